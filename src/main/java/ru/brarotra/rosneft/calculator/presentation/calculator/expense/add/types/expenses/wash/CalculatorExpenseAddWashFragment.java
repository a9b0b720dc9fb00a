/*
 * Shows a form for one expense with a date, a cost and a comment, and saves it through the
 * presenter's repository when the apply menu item is pressed. An existing expense reaches the form
 * through showExpense and prefills the fields. On save, the fragment fills or creates
 * presenter.expense, passes it to saveExpense, and routes progress, success and error through
 * consumers that take the presenter. A missing date or cost is reported through the presenter's
 * view state, which calls back showFillFieldsError.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.wash;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import java.util.Calendar;

import moxy.presenter.InjectPresenter;

import app.location.ui.BaseLocationFragment;
import calculator.expense.add.view.notify.ErrorClearingWatcher;
import calculator.expense.wash.view.HideProgressAction;
import calculator.expense.wash.view.SaveExpenseConsumer;
import calculator.expense.wash.view.ShowErrorConsumer;
import calculator.expense.wash.view.ShowProgressConsumer;
import calculator.expense.wash.view.WashDateSetListener;
import calculator.expense.wash.view.WashTouchListener;
import calculator.expense.wash.view.WashView;
import app.ui.binding.EditFormBinding3;
import app.dialog.listeners.DialogHelper;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorExpenseAddEntity;
import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseEntity;

public class CalculatorExpenseAddWashFragment extends BaseLocationFragment implements WashView {

    @InjectPresenter
    public CalculatorExpenseAddWashPresenter presenter;

    public EditFormBinding3 binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the returned root is added to the container by the
        // fragment machinery, not here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calculator_add_wash, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fragment only receives onCreateOptionsMenu after this call, so without it the apply
        // item would not appear.
        setHasOptionsMenu(true);
        setTitleRes(R.string.calc_wash);
        // Touches on the date field go to WashTouchListener, which is given this fragment as its
        // WashView.
        binding.secondInput.setOnTouchListener(new WashTouchListener(this));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_apply, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.apply_changes) {
            CalculatorExpenseAddWashPresenter presenter = this.presenter;
            // The field mapping matches showExpense: secondInput holds the date, filterInput the
            // cost and amountInput the comment. The comment may be left empty.
            String date = readText(binding.secondInput);
            String cost = readText(binding.filterInput);
            String comment = readText(binding.amountInput);
            if (!TextUtils.isEmpty(date) && !TextUtils.isEmpty(cost)) {
                ExpenseEntity expense = presenter.expense;
                // isNew is read before a missing expense is created below, so it is true only when
                // the screen opened without an expense. SaveExpenseConsumer receives this flag.
                boolean isNew = expense == null;
                if (expense == null) {
                    presenter.expense = new ExpenseEntity<>();
                }
                // The same entity object is overwritten in place, so an edited expense keeps any
                // other fields it already carried. Only type, date, cost and comment are replaced.
                presenter.expense.setType(2);
                presenter.expense.setDate(presenter.converter.parseDate(date));
                presenter.expense.setCost(presenter.converter.parseFloatSafe(cost));
                presenter.expense.setComment(comment);
                io.reactivex.Single<CalculatorExpenseAddEntity> request = presenter.expenseSaver.saveExpense(presenter.expense);
                // Progress is shown on subscribe and hidden after both success and error. Results
                // are delivered on the Android main thread before they reach the consumers.
                request.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new ShowProgressConsumer(presenter)).doAfterTerminate(new HideProgressAction(presenter))
                        .subscribe(new SaveExpenseConsumer(presenter, isNew), new ShowErrorConsumer(presenter));
            } else {
                // Each flag marks an empty field: for date "" and cost "5", only the date error
                // appears. Sending the call through the view state lets Moxy deliver it to
                // whichever view is attached.
                presenter.getViewState().showFillFieldsError(TextUtils.isEmpty(date), TextUtils.isEmpty(cost));
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showSelectDateDialog() {
        // Day, month and year come straight from Calendar, whose MONTH is zero-based, so January
        // is passed as 0.
        Calendar currentDate = Calendar.getInstance();
        DialogHelper.showDatePicker(
                (AppCompatActivity) getActivity(),
                currentDate.get(Calendar.DAY_OF_MONTH),
                currentDate.get(Calendar.MONTH),
                currentDate.get(Calendar.YEAR),
                currentDate.getTimeInMillis(),
                null,
                new WashDateSetListener(this)
        );
    }

    public final String readText(final TextView textView) {
        return textView.getText().toString();
    }

    @Override
    public void showDate(String date) {
        binding.secondInput.setText(date);
    }

    @Override
    public void showFillFieldsError(boolean showErrorDate, boolean showErrorFilter) {
        if (showErrorDate) {
            // Each error also installs an ErrorClearingWatcher on the matching input, paired with
            // its layout.
            binding.secondLayout.setError(getString(R.string.select_date_error));
            binding.secondInput.addTextChangedListener(new ErrorClearingWatcher(binding.secondLayout, binding.secondInput));
        }

        if (showErrorFilter) {
            binding.firstLayout.setError(getString(R.string.enter_cost));
            binding.filterInput.addTextChangedListener(new ErrorClearingWatcher(binding.firstLayout, binding.filterInput));
        }
    }

    @Override
    public void showExpense(String date, String volume, String amount) {
        binding.secondInput.setText(date);
        binding.filterInput.setText(volume);
        binding.amountInput.setText(amount);
    }

    @Override
    public void showSuccessCreate() {
        Toast.makeText(getContext(), R.string.expense_was_added, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showSuccessUpdate() {
        Toast.makeText(getContext(), R.string.expense_was_updated, Toast.LENGTH_LONG).show();
    }
}
