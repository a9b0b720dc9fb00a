/*
 * Binds a list screen whose frame holds an included error sub-layout. The include table tells
 * mapBindings that the frame in slot 1 contains an included layout whose own binding goes into
 * slot 2, and the remaining ids fill slots 3 to 9 of a 10-slot array. The parent registers the
 * child as contained and forwards invalidateAll, hasPendingBindings and executeBindings to it, so
 * both turn dirty and clean together.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import ru.brarotra.rosneft.R;

public class EventsListBinding extends MainBindingBase   {

    /**
     * In setIncludes, index 1 names the view holding the include, {2} is the slot for the child
     * binding and the layout id picks the binding to create. The size of 10 matches the count
     * passed to mapBindings below.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        includes.setIncludes(1, new String[]{"view_technical_work_error"}, new int[]{2}, new int[]{ru.brarotra.rosneft.R.layout.view_technical_work_error});
        viewIds.put(ru.brarotra.rosneft.R.id.refresh, 3);
        viewIds.put(ru.brarotra.rosneft.R.id.eventsLayout, 4);
        viewIds.put(ru.brarotra.rosneft.R.id.list, 5);
        viewIds.put(ru.brarotra.rosneft.R.id.commonErrorLayout, 6);
        viewIds.put(ru.brarotra.rosneft.R.id.commonMessageTextView, 7);
        viewIds.put(ru.brarotra.rosneft.R.id.commonRefreshButton, 8);
        viewIds.put(ru.brarotra.rosneft.R.id.errorLayout, 9);
    }
    public long mDirtyFlags = -1L;
    public final android.widget.FrameLayout eventsFrame;
    public final CardItemBinding errorBinding;

    public EventsListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIds));
    }
    private EventsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (ru.brarotra.rosneft.base.ui.component.CustomSwipeRefreshLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.eventsFrame = (android.widget.FrameLayout) bindings[1];
        this.eventsFrame.setTag(null);
        // Cast to CardItemBinding, so the included layout's binding must be that type or a
        // subclass, or construction throws ClassCastException.
        this.errorBinding = (CardItemBinding) bindings[2];
        // the included layout's binding reports to this one as its parent
        if (this.errorBinding != null) {
            setContainedBinding(this.errorBinding);
        }
        // coordinator is the base field set from slot 0, the root.
        this.coordinator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Invalidates the included binding as well, so its views are rebound in the same pass as this
     * one.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        errorBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child counts as pending even when this binding's own flags are zero.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after clearing this binding's flags, keeping the child
        // in step with the parent.
        executeBindingsOn(errorBinding);
    }
}
