/*
 * Click handler for the New Year 2023 screen that calls the activity's trackExit and then
 * closeScreen, so exit tracking is requested before the screen starts closing.
 */
package app.ui.tutorial;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.activity.tutorial.NewYear2023Activity;

public final class NewYear2023ClickListener implements View.OnClickListener {
    public final NewYear2023Activity activity;

    public NewYear2023ClickListener(NewYear2023Activity newYear2023Activity) {
        this.activity = newYear2023Activity;
    }

    @Override
    public final void onClick(View view) {
        NewYear2023Activity this$0 = (NewYear2023Activity) this.activity;
        int i = NewYear2023Activity.initialValue;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Runs first, while the activity is still open.
        this$0.trackExit();
        this$0.closeScreen();
    }
}
