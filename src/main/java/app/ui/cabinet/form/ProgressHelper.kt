package app.ui.cabinet.form

import android.app.ProgressDialog
import android.content.Context
import android.widget.FrameLayout

/**
 * Both fields start null and are never created here.
 */
class ProgressHelper(val mContext: Context) {

    var progressDialog: ProgressDialog? = null
    var frameLayout: FrameLayout? = null
}
