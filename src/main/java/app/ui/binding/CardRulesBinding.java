/*
 * Binds a scrollable screen with two card buttons, a rules checkbox and a rules text. Four ids map
 * to slots 1–4, mapBindings fills a five-slot array, and slot 0 becomes the NestedScrollView root.
 * Nothing is bound from data: invalidateAll marks the binding dirty, and executeBindings only
 * clears the mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import ru.brarotra.rosneft.R;

public class CardRulesBinding extends ButtonCheckBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.btn_virtual_card, 1);
        viewIdMap.put(R.id.btn_card, 2);
        viewIdMap.put(R.id.btn_rules, 3);
        viewIdMap.put(R.id.text_rules, 4);
    }

    @NonNull
    public final NestedScrollView rootLayout;
    public long dirtyFlags = -1;

    public CardRulesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private CardRulesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Follows the superclass order: btn_card from slot 2 comes first, then btn_rules from slot
        // 3 cast to a checkbox, the virtual-card button from slot 1, and the text from slot 4.
        super(bindingComponent, view, 0,
                (AppCompatButton) bindings[2],
                (AppCompatCheckBox) bindings[3],
                (AppCompatButton) bindings[1],
                (AppCompatTextView) bindings[4]);

        this.rootLayout = (NestedScrollView) bindings[0];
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
            // Non-zero means invalidateAll has run since the last executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
