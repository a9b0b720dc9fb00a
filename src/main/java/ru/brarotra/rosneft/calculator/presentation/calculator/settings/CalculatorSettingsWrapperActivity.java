/*
 * Hosts the calculator settings screen. onCreate binds the layout, runs the base onCreate and sets
 * the title. It then places a new CalculatorSettingsFragment into the R.id.content container,
 * passing four animation resources. The toolbar home button is routed to onBackPressed, so it acts
 * like the system back key.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.settings;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.location.ui.BaseLocationActivity;
import app.ui.binding.ContentBinding;
import app.util.StringUtils;

import ru.brarotra.rosneft.R;

/**
 * Обертка для фрагмента настроек.
 */
public class CalculatorSettingsWrapperActivity extends BaseLocationActivity {

	public static final int DEFAULT_CODE = 0;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// Подготавливаем binding разметки.
		ContentBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_calculator_settings_wrapper);
		super.onCreate(savedInstanceState);

		setTitle(R.string.settings);

		CalculatorSettingsFragment fragment = new CalculatorSettingsFragment();

		// replace the fragment
		StringUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.content, null,
				R.anim.fragment_in, R.anim.fragment_out, R.anim.fragment_in_back, R.anim.fragment_out_back, false);
	}

	@Override
	public boolean shouldShowHomeUp() {
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Home is consumed here and reported as handled; any other item goes to the base class.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
