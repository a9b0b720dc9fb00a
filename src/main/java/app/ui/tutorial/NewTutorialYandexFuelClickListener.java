/*
 * Closes this tutorial after recording a YandexFuelTutorialPageEvent that carries the index of the
 * page the activity's pager showed when the click happened.
 */
package app.ui.tutorial;

import android.view.View;

import app.filter.AnalyticsTracker;
import app.filter.YandexFuelTutorialPageEvent;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.activity.tutorial.NewTutorialYandexFuelActivity;

public final class NewTutorialYandexFuelClickListener implements View.OnClickListener {
    public final NewTutorialYandexFuelActivity activity;

    public NewTutorialYandexFuelClickListener(NewTutorialYandexFuelActivity newTutorialYandexFuelActivity) {
        this.activity = newTutorialYandexFuelActivity;
    }

    @Override
    public final void onClick(View view) {
        NewTutorialYandexFuelActivity this$0 = (NewTutorialYandexFuelActivity) this.activity;
        int i = NewTutorialYandexFuelActivity.initialValue;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AnalyticsTracker analyticsTracker = this$0.analytics;
        // analytics must be set before the first click. If it is null, the Kotlin runtime throws,
        // no event is sent and closeScreen below is never called.
        if (analyticsTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
            throw null;
        }
        // getCurrentItem is zero-based, so clicking on the first page records index 0 and on the
        // fourth page records index 3.
        analyticsTracker.track(new YandexFuelTutorialPageEvent(this$0.getMBind().pager.getCurrentItem()));
        this$0.closeScreen();
    }
}
