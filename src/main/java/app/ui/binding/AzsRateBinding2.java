/*
 * Binds a scrollable rating form to its views without any data. The static id table gives each
 * named view a fixed slot, mapBindings fills a ten-slot array from the inflated view, and the
 * private constructor hands slots 1–9 to SpinnerFormBinding while keeping slot 0 as the scroll
 * root. No variables or observable fields are wired, so a binding pass only clears dirtyFlags. The
 * constructor ends with invalidateAll, so hasPendingBindings reports work until the first
 * executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;

public class AzsRateBinding2 extends SpinnerFormBinding {

    /**
     * Maps a resource id to a slot index. Slot 0 is taken by the root, so ids start at 1, and the
     * array passed to mapBindings needs 10 entries: the root plus nine ids.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.activity_azs_rate_address, 1);
        viewIdMap.put(R.id.activity_azs_rate_spinner_theme, 2);
        viewIdMap.put(R.id.activity_azs_rate_ratings_LL, 3);
        viewIdMap.put(R.id.activity_azs_rate_et_LL, 4);
        viewIdMap.put(R.id.name, 5);
        viewIdMap.put(R.id.phone, 6);
        viewIdMap.put(R.id.email, 7);
        viewIdMap.put(R.id.comment, 8);
        viewIdMap.put(R.id.activity_azs_rate_btn_send, 9);
    }

    @NonNull
    public final NestedScrollView rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1 before any
     * binding pass.
     */
    public long dirtyFlags = -1;

    public AzsRateBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 10, null, viewIdMap));
    }

    private AzsRateBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not index order, so the send
        // button from slot 9 comes second, right after the address text from slot 1.
        super(bindingComponent, view, 0,
                (AppCompatTextView) bindings[1],
                (AppCompatButton) bindings[9],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[3],
                (AppCompatSpinner) bindings[2],
                (TextInput) bindings[8],
                (TextInput) bindings[7],
                (TextInput) bindings[5],
                (TextInput) bindings[6]);

        this.rootLayout = (NestedScrollView) bindings[0];
        // Clears the tag that mapBindings read to place the root in slot 0.
        this.rootLayout.setTag(null);

        // Storing the binding under the dataBinding key lets it be looked up from the root view
        // later.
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
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing the value, so no variable reaches the views.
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
