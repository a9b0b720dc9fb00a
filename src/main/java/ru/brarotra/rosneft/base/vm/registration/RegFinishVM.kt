/*
 * Sends the final registration request with the user's profile, consent flags and three integer
 * preferences, and reports the result through two LiveData fields. regFinishAsync runs the request
 * on an io thread and sets asyncStatus to LOCK_UI on subscribe and NONE when it ends. It handles
 * the response on the main thread. On success it saves the auth data through AppPrefs and notifies
 * the rest of the app before regFinishLD is set. Error code 516 goes to its own LiveData, and
 * every other failure goes to regFinishLD as an error.
 */
package ru.brarotra.rosneft.base.vm.registration

import app.prefs.AppPrefs
import app.ui.state.ViewState
import app.rx.observer.NoOpObserver
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError
import ru.brarotra.rosneft.base.data.entity.engine.AsyncLoading
import ru.brarotra.rosneft.base.data.entity.engine.AsyncResult
import ru.brarotra.rosneft.base.data.remote.response.ApiResponse
import ru.brarotra.rosneft.base.data.remote.response.AuthResponse
import ru.brarotra.rosneft.base.ui.component.widget.RosneftWidget
import ru.brarotra.rosneft.base.vm.AbsVM

/**
 * ViewModel окна завершения регистрации
 */
class RegFinishVM : AbsVM() {

    /**
     * Set with a value that has no payload on success, or with an AsyncError built from the
     * server's error name or from a thrown exception.
     */
    var regFinishLD: MutableLiveData<AsyncResult<Any>> = MutableLiveData()
    var technicalWorkOnRegFinishLD: MutableLiveData<AsyncResult<AsyncError>> = MutableLiveData()

    fun regFinishAsync(
        card: String?,
        phone: String?,
        code: String?,
        pass: String?,
        lastName: String?,
        firstName: String?,
        middleName: String?,
        email: String?,
        birthday: String?,
        isFemale: Boolean,
        emailSubscribe: Boolean,
        smsSubscribe: Boolean,
        auto: Int,
        tire: Int,
        fuel: Int
    ) {
        // The arguments are not in this method's parameter order: code comes first and phone comes
        // after middleName. The boolean gender is sent as "F" for true and "M" for false, and the
        // device token comes from AppPrefs.getOrCreateToken().
        val mSourceAuth = mCabinetRepository.endpoints.finishRegistration(
            code,
            card,
            pass,
            lastName,
            firstName,
            middleName,
            phone,
            email,
            birthday,
            if (isFemale) "F" else "M",
            emailSubscribe,
            smsSubscribe,
            auto,
            tire,
            fuel,
            AppPrefs.getOrCreateToken()
        )
            .subscribeOn(Schedulers.io())
        // doFinally sits above observeOn, so the reset to NONE runs on the upstream thread and is
        // not ordered after the main-thread callbacks below.
        mSourceAuth
            .doOnSubscribe { asyncStatus = AsyncLoading.LOCK_UI }
            .doFinally { asyncStatus = AsyncLoading.NONE }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<ApiResponse<AuthResponse>>() {
                public override fun onSuccess(apiResponse: ApiResponse<AuthResponse>) {
                    if (apiResponse.isSuccess) {
                        val authResponse = apiResponse.data
                        // Stores the phone passed into this call, not one taken from the response,
                        // along with the returned token and card number.
                        AppPrefs.instance.saveAuthData(
                            authResponse.token,
                            authResponse.cardNum,
                            phone
                        )
                        // The event and the widget broadcast are both sent after the auth data is
                        // saved and before regFinishLD is set.
                        EventBus.getDefault().post(ViewState())
                        RosneftWidget.sendUpdateBroadcast()
                        setValueLD(regFinishLD, Any())
                    } else {
                        // Only a non-success response reaches this branch; a transport failure
                        // goes to onError instead and never to the 516 field.
                        val errorCode = apiResponse.errorCode
                        val errorName = apiResponse.errorName
                        // 516 — технические работы
                        if (errorCode == 516) {
                            setValueLD(technicalWorkOnRegFinishLD, AsyncError(errorCode, errorName))
                        } else {
                            setValueErrorLD(regFinishLD, AsyncError.from(apiResponse.errorName))
                        }
                    }
                }

                public override fun onError(throwable: Throwable) {
                    // Any thrown failure is reported on regFinishLD, with nothing saved to
                    // AppPrefs.
                    setValueErrorLD(regFinishLD, AsyncError.from(throwable))
                }
            })
    }
}
