/*
 * Drives the phone registration screens: it requests an SMS or a virtual card, starts and checks
 * contact verification, and validates a new password against the server. Each public method builds
 * an endpoint call from mCabinetRepository, subscribes on an io thread, sets asyncStatus to
 * LOCK_UI on subscribe and handles the ApiResponse on the main thread. Results go to a LiveData
 * for each operation, while error code 516 is routed to a separate technicalWork LiveData. The
 * password checks share state: verifiedPasswordMap caches server verdicts, and
 * _newPasswordErrorMessage holds the latest message that handleVerificationResult reports.
 */
package ru.brarotra.rosneft.base.vm.registration

import android.util.Pair
import app.auth.password.PasswordVerificationResult
import app.rx.observer.NoOpObserver
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.LinkedHashMap
import ru.brarotra.rosneft.App
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.RegCheckPasswordData
import ru.brarotra.rosneft.base.data.entity.RegVerificationData
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError
import ru.brarotra.rosneft.base.data.entity.engine.AsyncLoading
import ru.brarotra.rosneft.base.data.entity.engine.AsyncResult
import ru.brarotra.rosneft.base.data.remote.response.ApiResponse
import ru.brarotra.rosneft.base.data.remote.response.RegVirtualCardResponse
import ru.brarotra.rosneft.base.vm.AbsVM

/**
 * ViewModel окна регистрации по номеру телефона
 */
class RegPhoneVM : AbsVM() {

    /**
     * On success it carries the card number as first and the server message as second, as built in
     * the virtual branch of sendSmsAsync.
     */
    var regGetVirtualCardLD: MutableLiveData<AsyncResult<Pair<String, String>>> = MutableLiveData()

    /**
     * Set with the list of RegVerificationData returned by verifyRegistrationStep2 on success, or
     * with an error.
     */
    var sendSmsLD: MutableLiveData<AsyncResult<Any>> = MutableLiveData()
    /**
     * Set only when the error code is 5009 and the failed response still carries a non-empty list.
     */
    var needVerificationLD: MutableLiveData<AsyncResult<List<RegVerificationData>>>  = MutableLiveData()

    /**
     * Gets the PasswordVerificationResult itself when the password is valid. Otherwise it gets an
     * error built from newPasswordErrorMessage, from the server's error name or from the request
     * failure.
     */
    var checkPasswordLD: MutableLiveData<AsyncResult<PasswordVerificationResult>> = MutableLiveData()

    var verificationStartLD: MutableLiveData<AsyncResult<Any>> = MutableLiveData()
    var verificationCheckLD: MutableLiveData<AsyncResult<Any>> = MutableLiveData()

    /**
     * Shared by both branches of sendSmsAsync, so a 516 on the virtual-card request is reported
     * here too.
     */
    var technicalWorkOnSendSmsLD: MutableLiveData<AsyncResult<AsyncError>> = MutableLiveData()
    var technicalWorkOnCheckPasswordLD: MutableLiveData<AsyncResult<AsyncError>> = MutableLiveData()
    var technicalWorkOnVerificationCheckLD: MutableLiveData<AsyncResult<AsyncError>> = MutableLiveData()
    var technicalWorkOnVerificationStartLD: MutableLiveData<AsyncResult<AsyncError>> = MutableLiveData()

    /**
     * Текущее сообщение об ошибке проверки пароля.
     *
     * Может быть как с сервера, так и локальное
     */
    private var _newPasswordErrorMessage: String? = null
    /**
     * Falls back to the localized error_pass_incorrect string when no message is stored or the
     * stored one is empty. For example, a server errorText of "" yields the local text.
     */
    private val newPasswordErrorMessage: String
        get() {
            val message = _newPasswordErrorMessage
            return if (message.isNullOrEmpty()) {
                App.appContext.getString(R.string.error_pass_incorrect)
            } else {
                message
            }
        }

    /**
     * Мапа проверенных паролей:
     * 1. Для решения дубля запросов
     */
    private val verifiedPasswordMap: MutableMap<String, PasswordVerificationResult> =
        LinkedHashMap()

