/*
 * Builds the binding for a fuel form layout with no variables. The public constructor maps ten
 * slots using viewIdMap. The private one casts them and passes them to EditFormBaseBinding in that
 * constructor's order, keeping only the scroll view itself. Pending work is one dirty flag under
 * the instance lock: invalidateAll sets it and requests a rebind, and executeBindings clears it
 * without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.common.EditTextWithInputFilter;

/**
 * Fuel expense form binding: date, liters, cost and comment inputs with their TextInputLayouts and
 * a focus layout. It keeps no variables.
 */
public class FuelFormBinding extends EditFormBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final NestedScrollView scrollView;

    // view ids mapped to their slot in the bindings array
    static {
        viewIdMap.put(R.id.focus_layout, 1);
        viewIdMap.put(R.id.textInputLayoutDate, 2);
        viewIdMap.put(R.id.editDate, 3);
        viewIdMap.put(R.id.textInputLayoutLiters, 4);
        viewIdMap.put(R.id.editLiters, 5);
        viewIdMap.put(R.id.textInputLayoutCost, 6);
        viewIdMap.put(R.id.editCost, 7);
        viewIdMap.put(R.id.textInputLayoutComment, 8);
        viewIdMap.put(R.id.editComment, 9);
    }

    public FuelFormBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root NestedScrollView at 0, then the nine ids above at 1 to 9, with each
        // input layout placed directly before its edit text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private FuelFormBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // The edits come first, in the order comment 9, cost 7, date 3, liters 5. Then come the
        // focus layout at 1 and the input layouts 8, 6, 2, 4. The casts must match the base
        // constructor's parameter types.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[9]
            , (EditTextWithInputFilter) bindings[7]
            , (AppCompatEditText) bindings[3]
            , (EditTextWithInputFilter) bindings[5]
            , (LinearLayout) bindings[1]
            , (TextInputLayout) bindings[8]
            , (TextInputLayout) bindings[6]
            , (TextInputLayout) bindings[2]
            , (TextInputLayout) bindings[4]
            );
        this.scrollView = (NestedScrollView) bindings[0];
        // Clears the plain tag on the scroll view; the binding itself is then stored under root's
        // keyed R.id.dataBinding tag.
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
