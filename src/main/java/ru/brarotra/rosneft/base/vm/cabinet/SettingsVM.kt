/*
 * Backs the cabinet settings screen: each public action calls a settings endpoint through
 * mSettingsRepository, locks the UI with setAsyncStatus while the request runs, and sends the
 * answer on the main thread into one of several LiveData holders. Every response handler splits
 * the same way. Thrown errors and non-success envelopes become errors on that action's own
 * LiveData, except server code 516, which goes to a separate technical-work LiveData so the screen
 * can show that case on its own. Getters expose the holders and setters replace them. A ViewState
 * event from EventBus pushes a bare signal into authChangeLD.
 */
package ru.brarotra.rosneft.base.vm.cabinet

import androidx.lifecycle.MutableLiveData
import app.prefs.AppPrefs
import app.ui.state.ViewState
import app.common.AppUtils
import app.rx.observer.NoOpObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ru.brarotra.rosneft.base.data.entity.Notifications
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError
import ru.brarotra.rosneft.base.data.entity.engine.AsyncLoading
import ru.brarotra.rosneft.base.data.entity.engine.AsyncResult
import ru.brarotra.rosneft.base.data.remote.response.ApiResponse
import ru.brarotra.rosneft.base.data.remote.response.ChangePassResponse
import ru.brarotra.rosneft.base.data.remote.response.EmailReceivesResponse
import ru.brarotra.rosneft.base.data.remote.response.EmailReceivesUpdateResponse
import ru.brarotra.rosneft.base.data.remote.response.GetNotificationSettingsResponse
import ru.brarotra.rosneft.base.vm.AbsVM

/**
 * Keeps no request state of its own beyond the LiveData holders; each call starts an independent
 * request, so two overlapping calls write to the same holders in whatever order they finish.
 */
class SettingsVM : AbsVM() {

    /**
     * Both passwords go through AppUtils.toHex and are sent with the stored card token. On success
     * the server's token replaces AppPrefs.cardToken before changePassLD gets needShowAlert, so
     * code that reads the token when the observer fires sees the new one.
     */
    fun changePassAsync(oldPass: String, newPass: String) {
        // doOnSubscribe runs when subscribe is called, on the caller's thread, so LOCK_UI is set
        // before any network work starts; doFinally resets to NONE after success, error or
        // disposal.
        mSettingsRepository.endpoints.changePassword(AppUtils.toHex(oldPass), AppUtils.toHex(newPass), AppPrefs.cardToken)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { setAsyncStatus(AsyncLoading.LOCK_UI) }
                .doFinally { setAsyncStatus(AsyncLoading.NONE) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NoOpObserver<ApiResponse<ChangePassResponse>>() {
                    override fun onError(e: Throwable) {
                        // Thrown failures arrive here and are wrapped by AsyncError.from; this
                        // path never touches the technical-work holder, even for a server outage.
                        setValueErrorLD(changePassLD, AsyncError.from(e))
                    }

                    // A success envelope alone is enough here; response.data is read without a
                    // null check, so the token and the alert flag must be present whenever
                    // isSuccess is true.
                    override fun onSuccess(response: ApiResponse<ChangePassResponse>) {
                        if (response.isSuccess) {
                            AppPrefs.setCardToken(response.data.token)
                            setValueLD(changePassLD, response.data.needShowAlert)
                        } else {
                            val errorCode = response.errorCode
                            val errorName = response.errorName
                            // 516 means the server is under technical work
                            if (errorCode == 516) {
                                // Technical work is reported only on technicalWorkOnChangePassLD,
                                // so changePassLD receives nothing for this response.
                                setValueLD(technicalWorkOnChangePassLD, AsyncError(errorCode, errorName))
                            } else {
                                // Any other failure becomes an error built from errorName alone;
                                // the numeric code is dropped here, while the 516 branch keeps
                                // both.
                                setValueErrorLD(changePassLD, AsyncError.from(response.errorName))
                            }
                        }
                    }
                })
    }

