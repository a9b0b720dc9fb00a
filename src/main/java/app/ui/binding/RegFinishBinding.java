/*
 * Binds a fourteen-slot form layout with six text inputs, two check boxes, a finish button and a
 * scroll view, plus an included error layout whose binding is kept as technicalWorkError. The
 * public constructor fills the slots through mapBindings, and the private one casts them into
 * ProfileFormBinding fields and this class's own. The overrides keep the included binding's dirty
 * state tied to this one's.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;

public class RegFinishBinding extends ProfileFormBinding {
  public long dirtyFlags;
  
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  
  public static final SparseIntArray viewsWithIds;
  
  public final RelativeLayout rootLayout3;

  public final FrameLayout errorLayout;

  public final CardItemBinding technicalWorkError;
  
  static {
    // Fourteen slots: 0 is the root, 1 the frame hosting the include, 2 its binding, and 3 to 13
    // the ids below.
    includedLayouts = new ViewDataBinding.IncludedLayouts(14);
    includedLayouts.setIncludes(1, 
      new String[] {"view_technical_work_error"},
      new int[] {2},
      new int[] {R.layout.view_technical_work_error});
    viewsWithIds = new SparseIntArray();
    // sex maps to slot 9 and is cast to a TextInput, like the name, email and birthday fields.
    viewsWithIds.put(R.id.regFinishScrollView, 3);
    viewsWithIds.put(R.id.last_name, 4);
    viewsWithIds.put(R.id.name, 5);
    viewsWithIds.put(R.id.middle_name, 6);
    viewsWithIds.put(R.id.email, 7);
    viewsWithIds.put(R.id.birthday, 8);
    viewsWithIds.put(R.id.sex, 9);
    viewsWithIds.put(R.id.btn_notifications, 10);
    viewsWithIds.put(R.id.btn_email_receives, 11);
    viewsWithIds.put(R.id.btn_finish_reg, 12);
    viewsWithIds.put(R.id.errorLayout, 13);
  }
  
  public RegFinishBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
  }

  private RegFinishBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base parameter order, so birthday, in slot 8, is passed first.
    super(bindingComponent, root, 0
        , (TextInput) bindings[8]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
        , (androidx.appcompat.widget.AppCompatButton) bindings[12]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
        , (TextInput) bindings[7]
        , (RelativeLayout) bindings[13]
        , (TextInput) bindings[4]
        , (TextInput) bindings[6]
        , (TextInput) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (TextInput) bindings[9]
        );
    this.dirtyFlags = -1L;
    this.rootLayout3 = (RelativeLayout) bindings[0];
    this.rootLayout3.setTag(null);
    // This errorLayout field is slot 1, the include host. The view with id errorLayout is slot 13
    // and goes to the base class as a RelativeLayout.
    this.errorLayout = (FrameLayout) bindings[1];
    this.errorLayout.setTag(null);
    // Slot 2 holds the binding that mapBindings created for view_technical_work_error.
    this.technicalWorkError = (app.ui.binding.CardItemBinding) bindings[2];
    // Link the included layout's binding to this one
    if (technicalWorkError != null) {
      setContainedBinding(technicalWorkError);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
    // Pending bindings of the included error layout run after this binding's flags are cleared.
    executeBindingsOn(technicalWorkError);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work even when only the included binding is dirty.
    if (technicalWorkError.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    // Marks the included binding as well, before requestRebind() runs.
    technicalWorkError.invalidateAll();
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted as handled, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
