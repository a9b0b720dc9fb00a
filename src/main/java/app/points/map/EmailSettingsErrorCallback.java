/*
 * Error callback for a request tied to the email-receipt setting. It shows a message through the
 * fragment's messenger only while hasPendingSync is set, a flag that ResetFlagCallback clears on
 * success.
 */
package app.points.map;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment;
import app.ui.cabinet.watch.AsyncResultObserver;

public final class EmailSettingsErrorCallback
  implements AsyncResultObserver.ErrorCallback
{
  public final PointsMapFragment fragment;

  public EmailSettingsErrorCallback(PointsMapFragment paramPointsMapFragment)
  {
    this.fragment = paramPointsMapFragment;
  }

  @Override
  public final void onError(AsyncError paramAsyncError)
  {
    PointsMapFragment localPointsMapFragment = this.fragment;
    Intrinsics.checkNotNullParameter(localPointsMapFragment, "this$0");
    // When the flag is already false the error is dropped silently, so a failure after a
    // successful reset shows nothing.
    if (localPointsMapFragment.hasPendingSync)
    {
      String localMessage = localPointsMapFragment.getString(R.string.cant_update_email_receives_setting);
      localPointsMapFragment.messenger.show(localPointsMapFragment.getView(), localMessage);
    }
  }
}
