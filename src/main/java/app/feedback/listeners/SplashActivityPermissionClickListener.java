package app.feedback.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import r.a.a.a.d_2;
import ru.brarotra.rosneft.base.ui.activity.SplashActivity;

public final class SplashActivityPermissionClickListener implements View.OnClickListener {
   public final SplashActivity activity;

   public SplashActivityPermissionClickListener(SplashActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      SplashActivity this$0 = this.activity;
      int DEFAULT_VALUE = SplashActivity.DEFAULT_VALUE;
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // The value 1765 is passed to d_2.j unchanged, and any code that matches on it must use the
      // same number.
      d_2.j(this$0, 1765);
   }
}
