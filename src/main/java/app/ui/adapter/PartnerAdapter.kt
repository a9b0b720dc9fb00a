/*
 * Lists partners as cards showing the name, a formatted discount label and a logo. Items come from
 * the ActionsAdapter base, and a card tap goes to a PartnerClickListener that is given this
 * adapter and the holder.
 */
package app.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.AppUtils
import app.ui.binding.BaseCardBinding
import app.util.StringUtils
import com.squareup.picasso.Picasso
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.Partner

class PartnerAdapter(context: Context) : ActionsAdapter<Partner?, RecyclerView.ViewHolder>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rowh: BaseCardBinding = DataBindingUtil.inflate<BaseCardBinding>(inflater, R.layout.row_program_partners,
                parent, false)
        return PartnerHolder(rowh)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holdert = holder as PartnerHolder
        val s = getItem(position)
        if (s != null) {
            holdert.bind.titleText.text = s.name
            holdert.bind.pointsText.text = AppUtils.formatPriceLabel(s.discountDescription)
            // TextUtils.isEmpty covers both null and empty logo values, and either one gets the
            // local placeholder without a network request.
            if (TextUtils.isEmpty(s.logo)) {
                holdert.bind.image.setImageResource(R.drawable.partners_placeholder)
            } else {
				val wrapper = Picasso.get()
						.load(s.logo)
				// The logo is fitted into a 100dp square: centerInside keeps its aspect ratio
				// inside the resize bounds, and the placeholder shows until the download finishes.
				val width = StringUtils.dpToPx(100f)
				val height = StringUtils.dpToPx(100f)
				wrapper.resize(width, height)
				// scaling down only works together with a resize
				wrapper.onlyScaleDown()
				wrapper.centerInside()
				wrapper.placeholder(R.drawable.partners_placeholder)
				// No callback is passed, so load results are not reported here.
				wrapper.into(holdert.bind.image, null)
			}

        }
    }

    inner class PartnerHolder(var bind: BaseCardBinding) : RecyclerView.ViewHolder(bind.root) {
        init {
            bind.cardView.setOnClickListener(PartnerClickListener(this@PartnerAdapter, this))
        }
    }
}
