/*
 * On a successful biometric check, stores the current time in milliseconds under "SCREEN_OFF_TIME"
 * and closes the activity. Errors and failed attempts do nothing, so the activity stays open.
 */
package app.ui.cabinet.listeners

import androidx.biometric.BiometricPrompt
import app.prefs.AppPrefs
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSecureAuthActivity

class SecureAuthCallback(private val activity: CabinetSecureAuthActivity) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {

    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        AppPrefs.saveLong("SCREEN_OFF_TIME", System.currentTimeMillis())
        activity.finish()
    }

    override fun onAuthenticationFailed() {

    }
}
