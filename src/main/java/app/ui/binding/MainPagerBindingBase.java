/*
 * Exposes the main pager's filter, list and map floating action buttons, the map/list selector
 * layout and the CustomViewPager as public final fields. MainPagerBinding supplies them in
 * constructor order after mapping its views. Each field is assigned once here, after the
 * ViewDataBinding superclass has received the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.brarotra.rosneft.base.ui.component.CustomViewPager;

public abstract class MainPagerBindingBase extends ViewDataBinding {
    public final FloatingActionButton filterButton;

    public final FloatingActionButton listButton;

    public final FloatingActionButton mapButton;

    public final RelativeLayout mapListSelector;

    public final CustomViewPager pager;

    public MainPagerBindingBase(Object bindingComponent, View root, int localFieldCount
        , FloatingActionButton filterButton
        , FloatingActionButton listButton
        , FloatingActionButton mapButton
        , RelativeLayout mapListSelector
        , CustomViewPager pager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.filterButton = filterButton;
        this.listButton = listButton;
        this.mapButton = mapButton;
        this.mapListSelector = mapListSelector;
        this.pager = pager;
    }

}
