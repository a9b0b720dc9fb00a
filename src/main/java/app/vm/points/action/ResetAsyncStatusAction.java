package app.vm.points.action;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncLoading;
import ru.brarotra.rosneft.base.vm.points.PointsVM;

import io.reactivex.functions.Action;

/**
 * Action that restores the asynchronous status of the view model to {@link AsyncLoading#NONE}.
 */
public final class ResetAsyncStatusAction implements Action {

  public final PointsVM viewModel;

  public ResetAsyncStatusAction(PointsVM viewModel) {
    this.viewModel = viewModel;
  }

  /**
   * Runs unconditionally, unlike AsyncNoneAction, which resets to NONE only when constructed with
   * enabled true.
   */
  @Override
  public final void run() {
    viewModel.setAsyncStatus(AsyncLoading.NONE);
  }
}
