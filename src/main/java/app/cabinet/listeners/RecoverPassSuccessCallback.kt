/*
 * Handles a successful password-recovery result, which it expects to be an HTML string. Non-empty
 * HTML is shown in a dialog holding a web view, whose button gets a FinishActivityClickListener.
 * Empty HTML falls back to a plain alert with the recover_success text, whose OK button gets a
 * FinishActivityDialogClickListener. The fragment must be attached to a BaseViewModelActivity, or
 * the cast throws.
 */
package app.cabinet.listeners

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.dialog.listeners.FinishActivityClickListener
import app.dialog.listeners.FinishActivityDialogClickListener
import app.feedback.listeners.BaseViewModelActivity
import app.ui.cabinet.form.CabinetWebViewClient
import app.ui.cabinet.watch.AsyncResultObserver
import app.ui.binding.WebDialogBindingImpl
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RecoverPassFinishFragment

class RecoverPassSuccessCallback(private val fragment: RecoverPassFinishFragment) : AsyncResultObserver.SuccessCallback<Any> {
    override fun onSuccess(value: Any) {
        // Any result that is not a String throws ClassCastException here.
        val html = value as String
        val activity = fragment.activity as BaseViewModelActivity<*>
        val message = fragment.getString(R.string.recover_success)
        if (!TextUtils.isEmpty(html)) {
            val cardBinding: WebDialogBindingImpl = DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.dialog_change_password, null, false
            )
            val builder = AlertDialog.Builder(activity)
            builder.setView(cardBinding.root)
            val dialog = builder.create()
            // Clears the default dialog window background, so only what the inflated layout draws
            // is visible.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
            // The HTML is loaded after show(), into the web view of the already visible dialog.
            CabinetWebViewClient.loadHtml(activity, cardBinding.webView, html)
            cardBinding.btnFavorite.setOnClickListener(FinishActivityClickListener(dialog, activity))
        } else {
            val builder = AlertDialog.Builder(activity)
            builder
                .setMessage(message)
                .setPositiveButton(R.string.ok, FinishActivityDialogClickListener(activity))
                .show()
        }
    }
}
