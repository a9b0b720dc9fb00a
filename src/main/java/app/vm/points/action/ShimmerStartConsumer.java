/*
 * Rx consumer that, when given a Disposable, sets the view model's shimmerAnimationState to true
 * through setValueLD.
 */
package app.vm.points.action;

import ru.brarotra.rosneft.base.vm.points.PointsVM;

/**
 * Consumer that starts the shimmer animation of the view model.
 */
public final class ShimmerStartConsumer implements io.reactivex.functions.Consumer {

  public final PointsVM viewModel;

  public ShimmerStartConsumer(PointsVM viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object o) {
    // Passing anything other than a Disposable fails here with ClassCastException.
    io.reactivex.disposables.Disposable ignore = (io.reactivex.disposables.Disposable) o;
    viewModel.setValueLD(viewModel.shimmerAnimationState, true);
  }
}
