/*
 * Holds process-wide switches for Firebase, push and crash reporting, and picks a location source.
 * init must run before the switches are read; until then all three stay false. The Play services
 * check is made fresh on each call, and it drives both the push switch and the location source.
 */
package app.config

import android.content.Context
import app.common.location.LocationSource
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.FirebaseApp
import ru.brarotra.rosneft.App

/**
 * Which outside services the app uses on this device: Google Play services (sign-in, location),
 * Firebase (push, remote config) and crash reports. The Firebase switches are set once by init.
 */
object AppConfig {
    /** Firebase is set up for the app: its default FirebaseApp exists. */
    @JvmField
    var isFirebaseEnabled = false

    /** Push tokens and topics go through Firebase Messaging, which needs Google Play services. */
    @JvmField
    var isPushEnabled = false

    /** Errors are reported to Crashlytics, a Firebase service. */
    @JvmField
    var crashlyticsEnabled = false

    @JvmStatic
    fun init(context: Context) {
        // initializeApp returns null when the app carries no Firebase options, and that leaves
        // every Firebase-backed switch off.
        isFirebaseEnabled = FirebaseApp.initializeApp(context) != null
        // Push is enabled only if Firebase is up and Play services answer SUCCESS at this moment;
        // init does not re-check later.
        isPushEnabled = isFirebaseEnabled && isGoogleServicesAvailable()
        crashlyticsEnabled = isFirebaseEnabled
    }

    /** Checked on every call, since Play services can be installed or updated while the app runs. */
    @JvmStatic
    fun isGoogleServicesAvailable(): Boolean {
        return GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(App.instance) == ConnectionResult.SUCCESS
    }

    @JvmStatic
    fun getLocationSource(): LocationSource {
        // GMS when Play services report SUCCESS, otherwise SYSTEM; this is decided again on every
        // call.
        return if (isGoogleServicesAvailable()) LocationSource.GMS else LocationSource.SYSTEM
    }
}
