/*
 * Reads stations, partner points, refineries and favorite stations from the points repository's
 * local database, and adds or removes favorite stations. Each loader builds an RxJava chain that
 * reads on the IO scheduler, may pass the result through a mapper, and on the main thread writes
 * the value into its own public MutableLiveData. Adding or removing a favorite updates no LiveData
 * here. Instead it posts a ListState on the default EventBus, and no list is reloaded by this
 * class, so a screen that wants fresh favorites has to call getFavoriteStationsAsync again.
 */
package ru.brarotra.rosneft.base.vm.points

import android.location.Location
import android.util.Pair
import androidx.lifecycle.MutableLiveData
import app.rx.observer.NoOpObserver
import app.ui.state.ListState
import app.data.repository.FavoriteDeleteTask
import app.data.repository.FavoriteInsertTask
import app.data.repository.NearestStationMapper
import app.data.repository.StationFavoriteMapper
import app.data.repository.StationsQueryMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.single.SingleFromCallable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import ru.brarotra.rosneft.base.data.entity.PartnerWithPoint
import ru.brarotra.rosneft.base.data.entity.PetroleumRefinery
import ru.brarotra.rosneft.base.data.entity.Station
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError
import ru.brarotra.rosneft.base.data.entity.engine.AsyncResult
import ru.brarotra.rosneft.base.vm.AbsVM

/**
 * Declared open, so subclasses inherit every loader and LiveData field below.
 */
open class PointItemVM : AbsVM() {

    /**
     * Each LiveData below is written by exactly one loader in this class, and this one by
     * getFavoriteStationsAsync.
     */
    var favoriteStationsLD = MutableLiveData<AsyncResult<List<Station>>>()
    /**
     * Pairs a station with the Boolean that StationFavoriteMapper computes for it.
     */
    var itemStationWithFavoriteLD = MutableLiveData<AsyncResult<Pair<Station, Boolean>>>()
    var itemPartnerWithPointLD = MutableLiveData<AsyncResult<PartnerWithPoint>>()
    var itemPetroleumRefineryLD = MutableLiveData<AsyncResult<PetroleumRefinery>>()
    var nearestStationLD = MutableLiveData<AsyncResult<Station>>()

    /**
     * Looks up the station by id, then flatMaps it through StationFavoriteMapper, which uses the
     * repository to produce the Boolean, and the cast fixes the mapper to the Function type that
     * flatMap expects.
     */
    fun getStationWithFavoriteByIdAsync(id: Int) {
        mPointsRepository.database.stationDao()[id]
            .flatMap(StationFavoriteMapper(mPointsRepository) as io.reactivex.functions.Function<Station, io.reactivex.Single<Pair<Station, Boolean>>>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<Pair<Station, Boolean>>() {
                // This observer writes no error state, so a failed lookup leaves
                // itemStationWithFavoriteLD untouched by this call.
                override fun onSuccess(pair: Pair<Station, Boolean>) {
                    setValueLD(itemStationWithFavoriteLD, pair)
                }
            })
    }

    /**
     * Reads the partner together with its point by point id in one DAO call.
     */
    fun getPartnerWithPointAsync(pointId: Int) {
        mPointsRepository.database.partnerDao()
            .getPartnerWithPoint(pointId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<PartnerWithPoint>() {
                override fun onSuccess(partnerWithPoint: PartnerWithPoint) {
                    setValueLD(itemPartnerWithPointLD, partnerWithPoint)
                }
            })
    }

    fun getPetroleumRefineryAsync(id: Int) {
        mPointsRepository.database.petroleumRefineryDao()[id]
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<PetroleumRefinery>() {
                override fun onSuccess(petroleumRefinery: PetroleumRefinery) {
                    setValueLD(itemPetroleumRefineryLD, petroleumRefinery)
                }
            })
    }

    /**
     * Loads every station, and NearestStationMapper then picks a single Station for the given
     * location.
     */
    fun getNearestStationAsync(location: Location) {
        mPointsRepository.database.stationDao()
            .getAll()
            .map(NearestStationMapper(location) as io.reactivex.functions.Function<List<Station>, Station>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<Station>() {
                override fun onSuccess(station: Station) {
                    setValueLD(nearestStationLD, station)
                }

                // The only loader here that publishes failures into its LiveData, including any
                // error thrown by the mapper.
                override fun onError(e: Throwable) {
                    setValueErrorLD(nearestStationLD, AsyncError.from(e))
                }
            })
    }

    fun addStationToFavoriteAsync(id: Int) {
        // Wrapping FavoriteInsertTask as a Callable makes the insert run once per subscription on
        // the IO scheduler.
        SingleFromCallable(FavoriteInsertTask(mPointsRepository, id) as java.util.concurrent.Callable<Boolean>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<Boolean>() {
                // The Boolean is not checked, so the event is posted whenever the task returns
                // without throwing, even if it returns false.
                override fun onSuccess(success: Boolean) {
                    // notify listeners that the favorites list changed
                    EventBus.getDefault().post(ListState())
                }
            })
    }

    fun removeFavoriteStationAsync(id: Int) {
        // Same flow as adding, with FavoriteDeleteTask acting on the id.
        SingleFromCallable(FavoriteDeleteTask(mPointsRepository, id) as java.util.concurrent.Callable<Boolean>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<Boolean>() {
                override fun onSuccess(success: Boolean) {
                    // notify listeners that the favorites list changed
                    EventBus.getDefault().post(ListState())
                }
            })
    }

    /**
     * Fetches the set of favorite ids first, and StationsQueryMapper then turns that set, with the
     * given services and fuelType, into the station list.
     */
    fun getFavoriteStationsAsync(fuelType: String, services: HashSet<String>) {
        mPointsRepository.fetchFavoriteIds()
            .subscribeOn(Schedulers.io())
            .flatMap(StationsQueryMapper(mPointsRepository, services, fuelType) as io.reactivex.functions.Function<HashSet<Int>, io.reactivex.Single<List<Station>>>)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<List<Station>>() {
                override fun onSuccess(stations: List<Station>) {
                    setValueLD(favoriteStationsLD, stations)
                }
            })
    }

}
