package ru.brarotra.rosneft.base.ui.component

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Header view placed over a RecyclerView; the list reserves room for it with an item decoration
class RecyclerViewHeader(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    /**
     * Exactly one of the two fields is non-null after construction; any other class throws here.
     */
    class LayoutManagerHolder(layoutManager: RecyclerView.LayoutManager) {
        @JvmField var gridLayoutManager: GridLayoutManager? = null
        @JvmField var linearLayoutManager: LinearLayoutManager? = null

        // Assume only the AOSP Linear and Grid LayoutManagers will be used
        init {
            val layoutManagerClass: Class<out RecyclerView.LayoutManager> = layoutManager.javaClass
            // Exact class match rather than "is": GridLayoutManager extends LinearLayoutManager,
            // so an "is" check would file grids as linear, and subclasses of either are rejected.
            if (layoutManagerClass == LinearLayoutManager::class.java) {
                this.linearLayoutManager = layoutManager as LinearLayoutManager
            } else if (layoutManagerClass == GridLayoutManager::class.java) {
                this.gridLayoutManager = layoutManager as GridLayoutManager
            } else {
                throw IllegalArgumentException("Currently RecyclerViewHeader supports only LinearLayoutManager and GridLayoutManager.")
            }
        }

        fun isReverseLayout(): Boolean {
            if (linearLayoutManager != null) {
                return linearLayoutManager!!.reverseLayout
            }
            return if (gridLayoutManager != null) {
                gridLayoutManager!!.reverseLayout
            } else false
        }
    }

    class RecyclerViewWrapper(@JvmField val recyclerView: RecyclerView) {
        @JvmField var itemDecoration: HeaderItemDecoration? = null
        @JvmField var attachStateListener: RecyclerView.OnChildAttachStateChangeListener? = null
        @JvmField var scrollListener: RecyclerView.OnScrollListener? = null

        // Marks the item decoration insets dirty and requests a new layout
        fun invalidateDecorations() {
            if (recyclerView.isComputingLayout) return
            // A new layout runs getItemOffsets again, so the height and width set in onLayout
            // reach the items.
            recyclerView.invalidateItemDecorations()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Visibility requested through setVisibility,
     * applied while the header is not hidden
     */
    private var intendedVisibility = View.VISIBLE

    // true if sticky and when touching header and then scrolling
    private var intercepting = false

    // true while the RecyclerView has items but its first item is not visible
    private var hidden = false

    /**
     * Header offset captured when the RecyclerView took over a move; onTouchEvent measures how far
     * the header moved since then.
     */
    private var touchOffset = DEFAULT_VALUE

    @JvmField var recyclerState: RecyclerViewWrapper? = null

    // True if RecyclerView has a vertical list orientation
    @JvmField var vertical = false

    // True once attached to a RecyclerView: the header then works in sticky mode
    @JvmField var isAttached = false

    @JvmField var layoutManagerHolder: LayoutManagerHolder? = null

    // Compute possible offset (first visible view holder) for RecyclerView
    private fun getHeaderOffset(): Int {
        // Normal layout returns the negated scroll offset, e.g. 120px scrolled gives -120, so the
        // header moves up with the first row.
        val recyclerOffset = if (vertical)
            recyclerState!!.recyclerView.computeVerticalScrollOffset()
        else
            recyclerState!!.recyclerView.computeHorizontalScrollOffset()

        var viewTypeOffsetFix = 0
        // Reverse layout measures from the far end: range 2000, height 800 and offset 1200 give 0,
        // while offset 1000 gives 200.
        if (layoutManagerHolder!!.isReverseLayout()) {
            viewTypeOffsetFix = if (vertical) {
                recyclerState!!.recyclerView.computeVerticalScrollRange() -
                        recyclerState!!.recyclerView.height
            } else {
                recyclerState!!.recyclerView.computeHorizontalScrollRange() -
                        recyclerState!!.recyclerView.width
            }
        }
        return viewTypeOffsetFix - recyclerOffset
    }

    /**
     * Inner class reading vertical and layoutManagerHolder; create it only after
     * layoutManagerHolder is set, or spanCount's "!!" throws.
     */
    inner class HeaderItemDecoration : RecyclerView.ItemDecoration() {
        // Header height including its vertical margins
        var height = DEFAULT_VALUE

        // Header width including its horizontal margins
        var width = DEFAULT_VALUE

        // GridLayoutManager spans amount (count in span)
        private val spanCount: Int = layoutManagerHolder!!.linearLayoutManager?.let { 1 } ?: layoutManagerHolder!!.gridLayoutManager?.spanCount ?: 0

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val lp = view.layoutParams as RecyclerView.LayoutParams
            lp.getViewLayoutPosition()
            // Start from zero so only first-row items get an offset.
            outRect.set(0, 0, 0, 0)
            // Positions below spanCount form the first row. With 3 spans, positions 0 to 2 each
            // get the header size; linear uses 1, so only position 0 does.
            val position = parent.getChildLayoutPosition(view) // position of item

            // For grid layout add the header offset if view is the list header
            val offsetTop = if (position < spanCount && vertical) height else 0
            val offsetLeft = if (position < spanCount && !vertical) width else 0

            // Add the sticky header as top or left offset, bottom or right for a reverse layout
            if (layoutManagerHolder!!.isReverseLayout()) {
                outRect.bottom = offsetTop
                outRect.right = offsetLeft
            } else {
                outRect.top = offsetTop
                outRect.left = offsetLeft
            }
        }
    }

    // Refresh to update position and visibility, set visibility to INVISIBLE if the first item is out of screen
    fun updateVisibility() {
        // Requires recyclerState and layoutManagerHolder to be set.
        val recyclerAdapter: RecyclerView.Adapter<*>? = recyclerState!!.recyclerView.adapter

        // The header can only be hidden while the RecyclerView has items
        hidden = recyclerAdapter != null && recyclerAdapter.itemCount != 0

        // RecyclerView is not empty, hide the sticky header when header is out of screen
        if (hidden) {
            val linearLayout = layoutManagerHolder!!.linearLayoutManager
            val gridLayout = layoutManagerHolder!!.gridLayoutManager

            // (we check if first visible view is the first view holder eg. header)
            hidden = if (linearLayout != null) {
                linearLayout.findFirstVisibleItemPosition() != 0
            } else if (gridLayout != null) {
                gridLayout.findFirstVisibleItemPosition() != 0
            } else true // no known layout manager, keep the header hidden
        }

        // Bypass the own setVisibility, which only stores the intended visibility
        super.setVisibility(if (hidden) View.INVISIBLE else intendedVisibility)

        // Compute translationX and translationY of the header while it is shown
        if (!hidden) {
            // While hidden the translation keeps its last value.
            if (vertical) {
                translationY = getHeaderOffset().toFloat()
            } else {
                translationX = getHeaderOffset().toFloat()
            }
        }
    }

    /**
     * Reports the requested visibility, not the INVISIBLE forced while hidden.
     */
    override fun getVisibility(): Int {
        return intendedVisibility
    }

    /**
     * Check if user is doing scroll touch event on RecyclerViewHeader
     * to send touch event to RecyclerView for scrolling the content.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // In sticky mode let the RecyclerView decide whether it takes over the touch
        intercepting = isAttached && recyclerState!!.recyclerView.onInterceptTouchEvent(ev)

        // Remember the header offset once the RecyclerView starts scrolling
        if (intercepting && ev.action == MotionEvent.ACTION_MOVE) {
            // Captured only on moves, so the shift in onTouchEvent is relative to where scrolling
            // began.
            touchOffset = getHeaderOffset()
        }

        return if (intercepting) {
            true
        } else super.onInterceptTouchEvent(ev)
        // Important to call this to let native press clicks to work
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Sticky mode enabled, refresh offset when view is layout (show or hide)
        if (changed && isAttached) {
            // Get header separate size
            var heightMargin = 0
            var widthMargin = 0
            val lp = layoutParams
            if (lp is ViewGroup.MarginLayoutParams) {
                val mlp = lp
                // Margins are counted so the room reserved in the list covers the header's full
                // footprint.
                heightMargin = mlp.topMargin + mlp.bottomMargin
                widthMargin = mlp.rightMargin + mlp.leftMargin
            }
            val wrapper = recyclerState!!
            val headerHeight = height + heightMargin
            val headerWidth = width + widthMargin

            // Pass the new header size to the item decoration and invalidate the decorations afterwards
            val itemDecoration = wrapper.itemDecoration
            if (itemDecoration != null) {
                itemDecoration.height = headerHeight
                itemDecoration.width = headerWidth
                // Posted so the invalidation runs after this layout pass instead of during it.
                wrapper.recyclerView.post {
                    wrapper.invalidateDecorations()
                }
            }
            updateVisibility()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Set touch events to RecyclerView when header is being touched and scrolled
        // Initialize some vars
        var dx = 0
        var dy = 0
        if (intercepting) {
            // Shift the event by how far the header moved since the RecyclerView took over the touch
            val delta = touchOffset - getHeaderOffset()
            if (vertical) {
                dy = delta
            } else {
                dx = delta
            }

            val e = MotionEvent.obtain(
                event.downTime,
                event.eventTime,
                event.action,
                event.x - dx,
                event.y - dy,
                event.metaState
            )
            // Dispatch touch event to RecyclerView and prevent from handling this view (event won't hit this method)
            recyclerState!!.recyclerView.onTouchEvent(e)
            return false
        }

        // Go to native RecyclerView touch event
        return super.onTouchEvent(event)
    }

    override fun setVisibility(visibility: Int) {
        // Stored even while hidden and applied by updateVisibility once the first item shows
        // again.
        this.intendedVisibility = visibility

        // Call super.setVisibility only if header is not hidden, RV controls the visibility
        if (!hidden) {
            super.setVisibility(visibility)
        }
    }
}
