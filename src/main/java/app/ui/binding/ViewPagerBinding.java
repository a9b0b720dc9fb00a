/*
 * Binds a vertical pager screen with a swipe container and an included toolbar. mapBindings fills
 * four slots: the root LinearLayout in slot 0 also holds the toolbar include, whose binding lands
 * in slot 1. The parent registers the toolbar as contained and forwards invalidation, pending
 * checks and execution to it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import ru.brarotra.rosneft.R;

public class ViewPagerBinding extends PagerBindingBase   {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // The include sits in the root (index 0) and its binding takes slot 1; the swipe container
        // and pager take slots 2 and 3.
        includes.setIncludes(0, new String[]{"view_toolbar_action"}, new int[]{1}, new int[]{ru.brarotra.rosneft.R.layout.view_toolbar_action});
        viewIds.put(ru.brarotra.rosneft.R.id.swipe_container, 2);
        viewIds.put(ru.brarotra.rosneft.R.id.view_pager, 3);
    }
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout rootLayout;

    public ViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private ViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1, unlike the other bindings here, which reserves one
        // observable slot in the base; onFieldChange still returns false for it.
        super(bindingComponent, root, 1
            , (ru.brarotra.rosneft.base.ui.component.CustomSwipeRefreshLayout) bindings[2]
            , (ru.brarotra.rosneft.base.ui.component.VerticalViewPager) bindings[3]
            , (AbstractActionBarBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // the included toolbar's binding reports to this one as its parent
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 where the others use 0x1; any non-zero value still makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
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
        // Flushes the toolbar's own pending bindings after this binding's flags are cleared.
        executeBindingsOn(toolbar);
    }
}
