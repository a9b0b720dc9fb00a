/*
 * Abstract base for a map screen. It keeps two nested bindings, one for web content and one for
 * partner details, plus a panel view; the MapView argument is not stored in a field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.yandex.mapkit.mapview.MapView;

public abstract class MapBinding2 extends ViewDataBinding {

    public final WebContentBinding overlayView;
    public final PartnerDetailBinding bottomOverlay;
    public final View mapPanel;

    public MapBinding2(Object _bindingComponent, View _root, int _localFieldCount, MapView mapView, WebContentBinding overlayView, PartnerDetailBinding bottomOverlay, View mapPanel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlayView = overlayView;
        this.bottomOverlay = bottomOverlay;
        this.mapPanel = mapPanel;
    }

}
