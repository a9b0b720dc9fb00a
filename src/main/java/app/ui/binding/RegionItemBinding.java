/*
 * Binds a selectable list row with a name, a selection image and a divider under a RelativeLayout
 * root. mapBindings fills four slots, and ImageItemBindingBase receives them in the order divider,
 * image, root, text. The methods below keep only a dirty flag, since no data is bound.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import ru.brarotra.rosneft.R;

public class RegionItemBinding extends ImageItemBindingBase  {

    /**
     * Slots 1 to 3 hold the name, the selection image and the divider; slot 0 is taken by the
     * root.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(ru.brarotra.rosneft.R.id.regionNameTextView, 1);
        viewIds.put(ru.brarotra.rosneft.R.id.regionIsSelectedImageView, 2);
        viewIds.put(ru.brarotra.rosneft.R.id.regionDivider, 3);
    }
    public long mDirtyFlags = -1L;

    public RegionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }
    private RegionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // itemLayout is the base field holding slot 0, the root.
        this.itemLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag; the name and image are left as the caller set them.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
