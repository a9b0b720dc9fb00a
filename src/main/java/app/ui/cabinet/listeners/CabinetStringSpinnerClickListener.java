/*
 * Opens a single-choice dialog of PIN timeout options from the secure-settings screen. It reads
 * the options from the activity and the saved timeout from AppPrefs, then inflates a list layout
 * and shows it in an AlertDialog. A DataItemSelectListener carrying a PinTimeoutListener handles a
 * pick. Finally, the option matching the saved timeout is marked as checked.
 */
package app.ui.cabinet.listeners;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.util.StringUtils;
import app.ui.binding.ListViewBinding;
import app.prefs.AppPrefs;
import app.dialog.listeners.DataItemSelectListener;
import app.ui.adapter.KeyValueSpinnerAdapter;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.data.entity.engine.KeyValueTag;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSecureActivity;

public final class CabinetStringSpinnerClickListener implements View.OnClickListener {

	public final CabinetSecureActivity activity;

	public CabinetStringSpinnerClickListener(CabinetSecureActivity activity) {
		this.activity = activity;
	}

	private static final void onClick$lambda$1(CabinetSecureActivity this_, View v) {
		Intrinsics.checkNotNullParameter(this_, "this$0");
		List<KeyValueTag<String>> items = this_.getTimeoutOptions();
		Integer currentValue = AppPrefs.getPinTimeout();
		PinTimeoutListener listener = new PinTimeoutListener(this_);
		StringUtils.hideKeyboard(this_);
		// The adapter and the item-click listener share this one list, so clicked positions line
		// up with the items shown.
		List<KeyValueTag> list_ = new ArrayList<>(items);
		LayoutInflater inflater = LayoutInflater.from(this_);
		ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_string_spinner, null, false);
		Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(\n               \u2026      false\n            )");
		ListViewBinding binding = (ListViewBinding) viewDataBinding;
		binding.listView.setAdapter(new KeyValueSpinnerAdapter(list_));
		Intrinsics.checkNotNull(this_);
		AlertDialog.Builder builder = new AlertDialog.Builder(this_);
		builder.setView(binding.getRoot());
		// The click listener is attached only after show(), because DataItemSelectListener is
		// built with the dialog instance that show() returns.
		AlertDialog dialog = builder.show();
		binding.listView.setOnItemClickListener(new DataItemSelectListener(list_, dialog, listener));
		// With no saved timeout, no row is pre-checked.
		if (currentValue != null) {
			// вариант с выбранным
			int count = list_.size();
			// An empty list skips the loop, which would otherwise read position 0 of an empty
			// list.
			if (count > 0) {
				int index = 0;
				// The loop walks positions 0 to count-1, with index kept one ahead of the
				// position. The first item whose getKeyInt equals the saved value is checked, and
				// the search then stops. For example, with keys 1, 5, 10 and a saved value of 5,
				// position 1 is checked. If no key matches, the loop ends when index reaches
				// count.
				while (true) {
					index = index + 1;
					KeyValueTag item = list_.get(index - 1);
					Intrinsics.checkNotNull(item);
					if (item.getKeyInt() == currentValue.intValue()) {
						int position = index - 1;
						binding.listView.setItemChecked(position, true);
						break;
					}
					if (index >= count) {
						break;
					}
				}
			}
		}
	}

	// View.OnClickListener
	@Override
	public final void onClick(View view) {
		onClick$lambda$1(activity, view);
	}
}
