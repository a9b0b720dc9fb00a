/*
 * Turns a CoordinatorLayout root and a WebView found by id into typed references. The public
 * constructor maps a 2-slot array, hands the WebView in slot 1 to WebViewBinding4 and keeps slot 0
 * as rootLayout. Pending work is tracked only in dirtyFlags, which is set by invalidateAll(),
 * cleared by executeBindings() and read by hasPendingBindings().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class WebInfoBinding extends WebViewBinding4 {

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The WebView lands in slot 1; slot 0 is the root.
        viewsWithIds.put(R.id.web_info, 1);
    }


    public final CoordinatorLayout rootLayout;
    /**
     * -1 means pending until executeBindings() sets it to 0.
     */
    public long dirtyFlags = -1;

    public WebInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        // 2 slots: the root plus the WebView, with no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private WebInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , (WebView) bindings[1]

        );

        rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the tag mapBindings() used to find the root.
        rootLayout.setTag(null);

        // Stores this binding on the root so the library can find it from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view values are set; the pass only clears the flag.
            dirtyFlags = 0;
        }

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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 keeps hasPendingBindings() true until executeBindings() runs.
            dirtyFlags = 1;
        }

        requestRebind();
    }
}
