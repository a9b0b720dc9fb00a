/*
 * Draws a header view above each adapter position the HeaderAdapter marks as a header.
 * getItemOffsets gets the view from the adapter, measures and lays it out by hand, caches it in
 * headerViews by position and pushes the row down by its height. onDraw then paints each cached
 * header into that gap, so it relies on getItemOffsets having run first for that position.
 */
package app.ui.cabinet.form

import android.graphics.Canvas
import android.graphics.Rect
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class HeaderItemDecoration(val adapter: HeaderAdapter) : RecyclerView.ItemDecoration() {

    val headerViews = SparseArray<View>()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        val adapterPosition = parent.getChildAdapterPosition(view)
        // A position of -1 means the view has no adapter position; it takes the else branch, where
        // removing -1 changes nothing.
        if (adapterPosition != -1 && adapter.isHeader(adapterPosition)) {

            val header: View = adapter.getHeaderView(adapterPosition)
            headerViews.put(adapterPosition, header)

            if (header.layoutParams == null) {
                header.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }

            // The header is never attached to the parent, so it is measured against the screen
            // minus the parent's padding: a 1080-pixel-wide screen with 16 px padding per side
            // gives MATCH_PARENT exactly 1048 px, and WRAP_CONTENT an at-most height.
            val metrics = parent.context.resources.displayMetrics
            val width = View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY)
            val height = View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
            val childWidth = ViewGroup.getChildMeasureSpec(
                width,
                parent.paddingLeft + parent.paddingRight,
                header.layoutParams.width
            )
            val childHeight = ViewGroup.getChildMeasureSpec(
                height,
                parent.paddingTop + parent.paddingBottom,
                header.layoutParams.height
            )
            header.measure(childWidth, childHeight)
            header.layout(0, 0, header.measuredWidth, header.measuredHeight)
            outRect.top = header.height

        } else {
            headerViews.remove(adapterPosition)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount

        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val adapterPosition = parent.getChildAdapterPosition(child)

                if (adapterPosition != -1 && adapter.isHeader(adapterPosition)) {
                    canvas.save()
                    val header = headerViews.get(adapterPosition)
                    // Moves the canvas so the header's bottom meets the child's top: child.y 300
                    // and header height 48 draw it from y 252.
                    canvas.translate(0.toFloat(), (child.y - header.height))
                    header.draw(canvas)
                    canvas.restore()
                }
            }
        }
    }

    interface HeaderAdapter {
        fun isHeader(adapterPosition: Int): Boolean
        fun getHeaderView(adapterPosition: Int): View
    }
}
