/*
 * Lets a map view inside a page keep horizontal drags. Reporting the map as scrollable stops the
 * pager from taking the swipe.
 */
package ru.brarotra.rosneft.base.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.yandex.mapkit.mapview.MapView

class HorizontalScrolledYMapViewPager(context: Context?, attrs: AttributeSet?) : CustomViewPager(context!!, attrs) {
    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        return if (v is MapView) {
            true
        } else super.canScroll(v, checkV, dx, x, y)
    }
}
