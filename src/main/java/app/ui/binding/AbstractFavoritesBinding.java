/*
 * Base data binding for a favourites screen with an empty-state panel, a filters toolbar and a
 * RecyclerView list.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractFavoritesBinding extends ViewDataBinding {
    public final LinearLayout favoriteEmptyBg;
    /**
     * filters holds a nested binding object for an included layout, not a view; FavoritesBinding
     * registers it as contained and rebinds it within its own pass.
     */
    public final ToolbarSpinnerBinding filters;
    public final RecyclerView list;

    public AbstractFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView emptyBgBody, AppCompatTextView emptyBgHeader, LinearLayout favoriteEmptyBg, ToolbarSpinnerBinding filters, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteEmptyBg = favoriteEmptyBg;
        this.filters = filters;
        this.list = list;
    }
}
