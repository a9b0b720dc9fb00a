package app.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.AppUtils
import app.ui.binding.BaseCardBinding
import core.util.StringUtils
import g.m.a.t
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.Partner

class PartnerAdapter(context: Context) : ActionsAdapter<Partner?>(context) {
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
            // Null and empty logos both get the static placeholder, and nothing is loaded.
            if (TextUtils.isEmpty(s.logo)) {
                holdert.bind.image.setImageResource(R.drawable.partners_placeholder)
            } else {
				val wrapper = t.d()
						.e(s.logo)
				// The logo target is 100dp square, converted to pixels for the current density.
				val width = StringUtils.dpToPx(100f)
				val height = StringUtils.dpToPx(100f)
				wrapper.b.a(width, height)
				val request = wrapper.b
				// scaling down only works together with a resize
				if (request.d == 0 && request.c == 0) {
					throw IllegalStateException("onlyScaleDown can not be applied without resize")
				}
				request.f = true
				request.e = true
				wrapper.d = R.drawable.partners_placeholder
				wrapper.b(holdert.bind.image, null)
			}

        }
    }

    /**
     * The card click is wired once per holder. The listener gets both the adapter and the holder
     * to resolve the tapped item.
     */
    inner class PartnerHolder(var bind: BaseCardBinding) : RecyclerView.ViewHolder(bind.root) {
        init {
            bind.cardView.setOnClickListener(PartnerClickListener(this@PartnerAdapter, this))
        }
    }
}
