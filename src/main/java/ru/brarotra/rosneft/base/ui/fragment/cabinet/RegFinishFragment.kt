/*
 * Runs the final registration step, where the user fills in profile fields and submits them with
 * the card, phone, password and code passed as fragment arguments. CabinetFormController is bound
 * to the form fields and the fuel, auto and tire lists. It keeps the gender and type, subtype and
 * topic choices that submitRegistration reads. The submit button goes through
 * RegFinishSubmitClickListener. Results come back through the regFinishLD and
 * technicalWorkOnRegFinishLD observers registered in onCreate.
 */
package ru.brarotra.rosneft.base.ui.fragment.cabinet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding.ProfileFormBinding
import app.ui.cabinet.form.CabinetFormController
import app.ui.cabinet.watch.AsyncResultObserver
import app.cabinet.listeners.RegFinishErrorCallback
import app.cabinet.listeners.RegFinishResponseCallback
import app.cabinet.listeners.RegFinishSubmitClickListener
import app.cabinet.listeners.RegFinishSuccessCallback
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.CabinetSupportFields
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert
import ru.brarotra.rosneft.base.ui.fragment.AbsFragment
import ru.brarotra.rosneft.base.vm.registration.RegFinishVM

class RegFinishFragment : AbsFragment<RegFinishVM>() {

    lateinit var mBind: ProfileFormBinding

    var card: String? = null
    var phone: String? = null
    var password: String? = null
    var code: String? = null
    /**
     * This field is never assigned inside this class. Whatever value it holds at submit time is
     * passed to regFinishAsync.
     */
    @JvmField var secondaryKey: String? = null
    var supportFields: CabinetSupportFields? = null

    @JvmField var technicalWorkAlert: TechnicalWorkAlert? = null
    /**
     * The controller holds state across the form's lifetime. Its female, typeId, subtypeId and
     * topicId values are read when the form is submitted.
     */
    val formFiller = CabinetFormController()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        technicalWorkAlert = TechnicalWorkAlert()
        lifecycle.addObserver(technicalWorkAlert!!)

        // The observers are owned by the fragment, not its view, and each one receives this
        // fragment.
        viewModel!!.regFinishLD.observe(this, AsyncResultObserver(RegFinishSuccessCallback(this),
            RegFinishErrorCallback(this)))
        viewModel!!.technicalWorkOnRegFinishLD.observe(this,
            AsyncResultObserver(RegFinishResponseCallback(this)))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        card = arguments?.getString("EXTRA_CARD")
        phone = arguments?.getString("EXTRA_PHONE")
        password = arguments?.getString("EXTRA_PASSWORD")
        code = arguments?.getString("EXTRA_CODE")
        // A missing extra yields null, which then fails at the !! below. A value of another type
        // throws ClassCastException here.
        supportFields = arguments?.getSerializable("EXTRA_SUPPORT_FIELDS") as CabinetSupportFields?

        "newPassword RegFinishFragment.onCreateView() mPassword = $password"
        mBind = DataBindingUtil.inflate(inflater, R.layout.fragment_registration_finish,
            container, false)

        mBind.submitButton.setOnClickListener(RegFinishSubmitClickListener(this))

        // Precondition: EXTRA_SUPPORT_FIELDS must be present, otherwise view creation throws a
        // NullPointerException.
        val fields = supportFields!!
        val fuelList = fields.fuelList
        val autoList = fields.autoList
        val tireList = fields.tireList

        formFiller.bindFields(progressHost, mBind.sixthInput, null, null, null, mBind.firstInput,
            fuelList, autoList, tireList)

        // The alert is bound to the root, scroll view and root layout of this form.
        technicalWorkAlert!!.bind(mBind.root, mBind.scrollView, mBind.rootLayout)
        return mBind.root
    }

    fun submitRegistration() {
        "newPassword regFinish() mPassword = $password"
        // All input values are read at call time. If viewModel is null, the safe call skips the
        // request without any error.
        viewModel?.regFinishAsync(card, phone, code, password, mBind.thirdInput.cleanText,
            mBind.fifthInput.cleanText, secondaryKey, mBind.secondInput.cleanText,
            mBind.firstInput.cleanText, formFiller.female, mBind.firstCheckBox.isChecked,
            mBind.firstCheckBox.isChecked, formFiller.typeId, formFiller.subtypeId,
            formFiller.topicId)
    }

    override fun loadData() {}

    companion object {
        const val INITIAL_STATE = 0
    }

}
