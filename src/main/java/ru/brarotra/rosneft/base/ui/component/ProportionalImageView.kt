/*
 * An image view that keeps the drawable's aspect ratio. The width comes from the measure spec and
 * the height is scaled from it. Without a drawable, the standard measurement is used.
 */
package ru.brarotra.rosneft.base.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Представление графического изображения с сохранением пропорции по размеру
 */
class ProportionalImageView : AppCompatImageView {

    constructor(context: Context?): super(context!!, null)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    override fun  onMeasure(widthMeasureSpec:Int, heightMeasureSpec: Int) {
        val drawable = getDrawable();

        if (drawable != null) {
            val w = MeasureSpec.getSize(widthMeasureSpec);
            // Integer math. For example, a width of 400 with a 200×100 drawable gives 400 * 100 /
            // 200 = 200.
            val h = w * drawable.intrinsicHeight / drawable.intrinsicWidth
            setMeasuredDimension(w, h)
        }
        else
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
