/*
 * Bridges a text field's changes into an RxJava ObservableEmitter. After every change the full
 * current text is emitted as a String, and a null Editable emits nothing.
 */
package app.region.selection.listeners

import android.text.Editable
import android.text.TextWatcher
import io.reactivex.ObservableEmitter

class SearchTextWatcher(val emitter: ObservableEmitter<String>) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        s?.toString()?.let { emitter.onNext(it) }
    }
}
