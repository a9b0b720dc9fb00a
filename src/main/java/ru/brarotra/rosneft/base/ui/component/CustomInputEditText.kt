/*
 * Makes an edit text report its focused rectangle and visible rectangle with the bottom edge taken
 * from its enclosing TextInputLayout. It also asks that layout to bring its own bottom strip on
 * screen, so focus and scroll requests reach past the text box down to the layout's bottom. The
 * ancestor lookup is redone on every access.
 */
package ru.brarotra.rosneft.base.ui.component

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewParent
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class CustomInputEditText(context: Context, attrs: AttributeSet?) :
    TextInputEditText(context, attrs, android.R.attr.editTextStyle) {

    private val parentRect = Rect()

    /**
     * Walks up through the ancestors to the nearest TextInputLayout. It returns this view when
     * none is found or when the match is not a View.
     */
    private val myParent: View
        get() {
            var parent: ViewParent? = getParent()
            while (parent != null && parent !is TextInputLayout) {
                parent = parent.parent
            }
            return parent as? View ?: this
        }

    override fun getFocusedRect(r: Rect?) {
        super.getFocusedRect(r)
        r?.let {
            myParent.getFocusedRect(parentRect)
            // Only the bottom edge is replaced; left, top and right keep the values computed by
            // super.
            it.bottom = parentRect.bottom
        }
    }

    override fun getGlobalVisibleRect(r: Rect?, globalOffset: Point?): Boolean {
        val result = super.getGlobalVisibleRect(r, globalOffset)
        if (r != null) {
            myParent.getGlobalVisibleRect(parentRect, globalOffset)
            r.bottom = parentRect.bottom
        }
        return result
    }

    override fun requestRectangleOnScreen(rectangle: Rect?): Boolean {

        val superMethodResult = super.requestRectangleOnScreen(rectangle)

        val parent = myParent

        // Requests a 10-pixel strip at the bottom of the parent. For example, a parent 120 px high
        // gives the rect (0, 110, right, 120), and immediate=true scrolls without animation.
        parentRect.set(0, parent.height - 10, parent.right, parent.height)
        parent.requestRectangleOnScreen(parentRect, true)

        // The returned value reflects only the edit text's own request, not the parent's.
        return superMethodResult
    }
}
