/*
 * Shows the form for adding or editing a services/jobs expense and turns the user's input into a
 * save request. The presenter fills the form through the view callbacks. Touch listeners on the
 * date and type fields open the date picker or the categories screen, and a category result is
 * written into presenter.selectedCategory in onActivityResult. When the apply menu item is tapped,
 * the fragment reads the fields and validates them against that category. It then writes them into
 * presenter.expense and subscribes to the repository save, whose progress, result and error go to
 * consumers that hold the presenter.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.services;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Calendar;

import moxy.presenter.InjectPresenter;

import app.location.ui.BaseLocationFragment;
import calculator.expense.add.view.notify.ErrorClearingWatcher;
import calculator.expense.services.job.DateSetListener;
import calculator.expense.services.job.ErrorConsumer;
import calculator.expense.services.job.HideProgressAction;
import calculator.expense.services.job.ProgressConsumer;
import calculator.expense.services.job.SaveResultConsumer;
import calculator.expense.services.job.SelectCategoryTouchListener;
import calculator.expense.services.job.SelectDateTouchListener;
import calculator.expense.services.job.ServicesJobView;
import app.dialog.listeners.DialogHelper;
import app.ui.binding.AbstractExpenseFormBinding;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorExpenseAddEntity;
import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorServicesJobCategoryEntity;
import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.services.categories.CalculatorServicesJobCategoriesActivity;

public class CalculatorExpenseAddServicesJobFragment extends BaseLocationFragment implements ServicesJobView {
    /**
     * Set by the presenter binder, which builds the presenter from the "extras_expense" argument
     * and the host activity.
     */
    @InjectPresenter
    public CalculatorExpenseAddServicesJobPresenter presenter;
    /**
     * Assigned in onCreateView; every view callback dereferences it, so none of them may run
     * before the view exists.
     */
    public AbstractExpenseFormBinding binding;

    @Override
    public void showDate(String date) {
        binding.editDate.setText(date);
    }

    @Override
    public void showCategory(String categoryName) {
        binding.editType.setText(categoryName);
    }

    /**
     * Fills all five fields at once. The presenter uses it for an existing expense, passing the
     * date and cost already formatted as text.
     */
    @Override
    public void showExpense(String date, String type, String name, String cost, String comment) {
        binding.editDate.setText(date);
        binding.editType.setText(type);
        binding.editName.setText(name);
        binding.editCost.setText(cost);
        binding.editComment.setText(comment);
    }

    @Override
    public void showFillFieldsError(boolean isDateEmpty, boolean isTypeEmpty, boolean isNameEmpty, boolean isCostEmpty) {
        // Each flagged field gets its error text plus an ErrorClearingWatcher on its edit text.
        // Fields that are not flagged keep whatever error state they already had.
        if (isDateEmpty) {
            binding.textInputLayoutDate.setError(getString(R.string.select_date_error));
            binding.editDate.addTextChangedListener(new ErrorClearingWatcher(binding.textInputLayoutDate, binding.editDate));
        }

        // This flag comes from presenter.selectedCategory being null, not from the text shown in
        // editType.
        if (isTypeEmpty) {
            binding.textInputLayoutType.setError(getString(R.string.select_type_of_services_jobs));
            binding.editType.addTextChangedListener(new ErrorClearingWatcher(binding.textInputLayoutType, binding.editType));
        }

        if (isNameEmpty) {
            binding.textInputLayoutName.setError(getString(R.string.enter_name_of_services_jobs));
            binding.editName.addTextChangedListener(new ErrorClearingWatcher(binding.textInputLayoutName, binding.editName));
        }

        if (isCostEmpty) {
            binding.textInputLayoutCost.setError(getString(R.string.enter_cost));
            binding.editCost.addTextChangedListener(new ErrorClearingWatcher(binding.textInputLayoutCost, binding.editCost));
        }
    }

    @Override
    public void showSuccessCreate() {
        Toast.makeText(getContext(), R.string.expense_was_added, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showSuccessUpdate() {
        Toast.makeText(getContext(), R.string.expense_was_updated, Toast.LENGTH_LONG).show();
    }

    /**
     * Paired with presenter.selectedCategory being set to null when the categories screen reports
     * the selected category as deleted.
     */
    @Override
    public void clearCategory() {
        binding.editType.setText("");
    }

    @Override
    public void showSelectCategory(CalculatorServicesJobCategoryEntity selectedCategory) {
        // The context is cast to Activity, so the fragment must be attached to an activity. The
        // current selection, possibly null, goes along under "extras_category", and
        // onActivityResult below handles request code 1.
        Context context = getContext();
        ((Activity) context).startActivityForResult(
                new Intent(context, CalculatorServicesJobCategoriesActivity.class).putExtra("extras_category", selectedCategory),
                1);
    }

    @Override
    public void showSelectDateDialog() {
        // The picker opens on today's date; Calendar.MONTH is zero-based, so January is passed as
        // 0. The current time in milliseconds is passed as well, and the chosen date goes to a
        // DateSetListener holding this fragment.
        Calendar calendar = Calendar.getInstance();
        DialogHelper.showDatePicker(
                (AppCompatActivity) getActivity(),
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR),
                calendar.getTimeInMillis(),
                null,
                new DateSetListener(this)
        );
    }

    /**
     * Converts the field's CharSequence to a String so it can be checked with TextUtils.isEmpty
     * and parsed.
     */
    public final String readText(TextView view) {
        return view.getText().toString();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with RESULT_OK is handled, so a cancelled categories screen leaves
        // the selection unchanged. "extras_category" is checked before "extras_category_deleted".
        // A result with neither extra, such as the rename result "extras_category_new_name",
        // changes nothing here.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            CalculatorExpenseAddServicesJobPresenter presenter = this.presenter;
            if (data.hasExtra("extras_category")) {
                presenter.selectedCategory = (CalculatorServicesJobCategoryEntity) data.getSerializableExtra("extras_category");
                presenter.getViewState().showCategory(presenter.selectedCategory.getName());
            } else if (data.hasExtra("extras_category_deleted")) {
                presenter.selectedCategory = null;
                presenter.getViewState().clearCategory();
            }
        }
        // The base call runs for every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_apply, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must be inflated here, before onViewCreated attaches the touch listeners to
        // its fields.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calculator_add_services_jobs, container, false);
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.apply_changes) {
            CalculatorExpenseAddServicesJobPresenter presenter = this.presenter;
            String date = readText(binding.editDate);
            String name = readText(binding.editName);
            String cost = readText(binding.editCost);
            String comment = readText(binding.editComment);
            boolean isNew = false;
            // Saving needs non-empty date, name and cost text and a selected category. Example:
            // date and name filled, no category, cost empty gives showFillFieldsError(false, true,
            // false, true), and nothing is saved.
            if (!TextUtils.isEmpty(date) && presenter.selectedCategory != null && !TextUtils.isEmpty(name)
                    && !TextUtils.isEmpty(cost)) {
                // A null presenter.expense means create mode: a new entity is made and isNew
                // becomes true. When editing, the existing entity is overwritten in place and
                // isNew stays false. Either way isNew is handed to SaveResultConsumer.
                if (presenter.expense == null) {
                    isNew = true;
                    presenter.expense = new ExpenseEntity<>();
                }
                presenter.expense.setType(7);
                // The date text is parsed by the same formatter that formatted it for display in
                // onFirstViewAttach. The category supplies both its id and its name.
                presenter.expense.setDate(presenter.formatter.parseDate(date));
                presenter.expense.setServiceType(presenter.selectedCategory.getId());
                presenter.expense.setServiceName(presenter.selectedCategory.getName());
                presenter.expense.setName(name);
                presenter.expense.setCost(presenter.formatter.parseFloatSafe(cost));
                presenter.expense.setComment(comment);
                io.reactivex.Single<CalculatorExpenseAddEntity> request = presenter.repository.saveExpense(presenter.expense);
                // Results are observed on the main thread. ProgressConsumer runs on subscription,
                // and HideProgressAction runs after either success or error, so progress is hidden
                // on both paths.
                request.observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new ProgressConsumer(presenter))
                        .doAfterTerminate(new HideProgressAction(presenter))
                        .subscribe(new SaveResultConsumer(presenter, isNew), new ErrorConsumer(presenter));
            } else {
                presenter.getViewState().showFillFieldsError(
                        TextUtils.isEmpty(date),
                        presenter.selectedCategory == null,
                        TextUtils.isEmpty(name),
                        TextUtils.isEmpty(cost)
                );
            }
            // The apply item counts as handled whether or not validation passed.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this, menu_apply would not be shown, and the save path in onOptionsItemSelected
        // could not be reached.
        setHasOptionsMenu(true);
        setTitleRes(R.string.calc_service_jobs);
        // Date and type are picked rather than typed: touching these fields hands control to
        // listeners built around this fragment.
        binding.editDate.setOnTouchListener(new SelectDateTouchListener(this));
        binding.editType.setOnTouchListener(new SelectCategoryTouchListener(this));
    }
}
