/*
 * Submits a card number as the first registration check and reports the outcome through two
 * LiveData. regCheckCardLD gets success and ordinary errors, and technicalWorkOnRegCheckCardLD
 * gets only error code 516. The UI is locked from subscription until the request ends.
 */
package ru.brarotra.rosneft.base.vm.registration

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError
import ru.brarotra.rosneft.base.data.entity.engine.AsyncLoading
import ru.brarotra.rosneft.base.data.entity.engine.AsyncResult
import ru.brarotra.rosneft.base.data.remote.response.ApiResponse
import app.rx.observer.NoOpObserver
import ru.brarotra.rosneft.base.vm.AbsVM
import ru.brarotra.rosneft.base.vm.setValueErrorLD
import ru.brarotra.rosneft.base.vm.setValueLD

class RegCardVM : AbsVM() {

    var regCheckCardLD = MutableLiveData<AsyncResult<Any>>()
    var technicalWorkOnRegCheckCardLD = MutableLiveData<AsyncResult<AsyncError>>()

    fun stepOneCheckCardAsync(cardNumber: String) {
        mCabinetRepository.endpoints.registerCardStep(cardNumber)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { setAsyncStatus(AsyncLoading.LOCK_UI) }
            .doFinally { setAsyncStatus(AsyncLoading.NONE) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<ApiResponse<Any>>() {
                override fun onSuccess(response: ApiResponse<Any>) {
                    if (response.isSuccess) {
                        // Success carries no data; a fresh Any() only signals that the card check
                        // passed.
                        regCheckCardLD.setValueLD(Any())
                    } else {
                        // 516 is reported separately as technical work
                        response.errorCode.takeIf { it == 516 }?.let { errorCode ->
                            technicalWorkOnRegCheckCardLD.setValueLD(
                                AsyncError(errorCode, response.errorName)
                            )
                        } ?: regCheckCardLD.setValueErrorLD(AsyncError.from(response.errorName))
                    }
                }

                // Thrown errors always go to regCheckCardLD and never to the technical-work
                // LiveData.
                override fun onError(e: Throwable) =
                    regCheckCardLD.setValueErrorLD(AsyncError.from(e))
            })
    }
}
