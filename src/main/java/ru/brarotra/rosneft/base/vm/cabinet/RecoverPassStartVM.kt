/*
 * Starts password recovery by asking the settings endpoint to send a recovery SMS to the given
 * phone. The request runs on the io scheduler with the UI locked through setAsyncStatus. The
 * main-thread callback stores either the send response or an AsyncError in recoverPassStartLD.
 */
package ru.brarotra.rosneft.base.vm.cabinet

import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.rx.observer.NoOpObserver
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError
import ru.brarotra.rosneft.base.data.entity.engine.AsyncLoading
import ru.brarotra.rosneft.base.data.entity.engine.AsyncResult
import ru.brarotra.rosneft.base.data.remote.response.ApiResponse
import ru.brarotra.rosneft.base.data.remote.response.TwoFaSendResponse
import ru.brarotra.rosneft.base.vm.AbsVM

class RecoverPassStartVM : AbsVM() {

    var recoverPassStartLD = MutableLiveData<AsyncResult<TwoFaSendResponse>>()

    /**
     * phone is nullable and goes straight to sendRecoverySms without a check, so null handling is
     * left to that endpoint.
     */
    fun recoverPassStartAsync(phone: String?) {
        mSettingsRepository.endpoints.sendRecoverySms(phone)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { setAsyncStatus(AsyncLoading.LOCK_UI) }
            .doFinally { setAsyncStatus(AsyncLoading.NONE) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<ApiResponse<TwoFaSendResponse>>() {
                override fun onSuccess(response: ApiResponse<TwoFaSendResponse>) {
                    if (response.isSuccess) {
                        setValueLD(recoverPassStartLD, response.data)
                    } else {
                        setValueErrorLD(
                            recoverPassStartLD,
                            AsyncError.from(response.errorName)
                        )
                    }
                }

                // Thrown errors are wrapped by AsyncError.from(e) into the same LiveData as
                // server-reported failures, so observers see a single error channel.
                override fun onError(e: Throwable) {
                    setValueErrorLD(recoverPassStartLD, AsyncError.from(e))
                }
            })
    }
}
