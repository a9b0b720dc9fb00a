package app.vm.points.action;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncLoading;
import ru.brarotra.rosneft.base.vm.points.PointsVM;

/**
 * Consumer that sets the asynchronous status of the view model to {@link AsyncLoading#LIST}.
 * It is set only when argument {@code showProgress} is <strong>true</strong>.
 */
public final class AsyncStatusListConsumer implements io.reactivex.functions.Consumer {

  public final PointsVM viewModel;
  public final boolean showProgress;

  public AsyncStatusListConsumer(PointsVM viewModel, boolean showProgress) {
    this.viewModel = viewModel;
    this.showProgress = showProgress;
  }

  @Override
  public final void accept(Object o) {
    io.reactivex.disposables.Disposable ignore = (io.reactivex.disposables.Disposable) o;
    // With showProgress false the call only casts its argument and the status stays as it was;
    // AsyncListConsumer is the unconditional variant.
    if (showProgress) {
      viewModel.setAsyncStatus(AsyncLoading.LIST);
    }
  }
}
