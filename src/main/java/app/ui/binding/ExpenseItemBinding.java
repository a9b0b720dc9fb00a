/*
 * Binds a swipeable list row. A 7-slot array holds the SwipeLayout root in slot 0 and six tagged
 * views in slots 1 to 6, which go to SwipeItemBindingBase2 in that base's parameter order. Nothing
 * is bound to data, so the dirty flag only records whether a rebind is scheduled.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import ru.brarotra.rosneft.R;

public class ExpenseItemBinding extends SwipeItemBindingBase2   {

    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // buttonDeleteExpense gets slot 1 and is passed to the base first, as the image button.
        viewIds.put(ru.brarotra.rosneft.R.id.buttonDeleteExpense, 1);
        viewIds.put(ru.brarotra.rosneft.R.id.viewItemClick, 2);
        viewIds.put(ru.brarotra.rosneft.R.id.imageType, 3);
        viewIds.put(ru.brarotra.rosneft.R.id.textTypeTitle, 4);
        viewIds.put(ru.brarotra.rosneft.R.id.textFirstField, 5);
        viewIds.put(ru.brarotra.rosneft.R.id.textSecondField, 6);
    }
    public long mDirtyFlags = -1L;

    public ExpenseItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }
    private ExpenseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            );
        // swipeLayout is the base field filled from slot 0; its layout tag is cleared once it is
        // mapped.
        this.swipeLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Sets the flag to 1 under the lock, then requestRebind schedules executeBindings;
     * hasPendingBindings stays true until that runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
     * Resets the flag to 0 and writes nothing to the row's views.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
