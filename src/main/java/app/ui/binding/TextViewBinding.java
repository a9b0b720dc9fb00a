/*
 * Binds a layout that is just one AppCompatTextView, mapped into slot 0 and stored by
 * AbstractTextBinding as textView. The constructor clears the view's tag, tags the root with this
 * binding and calls invalidateAll(). No variables are bound, so executeBindings() only sets
 * dirtyFlags back to 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class TextViewBinding extends AbstractTextBinding {

    public long dirtyFlags;

    public TextViewBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {

        // One slot and no id maps, so the root is the only view mapped.
        super(bindingComponent, view, 0, (AppCompatTextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.textView.setTag((Object) null);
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
