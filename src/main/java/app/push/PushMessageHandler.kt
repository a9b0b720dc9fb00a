/*
 * Turns incoming push data into notifications or screen launches, and routes new push tokens.
 * onPushData reads the numeric type, picks a title and text with fallbacks and draws a fresh
 * notification id from AppPrefs. For each type it then builds a PendingIntent, mostly through
 * buildPendingIntent to MainActivity with an EXTRA_ACTION extra. postNotification then makes sure
 * the channel exists and shows the notification. For type 111 in the foreground, a feedback screen
 * starts directly instead. onNewToken forwards FCM tokens to the injected repository and stores
 * tokens from other providers in prefs.
 */
package app.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import app.config.AppConfig
import app.prefs.AppPrefs
import app.data.repository.PushTokenRepository
import app.di.DaggerAppComponent
import androidx.core.app.NotificationCompat
import app.wiring.ComponentInjector
import javax.inject.Inject
import ru.brarotra.rosneft.App
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.remote.response.jalrotra_survey.SurveyData
import ru.brarotra.rosneft.base.ui.activity.FeedbackPushActivity
import ru.brarotra.rosneft.base.ui.activity.MainActivity
import ru.brarotra.rosneft.base.ui.activity.JalrotraSurveyActivity

class PushMessageHandler(private val context: Context) : PushListener {

