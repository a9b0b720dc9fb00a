/*
 * Exposes the views of a map screen as public final fields: the map view, the zoom, compass,
 * favorite, route and my-location controls, and one included card binding. A subclass pulls each
 * view out of the array built from the layout and passes it to the constructor. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding before it assigns
 * the fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.yandex.mapkit.mapview.MapView;

public abstract class BaseMapFragmentBinding extends ViewDataBinding {
  public final LinearLayout mainLayout;

  /**
   * This is an included layout's binding, not a view; the subclass registers it as a contained
   * binding so that its rebinds follow this one's.
   */
  public final ShimmerBinding virtualCardBinding;

  public final FrameLayout compassButtonLayout;

  public final ImageView compassImage;

  public final FrameLayout favoriteButtonLayout;

  public final FloatingActionButton zoomInButton;

  public final FloatingActionButton zoomOutButton;

  public final CoordinatorLayout rootLayout;

  public final MapView mapView;

  public final ImageView mapRouteImageView;

  public final FrameLayout mapRouteLayout;

  public final ProgressBar mapRouteProgressBar;

  public final FrameLayout myLocationButtonAutoModeLayout;

  public final FrameLayout myLocationButtonLayout;

  /**
   * Views must arrive in the declared order; several share a type, such as the FrameLayout
   * arguments, so swapping two of them still compiles but binds the wrong view to a field.
   */
  public BaseMapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLayout, ShimmerBinding virtualCard, FrameLayout compassButtonLayout,
      ImageView compassImage, FrameLayout favoriteButtonLayout,
      FloatingActionButton fragmentMapBaseBtnZoomIn, FloatingActionButton fragmentMapBaseBtnZoomOut,
      CoordinatorLayout rootLayout, ConstraintLayout mainLayout2, MapView map,
      FrameLayout mapLayout, ImageView mapRouteImageView, FrameLayout mapRouteLayout,
      ProgressBar mapRouteProgressBar, FrameLayout myLocationButtonAutoModeLayout,
      FrameLayout myLocationButtonLayout, FrameLayout myLocationButtonsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.virtualCardBinding = virtualCard;
    this.compassButtonLayout = compassButtonLayout;
    this.compassImage = compassImage;
    this.favoriteButtonLayout = favoriteButtonLayout;
    this.zoomInButton = fragmentMapBaseBtnZoomIn;
    this.zoomOutButton = fragmentMapBaseBtnZoomOut;
    this.rootLayout = rootLayout;
    this.mapView = map;
    this.mapRouteImageView = mapRouteImageView;
    this.mapRouteLayout = mapRouteLayout;
    this.mapRouteProgressBar = mapRouteProgressBar;
    this.myLocationButtonAutoModeLayout = myLocationButtonAutoModeLayout;
    this.myLocationButtonLayout = myLocationButtonLayout;
  }
}
