/*
 * A PIN-pad screen that runs in one of several modes, chosen by the int extra EXTRA_TYPE:
 * unlocking (with an optional biometric prompt), checking the current PIN before a change,
 * entering a new PIN, repeating it, and removing the PIN. handleIntent reads the mode and any
 * pending PIN, clears the pad and sets the labels. It runs from both onCreate and onNewIntent,
 * because FLAG_ACTIVITY_SINGLE_TOP hands a relaunch to the instance already on top. PinView's
 * callback sends each entered PIN to the branch for the current mode. A change goes TYPE_CHANGE,
 * then TYPE_FOR_CHANGE, then TYPE_RETRY, which carries the first entry in EXTRA_PIN until the
 * second entry matches and is saved through AppPrefs.
 */
package ru.brarotra.rosneft.base.ui.activity.cabinet

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.os.ExecutorCompat

import java.util.concurrent.Executor

import app.util.StringUtils

import app.prefs.AppPrefs
import app.feedback.listeners.BaseViewModelActivity
import app.ui.cabinet.listeners.PinDeleteClickListener
import app.ui.cabinet.listeners.PinDigitClickListener
import app.ui.cabinet.listeners.SecureAuthBackClickListener
import app.ui.cabinet.listeners.SecureAuthCallback
import app.common.AppUtils
import app.ui.binding.PinPadBaseBinding

import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.ui.component.PinView
import ru.brarotra.rosneft.base.vm.NoVM

class CabinetSecureAuthActivity : BaseViewModelActivity<NoVM>() {

    companion object {
        /**
         * Matches none of the TYPE_ constants, so a launch without EXTRA_TYPE keeps the layout's
         * own labels, and onPinEntered ignores every entry.
         */
        const val DEFAULT_TYPE = 0

        const val EXTRA_TYPE = "EXTRA_TYPE"
        const val EXTRA_PIN = "EXTRA_PIN"

        // Screen modes passed in EXTRA_TYPE
        const val TYPE_FOR_CHANGE = 10
        const val TYPE_RETRY = 11
        const val TYPE_CHANGE = 20
        const val TYPE_AUTH = 30
        const val TYPE_DELETE = 40

        /**
         * Adds FLAG_ACTIVITY_SINGLE_TOP, so starting this screen from itself changes the mode of
         * the same instance through onNewIntent and does not stack a new one.
         */
        fun start(context: Context, type: Int) {
            Intent(context, CabinetSecureAuthActivity::class.java).apply {
                putExtra(EXTRA_TYPE, type)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }.also(context::startActivity)
        }
    }

    /**
     * The current mode; handleIntent rewrites it on every launch or relaunch, and onBackPressed
     * and onPinEntered branch on it.
     */
    private var type = DEFAULT_TYPE

    /**
     * The first new PIN, carried into TYPE_RETRY through EXTRA_PIN; it is null when the intent has
     * no such extra.
     */
    private var pin: String? = null

    lateinit var binding: PinPadBaseBinding
    /**
     * Built in onCreate before handleIntent runs, which is why the !! in the TYPE_AUTH branch
     * holds.
     */
    private var biometricPrompt: BiometricPrompt? = null

