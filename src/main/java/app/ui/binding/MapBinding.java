/*
 * Binds the map layout. mapBindings fills a four-slot array holding the coordinator root, the
 * RelativeLayout map container, the included item card binding and the map view. The card becomes
 * a contained child binding. invalidateAll, hasPendingBindings and executeBindings each handle
 * this binding's own flags and then pass on to the card.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yandex.mapkit.mapview.MapView;

import ru.brarotra.rosneft.R;

public class MapBinding extends MapItemBindingBase {
    public static final ViewDataBinding.IncludedLayouts includeBindings;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;
    public final CoordinatorLayout rootLayout;

    public final RelativeLayout mapLayout;

    // the item card is an included layout; the map view maps to its slot in the bindings array
    static {
        includeBindings = new ViewDataBinding.IncludedLayouts(4);
        // Index 1 places the include inside the map container in slot 1, and its binding goes to
        // slot 2, which leaves slot 3 for the map view.
        includeBindings.setIncludes(1,
            new String[] {"view_npz_item_card"},
            new int[] {2},
            new int[] {R.layout.view_npz_item_card});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.mapView, 3);
    }

    public MapBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includeBindings, viewIdMap));
    }

    private MapBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // One local field slot is declared here, but onFieldChange still ignores every change by
        // returning false.
        super(bindingComponent, root, 1
            , (MapView) bindings[3]
            , (TitleListBinding) bindings[2]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mapLayout = (RelativeLayout) bindings[1];
        this.mapLayout.setTag(null);
        setContainedBinding(this.npzItemCard);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag uses 0x2, the bit after the single local field's bit 0, and any nonzero
            // value still reads as pending.
            dirtyFlags = 0x2L;
        }
        npzItemCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (npzItemCard.hasPendingBindings()) {
            return true;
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
        // Runs the card's pending bindings now, after this binding's own flags have been cleared.
        ViewDataBinding.executeBindingsOn(npzItemCard);
    }
}
