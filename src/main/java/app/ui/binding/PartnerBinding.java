/*
 * Binds the partner detail layout. mapBindings fills a four-slot array with the LinearLayout root
 * in slot 0 and the logo, title and description in slots 1 to 3, and the constructor casts them
 * into WebContentBinding. The binding is tagged onto its root and marked dirty, and
 * executeBindings only clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class PartnerBinding extends WebContentBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    // view ids mapped to their slot in the bindings array
    static {
        viewIdMap.put(R.id.partner_logo, 1);
        viewIdMap.put(R.id.detail_title, 2);
        viewIdMap.put(R.id.partner_description, 3);
    }

    public PartnerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private PartnerBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // The slots go in as 2, 3, 1: the title text, the description cast to WebView, and the
        // logo image.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (WebView) bindings[3]
            , (AppCompatImageView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are zero only after executeBindings has run since the last invalidateAll.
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
