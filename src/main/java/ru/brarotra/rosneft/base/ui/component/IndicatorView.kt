/*
 * A horizontal scroll view of dot images that follows a ViewPager as its page-change listener.
 * setItemsSize fills the child LinearLayout with two blank views, then one dot per page, then two
 * more blank views. The scroll offset is the page position times the 20 dp item width. For page p,
 * the dot sits at (p+2)·20 dp and is scrolled by p·20 dp, so the current dot always rests 40 dp
 * from the left edge.
 */
package ru.brarotra.rosneft.base.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import app.util.StringUtils
import app.ui.cabinet.form.IndicatorTouchListener
import ru.brarotra.rosneft.R

/**
 * Представление для индикатин страниц
 */
class IndicatorView @SuppressLint("ClickableViewAccessibility") constructor(context: Context?, attrs: AttributeSet?) :
    HorizontalScrollView(context, attrs), ViewPager.OnPageChangeListener {

    companion object {
        const val defaultValue = 0
    }

    init {
        setOnTouchListener(IndicatorTouchListener.INSTANCE)
    }

    /**
     * Each item is 20 dp square with 5 dp of side padding. Only items created with true get the
     * circle drawable; the others stay blank spacers.
     */
    fun createItemView(`is`: Boolean): View {
        val image = ImageView(getContext())
        val layoutParams = LinearLayout.LayoutParams(
            StringUtils.dpToPx(20.0f),
            StringUtils.dpToPx(20.0f)
        )
        image.layoutParams = layoutParams
        val padding: Int = StringUtils.dpToPx(5.0f)
        image.setPadding(padding, defaultValue, padding, defaultValue)
        if (`is`) {
            image.setImageResource(R.drawable.back_circle)
        }
        return image
    }

    /**
     * Создание индикаторных точек
     */
    fun setItemsSize(pItems: Int) {
        // Requires a child LinearLayout with the id indicator_layout. Without it, findViewById
        // returns null and the next call throws.
        val linearLayout = findViewById<LinearLayout>(R.id.indicator_layout)
        linearLayout.removeAllViews()
        linearLayout.addView(createItemView(false))
        linearLayout.addView(createItemView(false))
        var i = 0
        while (i < pItems) {
            linearLayout.addView(createItemView(true))
                i++
        }
        linearLayout.addView(createItemView(false))
        linearLayout.addView(createItemView(false))
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Example: if 20 dp is 40 px, position 1 with offset 0.5 gives a scroll of 60 px, halfway
        // between two dots.
        val scroll = (position + positionOffset) * StringUtils.dpToPx(20.0f)
        smoothScrollTo(scroll.toInt(), defaultValue)
    }

    /**
     * Changes in scroll state are ignored.
     */
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageSelected(position: Int) {
        val scroll = position * StringUtils.dpToPx(20.0f)
        // Scrolls to the same x as onPageScrolled does at offset 0. The y argument is
        // defaultValue, which is 0.
        smoothScrollTo(scroll, defaultValue)
    }

}
