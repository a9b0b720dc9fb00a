/*
 * Both callbacks here do nothing, so subclasses must implement only afterTextChanged.
 */
package app.ui.cabinet.watch

import android.text.TextWatcher

abstract class TextWatcherAdapter : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
