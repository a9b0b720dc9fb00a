/*
 * Binds a five-slot layout: a LinearLayout root, a TextInputLayout, a TextInputEditText, a
 * RecyclerView and an empty-list text view. The constructor maps the four ids to slots 1 to 4,
 * casts them into SearchBinding fields and marks the binding dirty. executeBindings() only clears
 * the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class RegionSearchBinding extends SearchBinding {
  public long dirtyFlags;
  
  public static final SparseIntArray viewsWithIds;
  
  public final LinearLayout rootLayout;
  
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.regionSearchLayout, 1);
    viewsWithIds.put(R.id.regionSearchEditText, 2);
    viewsWithIds.put(R.id.regionRecyclerView, 3);
    viewsWithIds.put(R.id.emptyRegionList, 4);
  }
  
  public RegionSearchBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Five slots with no includes: 0 is the root, and 1 to 4 come from viewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
  }

  private RegionSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passed in reverse slot order, 4 down to 1, to match the base parameters.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        );
    // All bits are set until invalidateAll() below replaces them with 1.
    this.dirtyFlags = -1L;
    this.rootLayout = (LinearLayout) bindings[0];
    // Resets the root's tag now that mapping is done.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero from construction until executeBindings() runs.
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // dirtyFlags is only touched under the instance lock, so executeBindings() and invalidateAll() cannot interleave.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
