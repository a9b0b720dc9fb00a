/*
 * Screen for entering a promo code. onCreate inflates the input layout, adds a TechnicalWorkAlert
 * as a lifecycle observer and binds it to the root and container views, and sends next-button
 * clicks to PromoCodeApplyClickListener. Two PromoCodeVM streams are observed: applyPromoCodeLD
 * drives the success and error callbacks, and technicalWorkOnApplyPromoCodeLD drives the
 * technical-work callback. onCreate itself starts no request.
 */
package ru.brarotra.rosneft.base.ui.activity.cabinet

import android.os.Bundle

import app.ui.binding.FixedInputBinding
import app.feedback.listeners.BaseViewModelActivity
import app.ui.cabinet.listeners.PromoCodeApplyClickListener
import app.ui.cabinet.listeners.PromoCodeErrorCallback
import app.ui.cabinet.listeners.PromoCodeSuccessCallback
import app.ui.cabinet.listeners.PromoCodeTechnicalWorkCallback
import app.ui.cabinet.watch.AsyncResultObserver

import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert
import ru.brarotra.rosneft.base.vm.cabinet.PromoCodeVM

class PromoCodeEnterActivity : BaseViewModelActivity<PromoCodeVM>() {

    private companion object {const val DEFAULT_ID = 0}

    /**
     * Created in onCreate and added to the lifecycle before bind is called, so it receives this
     * activity's lifecycle events.
     */
    @JvmField var technicalWorkAlert: TechnicalWorkAlert? = null
    lateinit var binding: FixedInputBinding
    /**
     * Exposed as a Java field and never written within this class.
     */
    @JvmField var promoCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createLayout(R.layout.activity_promo_code_enter, true, R.string.enter_promo_code) as FixedInputBinding

        technicalWorkAlert = TechnicalWorkAlert()
        lifecycle.addObserver(technicalWorkAlert!!)
        technicalWorkAlert!!.bind(binding.root, binding.containerLayout, binding.container)

        binding.btnNext.setOnClickListener(PromoCodeApplyClickListener(this))
        mViewModel!!.applyPromoCodeLD.observe(this, AsyncResultObserver(
            PromoCodeSuccessCallback(this),
            PromoCodeErrorCallback(this)
        ))
        // This observer is given only one callback, unlike the success and error pair above.
        mViewModel!!.technicalWorkOnApplyPromoCodeLD.observe(this, AsyncResultObserver(
            PromoCodeTechnicalWorkCallback(this)
        ))
    }
}
