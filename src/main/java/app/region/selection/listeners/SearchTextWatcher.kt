package app.region.selection.listeners

import android.text.Editable
import android.text.TextWatcher
import i.a.g_2
import i.a.t.e.b.b.a

class SearchTextWatcher(val emitter: g_2<String>) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    /**
     * Only non-null text is forwarded. The other two callbacks are no-ops, so each edit is emitted
     * once.
     */
    override fun afterTextChanged(s: Editable?) {
        s?.toString()?.let { (emitter as a<String>).c(it) }
    }
}
