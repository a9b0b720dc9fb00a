/*
 * Error callback that collapses the fragment's main layout and sets the bottom margin to 32. It is
 * the counterpart of ShowContentCallback, which shows the layout with a margin of 88.
 */
package app.points.map;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment;
import app.ui.cabinet.watch.AsyncResultObserver;

public final class HideContentErrorCallback
  implements AsyncResultObserver.ErrorCallback
{
  public final PointsMapFragment fragment;

  public HideContentErrorCallback(PointsMapFragment paramPointsMapFragment)
  {
    this.fragment = paramPointsMapFragment;
  }

  @Override
  public final void onError(AsyncError paramAsyncError)
  {
    PointsMapFragment localPointsMapFragment = this.fragment;
    Intrinsics.checkNotNullParameter(localPointsMapFragment, "this$0");
    // Gone, so the content also gives up its layout space.
    localPointsMapFragment.mBind.mainLayout.setVisibility(View.GONE);
    // The error details are not read; any failure collapses the layout the same way.
    localPointsMapFragment.setBottomMargin(32);
  }
}
