/*
 * Concrete binding for the settings layout with one included error layout. The public constructor
 * has mapBindings fill twenty-nine slots, using INCLUDES to bind the included layout and
 * SETTINGS_VIEW_IDS to place views found by id. The private constructor casts the slots into the
 * superclass's arguments and keeps the root, the include container and the child binding itself.
 * invalidateAll, executeBindings and hasPendingBindings each forward to the child after handling
 * the parent's own dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class SettingsNotificationsBindingImpl extends SettingsNotificationsBinding {
    /**
     * The include table is sized to the same 29 slots as the binding array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(29);
    public static final SparseIntArray SETTINGS_VIEW_IDS = new SparseIntArray();
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Slot 1, the container of the included layout.
     */
    @NonNull
    public final FrameLayout errorContainer;
    /**
     * Binding of the included layout, from slot 2. Its invalidate, execute and pending checks are
     * driven from this class.
     */
    @NonNull
    public final CardItemBinding errorBinding;
    public long dirtyFlags = -1L;

    static {
        // Slot 1, the FrameLayout container, holds an include of view_technical_work_error whose
        // binding goes into slot 2.
        INCLUDES.setIncludes(1, new String[]{"view_technical_work_error"}, new int[]{2}, new int[]{R.layout.view_technical_work_error});
        // View ids take slots 3 to 28, because slot 0 is the root and slots 1 and 2 belong to the
        // include.
        SETTINGS_VIEW_IDS.put(R.id.cabinetSettingsScrollLayout, 3);
        SETTINGS_VIEW_IDS.put(R.id.all_ads, 4);
        SETTINGS_VIEW_IDS.put(R.id.setting_sms_ads, 5);
        SETTINGS_VIEW_IDS.put(R.id.sms_ads_bottom_divider, 6);
        SETTINGS_VIEW_IDS.put(R.id.setting_email_ads, 7);
        SETTINGS_VIEW_IDS.put(R.id.email_ads_bottom_divider, 8);
        SETTINGS_VIEW_IDS.put(R.id.setting_push_ads, 9);
        SETTINGS_VIEW_IDS.put(R.id.all_review_station, 10);
        SETTINGS_VIEW_IDS.put(R.id.setting_sms_review_station, 11);
        SETTINGS_VIEW_IDS.put(R.id.sms_review_bottom_divider, 12);
        SETTINGS_VIEW_IDS.put(R.id.setting_email_review_station, 13);
        SETTINGS_VIEW_IDS.put(R.id.email_review_bottom_divider, 14);
        SETTINGS_VIEW_IDS.put(R.id.setting_push_review_station, 15);
        SETTINGS_VIEW_IDS.put(R.id.all_email_receives, 16);
        SETTINGS_VIEW_IDS.put(R.id.setting_email_receives, 17);
        SETTINGS_VIEW_IDS.put(R.id.all_review_market, 18);
        SETTINGS_VIEW_IDS.put(R.id.setting_sms_review_market, 19);
        SETTINGS_VIEW_IDS.put(R.id.sms_review_market_bottom_divider, 20);
        SETTINGS_VIEW_IDS.put(R.id.setting_email_review_market, 21);
        SETTINGS_VIEW_IDS.put(R.id.email_review_market_bottom_divider, 22);
        SETTINGS_VIEW_IDS.put(R.id.setting_push_review_market, 23);
        SETTINGS_VIEW_IDS.put(R.id.change_password, 24);
        SETTINGS_VIEW_IDS.put(R.id.change_pin, 25);
        SETTINGS_VIEW_IDS.put(R.id.account_delete, 26);
        SETTINGS_VIEW_IDS.put(R.id.selectRegionButton, 27);
        SETTINGS_VIEW_IDS.put(R.id.errorLayout, 28);
    }

    public SettingsNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: the root, the include container, the included binding and the 26 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, INCLUDES, SETTINGS_VIEW_IDS));
    }

    private SettingsNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: R.id.account_delete maps to 26, and bindings[26] is the first view
        // argument, accountDelete. bindings[16], the third argument, becomes contentLayout.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[26], (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[16], (androidx.appcompat.widget.AppCompatTextView) bindings[18], (androidx.appcompat.widget.AppCompatTextView) bindings[10],
                (NestedScrollView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[24], (androidx.appcompat.widget.AppCompatTextView) bindings[25],
                (View) bindings[8], (View) bindings[14], (View) bindings[22], (RelativeLayout) bindings[28],
                (androidx.appcompat.widget.AppCompatTextView) bindings[27], (SwitchCompat) bindings[7], (SwitchCompat) bindings[17], (SwitchCompat) bindings[21],
                (SwitchCompat) bindings[13], (SwitchCompat) bindings[9], (SwitchCompat) bindings[23], (SwitchCompat) bindings[15],
                (SwitchCompat) bindings[5], (SwitchCompat) bindings[19], (SwitchCompat) bindings[11], (View) bindings[6],
                (View) bindings[12], (View) bindings[20]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorContainer = (FrameLayout) bindings[1];
        this.errorContainer.setTag(null);
        this.errorBinding = (CardItemBinding) bindings[2];
        // Marks this binding as the container of the included binding, so the library treats the
        // child as part of it.
        setContainedBinding(this.errorBinding);
        // R is written with its full package here. It is the same class as the imported R, so the
        // root is tagged just as in the other bindings.
        root.setTag(ru.brarotra.rosneft.R.id.dataBinding, this);
        invalidateAll();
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
        // Runs the included binding's pending work right after clearing this binding's own flag,
        // so both are current when executeBindings returns.
        executeBindingsOn(errorBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The parent reports pending work while the child still has some, even when its own flag
        // is clear.
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The child is invalidated before requestRebind, so the scheduled rebind finds it dirty
        // and runs it through executeBindingsOn.
        errorBinding.invalidateAll();
        requestRebind();
    }
}
