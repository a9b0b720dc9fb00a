/*
 * Sends support requests and loads support content for the UI, then reports each outcome through
 * its own LiveData. Every request except feedbackAzsClosed runs on the io scheduler and delivers
 * to the main thread. Those requests also set a loading status through setAsyncStatus when they
 * start and reset it to NONE when they finish. Submissions (rating and feedback forms) use
 * LOCK_UI, and content loads use SIMPLE. Program info, program rules and FAQ save a successful
 * reply in AppPrefs and show the stored value when the server rejects the request or the call
 * fails.
 */
package ru.brarotra.rosneft.base.vm.cabinet

import androidx.lifecycle.MutableLiveData

import io.reactivex.observers.DisposableSingleObserver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import app.util.StringUtils
import app.prefs.AppPrefs
import app.data.repository.FaqListMapper
import app.rx.observer.NoOpObserver

import ru.brarotra.rosneft.base.data.entity.Faq
import ru.brarotra.rosneft.base.data.entity.StationRating
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError
import ru.brarotra.rosneft.base.data.entity.engine.AsyncLoading
import ru.brarotra.rosneft.base.data.entity.engine.AsyncResult
import ru.brarotra.rosneft.base.data.remote.response.ApiResponse
import ru.brarotra.rosneft.base.data.remote.response.ProgramRulesResponse
import ru.brarotra.rosneft.base.vm.AbsVM

public class SupportVM : AbsVM() {
    /**
     * The four submission LiveData fields never carry data. Success is marked by posting a fresh
     * Any() and failure by an AsyncError, so observers should only check which of the two arrived.
     */
    public var rateStationLD: MutableLiveData<AsyncResult<Any>> = MutableLiveData()
    public var supportWalletLD: MutableLiveData<AsyncResult<Any>> = MutableLiveData()
    public var supportAzsLD: MutableLiveData<AsyncResult<Any>> = MutableLiveData()
    public var supportLD: MutableLiveData<AsyncResult<Any>> = MutableLiveData()
    /**
     * Holds either the text just received from the server or the copy read from
     * AppPrefs.programInfo. Observers cannot tell which one they got.
     */
    public var programInfoLD: MutableLiveData<AsyncResult<String>> = MutableLiveData()
    public var programRulesLD: MutableLiveData<AsyncResult<String>> = MutableLiveData()
    public var faqListLD: MutableLiveData<AsyncResult<List<Faq>>> = MutableLiveData()

    /**
     * The six StationRating scores are unpacked in a fixed order. The endpoint takes comment
     * before name, unlike this method's parameter order, so keep both lists in step when editing.
     */
    public fun rateStation(stationId: Int, stationRating: StationRating, phone: String?, name: String?, comment: String?, email: String?, themeId: Int) {
        // doOnSubscribe sets LOCK_UI before the request runs. doFinally resets the status to NONE
        // after success, error or disposal, so the UI does not stay locked.
        this.mSupportRepository.endpoints.rateStation(stationId, stationRating.ratingOverall, stationRating.ratingService,
            stationRating.ratingWaitingTime, stationRating.ratingFuelQuality, stationRating.ratingFuelPrice,
            stationRating.ratingShopPrice, phone, comment, name, email, themeId
        ).subscribeOn(Schedulers.io()).doOnSubscribe { setAsyncStatus(AsyncLoading.LOCK_UI) }.doFinally { setAsyncStatus(AsyncLoading.NONE) }.observeOn(AndroidSchedulers.mainThread()).subscribe(object : NoOpObserver<ApiResponse<Any>>() {
            // A reply that arrives but has isSuccess false becomes an AsyncError built from its
            // errorName, and rateStationLD gets that error.
            override fun onSuccess(response: ApiResponse<Any>) {
                if (response.isSuccess()) {
                    setValueLD(rateStationLD, Any())
                } else {
                    setValueErrorLD(rateStationLD, AsyncError.from(response.errorName))
                }
            }
            // Network or parsing failures reach here and are turned into an AsyncError from the
            // Throwable.
            override fun onError(t: Throwable) {
                setValueErrorLD(rateStationLD, AsyncError.from(t))
            }
        })
    }

