/*
 * Shows the program rules: the view model loads them, and the result arrives on programRulesLD,
 * where AgreementSuccessCallback or AgreementErrorCallback handles it. The up button shows a close
 * icon.
 */
package ru.brarotra.rosneft.base.ui.activity.cabinet

import android.os.Bundle
import app.feedback.listeners.BaseViewModelActivity
import app.ui.cabinet.listeners.AgreementErrorCallback
import app.ui.cabinet.listeners.AgreementSuccessCallback
import app.ui.cabinet.watch.AsyncResultObserver
import app.ui.binding.WebViewBinding4
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.vm.registration.RegAgreementVM

class CabinetRegistrationAgreementActivity : BaseViewModelActivity<RegAgreementVM>() {
    lateinit var mBind: WebViewBinding4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBind = createLayout(R.layout.activity_cabinet_registration_agreement,  true, R.string.text_rules) as WebViewBinding4

        val actionBar = supportActionBar
        actionBar!!.setHomeAsUpIndicator(R.drawable.ic_close)

        mViewModel.programRulesLD.observe(this, AsyncResultObserver(
            AgreementSuccessCallback(this),
            AgreementErrorCallback(this)))

        // The getter's value is discarded. The observer above is registered first so a result
        // posted to programRulesLD reaches the callbacks.
        mViewModel.programRulesAsync
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
