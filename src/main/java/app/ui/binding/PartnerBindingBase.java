/*
 * Holds the views of a partner card: a category text, a link and its container, an address count
 * text and a map view. A subclass sets all of them once from its mapped array.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.yandex.mapkit.mapview.MapView;

public abstract class PartnerBindingBase extends ViewDataBinding {

    public final AppCompatTextView addressesCount;

    public final AppCompatTextView link;

    public final LinearLayout linkLayout;

    /**
     * A map view from the mapping library; its lifecycle calls are not made here, so the screen
     * that owns the binding handles them.
     */
    public final MapView map;

    public final AppCompatTextView partnerCategory;

    /**
     * A null argument leaves its field null when the layout lacks that view.
     */
    public PartnerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView addressesCount, AppCompatTextView link, LinearLayout linkLayout, MapView map, AppCompatTextView partnerCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressesCount = addressesCount;
        this.link = link;
        this.linkLayout = linkLayout;
        this.map = map;
        this.partnerCategory = partnerCategory;
    }
}
