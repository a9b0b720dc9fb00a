package app.data.repository

import android.content.Context
import app.prefs.AppPrefs
import app.wiring.ComponentInjector
import g.e.a.s.q0
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleJust
import r.a.a.a.d_2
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
   * Sync work runs on this injected scheduler instead of Schedulers.io().
   */
  private val scheduler: Scheduler = ComponentInjector.requireSchedulerResult(SingleSchedulerFactory)

  fun fetchFavoriteIds(): Single<HashSet<Int>> {
    return databaseUser.favoriteDao()
      .getFavoriteIds()
      .map(ToHashSetMapper)
  }

  fun fetchStations(): Single<List<Station>> {
    val pointsFilter = AppPrefs.getPointsFilter()
    // If d_2.f holds for the selected brands, no query runs and the result is an empty list.
    if (d_2.f(pointsFilter.brands)) {
      return SingleJust(emptyList())
    }
    // Each filter narrows the query; the two toggles pass null instead of a column name when they
    // are off.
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
    // Partners are queried only when d_2.g holds for the chosen categories; otherwise the result
    // is empty.
    return if (d_2.g(pointsFilter.partners)) {
      database.partnerDao()
        .findPartnerWithPointByCategories(ArrayList(pointsFilter.partners))
    } else {
      SingleJust(emptyList())
    }
  }

  fun fetchPetroleumRefineries(): Single<List<PetroleumRefinery>> {
    // Refineries are listed only while isNpz is set.
    return if (AppPrefs.getPointsFilter().isNpz)
      database.petroleumRefineryDao().all
    else
      SingleJust(emptyList())
  }

  fun syncStations(): Single<Boolean> {
    val sharedPreferences = App.getInstance().getSharedPreferences("RosneftPreferenceName", Context.MODE_PRIVATE)
    // With no stored value, 1 is sent, so the server is asked for everything since time 1.
    val lastSync = sharedPreferences.getLong("STATION_LAST_SYNC_MIGRATE_2023_01_18", 1L)

    // The downloaded response is applied by SyncFullApplier on the same scheduler.
    return preferences.synchronize(lastSync)
      .subscribeOn(scheduler)
      .map(SyncFullApplier(this))
  }

  companion object {
    /**
     * Built once, when the class is first loaded; a failure here fails class initialization.
     */
    val converterRegistry: g.e.a.e_2<Any>

    init {
      val settings = g.e.a.e_2.f_2<Any>()
      settings.a(q0.a)
      settings.a(g.e.a.s.f_2.a)
      settings.b(g.e.a.s.f_2.b)
      settings.a(g.e.a.s.a.a_4)
      settings.b(g.e.a.s.a.b)
      settings.a(g.e.a.s.b0.b)
      settings.b(g.e.a.s.b0.c)
      settings.b(g.e.a.s.o_2.a)
      settings.a(g.e.a.s.o_2.a)
      settings.b(g.e.a.s.t.c)
      settings.a(g.e.a.s.t.c)
      val binderFactory = g.e.a.s.i0.a_4
      settings.b(binderFactory)
      // binderFactory is added to settings.g directly, and a second registration is rejected with
      // IllegalArgumentException.
      if (settings.g.contains(binderFactory)) {
        throw IllegalArgumentException("binder already registered")
      }
      settings.g.add(binderFactory)
      settings.a(binderFactory)
      settings.b(g.e.a.s.g0.a_4)
      settings.b(q0.b)

      // Adds the configurations found by the service loader, skipping classes already registered
      val loader = Thread.currentThread().contextClassLoader
        ?: throw IllegalArgumentException("loader can't be null")
      settings.h.add(loader)
      for (configuration in ServiceLoader.load(g.e.a.d_2::class.java, loader)) {
        var registered = false
        val configurationClass = configuration.javaClass
        // Duplicates are matched by exact class, so a subclass of a registered configuration is
        // still added.
        for (existing in settings.d) {
          if (existing.javaClass == configurationClass) {
            registered = true
            break
          }
        }
        if (!registered) {
          // settings.c grows by one for each configuration added to d.
          settings.c++
          settings.d.add(configuration)
        }
      }
      settings.a = true

      converterRegistry = g.e.a.e_2(settings)
      // Registered after construction, so SyncFullResponse is read by SyncFullReader.
      converterRegistry.o.put(SyncFullResponse::class.java, SyncFullReader())
    }
  }
}
