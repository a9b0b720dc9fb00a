/*
 * Reads and updates the settings of the card whose number is stored in AppPrefs, downloads the
 * virtual card, and publishes each result to LiveData. Each request sets asyncStatus on subscribe,
 * resets it to NONE in doFinally and delivers on the main thread. Failures are split three ways:
 * error code 516 goes to a technicalWork LiveData, other unsuccessful responses to the result
 * LiveData as an error, and thrown errors become an exception-based or fixed-message error. No
 * method here guards against being called again while its request is still running.
 */
package ru.brarotra.rosneft.base.vm.cabinet

import androidx.lifecycle.MutableLiveData
import app.prefs.AppPrefs
import app.data.repository.BaseRepository
import app.rx.observer.NoOpObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.brarotra.rosneft.App
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.CardSettings
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError
import ru.brarotra.rosneft.base.data.entity.engine.AsyncLoading
import ru.brarotra.rosneft.base.data.entity.engine.AsyncResult
import ru.brarotra.rosneft.base.data.remote.response.ApiResponse
import ru.brarotra.rosneft.base.vm.AbsVM
import ru.brarotra.rosneft.rennelio.RenneLioUtil

class CardManagementVM : AbsVM() {
    /**
     * Holds the last loaded settings or a load error. setCardSettingsAsync never writes to it.
     */
    var cardSettingsLD: MutableLiveData<AsyncResult<CardSettings>> = MutableLiveData()
    var updateCardSettingsLD: MutableLiveData<AsyncResult<Any?>> = MutableLiveData()
    var virtualCardLD: MutableLiveData<AsyncResult<Any?>> = MutableLiveData()
    /**
     * Receive error code 516 for the settings read, the settings update and the card download
     * respectively, kept apart from the ordinary error results.
     */
    var technicalWorkOnCardSettingsLD: MutableLiveData<AsyncResult<AsyncError?>> = MutableLiveData()
    var technicalWorkOnUpdateCardSettingsLD: MutableLiveData<AsyncResult<AsyncError?>> = MutableLiveData()
    var technicalWorkOnVirtualCardLD: MutableLiveData<AsyncResult<AsyncError?>> = MutableLiveData()

    // **************************************************************************************************
    // Download Fresh Virtual Card
    // **************************************************************************************************
    fun downloadVirtualCardAsync() {
        // Differs from the CabinetVM download: the local card file is removed only when the
        // request throws, not when the server reports an unsuccessful response.
        mCabinetRepository
                .fetchRenneLioInfo()
                .doOnSubscribe { asyncStatus = AsyncLoading.LOCK_UI }
                .doFinally { asyncStatus = AsyncLoading.NONE }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NoOpObserver<ApiResponse<Boolean>>() {
                    override fun onSuccess(response: ApiResponse<Boolean>) {
                        if (response.isSuccess) {
                            setValueLD(virtualCardLD, Any())
                        } else {
                            val errorCode: Int = response.errorCode
                            val errorName: String = response.errorName
                            if (errorCode == 516) setValueLD(technicalWorkOnVirtualCardLD, AsyncError(errorCode, errorName))
                            else setValueErrorLD(virtualCardLD, AsyncError.from(response.errorName))
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Deletes the local card file first, then reports a fixed string resource
                        // instead of the exception.
                        RenneLioUtil.removeVirtualCardFile()
                        setValueErrorLD(virtualCardLD, AsyncError.from(App.instance.getString(R.string.error_load_file_fail)))
                    }
                })
    }

    // **************************************************************************************************
    // GetCardSettings
    // **************************************************************************************************
    fun getCardSettingsAsync() {
        // The card number is read from AppPrefs at call time. This call is moved to the io
        // scheduler explicitly, and SIMPLE is the loading state shown while it runs.
        mCabinetRepository
                .endpoints
                .getCardSettings(AppPrefs.getCardNumber())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { asyncStatus = AsyncLoading.SIMPLE }
                .doFinally { asyncStatus = AsyncLoading.NONE }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NoOpObserver<ApiResponse<CardSettings>>() {
                    override fun onSuccess(response: ApiResponse<CardSettings>) {
                        if (response.isSuccess) {
                            setValueLD(cardSettingsLD, response.data)
                        } else {
                            val errorCode: Int = response.errorCode
                            val errorName: String = response.errorName
                            if (errorCode == 516) setValueLD(technicalWorkOnCardSettingsLD, AsyncError(errorCode, errorName))
                            else setValueErrorLD(cardSettingsLD, AsyncError.from(response.errorName))
                        }
                    }

                    override fun onError(e: Throwable) {
                        setValueErrorLD(cardSettingsLD, AsyncError.from(e))
                    }
                })
    }

    // **************************************************************************************************
    // UpdateCardSettings
    // **************************************************************************************************
    fun setCardSettingsAsync(cardSettings: CardSettings) {
        // The whole CardSettings object is serialized by BaseRepository.toRequestBody and sent to
        // the setProfileSettings endpoint for the stored card number, with the UI locked until it
        // completes.
        mCabinetRepository
                .endpoints
                .setProfileSettings(AppPrefs.getCardNumber(), BaseRepository.toRequestBody(cardSettings))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { asyncStatus = AsyncLoading.LOCK_UI }
                .doFinally { asyncStatus = AsyncLoading.NONE }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NoOpObserver<ApiResponse<Any?>>() {
                    override fun onSuccess(response: ApiResponse<Any?>) {
                        if (response.isSuccess) {
                            // Success carries no payload: a bare Any() marks completion, and
                            // cardSettingsLD is not refreshed here.
                            setValueLD(updateCardSettingsLD, Any())
                        } else {
                            val errorCode: Int = response.errorCode
                            val errorName: String = response.errorName
                            if (errorCode == 516) setValueLD(technicalWorkOnUpdateCardSettingsLD, AsyncError(errorCode, errorName))
                            else setValueErrorLD(updateCardSettingsLD, AsyncError.from(response.errorName))
                        }
                    }

                    override fun onError(e: Throwable) {
                        // A thrown error is wrapped from the exception itself, as in
                        // getCardSettingsAsync.
                        setValueErrorLD(updateCardSettingsLD, AsyncError.from(e))
                    }
                })
    }
}
