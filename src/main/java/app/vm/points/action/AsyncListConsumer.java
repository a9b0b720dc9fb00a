package app.vm.points.action;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncLoading;
import ru.brarotra.rosneft.base.vm.points.PointsVM;

/**
 * Consumer that sets the asynchronous status of the view model to {@link AsyncLoading#LIST}.
 */
public final class AsyncListConsumer implements io.reactivex.functions.Consumer {

  public final PointsVM viewModel;

  public AsyncListConsumer(PointsVM viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object o) {
      io.reactivex.disposables.Disposable ignore = (io.reactivex.disposables.Disposable) o;
      // Always sets LIST; use AsyncStatusListConsumer when progress display must be optional. A
      // wrong argument type throws ClassCastException.
      viewModel.setAsyncStatus(AsyncLoading.LIST);
  }

}
