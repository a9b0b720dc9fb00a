/*
 * Shows the loyalty program rules. onCreate inflates a web view layout, observes programRulesLD
 * with success and error callbacks, and then starts getProgramRulesAsync.
 */
package ru.brarotra.rosneft.base.ui.activity.cabinet

import android.os.Bundle

import app.ui.binding.WebViewBinding5
import app.feedback.listeners.BaseViewModelActivity
import app.ui.cabinet.listeners.RulesLoyaltyErrorCallback
import app.ui.cabinet.listeners.RulesLoyaltySuccessCallback
import app.ui.cabinet.watch.AsyncResultObserver

import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.vm.cabinet.SupportVM

class RulesLoyaltyActivity : BaseViewModelActivity<SupportVM>() {

    private companion object { const val DEFAULT_ID = 0 }
    lateinit var binding: WebViewBinding5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the inflated layout yields any binding other than WebViewBinding5.
        binding = createLayout(R.layout.activity_rules_loyalty, true, R.string.program_rules) as WebViewBinding5

        // Registered before the request on the next step, and bound to this activity's lifecycle.
        mViewModel!!.programRulesLD.observe(this, AsyncResultObserver(
            RulesLoyaltySuccessCallback(this),
            RulesLoyaltyErrorCallback(this)
        ))

        mViewModel!!.getProgramRulesAsync()
    }
}