    /**
     * Проверка введенного пользователем пароля на то, что сервер принимает (проверяет соответствует регламенту).
     */
    fun checkNewPassword(password: String) {

        // Сначала проверим в кэше?
        val passVerification: PasswordVerificationResult? = verifiedPasswordMap[password]

        // A cache hit answers at once, without calling the network or changing asyncStatus, and
        // reports the same way a fresh server verdict would.
        if (passVerification != null) {
            handleVerificationResult(passVerification)
            return
        }

        val mSourceCheckPass: Single<ApiResponse<RegCheckPasswordData>> =
            mCabinetRepository.endpoints.checkPassword(password).subscribeOn(Schedulers.io())

        // This chain has no doFinally, unlike the other requests, so each path below sets
        // asyncStatus back to NONE on its own.
        mSourceCheckPass
            .doOnSubscribe { asyncStatus = AsyncLoading.LOCK_UI }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<ApiResponse<RegCheckPasswordData>>() {
                // isSuccess only means the check ran. Whether the password is acceptable comes
                // from data.isValid.
                public override fun onSuccess(response: ApiResponse<RegCheckPasswordData>) {
                    if (response.isSuccess) {
                        val verificationResult = PasswordVerificationResult(
                            password,
                            response.data.isValid,
                            response.data.errorText
                        )
                        // Only verdicts from successful responses are cached, whether valid or
                        // not. Failed requests are not stored, so retrying the same password calls
                        // the server again. This class never removes entries.
                        verifiedPasswordMap[password] = verificationResult
                        handleVerificationResult(verificationResult)
                    } else {
                        asyncStatus = AsyncLoading.NONE
                        val errorCode: Int = response.errorCode
                        val errorName: String = response.errorName
                        // The server's error name is stored before routing, so the message getter
                        // reflects this failure on the 516 path as well.
                        setPasswordError(errorName)
                        // 516 — технические работы
                        if (errorCode == 516) {
                            setValueLD(
                                technicalWorkOnCheckPasswordLD,
                                AsyncError(errorCode, errorName)
                            )
                        } else {
                            setValueErrorLD(checkPasswordLD, AsyncError.from(errorName))
                        }
                    }
                }

                public override fun onError(e: Throwable) {
                    asyncStatus = AsyncLoading.NONE
                    // A thrown error replaces any earlier message with the generic error_unknown
                    // text.
                    setPasswordError(App.appContext.getString(R.string.error_unknown))
                    setValueErrorLD(checkPasswordLD, AsyncError.from(e))
                }
            })
    }

    /**
     * Отправка sms
     *
     * @param isVirtual Дополнительно указать, что карта виртуальная
     */
    fun sendSmsAsync(card: String?, phone: String?, isVirtual: Boolean) {

        // false sends the SMS for an existing card through verifyRegistrationStep2. true asks
        // getVirtualCard to issue a card for the phone, and the card argument is not used.
        if (!isVirtual) {

            val mSourceSendSms = mCabinetRepository.endpoints.verifyRegistrationStep2(card, phone).subscribeOn(Schedulers.io())

            mSourceSendSms
                .doOnSubscribe { asyncStatus = AsyncLoading.LOCK_UI }
                .doFinally { asyncStatus = AsyncLoading.NONE }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NoOpObserver<ApiResponse<List<RegVerificationData>>>() {
                    override fun onSuccess(response: ApiResponse<List<RegVerificationData>>) {
                        if (response.isSuccess) {
                            setValueLD(sendSmsLD, response.data)
                        } else {
                            val errorCode: Int = response.errorCode
                            val errorName = response.errorName
                            // The checks run in order, so 516 takes priority over 5009. A 5009
                            // without a non-empty data list falls through to the generic error on
                            // sendSmsLD.
                            when {
                                // 516 — технические работы
                                errorCode == 516 -> {
                                    setValueLD(
                                        technicalWorkOnSendSmsLD,
                                        AsyncError(errorCode, errorName)
                                    )
                                }
                                // 5009 — требуется верификация контактов
                                (response.errorCode == 5009)
                                        && (!response.data.isNullOrEmpty()) -> {
                                    setValueLD(needVerificationLD, response.data)
                                }
                                else -> {
                                    setValueErrorLD(sendSmsLD, AsyncError.from(response.errorName))
                                }
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        setValueErrorLD(sendSmsLD, AsyncError.from(e))
                    }
                })

        } else { // Получаем виртуальную карту

            val mSourceVirtualCard = mCabinetRepository.endpoints.getVirtualCard(phone)
                .subscribeOn(Schedulers.io())

            mSourceVirtualCard
                .doOnSubscribe { asyncStatus = AsyncLoading.LOCK_UI }
                .doFinally { asyncStatus = AsyncLoading.NONE }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NoOpObserver<ApiResponse<RegVirtualCardResponse>>() {
                    override fun onSuccess(response: ApiResponse<RegVirtualCardResponse>) {
                        if (response.isSuccess) {
                            // android.util.Pair is used here: first is the card number, second is
                            // the message shown to the user.
                            setValueLD(
                                regGetVirtualCardLD,
                                Pair(
                                    response.data.cardNumber,
                                    response.data.msg
                                )
                            )
                        } else {
                            val errorCode: Int = response.errorCode
                            val errorName = response.errorName
                            // Uses the same 516 routing as the SMS branch and reuses
                            // technicalWorkOnSendSmsLD. Other errors go to regGetVirtualCardLD.
                            if (errorCode == 516) {
                                setValueLD(
                                    technicalWorkOnSendSmsLD,
                                    AsyncError(errorCode, errorName)
                                )
                            } else {
                                setValueErrorLD(
                                    regGetVirtualCardLD,
                                    AsyncError.from(response.errorName)
                                )
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Any thrown failure is reported as an error on regGetVirtualCardLD and
                        // does not reach the technicalWork field.
                        setValueErrorLD(regGetVirtualCardLD, AsyncError.from(e))
                    }
                })
        }
    }

    /**
     * Проверка кода верификации (пришедшего пользователю в смс/Email)
     */
    fun verificationCheckAsync(
        cardNumber: String?,
        contactType: String?,
        code: String?
    ) {
        // Sends the code the user received for the given contact type. On success
        // verificationCheckLD gets the response data unchanged.
        val mSourceVerification: Single<ApiResponse<Any>> = mCabinetRepository.endpoints.checkVerification(
            cardNumber,
            contactType,
            code
        )
            .subscribeOn(Schedulers.io())

        mSourceVerification
            .doOnSubscribe { asyncStatus = AsyncLoading.LOCK_UI }
            .doFinally { asyncStatus = AsyncLoading.NONE }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<ApiResponse<Any>>() {
                public override fun onSuccess(apiResponse: ApiResponse<Any>) {
                    if (apiResponse.isSuccess) {
                        setValueLD(verificationCheckLD, apiResponse.data)
                    } else {
                        val errorCode: Int = apiResponse.errorCode
                        val errorName = apiResponse.errorName
                        if (errorCode == 516) {
                            setValueLD(
                                technicalWorkOnVerificationCheckLD,
                                AsyncError(errorCode, errorName)
                            )
                        } else {
                            setValueErrorLD(
                                verificationCheckLD,
                                AsyncError.from(apiResponse.errorName)
                            )
                        }
                    }
                }

                public override fun onError(throwable: Throwable) {
                    setValueErrorLD(verificationCheckLD, AsyncError.from(throwable))
                }
            })
    }

    /**
     * Старт верификации
     * @param contactType String тип контакта
     * @param contactId String Значение контакта для верификации
     */
    fun verificationStartAsync(
        cardNumber: String?,
        contactType: String?,
        contactId: String?
    ) {
        // Asks the server to start verification of contactId. verificationCheckAsync takes the
        // same card number and contact type along with the code.
        val mSourceVerification: Single<ApiResponse<Any>> = mCabinetRepository.endpoints.startVerification(
            cardNumber,
            contactType,
            contactId
        )
            .subscribeOn(Schedulers.io())

        mSourceVerification
            .doOnSubscribe { asyncStatus = AsyncLoading.LOCK_UI }
            .doFinally { asyncStatus = AsyncLoading.NONE }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<ApiResponse<Any>>() {
                public override fun onSuccess(apiResponse: ApiResponse<Any>) {
                    if (apiResponse.isSuccess) {
                        setValueLD(verificationStartLD, apiResponse.data)
                    } else {
                        val errorCode: Int = apiResponse.errorCode
                        val errorName = apiResponse.errorName
                        if (errorCode == 516) {
                            setValueLD(
                                technicalWorkOnVerificationStartLD,
                                AsyncError(errorCode, errorName)
                            )
                        } else {
                            setValueErrorLD(
                                verificationStartLD,
                                AsyncError.from(apiResponse.errorName)
                            )
                        }
                    }
                }

                public override fun onError(throwable: Throwable) {
                    setValueErrorLD(verificationStartLD, AsyncError.from(throwable))
                }
            })
    }

    /**
     * The only writer of _newPasswordErrorMessage. Both server texts and local strings pass
     * through here.
     */
    private fun setPasswordError(errorMessage: String) {
        _newPasswordErrorMessage = errorMessage
    }

    /**
     * Обработка результата проверки пароля.
     */
    private fun handleVerificationResult(
        result: PasswordVerificationResult
    ) {
        // The message must be stored first because the invalid branch reads it back through
        // newPasswordErrorMessage. For example, a result with isValid false and an empty errorText
        // reports error_pass_incorrect.
        setPasswordError(result.errorText)
        if (result.isValid) {
            setValueLD(checkPasswordLD, result)
        } else {
            asyncStatus = AsyncLoading.NONE
            setValueErrorLD(checkPasswordLD, AsyncError.from(newPasswordErrorMessage))
        }
    }
}
