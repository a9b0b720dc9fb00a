/*
 * Shows a list of expiring point balances in a RecyclerView. Each row gets the expiry date and
 * time, the amount as a negative number with two decimals, and a plural word for points chosen
 * from the whole part of the amount. The list is a plain public property with no change
 * notification, so a caller that replaces it must also tell the adapter to refresh.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.common.DateFormats
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.ExpirationPoint

class ExpirationPointAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var expirationPoints: List<ExpirationPoint> = emptyList()

    override fun getItemCount(): Int {
        return expirationPoints.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ExpirationPointHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val epHolder = holder as ExpirationPointHolder
        val ep = expirationPoints.get(position)
        epHolder.dateView.text =
            (DateFormats.formatLongDate(ep.expDate) + " в " + DateFormats.formatTime(ep.expDate))
        // The plural form is picked from the truncated integer part, so 12.9 points selects the
        // form for 12.
        val roundPoints = ep.points.toInt().toString()
        // Four decimals are formatted and the last two are cut off, so the value is truncated
        // rather than rounded: 7.5099 becomes "7.5099", then "7.50", then "-7.50", and finally
        // "-7,50".
        var formatedPoints = String.format("%.4f", ep.points)
        formatedPoints = formatedPoints.dropLast(2)
        formatedPoints = "-$formatedPoints"
        formatedPoints = formatedPoints.replace(".", ",")
        epHolder.valueView.text = formatedPoints
        epHolder.pointsView.text =
            epHolder.itemView.resources.getQuantityString(R.plurals.plurals_points, roundPoints.toInt())
    }

    class ExpirationPointHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_expiration_point, parent, false)) {
        val dateView = itemView.findViewById<AppCompatTextView>(R.id.text_expiring_date)
        val valueView = itemView.findViewById<AppCompatTextView>(R.id.text_expiring_value)
        val pointsView = itemView.findViewById<AppCompatTextView>(R.id.text_expiring_points)
    }
}
