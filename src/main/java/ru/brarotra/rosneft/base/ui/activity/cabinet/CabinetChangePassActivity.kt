/*
 * Password change form. onCreate binds the technical-work alert to the root, footer and input
 * views and wires the submit button to its listener. It observes the change result, with a success
 * dialog and an error snackbar, and the technical-work stream for that request. A strength checker
 * is attached to the first input.
 */
package ru.brarotra.rosneft.base.ui.activity.cabinet

import android.os.Bundle
import app.ui.binding.FormBinding
import app.common.PasswordStrengthChecker
import app.feedback.listeners.BaseViewModelActivity
import app.ui.cabinet.listeners.ChangePassAsyncErrorCallback
import app.ui.cabinet.listeners.ChangePassErrorSnackCallback
import app.ui.cabinet.listeners.ChangePassSubmitClickListener
import app.ui.cabinet.listeners.ChangePassSuccessDialogCallback
import app.ui.cabinet.watch.AsyncResultObserver
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert
import ru.brarotra.rosneft.base.vm.cabinet.SettingsVM

class CabinetChangePassActivity : BaseViewModelActivity<SettingsVM>() {

    companion object {
        const val defaultValue = 0
    }

    @JvmField var technicalWorkAlert: TechnicalWorkAlert? = null
    @get:JvmName("getBinding") lateinit var mBind: FormBinding

    /**
     * The arguments are passed in this order: cleaned text of thirdInput first, then cleaned text
     * of firstInput.
     */
    fun submitPassword() {
        mViewModel!!.changePassAsync(mBind.thirdInput.cleanText, mBind.firstInput.cleanText)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBind = createLayout(R.layout.activity_cabinet_change_pass, true,
            R.string.changing_password) as FormBinding
        technicalWorkAlert = TechnicalWorkAlert()

        lifecycle.addObserver(technicalWorkAlert!!)
        technicalWorkAlert!!.bind(mBind.root, mBind.footerLayout, mBind.inputLayout)

        mBind.submitButton.setOnClickListener(ChangePassSubmitClickListener(this))

        // Success opens a dialog and failure shows a snackbar, through the two callbacks.
        mViewModel!!.getChangePassLD().observe(this, AsyncResultObserver(
            ChangePassSuccessDialogCallback(this),
            ChangePassErrorSnackCallback(this)
        ))

        mViewModel!!.getTechnicalWorkOnChangePassLD().observe(this, AsyncResultObserver(
            ChangePassAsyncErrorCallback(this)
        ))

        // attachWatcher links the checker to firstInput so that optionsLayout reflects the
        // strength of what is typed there.
        PasswordStrengthChecker(mBind.firstInput, mBind.optionsLayout).attachWatcher()
    }
}
