/*
 * Keeps a phone field starting with "+" and the country code from AppUtils, reformatting the
 * number after each insertion. beforeTextChanged snapshots the text and classifies the edit as a
 * deletion or a multi-character insert; afterTextChanged uses that snapshot to undo edits that
 * break the prefix, then rewrites the text. The updating flag stops the watcher's own rewrites
 * from re-entering afterTextChanged or overwriting the snapshot.
 */
package app.ui.watcher

import android.text.Editable
import android.text.Selection

import app.common.AppUtils
import app.util.StringUtils

class CountryCodeWatcher : GuardedTextWatcher {
    private var deleting = false
    private var updating = false
    private var multiCharInsert = false
    private var previousText: String? = null

    override fun isUpdating(): Boolean {
        return updating
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (!updating) {
            previousText = s.toString()
            // Replacing more characters than are inserted counts as a deletion; inserting more
            // than one character, as in a paste, is flagged so the cursor can jump to the end.
            if (count > after) {
                deleting = true
                multiCharInsert = false
            } else {
                multiCharInsert = after > 1
                deleting = false
            }
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(e: Editable) {
        if (updating) return
        updating = true
        try {
            val countryCode = AppUtils.getPhoneCountryCode()
            val actualSelection = Selection.getSelectionStart(e)
            var eString = e.toString()
            if (!eString.startsWith("+$countryCode") && StringUtils.isNotEmpty(previousText)) {
                // Deleting into the prefix is undone: with code 7, removing "+" from "+7 999"
                // restores "+7 999".
                if (deleting) {
                    e.clear()
                    e.insert(0, previousText!!)
                } else {
                    if (!eString.startsWith(countryCode)) {
                        // user changed code
                        eString = previousText!!
                    }
                }
            }
            if (!deleting) {
                e.clear()
                e.append(AppUtils.formatPhoneNumber(eString))
                if (multiCharInsert) {
                    Selection.setSelection(e, e.length)
                } else {
                    val actualChar = e[actualSelection]
                    val newStringLen = e.length
                    if (actualSelection < newStringLen) {
                        var newSelection = actualSelection
                        do {
                            newSelection++
                            if (Character.isDigit(actualChar)) {
                                Selection.setSelection(e, actualSelection)
                                break
                            }
                        } while (newSelection < newStringLen)
                    }
                }
            }
        } catch (ignore: Exception) {
        }
        // Reached after any swallowed exception too, so a failed rewrite does not leave the guard
        // set.
        updating = false
    }
}
