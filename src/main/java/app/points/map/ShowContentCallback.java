/*
 * Success callback that reveals the fragment's main layout. It starts the virtual card QR load,
 * makes the layout visible with a bottom margin of 88, and then starts the balance load. It is the
 * reverse of HideContentErrorCallback.
 */
package app.points.map;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment;
import app.ui.cabinet.watch.AsyncResultObserver;

public final class ShowContentCallback
  implements AsyncResultObserver.SuccessCallback
{
  public final PointsMapFragment fragment;

  public ShowContentCallback(PointsMapFragment paramPointsMapFragment)
  {
    this.fragment = paramPointsMapFragment;
  }

  @Override
  public final void onSuccess(Object paramObject)
  {
    PointsMapFragment localPointsMapFragment = this.fragment;
    Intrinsics.checkNotNullParameter(localPointsMapFragment, "this$0");
    localPointsMapFragment.loadVirtualCardQr();
    localPointsMapFragment.mBind.mainLayout.setVisibility(View.VISIBLE);
    localPointsMapFragment.setBottomMargin(88);
    localPointsMapFragment.loadBalance();
  }
}
