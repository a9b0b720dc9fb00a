/*
 * Task that hides the text-alert screen's progress bar when run. Because it changes a view, it has
 * to run on the main thread, for example when posted to a view or handler there.
 */
package app.ui.tutorial;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.activity.tutorial.TextAlertTutorialActivity;

public final class TextAlertHideRunnable implements Runnable {
    public final TextAlertTutorialActivity activity;

    public TextAlertHideRunnable(TextAlertTutorialActivity textAlertTutorialActivity) {
        this.activity = textAlertTutorialActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TextAlertTutorialActivity this$0 = this.activity;
        int i = TextAlertTutorialActivity.defaultValue;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // GONE also frees the space the bar took in the layout, unlike INVISIBLE.
        this$0.getBinding().progressBar.setVisibility(View.GONE);
    }
}
