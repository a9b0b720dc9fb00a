/*
 * Concrete binding for the error layout. The public constructor maps the inflated tree into a
 * two-slot array, keeps slot 0 as the RelativeLayout root and registers itself on that root. No
 * variables or observable fields are bound, so the only state is a dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import java.util.Objects;

import ru.brarotra.rosneft.R;

public class ErrorLayoutBindingImpl extends ErrorLayoutBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * A nonzero value means a rebind is pending. The flag starts at -1, but the constructor's
     * invalidateAll sets it to 1, and every access in this class holds the instance lock.
     */
    public long dirtyFlags = -1L;

    public ErrorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ErrorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        if (bindings[1] != null) {
            Objects.requireNonNull((View) bindings[1], "rootView");
        }
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with R.id.dataBinding lets DataBindingUtil.getBinding on that view
        // return this instance.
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
