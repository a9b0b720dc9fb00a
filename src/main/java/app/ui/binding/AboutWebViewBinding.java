/*
 * Binds a layout whose root FrameLayout holds a WebView. The public constructor has mapBindings
 * fill a two-slot array: slot 0 is the root, found by its layout tag, and slot 1 is the view with
 * id about_web_view. The WebView goes to WebViewBinding3 and the root is kept as webContainer. The
 * dirty flag starts with every bit set, invalidateAll() narrows it to 0x1, and executeBindings()
 * clears it without updating any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class AboutWebViewBinding extends WebViewBinding3  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The value is a slot index in the array mapBindings returns, so it must stay below the
        // count of 2 passed in the constructor.
        sViewsWithIds.put(R.id.about_web_view, 1);
    }
    // views
    public final android.widget.FrameLayout webContainer;

    public AboutWebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private AboutWebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
        );
        this.webContainer = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that let mapBindings find the root.
        this.webContainer.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) can return it
        // later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings() report pending changes until executeBindings() resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, although the class has no variable field to store the value in.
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
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
