/*
 * Maps each emitted AsyncLoading state onto one of the bound activity's loading indicator calls.
 */
package app.feedback.listeners;

import java.util.Objects;

import androidx.lifecycle.Observer;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncLoading;

public final class LoadingStateObserver implements Observer {
   public final BaseViewModelActivity activity;

   public LoadingStateObserver(BaseViewModelActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      BaseViewModelActivity this$0 = this.activity;
      // Unchecked cast; a null value makes the ordinal call below throw.
      AsyncLoading loading = (AsyncLoading) value;
      Objects.requireNonNull(this$0);
      // Ordinals 0 and 1 both call showLoading, differing only in the flag; 2 locks the UI, 3
      // hides the indicator, and any other ordinal does nothing.
      switch (loading.ordinal()) {
         case 0:
            this$0.showLoading(false);
            break;
         case 1:
            this$0.showLoading(true);
            break;
         case 2:
            this$0.showLoadingLockUi();
            break;
         case 3:
            this$0.hideLoading();
      }
   }
}
