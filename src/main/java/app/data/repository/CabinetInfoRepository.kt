/*
 * Wraps two remote calls as Singles subscribed on the io scheduler. Cabinet data is requested for
 * the card number stored in AppPrefs. The RenneLio response is flat-mapped by RenneLioUrlMapper,
 * which is given this repository, into a boolean ApiResponse.
 */
package app.data.repository

import app.prefs.AppPrefs
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import ru.brarotra.rosneft.base.data.entity.Cabinet
import ru.brarotra.rosneft.base.data.remote.response.ApiResponse

class CabinetInfoRepository : BaseRepository() {
  fun fetchCabinetInfo(): Single<ApiResponse<Cabinet>> {
    return endpoints.getCabinet(AppPrefs.getCardNumber())
      .subscribeOn(Schedulers.io())
  }

  fun fetchRenneLioInfo(): Single<ApiResponse<Boolean>> {
    return endpoints.getRenneLio()
      .flatMap(RenneLioUrlMapper(this) as io.reactivex.functions.Function<ApiResponse<ru.brarotra.rosneft.base.data.remote.response.RenneLioResponse>, Single<ApiResponse<Boolean>>>)
      .subscribeOn(Schedulers.io())
  }
}
