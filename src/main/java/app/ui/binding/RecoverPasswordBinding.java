/*
 * Binds the password recovery screen: a CoordinatorLayout in slot 0 and twelve views found by id
 * in slots 1 to 12. These are a title, a code input, a sender number, a resend button, the new
 * password, a restrictions container with four hint texts, the repeated password and a finish
 * button. The private constructor passes the twelve to AbstractCredentialsBinding in the order
 * that base constructor takes them, which is not slot order. dirtyFlags goes from -1 to 1 and then
 * to 0, and no variables are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;

public class RecoverPasswordBinding extends AbstractCredentialsBinding {

    public static final SparseIntArray viewIdMap;

    static {
        // Each index here must match the cast of the same slot in the private constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.text_recover_pass_title, 1);
        viewIdMap.put(R.id.code, 2);
        viewIdMap.put(R.id.sender_number, 3);
        viewIdMap.put(R.id.btn_resend_code, 4);
        viewIdMap.put(R.id.pass_new, 5);
        viewIdMap.put(R.id.containerPassRestrictions, 6);
        viewIdMap.put(R.id.textMinSymbols, 7);
        viewIdMap.put(R.id.textCapitalLetters, 8);
        viewIdMap.put(R.id.textNonCapitalLetters, 9);
        viewIdMap.put(R.id.textNumbers, 10);
        viewIdMap.put(R.id.pass_new_repeat, 11);
        viewIdMap.put(R.id.btn_finish_recover, 12);
    }

    public final CoordinatorLayout rootLayout;
    public long dirtyFlags;

    public RecoverPasswordBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {

        // 13 slots: slot 0 plus the twelve ids mapped to 1 through 12. Moving an index above 12
        // would need a larger count.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, RecoverPasswordBinding.viewIdMap));
    }

    // Takes the views mapped once by the public constructor.
    private RecoverPasswordBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] bindings) {

        // Argument order by slot is 12, 4, 2, 6, 5, 11, 3, 8, 7, 9, 10, 1. That is finish, resend,
        // code, restrictions container, new password, repeat password, sender number, then capital
        // letters, min symbols, lowercase letters, numbers and title. Any change to the base
        // constructor means checking every index again.
        super(bindingComponent, view, 0, (AppCompatButton) bindings[12], (AppCompatButton) bindings[4], (TextInput) bindings[2], (LinearLayout) bindings[6], (TextInput) bindings[5], (TextInput) bindings[11], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[1]);
        // Every bit is set until invalidateAll() below replaces it with 1L.
        this.dirtyFlags = -1L;
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
