/*
 * Binds the card number screen. The constructor maps seven slots: the CoordinatorLayout root in
 * slot 0, a FrameLayout in slot 1, the included view_technical_work_error binding in slot 2, and
 * slots 3 to 6 from the ids in sViewsWithIds. Slots 3 to 6 go to InputBinding, while the root, the
 * frame and the included binding stay here as fields. invalidateAll(), hasPendingBindings() and
 * executeBindings() each also act on the included binding, so the two are marked, checked and run
 * together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class CardNumberBinding extends InputBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 7 slots that mapBindings is asked to fill.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // An include found inside the view in slot 1 is bound into slot 2 with the named layout.
        sIncludes.setIncludes(1
            , new String[] {"view_technical_work_error"}
            , new int[] {2}
            , new int[] {R.layout.view_technical_work_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.enterCardScrollView, 3);
        sViewsWithIds.put(R.id.card_number, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
        sViewsWithIds.put(R.id.errorLayout, 6);
    }
    // views
    public final android.widget.FrameLayout containerFrame;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    public final CardItemBinding errorLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    public CardNumberBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardNumberBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of their ids (btn_next, card_number,
        // enterCardScrollView, errorLayout), not slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (ru.brarotra.rosneft.base.ui.component.edittext.TextInput) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.containerFrame = (android.widget.FrameLayout) bindings[1];
        this.containerFrame.setTag(null);
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.errorLayout = (CardItemBinding) bindings[2];
        if (this.errorLayout!= null) {
            // Registers the included binding as a child, so a rebind it requests is routed through
            // this binding.
            setContainedBinding(this.errorLayout);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a clean parent with a dirty child
        // still reports true.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's own flag has been cleared.
        executeBindingsOn(errorLayout);
    }
}
