/*
 * Abstract data-binding holder for a points expiration layout. It keeps final references to the
 * RecyclerView, the swipe refresh container and a no-points text view, set once by a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.brarotra.rosneft.base.ui.component.CustomSwipeRefreshLayout;

public abstract class PointsExpirationBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerExpirationPoints;
    @NonNull
    public final CustomSwipeRefreshLayout swipeRefresh;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textNoPoints;

    /**
     * The argument order is RecyclerView, swipe refresh, then text view; the subclass passes slots
     * 2, 0 and 1 in that order.
     */
    public PointsExpirationBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerExpirationPoints, CustomSwipeRefreshLayout swipeRefresh, androidx.appcompat.widget.AppCompatTextView textNoPoints) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerExpirationPoints = recyclerExpirationPoints;
        this.swipeRefresh = swipeRefresh;
        this.textNoPoints = textNoPoints;
    }
}
