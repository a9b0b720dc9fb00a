// Stand-in for the SwipeLayout library (com.daimajia.swipe): remembers which row positions are open,
// so that a recycled SwipeLayout shows the state of the position it is bound to.
package com.daimajia.swipe.implments;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.util.Attributes;

import java.util.HashSet;
import java.util.Set;

public class SwipeItemMangerImpl {
    public static final int INVALID_POSITION = -1;

    public Attributes.Mode mode = Attributes.Mode.Single;

    /** The open position in Single mode. */
    public int mOpenPosition = INVALID_POSITION;

    /** The open positions in Multiple mode. */
    public Set<Integer> mOpenPositions = new HashSet<>();

    /**
     * Nothing in this stub adds layouts to this set, so in Single mode opening a row closes only
     * layouts the callers have put here; the library adds each layout as it binds its row.
     */
    public Set<SwipeLayout> mShownLayouts = new HashSet<>();

    public Attributes.Mode getMode() {
        return mode;
    }

    /** Changing the mode forgets the open positions and the shown layouts. */
    public void setMode(Attributes.Mode mode) {
        this.mode = mode;
        mOpenPositions.clear();
        mShownLayouts.clear();
        mOpenPosition = INVALID_POSITION;
    }

    public boolean isOpen(int position) {
        if (mode == Attributes.Mode.Multiple) {
            return mOpenPositions.contains(position);
        }
        return mOpenPosition == position;
    }

    /** On each layout, opens or closes the row as its position was left. */
    public class OnLayoutListener implements SwipeLayout.OnLayout {
        public int position;

        public OnLayoutListener(int position) {
            this.position = position;
        }

        @Override
        public void onLayout(SwipeLayout v) {
            if (isOpen(position)) {
                v.open(false, false);
            } else {
                v.close(false, false);
            }
        }
    }

    /** Records the row's position as open or closed; in Single mode opening closes the others. */
    public class SwipeMemory implements SwipeLayout.SwipeListener {
        public int position;

        public SwipeMemory(int position) {
            this.position = position;
        }

        @Override
        public void onOpen(SwipeLayout layout) {
            if (mode == Attributes.Mode.Multiple) {
                mOpenPositions.add(position);
            } else {
                for (SwipeLayout other : mShownLayouts) {
                    if (other != layout) {
                        other.close();
                    }
                }
                mOpenPosition = position;
            }
        }

        @Override
        public void onClose(SwipeLayout layout) {
            if (mode == Attributes.Mode.Multiple) {
                mOpenPositions.remove(position);
            } else if (mOpenPosition == position) {
                mOpenPosition = INVALID_POSITION;
            }
        }
    }

    /** The listeners attached to one SwipeLayout, kept as its tag. */
    public class ValueBox {
        public int position;
        public SwipeMemory swipeMemory;
        public OnLayoutListener onLayoutListener;

        public ValueBox(int position, SwipeMemory swipeMemory, OnLayoutListener onLayoutListener) {
            this.position = position;
            this.swipeMemory = swipeMemory;
            this.onLayoutListener = onLayoutListener;
        }
    }
}
