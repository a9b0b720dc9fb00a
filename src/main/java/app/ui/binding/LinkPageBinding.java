/*
 * Binds the link page layout to the base class fields. The public constructor collects the five
 * id-tagged views and the root relative layout into one array. The private constructor casts each
 * slot to the type the base constructor expects, and the binding then marks itself dirty. With no
 * variables to bind, each rebind only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class LinkPageBinding extends LinkPageBaseBinding {
    /**
     * Slot numbers 1 to 5 index the array that mapBindings returns. Its length of 6 leaves slot 0
     * free, and the private constructor reads that slot as the root layout.
     */
    public static final SparseIntArray linkIds = new SparseIntArray();

    static {
        linkIds.put(R.id.virtual_card, 1);
        linkIds.put(R.id.save_to_wallet_layout, 2);
        linkIds.put(R.id.link, 3);
        linkIds.put(R.id.bottom_link, 4);
        linkIds.put(R.id.coffee_tickets_link_page2, 5);
    }
    public LinkPageBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, linkIds));
    }

    // Receives the views looked up by id from the layout.
    private LinkPageBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] mapBindings) {
        super(_bindingComponent, _root, 0
        ,(FrameLayout) mapBindings[4],(AppCompatTextView) mapBindings[5],(TextView) mapBindings[3]
        ,(LinearLayout) mapBindings[2],(LinearLayout) mapBindings[1]);
        rootLayout= (RelativeLayout) mapBindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view under the data-binding tag key, so it can be found
        // from the view later.
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public long dirtyFlags = -1;
    public final RelativeLayout rootLayout;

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
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
