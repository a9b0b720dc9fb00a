/*
 * Binds the country choice layout. mapBindings fills a three-slot array with the root in slot 0
 * and the two country buttons in slots 1 and 2, and the constructor hands the buttons to
 * CountryBindingBase. The layout has no variables or observed fields, so executeBindings only
 * clears the dirty flags that invalidateAll set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class CountryBinding extends CountryBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    // view ids mapped to their slot in the bindings array
    static {
        // These slot numbers must match the indexes the constructor reads below.
        viewIdMap.put(R.id.button_country_russia, 1);
        viewIdMap.put(R.id.button_country_belurussia, 2);
    }

    public CountryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private CountryBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // Slot 2 (button_country_belurussia) is passed first and becomes belarusButton, and slot 1
        // becomes russiaButton.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and asks for a rebind right after construction.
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
