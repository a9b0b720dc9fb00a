/*
 * Holds the views of a list screen with several states: a content area, an empty-state text, an
 * error layout with a retry button, a progress container, and a list inside a custom swipe refresh
 * layout, all under a coordinator layout. Each reference is final and set once in the constructor,
 * so screen code shows or hides these views but never replaces them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.brarotra.rosneft.base.ui.component.CustomSwipeRefreshLayout;

public abstract class MainBindingBase extends ViewDataBinding {

    public final LinearLayout contentLayout;

    public final AppCompatTextView emptyText;

    public final AppCompatButton retryButton;

    public final RelativeLayout errorLayout;

    public final FrameLayout progressContainer;

    public final RecyclerView itemsList;

    public final CustomSwipeRefreshLayout swipeRefresh;

    public final CoordinatorLayout coordinator;

    /**
     * The subclass passes views in this exact parameter order, taken from its mapped array; an
     * entry that mapBindings did not find is null, and the field then stays null.
     */
    public MainBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, AppCompatTextView emptyText, AppCompatButton retryButton, RelativeLayout errorLayout, FrameLayout progressContainer, RecyclerView itemsList, CustomSwipeRefreshLayout swipeRefresh, CoordinatorLayout coordinator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.emptyText = emptyText;
        this.retryButton = retryButton;
        this.errorLayout = errorLayout;
        this.progressContainer = progressContainer;
        this.itemsList = itemsList;
        this.swipeRefresh = swipeRefresh;
        this.coordinator = coordinator;
    }
}
