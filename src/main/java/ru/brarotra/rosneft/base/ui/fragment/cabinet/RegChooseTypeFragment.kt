/*
 * Shows the registration-type choice screen. The screen has a rules text with three clickable
 * links and two buttons that hand off to separate click listeners. onCreate injects dependencies
 * through the app's Dagger component. onCreateView rebuilds the binding each time, finds each link
 * string inside the rules text, and marks it with its own clickable span, then removes the
 * underline. navigateNext moves to either step two (virtual card) or step one, using the nav
 * controller found in the host activity.
 */
package ru.brarotra.rosneft.base.ui.fragment.cabinet

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.filter.AnalyticsTracker
import app.di.DaggerAppComponent
import app.cabinet.listeners.AgreementLinkSpan
import app.cabinet.listeners.NoUnderlineSpan
import app.cabinet.listeners.PrivacyPolicyLinkSpan
import app.cabinet.listeners.RegChooseTypeAcceptClickListener
import app.cabinet.listeners.RegChooseTypeNextClickListener
import app.cabinet.listeners.TermsLinkSpan
import app.ui.binding.ButtonCheckBinding
import ru.brarotra.rosneft.App
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.ui.fragment.AbsFragment
import ru.brarotra.rosneft.base.vm.NoVM

class RegChooseTypeFragment : AbsFragment<NoVM>() {

    companion object {
        private const val INITIAL_CODE = 0
    }

    var navController: NavController? = null
    lateinit var mBind: ButtonCheckBinding
    var analyticsTracker: AnalyticsTracker? = null

    override fun loadData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component injection that follows needs App.mainComponent to actually be a
        // DaggerAppComponent, or the cast throws.
        super.onCreate(savedInstanceState)
        (App.mainComponent as DaggerAppComponent).injectRegChooseTypeFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Unlike the other registration fragments, the binding here is inflated again on every
        // onCreateView.
        mBind = DataBindingUtil.inflate(inflater, R.layout.fragment_registration_choose_type, container, false)

        val linksText = getString(R.string.text_new_rules)
        val firstLink = getString(R.string.text_new_rules_link_one)
        val secondLink = getString(R.string.text_new_rules_link_two)
        val thirdLink = getString(R.string.text_new_rules_link_three)
        val span = SpannableStringBuilder(linksText)
        // indexOf with ignoreCase false finds the first exact-case match. For example, if
        // linksText is "Accept the rules" and firstLink is "rules", offsetOne is 11 and the span
        // covers 11 to 16.
        val offsetOne = linksText.indexOf(firstLink, 0, false)
        val offsetTwo = linksText.indexOf(secondLink, 0, false)
        val offsetThree = linksText.indexOf(thirdLink, 0, false)
        // With EXCLUSIVE_EXCLUSIVE, text inserted exactly at either edge of a link is not absorbed
        // into that link's span.
        span.setSpan(AgreementLinkSpan(this), offsetOne, offsetOne + firstLink.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(PrivacyPolicyLinkSpan(this), offsetTwo, offsetTwo + secondLink.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(TermsLinkSpan(this), offsetThree, offsetThree + thirdLink.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Remove the underline from the clickable spans
        val spans = span.getSpans(0, span.length, ClickableSpan::class.java)
        // Every ClickableSpan in the text, including the three just added, gets a NoUnderlineSpan
        // over the same start and end.
        for (segment in spans) {
            span.setSpan(NoUnderlineSpan(), span.getSpanStart(segment), span.getSpanEnd(segment), 0)
        }

        val linkText = mBind.titleText
        linkText.text = span
        linkText.setLinkTextColor(linkText.resources.getColor(R.color.link_color))
        // Without LinkMovementMethod, taps on the TextView are not passed to the ClickableSpans,
        // so the links would not respond.
        linkText.movementMethod = LinkMovementMethod.getInstance()

        // The NavHostFragment is looked up in the activity's fragment manager. The !! throws if
        // there is no fragment with id nav_host_fragment.
        val fragment = activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
        navController = fragment!!.navController

        mBind.buttonA.setOnClickListener(RegChooseTypeNextClickListener(this))
        mBind.buttonB.setOnClickListener(RegChooseTypeAcceptClickListener(this))

        return mBind.root
    }

    /**
     * If byVirtual is true, it goes to step two with EXTRA_IS_VIRTUAL set to true. If false, it
     * goes to step one with no arguments.
     */
    fun navigateNext(byVirtual: Boolean) {
        try {
            if (byVirtual) {
                val bundle = Bundle()
                bundle.putBoolean("EXTRA_IS_VIRTUAL", true)
                navController?.navigate(R.id.action_regChooseTypeFragment_to_regStepTwoFragment, bundle)
            } else {
                navController?.navigate(R.id.action_regChooseTypeFragment_to_regStepOneFragment, null)
            }
        } catch (e: Exception) {
            app.wiring.ComponentInjector.logError("RegChooseTypeFragment next() byVirtual = $byVirtual error $e")
        }
    }
}
