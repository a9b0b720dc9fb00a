/*
 * Map object tap handler bound to one AbsMapObject when the marker is created. A tap opens the
 * partner screen through PartnerItemActivity's companion launch, passing the host activity and the
 * id of the partner's point. The tap is reported as consumed.
 */
package app.points.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.MapObject;
import com.yandex.mapkit.map.MapObjectTapListener;

import kotlin.jvm.internal.Intrinsics;

import app.feedback.listeners.BaseViewModelActivity;

import ru.brarotra.rosneft.base.data.entity.AbsMapObject;
import ru.brarotra.rosneft.base.data.entity.PartnerWithPoint;
import ru.brarotra.rosneft.base.ui.activity.cabinet.partners.PartnerItemActivity;
import ru.brarotra.rosneft.base.ui.fragment.AbsFragment;
import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment;

public final class PartnerTapListener
  implements MapObjectTapListener
{
  public final PointsMapFragment fragment;
  public final AbsMapObject absMapObject;

  public PartnerTapListener(PointsMapFragment paramPointsMapFragment, AbsMapObject paramAbsMapObject)
  {
    this.fragment = paramPointsMapFragment;
    this.absMapObject = paramAbsMapObject;
  }

  @Override
  public final boolean onMapObjectTap(MapObject paramMapObject, Point paramPoint)
  {
    // The fragment is held as its AbsFragment supertype, and progressHost is read through that
    // type.
    AbsFragment localPointsMapFragment = this.fragment;
    AbsMapObject localAbsMapObject = this.absMapObject;
    Intrinsics.checkNotNullParameter(localPointsMapFragment, "this$0");
    Intrinsics.checkNotNullParameter(localAbsMapObject, "$absMapObject");
    BaseViewModelActivity localActivity = localPointsMapFragment.progressHost;
    Intrinsics.checkNotNullExpressionValue(localActivity, "mAbsActivity");
    // The cast requires the bound object to be a PartnerWithPoint; any other AbsMapObject throws
    // ClassCastException on tap.
    PartnerItemActivity.Companion.launch(localActivity, ((PartnerWithPoint)localAbsMapObject).point.pointId);
    return true;
  }
}
