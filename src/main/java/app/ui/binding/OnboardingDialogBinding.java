/*
 * Binds an onboarding dialog made of a view pager and a bottom bar that holds a dismiss text and
 * an included page-indicator layout with its own binding. mapBindings fills six slots from
 * INCLUDES and the three-entry id table. The indicator binding is contained by this one, and each
 * dirty, pending and execute step runs on this binding first and then on footer.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import ru.brarotra.rosneft.R;

public class OnboardingDialogBinding extends ViewPagerBinding2 {

    @Nullable
    public static final IncludedLayouts INCLUDES;
    static {
        INCLUDES = new IncludedLayouts(6);
        // The indicator include sits inside the view in slot 1, and its binding is stored in slot
        // 2.
        INCLUDES.setIncludes(1, new String[] {"view_indicator"}, new int[] {2}, new int[] {R.layout.view_indicator});
    }
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Ids take slots 3–5, after the root (0), the bottom bar (1) and the include (2).
        viewIdMap.put(R.id.view_pager, 3);
        viewIdMap.put(R.id.bottom_layout, 4);
        viewIdMap.put(R.id.dismiss, 5);
    }
    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final RelativeLayout bottomLayout;
    public long dirtyFlags = -1;

    public OnboardingDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 6, INCLUDES, viewIdMap));
    }

    private OnboardingDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount is 1. Slot 4, the bottom_layout id, is passed as a FrameLayout, slot 5
        // as the dismiss text, slot 2 as the indicator binding and slot 3 as the pager.
        super(bindingComponent, view, 1,
                (FrameLayout) bindings[4],
                (AppCompatTextView) bindings[5],
                (IndicatorBinding) bindings[2],
                (ViewPager) bindings[3]);

        // Skipped when the include is absent and slot 2 is null.
        if (footer != null) {
            setContainedBinding(this.footer);
        }
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is the view that contains the include, kept here as a RelativeLayout; its mapping
        // tag is cleared too.
        this.bottomLayout = (RelativeLayout) bindings[1];
        this.bottomLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 shifted by the local field count of one gives 0x2.
            dirtyFlags = 0x2L;
        }
        this.footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flag is checked under the lock, and the child's state outside it.
        if (this.footer.hasPendingBindings()) {
            return true;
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

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the indicator binding's pending work after clearing this binding's flag.
        executeBindingsOn(this.footer);
    }
}
