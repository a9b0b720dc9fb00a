/*
 * Hands a failed asynchronous load on the expiration points screen to the activity's error
 * handling, together with a click action bound to the same activity.
 */
package app.feedback.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.activity.ExpirationPointsActivity;

public final class ExpirationPointsErrorCallback implements AsyncResultObserver.ErrorCallback {
   public final ExpirationPointsActivity activity;

   public ExpirationPointsErrorCallback(ExpirationPointsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onError(AsyncError error) {
      ExpirationPointsActivity this$0 = this.activity;
      int DEFAULT_VALUE = ExpirationPointsActivity.DEFAULT_VALUE;
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // A new ExpirationPointsClickListener is built for every error, so each error gets its own
      // action instance.
      this$0.processErrorWithAction(error, new ExpirationPointsClickListener(this$0));
   }
}
