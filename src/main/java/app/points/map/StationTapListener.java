/*
 * Map object tap handler bound to one AbsMapObject at marker creation. A tap starts
 * StationItemActivity for a result, passing the station's id as the EXTRA_ID int extra. The tap is
 * reported as consumed.
 */
package app.points.map;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.MapObject;
import com.yandex.mapkit.map.MapObjectTapListener;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.data.entity.AbsMapObject;
import ru.brarotra.rosneft.base.data.entity.Station;
import ru.brarotra.rosneft.base.ui.activity.points.StationItemActivity;
import ru.brarotra.rosneft.base.ui.fragment.AbsFragment;
import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment;

public final class StationTapListener
  implements MapObjectTapListener
{
  public final PointsMapFragment fragment;
  public final AbsMapObject absMapObject;

  public StationTapListener(PointsMapFragment paramPointsMapFragment, AbsMapObject paramAbsMapObject)
  {
    this.fragment = paramPointsMapFragment;
    this.absMapObject = paramAbsMapObject;
  }

  @Override
  public final boolean onMapObjectTap(MapObject paramMapObject, Point paramPoint)
  {
    // progressHost is read through the AbsFragment type and must be non-null, or the expression
    // check throws.
    AbsFragment localPointsMapFragment = this.fragment;
    AbsMapObject localAbsMapObject = this.absMapObject;
    Intrinsics.checkNotNullParameter(localPointsMapFragment, "this$0");
    Intrinsics.checkNotNullParameter(localAbsMapObject, "$absMapObject");
    ComponentActivity localActivity = localPointsMapFragment.progressHost;
    Intrinsics.checkNotNullExpressionValue(localActivity, "mAbsActivity");
    // The cast requires the bound object to be a Station; other kinds throw ClassCastException
    // here.
    int i = ((Station)localAbsMapObject).id;
    Intrinsics.checkNotNullParameter(localActivity, "activity");
    Intent localIntent = new Intent(localActivity, StationItemActivity.class);
    localIntent.putExtra("EXTRA_ID", i);
    // The host activity, not the fragment, starts the screen, so the result with request code
    // 41558 reaches the activity's onActivityResult.
    localActivity.startActivityForResult(localIntent, 41558);
    return true;
  }
}
