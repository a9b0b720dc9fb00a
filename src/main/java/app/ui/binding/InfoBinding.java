/*
 * Binds the info screen layout. mapBindings fills a six-slot array with the coordinator root in
 * slot 0 and five ids in slots 1 to 5, and the constructor casts those views into InfoBindingBase.
 * The binding is tagged onto the root and marked dirty. The layout has no variables or observed
 * fields, so executeBindings only clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class InfoBinding extends InfoBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final CoordinatorLayout rootLayout;

    // view ids mapped to their slot in the bindings array
    static {
        viewIdMap.put(R.id.content, 1);
        // The fully qualified R names the same class as the imported R used on the line above.
        viewIdMap.put(ru.brarotra.rosneft.R.id.button_rules, 2);
        viewIdMap.put(ru.brarotra.rosneft.R.id.button_faq, 3);
        viewIdMap.put(ru.brarotra.rosneft.R.id.web_info, 4);
        viewIdMap.put(ru.brarotra.rosneft.R.id.text_error, 5);
    }

    public InfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private InfoBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // Slot 3 (button_faq) becomes faqButton, slot 2 becomes rulesButton and slot 1 becomes
        // contentLayout. Slots 5 and 4 go in as the error text and the WebView.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[3]
            , (AppCompatButton) bindings[2]
            , (LinearLayout) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (WebView) bindings[4]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(ru.brarotra.rosneft.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag is set under the instance lock, and hasPendingBindings reads it under the
            // same lock, so it sees a nonzero value until executeBindings clears it.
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
