package app.feedback.listeners;

import android.view.View;

import app.ui.state.ResultState;
import k.l.c.j_2;
import p.b.a.c_2;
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
      j_2.e(this$0, "this$0");
      // The welcome screens load first, and then a fresh ResultState is posted through c_2.b().f.
      // Every click posts a new instance.
      this$0.loadWelcomeScreens();
      c_2.b().f(new ResultState());
   }
}
