/*
 * Holds the categories list and the refresh layout as final view references that a subclass
 * resolves from the inflated layout and sets once, before any binding runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class CategoriesBindingBase extends ViewDataBinding {

    public final RecyclerView categoriesList;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * The local field count is forwarded to ViewDataBinding, which sizes its field observers from
     * it.
     */
    public CategoriesBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progress, RecyclerView categoriesList, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoriesList = categoriesList;
        this.refreshLayout = refreshLayout;
    }
}
