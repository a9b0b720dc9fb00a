/*
 * Builds the region picker list, filters it by typed text and finds the user's region from device
 * location. getRegionList turns Region.getAll into a flat list of letter headers and region lines
 * and stores it in regionItemList, which the Filter from getFilter later searches, so filtering
 * before getRegionList has run sees an empty list. Location lookup posts its outcome to regionLD
 * and drives the shared async status: LOCK_UI while it runs, NONE once the request finishes or
 * location fails.
 */
package ru.brarotra.rosneft.base.vm.region

import android.location.Location
import android.widget.Filter

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import ru.brarotra.rosneft.App
import ru.brarotra.rosneft.R
import app.prefs.AppPrefs
import ru.brarotra.rosneft.base.data.entity.Region
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError
import ru.brarotra.rosneft.base.data.entity.engine.AsyncLoading
import ru.brarotra.rosneft.base.data.entity.engine.AsyncResult
import app.ui.listener.RegionHeader
import app.ui.listener.RegionItem
import app.ui.listener.RegionLine
import ru.brarotra.rosneft.base.data.remote.response.ApiResponse
import ru.brarotra.rosneft.base.data.remote.response.RegionIdResponse
import app.common.location.LocationListener2
import app.rx.observer.NoOpObserver
import ru.brarotra.rosneft.base.vm.AbsVM

class RegionSelectionVM : AbsVM() {

    var regionLD = MutableLiveData<AsyncResult<Region>>()
    var filteredRegionListLD = MutableLiveData<AsyncResult<List<RegionItem>>>()
    /**
     * Holds the last list built by getRegionList, which the filter reads; an empty region set
     * resets it to an empty list.
     */
    private var regionItemList: List<RegionItem> = ArrayList()

    /**
     * Each call returns a new Filter; android.widget.Filter runs performFiltering off the main
     * thread and publishResults on it, which posts the result to filteredRegionListLD.
     */
    fun getFilter() = object : Filter() {
        public override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredRegionList = ArrayList<Any>()
            if (constraint == null || constraint.isEmpty()) {
                filteredRegionList.addAll(regionItemList)
            } else {
                val filterPattern = constraint.toString()
                var lastHeader = ""
                // The original headers are dropped and rebuilt from the kept lines: a header is
                // added whenever a kept line's uppercased first letter differs from the previous
                // one, so the groups stay together only if regionItemList is ordered by first
                // letter.
                for (rv in regionItemList) {
                    if (rv is RegionLine) {
                        val item = rv
                        // This is a case-insensitive substring search; index is where the match
                        // starts, and -1 means no match.
                        val index = item.name.indexOf(filterPattern, 0, true)
                        if (index >= 0) {
                            val s = item.name.first().toString().uppercase(Locale.ROOT)
                            if (lastHeader != s) {
                                lastHeader = s
                                filteredRegionList.add(RegionHeader(lastHeader))
                            }
                            // The copy records the match start and the typed length; for example,
                            // name "Amur" with text "mu" gives start 1 and length 2.
                            filteredRegionList.add(
                                RegionLine(
                                    item.id,
                                    item.name,
                                    item.isSelected,
                                    index,
                                    constraint.length
                                )
                            )
                        }
                    }
                }
            }
            val filterResults = FilterResults()
            filterResults.values = filteredRegionList
            filterResults.count = filteredRegionList.size
            return filterResults
        }

        public override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            setValueLD(filteredRegionListLD, results?.values as MutableList<RegionItem>)
        }
    }

    fun getRegionByLocation() {
        setAsyncStatus(AsyncLoading.LOCK_UI)
        (AppPrefs.getLastLocation())?.let {
            findUserRegionAsync(it)
        } ?: kotlin.run {
            locationTrackerManager.addListener(object : LocationListener2 {
                override fun onLocationFound(location: Location) = findUserRegionAsync(location)
                override fun onError(e: Exception) {
                    setAsyncStatus(AsyncLoading.NONE)
                    setValueErrorLD(regionLD, AsyncError.from(App.instance.getString(R.string.error_determine_region)))
                }
            })
        }
    }

    private fun findUserRegionAsync(location: Location) {
        mSupportRepository.fetchRegionId(location)
            .doFinally { setAsyncStatus(AsyncLoading.NONE) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<ApiResponse<RegionIdResponse>>() {
                override fun onSuccess(response: ApiResponse<RegionIdResponse>) {
                    if (response.isSuccess) {
                        // Only a positive regionCode counts as found; zero or a negative value
                        // posts the same error as a failed location lookup. A found region is
                        // saved as the user's region before regionLD is set.
                        response.data.regionCode.takeIf { it > 0 }?.let {
                            val region = Region.findRegionById(it)
                            AppPrefs.changeRegion(region.regionId)
                            setValueLD(regionLD, region)
                        } ?: setValueErrorLD(regionLD,
                            AsyncError.from(App.getStringById(R.string.error_determine_region))
                        )
                    } else setValueErrorLD(regionLD, AsyncError.from(response.errorName))
                }

                override fun onError(e: Throwable) =
                    setValueErrorLD(regionLD, AsyncError.from(e))
            })
    }

    fun getRegionList(): List<RegionItem> {
        val selectedRegionId = AppPrefs.getUserRegion()
        val regions = Region.getAll()
        val resultList: MutableList<RegionItem> = ArrayList()
        if (regions.isEmpty()) {
            regionItemList = resultList
            return resultList
        }
        // The first header is added before the loop, so the loop's comparison skips it for the
        // first region; for example, Altai, Amur, Bryansk give [A, Altai, Amur, B, Bryansk].
        var lastHeader = regions[0].name.first().toString().uppercase(Locale.ROOT)
        resultList.add(RegionHeader(lastHeader))
        for (region in regions) {
            val selectedHeader = region.name.first().toString().uppercase(Locale.ROOT)
            if (lastHeader.uppercase(Locale.ROOT) != selectedHeader) {
                lastHeader = selectedHeader
                resultList.add(RegionHeader(selectedHeader))
            }
            // Only the region that matches the saved user region is marked selected, and every
            // line starts with no match (start -1, length 0).
            val isSelected = selectedRegionId == region.regionId
            resultList.add(RegionLine(region.regionId, region.name, isSelected, -1, 0))
        }
        regionItemList = resultList
        return resultList
    }

    fun sendNewRegion(regionId: Int) {
        // If registerPushDevice returns null, nothing is sent; otherwise the call is subscribed on
        // the io scheduler with no handlers, so its outcome is not reported.
        mSupportRepository.registerPushDevice(regionId)?.subscribeOn(Schedulers.io())?.subscribe()
    }
}
