package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.component.ProportionalImageView;

/**
 * Binding for a description text with a proportional image. There are three slots: the root
 * RelativeLayout, the description at 1 and the image at 2.
 */
public class DescriptionImageBinding extends ProportionalImageBinding {
  public long dirtyFlags;
  
  public static final SparseIntArray viewsWithIds;
  
  public final android.widget.RelativeLayout rootLayout;
  
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.description, 1);
    viewsWithIds.put(com.facebook.R.id.image, 2);
  }
  
  public DescriptionImageBinding(e.m.c_2 bindingComponent,
      View root) {
    // The count 3 must exceed the largest index in viewsWithIds (2).
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
  }

  private DescriptionImageBinding(e.m.c_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (ProportionalImageView) bindings[2]
        );
    // All bits are set until h() replaces them with 1.
    this.dirtyFlags = -1L;
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    h();
  }

  @Override
  public void c() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean f() {
    synchronized(this) {
      // Any set bit means pending work.
      return dirtyFlags != 0;
    }
  }

  @Override
  public void h() {
    synchronized(this) {
      // Guarded by the instance lock shared with c() and f().
      dirtyFlags = 1L;
    }
    m();
  }
}
