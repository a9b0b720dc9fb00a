/*
 * Lists RegVerificationData entries as single-choice rows, showing each entry's name through the
 * ListBaseAdapter create and bind hooks.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import ru.brarotra.rosneft.base.data.entity.RegVerificationData

class RegVerificationAdapter(list: List<RegVerificationData>) : ListBaseAdapter<RegVerificationData, BaseHolder>(list) {
    class RegVerificationHolder(view: View) : BaseHolder(view) {
        /**
         * The cast holds because the root view of the platform single-choice layout is a
         * CheckedTextView.
         */
        var textView: CheckedTextView = view as CheckedTextView
    }

    override fun createViewHolder(parent: ViewGroup?): BaseHolder {
        val view = LayoutInflater.from(parent!!.context).inflate(android.R.layout.simple_list_item_single_choice,
                parent, false)
        return RegVerificationHolder(view)
    }

    override fun bindView(holder: BaseHolder, position: Int) {
        val bholder = holder as RegVerificationHolder
        // A null item at this position throws.
        val item = items[position]!!
        bholder.textView.text = item.name
    }
}
