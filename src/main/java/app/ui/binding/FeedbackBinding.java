/*
 * Binds the feedback form with no data. The form holds a scrollable rating bar with its error row,
 * eight category tiles, and a comment field. It also holds a contact block with name, phone and
 * e-mail inputs, a personal-data consent checkbox with a link and error row, and a send button.
 * The id table gives each of 28 views a slot from 1 to 28, and mapBindings fills a 29-slot array.
 * The private constructor passes all of them, plus the RelativeLayout root from slot 0, to
 * RatingFormBinding. With no variables or observable fields, the data cycle is a single dirty bit
 * set by invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.component.CustomInputEditText;
import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;

public class FeedbackBinding extends RatingFormBinding {

    /**
     * Slots run in the order the form reads: scroll view and header at 1–3, rating at 4–6, the
     * do-better block and tiles at 7–15, comment at 16–17, contact block at 18–24, consent at
     * 25–27 and the send button at 28.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.scroll_view, 1);
        viewIdMap.put(R.id.attention_icon, 2);
        viewIdMap.put(R.id.refueling_detail, 3);
        viewIdMap.put(R.id.rating_bar_layout, 4);
        viewIdMap.put(R.id.rating_bar, 5);
        viewIdMap.put(R.id.rating_error, 6);
        viewIdMap.put(R.id.do_better, 7);
        viewIdMap.put(R.id.tile_service, 8);
        viewIdMap.put(R.id.tile_station, 9);
        viewIdMap.put(R.id.tile_fuel, 10);
        viewIdMap.put(R.id.tile_products, 11);
        viewIdMap.put(R.id.tile_cafe, 12);
        viewIdMap.put(R.id.tile_loyalty, 13);
        viewIdMap.put(R.id.tile_clean, 14);
        viewIdMap.put(R.id.tile_other, 15);
        viewIdMap.put(R.id.feedback_comment_layout, 16);
        viewIdMap.put(R.id.feedback_comment, 17);
        viewIdMap.put(R.id.contact_with_me_main_layout, 18);
        viewIdMap.put(R.id.contact_with_me_layout, 19);
        viewIdMap.put(R.id.contact_with_me, 20);
        viewIdMap.put(R.id.contact_data_layout, 21);
        viewIdMap.put(R.id.feedback_name, 22);
        viewIdMap.put(R.id.feedback_phone, 23);
        viewIdMap.put(R.id.feedback_email, 24);
        viewIdMap.put(R.id.personal_data, 25);
        viewIdMap.put(R.id.personal_data_link, 26);
        viewIdMap.put(R.id.personal_data_error, 27);
        viewIdMap.put(R.id.btn_send, 28);
    }

    public long dirtyFlags = -1;

    public FeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 29, null, viewIdMap));
    }

    private FeedbackBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Superclass order differs from slot order. The send button from slot 28 comes second. The
        // comment (17) is a CustomInputEditText inside a TextInputLayout (16), while e-mail, name
        // and phone (24, 22, 23) are TextInput views. The tiles come last in alphabetical order:
        // 12, 14, 10, 13, 15, 11, 8, 9.
        super(bindingComponent, view, 0,
                (AppCompatImageView) bindings[2],
                (MaterialButton) bindings[28],
                (LinearLayout) bindings[21],
                (AppCompatCheckBox) bindings[20],
                (RelativeLayout) bindings[19],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[7],
                (CustomInputEditText) bindings[17],
                (TextInputLayout) bindings[16],
                (TextInput) bindings[24],
                (TextInput) bindings[22],
                (TextInput) bindings[23],
                (AppCompatCheckBox) bindings[25],
                (LinearLayout) bindings[27],
                (AppCompatTextView) bindings[26],
                (AppCompatRatingBar) bindings[5],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[6],
                (AppCompatTextView) bindings[3],
                (RelativeLayout) bindings[0],
                (ScrollView) bindings[1],
                (AppCompatImageView) bindings[12],
                (AppCompatImageView) bindings[14],
                (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[13],
                (AppCompatImageView) bindings[15],
                (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[9]);

        // layoutRelative is the root from slot 0; its mapping tag is cleared.
        this.layoutRelative.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // Leaves the binding dirty, so a binding pass is scheduled after construction.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so returning false never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
