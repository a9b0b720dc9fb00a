/*
 * Binds a layout whose root is a single text view. mapBindings is called with one slot and no id
 * table, so it returns just the root, which becomes titleText. No data is bound, so the only state
 * is the dirty bit that invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import ru.brarotra.rosneft.R;

public class SingleTextBinding2 extends SingleTextBinding {

    public long dirtyFlags = -1;

    public SingleTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Slot 0 is the root, so the text view is the inflated view itself.
        super(bindingComponent, view, 0,
                (AppCompatTextView) mapBindings(bindingComponent, view, 1, null, null)[0]);

        // Clears the mapping tag from that root.
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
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
}
