/*
 * Binds an SMS code entry screen with a RelativeLayout root: a NestedScrollView with a TextInput
 * for the code, text views for the send target, the retry action and the retry timer, and a
 * FrameLayout including an error layout. The constructor maps nine slots, passes six views to
 * ScrollInputBinding, keeps the root, the wrapper and the included CardItemBinding, and links the
 * child. invalidateAll, hasPendingBindings and executeBindings each work on mDirtyFlags first and
 * then on the child binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;

public class SmsCodeBindingImpl extends ScrollInputBinding {

    /**
     * Describes 9 slots. The include of view_technical_work_error sits in the view at slot 1, and
     * its binding is placed in slot 2.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(
            1
            , new String[] {"view_technical_work_error"}
            , new int[] {2}
            , new int[] {ru.brarotra.rosneft.R.layout.view_technical_work_error});
        // Slots 3 to 8 hold the scroll view, code input, three text views and the error container.
        // Slots 0 to 2 are reserved for the root, the wrapper and the child binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.regCodeScrollView, 3);
        sViewsWithIds.put(R.id.code, 4);
        sViewsWithIds.put(R.id.text_sms_sent_to, 5);
        sViewsWithIds.put(R.id.btn_one_more, 6);
        sViewsWithIds.put(R.id.text_timer_sms_send_retry, 7);
        sViewsWithIds.put(R.id.errorLayout, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @Nullable
    public final app.ui.binding.CardItemBinding errorBinding;

    public SmsCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots; sIncludes lets mapBindings build the child binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SmsCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The retry text (slot 6) leads and the timer text (slot 7) trails. Three arguments are
        // AppCompatTextView, so swapping them would go unnoticed by the casts.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (TextInput) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The FrameLayout in which the error layout is included.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Filled from slot 2, the binding mapBindings created for the include.
        this.errorBinding = (app.ui.binding.CardItemBinding) bindings[2];
        // make this binding the containing binding of the included error layout
        if (this.errorBinding != null) {
            // The link routes the child's rebind requests through this binding.
            setContainedBinding(this.errorBinding);
        }
        root.setTag(R.id.dataBinding, this);
        // errorBinding must already be assigned here, since invalidateAll dereferences it.
        invalidateAll();
    }

    /**
     * Bit 0x1 is set under the lock, the child is invalidated as well, and one pass is scheduled
     * for both.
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
     * Own flags are read under the lock and the child afterwards, without the lock. Either one
     * being dirty yields true.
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
     * This binding has nothing to evaluate, so after the reset the only real work is the child's
     * pending bindings.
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
