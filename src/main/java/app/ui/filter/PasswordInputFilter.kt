/*
 * Cleans each edit of a text field by dropping whitespace characters from the inserted range only,
 * so text already in the field is never checked or changed.
 */
package app.ui.filter

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps whitespace out of a password: an insertion containing a space character is taken without
 * those characters.
 */
class PasswordInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val sb = StringBuilder(end - start)
        // Turns false at the first whitespace, so pasting "ab c" returns the rebuilt "abc", while
        // "abc" returns null.
        var isCheck = true
        for (i in start until end) {
            val ch = source[i]
            if (Character.isWhitespace(ch)) {
                isCheck = false
                continue
            }
            sb.append(ch)
        }
        // Null keeps the insertion as typed.
        return if (isCheck) null else sb
    }
}
