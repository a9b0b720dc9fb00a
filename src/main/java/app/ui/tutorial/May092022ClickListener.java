/*
 * Click handler for the May 9, 2022 screen that calls the activity's trackExit first and then
 * closeScreen, for any view it is attached to.
 */
package app.ui.tutorial;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.activity.tutorial.May092022Activity;

public final class May092022ClickListener implements View.OnClickListener {
    public final May092022Activity activity;

    public May092022ClickListener(May092022Activity may092022Activity) {
        this.activity = may092022Activity;
    }

    @Override
    public final void onClick(View view) {
        May092022Activity this$0 = (May092022Activity) this.activity;
        int i = May092022Activity.initialValue;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Tracking comes before closing, while the activity is still open.
        this$0.trackExit();
        this$0.closeScreen();
    }
}
