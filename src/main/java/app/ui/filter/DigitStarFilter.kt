/*
 * Rejects any typed or pasted text containing something other than digits, spaces or asterisks.
 */
package app.ui.filter

import android.text.InputFilter
import android.text.Spanned

class DigitStarFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if (start < end) {
            for (index in start until end) {
                if (!Character.isDigit(source[index])
                    && source[index].toString() != " "
                    && source[index].toString() != "*"
                ) {
                    // The whole insertion is dropped, not just the bad characters: inserting "12a"
                    // adds nothing.
                    return ""
                }
            }
        }
        return null
    }
}
