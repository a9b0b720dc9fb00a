// Stand-in for the SwipeLayout library (com.daimajia.swipe): a plain FrameLayout whose last child
// (the surface, the row's content) always shows; the children before it (the bottom views, e.g. a
// delete button) lie at its right edge and show when the layout is open, the surface then slid left
// by their width. A horizontal swipe opens it (to the left) or closes it (to the right) while
// swiping is enabled.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {
    /**
     * The library's SwipeListener also declares onStartOpen, onStartClose, onUpdate and
     * onHandRelease; this stub has only onOpen and onClose.
     */
    public interface SwipeListener {
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    public interface OnLayout {
        void onLayout(SwipeLayout v);
    }

    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private final List<OnLayout> onLayoutListeners = new ArrayList<>();
    private boolean swipeEnabled = true;
    private boolean open;
    private final int touchSlop;
    private float downX;
    private float downY;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnabled(boolean enabled) {
        this.swipeEnabled = enabled;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    public void addOnLayoutListener(OnLayout listener) {
        onLayoutListeners.add(listener);
    }

    public boolean isOpen() {
        return open;
    }

    public void open() {
        open(true, true);
    }

    /** smooth is accepted for the callers; the change is immediate. */
    public void open(boolean smooth, boolean notify) {
        open = true;
        showBottomViews();
        if (notify) {
            for (SwipeListener l : new ArrayList<>(swipeListeners)) {
                l.onOpen(this);
            }
        }
    }

    public void close() {
        close(true, true);
    }

    /** smooth is accepted for the callers; the change is immediate. */
    public void close(boolean smooth, boolean notify) {
        open = false;
        showBottomViews();
        if (notify) {
            for (SwipeListener l : new ArrayList<>(swipeListeners)) {
                l.onClose(this);
            }
        }
    }

    private void showBottomViews() {
        int last = getChildCount() - 1;
        int width = 0;
        for (int i = 0; i < last; i++) {
            View bottom = getChildAt(i);
            bottom.setVisibility(open ? View.VISIBLE : View.INVISIBLE);
            width = Math.max(width, bottom.getWidth());
        }
        if (last > 0) {
            getChildAt(last).setTranslationX(open ? -width : 0);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showBottomViews();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int end = right - left - getPaddingRight();
        for (int i = 0; i < getChildCount() - 1; i++) {
            View child = getChildAt(i);
            int childTop = (bottom - top - child.getMeasuredHeight()) / 2;
            child.layout(end - child.getMeasuredWidth(), childTop, end, childTop + child.getMeasuredHeight());
        }
        showBottomViews();
        for (OnLayout l : new ArrayList<>(onLayoutListeners)) {
            l.onLayout(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swipeEnabled && handleSwipe(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            return super.onTouchEvent(ev);
        }
        handleSwipe(ev);
        return true;
    }

    /** True once the move is a horizontal swipe; the layout is then opened or closed. */
    private boolean handleSwipe(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Once the move passes the touch slop, the layout opens or closes at once here,
                // whereas the library drags the surface with the finger and settles it on release.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    if (dx < 0 && !open) {
                        open();
                    } else if (dx > 0 && open) {
                        close();
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
}
