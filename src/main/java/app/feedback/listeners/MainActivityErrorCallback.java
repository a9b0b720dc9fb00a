/*
 * Reports a failed asynchronous result on the main activity to analytics; no UI handling happens
 * here.
 */
package app.feedback.listeners;

import app.filter.AnalyticsEvent;
import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.activity.MainActivity;

public final class MainActivityErrorCallback implements AsyncResultObserver.ErrorCallback {
   public final MainActivity activity;

   public MainActivityErrorCallback(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onError(AsyncError error) {
      MainActivity this$0 = this.activity;
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter(error, "error");
      // The event's first argument is false on this failure path, and the event carries the
      // error's desc text. A null error is rejected by the check above before anything is tracked.
      this$0.getAnalytics().track(new AnalyticsEvent(false, error.getDesc()));
   }
}
