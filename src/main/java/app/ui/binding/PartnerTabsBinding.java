/*
 * Binds a partner detail screen: a tab strip, a logo card and image, title and subtitle texts, and
 * a custom pager. Six ids take slots 1–6, mapBindings fills seven, and the CoordinatorLayout root
 * in slot 0 is kept in this class. With no variables or observed fields, invalidateAll only sets
 * one dirty bit and requests a rebind, and executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.component.HorizontalScrolledYMapViewPager;

public class PartnerTabsBinding extends TabbedPagerBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Slot numbers must stay below the count of seven passed to mapBindings, since that count
        // sizes the array; adding an id means raising the count.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tabs, 1);
        viewIdMap.put(R.id.partner_logo_container, 2);
        viewIdMap.put(R.id.partner_logo, 3);
        viewIdMap.put(R.id.detail_title, 4);
        viewIdMap.put(R.id.detail_sub_title, 5);
        viewIdMap.put(R.id.pager, 6);
    }

    public long dirtyFlags = -1;
    @NonNull
    public final CoordinatorLayout rootLayout;

    public PartnerTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    private PartnerTabsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passed in reverse slot order, 5 down to 1, then 6 for the pager in third place:
        // subtitle, title, pager, logo, logo card, tabs.
        super(bindingComponent, view, 0,
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[4],
                (HorizontalScrolledYMapViewPager) bindings[6],
                (AppCompatImageView) bindings[3],
                (CardView) bindings[2],
                (TabLayout) bindings[1]);

        // The root is not passed to the superclass, so this class keeps it.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings clears the flag that invalidateAll set.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and its value dropped.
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
}
