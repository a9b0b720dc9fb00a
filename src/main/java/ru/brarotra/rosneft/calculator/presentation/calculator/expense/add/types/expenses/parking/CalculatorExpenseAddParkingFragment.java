/*
 * Shows a form with date, cost and comment inputs for adding or editing a parking expense, and
 * saves it when the apply menu item is tapped. The binding's generic names map as follows:
 * secondInput holds the date, amountInput the cost and firstInput the comment. onCreateView
 * creates the binding, onViewCreated enables the menu and the date picker, and the Moxy presenter
 * fills the fields on first attach. On apply, the fragment validates the inputs, writes them into
 * the presenter's expense and subscribes to the repository save, reporting back through the
 * presenter.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.parking;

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

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Calendar;

import moxy.presenter.InjectPresenter;

import app.dialog.listeners.DialogHelper;
import app.location.ui.BaseLocationFragment;
import calculator.expense.add.view.notify.ErrorClearingWatcher;
import app.calculator.expense.parking.view.ParkingDatePickerListener;
import app.calculator.expense.parking.view.ParkingErrorConsumer;
import app.calculator.expense.parking.view.ParkingHideProgressAction;
import app.calculator.expense.parking.view.ParkingProgressConsumer;
import app.calculator.expense.parking.view.ParkingSaveConsumer;
import app.calculator.expense.parking.view.ParkingTouchListener;
import app.calculator.expense.parking.view.ParkingView;
import app.ui.binding.FormBindingBase;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorExpenseAddEntity;
import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseEntity;

public class CalculatorExpenseAddParkingFragment extends BaseLocationFragment implements ParkingView {

  /**
   * Moxy fills this through the binder. onOptionsItemSelected reads and replaces its public fields
   * directly.
   */
  @InjectPresenter public CalculatorExpenseAddParkingPresenter presenter;

  /**
   * Null until onCreateView runs, and every view method and handler below reads it.
   */
  public FormBindingBase binding;

  /**
   * Starts the picker at today's day, month and year and also passes the current time in
   * milliseconds. The chosen date comes back through ParkingDatePickerListener, which holds this
   * fragment.
   */
  @Override public void showSelectDateDialog() {
    final Calendar c = Calendar.getInstance();
    DialogHelper.showDatePicker((AppCompatActivity) getActivity(), c.get(Calendar.DAY_OF_MONTH),
        c.get(Calendar.MONTH), c.get(Calendar.YEAR), c.getTimeInMillis(), null,
        new ParkingDatePickerListener(this));
  }

  @Override public void showSuccessUpdate() {
    Toast.makeText(getContext(), R.string.expense_was_updated, Toast.LENGTH_LONG).show();
  }

  @Override public void showDate(String date) {
    binding.secondInput.setText(date);
  }

  @Override public void showSuccessCreate() {
    Toast.makeText(getContext(), R.string.expense_was_added, Toast.LENGTH_LONG).show();
  }

  /**
   * Each flag is handled on its own: for example, (false, true) marks only the cost layout,
   * firstInputLayout. Every call attaches a new ErrorClearingWatcher, and earlier watchers stay
   * attached.
   */
  @Override public void showFillFieldsError(boolean dateEmpty, boolean costEmpty) {
    if (dateEmpty) {
      binding.secondInputLayout.setError(getString(R.string.select_date_error));
      binding.secondInput.addTextChangedListener(new ErrorClearingWatcher(binding.secondInputLayout, binding.secondInput));
    }
    if (costEmpty){
      binding.firstInputLayout.setError(getString(R.string.enter_cost));
      binding.amountInput.addTextChangedListener(new ErrorClearingWatcher(binding.firstInputLayout, binding.amountInput));
    }
  }

  /**
   * Receives formatted strings from the presenter's onFirstViewAttach.
   */
  @Override public void showExpense(String unixDate, String cost, String comment) {
    binding.secondInput.setText(unixDate);
    binding.amountInput.setText(cost);
    binding.firstInput.setText(comment);
  }

  public final String textOf(TextView input) {return input.getText().toString();}

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_apply, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  /**
   * Inflates with attachToParent false, because the fragment manager adds the returned root view
   * itself.
   */
  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calculator_add_parking, container, false);
    return binding.getRoot();
  }

  /**
   * Handles only the apply item; any other item goes to the superclass.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.apply_changes) {
      CalculatorExpenseAddParkingPresenter presenter = this.presenter;
      String date = textOf(binding.secondInput);
      String cost = textOf(binding.amountInput);
      String comment = textOf(binding.firstInput);
      // Date and cost are required, and the comment may be empty. For example, a blank cost takes
      // the else branch, and nothing is saved.
      if (!TextUtils.isEmpty(date) && !TextUtils.isEmpty(cost)) {
        // A missing expense means a new one is being created rather than updated
        ExpenseEntity current = presenter.expense;
        // Captured before the entity is created, because after that step presenter.expense is
        // never null.
        boolean isNew = current == null;
        if (current == null) {
          presenter.expense = new ExpenseEntity<>();
        }
        // The type code is written on every save, so an edited expense is also set to it. The cost
        // goes through parseFloatSafe and the date through parseDate.
        presenter.expense.setType(3);
        presenter.expense.setDate(presenter.converter.parseDate(date));
        presenter.expense.setCost(presenter.converter.parseFloatSafe(cost));
        presenter.expense.setComment(comment);
        // Results arrive on the main thread. The progress consumer runs on subscribe, and the hide
        // action runs after either success or error. isNew goes to ParkingSaveConsumer.
        Single<CalculatorExpenseAddEntity> request = presenter.expenseInteractor.saveExpense(presenter.expense);
        request.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new ParkingProgressConsumer(presenter))
            .doAfterTerminate(new ParkingHideProgressAction(presenter))
            .subscribe(new ParkingSaveConsumer(presenter, isNew), new ParkingErrorConsumer(presenter));
      } else {
        // Sends the error through the presenter's view state instead of calling this fragment
        // directly.
        presenter.getViewState().showFillFieldsError(TextUtils.isEmpty(date), TextUtils.isEmpty(cost));
      }
      // Marks the apply tap as handled in both branches.
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Without this call, the apply item from onCreateOptionsMenu never appears.
    setHasOptionsMenu(true);
    setTitleRes(R.string.calc_parking);
    // Passes touches on the date input to ParkingTouchListener, which holds this fragment.
    binding.secondInput.setOnTouchListener(new ParkingTouchListener(this));
  }
}
