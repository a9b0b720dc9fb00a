/*
 * Binds the main drawer screen, where a DrawerLayout root holds a CoordinatorLayout with an
 * included toolbar layout, plus a side panel with a logo, a country button and text, and a
 * ListView. Construction maps ten slots, including the child toolbar binding, passes the views to
 * DrawerMenuBinding and links the toolbar as a contained binding. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding's mDirtyFlags and then on the
 * toolbar, so both rebind together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.brarotra.rosneft.R;

public class MainDrawerBindingImpl extends DrawerMenuBinding {

    /**
     * Sized to the same 10 slots as mapBindings. setIncludes(1, ...) says the view in slot 1
     * contains one include of view_toolbar, whose binding is stored in slot 2.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(
            1
            , new String[] {"view_toolbar"}
            , new int[] {2}
            , new int[] {ru.brarotra.rosneft.R.layout.view_toolbar});
        // Plain views take slots 3 to 9. Slots 0 to 2 are the DrawerLayout root, the
        // CoordinatorLayout and the toolbar binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_content, 3);
        sViewsWithIds.put(R.id.fragment_container, 4);
        sViewsWithIds.put(R.id.left_drawer_layout, 5);
        sViewsWithIds.put(R.id.drawer_logo, 6);
        sViewsWithIds.put(R.id.button_change_country, 7);
        sViewsWithIds.put(R.id.text_country, 8);
        sViewsWithIds.put(R.id.left_drawer, 9);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public MainDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes lets mapBindings create the toolbar binding and place it in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The DrawerLayout in slot 0 is the root and becomes the superclass drawer field. The
        // toolbar binding from slot 2 is the last argument. This binding passes 1 as the local
        // field count, unlike the others in this package.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ListView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (app.ui.binding.ToolbarBaseBinding) bindings[2]
            );
        this.drawer.setTag(null);
        // The CoordinatorLayout held here is slot 1, the view that contains the toolbar include,
        // not the root.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView0.setTag(null);
        // make this binding the containing binding of the included toolbar
        if (this.toolbar != null) {
            // Linking the child routes its rebind requests through this binding, which is why
            // executeBindings runs the toolbar's work.
            setContainedBinding(this.toolbar);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 rather than 0x1. Any non-zero value counts as pending, and the
                // toolbar is invalidated as well so both are rebuilt in the same pass.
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
        // Checked after the synchronized block, so this monitor is not held while the toolbar is
        // queried. Pending work in either binding makes the answer true.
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
        // Own flags are cleared first, then the child's pending work runs, so one pass of this
        // binding settles both.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // run the pending bindings of the included toolbar
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
