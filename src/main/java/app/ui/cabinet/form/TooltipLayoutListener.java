/*
 * On the first pre-draw it unregisters itself and then calls applyPosition, so it runs once.
 */
package app.ui.cabinet.form;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

/**
 * Places a tooltip once it has been laid out again at its new width, then removes itself.
 */
public class TooltipLayoutListener implements ViewTreeObserver.OnPreDrawListener {
    public final TooltipPopup.TooltipView tooltipView;
    public final Rect targetRect;

    public TooltipLayoutListener(TooltipPopup.TooltipView tooltipView, Rect targetRect) {
        this.tooltipView = tooltipView;
        this.targetRect = targetRect;
    }

    @Override
    public boolean onPreDraw() {
        tooltipView.getViewTreeObserver().removeOnPreDrawListener(this);
        tooltipView.applyPosition(targetRect);
        // Returning false cancels this draw pass, so the bubble is not shown at its old place
        // before the new translation applies.
        return false;
    }
}
