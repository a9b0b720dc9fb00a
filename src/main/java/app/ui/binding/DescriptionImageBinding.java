/*
 * Binds a three-view layout, a root with a description text and a ProportionalImageView, with no
 * included layouts. The constructor maps and casts the views, then invalidateAll() marks the
 * binding dirty. executeBindings() only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.component.ProportionalImageView;

public class DescriptionImageBinding extends ProportionalImageBinding {
  public long dirtyFlags;
  
  public static final SparseIntArray viewsWithIds;
  
  public final android.widget.RelativeLayout rootLayout;
  
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.description, 1);
    viewsWithIds.put(ru.brarotra.rosneft.R.id.image, 2);
  }
  
  public DescriptionImageBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Three slots with no includes: 0 root, 1 description, 2 image.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
  }

  private DescriptionImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count, so no observable fields are registered.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (ProportionalImageView) bindings[2]
        );
    // All bits are set until invalidateAll() replaces them with 1.
    this.dirtyFlags = -1L;
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
      // True from construction until the first executeBindings(): the value goes from -1, to 1 in
      // invalidateAll(), to 0.
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Guarded by the instance lock shared with executeBindings() and hasPendingBindings().
      dirtyFlags = 1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Takes any variable id as handled and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
