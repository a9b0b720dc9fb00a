/*
 * Binds the main pager layout. mapBindings fills a six-slot array with the RelativeLayout root in
 * slot 0, and the pager, three floating buttons and the selector in slots 1 to 5. The constructor
 * casts them into MainPagerBindingBase. The binding is tagged onto its root and marked dirty.
 * There are no variables or observed fields, so executeBindings only clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.component.CustomViewPager;

public class MainPagerBinding extends MainPagerBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    // view ids mapped to their slot in the bindings array
    static {
        viewIdMap.put(R.id.pager, 1);
        viewIdMap.put(R.id.filter_button, 2);
        viewIdMap.put(R.id.map_list_selector, 3);
        viewIdMap.put(R.id.list_button, 4);
        viewIdMap.put(R.id.map_button, 5);
    }

    public MainPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private MainPagerBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // Slot 2 becomes filterButton, 4 becomes listButton, 5 becomes mapButton, 3 becomes
        // mapListSelector and 1 becomes pager. Each cast throws if the layout holds a different
        // view type at that id.
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[2]
            , (FloatingActionButton) bindings[4]
            , (FloatingActionButton) bindings[5]
            , (RelativeLayout) bindings[3]
            , (CustomViewPager) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only dirtyFlags is checked, because this layout has no included bindings to ask.
            if (dirtyFlags != 0) {
                return true;
            }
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
    }
}
