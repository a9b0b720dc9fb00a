/*
 * Data binding for a FrameLayout root holding one WebView. The WebView is reached by id through
 * slot 1, and the root sits in slot 0. The dirty flag tracks only whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class WebViewBinding extends AbstractWebViewBinding {

    public static final SparseIntArray viewsWithIds;
    public final FrameLayout rootLayout;
    public long dirtyFlags;

    public WebViewBinding(DataBindingComponent bindingComponent, View view) {
        // 2 slots: the root and the WebView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewsWithIds));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // No observed local fields, so the count passed up is 0.
        super(bindingComponent, view, 0, (WebView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's plain tag once mapping has used it.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the all-bits-set start value with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, so the flag is never set by a
        // variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0) ? true : false;
        }
    }

    static {
        // Maps the web_view id to slot 1, matching the cast in the private constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.web_view, 1);
    }
}
