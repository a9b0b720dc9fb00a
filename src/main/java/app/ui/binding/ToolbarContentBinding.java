/*
 * Binds a screen made of an included toolbar layout and a FrameLayout content area inside a
 * CoordinatorLayout root. The constructor links the toolbar binding as contained, passes the
 * content frame to FrameLayoutBinding, and tags the root. invalidateAll, executeBindings and
 * hasPendingBindings each handle this binding's own flag and then forward to the toolbar, so the
 * toolbar always rebinds together with this screen.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class ToolbarContentBinding extends FrameLayoutBinding {
   public static final ViewDataBinding.IncludedLayouts includes;
   public static final SparseIntArray viewsWithIds;
   public final ToolbarBaseBinding toolbar;
   public final CoordinatorLayout coordinatorLayout;
   // Non-zero while bindings are pending
   public long dirtyFlags;
   public ToolbarContentBinding(DataBindingComponent bindingComponent, View root) {
      // includes and viewsWithIds are set by the static block near the end of the class. All
      // static initializers run when the class loads, before any constructor, so both are ready
      // here.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
   }
   // Receives the views mapped from the layout
   private ToolbarContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The content FrameLayout is slot 2, the view with the content id.
      super(bindingComponent, root, 0, (FrameLayout)bindings[2]);
      this.dirtyFlags = -1L;
      // Slot 1 holds the included toolbar's binding, not a plain view.
      ToolbarBaseBinding toolbarBinding = (ToolbarBaseBinding)bindings[1];
      this.toolbar = toolbarBinding;
      // The null check covers a layout without the include. When the toolbar is present, it is
      // linked so it rebinds as part of this binding.
      if(toolbarBinding != null) {
         setContainedBinding(toolbarBinding);
      }

      this.coordinatorLayout = (CoordinatorLayout)bindings[0];
      this.coordinatorLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }
   @Override
   public void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
      executeBindingsOn(toolbar);
   }
   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }
      // The toolbar is read outside the lock and without a null check.
      if(this.toolbar.hasPendingBindings()) {
         return true;
      }
      return false;
   }
   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      // The toolbar is invalidated before this binding requests its own rebind.
      this.toolbar.invalidateAll();
      this.requestRebind();
   }
   static {
      ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(3);
      includes = layouts;
      // The toolbar layout is included directly in the root at slot 0, and its binding goes to
      // slot 1. The content frame takes slot 2, so the array size is 3.
      layouts.setIncludes(0, new String[]{"view_toolbar"}, new int[]{1}, new int[]{R.layout.view_toolbar});
      SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      ids.put(ru.brarotra.rosneft.R.id.content, 2);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
