/*
 * Runs a registration step where the user enters a phone number and a password twice. The "next"
 * menu item validates the inputs and asks the view model to check the password. The
 * checkPasswordLD observer then calls sendSms, and the sendSmsLD observer navigates on with card,
 * phone and password in a Bundle. Every other LiveData is handed to a callback object that
 * receives this fragment. viewModel must be non-null when onCreate registers the observers, and
 * verificationData must be set before either verification call.
 */
package ru.brarotra.rosneft.base.ui.fragment.cabinet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import app.wiring.ComponentInjector

import app.util.StringUtils

import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.RegVerificationData
import app.cabinet.listeners.PhoneCodeDialogListener
import app.cabinet.listeners.RegPhoneErrorCallback
import app.cabinet.listeners.RegPhoneLoadErrorCallback
import app.cabinet.listeners.RegPhonePairCallback
import app.cabinet.listeners.RegPhoneResponseCallback
import app.cabinet.listeners.RegPhoneSubmitErrorCallback
import app.cabinet.listeners.RegPhoneSuccessCallback
import app.cabinet.listeners.RegPhoneSuccessCallback2
import app.cabinet.listeners.RegPhoneVerificationCallback
import app.ui.cabinet.watch.AsyncResultObserver
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert
import ru.brarotra.rosneft.base.ui.fragment.AbsFragment
import app.common.PasswordStrengthChecker
import ru.brarotra.rosneft.base.vm.registration.RegPhoneVM
import app.ui.binding.EnterPhoneBinding

class RegPhoneFragment : AbsFragment<RegPhoneVM?>() {
    @JvmField
    var navController: NavController? = null
    /**
     * Read from the "EXTRA_CARD" argument, null without arguments; passed to every view-model
     * request and forwarded to the next step.
     */
    @JvmField var card: String? = null
    /**
     * Sent unchanged by checkVerification; this class never assigns it, so it must be set before
     * that call.
     */
    @JvmField var verificationCode: String? = null
    /**
     * Both dialogs are dismissed and cleared by dismissDialogs when the fragment is destroyed.
     */
    @JvmField var dialog: AlertDialog? = null
    @JvmField var errorDialog: AlertDialog? = null
    /**
     * Read with !! by checkVerification and startVerification, so either call throws while this is
     * null.
     */
    @JvmField var verificationData: RegVerificationData? = null
    /**
     * False when there are no arguments or the "EXTRA_IS_VIRTUAL" flag is absent.
     */
    var isVirtual = false
    /**
     * Forwarded as "EXTRA_BACK_PRESSED_MSG" and may be null.
     */
    @JvmField var backPressedMessage: String? = null
    /**
     * Created in onCreate, which runs before onCreateView, so the !! there holds.
     */
    @JvmField var technicalWorkAlert: TechnicalWorkAlert? = null
    lateinit var mBind: EnterPhoneBinding

    // <editor-fold desc="fragment lifecycle" defaultstate="collapsed">
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBind = DataBindingUtil.inflate(inflater, R.layout.fragment_registration_enter_phone, container, false)
        // The nav controller comes from the activity's nav_host_fragment; the !! throws if the
        // fragment is detached or that host is absent.
        val navHostFragment = activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
        navController = navHostFragment!!.navController
        card = if (arguments == null) null else requireArguments().getString("EXTRA_CARD")
        isVirtual = arguments != null && requireArguments().getBoolean("EXTRA_IS_VIRTUAL")
        // Hands the alert the root, scroll view and footer it manages.
        technicalWorkAlert!!.bind(mBind.root, mBind.scrollView, mBind.footerLayout)
        // Attaches the strength checker to the first password field.
        PasswordStrengthChecker(mBind.firstInput, mBind.formLayout).attachWatcher()
        return mBind.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        technicalWorkAlert = TechnicalWorkAlert()
        // Registered as a lifecycle observer before any view exists, so it follows the fragment's
        // whole lifecycle.
        lifecycle.addObserver(technicalWorkAlert!!)

