/*
 * Binds a swipeable row whose content comes from the included row_azs layout. mapBindings fills
 * four slots: 0 the swipe layout, 1 the linear layout hosting the include, 2 the include's binding
 * and 3 the remove button. The overrides below keep the contained binding's dirty state in step
 * with this one's.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class AzsRowBinding extends SwipeItemBinding2 {
  public long dirtyFlags;
  
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  
  public static final SparseIntArray viewsWithIds;
  
  public final LinearLayout rootLayout;
  
  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    includedLayouts.setIncludes(1, 
      new String[] {"row_azs"},
      new int[] {2},
      new int[] {R.layout.row_azs});
    viewsWithIds = new SparseIntArray();
    // buttonRemove is the only id-mapped view, and it takes slot 3.
    viewsWithIds.put(R.id.buttonRemove, 3);
  }
  
  public AzsRowBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
  }

  private AzsRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
        , (CardDetailsBinding) bindings[2]
        , (com.daimajia.swipe.SwipeLayout) bindings[0]
        );
    this.dirtyFlags = -1L;
    // Link the included layout's binding to this one
    if (this.contentBinding != null) {
      setContainedBinding(this.contentBinding);
    }
    this.swipeLayout.setTag(null);
    // Slot 1 stays in this class as rootLayout instead of going to the base constructor.
    this.rootLayout = (LinearLayout) bindings[1];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
    // Clears this binding first, then runs any pending bindings in the included row.
    executeBindingsOn(contentBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Dirty state in the included row makes this binding report pending work too.
    if (contentBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2L;
    }
    // The included binding is marked after this one and before requestRebind().
    contentBinding.invalidateAll();
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id as handled without keeping it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
