/*
 * Keeps app settings and session data in one private `SharedPreferences` file, reached through the
 * `AppPrefs` singleton. Objects such as the last location, the points filter, FAQs and welcome
 * screens are stored as Gson JSON strings and parsed on read. Every write uses `apply`, which
 * updates the in-memory preferences at once and persists in the background. `changeRegion`,
 * `resetAuthData` and `saveAuthData` update several related keys together. They also post
 * `EventBus` events, change Firebase topic subscriptions, or request a push token through
 * `cardStorage`.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import android.location.Location

import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.UUID

import org.greenrobot.eventbus.EventBus

import app.util.StringUtils
import app.config.AppConfig
import app.data.repository.PushTokenRepository
import app.ui.state.FormState
import app.ui.state.ViewState

import ru.brarotra.rosneft.App
import ru.brarotra.rosneft.base.data.entity.Faq
import ru.brarotra.rosneft.base.data.entity.PointsFilter
import ru.brarotra.rosneft.base.data.entity.Region
import ru.brarotra.rosneft.base.data.entity.engine.RnLocation
import ru.brarotra.rosneft.base.ui.component.widget.RosneftWidget
import ru.brarotra.rosneft.rennelio.RenneLioUtil

object AppPrefs {
    val gson = Gson()

    /** The object itself, for callers that hold AppPrefs as a value. */
    @JvmField
    val instance = this

    /**
     * Used only to call `requestFcmToken` after auth data is saved or reset.
     */
    private val cardStorage = PushTokenRepository()

    /**
     * Looks the file up on every call from the application context. All keys in this object live
     * in this one file.
     */
    fun getPrefs(): SharedPreferences {
        val context = App.appContext
        return context.getSharedPreferences("RosneftPreferenceName", Context.MODE_PRIVATE)
    }


    /**
     * Gson returns null for a missing key, so the result is null until a location has been saved.
     */
    @JvmStatic
    @Synchronized
    fun getLastLocation(): Location? {
        val rnLocation = gson.fromJson(getPrefs().getString("LAST_LOCATION", null),
                RnLocation::class.java)
        val location = Location("")
        return if (rnLocation != null) {
            location.longitude = rnLocation.longitude
            location.latitude = rnLocation.latitude
            location
        } else {
            null
        }
    }

    /**
     * A null location still stores an `RnLocation` with its coordinates left unset. A later
     * `getLastLocation` then returns a non-null `Location`.
     */
    @JvmStatic
    @Synchronized
    fun saveLastLocation(location: Location?) {
        val rnLocation = RnLocation()
        if (location != null) {
            rnLocation.latitude = location.latitude
            rnLocation.longitude = location.longitude
        }
        getPrefs().edit().putString("LAST_LOCATION", gson.toJson(rnLocation)).apply()
    }

    /**
     * Falls back to `PointsFilter.createDefault()` when nothing is stored. The default is not
     * written back.
     */
    @JvmStatic
    fun getPointsFilter(): PointsFilter {
        var filter: PointsFilter? = gson.fromJson(getPrefs().getString("POINTS_FILTER", null),
                PointsFilter::class.java)
        if (filter == null) {
            filter = PointsFilter.createDefault()
        }
        return filter!!
    }

    @JvmStatic
    fun setStationsPriceMigrateDate(date: Long) {
        getPrefs().edit().putLong("LAST_STATIONS_PRICE_DATE_MIGRATE_2023_01_18", date).apply()
    }

    @JvmStatic
    fun setStationLastSyncMigrate(date: Long) {
        getPrefs().edit().putLong("STATION_LAST_SYNC_MIGRATE_2023_01_18", date).apply()
    }

    /**
     * Defaults to an empty string, while `getCardNumber` defaults to null.
     */
    fun getCardPhone(): String? =
        getPrefs().getString("CARD_PHONE", "")

    @JvmStatic
    fun getUserRegion(): Int {
        return getPrefs().getInt("USER_REGION", Region.getMoscowRegion().regionId)
    }

    /**
     * With push enabled, moving from region 5 to 7 unsubscribes "topicandroid5" and subscribes
     * "topicandroid7". Re-selecting the same region only subscribes again.
     */
    @JvmStatic
    fun changeRegion(newRegion: Int) {
        val currentRegion = getUserRegion()
        // переподписка на топик нового региона
        if (AppConfig.isPushEnabled) {
            val oldTopic = "topicandroid$currentRegion"
            val newTopic = "topicandroid$newRegion"
            if (currentRegion != newRegion) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(oldTopic)
            }
            FirebaseMessaging.getInstance().subscribeToTopic(newTopic)
        }

        // Read before `BELORUSSIA_SELECTED` is overwritten, so that switching either into or out
        // of the Belorussia region clears the auth data.
        val wasBelorussia = isBelorussiaSelected()
        val newRegionById = Region.findRegionById(newRegion)
        val beloRegion = Region.getBelorussiaRegion()
        val beloIsSelected = newRegionById.regionId == beloRegion.regionId
        saveBoolean("BELORUSSIA_SELECTED", beloIsSelected)
        saveInt("USER_REGION", newRegion)
        if (isBelorussiaSelected() or wasBelorussia) {
            resetAuthData()
            saveBoolean("IS_NEW_AUTH_EXIST", false)
            saveBoolean("IS_SHOW_VIRTUAL_CARD_ON_START", false)
        }
        // Posted on every call, whether or not the region changed.
        EventBus.getDefault().post(FormState())
    }

    @JvmStatic
    fun isUserAuthorized(): Boolean =
        getPrefs().getBoolean("USER_IS_AUTH", false)

    @JvmStatic
    fun setUserAuthorized(isAuth: Boolean) {
        getPrefs().edit().putBoolean("USER_IS_AUTH", isAuth).apply()
    }

    /**
     * `SCREEN_OFF_TIME` and `pinTimeout` are compared in milliseconds. Screen off at T, now
     * T+30000 and a timeout of 60000 gives false. With no saved off time the default 0 makes the
     * difference the current epoch time, which exceeds any `Int` timeout.
     */
    fun isPinRequired(): Boolean =
        isPinEnabled && System.currentTimeMillis() - getPrefs().getLong("SCREEN_OFF_TIME",
            0) > pinTimeout

    fun markScreenOffTime() {
        saveLong("SCREEN_OFF_TIME", System.currentTimeMillis())
    }

    val isPinEnabled: Boolean
        get() = getPrefs().getBoolean("PIN_ENABLE", false)

    @JvmStatic
    val pinTimeout: Int
        get() = getPrefs().getInt("PIN_TIMEOUT", 0)

    @JvmStatic
    fun setPinEnabled(isEnabled: Boolean) {
        getPrefs().edit().putBoolean("PIN_ENABLE", isEnabled).apply()
    }

    /**
     * Compares ignoring case. A null pin does not match the stored string, which defaults to "".
     */
    fun checkPin(pin: String?): Boolean {
        return getPrefs().getString("PIN_VAL", "").equals(pin, true)
    }

    @JvmStatic
    fun getCardNumber(): String? =
        getPrefs().getString("CARD_NUMBER", null)

    @JvmStatic
    val cardToken: String?
        get() = getPrefs().getString("CARD_TOKEN", "")

    val programRules: String?
        get() = getPrefs().getString("PROGRAMRULES", "")

    val programInfo: String?
        get() = getPrefs().getString("PROGRAMINFO", "")

    @JvmStatic
    fun setCardNumber(cardNumber: String?) {
        getPrefs().edit().putString("CARD_NUMBER", cardNumber).apply()
    }

    @JvmStatic
    fun setCardToken(cardToken: String?) {
        getPrefs().edit().putString("CARD_TOKEN", cardToken).apply()
    }

    val faqs: List<Faq>?
        get() {
            val faqList = object : TypeToken<ArrayList<Faq>>() {}.type
            return gson.fromJson(getPrefs().getString("FAQ", null),
                    faqList)
        }


    @JvmStatic
    fun isBelorussiaSelected(): Boolean =
        getPrefs().getBoolean("BELORUSSIA_SELECTED", false)

    /**
     * Generates a random UUID on first use and stores it under `TOKEN`. Later calls return the
     * same value.
     */
    @JvmStatic
    fun getOrCreateToken(): String? {
        var token = getPrefs().getString("TOKEN", "")
        if (StringUtils.isEmpty(token)) {
            token = UUID.randomUUID().toString()
            getPrefs().edit().putString("TOKEN", token).apply()
        }
        return token
    }

    /**
     * Returns null when no welcome screens are stored.
     */
    fun getWelcomeScreens(): List<Int>? {
        val vt = object : TypeToken<List<Int?>?>() {}
        return gson.fromJson(getPrefs().getString("WELCOME_SCREENS",
                null), vt.type)
    }

    fun isPriceHidden(): Boolean = getPrefs().getBoolean("IS_NEED_HIDE_PRICE", false)

    @JvmStatic
    fun setShowVirtualCardOnMap(showVirtualCardOnMap: Boolean) {
        getPrefs().edit().putBoolean("IS_SHOW_VIRTUAL_CARD_ON_MAP", showVirtualCardOnMap).apply()
    }

    /**
     * Defaults to true, unlike the other flags here.
     */
    @JvmStatic
    fun isShowVirtualCardOnMap(): Boolean {
        return getPrefs().getBoolean("IS_SHOW_VIRTUAL_CARD_ON_MAP", true)
    }

    @JvmStatic
    fun isVirtualCardCreatedOnServer(): Boolean {
        return getPrefs().getBoolean("IS_VIRTUAL_CARD_WAS_CREATED_ON_SERVER", false)
    }

    @JvmStatic
    fun setVirtualCardCreatedOnServer(isVirtualCardCreatedOnServer: Boolean) {
        getPrefs().edit().putBoolean("IS_VIRTUAL_CARD_WAS_CREATED_ON_SERVER", isVirtualCardCreatedOnServer).apply()
    }

    /**
     * Passing null to `putString` removes the key, so the card number, token and phone fall back
     * to their getter defaults. Listeners are notified through `EventBus` and the widget broadcast
     * before a new FCM token is requested.
     */
    @JvmStatic
    fun resetAuthData() {
        setUserAuthorized(false)
        setCardNumber(null)
        setCardToken(null)
        saveString("CARD_PHONE", null)
        saveBoolean("PIN_ENABLE", StringUtils.isNotEmpty(""))
        saveString("PIN_VAL", "")

        EventBus.getDefault().post(ViewState())

        RosneftWidget.sendUpdateBroadcast()

        cardStorage.requestFcmToken()
    }

    /**
     * Any type other than "FCM" reads the HMS key.
     */
    @Synchronized
    fun getNotificationToken(type: String): String? {
        if (type == "FCM") {
            return getPrefs().getString("NOTIFICATION_TOKEN", "")
        }
        return getPrefs().getString("NOTIFICATION_TOKEN_HMS", "")
    }

    @Synchronized
    fun setNotificationToken(token: String?, type: String) {
        if ("FCM" == type) {
            saveString("NOTIFICATION_TOKEN", token)
        } else {
            saveString("NOTIFICATION_TOKEN_HMS", token)
        }
    }


    /**
     * Synchronized, so concurrent callers get distinct values. The first call returns 1, and the
     * next call sees the new value because `apply` updates memory at once.
     */
    @Synchronized
    fun nextNotificationId(): Int {
        val lastNotify = getPrefs().getInt("NOTIFICATION_ID", 0)
        val nextVal = lastNotify + 1
        saveInt("NOTIFICATION_ID", nextVal)
        return nextVal
    }

    fun saveInt(key: String?, value: Int) {
        getPrefs().edit().putInt(key, value).apply()
    }

    fun saveString(key: String?, value: String?) {
        getPrefs().edit().putString(key, value).apply()
    }

    @Suppress("SameParameterValue")
    fun saveLong(key: String?, value: Long) {
        getPrefs().edit().putLong(key, value).apply()
    }

    fun saveBoolean(key: String?, value: Boolean) {
        getPrefs().edit().putBoolean(key, value).apply()
    }

    val isFingerprintEnabled: Boolean
        get() = getPrefs().getBoolean("FINGERPRINT_ENABLE", false)

    /**
     * Stores any object as Gson JSON under the given key.
     */
    fun <T> putObject(key: String?, `object`: T) {
        val json = gson.toJson(`object`)
        getPrefs().edit().putString(key, json).apply()
    }

    /**
     * Writes the credentials before setting `USER_IS_AUTH` to true and marking
     * `IS_NEW_AUTH_EXIST`. It then deletes the virtual card file and requests an FCM token, as
     * `resetAuthData` does.
     */
    fun saveAuthData(authToken: String?, cardNumber: String?, phone: String?) {
        setCardNumber(cardNumber)
        setCardToken(authToken)
        saveString("CARD_PHONE", phone)
        setUserAuthorized(true)
        saveBoolean("IS_NEW_AUTH_EXIST", true)
        RenneLioUtil.removeVirtualCardFile()
        cardStorage.requestFcmToken()
    }

}
