/*
 * Binds the splash layout. mapBindings fills a seven-slot array with the LinearLayout root in slot
 * 0 and six ids in slots 1 to 6, and the constructor casts them in SplashBindingBase's parameter
 * order. The binding is tagged onto its root and marked dirty. The layout has no variables or
 * observed fields, so executeBindings only clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class SplashBinding extends SplashBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    // view ids mapped to their slot in the bindings array
    static {
        viewIdMap.put(R.id.logoRn, 1);
        viewIdMap.put(R.id.textExp, 2);
        viewIdMap.put(R.id.logo, 3);
        viewIdMap.put(R.id.eventDate, 4);
        viewIdMap.put(R.id.relative, 5);
        viewIdMap.put(R.id.text_exp_continue, 6);
    }

    public SplashBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private SplashBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // Slot 4 (eventDate) is the event text, 3 (logo) is fuelImage, 1 (logoRn) is logoImage, 5
        // (relative) is the FrameLayout, 2 (textExp) is an ImageView and 6 (text_exp_continue) is
        // the continue text.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[2]
            , (AppCompatTextView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets code that holds only the root view get back this binding.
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
            // Clearing the flags under the lock pairs with the locked read in hasPendingBindings.
            this.dirtyFlags = 0;
        }
    }
}
