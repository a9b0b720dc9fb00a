/*
 * Suspends the user's profile on the server, identified by the card token stored in AppPrefs, and
 * reports the outcome on deleteAccountLD. The UI stays locked while the request runs, and the
 * result is delivered on the main thread.
 */
package ru.brarotra.rosneft.base.vm.cabinet

import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.prefs.AppPrefs
import app.rx.observer.NoOpObserver
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError
import ru.brarotra.rosneft.base.data.entity.engine.AsyncLoading
import ru.brarotra.rosneft.base.data.entity.engine.AsyncResult
import ru.brarotra.rosneft.base.data.remote.response.ApiResponse
import ru.brarotra.rosneft.base.vm.AbsVM

class DeleteAccountVM : AbsVM() {

    var deleteAccountLD = MutableLiveData<AsyncResult<Any>>()

    fun deleteAccount() {
        mSettingsRepository.endpoints.suspendProfile(AppPrefs.cardToken)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { setAsyncStatus(AsyncLoading.LOCK_UI) }
            .doFinally { setAsyncStatus(AsyncLoading.NONE) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<ApiResponse<Any>>() {
                override fun onError(e: Throwable) {
                    setValueErrorLD(deleteAccountLD, AsyncError.from(e))
                }

                override fun onSuccess(response: ApiResponse<Any>) {
                    if (response.isSuccess) {
                        // The response body is ignored, and a fresh Any() only tells observers
                        // that the call succeeded.
                        setValueLD(deleteAccountLD, Any())
                    } else {
                        // Server refusals carry errorName and transport failures go through
                        // onError, but both end up as errors on the same LiveData.
                        setValueErrorLD(deleteAccountLD, AsyncError.from(response.errorName))
                    }
                }
            })
    }
}
