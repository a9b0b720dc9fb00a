/*
 * Base RecyclerView adapter that keeps a mutable item list, a LayoutInflater built from the given
 * context and an optional click listener. Subclasses supply onCreateViewHolder and
 * onBindViewHolder and read rows through getItem. setItems replaces the whole list and redraws all
 * rows.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.wiring.ComponentInjector.logError as logWithCallerTag

abstract class ActionsAdapter<Item, VH : androidx.recyclerview.widget.RecyclerView.ViewHolder>(mContext: Context) : androidx.recyclerview.widget.RecyclerView.Adapter<VH>() {

    var context: Context
    var inflater: LayoutInflater
    var listener: ItemClickListener<Item>? = null
    @JvmField var items: MutableList<Item>

    override fun getItemCount(): Int {
        return items.size
    }

    init {
        context = mContext
        inflater = LayoutInflater.from(context)
        items = ArrayList<Item>()
    }

    /**
     * An out-of-range position is logged and returns null instead of throwing, so subclass binders
     * can skip the row with ?.let.
     */
    fun getItem(position: Int): Item? {
        try {
            return items[position]
        }
        catch (e: Exception) {
            logWithCallerTag("DefaultRecyclerAdapter.getByPos() $e")
        }
        return null
    }

    fun setServiceVisibility(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    open fun setItems(list: List<Item>?) {
        // The list is cleared before copying, so afterwards items holds exactly the given
        // elements.
        items.clear()
        items.addAll(list!!)
        notifyDataSetChanged()
    }

    interface ItemClickListener<I> {
        fun onItemClick(item: I, position: Int)
    }

}
