/*
 * Clears the paint's underline flag so the spanned text draws without underline.
 */
package app.cabinet.listeners

import android.text.TextPaint
import android.text.style.UnderlineSpan

class NoUnderlineSpan : UnderlineSpan() {
    override fun updateDrawState(tp: TextPaint) {
        tp.isUnderlineText = false
    }
}
