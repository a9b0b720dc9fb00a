/*
 * Keeps the included item card binding as a public final field, so MapBinding can register,
 * invalidate and rebind it through npzItemCard.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.yandex.mapkit.mapview.MapView;

public abstract class MapItemBindingBase extends ViewDataBinding {
    public final TitleListBinding npzItemCard;

    public MapItemBindingBase(Object bindingComponent, View root, int localFieldCount
        , MapView mapView
        , TitleListBinding npzItemCard
    ) {
        super(bindingComponent, root, localFieldCount);
        this.npzItemCard = npzItemCard;
    }

}
