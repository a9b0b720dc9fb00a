package app.feedback.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.ui.activity.JalrotraSurveyActivity;
import ru.brarotra.rosneft.base.vm.AbsVM;
import ru.brarotra.rosneft.base.vm.jalrotra.JalrotraVM;

public final class JalrotraRetryClickListener implements View.OnClickListener {
   public final JalrotraSurveyActivity activity;

   public JalrotraRetryClickListener(JalrotraSurveyActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      JalrotraSurveyActivity this$0 = this.activity;
      int DEFAULT_VALUE = JalrotraSurveyActivity.DEFAULT_VALUE;
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      AbsVM viewModel = this$0.mViewModel;
      // mViewModel must be set before a click and must be an JalrotraVM, or the cast throws.
      // The request reuses the title and surveyId the activity currently holds.
      Intrinsics.checkNotNull(viewModel);
      ((JalrotraVM)viewModel).getJalrotraSurvey(this$0.title, this$0.surveyId);
   }
}
