/*
 * Drives two registration calls, one sending a card and phone and one sending a card, phone and
 * code, each with its own result LiveData and a separate technical-work LiveData. Both calls lock
 * the UI from subscription until the request ends and route failures the same way: error code 516
 * goes to the technical-work LiveData, while other unsuccessful responses and thrown errors go to
 * the result LiveData.
 */
package ru.brarotra.rosneft.base.vm.registration

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ru.brarotra.rosneft.base.data.entity.CabinetSupportFields
import ru.brarotra.rosneft.base.data.entity.RegVerificationData
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError
import ru.brarotra.rosneft.base.data.entity.engine.AsyncLoading
import ru.brarotra.rosneft.base.data.entity.engine.AsyncResult
import ru.brarotra.rosneft.base.data.remote.response.ApiResponse
import app.rx.observer.NoOpObserver
import ru.brarotra.rosneft.base.vm.AbsVM
import ru.brarotra.rosneft.base.vm.setValueErrorLD
import ru.brarotra.rosneft.base.vm.setValueLD

class RegCodeVM : AbsVM() {

    /**
     * Receives the verification data from sendSmsAsync; the list may be null and is posted as
     * received.
     */
    var sendSmsLD = MutableLiveData<AsyncResult<List<RegVerificationData>?>>()
    var sendCodeLD = MutableLiveData<AsyncResult<CabinetSupportFields?>>()
    var technicalWorkOnSendSmsLD = MutableLiveData<AsyncResult<AsyncError?>>()
    var technicalWorkOnSendCodeLD = MutableLiveData<AsyncResult<AsyncError?>>()

    fun sendCodeAsync(card: String?, phone: String?, code: String) {
        // Here card and phone are nullable, unlike in sendSmsAsync, and are passed to the endpoint
        // as given.
        mCabinetRepository.endpoints.completeRegistrationStep3(card, phone, code)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { setAsyncStatus(AsyncLoading.LOCK_UI) }
            .doFinally { setAsyncStatus(AsyncLoading.NONE) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: NoOpObserver<ApiResponse<CabinetSupportFields?>>() {
                override fun onSuccess(response: ApiResponse<CabinetSupportFields?>) {
                    if (response.isSuccess) {
                        // response.data may be null and is posted without a check, so observers
                        // must handle a null CabinetSupportFields.
                        sendCodeLD.setValueLD(response.data)
                    } else {
                        // 516 is reported separately as technical work
                        response.errorCode.takeIf { it == 516 }?.let { errorCode ->
                            technicalWorkOnSendCodeLD.setValueLD(
                                AsyncError(errorCode, response.errorName)
                            )
                        }?: sendCodeLD.setValueErrorLD(AsyncError.from(response.errorName))
                    }
                }

                override fun onError(e: Throwable) = sendCodeLD.setValueErrorLD(AsyncError.from(e))
            })
    }

    fun sendSmsAsync(card: String, phone: String) {
        mCabinetRepository.endpoints.verifyRegistrationStep2(card, phone)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { setAsyncStatus(AsyncLoading.LOCK_UI) }
            .doFinally { setAsyncStatus(AsyncLoading.NONE) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<ApiResponse<MutableList<RegVerificationData>?>>() {
                override fun onSuccess(response: ApiResponse<MutableList<RegVerificationData>?>) {
                    if (response.isSuccess) {
                        sendSmsLD.setValueLD(response.data)
                    } else {
                        // This uses the same 516 split as sendCodeAsync but posts to its own
                        // technical-work LiveData.
                        response.errorCode.takeIf { it == 516 }?.let { errorCode ->
                            technicalWorkOnSendSmsLD.setValueLD(
                                AsyncError(errorCode, response.errorName)
                            )
                        }?: sendSmsLD.setValueErrorLD(AsyncError.from(response.errorName))
                    }
                }

                override fun onError(e: Throwable) = sendSmsLD.setValueErrorLD(AsyncError.from(e))
            })
    }
}
