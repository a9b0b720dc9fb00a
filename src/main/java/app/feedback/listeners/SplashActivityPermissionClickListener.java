package app.feedback.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.util.StringUtils;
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
      // The value 1765 is passed to StringUtils.openAppSettings unchanged, and any code that matches on it must use the
      // same number.
      StringUtils.openAppSettings(this$0, 1765);
   }
}
