/*
 * Draws a drawable as a horizontal divider under every visible child of a RecyclerView. Each
 * divider spans the parent's width inside its horizontal padding, and its height is the drawable's
 * intrinsic height.
 */
package app.ui.cabinet.form

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

class DrawableItemDivider : RecyclerView.ItemDecoration {
    private val divider: Drawable

    constructor(context: Context, pDrawableId: Int) : super() {
        divider = context.resources.getDrawable(pDrawableId)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        var left = parent.paddingLeft
        var right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // For example, a child with bottom 200 and bottomMargin 8 and a drawable 2 px high
            // gets a divider from 208 to 210.
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider.intrinsicHeight

            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }

    }
}
