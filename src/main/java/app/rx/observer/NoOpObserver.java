package app.rx.observer;

/**
 * Special primitive that does nothing.
 *
 * @param <X> observable data type.
 */
public class NoOpObserver<X> extends io.reactivex.observers.DisposableSingleObserver<X> {

  /**
   * Errors are swallowed, so failures of the observed source go unreported.
   */
  @Override
  public void onError(Throwable e) {
  }

  @Override
  public void onSuccess(X x) {
  }
}
