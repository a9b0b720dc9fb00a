/*
 * Makes a ViewPager page vertically. The page transformer cancels the horizontal slide and moves
 * each page along Y, while touch handling swaps each event's X and Y so a vertical swipe reaches
 * the pager as a horizontal one. Once the touch slop is passed, the dominant axis fixes the mode
 * for the rest of the gesture. The drag flags and the down point are shared by all events of one
 * gesture and are cleared when it ends.
 */
package ru.brarotra.rosneft.base.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.viewpager.widget.ViewPager

import kotlin.math.abs

class VerticalViewPager(context: Context?, attrs: AttributeSet?) : ViewPager(context!!, attrs) {
    private var nativeDragging = false
    private var rotatedDragging = false
    private var touchSlop = DEFAULT_FLAG.toFloat()
    private var initialX = DEFAULT_FLAG.toFloat()
    private var initialY = DEFAULT_FLAG.toFloat()

    // Moves the pages vertically instead of horizontally
    private val pageTransformer: ViewPager.PageTransformer = ViewPager.PageTransformer { page, position ->
        page.translationX = page.width * -position
        page.translationY = page.height * position
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    init {
        // On touch the slop checks is needed
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledPagingTouchSlop.toFloat()

        setPageTransformer(true, pageTransformer)

        overScrollMode = View.OVER_SCROLL_NEVER
    }

    // Swaps X and Y coordinates of the given event.
    private fun dispatchRotatedTouch(event: MotionEvent): Boolean {
        val swappedX = event.y
        val swappedY = event.x
        // setLocation changes the caller's event in place, so on ACTION_DOWN the pager receives
        // the same event twice, first raw and then swapped.
        event.setLocation(swappedX, swappedY)
        return super.onTouchEvent(event)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        var intercepted = false
        val x = ev.x
        val y = ev.y
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = x
                initialY = y
                intercepted = super.onTouchEvent(ev)
                if (intercepted) {
                    intercepted = dispatchRotatedTouch(ev)
                }
                return intercepted
            }
            MotionEvent.ACTION_MOVE -> {
                val diffX = abs(x - initialX)
                val diffY = abs(y - initialY)
                if (!nativeDragging && !rotatedDragging) {
                    // Example: a down at (50, 200) and a move to (60, 260) with a slop of 16 give
                    // diffX 10 and diffY 60. Rotated mode starts, and the move is dispatched as
                    // (260, 60), a 60 px drag along the pager's X from the swapped down at (200,
                    // 50).
                    if (diffX > touchSlop && diffX > diffY) {
                        nativeDragging = true
                        // The pager last saw the swapped down, so a raw down is replayed for native drags.
                        val rawDown = MotionEvent.obtain(ev)
                        rawDown.action = MotionEvent.ACTION_DOWN
                        rawDown.setLocation(initialX, initialY)
                        super.onTouchEvent(rawDown)
                        rawDown.recycle()
                    } else if (diffY > touchSlop && diffY > diffX) {
                        rotatedDragging = true
                    }
                }

                if (nativeDragging) {
                    return super.onTouchEvent(ev)
                } else if (rotatedDragging) {
                    return dispatchRotatedTouch(ev)
                }
            }
            MotionEvent.ACTION_UP -> if (nativeDragging) {
                nativeDragging = false
                return super.onTouchEvent(ev)
            } else if (rotatedDragging) {
                rotatedDragging = false
                return dispatchRotatedTouch(ev)
            }
        }
        // Reached by a move still inside the slop, an up with no drag mode, or any other action
        // such as a cancel; these return false and clear both modes.
        nativeDragging = false
        rotatedDragging = false
        return intercepted
    }
}
