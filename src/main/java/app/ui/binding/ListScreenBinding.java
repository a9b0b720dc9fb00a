/*
 * Binds a layout whose only mapped view is a ListView in slot 0, which ListViewBinding stores as
 * listView. The constructor clears the list's tag, tags the root with this binding and calls
 * invalidateAll(). No variables are bound, so the dirty flags only move between 1 and 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class ListScreenBinding extends ListViewBinding {

    public long dirtyFlags;

    public ListScreenBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {

        // One slot and null id maps mean nothing besides slot 0 is mapped.
        super(bindingComponent, view, 0, (ListView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.listView.setTag((Object) null);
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

    @Override
    public void invalidateAll() {
        // 1L marks the binding dirty again; requestRebind() runs after the lock is released.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
