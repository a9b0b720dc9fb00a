/*
 * Restricts input to Cyrillic letters, space, hyphen and Unicode space characters, stripping
 * everything else and warning the user with a toast when anything was removed.
 */
package app.ui.filter

import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.widget.Toast

import ru.brarotra.rosneft.App
import ru.brarotra.rosneft.R

class NameInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        "NameInputFilter source = $source start = $start end = $end dest = $dest dStart = $dstart dEnd = $dend"
        val sb = StringBuilder(end - start)
        var isCheck = true
        for (i in start until end) {
            val ch = source[i]
            if (!"АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯабвгдеёжзийклмнопрстуфхцчшщъыьэюя -".contains(
                    ch
                ) && !Character.isSpaceChar(ch)
            ) {
                // Disallowed characters are skipped rather than rejecting the whole insertion, so
                // pasting "Иван1" leaves "Иван" and shows the toast.
                isCheck = false
                continue // Drop character
            }
            sb.append(ch)
        }

        return if (isCheck) {
            "NameInputFilter isCheck = true, sb = $sb return null"
            // Returning null tells the framework to accept the source unchanged.
            null
        } else {
            Toast.makeText(
                App.instance, R.string.error_symbols,
                Toast.LENGTH_SHORT
            ).show()
            // Spans from a styled source are copied onto the filtered text so formatting survives
            // the rewrite.
            if (source is Spanned) {
                val sp = SpannableString(sb)
                TextUtils.copySpansFrom(source, start, sb.length, null, sp, 0)
                "NameInputFilter isCheck = false, return spannableString = $sp"
                sp
            } else {
                "NameInputFilter isCheck = false, return sb = $sb"
                sb
            }
        }
    }
}
