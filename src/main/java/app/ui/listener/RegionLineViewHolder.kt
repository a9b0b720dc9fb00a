/*
 * Binds one region row: the name, with the matched query part shown bold in the accent color, plus
 * an icon and accent text when the region is selected. Colors are resolved once per holder from
 * the root view's context and the click listener is attached once in init, so each bind only
 * updates text, icon and color.
 */
package app.ui.listener

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import app.ui.binding.ImageItemBindingBase
import app.ui.list.holder.BindingViewHolder

import ru.brarotra.rosneft.R

class RegionLineViewHolder(
        binding: ImageItemBindingBase,
        @JvmField val onSelectRegion: (RegionLine) -> Unit
) : BindingViewHolder<ImageItemBindingBase, RegionLine>(binding) {

    private var normalColor: Int = androidx.core.content.ContextCompat.getColor(binding.root.context, R.color.black)

    private var accentColor: Int = androidx.core.content.ContextCompat.getColor(binding.root.context, R.color.color_accent)

    init {
        binding.itemLayout.setOnClickListener(ItemClickListener(this))
    }

    override fun bind(item: RegionLine) {
        super.bind(item)

        // startIndex of -1 means there is no matched query part to highlight
        if (item.startIndex == -1) {
            binding.itemText.text = item.name
        } else {
            // The range startIndex until startIndex + queryLength must lie inside name; for
            // "Moscow" with startIndex 1 and queryLength 3, indices 1 to 3, "osc", are styled.
            val spanText = SpannableString(item.name)
            spanText.setSpan(ForegroundColorSpan(accentColor), item.startIndex, item.startIndex + item.queryLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanText.setSpan(StyleSpan(Typeface.BOLD), item.startIndex, item.startIndex + item.queryLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.itemText.text = spanText
        }

        // Both branches set visibility and color, so a recycled holder drops the previous row's
        // state.
        if (item.isSelected) {
            binding.iconImage.visibility = View.VISIBLE
            binding.itemText.setTextColor(accentColor)
        } else {
            binding.iconImage.visibility = View.GONE
            binding.itemText.setTextColor(normalColor)
        }
    }

}
