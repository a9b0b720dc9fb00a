/*
 * Binds a seven-slot layout whose root RelativeLayout also serves as sumLayout, with a PieChart
 * and five text views and no included layouts. The constructor maps and casts the views, then
 * marks the binding dirty. executeBindings() only resets the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class OperationSumBinding extends OperationChartBaseBinding {
  public long dirtyFlags;
  
  public static final SparseIntArray viewsWithIds;
  
  static {
    // Slots 1 to 6 come from these ids; slot 0 is the root.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.sum_text, 1);
    viewsWithIds.put(R.id.sum_text_two, 2);
    viewsWithIds.put(R.id.operation_chart, 3);
    viewsWithIds.put(R.id.sum, 4);
    viewsWithIds.put(R.id.azs_sum, 5);
    viewsWithIds.put(R.id.partner_sum, 6);
  }
  
  public OperationSumBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewsWithIds));
  }

  private OperationSumBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, is passed as sumLayout, so the base class's sumLayout and the root view
    // are the same object.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.github.mikephil.charting.charts.PieChart) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.dirtyFlags = -1L;
    // Clears the root's tag, reached here through sumLayout.
    this.sumLayout.setTag(null);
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
      // True until executeBindings() runs, since invalidateAll() in the constructor leaves the
      // value at 1.
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the -1 from the constructor. The write is guarded by the lock shared with executeBindings() and
      // hasPendingBindings().
      dirtyFlags = 1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id counts as handled, and none is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
