/*
 * Sends two separate profile actions to the cabinet endpoints: agreeing to a simple electronic
 * signature and saving edited profile fields. Each method locks the UI while its request runs,
 * then posts the success data or an error to its own LiveData on the main thread. Only the profile
 * update treats error code 516 specially, sending it to technicalWorkOnUpdateProfileLD instead of
 * updateProfileLD.
 */
package ru.brarotra.rosneft.base.vm.cabinet

import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.rx.observer.NoOpObserver
import ru.brarotra.rosneft.base.data.entity.Cabinet
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError
import ru.brarotra.rosneft.base.data.entity.engine.AsyncLoading
import ru.brarotra.rosneft.base.data.entity.engine.AsyncResult
import ru.brarotra.rosneft.base.data.remote.response.ApiResponse
import ru.brarotra.rosneft.base.vm.AbsVM

class EditProfileVM : AbsVM() {

    var updateProfileLD = MutableLiveData<AsyncResult<Any>>()
    var simpleSignatureAgreementLD = MutableLiveData<AsyncResult<Any>>()
    /**
     * Gets an AsyncError built from the raw code and name, posted with setValueLD rather than
     * setValueErrorLD.
     */
    var technicalWorkOnUpdateProfileLD: MutableLiveData<AsyncResult<AsyncError>> = MutableLiveData()

    fun agreeToSimpleElectronicSignatureAsync() {
        mCabinetRepository.endpoints.agreeToSimpleElectronicSignature()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { setAsyncStatus(AsyncLoading.LOCK_UI) }
            .doFinally { setAsyncStatus(AsyncLoading.NONE) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<ApiResponse<Any>>() {
                override fun onError(e: Throwable) {
                    setValueErrorLD(simpleSignatureAgreementLD, AsyncError.from(e))
                }

                override fun onSuccess(response: ApiResponse<Any>) {
                    if (response.isSuccess) {
                        // The server's data is passed on unchanged. Its static type is Any, so
                        // observers cannot rely on its shape.
                        setValueLD(simpleSignatureAgreementLD, response.data)
                    }else {
                        setValueErrorLD(simpleSignatureAgreementLD, AsyncError.from(response.errorName))
                    }
                }
            })
    }

    fun updateProfileAsync(cabinet: Cabinet) {
        // All seven Cabinet fields are sent as they are, with no checks in this class. The
        // argument order here has to match the endpoint's parameter order.
        mCabinetRepository.endpoints.updateProfile(
            cabinet.name,
            cabinet.birthday,
            cabinet.isFemale,
            cabinet.email,
            cabinet.auto,
            cabinet.fuel,
            cabinet.tire
        )
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { setAsyncStatus(AsyncLoading.LOCK_UI) }
            .doFinally { setAsyncStatus(AsyncLoading.NONE) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<ApiResponse<Any>>() {
                override fun onError(e: Throwable) {
                    setValueErrorLD(updateProfileLD, AsyncError.from(e))
                }

                override fun onSuccess(response: ApiResponse<Any>) {
                    if (response.isSuccess) {
                        setValueLD(updateProfileLD, response.data)
                    } else if (response.errorCode == 516) {
                        // 516: technical work in progress
                        val errorCode = response.errorCode
                        val errorName = response.errorName
                        setValueLD(technicalWorkOnUpdateProfileLD, AsyncError(errorCode, errorName))
                    }else {
                        // This branch keeps only errorName, while the 516 branch keeps both
                        // errorCode and errorName.
                        setValueErrorLD(updateProfileLD, AsyncError.from(response.errorName))
                    }
                }
            })
    }
}
