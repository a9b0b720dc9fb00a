/*
 * Binds the password change screen. mapBindings fills fourteen slots: the CoordinatorLayout root
 * in slot 0, a FrameLayout in slot 1, the included view_technical_work_error binding in slot 2,
 * and the ids in sViewsWithIds in slots 3 to 13. Those eleven views go to FormBinding, and the
 * root, the frame and the included binding are kept here as fields. Marking, checking and running
 * bindings always cover the included binding too, so the screen counts as clean only when both
 * flags are clear.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class PasswordChangeBinding extends FormBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 14 slots passed to mapBindings; the include inside the view in slot 1 is
        // bound into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1
            , new String[] {"view_technical_work_error"}
            , new int[] {2}
            , new int[] {R.layout.view_technical_work_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.passwordChangeLayout, 3);
        sViewsWithIds.put(R.id.pass_old, 4);
        sViewsWithIds.put(R.id.pass_new, 5);
        sViewsWithIds.put(R.id.containerPassRestrictions, 6);
        sViewsWithIds.put(R.id.textMinSymbols, 7);
        sViewsWithIds.put(R.id.textCapitalLetters, 8);
        sViewsWithIds.put(R.id.textNonCapitalLetters, 9);
        sViewsWithIds.put(R.id.textNumbers, 10);
        sViewsWithIds.put(R.id.pass_new_repeat, 11);
        sViewsWithIds.put(R.id.change_password, 12);
        // This errorLayout id belongs to a RelativeLayout that goes to FormBinding. The included
        // layout has its own slot and is kept as networkError.
        sViewsWithIds.put(R.id.errorLayout, 13);
    }
    // views
    public final android.widget.FrameLayout containerFrame;
    /**
     * -1L has every bit set; the invalidateAll() call at the end of the constructor narrows it to
     * 0x1.
     */
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    public final CardItemBinding networkError;
    // dirty flag
    public long mDirtyFlags = -1L;

    public PasswordChangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PasswordChangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow alphabetical order of their ids: change_password (12) comes first, then
        // containerPassRestrictions (6), errorLayout (13) and pass_new (5), down to textNumbers
        // (10).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (ru.brarotra.rosneft.base.ui.component.edittext.TextInput) bindings[5]
            , (ru.brarotra.rosneft.base.ui.component.edittext.TextInput) bindings[11]
            , (ru.brarotra.rosneft.base.ui.component.edittext.TextInput) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.containerFrame = (android.widget.FrameLayout) bindings[1];
        this.containerFrame.setTag(null);
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.networkError = (CardItemBinding) bindings[2];
        if (this.networkError!= null) {
            // Makes the included binding a child, so a rebind it requests is routed through this
            // binding.
            setContainedBinding(this.networkError);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Marks the included binding dirty as well, so both run on the next rebind.
        networkError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty included binding keeps this returning true even when this binding's own flag is
        // 0.
        if (networkError.hasPendingBindings()) {
            return true;
        }
        return false;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's own flag has been cleared.
        executeBindingsOn(networkError);
    }
}
