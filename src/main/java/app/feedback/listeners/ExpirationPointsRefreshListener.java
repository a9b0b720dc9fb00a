/*
 * Turns a swipe-to-refresh gesture on the expiration points screen into a reload request on the
 * activity's view model.
 */
package app.feedback.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.ui.activity.ExpirationPointsActivity;
import ru.brarotra.rosneft.base.vm.AbsVM;
import ru.brarotra.rosneft.base.vm.cabinet.ExpirationPointsVM;

public final class ExpirationPointsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   public final ExpirationPointsActivity activity;

   public ExpirationPointsRefreshListener(ExpirationPointsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onRefresh() {
      BaseViewModelActivity this$0 = this.activity;
      int DEFAULT_VALUE = ExpirationPointsActivity.DEFAULT_VALUE;
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      AbsVM viewModel = this$0.mViewModel;
      // mViewModel must already be set and must be an ExpirationPointsVM, or checkNotNull or the
      // cast throws. The refresh indicator itself is not touched here.
      Intrinsics.checkNotNull(viewModel);
      ((ExpirationPointsVM)viewModel).getExpirationPointsData();
   }
}
