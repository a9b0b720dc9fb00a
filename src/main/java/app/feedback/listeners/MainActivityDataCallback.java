/*
 * On a successful asynchronous result, shows the virtual card on the main activity; the result
 * value is ignored.
 */
package app.feedback.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.ui.activity.MainActivity;

public final class MainActivityDataCallback implements AsyncResultObserver.SuccessCallback {
   public final MainActivity activity;

   public MainActivityDataCallback(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onSuccess(Object result) {
      MainActivity this$0 = this.activity;
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // Called on every success, so repeated results call showVirtualCard again.
      this$0.showVirtualCard();
   }
}
