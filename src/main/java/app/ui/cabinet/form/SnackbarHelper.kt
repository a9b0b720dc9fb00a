/*
 * Shows snackbars through a single field: showWithAction dismisses the current one, then builds,
 * registers and shows a new one. onShown and onDismissed keep the field pointing at the bar on
 * screen.
 */
package app.ui.cabinet.form

import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import app.util.StringUtils
import ru.brarotra.rosneft.R

class SnackbarHelper : Snackbar.Callback() {

    var snackbar: Snackbar? = null

    override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
        // Any dismiss event code other than 4 clears the reference; with 4 the field stays as it
        // is.
        if (event != 4) {
            snackbar = null
        }
    }

    override fun onShown(sb: Snackbar) {
        snackbar = sb
    }

    fun dismiss() {
        snackbar?.dismiss()
    }

    fun show(view: View?, message: String?) {
        showWithAction(view, message, null, null, false)
    }

    fun showWithAction(view: View?, message: String?, listener: View.OnClickListener?,
                       actionText: String?, indefinite: Boolean) {

        if (StringUtils.allNotNull(message, view)) {

            dismiss()
            // indefinite keeps the bar up until it is dismissed; otherwise it uses the long
            // duration.
            snackbar = Snackbar.make(view!!, message!!, if (indefinite)
                BaseTransientBottomBar.LENGTH_INDEFINITE
            else
                BaseTransientBottomBar.LENGTH_LONG)

            // register this helper as a callback of the snackbar
            // The callback list may be null, so it is created before this helper is added.
            snackbar!!.addCallback(this)

            val snackTextView = snackbar!!.getView()
                .findViewById<TextView>(R.id.snackbar_text)

            snackTextView.maxLines = 4
            snackTextView.textAlignment = View.TEXT_ALIGNMENT_CENTER
            snackTextView.gravity = Gravity.CENTER_HORIZONTAL

            // A null actionText and listener, as passed by show, leave the snackbar without an
            // action button.
            snackbar!!.setAction(actionText, listener)
            snackbar!!.show()
        }
    }
}
