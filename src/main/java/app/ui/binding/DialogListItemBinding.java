/*
 * Binds a list item with a LinearLayout in slot 0 and the text view R.id.dialog_list_item_text in
 * slot 1; the text view goes to AbstractCaptionBinding. Construction maps the tree once, clears
 * the root's tag, tags the root with this binding and calls invalidateAll(). dirtyFlags moves from
 * -1 in the constructor to 1 after invalidateAll() and to 0 once executeBindings() runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class DialogListItemBinding extends AbstractCaptionBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.dialog_list_item_text, 1);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public DialogListItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {

        // The slot count is 2, one more than the highest index in viewIdMap (1).
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, DialogListItemBinding.viewIdMap));
    }

    // Takes the views mapped once by the public constructor.
    private DialogListItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] bindings) {

        super(bindingComponent, view, 0, (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never ask for a rebind through this
        // method.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * True while any dirty bit remains; executeBindings() sets it back to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
