/*
 * Forces a phone field to start with a fixed digit prefix, spaced into groups, and adjusts the
 * cursor after each edit. afterTextChanged rebuilds the bare prefix when the text is too short,
 * otherwise replaces the first eight formatted characters with the prefix and reformats;
 * previousText keeps the last result for the next cursor decision.
 */
package app.ui.watcher

import android.text.Editable
import android.text.Selection

class PrefixPhoneWatcher : GuardedTextWatcher {
    private val prefix = "7005991"
    private var updating = false
    private var previousText = ""

    override fun isUpdating(): Boolean {
        return updating
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    private fun formatPhone(phone: String): String {
        var phone = phone
        phone = phone.replace(" ".toRegex(), "")
        phone = phone.trim { it <= ' ' }
        val sb = StringBuilder(phone)

        // a space before every following group of four digits
        for (index in 0..sb.length - 1) {
            // The range is fixed at the starting length, so "7005991" becomes "7005 991" and an
            // eleven-digit number gets spaces at 4 and 9 only.
            if (index == 4 || index == 9 || index == 14) {
                sb.insert(index, " ")
            }
        }
        return sb.toString()
    }

    override fun afterTextChanged(s: Editable) {
        if (updating) return
        updating = true
        val selection = Selection.getSelectionEnd(s)
        // если введён только префикс, восстанавливаем его
        if (s.length <= 7) {
            s.clear()
            s.insert(0, formatPhone(prefix))
            Selection.setSelection(s, 8)
        } else {
            var stringText = formatPhone(s.toString())
            stringText = stringText.drop(8)
            s.clear()
            stringText = "$prefix$stringText"
            s.insert(0, formatPhone(stringText))
            try {
                if (previousText.isEmpty() && s.isNotEmpty()) {
                    Selection.setSelection(s, s.length)
                } else if (previousText.length == s.length) {
                    Selection.setSelection(s, selection - 1)
                } else if (selection == 5 || selection == 10 || selection == 15) {
                    if (previousText.length < s.length) {
                        Selection.setSelection(s, selection + 1)
                    } else {
                        Selection.setSelection(s, selection - 1)
                    }
                } else {
                    Selection.setSelection(s, selection)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }
        previousText = s.toString()
        updating = false
    }
}
