/*
 * Binds a CoordinatorLayout screen that includes view_toolbar as a nested ToolbarBaseBinding and
 * holds a FrameLayout with the id content. mapBindings fills 3 slots: the root at 0, the toolbar
 * binding at 1 and the content frame at 2. The frame goes to FrameBaseBinding. invalidateAll(),
 * executeBindings() and hasPendingBindings() each deal with this binding's flags first and then
 * pass on to the toolbar binding, so the parent and the toolbar are dirtied, run and checked
 * together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class ContentBinding extends FrameBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    static {
        includes = new ViewDataBinding.IncludedLayouts(3);
        viewIdMap = new SparseIntArray();
        // The include sits inside the view in slot 0, and its binding is stored in slot 1.
        includes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{1}, new int[]{R.layout.view_toolbar});
        viewIdMap.put(R.id.content, 2);
    }

    public final ToolbarBaseBinding toolbarBinding;
    public final CoordinatorLayout rootLayout;
    public long dirtyFlags;

    public ContentBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {

        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, ContentBinding.includes, ContentBinding.viewIdMap));
    }

    // Takes the views mapped once by the public constructor.
    private ContentBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] bindings) {

        super(bindingComponent, view, 0, (FrameLayout) bindings[2]);
        this.dirtyFlags = -1L;
        this.toolbarBinding = (ToolbarBaseBinding) bindings[1];
        // Registers the toolbar binding as a child only when mapBindings produced one.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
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
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // With this binding's flags at 0, a toolbar that still has pending work keeps the result
        // true. toolbarBinding is read outside the lock.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The included toolbar is marked before requestRebind() runs for this binding.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }
}