    /**
     * lateinit, so it must be set before onNewToken reaches the FCM branch, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var supportRepository: PushTokenRepository

    init {
        ComponentInjector.injectHolderBinding(this, (App.mainComponent as DaggerAppComponent).supportRepositoryProvider.get())
    }

    override fun onPushData(data: Map<String, String>) {
        // Data without a type is ignored. A type that is not an integer makes toInt throw
        // NumberFormatException, which is not caught here. An integer outside the listed cases
        // matches no branch and posts nothing, although a notification id has already been drawn.
        if (!data.containsKey("type")) return
        val tType = data["type"] ?: return
        val type = tType.toInt()
        // A null or empty title falls back to the push_title string, and a null or empty text
        // becomes an empty string.
        val title = data["title"].takeUnless { TextUtils.isEmpty(it) } ?: context.getString(R.string.push_title)
        val text = data["text"].takeUnless { TextUtils.isEmpty(it) } ?: ""

        // This id is also the request code of most pending intents. Because requests with distinct
        // request codes stay separate, each notification keeps its own extras instead of
        // overwriting an earlier intent of the same shape.
        val notificationId = AppPrefs.nextNotificationId()

        when (type) {
            101 -> {
                // A missing url becomes an empty string, so the view intent then carries an empty
                // Uri.
                val url = data["url"] ?: ""
                val intent = Intent(ACTION_VIEW, Uri.parse(url))
                // From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is
                // added there. FLAG_ONE_SHOT lets the intent fire only once.
                val flags = if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_ONE_SHOT
                val pi = PendingIntent.getActivity(context, notificationId, intent, flags)
                postNotification(title, text, pi, notificationId)
            }
            102, 103, 104, 105, 106, 107 -> {
                val pi = buildPendingIntent(type, null, null, null, notificationId)
                postNotification(title, text, pi, notificationId)
            }
            201, 202 -> {
                // A missing or non-numeric id makes toLong throw NumberFormatException, because
                // the fallback value is an empty string.
                val id = (data["id"] ?: "").toLong()
                val pi = buildPendingIntent(type, id, null, null, notificationId)
                postNotification(title, text, pi, notificationId)
            }
            108 -> {
                val intent = Intent(context, MainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
                // Unlike the other branches, this intent is mutable and updates an existing match.
                // The notification is posted without sound.
                val flags = if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
                val pi = PendingIntent.getActivity(context, notificationId, intent, flags)
                postNotification(title, text, pi, notificationId, false)
            }
            109, 110 -> {
                val actionId = (data["action_id"] ?: "").toLong()
                val pi = buildPendingIntent(type, actionId, null, null, notificationId)
                postNotification(title, text, pi, notificationId)
            }
            111 -> {
                // refueling_id and gas_station_id are required: a missing key throws from !!, and
                // a non-numeric value throws NumberFormatException. A missing threshold mark is
                // passed on as -1.
                val refuelingId = data["refueling_id"]!!.toLong()
                val gasStationId = data["gas_station_id"]!!.toInt()
                val refuelingDetail = data["refueling_detail"]
                val showStoreReviewThresholdMark = data["show_store_review_threshold_mark"]?.toInt() ?: -1
                val extras = Bundle().apply {
                    putInt("EXTRA_ACTION", type)
                    putBoolean("EXTRA_SHOW_GAS_STATION_FEEDBACK", true)
                    putLong("EXTRA_REFUELING_ID", refuelingId)
                    putInt("EXTRA_GAS_STATION_ID", gasStationId)
                    putString("EXTRA_REFUELING_DETAIL", refuelingDetail)
                    putInt("EXTRA_SHOW_STORE_REVIEW_THRESHOLD_MARK", showStoreReviewThresholdMark)
                }
                // In the background the extras travel on a notification that opens MainActivity.
                // In the foreground FeedbackPushActivity starts at once and nothing is posted.
                // NEW_TASK is needed because the start comes from a plain Context rather than an
                // activity.
                if (!App.isForeground) {
                    // A second id serves as the request code here, while the notification itself
                    // is still posted under notificationId.
                    val id = AppPrefs.nextNotificationId()
                    val intent = Intent(context, MainActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        putExtras(extras)
                    }
                    val flags = if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_ONE_SHOT
                    val pi = PendingIntent.getActivity(context, id, intent, flags)
                    postNotification(title, text, pi, notificationId)
                } else {
                    val intent = Intent(context, FeedbackPushActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        putExtras(extras)
                    }
                    context.startActivity(intent)
                }
            }
            112 -> {
                // survey_data is attached only when survey_id is present, and request_id may be
                // null inside it.
                val surveyId = if (data.containsKey("survey_id")) data["survey_id"]!! else null
                val requestId = if (data.containsKey("request_id")) data["request_id"]!! else null
                val extras = Bundle().apply {
                    putInt("EXTRA_ACTION", type)
                    surveyId?.let { sid ->
                        val surveyData = SurveyData(sid, requestId)
                        putSerializable("survey_data", surveyData)
                    }
                }
                val id = AppPrefs.nextNotificationId()
                // Both branches post a notification; only the target differs, MainActivity in the
                // background and the survey activity in the foreground.
                if (!App.isForeground) {
                    val intent = Intent(context, MainActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        putExtras(extras)
                    }
                    val flags = if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_ONE_SHOT
                    val pi = PendingIntent.getActivity(context, id, intent, flags)
                    postNotification(title, text, pi, notificationId)
                } else {
                    val intent = Intent(context, JalrotraSurveyActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        putExtras(extras)
                    }
                    val flags = if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_ONE_SHOT
                    val pi = PendingIntent.getActivity(context, id, intent, flags)
                    postNotification(title, text, pi, notificationId)
                }
            }
        }
    }

    fun postNotification(title: String, text: String, pending: PendingIntent?, notificationId: Int, sound: Boolean = true) {
        // Without a notification manager the method returns and nothing is posted.
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager? ?: return
        // Channels exist from API 26. Creating a channel whose id already exists only refreshes
        // its name and description, so repeating this on every post leaves the user's channel
        // settings intact.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val title1 = context.getString(R.string.channel_name)
            val title2 = context.getString(R.string.channel_description)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(NOTIFICATION_CHANNEL_ID, title1, importance)
            channel.description = title2
            val notificationManager = context.getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(channel)
        }
        val builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID).apply {
            setContentTitle(title)
            setContentText(text)
            setAutoCancel(true)
            if (sound) setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
            // The channel's sound plays on API 26+ unless the notification itself is silent.
            setSilent(!sound)
            setWhen(System.currentTimeMillis())
            setStyle(NotificationCompat.BigTextStyle().bigText(text))
            setSmallIcon(R.drawable.ic_rn_notification_19)
        }
        // Without a pending intent the notification still shows, but tapping it opens nothing.
        pending?.let { builder.setContentIntent(it) }
        val notification = builder.build()
        // Posting with an id that is already showing replaces that notification.
        manager.notify(notificationId, notification)
    }


    /**
     * Builds the MainActivity intent used by most types: EXTRA_ACTION carries the push type, and
     * EXTRA_ITEM_ID is added only when idItem is not null. CLEAR_TOP with SINGLE_TOP reuses a
     * MainActivity already on top of the stack instead of stacking a new one. notificationId is
     * used as the request code.
     */
    fun buildPendingIntent(action: Int, idItem: Long?, shopName: String?, categoryAndAgroEAN: String?, notificationId: Int): PendingIntent {
        val extras = Bundle().apply {
            putInt("EXTRA_ACTION", action)
            idItem?.let { putLong("EXTRA_ITEM_ID", it) }
        }
        val intent = Intent(context, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtras(extras)
        }
        val flags = if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_ONE_SHOT
        return PendingIntent.getActivity(context, notificationId, intent, flags)
    }

    /**
     * An FCM token is forwarded only while AppConfig has pushes enabled and is dropped otherwise.
     * A token from any other provider is written to prefs under a fixed key while the AppPrefs
     * monitor is held.
     */
    override fun onNewToken(newToken: String, type: String) {
        if (type == "FCM") {
            if (!AppConfig.isPushEnabled) return
            supportRepository.onPushTokenReceived(type, newToken, false)
        } else {
            synchronized(AppPrefs) {
                AppPrefs.saveString("NEW_PUSH_TOKEN_FCM", newToken)
            }
        }
    }

    companion object {
        private val ACTION_VIEW = "android.intent.action.VIEW"

        private const val NOTIFICATION_CHANNEL_ID = "APP_NOTIFICATION_CHANNEL_ID"
    }
}
