/*
 * Opens a gender chooser for the cabinet form. It hides the keyboard and builds a two-entry list
 * of key/value tags. The list is shown in an AlertDialog with the current gender pre-checked. Item
 * clicks go through DataItemClickListener to a GenderFieldListener bound to the same controller,
 * input and activity.
 */
package app.ui.cabinet.form;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import app.feedback.listeners.BaseViewModelActivity;
import app.dialog.listeners.DataItemClickListener;
import app.ui.adapter.KeyValueSpinnerAdapter;
import app.ui.binding.ListViewBinding;
import app.util.StringUtils;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.data.entity.engine.KeyValueTag;
import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;

public final class GenderPickerClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final CabinetFormController owner;
    public final TextInput sexInput;

    public GenderPickerClickListener(AppCompatActivity activity, CabinetFormController owner, TextInput sexInput) {
        this.activity = activity;
        this.owner = owner;
        this.sexInput = sexInput;
    }

    @Override
    public final void onClick(View view) {
        // Index 1 is the woman entry and index 0 is the man entry, matching the list order below.
        // For example, getFemale() true checks row 1.
        int checkedPosition = owner.getFemale() ? 1 : 0;
        GenderFieldListener callback = new GenderFieldListener(owner, sexInput, activity);
        // The cast requires the activity passed in to be a BaseViewModelActivity, otherwise a
        // ClassCastException is thrown.
        StringUtils.hideKeyboard((BaseViewModelActivity) activity);
        // The keys are Boolean.FALSE for man and Boolean.TRUE for woman, so each row's key carries
        // the female flag.
        List list = kotlin.collections.CollectionsKt.listOf(new KeyValueTag[]{KeyValueTag.create(Boolean.FALSE, activity.getString(R.string.gender_man)),
                KeyValueTag.create(Boolean.TRUE, activity.getString(R.string.gender_woman))});
        // Inflated with no parent and attachToRoot false, because the dialog builder attaches the
        // root view itself.
        ViewDataBinding inflated = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_string_spinner, null, false);
        ListViewBinding binding = (ListViewBinding) inflated;
        binding.listView.setAdapter(new KeyValueSpinnerAdapter(list));
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        builder.setView(binding.getRoot());
        String title = activity.getString(R.string.sex_hint);
        builder.setTitle(title);
        // show() returns the dialog, which has to exist before the item listener can be built with
        // it, so the listener is attached after showing.
        androidx.appcompat.app.AlertDialog dialog = builder.show();
        binding.listView.setOnItemClickListener(new DataItemClickListener(list, dialog, callback));
        // The row is checked after the adapter is set, so the existing choice appears selected
        // when the dialog opens.
        binding.listView.setItemChecked(checkedPosition, true);
    }
}
