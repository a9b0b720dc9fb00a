/*
 * Binds a screen with a CoordinatorLayout in slot 0, a WebView in slot 1, a progress bar in slot 2
 * and an R.id.continueButton text view in slot 3. The three child views go to WebViewBinding2. The
 * public constructor maps the tree once, and the private one clears the root's tag, tags the root
 * with this binding and calls invalidateAll(). dirtyFlags goes from -1 to 1 and then to 0 after
 * executeBindings(), which does nothing else because no variables are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class WebViewScreenBinding extends WebViewBinding2 {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Indices 1 to 3 must match the casts in the private constructor and stay below the slot
        // count of 4.
        viewIdMap.put(R.id.textWebView, 1);
        viewIdMap.put(R.id.loadTextWebViewDataProgressBar, 2);
        viewIdMap.put(R.id.continueButton, 3);
    }

    public final CoordinatorLayout rootLayout;
    public long dirtyFlags;

    public WebViewScreenBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {

        // 4 slots: the root plus the three ids mapped to 1, 2 and 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, WebViewScreenBinding.viewIdMap));
    }

    // Takes the views mapped once by the public constructor.
    private WebViewScreenBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] bindings) {

        // Arguments run from slot 3 down to slot 1: the continue view becomes title, slot 2
        // becomes progressBar and slot 1 becomes webView.
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[3], (ProgressBar) bindings[2], (WebView) bindings[1]);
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
