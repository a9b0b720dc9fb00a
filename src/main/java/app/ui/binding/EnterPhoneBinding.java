/*
 * Turns an inflated view tree into typed references for a phone and password form with an included
 * error layout. The public constructor passes the static includes and viewsWithIds tables to
 * mapBindings(), which fills a 13-slot array. The private constructor casts those slots into the
 * FormBinding2 fields and this class's own fields, and links the included error binding to this
 * one. After that, invalidateAll(), executeBindings() and hasPendingBindings() work through
 * dirtyFlags, and each also forwards to errorBinding. No variables or observable fields feed these
 * views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;

public class EnterPhoneBinding extends FormBinding2 {

    /**
     * 13 is the size of the array mapBindings() fills. Slot 0 is the root, slot 1 the error
     * container, slot 2 the included binding, and slots 3 through 12 are the ids listed below.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray viewsWithIds;

    static {
        // The view in slot 1 includes the view_technical_work_error layout, and that layout's
        // binding goes into slot 2. The three arrays are parallel, with one entry per include.
        includes.setIncludes(1, new String[] {"view_technical_work_error"}, new int[] {2}, new int[] {ru.brarotra.rosneft.R.layout.view_technical_work_error});
        // Maps each view id to the slot it lands in, so mapBindings() can place views that carry
        // an id.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.enterPhoneScrollView, 3);
        viewsWithIds.put(R.id.phone, 4);
        viewsWithIds.put(R.id.passNewEditText, 5);
        viewsWithIds.put(R.id.containerPassRestrictions, 6);
        viewsWithIds.put(R.id.textMinSymbols, 7);
        viewsWithIds.put(R.id.textCapitalLetters, 8);
        viewsWithIds.put(R.id.textNonCapitalLetters, 9);
        viewsWithIds.put(R.id.textNumbers, 10);
        viewsWithIds.put(R.id.passNewRepeatEditText, 11);
        viewsWithIds.put(R.id.errorLayout, 12);
    }


    public final RelativeLayout rootLayout;
    public final FrameLayout errorContainer;
    public final CardItemBinding errorBinding;
    /**
     * -1 sets every bit, so a new binding reports pending work until executeBindings() clears it.
     */
    public long dirtyFlags = -1;

    public EnterPhoneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        // The mapped array is built here and handed to the private constructor, so it exists
        // before any field is cast from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private EnterPhoneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot given to its id above. For example, R.id.phone was put at
        // 4, so bindings[4] is cast to TextInput. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0

                , (LinearLayout) bindings[6]

                , (NestedScrollView) bindings[3]

                , (RelativeLayout) bindings[12]

                , (TextInput) bindings[5]

                , (TextInput) bindings[11]

                , (TextInput) bindings[4]

                , (AppCompatTextView) bindings[8]

                , (AppCompatTextView) bindings[7]

                , (AppCompatTextView) bindings[9]

                , (AppCompatTextView) bindings[10]

        );

        rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings() read on this view, since the view is already found.
        rootLayout.setTag(null);

        errorContainer = (FrameLayout) bindings[1];
        errorContainer.setTag(null);

        errorBinding = (CardItemBinding) bindings[2];
        // the included error layout binding keeps a reference to its containing binding
        if (errorBinding != null) {
            // Once the included binding knows its container, a rebind it requests is routed
            // through this binding.
            setContainedBinding(errorBinding);
        }

        // Stores this binding on the root under R.id.dataBinding so the library can look it up
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() uses errorBinding, so it must run only after errorBinding is assigned.
        invalidateAll();

    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value; executeBindings() reads no variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Worked trace: the field starts at -1, the constructor's invalidateAll() sets it to
            // 1, and this pass resets it to 0. The reset happens under the same lock that
            // hasPendingBindings() reads with.
            dirtyFlags = 0;
        }

        // Runs the included binding's pending work within this pass, so flushing the parent also
        // flushes the error layout.
        executeBindingsOn(errorBinding);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // A clean parent still reports pending work while the included binding has any, for
        // example right after errorBinding.invalidateAll().
        if (errorBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        // Marking this binding as 1 and then the included binding means both report pending work
        // before requestRebind() runs.
        synchronized(this) {
            dirtyFlags = 1;
        }

        errorBinding.invalidateAll();

        // Asks the library to schedule executeBindings(). Both flags are set first, so the
        // scheduled pass sees them.
        requestRebind();
    }
}