    /**
     * Back in unlock mode calls AppPrefs.resetAuthData before closing the screen; every other mode
     * falls through to the normal back behaviour.
     */
    override fun onBackPressed() {
        if (type == TYPE_AUTH) {
            AppPrefs.resetAuthData()
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = (createLayout(R.layout.activity_cabinet_secure_auth) as PinPadBaseBinding)

        // mainExecutor only exists from API 28 (P); below that, a Handler on the main looper is
        // wrapped instead, so biometric callbacks reach the main thread on any version.
        var mExecutor: Executor
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            mExecutor = ExecutorCompat.create(Handler(mainLooper))
        } else {
            mExecutor = mainExecutor
        }

        biometricPrompt = BiometricPrompt(
            this, mExecutor,
            SecureAuthCallback(this)
        )

        // Must come after binding and biometricPrompt are assigned, since handleIntent uses both.
        handleIntent(intent)

        binding.pinView.pinCallback = object : PinView.OnPinEnteredListener {
            override fun onPinEntered(pin: String) {
                when (type) {
                    // First entry of a new PIN: this screen relaunches itself as TYPE_RETRY with
                    // the entry attached, and onNewIntent switches the mode and clears the pad.
                    TYPE_FOR_CHANGE -> {
                        val intent = Intent(this@CabinetSecureAuthActivity, CabinetSecureAuthActivity::class.java)
                        intent.putExtra("EXTRA_TYPE", TYPE_RETRY)
                        intent.putExtra("EXTRA_PIN", pin)
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        this@CabinetSecureAuthActivity.startActivity(intent)
                    }

                    TYPE_AUTH -> {
                        if (AppPrefs.checkPin(pin)) {
                            finish()
                        } else {
                            showToastAndClear(R.string.uncorrect_pin)
                        }
                    }

                    // Confirmation step: the second entry is compared with EXTRA_PIN, ignoring
                    // case, and only a match writes PIN_ENABLE and PIN_VAL. If no first PIN is
                    // held, the entry is dropped with no toast and no reset.
                    TYPE_RETRY -> {
                        if (StringUtils.isNotEmpty(this@CabinetSecureAuthActivity.pin)) {
                            if (this@CabinetSecureAuthActivity.pin.equals(pin, true)) {
                                AppPrefs.saveBoolean("PIN_ENABLE", StringUtils.isNotEmpty(pin))
                                AppPrefs.saveString("PIN_VAL", pin)

                                finish()
                            } else {
                                showToastAndClear(R.string.pins_not_match)
                            }
                        }
                    }

                    // Correct current PIN moves on to TYPE_FOR_CHANGE on this same instance, so
                    // the new PIN is entered next.
                    TYPE_CHANGE -> {
                        if (AppPrefs.checkPin(pin)) {
                            start(this@CabinetSecureAuthActivity, TYPE_FOR_CHANGE)
                        } else {
                            showToastAndClear(R.string.uncorrect_pin)
                        }
                    }
                    // Removal writes PIN_ENABLE with the value isNotEmpty gives for an empty
                    // string, and clears PIN_VAL.
                    TYPE_DELETE -> {
                        if (AppPrefs.checkPin(pin)) {
                            AppPrefs.saveBoolean("PIN_ENABLE", StringUtils.isNotEmpty(""))
                            AppPrefs.saveString("PIN_VAL", "")
                            finish()
                        } else {
                            showToastAndClear(R.string.uncorrect_pin)
                        }
                    }
                }
            }
        }

        // Any button tagged "number" under rootCoordinator gets a digit listener, so new digit
        // buttons need that tag.
        val pinButtons = AppUtils.findChildrenByTag<AppCompatButton>(binding.rootCoordinator, "number") as ArrayList<AppCompatButton>

        pinButtons.forEach {
            it.setOnClickListener(PinDigitClickListener(this, it))
        }
        binding.deleteDigitButton.setOnClickListener(PinDeleteClickListener(this))
        binding.okButton.setOnClickListener(SecureAuthBackClickListener(this))
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        handleIntent(intent)
    }

    /**
     * Called after a failed check: the toast shows the reason and the pad is cleared for a fresh
     * try.
     */
    fun showToastAndClear(textinfo: Int) {
        Toast.makeText(this, textinfo, Toast.LENGTH_SHORT).show()

        binding.pinView.resetPins()
    }

    private fun handleIntent(intent: Intent) {
        type = intent.getIntExtra(EXTRA_TYPE, DEFAULT_TYPE)
        pin = intent.getStringExtra(EXTRA_PIN)

        // Clears digits typed in the previous mode, so they don't carry into the new one.
        binding.pinView.resetPins()
        when (type) {
            TYPE_CHANGE -> {//получаем старый пин
                binding.titleText.setText(R.string.enter_current_pin)
                binding.okButton.setText(R.string.cancel)
            }

            TYPE_AUTH -> {
                binding.titleText.setText(R.string.enter_pin)
                binding.okButton.setText(R.string.exit)
                // The prompt needs API 23 or later, the fingerprint preference enabled, and a
                // canAuthenticate(BIOMETRIC_WEAK) result of 0 (BIOMETRIC_SUCCESS). If the
                // preference is on but the check fails, a long toast is shown instead. Prompt
                // results go to the SecureAuthCallback given in onCreate.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (AppPrefs.isFingerprintEnabled) {
                        if (BiometricManager.from(this).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == 0) {
                            val promptInfo: BiometricPrompt.PromptInfo =
                                BiometricPrompt.PromptInfo.Builder()
                                    .setTitle(getString(R.string.biometric_title))
                                    .setNegativeButtonText(getString(R.string.cancel))
                                    .build()

                            biometricPrompt!!.authenticate(promptInfo)
                        } else {
                            Toast.makeText(this@CabinetSecureAuthActivity, R.string.for_enable_biometric_need_enable_secure, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
            TYPE_DELETE -> {
                binding.titleText.setText(R.string.enter_pin)
                binding.okButton.setText(R.string.cancel)
            }

            TYPE_FOR_CHANGE -> {//вводим новый пин
                binding.titleText.setText(R.string.enter_new_pin)
                binding.okButton.setText(R.string.cancel)
            }
            TYPE_RETRY -> {
                binding.titleText.setText(R.string.retry_pin)
                binding.okButton.setText(R.string.cancel)
            }
        }
    }
}
