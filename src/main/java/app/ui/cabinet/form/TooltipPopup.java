/*
 * Builds a tooltip bubble: TooltipPopup pairs an anchor with a TooltipView made in the fragment's
 * activity, a FrameLayout that holds custom content and paints a rounded bubble with an arrow
 * beneath it. applyPosition moves the bubble by translation beside the anchor's rectangle and arms
 * the hide timer. It reads the view's width and height, so the view must be laid out first. The
 * bubble path is cached and rebuilt after a resize or a move, since the arrow depends on both.
 */
package app.ui.cabinet.form;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * A tooltip bubble pointing at an anchor view. The bubble is added to a parent (the window's decor
 * view) by TooltipPositionRunnable, which also places it beside the anchor.
 */
public class TooltipPopup {

    public enum Position { LEFT, RIGHT, TOP, BOTTOM }

    public enum Align { START, CENTER, END }

    /**
     * The fragment whose activity hosts the tooltip.
     */
    public static class FragmentContext {
        public final Fragment fragment;

        public FragmentContext(Fragment fragment) {
            this.fragment = fragment;
        }

        public Context getContext() {
            return fragment.getActivity();
        }
    }

    public final View anchor;
    public final TooltipView view;

    /**
     * Fragment.getActivity returns null when the fragment is detached, so the popup should be
     * built while it is attached.
     */
    public TooltipPopup(FragmentContext context, View anchor) {
        this.anchor = anchor;
        this.view = new TooltipView(context.getContext());
    }

    public TooltipView getTooltipView() {
        return view;
    }

    public View getAnchorView() {
        return anchor;
    }

    public static class TooltipView extends FrameLayout {
        private static final int ARROW_HEIGHT = 15;
        private static final int ARROW_WIDTH = 15;

        /** The anchor's rectangle the bubble points at. */
        public Rect viewRect;
        public Position position = Position.BOTTOM;
        /** Gap between the anchor and the arrow's tip. */
        public int margin = 0;

        private Align align = Align.CENTER;
        /**
         * Corner radius in pixels; it also keeps the arrow that far from the bubble's ends.
         */
        private int corner = 30;
        private boolean clickToHide;
        private boolean autoHide = true;
        private long duration = 4000L;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private Path bubblePath;

        public TooltipView(Context context) {
            super(context);
            // FrameLayout skips onDraw by default; without this the bubble would never be painted.
            setWillNotDraw(false);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFF1F7ACF);
            setPadding(30, 30, 30, 30);
        }

        /**
         * The path is not reset here, so a new radius shows only after the next resize or
         * applyPosition.
         */
        public void setCorner(int corner) {
            this.corner = corner;
        }

        public void setColor(int color) {
            paint.setColor(color);
            postInvalidate();
        }

        public void setClickToHide(boolean clickToHide) {
            this.clickToHide = clickToHide;
        }

