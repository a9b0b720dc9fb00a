/*
 * Handles the last step of password recovery. onCreateView reads the phone, hint and title from
 * the arguments and shows them. It wires the resend and submit buttons to listener classes and
 * attaches a password strength checker to the second input. onCreate connects the resend and
 * finish live data streams to their own success and error handlers. progressHost is cast to
 * RecoverPassActivity, so this fragment works only inside that activity.
 */
package ru.brarotra.rosneft.base.ui.fragment.cabinet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.cabinet.watch.AsyncResultObserver
import app.cabinet.listeners.RecoverPassErrorForwarder
import app.cabinet.listeners.RecoverPassErrorHandler
import app.cabinet.listeners.RecoverPassSentHandler
import app.cabinet.listeners.RecoverPassSubmitClickListener
import app.cabinet.listeners.RecoverPassSuccessCallback
import app.cabinet.listeners.ResendCodeClickListener
import app.common.AppUtils
import app.common.PasswordStrengthChecker
import app.ui.binding.RecoverPasswordBinding
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.ui.activity.cabinet.RecoverPassActivity
import ru.brarotra.rosneft.base.ui.fragment.AbsFragment
import ru.brarotra.rosneft.base.vm.cabinet.RecoverPassFinishVM

class RecoverPassFinishFragment : AbsFragment<RecoverPassFinishVM>() {

    companion object {
        const val initialFlag = 0
    }

    /**
     * Set in onCreateView, so it is readable only after the view exists.
     */
    lateinit var recoverPassActivity: RecoverPassActivity

    lateinit var mBind: RecoverPasswordBinding
    /**
     * Taken from the arguments in onCreateView, and null if the arguments lack it.
     */
    @JvmField var phone: String? = null

    override fun loadData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Results of a resend go to RecoverPassSentHandler on success and
        // RecoverPassErrorForwarder on error.
        viewModel!!.recoverPassSendCodeAgainLD.observe(this,
            AsyncResultObserver(RecoverPassSentHandler(this), RecoverPassErrorForwarder(this)))
        // Results of the final submit go to RecoverPassSuccessCallback on success and
        // RecoverPassErrorHandler on error.
        viewModel!!.recoverPassFinishLD.observe(this,
            AsyncResultObserver(RecoverPassSuccessCallback(this), RecoverPassErrorHandler(this)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBind = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_recovery_enter_code,
            container,
            false
        )

        // With no arguments bundle, the safe calls make phone, hint and title all null.
        phone = arguments?.getString("EXTRA_PHONE")
        val hint = arguments?.getString("EXTRA_HINT")
        val title = arguments?.getString("EXTRA_TITLE")

        mBind.subtitleText.text = title
        mBind.firstInput.setHint(hint)

        // Throws ClassCastException if the fragment is hosted by any other activity.
        recoverPassActivity = progressHost as RecoverPassActivity

        mBind.titleText.text =
            getString(R.string.sender_number, AppUtils.formatPhoneNumber(phone))
        // In this binding primaryButton is btn_resend_code and secondaryButton btn_finish_recover.
        mBind.primaryButton.setOnClickListener(ResendCodeClickListener(this))

        mBind.secondaryButton.setOnClickListener(RecoverPassSubmitClickListener(this))
        // The watcher checks strength on the second input and reports through mBind.layout.
        PasswordStrengthChecker(mBind.secondInput, mBind.layout).attachWatcher()

        return mBind.root
    }
}
