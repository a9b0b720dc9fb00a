/*
 * Binds a layout that is just one LinearLayout. mapBindings, called with one slot and no id map,
 * returns only the root in slot 0, and that root becomes container in SingleLinearBinding. The
 * constructor tags the root with this binding and calls invalidateAll(). executeBindings() only
 * sets dirtyFlags back to 0, because nothing is bound.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class LinearLayoutBinding extends SingleLinearBinding {

    public long dirtyFlags;

    public LinearLayoutBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {

        // The slot-0 view is taken straight from the mapped array, and mapping happens before
        // super() can store it.
        super(bindingComponent, view, 0, (LinearLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.container.setTag((Object) null);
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
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
