/*
 * Shows a form with date, mileage and comment inputs for adding or editing a mileage expense, and
 * saves it when the apply menu item is tapped. onCreateView creates the binding that the other
 * methods read. onViewCreated turns on the options menu and wires the date field to open a picker.
 * The Moxy presenter fills the fields on first attach. On apply, the fragment checks the inputs,
 * writes them into the presenter's expense and subscribes to the repository save, with progress,
 * success and errors routed back through the presenter.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.mileage;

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
import app.calculator.expense.mileage.view.MileageDatePickerListener;
import app.calculator.expense.mileage.view.MileageErrorConsumer;
import app.calculator.expense.mileage.view.MileageHideProgressAction;
import app.calculator.expense.mileage.view.MileageProgressConsumer;
import app.calculator.expense.mileage.view.MileageSaveConsumer;
import app.calculator.expense.mileage.view.MileageTouchListener;
import app.calculator.expense.mileage.view.MileageView;
import app.ui.binding.EditFormBindingBase;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorExpenseAddEntity;
import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseEntity;

public class CalculatorExpenseAddMileageFragment extends BaseLocationFragment implements MileageView {

  /**
   * Moxy fills this through the binder. onOptionsItemSelected reads and replaces its public fields
   * directly.
   */
  @InjectPresenter public CalculatorExpenseAddMileagePresenter presenter;

  /**
   * Null until onCreateView runs, and every view method and handler below reads it.
   */
  public EditFormBindingBase binding;

  /**
   * Starts the picker at today's day, month and year and also passes the current time in
   * milliseconds. The chosen date comes back through MileageDatePickerListener, which holds this
   * fragment.
   */
  @Override public void showSelectDateDialog() {
    final Calendar c = Calendar.getInstance();
    DialogHelper.showDatePicker((AppCompatActivity) getActivity(), c.get(Calendar.DAY_OF_MONTH),
        c.get(Calendar.MONTH), c.get(Calendar.YEAR), c.getTimeInMillis(), null,
        new MileageDatePickerListener(this));
  }

  @Override public void showSuccessUpdate() {
    Toast.makeText(getContext(), R.string.expense_was_updated, Toast.LENGTH_LONG).show();
  }

  @Override public void showDate(String date) {
    binding.dateInput.setText(date);
  }

  @Override public void showSuccessCreate() {
    Toast.makeText(getContext(), R.string.expense_was_added, Toast.LENGTH_LONG).show();
  }

  /**
   * Each flag is handled on its own: for example, (true, false) marks only the date layout. Every
   * call attaches a new ErrorClearingWatcher to the flagged input, and watchers added by earlier
   * calls stay attached.
   */
  @Override public void showFillFieldsError(boolean dateEmpty, boolean mileageEmpty) {
    if (dateEmpty) {
      binding.dateLayout.setError(getString(R.string.select_date_error));
      binding.dateInput.addTextChangedListener(new ErrorClearingWatcher(binding.dateLayout, binding.dateInput));
    }
    if (mileageEmpty) {
      binding.mileageLayout.setError(getString(R.string.enter_mileage));
      binding.mileageInput.addTextChangedListener(new ErrorClearingWatcher(binding.mileageLayout, binding.mileageInput));
    }
  }

  /**
   * Receives already formatted strings from the presenter's onFirstViewAttach, so an expense
   * opened for editing appears in the form.
   */
  @Override public void showExpense(String unixDate, String mileage, String comment) {
    binding.dateInput.setText(unixDate);
    binding.mileageInput.setText(mileage);
    binding.commentInput.setText(comment);
  }

  /**
   * Used to read each input as a plain string before validation.
   */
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
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calculator_add_mileage, container, false);
    return binding.getRoot();
  }

  /**
   * Handles only the apply item; any other item goes to the superclass.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.apply_changes) {
      CalculatorExpenseAddMileagePresenter presenter = this.presenter;
      String date = textOf(binding.dateInput);
      String mileage = textOf(binding.mileageInput);
      String comment = textOf(binding.commentInput);
      // Date and mileage are required, but the comment may be empty. For example, a date with a
      // blank mileage takes the else branch, and nothing is saved.
      if (!TextUtils.isEmpty(date) && !TextUtils.isEmpty(mileage)) {
        // A missing expense means a new one is being created rather than updated
        ExpenseEntity current = presenter.expense;
        // Captured before the entity is created, because after that step presenter.expense is
        // never null.
        boolean isNew = current == null;
        if (current == null) {
          presenter.expense = new ExpenseEntity<>();
        }
        // The type code is written on every save, so an edited expense is also set to it. Date and
        // mileage text are parsed by the injected converter.
        presenter.expense.setType(8);
        presenter.expense.setDate(presenter.converter.parseDate(date));
        presenter.expense.setMileage(presenter.converter.parseAmount(mileage));
        presenter.expense.setComment(comment);
        // observeOn delivers results on the main thread. doOnSubscribe runs when the request
        // starts, and doAfterTerminate runs after either success or error. isNew is passed to
        // MileageSaveConsumer.
        Single<CalculatorExpenseAddEntity> request = presenter.expenseInteractor.saveExpense(presenter.expense);
        request.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new MileageProgressConsumer(presenter))
            .doAfterTerminate(new MileageHideProgressAction(presenter))
            .subscribe(new MileageSaveConsumer(presenter, isNew), new MileageErrorConsumer(presenter));
      } else {
        // Sends the error through the presenter's view state instead of calling this fragment
        // directly, so it goes the same way as the other view commands.
        presenter.getViewState().showFillFieldsError(TextUtils.isEmpty(date), TextUtils.isEmpty(mileage));
      }
      // Marks the apply tap as handled in both branches.
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Without this call, onCreateOptionsMenu is not invoked and the apply item never appears.
    setHasOptionsMenu(true);
    setTitleRes(R.string.calc_mileage);
    // Passes touches on the date input to MileageTouchListener, which holds this fragment.
    binding.dateInput.setOnTouchListener(new MileageTouchListener(this));
  }
}
