/*
 * Binds a swipeable list item. mapBindings fills a five-slot array whose slot 0 is the SwipeLayout
 * root, and the constructor casts all five slots into SwipeItemBindingBase. No separate root field
 * is kept, because the base's swipeLayout is the root. The binding is tagged onto that root and
 * marked dirty, and executeBindings only clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;

import ru.brarotra.rosneft.R;

public class SwipeItemBinding extends SwipeItemBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    // view ids mapped to their slot in the bindings array
    static {
        viewIdMap.put(R.id.buttonEdit, 1);
        viewIdMap.put(R.id.buttonRemove, 2);
        viewIdMap.put(R.id.viewItemClick, 3);
        viewIdMap.put(R.id.name, 4);
    }

    public SwipeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private SwipeItemBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // Slots 1 and 2 are the edit and remove buttons, 4 is the name text, 0 is the swipe root
        // and 3 is the click area.
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[1]
            , (AppCompatImageButton) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (SwipeLayout) bindings[0]
            , (LinearLayout) bindings[3]
            );
        // The base constructor has already set swipeLayout, so here it is the slot 0 root.
        this.swipeLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
