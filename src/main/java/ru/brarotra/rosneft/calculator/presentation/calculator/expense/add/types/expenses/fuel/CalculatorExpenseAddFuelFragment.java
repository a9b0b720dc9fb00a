/*
 * Form for entering or editing a fuel expense, with date, liters, cost and comment fields. The
 * presenter fills the fields when an existing expense is given, and a date chosen in the picker
 * comes back through DateSetListener. The apply menu item checks the required fields, copies the
 * values into the presenter's expense and saves it through the presenter's repository. Progress,
 * results and errors are handled by consumers that receive the presenter.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.fuel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;

import moxy.presenter.InjectPresenter;

import app.dialog.listeners.DialogHelper;
import app.location.ui.BaseLocationFragment;
import calculator.expense.add.view.notify.ErrorClearingWatcher;
import app.selrera.add.view.DateSetListener;
import app.selrera.add.view.FuelTouchListener;
import app.selrera.add.view.ErrorConsumer;
import app.selrera.add.view.HideProgressAction;
import app.selrera.add.view.SelreRaAddView;
import app.selrera.add.view.SaveExpenseConsumer;
import app.selrera.add.view.ShowProgressConsumer;
import app.ui.binding.EditFormBaseBinding;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorExpenseAddEntity;
import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseEntity;

public class CalculatorExpenseAddFuelFragment extends BaseLocationFragment implements SelreRaAddView {

    public EditFormBaseBinding binding;

    @InjectPresenter
    public CalculatorExpenseAddFuelPresenter presenter;

    @Override
    public void showExpense(String date, String liters, String cost, String comment) {
        // Field roles by binding name: secondEditText holds the date, secondFilteredEdit the
        // liters, firstFilteredEdit the cost and firstEditText the comment. onOptionsItemSelected
        // reads them back using the same mapping.
        binding.secondEditText.setText(date);
        binding.secondFilteredEdit.setText(liters);
        binding.firstFilteredEdit.setText(cost);
        binding.firstEditText.setText(comment);
    }

    @Override
    public void showDate(String date) {
        binding.secondEditText.setText(date);
    }

    @Override
    public void showSelectDateDialog() {
        // The picker opens with values from the current calendar and the current time in
        // milliseconds, with null as the next argument. The chosen date is delivered to a
        // DateSetListener built on this fragment.
        DialogHelper.showDatePicker((androidx.appcompat.app.AppCompatActivity) getActivity(),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH),
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().getTimeInMillis(),
                null,
                new DateSetListener(this));
    }

    @Override
    public void showSuccessCreate() {
        Toast.makeText(getContext(), R.string.expense_was_added, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showSuccessUpdate() {
        Toast.makeText(getContext(), R.string.expense_was_updated, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showFillFieldsError(boolean emptyDate, boolean emptyLiters, boolean emptySum) {
        // Each flag is checked on its own, so several fields can show errors at once. The message
        // goes on the layout that holds the empty field, and an ErrorClearingWatcher for that
        // layout and field is added to the field.
        if (emptyDate) {
            binding.secondLayout.setError(getString(R.string.select_date_error));
            binding.secondEditText.addTextChangedListener(new ErrorClearingWatcher(binding.secondLayout, binding.secondEditText));
        }

        if (emptyLiters) {
            binding.thirdLayout.setError(getString(R.string.enter_liters_count));
            binding.secondFilteredEdit.addTextChangedListener(new ErrorClearingWatcher(binding.thirdLayout, binding.secondFilteredEdit));
        }

        if (emptySum) {
            binding.firstLayout.setError(getString(R.string.enter_cost));
            binding.firstFilteredEdit.addTextChangedListener(new ErrorClearingWatcher(binding.firstLayout, binding.firstFilteredEdit));
        }
    }

    public final String readText(TextView textView) {
        return textView.getText().toString();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_apply, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The apply item returns true whether or not a save starts, so the event is consumed
        // either way; other items go to the default handling.
        if (item.getItemId() == R.id.apply_changes) {
            String date = readText(binding.secondEditText);
            String liters = readText(binding.secondFilteredEdit);
            String cost = readText(binding.firstFilteredEdit);
            String comment = readText(binding.firstEditText);
            // The comment is optional; only the date, liters and cost must be non-empty. For
            // example, if date and cost are filled but liters is blank, nothing is saved and
            // showFillFieldsError(false, true, false) is called.
            if (!TextUtils.isEmpty(date) && !TextUtils.isEmpty(liters) && !TextUtils.isEmpty(cost)) {
                ExpenseEntity existing = presenter.expense;
                // isNew is read before a new entity is assigned, so it records whether the form
                // started without an existing expense. SaveExpenseConsumer receives it along with
                // the presenter.
                boolean isNew = existing == null;
                if (existing == null) {
                    presenter.expense = new ExpenseEntity<>();
                }
                // Every save from this form sets type 1. The date and both numbers are parsed by
                // the presenter's injected formatter.
                presenter.expense.setType(1);
                presenter.expense.setDate(presenter.formatter.parseDate(date));
                presenter.expense.setLiters(presenter.formatter.parseFloatSafe(liters));
                presenter.expense.setCost(presenter.formatter.parseFloatSafe(cost));
                presenter.expense.setComment(comment);
                io.reactivex.Single<CalculatorExpenseAddEntity> request = presenter.expenseSaver.saveExpense(presenter.expense);
                // The result is observed on the Android main thread. Progress is shown on
                // subscription and hidden after success or error; success goes to
                // SaveExpenseConsumer and failure goes to ErrorConsumer.
                request.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnSubscribe(new ShowProgressConsumer(presenter))
                        .doAfterTerminate(new HideProgressAction(presenter))
                        .subscribe(new SaveExpenseConsumer(presenter, isNew), new ErrorConsumer(presenter));
            } else {
                presenter.getViewState().showFillFieldsError(TextUtils.isEmpty(date), TextUtils.isEmpty(liters), TextUtils.isEmpty(cost));
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (EditFormBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_calculator_add_fuel, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The options menu must be enabled so that onCreateOptionsMenu adds the apply item.
        setHasOptionsMenu(true);
        setTitleRes(R.string.calc_fuel);
        binding.secondEditText.setOnTouchListener(new FuelTouchListener(this));
    }
}
