/*
 * Lists FAQ entries and shows each question's text in a single-text row. Row creation and binding
 * use the inflater and getItem of the ActionsAdapter base, and each row's root is wired to a
 * FaqClickListener that receives this adapter and the holder.
 */
package app.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SingleTextBinding
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.Faq

class FaqAdapter(context: Context) : ActionsAdapter<Faq?, RecyclerView.ViewHolder>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rowh = DataBindingUtil.inflate<SingleTextBinding>(inflater, R.layout.row_question,
                parent, false)
        return FaqHolder(rowh)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holdert = holder as FaqHolder
        val s = getItem(position)
        // A null entry leaves the row unbound.
        if (s != null) {
            holdert.bind.titleText.text = s.question
        }
    }

    inner class FaqHolder(var bind: SingleTextBinding) : RecyclerView.ViewHolder(bind.root) {
        init {
            bind.root.setOnClickListener(FaqClickListener(this@FaqAdapter, this))
        }
    }
}
