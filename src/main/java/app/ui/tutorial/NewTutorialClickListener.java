/*
 * Closes the tutorial after recording a NewTutorialPageEvent that carries the index of the page
 * the view pager showed at the moment of the click.
 */
package app.ui.tutorial;

import android.view.View;

import app.filter.AnalyticsTracker;
import app.filter.NewTutorialPageEvent;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.activity.tutorial.NewTutorialActivity;

public final class NewTutorialClickListener implements View.OnClickListener {
    public final NewTutorialActivity activity;

    public NewTutorialClickListener(NewTutorialActivity newTutorialActivity) {
        this.activity = newTutorialActivity;
    }

    @Override
    public final void onClick(View view) {
        NewTutorialActivity this$0 = (NewTutorialActivity) this.activity;
        int i = NewTutorialActivity.initialValue;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AnalyticsTracker analyticsTracker = this$0.analytics;
        // analytics must be assigned before the first click. If it is not, the Kotlin runtime
        // throws and the screen stays open, because closeScreen below is never reached.
        if (analyticsTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
            throw null;
        }
        // getCurrentItem is zero-based, so a click while the third page is shown records page
        // index 2.
        analyticsTracker.track(new NewTutorialPageEvent(this$0.getMBind().viewPager.getCurrentItem()));
        this$0.closeScreen();
    }
}
