/*
 * Screen where the user enters a two-factor confirmation code. onCreate reads the phone, password,
 * title and hint from the intent extras and binds the technical-work alert. It also subscribes to
 * two live data streams: the code check result, and the technical-work signal for that check.
 * Tapping the next menu item validates the input and then calls submitCode, whose outcome reaches
 * the registered success or error callbacks.
 */
package ru.brarotra.rosneft.base.ui.activity.cabinet

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.ui.binding.InputFormBinding
import app.feedback.listeners.BaseViewModelActivity
import app.ui.cabinet.listeners.AuthConfirmCodeErrorCallback
import app.ui.cabinet.listeners.AuthConfirmErrorCallback
import app.ui.cabinet.listeners.AuthConfirmSuccessCallback
import app.ui.cabinet.watch.AsyncResultObserver
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.TwoFaOption
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert
import ru.brarotra.rosneft.base.vm.cabinet.AuthVM

class AuthConfirmCodeActivity : BaseViewModelActivity<AuthVM>() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    lateinit var mBind: InputFormBinding
    @JvmField var technicalWorkAlert: TechnicalWorkAlert? = null

    var phone: String? = null
    var password: String? = null

    /**
     * phone and password are whatever the intent extras held, so they may be null; the code is the
     * input text with cleanText applied.
     */
    fun submitCode() {
        mViewModel!!.check2faCodeAsync(phone, password, mBind.inputField.cleanText)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBind = createLayout(R.layout.activity_auth_confirm_code, true,
            R.string.auth_title) as InputFormBinding
        // The alert is added as a lifecycle observer before bind, so it is linked to both this
        // activity's lifecycle and the root, content and error views.
        technicalWorkAlert = TechnicalWorkAlert()
        lifecycle.addObserver(technicalWorkAlert!!)
        technicalWorkAlert!!.bind(
            mBind.root, mBind.rootLayout,
            mBind.errorBinding.root)
        val option = intent.getParcelableExtra<TwoFaOption>("EXTRA_OPTION")
        phone = intent.getStringExtra("EXTRA_PHONE")
        password = intent.getStringExtra("EXTRA_PASS")
        val title = intent.getStringExtra("EXTRA_TITLE")
        val hint = intent.getStringExtra("EXTRA_HINT")

        mBind.titleTextView.text = title
        mBind.inputField.setHint(hint)

        mViewModel!!.check2faCodeLD.observe(this, AsyncResultObserver(
            AuthConfirmSuccessCallback(this),
            AuthConfirmCodeErrorCallback(this)
        ))

        // Only an error callback is given here, so this stream is used just to report technical
        // work during the code check.
        mViewModel!!.technicalWorkOnCheck2faCodeLD.observe(this, AsyncResultObserver(
            AuthConfirmErrorCallback(this)
        ))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId){
            R.id.menu_next -> {
                // An invalid input sends nothing, but the item is still reported as handled.
                if (mBind.inputField.validate()) {
                    submitCode()
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
