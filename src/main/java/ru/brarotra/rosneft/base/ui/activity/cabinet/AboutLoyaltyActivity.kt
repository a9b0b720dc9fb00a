/*
 * Shows the loyalty program info screen. It inflates the layout with the about title and sends
 * taps on the rules and FAQ buttons to their listeners. It registers an observer on the view
 * model's program info live data, with a load callback and an error callback, before
 * programInfoAsync is read. Both view model calls use safe calls, so nothing runs if mViewModel is
 * null.
 */
package ru.brarotra.rosneft.base.ui.activity.cabinet

import android.os.Bundle
import app.ui.binding.InfoBindingBase
import app.feedback.listeners.BaseViewModelActivity
import app.ui.cabinet.listeners.AboutLoyaltyErrorCallback
import app.ui.cabinet.listeners.AboutLoyaltyFaqClickListener
import app.ui.cabinet.listeners.AboutLoyaltyLoadCallback
import app.ui.cabinet.listeners.AboutLoyaltyRulesClickListener
import app.ui.cabinet.watch.AsyncResultObserver
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.vm.cabinet.SupportVM

class AboutLoyaltyActivity: BaseViewModelActivity<SupportVM>() {
    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * The JvmName annotation lets Java code, such as the listener and callback classes, call this
     * getter as getBinding().
     */
    @get:JvmName("getBinding") lateinit var mBind: InfoBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBind = createLayout(R.layout.activity_about_loyalty, true, R.string.about) as InfoBindingBase
        mBind.rulesButton.setOnClickListener(AboutLoyaltyRulesClickListener(this))
        mBind.faqButton.setOnClickListener(AboutLoyaltyFaqClickListener(this))
        mViewModel?.programInfoLD?.observe(this, AsyncResultObserver(
            AboutLoyaltyLoadCallback(this),
            AboutLoyaltyErrorCallback(this)
        ))
        mViewModel?.programInfoAsync
    }
}
