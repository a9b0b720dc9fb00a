/*
 * Screen where the user picks how to receive a two-factor code. onCreate builds one styled radio
 * button for each TwoFaOption from the intent, and each button gets its own click listener for
 * that option. The next menu item calls sendCode when twoFaOption is set, and otherwise shows a
 * snackbar asking for a choice. Results of the send arrive through the live data callbacks. When
 * the activity started with request code 196 returns RESULT_OK, this screen passes RESULT_OK on
 * and finishes.
 */
package ru.brarotra.rosneft.base.ui.activity.cabinet

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import app.util.StringUtils
import app.ui.binding.AbstractPaymentBinding
import app.feedback.listeners.BaseViewModelActivity
import app.ui.cabinet.listeners.AuthConfirmTypeErrorCallback
import app.ui.cabinet.listeners.AuthConfirmTypeFailureCallback
import app.ui.cabinet.listeners.AuthConfirmTypeOptionClickListener
import app.ui.cabinet.listeners.AuthConfirmTypeSuccessCallback
import app.ui.cabinet.watch.AsyncResultObserver
import androidx.core.widget.CompoundButtonCompat
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.TwoFaOption
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert
import ru.brarotra.rosneft.base.vm.cabinet.AuthVM

class AuthConfirmTypeActivity : BaseViewModelActivity<AuthVM>() {

    companion object {
        const val DEFAULT_VALUE = 0

    }

    @JvmField var technicalWorkAlert: TechnicalWorkAlert? = null
    /**
     * The chosen confirmation variant. It stays null until set, and the menu handler reads null as
     * "nothing chosen yet".
     */
    @JvmField var twoFaOption: TwoFaOption? = null
    var options: List<TwoFaOption>? = null
    @JvmField var phone: String? = null
    @JvmField var password: String? = null
    lateinit var mBind: AbstractPaymentBinding

    /**
     * Relies on twoFaOption being non-null, and the menu handler checks this before calling. Only
     * the option's id is sent, together with the phone and password.
     */
    fun sendCode() {
        mViewModel!!.send2faCodeAsync(phone, password, twoFaOption!!.id)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a result other than RESULT_OK, leaves this screen open.
        if (requestCode == 196 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBind = createLayout(R.layout.activity_auth_confirm_type, true,
            R.string.auth_title) as AbstractPaymentBinding
        technicalWorkAlert = TechnicalWorkAlert()
        lifecycle.addObserver(technicalWorkAlert!!)
        technicalWorkAlert!!.bind(mBind.root, mBind.container, mBind.technicalWorkError.root)
        // The loop below asserts options non-null, so EXTRA_OPTIONS must be present. An empty list
        // produces no buttons.
        options = intent.getParcelableArrayListExtra("EXTRA_OPTIONS")
        phone = intent.getStringExtra("EXTRA_PHONE")
        password = intent.getStringExtra("EXTRA_PASS")

        mViewModel!!.send2faCodeLD.observe(this, AsyncResultObserver(
            AuthConfirmTypeSuccessCallback(this),
            AuthConfirmTypeErrorCallback(this)
        ))

        mViewModel!!.technicalWorkOnSend2faCodeLD.observe(this, AsyncResultObserver(
            AuthConfirmTypeFailureCallback(this)
        ))

        // one radio button per confirmation variant
        for (option in options!!) {
            val radioButton = AppCompatRadioButton(this, null)
            radioButton.setTextColor(Color.WHITE)
            // Specs are matched in order. Unchecked buttons get a white tint and checked buttons
            // get the accent color.
            CompoundButtonCompat.setButtonTintList(radioButton, ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                ),
                intArrayOf(Color.WHITE, ContextCompat.getColor(this, R.color.color_accent))
            ))
            radioButton.text = option.name
            radioButton.textSize = 16f
            // Converts dp to pixels: 8dp on the left, 10dp on top and bottom, and 0 on the right.
            radioButton.setPadding(StringUtils.dpToPx(8.0f), StringUtils.dpToPx(10.0f), 0, StringUtils.dpToPx(10.0f))

            // addView gives the button default layout params, so layoutParams is only non-null
            // after this call and the width has to be set afterwards.
            mBind.radioGroup.addView(radioButton)
            radioButton.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

            // Each listener holds its own option, so a tap can identify which variant was picked.
            radioButton.setOnClickListener(AuthConfirmTypeOptionClickListener(this, option))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_registration, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId){
            R.id.menu_next -> {
                if (twoFaOption != null) {
                    sendCode()
                } else {
                    showSnackBar(getString(R.string.popup_title_choose_confirm_variant))
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