        public void setAutoHide(boolean autoHide) {
            this.autoHide = autoHide;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        /**
         * align is read only by applyPosition, so the bubble moves only on the next call to it.
         */
        public void setAlign(Align align) {
            this.align = align;
            postInvalidate();
        }

        /**
         * The side of the anchor the bubble appears on; the arrow takes room on the opposite side.
         */
        public void setPosition(Position position) {
            this.position = position;
            int pad = 30;
            // For BOTTOM the padding is 30, 45, 30, 30 (left, top, right, bottom); the extra 15 on
            // top leaves the arrow's strip free of content.
            setPadding(pad + (position == Position.RIGHT ? ARROW_HEIGHT : 0),
                    pad + (position == Position.BOTTOM ? ARROW_HEIGHT : 0),
                    pad + (position == Position.LEFT ? ARROW_HEIGHT : 0),
                    pad + (position == Position.TOP ? ARROW_HEIGHT : 0));
        }

        public void setCustomView(View customView) {
            removeAllViews();
            addView(customView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        /**
         * Moves the bubble next to rect (in the parent's coordinates) and starts the hide timer.
         */
        public void applyPosition(Rect rect) {
            float x;
            float y;
            // Example, BOTTOM with CENTER: rect (100, 200, 300, 260), a bubble 120 wide and margin
            // 10 give y = 260 + 10 = 270 and x = 100 + (200 - 120) / 2 = 140.
            if (position == Position.LEFT || position == Position.RIGHT) {
                x = position == Position.LEFT ? rect.left - getWidth() - margin : rect.right + margin;
                y = rect.top + alignOffset(getHeight(), rect.height());
            } else {
                y = position == Position.BOTTOM ? rect.bottom + margin : rect.top - getHeight() - margin;
                x = rect.left + alignOffset(getWidth(), rect.width());
            }
            setTranslationX(x);
            setTranslationY(y);
            // The arrow tip is computed from the translation, so the cached path is stale after a
            // move.
            bubblePath = null;
            postInvalidate();

            if (clickToHide) {
                setOnClickListener(v -> remove());
            }
            // Each call adds another delayed remove, and the first one still fires after its own
            // duration.
            if (autoHide) {
                postDelayed(this::remove, duration);
            }
        }

        /**
         * Offset of the bubble along the anchor's edge. Integer division truncates, so CENTER with
         * an anchor of 100 and a bubble of 151 gives -51 / 2 = -25.
         */
        private int alignOffset(int myLength, int hisLength) {
            switch (align) {
                case END:
                    return hisLength - myLength;
                case CENTER:
                    return (hisLength - myLength) / 2;
                default:
                    return 0;
            }
        }

        private void remove() {
            // A view already removed has no parent, so a second remove does nothing.
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            bubblePath = null;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (bubblePath == null) {
                bubblePath = buildBubble();
            }
            canvas.drawPath(bubblePath, paint);
            // Children are drawn after onDraw by dispatchDraw, so the content sits on top of the
            // bubble.
            super.onDraw(canvas);
        }

        /**
         * A rounded rectangle with an arrow on the side facing the anchor, pointing at the
         * anchor's centre where it lies within the bubble.
         */
        private Path buildBubble() {
            // Example, BOTTOM at 200 by 100: the box is (0, 15, 200, 100), leaving the top 15
            // pixels for the arrow.
            RectF box = new RectF(
                    position == Position.RIGHT ? ARROW_HEIGHT : 0,
                    position == Position.BOTTOM ? ARROW_HEIGHT : 0,
                    getWidth() - (position == Position.LEFT ? ARROW_HEIGHT : 0),
                    getHeight() - (position == Position.TOP ? ARROW_HEIGHT : 0));
            Path path = new Path();
            path.addRoundRect(box, corner, corner, Path.Direction.CW);

            Path arrow = new Path();
            if (position == Position.TOP || position == Position.BOTTOM) {
                float tip = getWidth() / 2f;
                if (viewRect != null) {
                    tip = viewRect.centerX() - getTranslationX();
                }
                // With width 200, corner 30 and arrow 15, the tip is held within 45 to 155. An
                // anchor centre at 400 with translation 140 gives 260, which is clamped to 155. If
                // the bubble is narrower than 90, the lower bound wins.
                tip = Math.max(box.left + corner + ARROW_WIDTH, Math.min(box.right - corner - ARROW_WIDTH, tip));
                float base = position == Position.BOTTOM ? box.top : box.bottom;
                // The point lies on the bubble's outer edge facing the anchor: y is 0 for BOTTOM
                // and the full height for TOP.
                float point = position == Position.BOTTOM ? 0 : getHeight();
                arrow.moveTo(tip - ARROW_WIDTH, base);
                arrow.lineTo(tip, point);
                arrow.lineTo(tip + ARROW_WIDTH, base);
            } else {
                float tip = getHeight() / 2f;
                if (viewRect != null) {
                    tip = viewRect.centerY() - getTranslationY();
                }
                tip = Math.max(box.top + corner + ARROW_WIDTH, Math.min(box.bottom - corner - ARROW_WIDTH, tip));
                float base = position == Position.RIGHT ? box.left : box.right;
                float point = position == Position.RIGHT ? 0 : getWidth();
                arrow.moveTo(base, tip - ARROW_WIDTH);
                arrow.lineTo(point, tip);
                arrow.lineTo(base, tip + ARROW_WIDTH);
            }
            arrow.close();
            // The arrow triangle is merged into the same path, so one fill paints the bubble and
            // the arrow together.
            path.addPath(arrow);
            return path;
        }
    }
}
