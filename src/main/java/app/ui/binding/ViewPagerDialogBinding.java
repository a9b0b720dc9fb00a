/*
 * Binds a dialog with a ViewPager, a dismiss text and an included indicator layout, all inside a
 * RelativeLayout overlay on a CoordinatorLayout root. The public constructor maps five slots, and
 * sIncludes places the indicator's binding in slot 2. The private one casts the slots for the
 * superclass and registers the indicator as contained. It also keeps the root and the overlay as
 * fields and clears their tags. invalidateAll, hasPendingBindings and executeBindings each cover
 * the indicator as well.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import ru.brarotra.rosneft.R;

public class ViewPagerDialogBinding extends ViewPagerIndicatorBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include sits in slot 1, the overlay, and its binding goes to slot 2.
    sIncludes.setIncludes(1, new String[] {"view_indicator"}, new int[] {2}, new int[] {R.layout.view_indicator});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_pager, 3);
    sViewsWithIds.put(R.id.dismiss, 4);
  }

  public final CoordinatorLayout rootLayout;

  public final RelativeLayout overlayLayout;

  public long mDirtyFlags = -1;

  public ViewPagerDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  // Receives the views already mapped from the layout
  private ViewPagerDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (AppCompatTextView) bindings[4]
        , (IndicatorBinding) bindings[2]
        , (ViewPager) bindings[3]
        );
    // Once registered, the indicator's rebind requests go through this binding.
    ViewDataBinding indicatorBinding = this.indicator;
    if (indicatorBinding != null) {
        setContainedBinding(indicatorBinding);
    }
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.overlayLayout = (RelativeLayout) bindings[1];
    this.overlayLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value is 2 rather than 1 because the local field count passed to the superclass is
        // 1; any non-zero value counts as pending.
        mDirtyFlags = 2;
    }
    indicator.invalidateAll();
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if(mDirtyFlags != 0) {
            return true;
        }
    }
    if (indicator.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the indicator's pending bindings right after this binding's flag is cleared.
    executeBindingsOn(indicator);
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
