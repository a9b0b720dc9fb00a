/*
 * Feeds KeyValueTag items to a spinner-style list through the ListBaseAdapter hooks, inflating a
 * caption row for each holder and showing each item's value as text.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding.AbstractCaptionBinding
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.engine.KeyValueTag

class KeyValueSpinnerAdapter<V>(items: List<KeyValueTag<V>>) : ListBaseAdapter<KeyValueTag<V>, BaseHolder>(items) {
    class KeyValueHolder(var bind: AbstractCaptionBinding) : BaseHolder(bind.root)

    override fun createViewHolder(parent: ViewGroup?): BaseHolder {
        /**
         * The parent is forced non-null because its context supplies the inflater, so a null
         * parent throws.
         */
        val bind = DataBindingUtil.inflate<AbstractCaptionBinding>(LayoutInflater.from(parent!!.context),
                R.layout.row_string_spinner_dialog, parent, false)
        return KeyValueHolder(bind)
    }

    override fun bindView(holder: BaseHolder, position: Int) {
        val bholder = holder as KeyValueHolder
        val item = items.get(position)
        bholder.bind.textView.text = item!!.value.toString()
    }
}