    /**
     * Loads the current electronic receipt setting and publishes the response data unchanged on
     * emailReceivesLD.
     */
    fun getEmailReceivesSettings() {
        mSettingsRepository.endpoints.getElectronicReceipt()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setAsyncStatus(AsyncLoading.LOCK_UI) }
                .doFinally { setAsyncStatus(AsyncLoading.NONE) }
                .subscribe(object : DisposableSingleObserver<ApiResponse<EmailReceivesResponse>>() {

                    override fun onError(e: Throwable) {
                        setValueErrorLD(emailReceivesLD, AsyncError.from(e))
                    }

                    override fun onSuccess(response: ApiResponse<EmailReceivesResponse>) {
                        if (response.isSuccess) {
                            setValueLD(emailReceivesLD, response.data)
                        } else {
                            val errorCode = response.errorCode
                            val errorName = response.errorName
                            // A 516 from this read is published on
                            // technicalWorkOnNotificationSettingsLD, the same holder getSettings
                            // uses, so one observer there covers both loads.
                            if (errorCode == 516) {
                                setValueLD(technicalWorkOnNotificationSettingsLD, AsyncError(errorCode, errorName))
                            } else {
                                setValueErrorLD(emailReceivesLD, AsyncError.from(response.errorName))
                            }
                        }
                    }
                })
    }

    /**
     * Each field below pairs a private holder with a getter and a setter. A setter replaces the
     * instance, so observers registered on the old holder get no further values and must observe
     * the new one from the getter.
     */
    private var notificationSettingsLD: MutableLiveData<AsyncResult<Notifications>> = MutableLiveData()
    fun getNotificationSettingsLD(): MutableLiveData<AsyncResult<Notifications>> = notificationSettingsLD
    fun setNotificationSettingsLD(notificationSettingsLD: MutableLiveData<AsyncResult<Notifications>>) {
        this.notificationSettingsLD = notificationSettingsLD
    }

    /**
     * Receives the settings echoed back after a successful save in updateSettings, separate from
     * notificationSettingsLD, which carries the loaded settings.
     */
    private var changeSettingsLD: MutableLiveData<AsyncResult<Notifications>> = MutableLiveData()
    fun getChangeSettingsLD(): MutableLiveData<AsyncResult<Notifications>> = changeSettingsLD
    fun setChangeSettingsLD(changeSettingsLD: MutableLiveData<AsyncResult<Notifications>>) {
        this.changeSettingsLD = changeSettingsLD
    }

    /**
     * Filled by getEmailReceivesSettings with the raw response data.
     */
    private var emailReceivesLD: MutableLiveData<AsyncResult<EmailReceivesResponse>> = MutableLiveData()
    fun getEmailReceivesLD(): MutableLiveData<AsyncResult<EmailReceivesResponse>> = emailReceivesLD
    fun setEmailReceivesLD(emailReceivesLD: MutableLiveData<AsyncResult<EmailReceivesResponse>>) {
        this.emailReceivesLD = emailReceivesLD
    }

    /**
     * Filled by updateEmailReceives; a success value here is always true, since that branch runs
     * only when data.isSuccess is true.
     */
    private var emailReceivesChangeLD: MutableLiveData<AsyncResult<Boolean>> = MutableLiveData()
    fun getEmailReceivesChangeLD(): MutableLiveData<AsyncResult<Boolean>> = emailReceivesChangeLD
    fun setEmailReceivesChangeLD(emailReceivesChangeLD: MutableLiveData<AsyncResult<Boolean>>) {
        this.emailReceivesChangeLD = emailReceivesChangeLD
    }

    /**
     * The getter comes before the property declaration, which is fine because the initializer runs
     * at construction, before any method can be called.
     */
    fun getChangePassLD(): MutableLiveData<AsyncResult<String>> = changePassLD
    private var changePassLD: MutableLiveData<AsyncResult<String>> = MutableLiveData()
    fun setChangePassLD(changePassLD: MutableLiveData<AsyncResult<String>>) {
        this.changePassLD = changePassLD
    }

    /**
     * Receives 516 errors from getSettings and getEmailReceivesSettings.
     */
    private var technicalWorkOnNotificationSettingsLD: MutableLiveData<AsyncResult<AsyncError>> = MutableLiveData()
    fun getTechnicalWorkOnNotificationSettingsLD() = technicalWorkOnNotificationSettingsLD
    fun setTechnicalWorkOnNotificationSettingsLD(technicalWorkOnNotificationSettingsLD: MutableLiveData<AsyncResult<AsyncError>>) {
        this.technicalWorkOnNotificationSettingsLD = technicalWorkOnNotificationSettingsLD
    }

    /**
     * Receives 516 errors from updateSettings and updateEmailReceives.
     */
    private var technicalWorkOnChangeSettingsLD: MutableLiveData<AsyncResult<AsyncError>> = MutableLiveData()
    fun getTechnicalWorkOnChangeSettingsLD() = technicalWorkOnChangeSettingsLD
    fun setTechnicalWorkOnChangeSettingsLD(technicalWorkOnChangeSettingsLD: MutableLiveData<AsyncResult<AsyncError>>) {
        this.technicalWorkOnChangeSettingsLD = technicalWorkOnChangeSettingsLD
    }

    /**
     * Receives 516 errors from changePassAsync only.
     */
    private var technicalWorkOnChangePassLD: MutableLiveData<AsyncResult<AsyncError>> = MutableLiveData()
    fun getTechnicalWorkOnChangePassLD() = technicalWorkOnChangePassLD
    fun setTechnicalWorkOnChangePassLD(technicalWorkOnChangePassLD: MutableLiveData<AsyncResult<AsyncError>>) {
        this.technicalWorkOnChangePassLD = technicalWorkOnChangePassLD
    }

    /**
     * Holds a plain Any() marker with no content; each event sets a fresh instance, so observers
     * react to the arrival and not to a value.
     */
    private var authChangeLD: MutableLiveData<AsyncResult<Any>> = MutableLiveData()
    fun getAuthChangeLD(): MutableLiveData<AsyncResult<Any>> = authChangeLD
    fun setAuthChangeLD(authChangeLD: MutableLiveData<AsyncResult<Any>>) {
        this.authChangeLD = authChangeLD
    }

    /**
     * EventBus calls this on the main thread for each posted ViewState event; the event itself,
     * null or not, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(viewState: ViewState?) {
        setValueLD(authChangeLD, Any())
    }

    /**
     * Loads notification preferences and flattens the three response groups into one Notifications
     * object for notificationSettingsLD.
     */
    fun getSettings() {
        mSettingsRepository.endpoints.getNotificationSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setAsyncStatus(AsyncLoading.LOCK_UI) }
                .doFinally { setAsyncStatus(AsyncLoading.NONE) }
                .subscribe(object : DisposableSingleObserver<ApiResponse<GetNotificationSettingsResponse>>() {

                    override fun onError(e: Throwable) {
                        setValueErrorLD(notificationSettingsLD, AsyncError.from(e))
                    }

                    override fun onSuccess(response: ApiResponse<GetNotificationSettingsResponse>) {
                        if (response.isSuccess) {
                            val advertising = response.data.advertising
                            val feedbackOfGasStation = response.data.feedbackOfGasStation
                            val market = response.data.market

                            // Each flag starts null so that a group missing from the response
                            // leaves its three flags unset and not false.
                            var advertisingSms: Boolean? = null
                            var advertisingEmail: Boolean? = null
                            var advertisingPush: Boolean? = null

                            var feedbackOfGasStationSms: Boolean? = null
                            var feedbackOfGasStationEmail: Boolean? = null
                            var feedbackOfGasStationPush: Boolean? = null

                            var marketSms: Boolean? = null
                            var marketEmail: Boolean? = null
                            var marketPush: Boolean? = null

                            // Example: if advertising is null and market has isSms true, the
                            // result has smsAds null and smsReviewMarket true, and the other two
                            // market flags copy isEmail and isPush as sent.
                            if (advertising != null) {
                                advertisingSms = advertising.isSms
                                advertisingEmail = advertising.isEmail
                                advertisingPush = advertising.isPush
                            }
                            if (feedbackOfGasStation != null) {
                                feedbackOfGasStationSms = feedbackOfGasStation.isSms
                                feedbackOfGasStationEmail = feedbackOfGasStation.isEmail
                                feedbackOfGasStationPush = feedbackOfGasStation.isPush
                            }
                            if (market != null) {
                                marketSms = market.isSms
                                marketEmail = market.isEmail
                                marketPush = market.isPush
                            }
                            // Mapping: advertising fills the Ads fields, feedbackOfGasStation
                            // fills ReviewStation, and market fills ReviewMarket.
                            val notifications = Notifications()

                            notifications.smsAds = advertisingSms
                            notifications.emailAds = advertisingEmail
                            notifications.pushAds = advertisingPush

                            notifications.smsReviewStation = feedbackOfGasStationSms
                            notifications.emailReviewStation = feedbackOfGasStationEmail
                            notifications.pushReviewStation = feedbackOfGasStationPush

                            notifications.smsReviewMarket = marketSms
                            notifications.emailReviewMarket = marketEmail
                            notifications.pushReviewMarket = marketPush

                            setValueLD(notificationSettingsLD, notifications)
                        } else {
                            val errorCode = response.errorCode
                            val errorName = response.errorName
                            if (errorCode == 516) {
                                setValueLD(technicalWorkOnNotificationSettingsLD, AsyncError(errorCode, errorName))
                            } else {
                                setValueErrorLD(notificationSettingsLD, AsyncError.from(response.errorName))
                            }
                        }
                    }
                })
    }

    /**
     * No subscribeOn is applied here, so the thread the request runs on depends on the Single that
     * the repository returns; only delivery moves to the main thread. email defaults to null for
     * callers that only toggle the flag.
     */
    fun updateEmailReceives(emailReceives: Boolean, email: String? = null) {
        mSettingsRepository.updateEmailReceives(emailReceives, email)
                .doOnSubscribe { setAsyncStatus(AsyncLoading.LOCK_UI) }
                .doFinally { setAsyncStatus(AsyncLoading.NONE) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NoOpObserver<ApiResponse<EmailReceivesUpdateResponse>>() {
                    override fun onError(e: Throwable) {
                        setValueErrorLD(emailReceivesChangeLD, AsyncError.from(e))
                    }

                    override fun onSuccess(response: ApiResponse<EmailReceivesUpdateResponse>) {
                        // Success needs both the envelope flag and the payload flag. If the
                        // envelope succeeds but data.isSuccess is false, the else branch reports
                        // whatever code and name that envelope carries.
                        if (response.isSuccess && response.data.isSuccess) {
                            setValueLD(emailReceivesChangeLD, response.data.isSuccess)
                        } else {
                            val errorCode = response.errorCode
                            val errorName = response.errorName
                            if (errorCode == 516) {
                                setValueLD(technicalWorkOnChangeSettingsLD, AsyncError(errorCode, errorName))
                            } else {
                                setValueErrorLD(emailReceivesChangeLD, AsyncError.from(response.errorName))
                            }
                        }
                    }
                })
    }

    /**
     * Sends all nine flags as given, nulls included, and on success publishes them back through
     * changeSettingsLD.
     */
    fun updateSettings(advertisingSms: Boolean?, advertisingEmail: Boolean?, advertisingPush: Boolean?,

                       feedbackOfGasStationSms: Boolean?, feedbackOfGasStationEmail: Boolean?, feedbackOfGasStationPush: Boolean?,

                       marketSms: Boolean?, marketEmail: Boolean?, marketPush: Boolean?) {
        mSettingsRepository.endpoints.saveNotificationSettings(
                advertisingSms, advertisingEmail, advertisingPush,
                feedbackOfGasStationSms, feedbackOfGasStationEmail, feedbackOfGasStationPush,
                marketSms, marketEmail, marketPush)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { setAsyncStatus(AsyncLoading.LOCK_UI) }
                .doFinally { setAsyncStatus(AsyncLoading.NONE) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NoOpObserver<ApiResponse<Any>>() {
                    override fun onError(e: Throwable) {
                        setValueErrorLD(changeSettingsLD, AsyncError.from(e))
                    }

                    override fun onSuccess(response: ApiResponse<Any>) {
                        // The reply body is not read. The Notifications object is rebuilt from
                        // this method's own arguments, which the anonymous observer captures,
                        // using the same field mapping as getSettings.
                        if (response.isSuccess) {
                            val notifications = Notifications()
                            notifications.smsAds = advertisingSms
                            notifications.emailAds = advertisingEmail
                            notifications.pushAds = advertisingPush

                            notifications.smsReviewStation = feedbackOfGasStationSms
                            notifications.emailReviewStation = feedbackOfGasStationEmail
                            notifications.pushReviewStation = feedbackOfGasStationPush

                            notifications.smsReviewMarket = marketSms
                            notifications.emailReviewMarket = marketEmail
                            notifications.pushReviewMarket = marketPush

                            setValueLD(changeSettingsLD, notifications)
                        } else {
                            val errorCode = response.errorCode
                            val errorName = response.errorName
                            // Shares technicalWorkOnChangeSettingsLD with updateEmailReceives, so
                            // a 516 from either save lands in the same holder.
                            if (errorCode == 516) {
                                setValueLD(technicalWorkOnChangeSettingsLD, AsyncError(errorCode, errorName))
                            } else {
                                setValueErrorLD(changeSettingsLD, AsyncError.from(response.errorName))
                            }
                        }
                    }
                })
    }
}
