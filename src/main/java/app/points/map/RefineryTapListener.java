/*
 * Opens the refinery detail screen when a refinery placemark is tapped. The listener keeps the
 * fragment and the tapped object, casts the object to PetroleumRefinery and starts
 * PetroleumRefineryItemActivity with its id under "EXTRA_ID". It uses the fragment's progressHost
 * as the context.
 */
package app.points.map;

import android.content.Context;
import android.content.Intent;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.MapObject;
import com.yandex.mapkit.map.MapObjectTapListener;

import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.data.entity.AbsMapObject;
import ru.brarotra.rosneft.base.data.entity.PetroleumRefinery;
import ru.brarotra.rosneft.base.ui.activity.points.PetroleumRefineryItemActivity;
import ru.brarotra.rosneft.base.ui.fragment.AbsFragment;
import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment;

public final class RefineryTapListener implements MapObjectTapListener {
  public final PointsMapFragment pointsFragment;
  /**
   * Must be a PetroleumRefinery; any other type throws ClassCastException when the tap arrives,
   * not at construction.
   */
  public final AbsMapObject absMapObject;

  public RefineryTapListener(PointsMapFragment fragment, AbsMapObject absMapObject) {
    pointsFragment = fragment;
    this.absMapObject = absMapObject;
  }

  @Override
  public final boolean onMapObjectTap(MapObject mapObject, Point point) {
    AbsFragment absFragment = pointsFragment;
    AbsMapObject absMapObject = this.absMapObject;
    Intrinsics.checkNotNullParameter(absFragment, "this$0");
    Intrinsics.checkNotNullParameter(absMapObject, "$absMapObject");
    // If progressHost is null, for example when the fragment is not attached,
    // checkNotNullExpressionValue throws before an Intent is built.
    Context context = absFragment.progressHost;
    Intrinsics.checkNotNullExpressionValue(context, "mAbsActivity");
    int i = ((PetroleumRefinery) absMapObject).id;
    Intrinsics.checkNotNullParameter(context, "context");
    Intent intent = new Intent(context, PetroleumRefineryItemActivity.class);
    intent.putExtra("EXTRA_ID", i);
    context.startActivity(intent);
    // Returning true tells MapKit the tap is handled, so it is not passed on to map objects
    // underneath.
    return true;
  }
}
