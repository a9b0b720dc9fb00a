package app.feedback.listeners;

import android.view.View;

import app.ui.state.ResultState;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import ru.brarotra.rosneft.base.ui.activity.SplashActivity;

public final class SplashActivityContinueListener implements View.OnClickListener {
   public final SplashActivity activity;

   public SplashActivityContinueListener(SplashActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      SplashActivity this$0 = this.activity;
      int DEFAULT_VALUE = SplashActivity.DEFAULT_VALUE;
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // The welcome screens load first, and then a fresh ResultState is posted on the default
      // EventBus. Every click posts a new instance.
      this$0.loadWelcomeScreens();
      EventBus.getDefault().post(new ResultState());
   }
}
