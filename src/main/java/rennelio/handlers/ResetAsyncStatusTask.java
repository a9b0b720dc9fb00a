/*
 * Action that sets the view model's async status back to NONE when run, clearing the LOCK_UI state
 * that LockUiConsumer sets.
 */
package rennelio.handlers;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncLoading;
import ru.brarotra.rosneft.rennelio.RenneLioVM;

public final class ResetAsyncStatusTask implements io.reactivex.functions.Action {
  public final RenneLioVM viewModel;

  public ResetAsyncStatusTask(RenneLioVM viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void run() {
    viewModel.setAsyncStatus(AsyncLoading.NONE);
  }
}
