package ru.brarotra.rosneft.service.fcm

import app.di.DaggerAppComponent
import app.push.PushListener
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import ru.brarotra.rosneft.App

class FcmService : FirebaseMessagingService() {
  @Inject
  internal lateinit var notificationHandler: PushListener

  /**
   * Injects at construction, so App.mainComponent must already hold a DaggerAppComponent, or the
   * cast throws.
   */
  init {
    (App.mainComponent as DaggerAppComponent).injectFcmService(this)
  }

  override fun onNewToken(newToken: String) {
    notificationHandler.onNewToken(newToken, "FCM")
  }

  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    // Only the custom payload keys; system keys (google.*, gcm.*, from, ...) are left out
    val notificationData = remoteMessage.data

    // Messages without custom data keys, such as notification-only ones, never reach the listener.
    if (notificationData.isEmpty()) return

    notificationHandler.onPushData(notificationData)
  }
}
