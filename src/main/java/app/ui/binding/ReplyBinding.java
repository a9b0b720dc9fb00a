/*
 * Binds a reply screen whose root is a coordinator layout holding a question text and a web view.
 * ViewDataBinding.mapBindings fills three slots: the root by tag and the other two by id. The
 * constructor passes the text and the web view to ReplyBindingBase, registers itself on the root
 * and marks itself dirty. A rebind only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class ReplyBinding extends ReplyBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 1 is the question text and slot 2 the web view.
        viewIds.put(R.id.text_question, 1);
        viewIds.put(R.id.web_reply, 2);
    }

    public final CoordinatorLayout rootLayout;

    /**
     * -1 until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags=-1;

    public ReplyBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots and no includes, so null is passed for included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // Views are mapped once and handed over here, since nothing may run before super()
    private ReplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are cast in ReplyBindingBase's order: the text from slot 1, then the web view
        // from slot 2.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (WebView) bindings[2]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            // Only the own flag counts, because there are no child bindings.
            return this.dirtyFlags != 0;
        }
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
            // Clearing the flag is the only rebind work.
            this.dirtyFlags = 0;
        }
    }
}
