/*
 * Loads the cabinet data and the virtual card through mCabinetRepository and publishes each
 * outcome to LiveData that the UI observes. A successful cabinet load saves the server's
 * virtual-card flag to AppPrefs. If that flag is set and no card file exists locally, it then
 * starts a background card download. Every request follows one pattern: set asyncStatus on
 * subscribe, reset it to NONE in doFinally and deliver on the main thread. Error code 516 then
 * goes to a technicalWork LiveData, other unsuccessful responses to the matching error LiveData,
 * and thrown errors become a fixed-message or exception-based error. FormState events received
 * through EventBus are forwarded as a bare signal.
 */
package ru.brarotra.rosneft.base.vm.cabinet

import androidx.lifecycle.MutableLiveData
import app.prefs.AppPrefs
import app.ui.state.FormState
import app.rx.observer.NoOpObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ru.brarotra.rosneft.App
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.Cabinet
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError
import ru.brarotra.rosneft.base.data.entity.engine.AsyncLoading
import ru.brarotra.rosneft.base.data.entity.engine.AsyncResult
import ru.brarotra.rosneft.base.data.remote.response.ApiResponse
import ru.brarotra.rosneft.base.vm.AbsVM
import ru.brarotra.rosneft.rennelio.RenneLioUtil

class CabinetVM : AbsVM() {
    /**
     * Re-entry guards for getCabinetDataAsync and downloadVirtualCardAsync. Each is set before
     * subscribing and cleared in doFinally, so a second call while a request is in flight returns
     * at once instead of starting another request.
     */
    private var isCabinetInfoLoading = false
    private var isVirtualCardDownloading = false
    var cabinetLD: MutableLiveData<AsyncResult<Cabinet>> = MutableLiveData()
    var virtualCardLD: MutableLiveData<AsyncResult<Any?>> = MutableLiveData()
    var regionChangedLD: MutableLiveData<AsyncResult<Any?>> = MutableLiveData()
    /**
     * Error code 516 is published here and on technicalWorkOnDownloadVirtualCardLD rather than as
     * an error on cabinetLD or virtualCardLD, so observers can handle it separately.
     */
    var technicalWorkOnGetCabinetInfoLD: MutableLiveData<AsyncResult<AsyncError>> = MutableLiveData()
    var technicalWorkOnDownloadVirtualCardLD: MutableLiveData<AsyncResult<AsyncError>> = MutableLiveData()

    // **************************************************************************************************
    // Download Fresh Virtual Card After Recive Success Profile Load
    // **************************************************************************************************
    private fun downloadVirtualCardAfterGetProfileInfo() {
        // Called only after a successful cabinet load reports a card on the server, and an
        // existing local card file skips the request. Unlike downloadVirtualCardAsync, it has no
        // re-entry guard, shows the LIST loading state instead of LOCK_UI, and posts nothing on
        // success.
        if (RenneLioUtil.existVirtualCardFile()) return
        mCabinetRepository
                .fetchRenneLioInfo()
                .doOnSubscribe { asyncStatus = AsyncLoading.LIST }
                .doFinally { asyncStatus = AsyncLoading.NONE }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NoOpObserver<ApiResponse<Boolean>>() {
                    override fun onSuccess(response: ApiResponse<Boolean>) {
                        if (!response.isSuccess) {
                            val errorCode: Int = response.errorCode
                            val errorName: String = response.errorName
                            if (errorCode == 516) setValueLD(technicalWorkOnDownloadVirtualCardLD, AsyncError(errorCode, errorName))
                            else {
                                // A non-516 failure deletes the local card file first, then
                                // reports the server's error name on virtualCardLD.
                                RenneLioUtil.removeVirtualCardFile()
                                setValueErrorLD(virtualCardLD, AsyncError.from(response.errorName))
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        // A thrown error reports a fixed string resource instead of the exception
                        // and leaves the card file in place.
                        setValueErrorLD(virtualCardLD, AsyncError.from(App.instance.getString(R.string.error_load_file_fail)))
                    }
                })
    }

    // **************************************************************************************************
    // Download Fresh Virtual Card
    // **************************************************************************************************
    fun downloadVirtualCardAsync() {
        // Same request as the chained download, but LOCK_UI is shown while it runs, and success
        // posts a bare Any() to virtualCardLD as a completion signal.
        if(isVirtualCardDownloading) return
        isVirtualCardDownloading = true
        mCabinetRepository
                .fetchRenneLioInfo()
                .doOnSubscribe { asyncStatus = AsyncLoading.LOCK_UI }
                .doFinally {
                    asyncStatus = AsyncLoading.NONE
                    isVirtualCardDownloading = false
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NoOpObserver<ApiResponse<Boolean>>() {
                    override fun onSuccess(response: ApiResponse<Boolean>) {
                        if (response.isSuccess) {
                            setValueLD(virtualCardLD, Any())
                        } else {
                            val errorCode: Int = response.errorCode
                            val errorName: String = response.errorName
                            if (errorCode == 516) setValueLD(technicalWorkOnDownloadVirtualCardLD, AsyncError(errorCode, errorName))
                            else {
                                RenneLioUtil.removeVirtualCardFile()
                                setValueErrorLD(virtualCardLD, AsyncError.from(response.errorName))
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        setValueErrorLD(virtualCardLD, AsyncError.from(App.instance.getString(R.string.error_load_file_fail)))
                    }
                })
    }

    // **************************************************************************************************
    // GetCabinetData
    // **************************************************************************************************
    fun getCabinetDataAsync() {
        if(isCabinetInfoLoading) return
        isCabinetInfoLoading = true
        mCabinetRepository
                .fetchCabinetInfo()
                .doOnSubscribe { asyncStatus = AsyncLoading.LIST }
                .doFinally {
                    asyncStatus = AsyncLoading.NONE
                    isCabinetInfoLoading = false
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NoOpObserver<ApiResponse<Cabinet>>() {
                    override fun onSuccess(response: ApiResponse<Cabinet>) {
                        if (response.isSuccess) {
                            // The flag is saved to AppPrefs and cabinetLD is updated before the
                            // card download starts, so observers get the profile without waiting
                            // for the file. The download runs only when the flag is true.
                            val isvirtualCardExists = response.data.isVirtualCardExists
                            AppPrefs.setVirtualCardCreatedOnServer(isvirtualCardExists)
                            setValueLD(cabinetLD, response.data)
                            if (isvirtualCardExists) downloadVirtualCardAfterGetProfileInfo()
                        } else {
                            val errorCode: Int = response.errorCode
                            val errorName: String = response.errorName
                            if (errorCode == 516) setValueLD(technicalWorkOnGetCabinetInfoLD, AsyncError(errorCode, errorName))
                            else setValueErrorLD(cabinetLD, AsyncError.from(errorName))
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Unlike the card download, a thrown error here is wrapped from the
                        // exception itself rather than a fixed message.
                        setValueErrorLD(cabinetLD, AsyncError.from(e))
                    }
                })
    }

    // **************************************************************************************************
    // Subscribe Reload VM On RegionChange And Another FormState
    // **************************************************************************************************
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(formState: FormState) {
        // EventBus calls this on the main thread for any posted FormState while this instance is
        // registered. The event's contents are ignored, and only a signal reaches regionChangedLD.
        setValueLD(regionChangedLD, Any())
    }
}
