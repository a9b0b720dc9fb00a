/*
 * Keeps main-screen state: the user's region, signals to open the cabinet and show the virtual
 * card, and the "what's new" badge count, each published through a LiveData via setValueLD.
 * Network calls go through repositories and whatsNewUseCase, with results observed on the main
 * thread. EventBus events drive updates: FormState republishes the region and forces a what's-new
 * reload, ViewState forces a reload, sections A to C load only when nothing is cached, E recounts
 * and D zeroes the badge. whatsNew caches the last loaded result and isWhatsNewLoading stops
 * overlapping loads.
 */
package ru.brarotra.rosneft.base.vm

import android.location.Location
import androidx.lifecycle.MutableLiveData
import app.prefs.AppPrefs
import app.ui.state.FormState
import app.ui.state.ScreenState
import app.ui.state.ViewState
import app.ui.state.WhatsNewItem
import app.ui.state.WhatsNewSectionA
import app.ui.state.WhatsNewSectionB
import app.ui.state.WhatsNewSectionC
import app.ui.state.WhatsNewSectionD
import app.ui.state.WhatsNewSectionE
import app.whatsnew.model.WhatsNew
import app.callback.Callback
import app.whatsnew.GetWhatsNewObserver
import app.whatsnew.WhatsNewSaveFunction
import app.rx.observer.NoOpObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ru.brarotra.rosneft.base.data.entity.Region
import ru.brarotra.rosneft.base.data.entity.engine.AsyncResult
import ru.brarotra.rosneft.base.data.remote.response.ApiResponse
import ru.brarotra.rosneft.base.data.remote.response.RegionIdResponse

class MainVM : AbsVM() {

    // Region Live Data

    var regionLD: MutableLiveData<AsyncResult<Int?>> = MutableLiveData()

    /**
     * The payload is only a placeholder object; observers react to the emission itself.
     */
    var openCabinetLD: MutableLiveData<AsyncResult<Any>> = MutableLiveData()

    // Virtual Card Live Data

    var virtualCardLD: MutableLiveData<AsyncResult<Any>> = MutableLiveData()

    // badgeCountEventsLD Live Data

    var badgeCountEventsLD: MutableLiveData<AsyncResult<Int?>> = MutableLiveData()
    /**
     * Null means nothing has loaded yet, which lets getWhatsNew(false) go ahead and fetch.
     */
    private var whatsNew: WhatsNew? = null
    private var isWhatsNewLoading = false

    private fun onReadAllWhatsNew() {
        // Zeroes the badge locally without any network call.
        setValueLD(badgeCountEventsLD, 0)
    }

    /**
     * Re-reads the data through the use case and publishes its totalCount; a null result and a
     * count of 0 both publish 0, while a count of 3 publishes 3.
     */
    private fun onReadOneItemWhatsNew() {
        whatsNewUseCase
            .getWhatsNew(object : Callback<WhatsNew?> {

                override fun onSuccess(whatsNew: WhatsNew?) {
                    if (whatsNew != null && whatsNew.totalCount() != 0)
                        setValueLD(
                            badgeCountEventsLD,
                            whatsNew.totalCount()
                        )
                    else
                        setValueLD(
                            badgeCountEventsLD,
                            0
                        )
                }

                override fun onError(e: Throwable) {
                    "MainVM onReadOneItemWhatsNew error: " + e.message
                }

            })
    }

    fun downloadVirtualCardAsync() {
        // Only a successful response signals virtualCardLD; an unsuccessful response or an error
        // leaves it untouched.
        mCabinetRepository.fetchRenneLioInfo()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<ApiResponse<Boolean>>() {

                override fun onSuccess(response: ApiResponse<Boolean>) {
                    if (response.isSuccess) setValueLD(
                        virtualCardLD,
                        Any()
                    )
                }

                override fun onError(e: Throwable) {}
            })
    }

    // Geo Data

    fun findRegionByLocation(location: Location) {
        mSupportRepository.fetchRegionId(location)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<ApiResponse<RegionIdResponse>>() {

                override fun onSuccess(response: ApiResponse<RegionIdResponse>) {
                    if (!response.isSuccess) return
                    val regionCode = response.data.regionCode
                    // A code of 0 or below leaves both the stored region and the last location
                    // unchanged.
                    if (regionCode > 0) {
                        // The code is mapped through Region.findRegionById, and that region's
                        // regionId is what gets stored.
                        AppPrefs.changeRegion(
                            Region.findRegionById(regionCode).regionId
                        )
                        // The location is saved only together with a region change.
                        AppPrefs.saveLastLocation(location)
                    }
                }

                override fun onError(e: Throwable) {}
            })
    }

    // What's New Data

    fun getWhatsNew(isForceUpdate: Boolean) {
        // Returns when a load is already in flight, or when the call is not forced and a result is
        // cached. For example, getWhatsNew(false) with a cached value returns at once, and so does
        // getWhatsNew(true) during a load.
        if (isWhatsNewLoading || !isForceUpdate && whatsNew != null) return
        // The flag is set before the request starts so that calls made meanwhile return early;
        // both callback paths clear it.
        isWhatsNewLoading = true

        val callback: Callback<WhatsNew> =
            object : Callback<WhatsNew> {

                override fun onSuccess(result: WhatsNew) {
                    isWhatsNewLoading = false
                    // The cache is filled before the post, so a subscriber that calls
                    // getWhatsNew(false) in response returns early.
                    this@MainVM.whatsNew = result
                    setValueLD(
                        badgeCountEventsLD, result.totalCount()
                    )
                    // Shares the loaded data with other EventBus subscribers as a WhatsNewItem.
                    EventBus.getDefault().post(WhatsNewItem(result))
                }

                override fun onError(e: Throwable) {
                    isWhatsNewLoading = false
                    "MainVM getWhatsNew() error: " + e.message
                }
            }

        // The request uses the user's current region; WhatsNewSaveFunction runs on the io
        // scheduler before delivery switches to the main thread, where GetWhatsNewObserver relays
        // to the callback.
        whatsNewUseCase.eventsRepository.endpoints
            .getWhatsNew(AppPrefs.getUserRegion())
            .subscribeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .map(WhatsNewSaveFunction(whatsNewUseCase))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GetWhatsNewObserver(callback, whatsNewUseCase))
    }

    // Event Bus

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FormState?) {
        // The region is read back from AppPrefs and republished before the what's-new reload.
        setValueLD(
            regionLD,
            AppPrefs.getUserRegion()
        )
        getWhatsNew(true) // todo need???
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ScreenState?) {
        // Only signals openCabinetLD; the event's contents are not read.
        setValueLD(
            openCabinetLD,
            Any()
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ViewState?) {
        getWhatsNew(true) // todo need???
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WhatsNewSectionA?) {
        // Sections A to C never force a reload, so a cached result suppresses the request.
        getWhatsNew(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WhatsNewSectionB?) {
        getWhatsNew(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WhatsNewSectionC?) {
        getWhatsNew(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WhatsNewSectionE?) {
        // Section E recounts through the use case instead of reloading.
        onReadOneItemWhatsNew()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WhatsNewSectionD?) {
        // Section D clears the badge without a request.
        onReadAllWhatsNew()
    }

}
