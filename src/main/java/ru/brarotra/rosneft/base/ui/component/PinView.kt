/*
 * A horizontally centred row of four pin circles, with a listener interface for reporting an
 * entered pin. resetPins sets code to an empty string and rebuilds the circles. Because it runs
 * from init, a new view starts with four empty circles.
 */
package ru.brarotra.rosneft.base.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import app.util.StringUtils
import ru.brarotra.rosneft.R

/**
 * Представление ввода пинкода
 */
class PinView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    @JvmField var pins = mutableListOf<ImageView>()
    @JvmField var pinCallback: OnPinEnteredListener? = null
    @JvmField var code: String? = null
    private val pinSize = StringUtils.dpToPx(16.0f)
    private val pinMargin = StringUtils.dpToPx(8.0f)

    /**
     * Интерфес для ввода пинкода
     */
    interface OnPinEnteredListener {
        fun onPinEntered(pin: String)
    }

    /**
     * Property initializers and init blocks run in declaration order, so pinSize and pinMargin are
     * already set here. Moving this block above them would size the circles at 0.
     */
    init {
        resetPins()
    }

    fun resetPins() {
        // A new list replaces the old one, so anyone holding the previous list still sees the old
        // image views.
        pins = mutableListOf<ImageView>()
        code = ""

        removeAllViews()
        setGravity(Gravity.CENTER_HORIZONTAL)
        var i = 0
        // The loop runs for i = 0..3, which gives four circles.
        while (i <= 3) {
            val imageCircle = AppCompatImageView(getContext(), null)
            imageCircle.layoutParams = LayoutParams(pinSize, pinSize)
            // The margins below change the same LayoutParams object assigned above, so they take
            // effect when the view is added.
            imageCircle.setBackgroundResource(R.drawable.yellow_circle_not_filled)
            (imageCircle.layoutParams as LayoutParams).setMargins(
                pinMargin,
                pinMargin,
                pinMargin,
                pinMargin
            )
            addView(imageCircle)
            pins.add(imageCircle)
            i++
        }
    }

}
