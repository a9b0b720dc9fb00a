/*
 * Binds a profile form inside a CoordinatorLayout root: a NestedScrollView with nine TextInput
 * fields and an exit button, and a FrameLayout that includes an error layout. Construction maps 14
 * slots, passes the form views to PasswordFormBinding, keeps the root, the FrameLayout and the
 * included CardItemBinding, and links that child. Invalidation, the pending check and each binding
 * pass cover this binding's mDirtyFlags and then the child, so the error layout is rebuilt
 * together with the form.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;

public class ProfileBindingImpl extends PasswordFormBinding {

    /**
     * Sized to match the 14 mapped slots. The view at slot 1 includes view_technical_work_error,
     * and that include's binding lands in slot 2.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(
            1
            , new String[] {"view_technical_work_error"}
            , new int[] {2}
            , new int[] {ru.brarotra.rosneft.R.layout.view_technical_work_error});
        // Mapped views fill slots 3 to 13: the scroll view, nine inputs, the button and the error
        // container. Slots 0 to 2 are the root, the FrameLayout and the child binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileScrollView, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.birthday, 5);
        sViewsWithIds.put(R.id.sex, 6);
        sViewsWithIds.put(R.id.phone, 7);
        sViewsWithIds.put(R.id.email, 8);
        sViewsWithIds.put(R.id.auto, 9);
        sViewsWithIds.put(R.id.wheel, 10);
        sViewsWithIds.put(R.id.fuel, 11);
        sViewsWithIds.put(R.id.btn_exit_account, 12);
        sViewsWithIds.put(R.id.errorLayout, 13);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @Nullable
    public final app.ui.binding.CardItemBinding errorBinding;

    public ProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes makes mapBindings inflate the error include's binding into slot 2 of the 14
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine arguments are TextInput, so the order matters without any type check: slot 9 (auto)
        // comes first, slot 5 (birthday) second, and slot 10 (wheel) last.
        super(bindingComponent, root, 0
            , (TextInput) bindings[9]
            , (TextInput) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (TextInput) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (TextInput) bindings[11]
            , (TextInput) bindings[4]
            , (TextInput) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (TextInput) bindings[6]
            , (TextInput) bindings[10]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the FrameLayout that wraps the included error layout.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The child binding created by mapBindings for the include in slot 2.
        this.errorBinding = (app.ui.binding.CardItemBinding) bindings[2];
        // make this binding the containing binding of the included error layout
        if (this.errorBinding != null) {
            // Linking makes the child's rebind requests flow to this binding.
            setContainedBinding(this.errorBinding);
        }
        root.setTag(R.id.dataBinding, this);
        // Must follow the errorBinding assignment because invalidateAll calls
        // errorBinding.invalidateAll.
        invalidateAll();
    }

    /**
     * Marks bit 0x1 dirty, then invalidates the included layout too, and finally schedules a
     * single pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        errorBinding.invalidateAll();
        requestRebind();
    }

    /**
     * The child is asked only after the lock is released. Work pending in either binding counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorBinding.hasPendingBindings()) {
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

    /**
     * Clearing this binding's flags before running the child means one pass leaves neither binding
     * dirty.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // run the pending bindings of the included error layout
        executeBindingsOn(errorBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
