/*
 * Click handler for the February 23 screen that calls the activity's trackExit and then
 * closeScreen, so exit tracking is requested before the screen starts closing.
 */
package app.ui.tutorial;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.activity.tutorial.February23Activity;

public final class February23ClickListener implements View.OnClickListener {
    public final February23Activity activity;

    public February23ClickListener(February23Activity february23Activity) {
        this.activity = february23Activity;
    }

    @Override
    public final void onClick(View view) {
        February23Activity this$0 = (February23Activity) this.activity;
        int i = February23Activity.initialValue;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Called first, while the screen is still open.
        this$0.trackExit();
        this$0.closeScreen();
    }
}
