/*
 * Binds a rating row with a LinearLayout in slot 0, a name text view in slot 1 and a RatingBar in
 * slot 2. The name view and the rating bar go to RatingBaseBinding. The public constructor maps
 * the tree once, and the private one clears the row's tag, tags the root with this binding and
 * calls invalidateAll(). dirtyFlags goes from -1 to 1 and then to 0 after executeBindings(), which
 * does nothing else because no variables are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class RatingItemBinding extends RatingBaseBinding {

    public static final SparseIntArray viewIdMap;

    static {
        // Indices 1 and 2 must match the casts in the private constructor and stay below the slot
        // count of 3.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view_rate_item_name, 1);
        viewIdMap.put(R.id.view_rate_item_rating, 2);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public RatingItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {

        // 3 slots: the row at 0, the name at 1 and the rating bar at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, RatingItemBinding.viewIdMap));
    }

    // Takes the views mapped once by the public constructor.
    private RatingItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] bindings) {

        // Slot 1 becomes title and slot 2 becomes rating in the base class.
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[1], (RatingBar) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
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
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Marks the binding dirty with 1L, then calls requestRebind() outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
