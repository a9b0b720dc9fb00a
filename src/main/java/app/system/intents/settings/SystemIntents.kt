/*
 * Starts the platform location settings screen for a result. The caller owns the request code and
 * must match it when its activity later receives the return.
 */
package app.system.intents.settings

import android.app.Activity
import android.content.Intent
import android.provider.Settings

/**
 * Intents that open system settings screens.
 */
object SystemIntents {

    /**
     * Opens the system location settings; the return arrives in the activity's onActivityResult
     * under the given request code.
     */
    @JvmStatic
    fun openLocationSettings(activity: Activity, requestCode: Int) {
        activity.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode)
    }
}
