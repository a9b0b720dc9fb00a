/*
 * Pads single-digit day and month parts of a dotted date with a leading zero once the text holds
 * exactly three dot-separated parts.
 */
package app.ui.watcher

import android.text.Editable

class DateTextWatcher : GuardedTextWatcher {
    private var updating = false

    override fun isUpdating(): Boolean {
        return updating
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (updating) return
        // Set before the rewrite because clear and append fire this callback again, which then
        // returns at once.
        updating = true
        val stringText = s.toString()
        val stringText2 = stringText.trim { it <= ' ' }

        val parts = stringText2.split("\\.".toRegex())
            .toTypedArray() // String array, each element is text between dots

        // With fewer or more than three parts the text is left as typed; "1.2.2020" becomes
        // "01.02.2020".
        if (parts.size == 3) {
            val stringBuilder = StringBuilder()

            var str = parts[0]
            str = str.trim { it <= ' ' }
            if (str.length == 1) {
                stringBuilder.append("0")
            }
            stringBuilder.append(parts[0]).append(".")
            str = parts[1]
            str = str.trim { it <= ' ' }

            if (str.length == 1) {
                stringBuilder.append("0")
            }
            stringBuilder.append(parts[1]).append(".").append(parts[2])
            s.clear()
            s.append(stringBuilder.toString())
        }


        updating = false
    }
}
