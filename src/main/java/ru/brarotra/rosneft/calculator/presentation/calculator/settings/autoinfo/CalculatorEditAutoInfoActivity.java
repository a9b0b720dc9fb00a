/*
 * Screen for editing the car's volume and average figures. The presenter fills in the starting
 * text through showAutoInfo, and both input fields report every edit back to it. The presenter
 * then shows or hides the apply menu item through showSaveButton and hideSaveButton. Tapping apply
 * starts the presenter's save. applyChanges, reached through the view interface, returns both
 * values as the activity result and closes the screen.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.settings.autoinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.location.ui.BaseLocationActivity;
import app.calculator.editautoinfo.view.CalculatorEditAutoInfoView;
import app.scroll.SimpleTextWatcher;
import app.ui.binding.CalculatorBinding;

import moxy.presenter.InjectPresenter;

import ru.brarotra.rosneft.R;

/**
 * Экран, на котором предоставлена возможность редактировать информацию об автомобиле.
 */
public class CalculatorEditAutoInfoActivity extends BaseLocationActivity implements CalculatorEditAutoInfoView {

	public static final int DEFAULT_CODE = 0;

	// presenter
	@InjectPresenter
	public CalculatorEditAutoInfoPresenter presenter;

	public CalculatorBinding binding;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_calculator_edit_auto_info);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void initViews() {
		setTitle(getString(R.string.info_about_auto));
	}

	/**
	 * Read by onCreateOptionsMenu to decide whether the apply item is visible; kept in step with
	 * the presenter's hasChanges result.
	 */
	public boolean hasChanges = false;

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		getMenuInflater().inflate(R.menu.menu_apply, menu);
		MenuItem applyChangesItem = menu.findItem(R.id.apply_changes);
		applyChangesItem.setVisible(hasChanges);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		if (item.getItemId() == R.id.apply_changes) {
			// сохраняем изменения при их наличии
			presenter.applyChanges();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void showSaveButton() {
		hasChanges = true;
		// invalidateOptionsMenu makes Android rebuild the menu, so onCreateOptionsMenu picks up
		// the new hasChanges value.
		invalidateOptionsMenu();
	}

	@Override
	public void hideSaveButton() {
		hasChanges = false;
		invalidateOptionsMenu();
	}

	@Override
	public void showAutoInfo(@NonNull String amount, @NonNull String volume) {
		// The text is set before the watchers are attached, so filling in the starting values does
		// not call the presenter's update methods.
		binding.volumeInput.setText(amount);
		binding.averageInput.setText(volume);

		binding.volumeInput.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				presenter.updateVolume(s.toString());
			}
		});
		binding.averageInput.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				presenter.updateAverage(s.toString());
			}
		});
	}

	@Override
	public void applyChanges(@Nullable Float volume, @Nullable Float average) {
		// Boxed Float arguments select the Serializable overload of putExtra, so null values
		// travel as null extras.
		setResult(RESULT_OK, new Intent()
				.putExtra("volume", volume)
				.putExtra("average", average));
		finish();
	}
}
