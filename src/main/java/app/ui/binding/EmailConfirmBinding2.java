/*
 * Builds the binding for an e-mail dialog layout with no variables. The public constructor maps
 * the tree into five slots using viewIdMap. The private one casts the slots and hands them to
 * ButtonsInputBaseBinding in that constructor's parameter order, not in slot order. One dirty
 * flag, guarded by the instance lock, tracks pending work: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;

/**
 * Short e-receipt dialog binding: a message, an e-mail input and two buttons. It keeps no variables.
 */
public class EmailConfirmBinding2 extends ButtonsInputBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    // view ids mapped to their slot in the bindings array
    static {
        viewIdMap.put(R.id.textFirstPart, 1);
        viewIdMap.put(R.id.email, 2);
        viewIdMap.put(R.id.btn_yes_email, 3);
        viewIdMap.put(R.id.btn_no_email, 4);
    }

    public EmailConfirmBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four ids registered above at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private EmailConfirmBinding2(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // The buttons from slots 3 and 4 go first, then the input from slot 2 and the text from
        // slot 1; the order must match ButtonsInputBaseBinding's constructor.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[3]
            , (AppCompatButton) bindings[4]
            , (TextInput) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the flag to 1, so hasPendingBindings reports true until executeBindings clears
            // it.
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
