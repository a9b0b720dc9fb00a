package app.feedback.listeners;

import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.ui.activity.MainActivity;
import ru.brarotra.rosneft.rennelio.RenneLioActivity;
import ru.brarotra.rosneft.rennelio.RenneLioUtil;

public final class MainActivityOpenPassTask implements Runnable {
   public final MainActivity activity;

   public MainActivityOpenPassTask(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      MainActivity this$0 = this.activity;
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // The virtual card path is read from RenneLioUtil each time this runs, not when the task is
      // constructed.
      RenneLioActivity.open(this$0, RenneLioUtil.getVirtualCardPath());
   }
}
