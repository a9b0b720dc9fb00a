/*
 * Click handler that closes the text-alert tutorial screen through its closeScreen, whichever view
 * was clicked. No tracking step runs before it.
 */
package app.ui.tutorial;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.activity.tutorial.TextAlertTutorialActivity;

public final class TextAlertClickListener implements View.OnClickListener {
    public final TextAlertTutorialActivity activity;

    public TextAlertClickListener(TextAlertTutorialActivity textAlertTutorialActivity) {
        this.activity = textAlertTutorialActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TextAlertTutorialActivity this$0 = this.activity;
        int i = TextAlertTutorialActivity.defaultValue;
        // Fails fast if the listener was built with a null activity.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.closeScreen();
    }
}
