/*
 * Data binding for a rating form under a CoordinatorLayout root, with a hint text, a rating
 * layout, a comment input and a send-request button. The static table assigns slots 1 to 4, and
 * the root takes slot 0. A one-bit dirty flag is the only state; with no variables or observed
 * fields, a rebind just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;

public class RatingBinding extends AbstractRatingBinding {
    public static final SparseIntArray viewsWithIds;
    public final CoordinatorLayout rootLayout;
    public long dirtyFlags;

    public RatingBinding(DataBindingComponent bindingComponent, View view) {
        // 5 slots: the root plus four id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewsWithIds));
    }

    private RatingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent takes comment first, so slot 3 leads. supHint from slot 1 is passed third to
        // line up with the parent's parameter list.
        super(bindingComponent, view, 0, (TextInput) bindings[3], (LinearLayout) bindings[2], (AppCompatTextView) bindings[1], (AppCompatButton) bindings[4]);
        this.dirtyFlags = -1;
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the root's plain tag once mapping has used it.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until the
        // first executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0) ? true : false;
        }
    }

    static {
        // Slots follow table order: sup_hint 1, layout_rating 2, comment 3, sup_send_request 4.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.sup_hint, 1);
        viewsWithIds.put(R.id.layout_rating, 2);
        viewsWithIds.put(R.id.comment, 3);
        viewsWithIds.put(R.id.sup_send_request, 4);
    }
}
