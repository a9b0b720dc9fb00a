/*
 * Places a tooltip next to its anchor. On run it records the anchor's screen rectangle, optionally
 * narrowed to its last 32 dp, and adds the tooltip view to the parent at 300 dp wide. Placement
 * waits for a one-shot pre-draw listener, because the tooltip's width is only known then. That
 * listener narrows LEFT or RIGHT tooltips that would overflow, and shifts TOP or BOTTOM ones back
 * inside the parent. It then either applies the final rectangle directly or defers it to a
 * TooltipLayoutListener after another layout pass.
 */
package app.ui.cabinet.form;

import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.util.StringUtils;

public class TooltipPositionRunnable implements Runnable
{
    public final TooltipPopup popup;
    public final boolean alignEnd;
    public final ViewGroup parentView;

    public TooltipPositionRunnable(TooltipPopup popup, boolean alignEnd, ViewGroup parentView)
    {
        this.popup = popup;
        this.alignEnd = alignEnd;
        this.parentView = parentView;
    }

    @Override
    public void run()
    {
        Rect anchorRect = new Rect();
        // The global visible rect gives the bounds, and then left is replaced by the on-screen x,
        // so a partly clipped anchor still starts at its real left edge.
        popup.anchor.getGlobalVisibleRect(anchorRect);
        int[] values = new int[2];
        popup.anchor.getLocationOnScreen(values);
        anchorRect.left = values[0];
        if (alignEnd)
        {
            // Keeps only the anchor's last 32 dp. For example, if right is 500 and dpToPx returns
            // 64, left becomes 436.
            anchorRect.left = anchorRect.right - StringUtils.dpToPx(32.0F);
        }

        // The width is fixed at 300 dp and the height wraps the content. The pre-draw listener may
        // narrow this width later.
        parentView.addView(popup.view, StringUtils.dpToPx(300.0F),
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // A pre-draw listener runs after measure and layout, so getWidth() on the tooltip holds
        // its real size.
        popup.view.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener()
                {
                    @Override
                    public boolean onPreDraw()
                    {
                        TooltipPopup.TooltipView tooltipView = popup.view;
                        int parentWidth = parentView.getWidth();
                        // The tooltip keeps its own copy of the anchor rect, and targetRect is a
                        // separate copy that the code below may clamp.
                        tooltipView.viewRect = new Rect(anchorRect);
                        Rect targetRect = new Rect(anchorRect);
                        TooltipPopup.Align center = TooltipPopup.Align.CENTER;
                        tooltipView.getGlobalVisibleRect(new Rect());
                        ViewGroup.LayoutParams layoutParams = tooltipView.getLayoutParams();
                        // Whether the tooltip has to be laid out again before it is positioned
                        boolean needsRelayout = true;
                        // Any break out of this block skips the TOP/BOTTOM logic and leaves
                        // needsRelayout true, because the width was changed.
                        adjust:
                        {
                            if (tooltipView.position == TooltipPopup.Position.LEFT)
                            {
                                int viewWidth = tooltipView.getWidth();
                                int left = targetRect.left;
                                // A LEFT tooltip that is wider than the space left of the anchor
                                // is narrowed to fit. For example, width 400 with left 250 gives
                                // 220 minus margin.
                                if (viewWidth > left)
                                {
                                    layoutParams.width = left - 30 - tooltipView.margin;
                                    break adjust;
                                }
                            }
                            if (tooltipView.position == TooltipPopup.Position.RIGHT)
                            {
                                int right = targetRect.right;
                                // A RIGHT tooltip that would pass the parent's right edge is
                                // narrowed. For example, parent 1080, anchor right 900 and width
                                // 300 give 150 minus margin.
                                if (tooltipView.getWidth() + right > parentWidth)
                                {
                                    layoutParams.width = parentWidth - targetRect.right - 30 - tooltipView.margin;
                                    break adjust;
                                }
                            }
                            TooltipPopup.Position position = tooltipView.position;
                            // Other positions, and LEFT or RIGHT tooltips that fit, need no change
                            // and can be placed at once.
                            if (position != TooltipPopup.Position.TOP && position != TooltipPopup.Position.BOTTOM)
                            {
                                needsRelayout = false;
                            }
                            else
                            {
                                int left = targetRect.left;
                                int right = targetRect.right;
                                float centerX = targetRect.centerX();
                                float rightEdge = tooltipView.getWidth() / 2.0F + centerX;
                                float widthLimit = parentWidth;
                                // Example: parent 1080, anchor centre 1000 and width 400 give an
                                // edge of 1200, so the rect shifts 120 left and centre alignment
                                // is set.
                                if (rightEdge > widthLimit)
                                {
                                    // Shift left so the tooltip fits inside the parent
                                    float currentCenterX = targetRect.centerX();
                                    float shift = tooltipView.getWidth() / 2.0F + currentCenterX - widthLimit;
                                    left = (int) (left - shift);
                                    right = (int) (right - shift);
                                    tooltipView.setAlign(center);
                                }
                                else if (targetRect.centerX() - tooltipView.getWidth() / 2.0F < 0.0F)
                                {
                                    // Shift right so the tooltip does not start off screen
                                    float shift = -(targetRect.centerX() - tooltipView.getWidth() / 2.0F);
                                    // Example: anchor centre 100 and width 400 give a start of
                                    // -100, so the rect shifts 100 to the right.
                                    left = (int) (left + shift);
                                    right = (int) (right + shift);
                                    tooltipView.setAlign(center);
                                }
                                else
                                {
                                    needsRelayout = false;
                                }
                                // Casting the shifts to int can leave the rect slightly out of
                                // range, so it is clamped to 0 through parentWidth.
                                int clampedRight = right <= parentWidth ? right : parentWidth;
                                targetRect.left = left < 0 ? 0 : left;
                                targetRect.right = clampedRight;
                            }
                        }
                        // This reapplies the params, which were edited in place when a LEFT or
                        // RIGHT width was changed.
                        tooltipView.setLayoutParams(layoutParams);
                        tooltipView.postInvalidate();
                        // Without a width change or shift, the current layout is final and the
                        // rectangle is applied now.
                        if (!needsRelayout)
                        {
                            tooltipView.applyPosition(targetRect);
                        }
                        else
                        {
                            // Otherwise positioning waits for the next pre-draw, after the new
                            // width or alignment has been laid out.
                            tooltipView.getViewTreeObserver().addOnPreDrawListener(
                                    new TooltipLayoutListener(tooltipView, targetRect));
                        }

                        // Removing itself makes this placement run only once.
                        popup.view.getViewTreeObserver().removeOnPreDrawListener(this);
                        // Returning false cancels this frame's draw, so the tooltip is not drawn
                        // before it is positioned.
                        return false;
                    }
                });

    }
}
