/*
 * Error callback that ignores every error. Its single shared INSTANCE fits wherever an error
 * callback is required but no reaction is wanted.
 */
package app.points.map;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment;
import app.ui.cabinet.watch.AsyncResultObserver;

public final class NoOpErrorCallback
  implements AsyncResultObserver.ErrorCallback
{
  public static final NoOpErrorCallback INSTANCE = new NoOpErrorCallback();

  @Override
  public final void onError(AsyncError paramAsyncError)
  {
  }
}
