/*
 * Reads map points from the local Room databases according to the points filter in AppPrefs, and
 * pulls map-object data from the server. Each fetch method reads the filter afresh, so a filter
 * change takes effect on the next call. syncStations sends the stored last-sync value and turns
 * the raw body into a Boolean through SyncFullApplier on a scheduler supplied by
 * ComponentInjector. The companion builds one DslJson instance when the class loads and registers
 * SyncFullReader for SyncFullResponse on it.
 */
package app.data.repository

import android.content.Context
import app.prefs.AppPrefs
import app.wiring.ComponentInjector
import com.dslplatform.json.runtime.Settings
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleJust
import app.util.StringUtils
import ru.brarotra.rosneft.App
import ru.brarotra.rosneft.base.data.db.room.SqlBuilder
import ru.brarotra.rosneft.base.data.entity.PartnerWithPoint
import ru.brarotra.rosneft.base.data.entity.PetroleumRefinery
import ru.brarotra.rosneft.base.data.entity.Station
import ru.brarotra.rosneft.base.data.remote.response.SyncFullResponse
import ru.brarotra.rosneft.base.data.remote.response.reader.SyncFullReader
import java.util.ServiceLoader

class StationSyncRepository : BaseRepository() {

  /**
   * Scheduler obtained through ComponentInjector from EmptyStationsCallable; only syncStations
   * subscribes on it.
   */
  private val scheduler: Scheduler = ComponentInjector.callRequireNonNull(EmptyStationsCallable.INSTANCE as java.util.concurrent.Callable<Scheduler>)

  /**
   * Favorite ids come from the user database, not the station database, and duplicate ids collapse
   * into one entry of the HashSet.
   */
  fun fetchFavoriteIds(): Single<HashSet<Int>> {
    return databaseUser.favoriteDao()
      .getFavoriteIds()
      .map(ToHashSetMapper.INSTANCE as io.reactivex.functions.Function<List<Int>, HashSet<Int>>)
  }

  fun fetchStations(): Single<List<Station>> {
    val pointsFilter = AppPrefs.getPointsFilter()
    // If StringUtils.isEmpty holds for the selected brands, no query runs and the result is an empty list.
    if (StringUtils.isEmpty(pointsFilter.brands)) {
      return SingleJust(emptyList())
    }
    // The services and brands lists are copied into new ArrayLists before being passed. The pzs
    // and yagas column names are passed only when their flags are set, and null otherwise.
    val query = SqlBuilder("SELECT * FROM Station")
      .whereFieldsTrue(ArrayList(pointsFilter.services))
      .whereInStringArray("brand", ArrayList(pointsFilter.brands))
      .whereFieldTrue(if (pointsFilter.isPzs) "pzs" else null)
      .whereFieldTrue(if (pointsFilter.isShowYandexFuel) "yagas" else null)
      .whereFieldNotEmpty(pointsFilter.fuelType)
      .build()

    return database.stationDao().findStations(query)
  }

  fun fetchPartnersWithPoints(): Single<List<PartnerWithPoint>> {
    val pointsFilter = AppPrefs.getPointsFilter()
    // Partners are queried only when StringUtils.isNotEmpty holds for the chosen categories; otherwise the result
    // is empty.
    return if (StringUtils.isNotEmpty(pointsFilter.partners)) {
      database.partnerDao()
        .findPartnerWithPointByCategories(ArrayList(pointsFilter.partners))
    } else {
      SingleJust(emptyList())
    }
  }

  /**
   * When isNpz is set, every refinery row is returned with no further filtering; otherwise the
   * result is an empty list.
   */
  fun fetchPetroleumRefineries(): Single<List<PetroleumRefinery>> {
    return if (AppPrefs.getPointsFilter().isNpz)
      database.petroleumRefineryDao().all
    else
      SingleJust(emptyList())
  }

  fun syncStations(): Single<Boolean> {
    // Reads a named preferences file directly rather than through AppPrefs.
    val sharedPreferences = App.instance.getSharedPreferences("RosneftPreferenceName", Context.MODE_PRIVATE)
    // If the key is absent, 1 is sent as the last-sync value.
    val lastSync = sharedPreferences.getLong("STATION_LAST_SYNC_MIGRATE_2023_01_18", 1L)

    // The raw ResponseBody goes to SyncFullApplier, which is built with this repository. Nothing
    // in this method writes a new sync value back.
    return endpoints.getMapObjects(lastSync)
      .subscribeOn(scheduler)
      .map(SyncFullApplier(this) as io.reactivex.functions.Function<okhttp3.ResponseBody, Boolean>)
  }

  companion object {
    /**
     * JvmField lets Java code read the instance without going through Companion; it is assigned
     * only in the init block below.
     */
    @JvmField val converterRegistry: com.dslplatform.json.DslJson<Any>

    init {
      // The settings start empty. Each resolveReader or resolveWriter call adds one factory, for
      // collections, arrays, maps, enums, immutable types, objects and mixins, with the unknown
      // reader first and the unknown writer last.
      val settings = com.dslplatform.json.DslJson.Settings<Any>()
      settings.resolveReader(Settings.UNKNOWN_READER)
      settings.resolveReader(com.dslplatform.json.runtime.CollectionAnalyzer.READER)
      settings.resolveWriter(com.dslplatform.json.runtime.CollectionAnalyzer.WRITER)
      settings.resolveReader(com.dslplatform.json.runtime.ArrayAnalyzer.READER)
      settings.resolveWriter(com.dslplatform.json.runtime.ArrayAnalyzer.WRITER)
      settings.resolveReader(com.dslplatform.json.runtime.MapAnalyzer.READER)
      settings.resolveWriter(com.dslplatform.json.runtime.MapAnalyzer.WRITER)
      settings.resolveWriter(com.dslplatform.json.runtime.EnumAnalyzer.CONVERTER)
      settings.resolveReader(com.dslplatform.json.runtime.EnumAnalyzer.CONVERTER)
      settings.resolveWriter(com.dslplatform.json.runtime.ImmutableAnalyzer.CONVERTER)
      settings.resolveReader(com.dslplatform.json.runtime.ImmutableAnalyzer.CONVERTER)
      // One ObjectAnalyzer.CONVERTER reference is registered as writer, binder and reader.
      val binderFactory = com.dslplatform.json.runtime.ObjectAnalyzer.CONVERTER
      settings.resolveWriter(binderFactory)
      // binderFactory is added to settings.binderFactories directly, and a second registration is
      // rejected with IllegalArgumentException.
      settings.resolveBinder(binderFactory)
      settings.resolveReader(binderFactory)
      settings.resolveWriter(com.dslplatform.json.runtime.MixinAnalyzer.WRITER)
      settings.resolveWriter(Settings.UNKNOWN_WRITER)

      // Adds the configurations found by the service loader, skipping classes already registered
      val loader = Thread.currentThread().contextClassLoader
        ?: throw IllegalArgumentException("loader can't be null")
      // Duplicates are matched by exact class, so a subclass of a registered configuration is
      // still added.
      // settings.fromServiceLoader grows by one for each configuration added to configurations.
      settings.includeServiceLoader(loader)
      // Allows objects to be read and written in array form as well as object form.
      settings.allowArrayFormat(true)

      converterRegistry = com.dslplatform.json.DslJson(settings)
      // registerReader stores SyncFullReader under SyncFullResponse, so later lookups for that
      // class return it.
      converterRegistry.registerReader(SyncFullResponse::class.java, SyncFullReader())
    }
  }
}
