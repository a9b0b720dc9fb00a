/*
 * Click handler for the March 8, 2022 screen that calls trackExit on the activity and then
 * closeScreen, so exit tracking runs before the screen starts closing.
 */
package app.ui.tutorial;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.activity.tutorial.March082022Activity;

public final class March082022ClickListener implements View.OnClickListener {
    public final March082022Activity activity;

    public March082022ClickListener(March082022Activity march082022Activity) {
        this.activity = march082022Activity;
    }

    @Override
    public final void onClick(View view) {
        March082022Activity this$0 = (March082022Activity) this.activity;
        int i = March082022Activity.initialValue;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Order matters: tracking runs while the activity is still open.
        this$0.trackExit();
        this$0.closeScreen();
    }
}
