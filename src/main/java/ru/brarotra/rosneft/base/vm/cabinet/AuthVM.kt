/*
 * Drives sign-in by phone and password, including the optional second-factor step, and exposes
 * each stage through its own LiveData. authAsync either publishes the two-factor options or saves
 * the token and card number. send2faCodeAsync and check2faCodeAsync continue the second-factor
 * path, and check2faCodeAsync saves the auth data when it succeeds. After any save, if a virtual
 * card is flagged as created on the server, the card info is fetched before success is published.
 * Every request locks the UI while it runs, and server maintenance is reported on separate
 * technicalWork LiveData.
 */
package ru.brarotra.rosneft.base.vm.cabinet

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import app.prefs.AppPrefs
import app.common.AppUtils
import app.rx.observer.NoOpObserver

import ru.brarotra.rosneft.base.data.entity.TwoFaOption
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError
import ru.brarotra.rosneft.base.data.entity.engine.AsyncLoading
import ru.brarotra.rosneft.base.data.entity.engine.AsyncResult
import ru.brarotra.rosneft.base.data.remote.response.ApiResponse
import ru.brarotra.rosneft.base.data.remote.response.AuthResponse
import ru.brarotra.rosneft.base.data.remote.response.TwoFaResponse
import ru.brarotra.rosneft.base.data.remote.response.TwoFaSendResponse
import ru.brarotra.rosneft.base.vm.AbsVM
import ru.brarotra.rosneft.rennelio.RenneLioUtil

class AuthVM : AbsVM() {
    /**
     * On success this carries a bare Any marker, not data, and is set only after a login that
     * needed no second factor.
     */
    var authLD = MutableLiveData<AsyncResult<Any>>()
    var twoFaAuthLD = MutableLiveData<AsyncResult<List<TwoFaOption>>>()
    var send2faCodeLD = MutableLiveData<AsyncResult<TwoFaSendResponse>>()
    var check2faCodeLD = MutableLiveData<AsyncResult<Any>>()
    /**
     * The three technicalWork fields receive a plain value, not an error, when the server answers
     * with code 516. This keeps maintenance apart from ordinary failures.
     */
    var technicalWorkOnAuthLD = MutableLiveData<AsyncResult<AsyncError>>()
    var technicalWorkOnSend2faCodeLD = MutableLiveData<AsyncResult<AsyncError>>()
    var technicalWorkOnCheck2faCodeLD = MutableLiveData<AsyncResult<AsyncError>>()

    /**
     * Both exits of the plain-login path call this, so the same marker is published whether or not
     * the card fetch ran.
     */
    private fun setAuthSuccess() {
        setValueLD(authLD, Any())
    }

    private fun set2FAuthSuccess() {
        setValueLD(check2faCodeLD, Any())
    }

