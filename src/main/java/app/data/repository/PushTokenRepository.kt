/*
 * Handles the push token. requestFcmToken asks Firebase Messaging for the current token and hands
 * it to FcmInitListener. sendPushToken runs TokenChangedCallable on the injected scheduler,
 * uploads through TokenUploadMapper, applies TokenSaver and observes on the main thread.
 * App.isSecureAuthShown is shared state: while it is set, sendPushToken returns early unless
 * resetSecureAuth clears it first. The region lookup by location and device registration are
 * separate Singles for callers to subscribe to.
 */
package app.data.repository

import android.location.Location
import app.common.AppUtils
import app.prefs.AppPrefs
import app.rx.observer.NoOpObserver
import app.config.AppConfig
import app.wiring.ComponentInjector
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.single.SingleFromCallable
import io.reactivex.schedulers.Schedulers
import ru.brarotra.rosneft.App
import ru.brarotra.rosneft.base.data.remote.response.ApiResponse
import ru.brarotra.rosneft.base.data.remote.response.RegionIdResponse

class PushTokenRepository : BaseRepository() {
  /**
   * Scheduler built by ComponentInjector from EmptyStatsCallable; only sendPushToken subscribes on
   * it.
   */
  private val scheduler: Scheduler = ComponentInjector.initScheduler(EmptyStatsCallable.INSTANCE as java.util.concurrent.Callable<Scheduler>)

  fun fetchRegionId(location: Location): Single<ApiResponse<RegionIdResponse>> {
    return endpoints.getRegionByLocation(location.latitude, location.longitude)
      .subscribeOn(Schedulers.io())
  }

  fun requestFcmToken() {
    App.isSecureAuthShown = false

    // The flag is cleared just above, so AppConfig.isPushEnabled alone decides whether a token
    // is requested.
    if (AppConfig.isPushEnabled && !App.isSecureAuthShown) {
      FirebaseMessaging.getInstance().token.addOnSuccessListener(FcmInitListener(this))
    }
  }

  /**
   * A null token is dropped without any call; otherwise type is passed on as the provider
   * argument.
   */
  fun onPushTokenReceived(type: String, token: String?, resetSecureAuth: Boolean) {
    token?.let { sendPushToken(it, type, resetSecureAuth) }
  }

  fun sendPushToken(newToken: String, provider: String, resetSecureAuth: Boolean) {
    if (resetSecureAuth) {
      App.isSecureAuthShown = false
    }

    if (App.isSecureAuthShown) {
      return
    }

    // Nothing is returned to the caller, because the chain is fired here with a NoOpObserver, so
    // success and failure stay inside this method.
    SingleFromCallable(TokenChangedCallable(provider, newToken))
      .subscribeOn(scheduler)
      .flatMap(TokenUploadMapper(this, newToken) as io.reactivex.functions.Function<Any, Single<ApiResponse<Any>>>)
      .map(TokenSaver(newToken, provider))
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(NoOpObserver())
  }

  /**
   * Uses the stored or newly created app token, the device name and the FCM notification token,
   * with "firebase" and "615" sent as fixed values. No subscribeOn is applied, so the subscriber's
   * thread decides where the request runs.
   */
  fun registerPushDevice(deviceType: Int): Single<ApiResponse<Any>> {
    return endpoints.registerDevice(
      AppPrefs.getOrCreateToken(),
      AppUtils.getDeviceName(),
      AppPrefs.getNotificationToken("FCM"),
      "firebase",
      deviceType,
      "615"
    )
  }
}