        // A sent SMS moves on to the next screen; a failure shows the error.
        viewModel!!.sendSmsLD.observe(this, AsyncResultObserver<Any>({ navigateToNextStep() }, ::showError))
        viewModel!!.technicalWorkOnSendSmsLD.observe(this, AsyncResultObserver(RegPhoneSubmitErrorCallback(this)))
        viewModel!!.regGetVirtualCardLD.observe(this, AsyncResultObserver(RegPhonePairCallback(this), RegPhoneErrorCallback(this)))
        viewModel!!.needVerificationLD.observe(this, AsyncResultObserver(RegPhoneVerificationCallback(this)))
        viewModel!!.verificationCheckLD.observe(this, AsyncResultObserver(RegPhoneSuccessCallback2(this), ::showError))
        viewModel!!.technicalWorkOnVerificationCheckLD.observe(this, AsyncResultObserver(RegPhoneSuccessCallback(this)))
        viewModel!!.verificationStartLD.observe(this, AsyncResultObserver<Any>(PhoneCodeDialogListener(this), ::showError))
        viewModel!!.technicalWorkOnVerificationStartLD.observe(this, AsyncResultObserver(RegPhoneLoadErrorCallback(this)))
        // A successful password check is what triggers sendSms, so the order is password check,
        // then SMS, then navigation.
        viewModel!!.checkPasswordLD.observe(this, AsyncResultObserver<Any>({ sendSms() }, ::showError))
        viewModel!!.technicalWorkOnCheckPasswordLD.observe(this, AsyncResultObserver(RegPhoneResponseCallback(this)))
        // Needed for menu_registration and its menu_next item to appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_registration, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroy() {
        dismissDialogs();
        super.onDestroy()
    }

    // </editor-fold>
    fun dismissDialogs() {
        // Each dialog is nulled after dismissal, so a second call does nothing.
        if (dialog != null) {
            dialog!!.dismiss()
            dialog = null
        }
        if (errorDialog != null) {
            errorDialog!!.dismiss()
            errorDialog = null
        }
    }

    // <editor-fold desc="listeners" defaultstate="collapsed">
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_next) {
            // The phone field is checked first; if it fails, the password fields are not validated
            // at all.
            if (!mBind.thirdInput.validate()) return true
            // The non-short-circuit "and" runs both validate() calls even when the first returns
            // false.
            if (mBind.firstInput.validate() and mBind.secondInput.validate()) {
                val activity = activity
                // On mismatch the message shows only if the activity exists; otherwise control
                // falls through to submitNewPassword, which returns at once when activity is null.
                if (mBind.firstInput.cleanText != mBind.secondInput.cleanText) {
                    if (activity != null) {
                        StringUtils.hideKeyboard(activity)
                        showMessage(R.string.error_pass_mismatch)
                        return true
                    }
                }
                submitNewPassword()
            }
            // The menu_next event is always consumed, whether or not validation passed.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun loadData() {
        // nothing
    }

    fun submitNewPassword() {
        val activity = activity
        // Does nothing when the fragment is hidden or detached.
        if (!isVisible || activity == null) return
        StringUtils.hideKeyboard(activity)
        // The result arrives through checkPasswordLD.
        viewModel!!.checkNewPassword(mBind.firstInput.cleanText)
    }

    fun navigateToNextStep() {
        val data = Bundle()
        data.putString("EXTRA_CARD", card)
        data.putString("EXTRA_BACK_PRESSED_MSG", backPressedMessage)
        // Phone and password are read from the inputs at navigation time, not stored earlier.
        data.putString("EXTRA_PHONE", mBind.thirdInput.cleanText)
        data.putString("EXTRA_PASSWORD", mBind.firstInput.cleanText)
        // If navigation throws, for example when the action is not valid from the current
        // destination, the error is logged and the user stays here.
        try {
            navController?.navigate(R.id.action_regStepTwoFragment_to_regStepThreeFragment, data)
        } catch (e: Exception) {
            ComponentInjector.logError("RegPhoneFragment next() error $e")
        }
    }

    fun sendSms() {
        viewModel!!.sendSmsAsync(card, mBind.thirdInput.cleanText, isVirtual)
    }

    fun checkVerification() {
        // Requires verificationData to be set; its type and the stored code go to the check.
        viewModel!!.verificationCheckAsync(card, verificationData!!.type, verificationCode)
    }

    fun startVerification() {
        viewModel!!.verificationStartAsync(
            card,
            verificationData!!.type,
            verificationData!!.id
        )
    }

    companion object {
        const val NO_SELECTION = 0
    }
}
