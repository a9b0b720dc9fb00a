/*
 * Lets the user narrow expenses by a period and an expense type, then saves the choice and
 * finishes with a result. Listeners built with this activity are attached to the period field, the
 * type field and the cancel button. The presenter's view state calls back showPeriod, showType and
 * showFilter to fill the fields. On apply, the presenter's dates and the parsed type text go to
 * saveFilter, and applyFilter reports whether any of them was set.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.filter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import moxy.presenter.InjectPresenter;

import app.calculator.expense.api.ExpenseRepository;
import app.location.ui.BaseListAdapter;
import app.location.ui.BaseLocationActivity;
import calculator.expense.add.view.notify.StringAdapter;
import app.calculator.filter.view.FilterTypeTouchListener;
import app.calculator.filter.view.FilterView;
import app.calculator.filter.view.PeriodPickedListener;
import app.calculator.filter.view.ResetFilterClickListener;
import app.calculator.filter.view.SelectPeriodTouchListener;
import app.calculator.filter.view.TypeDialogCallback;
import app.calculator.statistics.BetweenTwoDatesPickerDialog;
import app.ui.binding.AbstractFilterBinding;

import ru.brarotra.rosneft.R;

public class CalculatorFilterActivity extends BaseLocationActivity implements FilterView {

    public static final int REQUEST_CODE = 0;

    @InjectPresenter
    public CalculatorFilterPresenter presenter;

    public AbstractFilterBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is assigned before super.onCreate, so it already exists if the superclass
        // setup leads to any method here that uses it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calculator_filter);
        super.onCreate(savedInstanceState);

        binding.editPeriod.setOnTouchListener(new SelectPeriodTouchListener(this));
        binding.editType.setOnTouchListener(new FilterTypeTouchListener(this));
        binding.buttonCancelFilter.setOnClickListener(new ResetFilterClickListener(this));
    }

    @Override
    public boolean shouldShowHomeUp() {
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_apply, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.apply_changes) {
            CalculatorFilterPresenter presenter = this.presenter;
            // The type is read back from the field's displayed text. It is then turned into a type
            // by parseExpenseType, whose null result counts as no type below.
            String type = ((TextView) binding.editType).getText().toString();
            ExpenseRepository filterSaver = presenter.filterSaver;
            // Integer division drops the remainder, so 1,234,567 ms becomes 1,234 s, and a null
            // dateFrom stays null. dateTo goes through endOfDay instead.
            Long dateFrom = presenter.dateFrom;
            // the start date is converted from milliseconds to seconds
            filterSaver.saveFilter(dateFrom == null ? null : Long.valueOf(dateFrom.longValue() / 1000L),
                    presenter.converter.endOfDay(presenter.dateTo), presenter.converter.parseExpenseType(type));
            // The filter is saved in both branches. The flag is false only when neither date is
            // set and the type text gives no type, so clearing everything reports the filter as
            // off.
            if (presenter.dateFrom == null && presenter.dateTo == null && presenter.converter.parseExpenseType(type) == null) {
                presenter.getViewState().applyFilter(false);
            } else {
                presenter.getViewState().applyFilter(true);
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showSelectPeriod() {
        BetweenTwoDatesPickerDialog picker = new BetweenTwoDatesPickerDialog();
        picker.listener = new PeriodPickedListener(this);
        picker.show(getSupportFragmentManager(), "BetweenTwoDatesPickerDialog");
    }

    @Override
    public void showSelectType(String selectedType, List<String> types) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_calculator_select_list, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.calculator_expenses_type);
        builder.setView(contentView);
        // The dialog is created before the adapter so that TypeDialogCallback can be handed the
        // dialog.
        AlertDialog dialog = builder.create();
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler);
        // Orientation 1 is vertical, and false means the items are not laid out in reverse.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new StringAdapter(selectedType, new TypeDialogCallback(this, dialog)));
        BaseListAdapter adapter = (StringAdapter) recyclerView.getAdapter();
        // The items are replaced rather than appended. They are filled before show, so the first
        // layout already holds every type.
        adapter.items.clear();
        adapter.items.addAll(types);
        dialog.show();
    }


    @Override
    public void showPeriod(final String period) {
        // Any shown period makes the reset button visible. showFilter instead sets it from its
        // flag, where GONE removes the button from the layout.
        binding.buttonCancelFilter.setVisibility(View.VISIBLE);
        binding.editPeriod.setText(period);
    }

    @Override
    public void showType(final String type) {
        binding.editType.setText(type);
    }

    @Override
    public void showFilter(final String period, final String type, final boolean cancelFilterVisible) {
        binding.editPeriod.setText(period);
        binding.editType.setText(type);
        binding.buttonCancelFilter.setVisibility(cancelFilterVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void applyFilter(boolean isApplied) {
        Intent result = new Intent();
        // The caller reads "extras_filter_enabled" from this result to learn whether a filter is
        // active. The activity closes right after.
        result.putExtra("extras_filter_enabled", isApplied);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void initViews() {
        setTitle(getString(R.string.calculator_filter));
    }
}
