/*
 * TypeEvaluator for animating a map Point. For a given fraction it returns a new Point whose
 * latitude and longitude are each interpolated independently between the start and end values.
 */
package app.points.map;

import android.animation.TypeEvaluator;

import com.yandex.mapkit.geometry.Point;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment;

public final class PointEvaluator
  implements TypeEvaluator
{
  public final PointsMapFragment fragment;

  public PointEvaluator(PointsMapFragment paramPointsMapFragment)
  {
    this.fragment = paramPointsMapFragment;
  }

  // Linear interpolation between the start and end point.
  @Override
  public final Object evaluate(float paramFloat, Object paramObject1, Object paramObject2)
  {
    PointsMapFragment localPointsMapFragment = this.fragment;
    Point localStartPoint = (Point)paramObject1;
    Point localEndPoint = (Point)paramObject2;
    Intrinsics.checkNotNullParameter(localPointsMapFragment, "this$0");
    Intrinsics.checkNotNullParameter(localStartPoint, "startValue");
    Intrinsics.checkNotNullParameter(localEndPoint, "endValue");
    double d1 = localStartPoint.getLatitude();
    // The float fraction is widened to double once and used for both coordinates.
    double d = paramFloat;
    double d2 = localEndPoint.getLatitude() - localStartPoint.getLatitude();
    Double.isNaN(d);
    Double.isNaN(d);
    Double.isNaN(d);
    Double.isNaN(d);
    double d3 = localStartPoint.getLongitude();
    double d4 = localEndPoint.getLongitude() - localStartPoint.getLongitude();
    Double.isNaN(d);
    Double.isNaN(d);
    Double.isNaN(d);
    Double.isNaN(d);
    // Each coordinate is start + (end - start) * fraction. For example, latitude 55.0 to 56.0 at
    // fraction 0.25 gives 55.25, and a fraction of 1 returns the end point's values.
    return new Point(d2 * d + d1, d4 * d + d3);
  }
}
