/*
 * Runnable that, each time it runs, asks the main activity to select section 2.
 */
package app.feedback.listeners;

import ru.brarotra.rosneft.base.ui.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityTask implements Runnable {
   public final MainActivity activity;

   public MainActivityTask(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      MainActivity this$0 = this.activity;
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // The section index is hardcoded here, not read from any state.
      this$0.selectSection(2);
   }
}
