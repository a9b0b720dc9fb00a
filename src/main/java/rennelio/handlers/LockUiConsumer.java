package rennelio.handlers;

import i.a.s.d_2;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncLoading;
import ru.brarotra.rosneft.rennelio.RenneLioVM;

public final class LockUiConsumer implements d_2 {
  public final RenneLioVM viewModel;

  public LockUiConsumer(RenneLioVM viewModel) {
    this.viewModel = viewModel;
  }

  /**
   * The received value is ignored; any emission switches the view model to LOCK_UI.
   */
  @Override
  public final void accept(Object obj) {
    viewModel.setAsyncStatus(AsyncLoading.LOCK_UI);
  }
}
