package ru.brarotra.rosneft.base.vm.events

import android.location.Location
import androidx.lifecycle.MutableLiveData
import app.prefs.AppPrefs
import app.rx.observer.NoOpObserver
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.brarotra.rosneft.App
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.Region
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError
import ru.brarotra.rosneft.base.data.entity.engine.AsyncLoading
import ru.brarotra.rosneft.base.data.entity.engine.AsyncResult
import ru.brarotra.rosneft.base.data.remote.response.ApiResponse
import ru.brarotra.rosneft.base.data.remote.response.RegionIdResponse
import ru.brarotra.rosneft.base.vm.AbsVM

class RegionSelectorVM : AbsVM() {

  var regionLD = MutableLiveData<AsyncResult<Region>>()

  /** Определить регион пользователя по местоположению и сохранить его */
  fun findUserRegionAsync(location: Location) {
    mSupportRepository.fetchRegionId(location)
        .doFinally { setAsyncStatus(AsyncLoading.NONE) }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : NoOpObserver<ApiResponse<RegionIdResponse>>() {
          override fun onSuccess(response: ApiResponse<RegionIdResponse>) {
            if (response.isSuccess) {
              val regionId = response.data.regionCode
              if (regionId > 0) {
                val region = Region.findRegionById(regionId)
                AppPrefs.changeRegion(region.regionId)
                setValueLD(regionLD, region)
              } else {
                val m = App.getStringById(R.string.error_determine_region)
                setValueErrorLD(regionLD, AsyncError.from(m))
              }
            } else {
              setValueErrorLD(regionLD, AsyncError.from(response.errorName))
            }
          }

          override fun onError(e: Throwable) {
            setValueErrorLD(regionLD, AsyncError.from(e))
          }
        })
  }

  fun sendNewRegion(regionId: Int) {
    val flow: Single<ApiResponse<Any>>? =
        mSupportRepository.registerPushDevice(regionId)
    flow?.subscribeOn(Schedulers.io())?.subscribe()
  }

}