    /**
     * Во внешний мир вся информация выходит только после завершения авторизации
     */
    fun authAsync(phone: String, pass: String) {
        // The password goes through AppUtils.toHex here and in both second-factor calls, so the
        // server receives it in the same form on every step.
        mCabinetRepository
            .endpoints.authMobile(AppUtils.toHex(pass), phone)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { setAsyncStatus(AsyncLoading.LOCK_UI) }
            .doFinally { setAsyncStatus(AsyncLoading.NONE) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<ApiResponse<TwoFaResponse>>() {
                override fun onSuccess(response: ApiResponse<TwoFaResponse>) {
                    if (response.isSuccess) {
                        // When a second factor is required nothing is saved here, and only the
                        // options reach twoFaAuthLD. The later second-factor calls therefore take
                        // the phone and password again.
                        if (response.data.isNeed2Fa()) {
                            setValueLD(twoFaAuthLD, response.data.getOptions())
                        } else {
                            val authResponse = response.data.getAuthResponse()
                            // The data is saved before the card branch, so it is stored by the
                            // time fetchRenneLioInfo is subscribed.
                            AppPrefs.instance.saveAuthData(
                                authResponse.token,
                                authResponse.cardNum,
                                phone
                            )

                            // If the card flag is set, success waits until the card fetch ends;
                            // otherwise setAuthSuccess fires at once.
                            if (AppPrefs.isVirtualCardCreatedOnServer()) {
                                downloadVirtualCardAfterAuth()
                            } else {
                                setAuthSuccess()
                            }
                        }
                    } else {
                        val errorCode = response.getErrorCode()
                        val errorName = response.getErrorName()
                        // 516 — код технических работ на сервере
                        if (errorCode == 516) {
                            setValueLD(
                                technicalWorkOnAuthLD,
                                AsyncError(errorCode, errorName)
                            )
                        } else {
                            // Other server errors reach authLD by name only; the code is dropped.
                            setValueErrorLD(authLD, AsyncError.from(response.getErrorName()))
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // Thrown errors also land on authLD, so authLD carries every failure of this
                    // call except maintenance.
                    setValueErrorLD(authLD, AsyncError.from(e))
                }
            })
    }

    /**
     * Во внешний мир вся информация выходит только после завершения авторизации
     */
    fun check2faCodeAsync(phone: String?, pass: String?, code: String) {
        // Second login step: the entered code is checked together with the phone and the
        // hex-converted password, which may be null here, unlike in authAsync.
        mCabinetRepository
            .endpoints.checkTwoFaCode(phone, AppUtils.toHex(pass), code)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { setAsyncStatus(AsyncLoading.LOCK_UI) }
            .doFinally { setAsyncStatus(AsyncLoading.NONE) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<ApiResponse<AuthResponse>>() {
                override fun onSuccess(response: ApiResponse<AuthResponse>) {
                    if (response.isSuccess) {
                        // The response body here is the AuthResponse itself, not a TwoFaResponse
                        // that wraps it.
                        AppPrefs.instance.saveAuthData(
                            response.data.token,
                            response.data.cardNum,
                            phone
                        )

                        if (AppPrefs.isVirtualCardCreatedOnServer()) {
                            // This mirrors authAsync but finishes through check2faCodeLD, so the
                            // second-factor screen learns of success only after the card fetch.
                            downloadVirtualCardActivity2FA()
                        } else {
                            set2FAuthSuccess()
                        }
                    } else {
                        val errorCode = response.getErrorCode()
                        val errorName = response.getErrorName()
                        // 516 — код технических работ на сервере
                        if (errorCode == 516) {
                            setValueLD(
                                technicalWorkOnCheck2faCodeLD,
                                AsyncError(errorCode, errorName)
                            )
                        } else {
                            setValueErrorLD(check2faCodeLD, AsyncError.from(response.getErrorName()))
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    setValueErrorLD(check2faCodeLD, AsyncError.from(e))
                }
            })
    }

    /**
     * Во внешний мир сообщается только после завершения аутентификации
     */
    fun downloadVirtualCardActivity2FA() {
        // The card file is deleted before the fetch and again after any failure, so no earlier
        // card file remains once the fetch has not succeeded.
        RenneLioUtil.removeVirtualCardFile()

        mCabinetRepository
            .fetchRenneLioInfo()
            .doOnSubscribe { setAsyncStatus(AsyncLoading.LOCK_UI) }
            .doFinally { setAsyncStatus(AsyncLoading.NONE) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<ApiResponse<Boolean>>() {
                override fun onSuccess(response: ApiResponse<Boolean>) {
                    // Login success does not depend on the card fetch: a false response and a
                    // thrown error both still publish success, only without the card file.
                    if (!response.isSuccess) {
                        RenneLioUtil.removeVirtualCardFile()
                    }
                    set2FAuthSuccess()
                }

                override fun onError(e: Throwable) {
                    RenneLioUtil.removeVirtualCardFile()
                    set2FAuthSuccess()
                }
            })
    }

    /**
     * Same flow as downloadVirtualCardActivity2FA, but it completes authLD for the login path that
     * needed no second factor.
     */
    fun downloadVirtualCardAfterAuth() {
        RenneLioUtil.removeVirtualCardFile()
        mCabinetRepository
            .fetchRenneLioInfo()
            .doOnSubscribe { setAsyncStatus(AsyncLoading.LOCK_UI) }
            .doFinally { setAsyncStatus(AsyncLoading.NONE) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<ApiResponse<Boolean>>() {
                override fun onSuccess(response: ApiResponse<Boolean>) {
                    if (!response.isSuccess) {
                        RenneLioUtil.removeVirtualCardFile()
                    }
                    setAuthSuccess()
                }

                override fun onError(e: Throwable) {
                    RenneLioUtil.removeVirtualCardFile()
                    setAuthSuccess()
                }
            })
    }

    /**
     * Requests a second-factor code for the given option. A successful body is published unchanged
     * on send2faCodeLD, and all non-maintenance failures go there too.
     */
    fun send2faCodeAsync(phone: String?, pass: String?, optionId: String) {
        mCabinetRepository
            .endpoints.sendTwoFaCode(phone, AppUtils.toHex(pass), optionId)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { setAsyncStatus(AsyncLoading.LOCK_UI) }
            .doFinally { setAsyncStatus(AsyncLoading.NONE) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<ApiResponse<TwoFaSendResponse>>() {
                override fun onSuccess(response: ApiResponse<TwoFaSendResponse>) {
                    if (response.isSuccess) {
                        setValueLD(send2faCodeLD, response.data)
                    } else {
                        val errorCode = response.getErrorCode()
                        val errorName = response.getErrorName()
                        // 516 — код технических работ на сервере
                        if (errorCode == 516) {
                            setValueLD(
                                technicalWorkOnSend2faCodeLD,
                                AsyncError(errorCode, errorName)
                            )
                        } else {
                            setValueErrorLD(send2faCodeLD, AsyncError.from(response.getErrorName()))
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    setValueErrorLD(send2faCodeLD, AsyncError.from(e))
                }
            })
    }
}
