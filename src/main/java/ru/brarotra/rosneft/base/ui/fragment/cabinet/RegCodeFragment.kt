/*
 * Runs the step where the user enters the confirmation code sent by SMS during registration, then
 * sends that code with the card and phone taken from the fragment arguments. The view model's
 * results come back through LiveData observers that are registered in onCreate. Each observer
 * hands this fragment to a listener object. A 60-second CountDownTimer hides the resend prompt
 * while it runs and shows it again when it finishes. Tapping the prompt goes through
 * ResendSmsClickListener. The menu_next item validates the input before it calls sendCode.
 */
package ru.brarotra.rosneft.base.ui.fragment.cabinet

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.ScrollInputBinding
import app.ui.cabinet.watch.AsyncResultObserver
import app.cabinet.listeners.RegCodeErrorCallback
import app.cabinet.listeners.RegCodeErrorListener
import app.cabinet.listeners.RegCodeListSuccessHandler
import app.cabinet.listeners.RegCodeSuccessCallback
import app.cabinet.listeners.RegCodeSuccessErrorHandler
import app.cabinet.listeners.RegCodeSuccessRunnable
import app.cabinet.listeners.ResendSmsClickListener
import app.common.AppUtils
import app.common.DateFormats
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert
import ru.brarotra.rosneft.base.ui.fragment.AbsFragment
import ru.brarotra.rosneft.base.vm.registration.RegCodeVM

class RegCodeFragment : AbsFragment<RegCodeVM>() {

    override fun loadData() {}

    lateinit var mBind: ScrollInputBinding

    @JvmField var card: String? = null
    @JvmField var phone: String? = null
    @JvmField var password: String? = null
    var backPressedMessage: String? = null

    lateinit var navController: NavController

    @JvmField var technicalWorkAlert: TechnicalWorkAlert? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        technicalWorkAlert = TechnicalWorkAlert()
        // The alert is registered on the fragment lifecycle, not the view lifecycle, so it follows
        // the whole fragment.
        lifecycle.addObserver(technicalWorkAlert!!)
        
        // The observers use the fragment as owner and are registered once per fragment instance.
        // The handlers receive this fragment and can reach its fields and views.
        viewModel!!.sendSmsLD.observe(this, AsyncResultObserver(RegCodeListSuccessHandler(this),
            RegCodeErrorListener(this)))
        viewModel!!.technicalWorkOnSendSmsLD.observe(this,
            AsyncResultObserver(RegCodeSuccessErrorHandler(this)))

        viewModel!!.sendCodeLD.observe(this, AsyncResultObserver(RegCodeSuccessRunnable(this),
            RegCodeErrorCallback(this)))
        viewModel!!.technicalWorkOnSendCodeLD.observe(this,
            AsyncResultObserver(RegCodeSuccessCallback(this)))

        // Without this call onCreateOptionsMenu is never invoked and the menu_next item is not
        // shown.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_registration, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        card = arguments?.getString("EXTRA_CARD")
        phone = arguments?.getString("EXTRA_PHONE")
        password = arguments?.getString("EXTRA_PASSWORD")
        backPressedMessage = arguments?.getString("EXTRA_BACK_PRESSED_MSG")

        mBind = DataBindingUtil.inflate(inflater,
            R.layout.fragment_registration_enter_code, container, false)

        // This throws a NullPointerException if the fragment has no activity or the
        // nav_host_fragment id is not found.
        val navHostFragment = (activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?)!!
        navController = navHostFragment.navController
        mBind.titleText.text = getString(R.string.text_dont_get_confirm_code,
            AppUtils.formatPhoneNumber(phone))

        mBind.titleText.setOnClickListener(ResendSmsClickListener(this))
        // Starts the 60-second window every time the view is created. While the window runs, the
        // resend prompt in titleText is hidden.
        codeTimer.start()

        technicalWorkAlert!!.bind(mBind.root, mBind.widgetEnterCard, mBind.relativeLayout)
        return mBind.root
    }

    override fun onDestroy() {
        // Cancelling stops further ticks after the fragment is destroyed, so onTick and onFinish
        // no longer touch mBind.
        codeTimer.cancel()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The item is consumed and true is returned even when validation fails. In that case
        // nothing is sent.
        if (item.itemId == R.id.menu_next) {
            if (mBind.numberPlateInput.validate()) {
                sendCode()
            }
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    // Shows the remaining time while running; once finished, hides it and shows titleText again
    @JvmField val codeTimer = object : CountDownTimer(60000, 1000) {
        override fun onFinish() {
            mBind.footerText.visibility = View.GONE
            mBind.titleText.visibility = View.VISIBLE
        }

        override fun onTick(millisUntilFinished: Long) {
            mBind.footerText.visibility = View.VISIBLE
            mBind.titleText.visibility = View.GONE
            // Integer division floors the value. For example, 45800 ms remaining becomes 45
            // seconds, which is what formatMinuteSecond receives.
            mBind.footerText.text = String.format(getString(R.string.request_code_timeout_error_through),
                DateFormats.formatMinuteSecond(millisUntilFinished / 1000))
        }
    }

    fun sendCode() {
        // The cleaned text of numberPlateInput is sent as the code. The result arrives later
        // through the sendCodeLD and technicalWorkOnSendCodeLD observers.
        viewModel!!.sendCodeAsync(card, phone, mBind.numberPlateInput.cleanText)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
