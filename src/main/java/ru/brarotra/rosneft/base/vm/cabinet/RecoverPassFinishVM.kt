/*
 * Finishes password recovery by checking an SMS code together with the new password, and can ask
 * for that code to be sent again. Both methods follow the same path. The repository call runs on
 * the io scheduler, and setAsyncStatus locks the UI from subscription until the stream ends. The
 * main-thread callback then writes either data or an AsyncError into that method's own LiveData.
 * The two methods share only the async status, so each screen result stays on its own stream.
 */
package ru.brarotra.rosneft.base.vm.cabinet

import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.common.AppUtils
import app.rx.observer.NoOpObserver
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError
import ru.brarotra.rosneft.base.data.entity.engine.AsyncLoading
import ru.brarotra.rosneft.base.data.entity.engine.AsyncResult
import ru.brarotra.rosneft.base.data.remote.response.ApiResponse
import ru.brarotra.rosneft.base.data.remote.response.RecoveryPassResponse
import ru.brarotra.rosneft.base.data.remote.response.TwoFaSendResponse
import ru.brarotra.rosneft.base.vm.AbsVM

class RecoverPassFinishVM : AbsVM() {

    /**
     * Filled by recoverPassSendCodeAgainAsync with the new send response on success.
     */
    var recoverPassSendCodeAgainLD = MutableLiveData<AsyncResult<TwoFaSendResponse>>()

    /**
     * On success this holds the needShowAlert value taken from the recovery response, not the
     * whole response.
     */
    var recoverPassFinishLD = MutableLiveData<AsyncResult<String>>()

    fun recoverPassFinishAsync(phone: String, pass: String, code: String) {
        // The password is passed through AppUtils.toHex before it is sent, while the phone and
        // code go as given.
        mSettingsRepository.endpoints.checkRecoverySms(
            phone,
            AppUtils.toHex(pass),
            code
        )
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { setAsyncStatus(AsyncLoading.LOCK_UI) }
            .doFinally { setAsyncStatus(AsyncLoading.NONE) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<ApiResponse<RecoveryPassResponse>>() {
                override fun onSuccess(response: ApiResponse<RecoveryPassResponse>) {
                    if (response.isSuccess) {
                        setValueLD(recoverPassFinishLD, response.data.needShowAlert)
                    } else {
                        // A response the server marks as failed is reported by its error name
                        // only. Thrown failures reach onError below instead.
                        setValueErrorLD(
                            recoverPassFinishLD,
                            AsyncError.from(response.errorName)
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    setValueErrorLD(recoverPassFinishLD, AsyncError.from(e))
                }
            })
    }

    /**
     * Calls the same sendRecoverySms endpoint that RecoverPassStartVM uses, but publishes to this
     * class's own LiveData. Here phone is non-null, unlike the start variant.
     */
    fun recoverPassSendCodeAgainAsync(phone: String) {
        mSettingsRepository.endpoints.sendRecoverySms(phone)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { setAsyncStatus(AsyncLoading.LOCK_UI) }
            .doFinally { setAsyncStatus(AsyncLoading.NONE) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<ApiResponse<TwoFaSendResponse>>() {
                override fun onSuccess(response: ApiResponse<TwoFaSendResponse>) {
                    if (response.isSuccess) {
                        setValueLD(recoverPassSendCodeAgainLD, response.data)
                    } else {
                        setValueErrorLD(
                            recoverPassSendCodeAgainLD,
                            AsyncError.from(response.errorName)
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    setValueErrorLD(recoverPassSendCodeAgainLD, AsyncError.from(e))
                }
            })
    }
}
