/*
 * Binds CardStatement rows: time, acquirer name and operation type name, plus a signed, coloured
 * amount. operationTypeId decides which amount field is shown and the caption colour. The amount's
 * own sign decides its colour and prefix. Each holder gets one CardStatementClickListener at
 * creation.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.common.AppUtils
import app.common.DateFormats
import app.ui.binding.CardBaseBinding
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.CardStatement

class OperationsAdapter(context: Context) : ActionsAdapter<CardStatement, androidx.recyclerview.widget.RecyclerView.ViewHolder>(context) {

	override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
		val b = (holder as StatementHolder).binding
		getItem(position)?.let { statement ->
			b.footerText.setText(DateFormats.formatTime(statement.operationDate))
			b.valueText.setText(statement.acquirerName)
			b.captionText.setText(statement.operationTypeName)
			// Type 24 shows the cancellation reason in place of the acquirer name. Both
			// visibilities are set in every branch, so recycled rows are reset.
			if (statement.operationTypeId == 24) {
				b.titleText.setText(statement.cancellationReason)
				b.valueText.visibility = View.GONE
				b.titleText.visibility = View.VISIBLE
			}
			else {
				b.valueText.visibility = View.VISIBLE
				b.titleText.visibility = View.GONE
			}
			// Types 3 and 24 show bonusUsage and type 8 shows bonusToChargeUsage, all with the
			// decrease caption colour. Types 12 and 17 show bonusToCharge with the zero colour.
			// Every other type shows amount with the increase colour.
			when (statement.operationTypeId) {
				3                   -> {
					b.captionText.setTextColor(ContextCompat.getColor(context, R.color.color_amount_decrease))
					// setText writes the sign prefix and append adds the formatted number. For
					// example, 150.5 gets "+" in front. Zero or a negative value gets an empty
					// prefix, and the text is whatever formatTwoDecimals returns.
					b.subtitleText.setText(getAmountSign(statement.bonusUsage))
					b.subtitleText.setTextColor(ContextCompat.getColor(context, getAmountColor(statement.bonusUsage)))
					b.subtitleText.append(AppUtils.formatTwoDecimals(statement.bonusUsage))
				}
				8                   -> {
					b.captionText.setTextColor(ContextCompat.getColor(context, R.color.color_amount_decrease))
					b.subtitleText.setText(getAmountSign(statement.bonusToChargeUsage))
					b.subtitleText.setTextColor(ContextCompat.getColor(context, getAmountColor(statement.bonusToChargeUsage)))
					b.subtitleText.append(AppUtils.formatTwoDecimals(statement.bonusToChargeUsage))
				}
				17, 12              -> {
					b.captionText.setTextColor(ContextCompat.getColor(context, R.color.color_amount_zero))
					b.subtitleText.setText(getAmountSign(statement.bonusToCharge))
					b.subtitleText.setTextColor(ContextCompat.getColor(context, getAmountColor(statement.bonusToCharge)))
					b.subtitleText.append(AppUtils.formatTwoDecimals(statement.bonusToCharge))
				}
				24                  -> {
					b.captionText.setTextColor(ContextCompat.getColor(context, R.color.color_amount_decrease))
					b.subtitleText.setText(getAmountSign(statement.bonusUsage))
					b.subtitleText.setTextColor(ContextCompat.getColor(context, getAmountColor(statement.bonusUsage)))
					b.subtitleText.append(AppUtils.formatTwoDecimals(statement.bonusUsage))
				}
				else                -> {
					b.captionText.setTextColor(ContextCompat.getColor(context, R.color.color_amount_increase))
					b.subtitleText.setText(getAmountSign(statement.amount))
					b.subtitleText.setTextColor(ContextCompat.getColor(context, getAmountColor(statement.amount)))
					b.subtitleText.append(AppUtils.formatTwoDecimals(statement.amount))
				}
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
		return StatementHolder(DataBindingUtil.inflate<CardBaseBinding>(inflater, R.layout.row_operation_content, parent, false))
	}

	@ColorRes
	fun getAmountColor(amount: Float): Int {
		return when {
			amount == 0F -> R.color.color_amount_zero
			amount < 0F  -> R.color.color_amount_decrease
			else         -> R.color.color_amount_increase
		}
	}

	fun getAmountSign(amount: Float): String {
		// Only values strictly above zero get an explicit "+".
		return when {
			amount > 0F -> "+"
			else        -> ""
		}
	}

	inner class StatementHolder(val binding: CardBaseBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
		init {
			binding.root.setOnClickListener(CardStatementClickListener(this@OperationsAdapter, this@StatementHolder))
		}
	}
}
