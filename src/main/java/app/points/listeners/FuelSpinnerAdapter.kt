/*
 * Builds the rows of a fuel spinner from a list of Fuel items, both for the closed spinner
 * (getView) and for the open drop-down list (getDropDownView). Both methods inflate a fresh
 * row_spinner_item view on every call and pick the label and icon visibility by matching the
 * item's value against five fixed fuel names. Values that match none of them are shown as is, with
 * no icon.
 */
package app.points.listeners

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.Fuel

class FuelSpinnerAdapter(context: Context, fuelList: List<Fuel>) : ArrayAdapter<Fuel>(context, 0, fuelList) {
    /**
     * Holds the list size taken once at construction, so it does not follow items added to or
     * removed from the adapter later.
     */
    private var fuelCount: Int = 0

    init {
        fuelCount = fuelList.size
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)

        // The convertView is not reused, so the margin changes made below for some fuels can never
        // carry over into a recycled row.
        val rowView = LayoutInflater.from(context).inflate(R.layout.row_spinner_item, parent, false)
        // Only the last drop-down row loses whatever background the row layout sets; with 4 items,
        // that is position 3.
        if (position == fuelCount - 1) {
            rowView.background = null
        }

        val fuelName = rowView.findViewById<TextView>(R.id.fuelName)
        val fuelImage = rowView.findViewById<ImageView>(R.id.fuel_image)
        val arrow = rowView.findViewById<ImageView>(R.id.arrow_down)
        // The arrow is hidden in the open list; getView leaves it as the layout sets it.
        arrow.visibility = View.GONE

        if (item != null) {
            when (item.value) {
                "Пульсар 92" -> {
                    fuelName.text = context.resources.getString(R.string.fuel_92)
                    fuelImage.visibility = View.VISIBLE
                }

                "Пульсар 95" -> {
                    fuelName.text = context.resources.getString(R.string.fuel_95)
                    fuelImage.visibility = View.VISIBLE
                }

                "Дт" -> {
                    // No string resource is used here; "Дт" is shown upper-cased as "ДТ".
                    fuelName.text = item.value.uppercase()
                    fuelImage.visibility = View.GONE
                }

                "Пульсар 100" -> {
                    fuelName.text = context.resources.getString(R.string.fuel_100)
                    val layoutParams = fuelImage.layoutParams as ViewGroup.MarginLayoutParams
                    // The density is cut to a whole number before it is scaled, so 2.75 becomes 2
                    // and gives a 30 px margin.
                    layoutParams.marginStart = context.resources.displayMetrics.density.toInt() * 15
                    fuelImage.visibility = View.VISIBLE
                }

                "Пульсар ДТ" -> {
                    fuelName.text = context.resources.getString(R.string.fuel_dt)
                    val layoutParams = fuelImage.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.marginStart = context.resources.displayMetrics.density.toInt() * 5
                    fuelImage.visibility = View.VISIBLE
                }

                else -> {
                    fuelName.text = item.value
                    fuelImage.visibility = View.GONE
                }
            }
        } else {
            // A null item still returns a row, with empty text and no icon.
            fuelName.text = null
            fuelImage.visibility = View.GONE
        }

        return rowView
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)
        val rowView = LayoutInflater.from(context).inflate(R.layout.row_spinner_item, parent, false)
        // The closed spinner row always gets a white background and no per-fuel icon margin.
        rowView.setBackgroundColor(Color.WHITE)

        val fuelName = rowView.findViewById<TextView>(R.id.fuelName)
        val fuelImage = rowView.findViewById<ImageView>(R.id.fuel_image)

        if (item != null) {
            when (item.value) {
                "Пульсар 92" -> {
                    fuelName.text = context.resources.getString(R.string.fuel_92)
                    fuelImage.visibility = View.VISIBLE
                }

                "Пульсар 95" -> {
                    fuelName.text = context.resources.getString(R.string.fuel_95)
                    fuelImage.visibility = View.VISIBLE
                }

                "Дт" -> {
                    fuelName.text = item.value.uppercase()
                    fuelImage.visibility = View.GONE
                }

                "Пульсар 100" -> {
                    fuelName.text = context.resources.getString(R.string.fuel_100)
                    fuelImage.visibility = View.VISIBLE
                }

                "Пульсар ДТ" -> {
                    fuelName.text = context.resources.getString(R.string.fuel_dt)
                    fuelImage.visibility = View.VISIBLE
                }

                else -> {
                    fuelName.text = item.value
                    fuelImage.visibility = View.GONE
                }
            }
        } else {
            fuelName.text = null
            fuelImage.visibility = View.GONE
        }

        return rowView
    }
}
