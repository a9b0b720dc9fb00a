/*
 * Holds a context plus a nullable progress dialog and frame layout as plain Java fields.
 */
package app.ui.cabinet.form

import android.app.ProgressDialog
import android.content.Context
import android.widget.FrameLayout

class ProgressHelper(@JvmField val context: Context) {

    @JvmField var progressDialog: ProgressDialog? = null
    @JvmField var frameLayout: FrameLayout? = null
}
