/*
 * Whenever a reactive stream hands it any value, it sets the view model's async status to LOCK_UI
 * and ignores the value.
 */
package rennelio.handlers;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncLoading;
import ru.brarotra.rosneft.rennelio.RenneLioVM;

public final class LockUiConsumer implements Consumer {
  public final RenneLioVM viewModel;

  public LockUiConsumer(RenneLioVM viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object obj) {
    viewModel.setAsyncStatus(AsyncLoading.LOCK_UI);
  }
}
