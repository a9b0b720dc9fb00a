/*
 * A Toolbar whose title scrolls as a marquee. A setTitle call reads the private title TextView
 * through reflection and sets marquee ellipsizing with unlimited repeats and a fading edge. Every
 * setTitle then selects the view, because a TextView marquee runs only while the view is selected.
 */
package ru.brarotra.rosneft.base.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import java.lang.reflect.Field

/**
 * Представление с эффектом бегущей строки - для длинных заголовков на Toolbar
 */
class MarqueeToolbar(context: Context?, attrs: AttributeSet?) : Toolbar(context!!, attrs) {

    /**
     * Becomes true once reflection has returned a non-null title view. While it is false, each
     * setTitle call tries again.
     */
    var reflected = false
    var title: TextView? = null

    /**
     * Включает бегущую строку у заголовка Toolbar через рефлексию
     */
    fun enableMarquee(): Boolean {
        try {
            // Depends on the name of the toolbar's private field. If the field is missing, the
            // exception is caught and false is returned.
            val field: Field = Toolbar::class.java.getDeclaredField("mTitleTextView")
            field.setAccessible(true)
            title = field.get(this) as TextView?
            if (title != null) {
                title?.ellipsize = TextUtils.TruncateAt.MARQUEE
                // A value of -1 repeats the marquee indefinitely.
                title?.marqueeRepeatLimit = -1
                title?.setHorizontalFadingEdgeEnabled(true)
            }
            return title != null
        }catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }catch (e: IllegalAccessException) {
            e.printStackTrace()
        }catch (e: NullPointerException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * If the title view does not exist yet, enableMarquee returns false and the next setTitle call
     * tries again.
     */
    override open fun setTitle(resId: Int) {
        if (!reflected) {
            reflected = enableMarquee()
        }

        super.setTitle(resId)
        title?.isSelected = (true)
    }

    override open fun setTitle(title: CharSequence) {
        if (!reflected) {
            reflected = enableMarquee()
        }

        super.setTitle(title)
        // this.title is needed here because the parameter named title shadows the property.
        this.title?.isSelected = (true)
    }
}
