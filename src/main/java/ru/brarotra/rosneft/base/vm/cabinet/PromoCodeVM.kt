/*
 * Submits a promo code to the cabinet endpoint and reports the outcome through two LiveData
 * streams. The request runs on the io scheduler, and the UI is locked through setAsyncStatus from
 * subscription until the stream ends. The response is delivered on the main thread, where it
 * becomes a success marker, a separate 516 error, or a general error.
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
import ru.brarotra.rosneft.base.vm.AbsVM

class PromoCodeVM : AbsVM() {

    /**
     * Success carries only a fresh Any() marker, so observers react to the event itself rather
     * than to a payload. Ordinary API errors and thrown failures also land here.
     */
    var applyPromoCodeLD = MutableLiveData<AsyncResult<Any>>()
    /**
     * Receives only responses whose error code is 516, and keeps the code and the name together.
     */
    var technicalWorkOnApplyPromoCodeLD =
        MutableLiveData<AsyncResult<AsyncError>>()

    fun applyPromoCodeAsync(code: String) {
        // doFinally sits before observeOn, so the unlock runs on the io thread and can happen
        // before the main-thread callback below runs.
        mCabinetRepository.endpoints.applyPromoCode(code)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { setAsyncStatus(AsyncLoading.LOCK_UI) }
            .doFinally { setAsyncStatus(AsyncLoading.NONE) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<ApiResponse<Any>>() {
                override fun onSuccess(response: ApiResponse<Any>) {
                    if (response.isSuccess) {
                        setValueLD(applyPromoCodeLD, Any())
                    } else {
                        val errorCode = response.errorCode
                        val errorName = response.errorName
                        // error code routed to the technical work live data
                        if (errorCode == 516) {
                            setValueLD(
                                technicalWorkOnApplyPromoCodeLD,
                                AsyncError(errorCode, errorName)
                            )
                        } else {
                            // Unlike the 516 branch, this keeps only the error name and drops the
                            // code.
                            setValueErrorLD(
                                applyPromoCodeLD,
                                AsyncError.from(response.errorName)
                            )
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    setValueErrorLD(applyPromoCodeLD, AsyncError.from(e))
                }
            })
    }
}
