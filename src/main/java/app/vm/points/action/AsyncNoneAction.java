package app.vm.points.action;

import io.reactivex.functions.Action;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncLoading;
import ru.brarotra.rosneft.base.vm.points.PointsVM;

/**
 * Action that sets the asynchronous status of the view model to {@link AsyncLoading#NONE}.
 * It is set only when argument {@code enabled} is <strong>true</strong>.
 */
public final class AsyncNoneAction implements Action {

  public final PointsVM viewModel;
  public final boolean enabled;

  public AsyncNoneAction(PointsVM viewModel, boolean enabled) {
    this.viewModel = viewModel;
    this.enabled = enabled;
  }

  @Override
  public final void run() {
    // With enabled false this does nothing, leaving the earlier status; ResetAsyncStatusAction
    // resets to NONE unconditionally.
    if (enabled) { viewModel.setAsyncStatus(AsyncLoading.NONE); }
  }
}
