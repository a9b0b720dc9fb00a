/*
 * Binds the tutorial pager layout, which includes an indicator layout whose own binding lands in
 * slot 2 of a five-slot array. The private constructor passes the dismiss text, that included
 * binding and the pager to PagerBaseBinding. The rebind methods also act on the base's placeholder
 * binding: invalidateAll invalidates it, hasPendingBindings consults it, and executeBindings runs
 * it after clearing this binding's flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import ru.brarotra.rosneft.R;

/**
 * Tutorial pager binding with a view pager, a dismiss text and an included indicator layout.
 */
public class ViewPagerBinding3 extends PagerBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final CoordinatorLayout rootLayout;
    public final RelativeLayout overlayLayout;

    // view ids mapped to their slot in the bindings array
    static {
        // The include sits inside slot 1, the RelativeLayout; it is inflated from view_indicator
        // and its binding is stored in slot 2.
        sIncludes.setIncludes(1, new String[] {"view_indicator"}, new int[] {2}, new int[] {R.layout.view_indicator});
        viewIdMap.put(R.id.view_pager, 3);
        viewIdMap.put(R.id.dismiss, 4);
    }

    public ViewPagerBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, viewIdMap));
    }

    private ViewPagerBinding3(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // One local field slot is declared to the base, unlike the other bindings here, which
        // declare none.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[4]
            , (IndicatorBinding) bindings[2]
            , (ViewPager) bindings[3]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overlayLayout = (RelativeLayout) bindings[1];
        this.overlayLayout.setTag(null);
        if (this.placeholder != null) {
            // Registers the included binding under this one, so its rebind requests go through
            // this binding.
            setContainedBinding(this.placeholder);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending; executeBindings resets it to 0.
            dirtyFlags = 0x2L;
        }
        placeholder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (placeholder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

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
            this.dirtyFlags = 0;
        }
        // Runs the included binding only after this one's flag is cleared.
        executeBindingsOn(placeholder);
    }
}
