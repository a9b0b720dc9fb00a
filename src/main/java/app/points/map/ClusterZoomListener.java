/*
 * Cluster tap handler that recentres the map on a tapped cluster. It reads the coordinates from
 * the cluster appearance's geometry and stores the current zoom in the fragment's shared zoom
 * field. It then moves the camera and hands completion to CameraMoveCallback. Every tap is
 * reported as handled by returning true.
 */
package app.points.map;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.Cluster;
import com.yandex.mapkit.map.ClusterTapListener;
import com.yandex.mapkit.map.Map;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment;

public final class ClusterZoomListener
  implements ClusterTapListener
{
  public final PointsMapFragment fragment;

  public ClusterZoomListener(PointsMapFragment paramPointsMapFragment)
  {
    this.fragment = paramPointsMapFragment;
  }

  // Moves the camera onto the tapped cluster, keeping zoom, azimuth and tilt.
  @Override
  public final boolean onClusterTap(Cluster paramCluster)
  {
    PointsMapFragment localPointsMapFragment = this.fragment;
    Intrinsics.checkNotNullParameter(localPointsMapFragment, "this$0");
    Intrinsics.checkNotNullParameter(paramCluster, "cluster");
    // Taps while the fragment is hidden or before yandexMap is set do nothing, yet are still
    // consumed.
    if ((localPointsMapFragment.isVisible()) && (localPointsMapFragment.yandexMap != null))
    {
      Point localPoint = new Point(paramCluster.getAppearance().getGeometry().getLatitude(), paramCluster.getAppearance().getGeometry().getLongitude());
      Map localMap = localPointsMapFragment.yandexMap;
      Intrinsics.checkNotNull(localMap);
      // The zoom is kept in the fragment's zoom field, not a local, so the value at tap time stays
      // there after the tap.
      localPointsMapFragment.zoom = localMap.getCameraPosition().getZoom();
      localMap = localPointsMapFragment.yandexMap;
      Intrinsics.checkNotNull(localMap);
      float f1 = localMap.getCameraPosition().getAzimuth();
      localMap = localPointsMapFragment.yandexMap;
      Intrinsics.checkNotNull(localMap);
      float f2 = localMap.getCameraPosition().getTilt();
      localMap = localPointsMapFragment.yandexMap;
      Intrinsics.checkNotNull(localMap);
      // A duration of 0 makes the move immediate despite the SMOOTH animation type.
      localMap.move(new CameraPosition(localPoint, localPointsMapFragment.zoom, f1, f2), new Animation(Animation.Type.SMOOTH, 0.0F), new CameraMoveCallback(localPointsMapFragment));
    }
    return true;
  }
}
