/*
 * Concrete binding for the points expiration layout. mapBindings fills a three-slot array, and the
 * private constructor hands slots 2, 0 and 1 to the superclass. The root itself is the swipe
 * refresh layout, and there is no separate root field. The binding registers on the root and
 * tracks a single dirty flag that executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.component.CustomSwipeRefreshLayout;

public class PointsExpirationBindingImpl extends PointsExpirationBinding {
    /**
     * Only two ids are mapped, text_no_points to 1 and recycler_expiration_points to 2, leaving
     * slot 0 for the root.
     */
    public static final SparseIntArray POINTS_VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        POINTS_VIEW_IDS.put(R.id.text_no_points, 1);
        POINTS_VIEW_IDS.put(R.id.recycler_expiration_points, 2);
    }

    public PointsExpirationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, POINTS_VIEW_IDS));
    }

    private PointsExpirationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (CustomSwipeRefreshLayout) bindings[0],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        // Clearing swipeRefresh's tag clears the root's tag, since slot 0 is both.
        this.swipeRefresh.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
