/*
 * Returns true for every touch, which consumes all events on the view it is attached to.
 */
package app.ui.cabinet.form;

import android.view.MotionEvent;
import android.view.View;

public final class IndicatorTouchListener implements View.OnTouchListener {
    /**
     * Holds no state, so one shared instance serves every view.
     */
    public static final IndicatorTouchListener INSTANCE = new IndicatorTouchListener();

    // Consumes every touch event
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
