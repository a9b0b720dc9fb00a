/*
 * Shows the details of one card operation, which arrives as a CardStatement under
 * "EXTRA_CARD_STATEMENT" in the launching intent. All work happens once in onCreate, with no view
 * model behind it. Dates, card, report, acquirer and merchant fill fixed fields, then
 * operationTypeId picks which rows are visible and which amounts go into the shared value fields.
 * Money amounts are shown as formatTwoDecimals followed by the currency label, and bonus figures
 * get a "+" from positiveSign when positive.
 */
package ru.brarotra.rosneft.base.ui.activity.cabinet

import android.os.Bundle
import android.view.View

import app.ui.binding.DetailsFormBinding
import app.common.AppUtils
import app.common.DateFormats
import app.feedback.listeners.BaseViewModelActivity

import app.util.StringUtils

import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.CardStatement
import ru.brarotra.rosneft.base.vm.NoVM

class CardStatementItemActivity : BaseViewModelActivity<NoVM>() {

    lateinit var binding: DetailsFormBinding
    var cardStatement: CardStatement? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createLayout(R.layout.activity_card_statement_item, true, R.string.operation_by_card)
        // CardStatementListActivity puts the tapped item under this same key, so the two key
        // strings must stay equal.
        cardStatement = intent.getSerializableExtra("EXTRA_CARD_STATEMENT") as CardStatement?

        with(binding) {
            // The one operationDate timestamp fills two fields: the long date goes to totalLabel
            // and the time of day goes to totalCaption.
            totalLabel.text = DateFormats.formatLongDate(cardStatement!!.operationDate)
            totalCaption.text = DateFormats.formatTime(cardStatement!!.operationDate)
            noteLabel.text = cardStatement!!.cardNumber
            summaryValue.text = cardStatement!!.reportNumber
            amountLabel.text = cardStatement!!.acquirerName
            summaryLabel.text = cardStatement!!.merchantName
            // Type 24 is handled in two places: here for row visibility and in the when below for
            // amounts, so a change to one needs checking against the other.
            if (cardStatement!!.operationTypeId == 24) {
                detailsRow.visibility = View.GONE
                noteRow.visibility = View.GONE
                dateRow.visibility = View.VISIBLE
                detailValue.text = cardStatement!!.cancellationReason
            } else {
                dateRow.visibility = View.GONE
                detailsRow.visibility = View.VISIBLE
                noteRow.visibility = View.VISIBLE
            }
            footerValue.text = cardStatement!!.operationTypeName
            amountValue.text = cardStatement!!.terminalPlace
            // summaryRow is shown or hidden according to StringUtils.isNotEmpty of terminalPlace,
            // which amountValue displays.
            setVisibility(summaryRow, StringUtils.isNotEmpty(cardStatement!!.terminalPlace))
            // In every branch dateValue gets a signed bonus figure, for example bonusUsage 12.5
            // becomes "+" followed by formatTwoDecimals(12.5). Branches differ in which source
            // field they use and which row they hide.
            when (cardStatement!!.operationTypeId) {
                3 -> {
                    totalValue.setText(R.string.cash_amount)
                    noteValue.text = String.format("%s %s", AppUtils.formatTwoDecimals(cardStatement!!.cashAmount), AppUtils.getCurrencyLabel())
                    dateValue.text = String.format("%s%s", positiveSign(cardStatement!!.bonusUsage), AppUtils.formatTwoDecimals(cardStatement!!.bonusUsage))
                    dateLabel.text = String.format("%s %s", AppUtils.formatTwoDecimals(cardStatement!!.amount), AppUtils.getCurrencyLabel())
                }
                12, 17 -> {
                    // Types 12 and 17 fill the same fields from bonusToCharge and differ only in
                    // the label resource.
                    detailLabel.setText(if (cardStatement!!.operationTypeId == 12) R.string.bonus_to_charge else R.string.bonus_to_charge_maybe)
                    dateValue.text = String.format("%s%s", positiveSign(cardStatement!!.bonusToCharge), AppUtils.formatTwoDecimals(cardStatement!!.bonusToCharge))
                    dateLabel.text = String.format("%s %s", AppUtils.formatTwoDecimals(cardStatement!!.amount), AppUtils.getCurrencyLabel())
                    totalRow.visibility = View.GONE
                }
                24 -> {
                    dateValue.text = String.format("%s%s", positiveSign(cardStatement!!.bonusUsage), AppUtils.formatTwoDecimals(cardStatement!!.bonusUsage))
                    dateLabel.text = String.format("%s %s", AppUtils.formatTwoDecimals(cardStatement!!.amount), AppUtils.getCurrencyLabel())
                    totalRow.visibility = View.GONE
                }
                // Unlike the other branches, this one sets no dateLabel and hides amountRow
                // instead of totalRow.
                8 -> {
                    binding.totalValue.setText(R.string.return_cash_amount)
                    binding.noteValue.text = String.format("%s %s", AppUtils.formatTwoDecimals(cardStatement!!.cashAmount), AppUtils.getCurrencyLabel())
                    binding.dateValue.text = String.format("%s%s", positiveSign(cardStatement!!.bonusToChargeUsage), AppUtils.formatTwoDecimals(cardStatement!!.bonusToChargeUsage))
                    binding.amountRow.visibility = View.GONE
                }
                else -> {
                    // Here amount is shown as the signed bonus figure, and childCashAmount as the
                    // money amount with the currency label.
                    detailLabel.setText(R.string.credited_bonuses)
                    dateValue.text = String.format("%s%s", positiveSign(cardStatement!!.amount), AppUtils.formatTwoDecimals(cardStatement!!.amount))
                    dateLabel.text = String.format("%s %s", AppUtils.formatTwoDecimals(cardStatement!!.childCashAmount), AppUtils.getCurrencyLabel())
                    binding.totalRow.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Only strictly positive values get "+", so 5.0 gives "+" while 0.0 and negative values give
     * an empty prefix.
     */
    fun positiveSign(bonus: Float): String {
        return if (bonus > 0) "+" else ""
    }
}
