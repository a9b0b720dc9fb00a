/*
 * Settings screen for the app lock, with a PIN switch, a biometric switch and a timeout label, all
 * mirrored from AppPrefs. onCreate queries BiometricManager once. onResume re-reads the
 * preferences, re-attaches the switch listeners and hides the rows that depend on PIN being on.
 * The PIN switch only opens CabinetSecureAuthActivity, and onResume resyncs it when the user
 * returns.
 */
package ru.brarotra.rosneft.base.ui.activity.cabinet

import android.os.Build
import android.os.Bundle
import android.widget.CompoundButton
import android.widget.Toast
import androidx.biometric.BiometricManager
import app.prefs.AppPrefs
import app.feedback.listeners.BaseViewModelActivity
import app.ui.cabinet.listeners.CabinetSecureAuthClickListener
import app.ui.cabinet.listeners.CabinetStringSpinnerClickListener
import app.ui.binding.SettingsBinding
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.engine.KeyValueTag
import ru.brarotra.rosneft.base.vm.NoVM

class CabinetSecureActivity : BaseViewModelActivity<NoVM>() {
    lateinit var binding: SettingsBinding

    /**
     * Holds the result of BiometricManager.canAuthenticate, where 0 is the library's success code;
     * the starting 1 counts as unavailable until onCreate runs.
     */
    private var lockMode = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createLayout(R.layout.activity_cabinet_secure,  true, R.string.pin) as SettingsBinding

        binding.subtitleText.setOnClickListener(CabinetStringSpinnerClickListener(this))
        binding.titleText.setOnClickListener(CabinetSecureAuthClickListener(this))

        val biometricManager = BiometricManager.from(this)
        lockMode = biometricManager.canAuthenticate(255)
    }

    override fun onResume() {
        super.onResume()
        updateTimeoutText()

        val binding = binding
        // Listeners are removed before isChecked is set so that restoring the saved state does not
        // fire them.
        binding.secondSwitch.setOnCheckedChangeListener(null)
        binding.firstSwitch.setOnCheckedChangeListener(null)

        val appPrefs = AppPrefs.instance
        binding.secondSwitch.isChecked = appPrefs.isPinEnabled
        binding.firstSwitch.isChecked = appPrefs.isFingerprintEnabled

        binding.secondSwitch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                CabinetSecureAuthActivity.start(this@CabinetSecureActivity, if (appPrefs.isPinEnabled) 40 else 10)
                buttonView.setOnCheckedChangeListener(null)
                // Turns the switch back to the stored PIN state; the listener is detached around
                // setChecked so this does not recurse into onCheckedChanged.
                buttonView.setChecked(appPrefs.isPinEnabled)
                buttonView.setOnCheckedChangeListener(this)
            }
        })

        binding.firstSwitch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                if (appPrefs.isFingerprintEnabled) {
                    appPrefs.saveBoolean("FINGERPRINT_ENABLE", false)
                } else {
                    // Below API 23 nothing is saved, so the reset below puts the switch back to
                    // off.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (lockMode != 0) {
                            Toast.makeText(this@CabinetSecureActivity, R.string.for_enable_biometric_need_enable_secure, Toast.LENGTH_LONG).show()
                        } else {
                            appPrefs.saveBoolean("FINGERPRINT_ENABLE", true)
                        }
                    }
                }
                buttonView.setOnCheckedChangeListener(null)
                buttonView.setChecked(appPrefs.isFingerprintEnabled)
                buttonView.setOnCheckedChangeListener(this)
            }
        })

        setVisibility(binding.secondRow, appPrefs.isPinEnabled)
        // The biometric row needs PIN enabled and a successful canAuthenticate result.
        setVisibility(binding.firstRow, appPrefs.isPinEnabled and (lockMode == 0))
        setVisibility(binding.firstSwitch, appPrefs.isPinEnabled and (lockMode == 0))
    }

    val timeoutOptions: List<KeyValueTag<String>>
        get() {
            // Keys are milliseconds, e.g. 5 * 60 * 1000 = 300000 for five minutes;
            // updateTimeoutText matches AppPrefs.pinTimeout against these keys.
            return listOf(
                    KeyValueTag.create(0, getString(R.string.momental)),
                    KeyValueTag.create(5 * 60 * 1000, getString(R.string.over_5_minutes)),
                    KeyValueTag.create(15 * 60 * 1000, getString(R.string.over_15_minutes)))
        }

    fun updateTimeoutText() {
        binding.footerText.text = KeyValueTag.findValueByKey(timeoutOptions, AppPrefs.instance.pinTimeout)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
