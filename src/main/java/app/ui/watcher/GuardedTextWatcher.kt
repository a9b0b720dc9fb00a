/*
 * TextWatcher that reports whether it is currently rewriting its own text.
 */
package app.ui.watcher

import android.text.TextWatcher

interface GuardedTextWatcher : TextWatcher {

    fun isUpdating(): Boolean
}