    /**
     * A Unit property whose getter starts the request. Each read of programInfoAsync fires a new
     * network call, and no value is returned.
     */
    public val programInfoAsync: Unit
        get() {
            this.mCabinetRepository.endpoints.programInfo.subscribeOn(Schedulers.io())
                .doOnSubscribe { setAsyncStatus(AsyncLoading.SIMPLE) }
                .doFinally { setAsyncStatus(AsyncLoading.NONE) }.observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NoOpObserver<ApiResponse<ProgramRulesResponse>>() {
                    override fun onSuccess(response: ApiResponse<ProgramRulesResponse>) {
                        // There are three outcomes. On success the text is saved under
                        // "PROGRAMINFO" and published. If the server rejects the request and
                        // AppPrefs.programInfo is non-empty, that stored text is published with no
                        // error. Only when the stored text is empty does errorName become an
                        // error.
                        if (response.isSuccess()) {
                            AppPrefs.saveString("PROGRAMINFO", response.data.text)
                            setValueLD(programInfoLD, response.data.text)
                        } else if (StringUtils.isNotEmpty(AppPrefs.programInfo)) {
                            setValueLD(programInfoLD, AppPrefs.programInfo)
                        } else {
                            setValueErrorLD(programInfoLD, AsyncError.from(response.errorName))
                        }
                    }

                    // If the stored text is empty, the Throwable itself is reported as the error.
                    override fun onError(t: Throwable) {
                        // Fall back to the cached text when the request fails
                        if (StringUtils.isNotEmpty(AppPrefs.programInfo)) {
                            setValueLD(programInfoLD, AppPrefs.programInfo)
                        } else {
                            setValueErrorLD(programInfoLD, AsyncError.from(t))
                        }
                    }
                })
        }

    /**
     * Same flow as programInfoAsync, but it is an ordinary function and uses the "PROGRAMRULES"
     * key, AppPrefs.programRules and programRulesLD.
     */
    public fun getProgramRulesAsync() {
        this.mCabinetRepository.endpoints.programRules.subscribeOn(Schedulers.io())
            .doOnSubscribe { setAsyncStatus(AsyncLoading.SIMPLE) }
            .doFinally { setAsyncStatus(AsyncLoading.NONE) }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<ApiResponse<ProgramRulesResponse>>() {
                override fun onSuccess(response: ApiResponse<ProgramRulesResponse>) {
                    // Example: the server rejects the request and AppPrefs.programRules holds
                    // earlier text. programRulesLD gets that text, and the error is not shown.
                    if (response.isSuccess()) {
                        AppPrefs.saveString("PROGRAMRULES", response.data.text)
                        setValueLD(programRulesLD, response.data.text)
                    } else if (StringUtils.isNotEmpty(AppPrefs.programRules)) {
                        setValueLD(programRulesLD, AppPrefs.programRules)
                    } else {
                        setValueErrorLD(programRulesLD, AsyncError.from(response.errorName))
                    }
                }

                override fun onError(t: Throwable) {
                    // Fall back to the cached text when the request fails
                    if (StringUtils.isNotEmpty(AppPrefs.programRules)) {
                        setValueLD(programRulesLD, AppPrefs.programRules)
                    } else {
                        setValueErrorLD(programRulesLD, AsyncError.from(t))
                    }
                }
            })
    }

    /**
     * A silent call that sets no loading status, has no observeOn and posts to no LiveData. Both
     * callbacks are empty, so neither the result nor any error reaches the caller.
     */
    public fun feedbackAzsClosed(refuelingId: Long) {
        this.mSupportRepository.endpoints.closeFeedback(refuelingId).subscribeOn(Schedulers.io()).subscribe(object : DisposableSingleObserver<ApiResponse<Any>>() {
                override fun onSuccess(response: ApiResponse<Any>) {
                }
                override fun onError(e: Throwable) {
                }
            })
    }

    /**
     * Declared without a modifier, but still public by Kotlin's default. The FAQ list is cached
     * and falls back like program info and rules.
     */
    fun getFaqListAsync() {
        // The raw reply passes through FaqListMapper (via map) before the observer sees it, so the
        // observer works on ApiResponse<List<Faq>>.
        this.mCabinetRepository.endpoints.faqs.map(FaqListMapper.INSTANCE).subscribeOn(Schedulers.io())
            .doOnSubscribe { setAsyncStatus(AsyncLoading.SIMPLE) }
            .doFinally { setAsyncStatus(AsyncLoading.NONE) }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<ApiResponse<List<Faq>>>() {
                override fun onSuccess(response: ApiResponse<List<Faq>>) {
                    if (response.isSuccess()) {
                        // The list is stored under "FAQ", and then the published value is read
                        // back through AppPrefs.faqs instead of being taken from response.data.
                        AppPrefs.putObject("FAQ", response.data)
                        setValueLD(faqListLD, AppPrefs.faqs)
                    } else {
                        // On a non-success reply the stored list is used when StringUtils.isNotEmpty accepts it.
                        // Only otherwise is errorName reported.
                        val faqs = AppPrefs.faqs
                        if (StringUtils.isNotEmpty(faqs)) {
                            setValueLD(faqListLD, faqs)
                        } else {
                            setValueErrorLD(faqListLD, AsyncError.from(response.errorName))
                        }
                    }
                }

                override fun onError(t: Throwable) {
                    // Fall back to the cached list when the request fails
                    val faqs = AppPrefs.faqs
                    // An empty stored list counts the same as none, so the Throwable is reported.
                    if (StringUtils.isNotEmpty(faqs)) {
                        setValueLD(faqListLD, faqs)
                    } else {
                        setValueErrorLD(faqListLD, AsyncError.from(t))
                    }
                }

            })
    }

    /**
     * Every field is nullable and is passed to sendFeedback unchanged. No check happens here, so
     * any required-field rules are left to the server reply. The outcome goes to supportLD.
     */
    public fun sendFeedBackAsync(
        name: String?,
        type: Int?,
        region: Int?,
        phone: String?,
        cardNumber: String?,
        email: String?,
        text: String?
    ) {
        // LOCK_UI holds the screen while the form is sent, and doFinally releases it on every
        // outcome.
        this.mSupportRepository.endpoints.sendFeedback(name, type, region, phone, cardNumber, email, text).subscribeOn(Schedulers.io())
            .doOnSubscribe { setAsyncStatus(AsyncLoading.LOCK_UI) }
            .doFinally { setAsyncStatus(AsyncLoading.NONE) }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<ApiResponse<Any>>() {
                override fun onSuccess(response: ApiResponse<Any>) {
                    // Success posts the Any() marker, and a rejection posts errorName as an
                    // AsyncError.
                    if (response.isSuccess()) {
                        setValueLD(supportLD, Any())
                    } else {
                        setValueErrorLD(supportLD, AsyncError.from(response.errorName))
                    }
                }
                // Transport or parsing failures go to supportLD as an error built from the
                // Throwable.
                override fun onError(t: Throwable) {
                    setValueErrorLD(supportLD, AsyncError.from(t))
                }
            })
    }

    /**
     * Only rating is required. text may be null and is passed through unchanged, and the result
     * goes to supportWalletLD.
     */
    public fun sendFeedBackWalletAsync(rating: Int, text: String?) {
        this.mSupportRepository.endpoints.sendWalletFeedback(rating, text).subscribeOn(Schedulers.io())
            .doOnSubscribe { setAsyncStatus(AsyncLoading.LOCK_UI) }
            .doFinally { setAsyncStatus(AsyncLoading.NONE) }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<ApiResponse<Any>>() {
                override fun onSuccess(response: ApiResponse<Any>) {
                    // A rejected reply and a thrown error both become AsyncError values on
                    // supportWalletLD, so observers handle them the same way.
                    if (response.isSuccess()) {
                        setValueLD(supportWalletLD, Any())
                    } else {
                        setValueErrorLD(supportWalletLD,
                            AsyncError.from(response.errorName)
                        )
                    }
                }
                override fun onError(t: Throwable) {
                    setValueErrorLD(supportWalletLD,
                        AsyncError.from(t)
                    )
                }
            })
    }

    /**
     * Sends the gas-station feedback form. refuelingId and rate are required, and the other
     * eighteen values may be null, including device details, geolocation and the
     * redirectedToAppStore flag.
     */
    public fun sendFeedbackAzsForm(
        refuelingId: Long,
        rate: Int,
        service: String?,
        station: String?,
        fuel: String?,
        products: String?,
        cafe: String?,
        loyalty: String?,
        clean: String?,
        other: String?,
        name: String?,
        phone: String?,
        email: String?,
        mobileDevice: String?,
        mobileOs: String?,
        mobileBuildNumber: String?,
        mobileOperator: String?,
        geolocation: String?,
        redirectedToAppStore: Boolean?,
        comment: String?
    ) {
        // All twenty arguments are forwarded in the same order as they are declared here, so
        // adding a field means changing both lists at the same position.
        this.mSupportRepository.endpoints.sendGasStationFeedback(refuelingId, rate, service, station, fuel, products, cafe, loyalty, clean,
            other, name, phone, email, mobileDevice, mobileOs, mobileBuildNumber, mobileOperator, geolocation,
            redirectedToAppStore, comment).subscribeOn(Schedulers.io())
            .doOnSubscribe { setAsyncStatus(AsyncLoading.LOCK_UI) }
            .doFinally { setAsyncStatus(AsyncLoading.NONE) }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<ApiResponse<Any>>() {
                // Success posts Any() to supportAzsLD, and a rejection posts errorName as an
                // error.
                override fun onSuccess(response: ApiResponse<Any>) {
                    if (response.isSuccess()) {
                        setValueLD(supportAzsLD, Any())
                    } else {
                        setValueErrorLD(supportAzsLD,
                            AsyncError.from(response.errorName)
                        )
                    }
                }
                // Any failure while sending is reported on supportAzsLD as an AsyncError built
                // from the Throwable.
                override fun onError(t: Throwable) {
                    setValueErrorLD(supportAzsLD, AsyncError.from(t))
                }
            })
    }
}
