package app.ui.cabinet.watch

import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import java.util.Objects

/**
 * Touch-слушатель EditText'а: нажатие на `android:drawableRight` вызывает [onClearClick]
 * и временно отключает поле, нажатие на `android:drawableLeft` только временно отключает поле.
 */
abstract class ClearableEditTextTouchListener : View.OnTouchListener {
    /**
     * Нужно задать до первого касания, иначе будет NPE
     */
    var editText: EditText? = null
    abstract fun onClearClick()

    fun disableTemporarily() {
        editText!!.isEnabled = false
        // Re-enables the field after 500 ms. Handler() binds to the calling thread's Looper, so
        // this must run on a looper thread.
        Handler().postDelayed(EnableEditTextRunnable(this), 500)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        Objects.requireNonNull(editText, "mEditText is null")
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Index 2 is the right compound drawable. Its hit zone is its width, measured back
            // from the view's right edge.
            if (editText!!.compoundDrawables[2] != null) {
                val clearBtnStart = editText!!.width - editText!!.compoundDrawables[2].bounds.width()
                if (event.x >= clearBtnStart) {
                    //clear click
                    onClearClick()
                    disableTemporarily()
                    // Returning true consumes the touch, so the EditText never sees this
                    // ACTION_DOWN.
                    return true
                }
            }
            // Index 0 is the left compound drawable. Its hit zone is its width from x = 0.
            if (editText!!.compoundDrawables[0] != null) {
                val clearBtnStart = editText!!.compoundDrawables[0].bounds.width()
                if (event.x <= clearBtnStart) {
                    // placeholder click
                    disableTemporarily()
                    return true
                }
            }
        }
        // All other touches fall through to the EditText's own handling.
        return false
    }
}
