/*
 * Shows and saves the insurance-policy expense form. onCreateView inflates the binding that every
 * other method reads. onViewCreated attaches touch listeners that each hold this fragment, and the
 * presenter drives the form back through the InsuranceExpenseView methods, which write into the
 * binding's fields and open date or list dialogs. The apply menu item reads seven fields, checks
 * them with the presenter's CalculatorHelper, copies them into the presenter's expense and saves
 * it through the presenter's repository; otherwise it reports which fields fail. Binding names do
 * not match content: commentEdit holds the date, literEdit the start date, priceEdit the policy
 * type, fuelEdit the end date, discountSwitch the reminder and dateEdit the comment.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.insurance;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Calendar;
import java.util.List;

import moxy.presenter.InjectPresenter;

import app.dialog.listeners.DialogHelper;
import app.location.ui.BaseListAdapter;
import app.location.ui.BaseLocationFragment;
import app.ui.binding.EditFormBinding2;
import calculator.expense.add.view.notify.ErrorClearingWatcher;
import calculator.expense.add.view.notify.StringAdapter;
import app.calculator.expense.insurance.listeners.DatePickerListener;
import app.calculator.expense.insurance.listeners.DateFieldTouchListener;
import app.calculator.expense.insurance.listeners.EndDateFieldTouchListener;
import app.calculator.expense.insurance.listeners.EndDatePickerListener;
import app.calculator.expense.insurance.listeners.InsuranceExpenseView;
import app.calculator.expense.insurance.listeners.NotifyDialogCallback;
import app.calculator.expense.insurance.listeners.NotifyFieldTouchListener;
import app.calculator.expense.insurance.listeners.PolicyTypeDialogCallback;
import app.calculator.expense.insurance.listeners.PolicyTypeTouchListener;
import app.calculator.expense.insurance.listeners.ShowErrorConsumer;
import app.calculator.expense.insurance.listeners.HideProgressAction;
import app.calculator.expense.insurance.listeners.ShowProgressConsumer;
import app.calculator.expense.insurance.listeners.SaveExpenseConsumer;
import app.calculator.expense.insurance.listeners.StartDateFieldTouchListener;
import app.calculator.expense.insurance.listeners.StartDatePickerListener;
import app.auth.CalculatorHelper;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorExpenseAddEntity;
import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseEntity;

public class CalculatorExpenseAddInsuranceFragment extends BaseLocationFragment implements InsuranceExpenseView {

    /**
     * Assigned directly by the presenters binder's bind(), which is why it is public.
     */
    @InjectPresenter
    public CalculatorExpenseAddInsurancePresenter presenter;

    /**
     * Set in onCreateView; every later method dereferences it, so none of them may run before the
     * view is created.
     */
    public EditFormBinding2 binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view and the framework adds
        // it to the container.
        binding = (EditFormBinding2) DataBindingUtil.inflate(inflater, R.layout.fragment_calculator_add_policy, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this call onCreateOptionsMenu is not invoked, and the apply item never appears.
        setHasOptionsMenu(true);
        setTitleRes(R.string.calc_insurance);

        // The five picker fields each get a listener holding this fragment; costEdit and dateEdit
        // get none here.
        binding.commentEdit.setOnTouchListener(new DateFieldTouchListener(this));
        binding.literEdit.setOnTouchListener(new StartDateFieldTouchListener(this));
        binding.priceEdit.setOnTouchListener(new PolicyTypeTouchListener(this));
        binding.fuelEdit.setOnTouchListener(new EndDateFieldTouchListener(this));
        binding.discountSwitch.setOnTouchListener(new NotifyFieldTouchListener(this));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_apply, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.apply_changes) {
            CalculatorExpenseAddInsurancePresenter presenter = this.presenter;
            String date = getFieldText(binding.commentEdit);
            String insuranceType = getFieldText(binding.priceEdit);
            String dateStart = getFieldText(binding.literEdit);
            String dateEnd = getFieldText(binding.fuelEdit);
            String notify = getFieldText(binding.discountSwitch);
            String cost = getFieldText(binding.costEdit);
            String comment = getFieldText(binding.dateEdit);
            // All six checks must pass to save: date, start date, end date and cost must be
            // non-empty, a policy type must be chosen, and the reminder must be valid for the end
            // date. The comment may be empty.
            if (!TextUtils.isEmpty(date) && !presenter.calculatorHelper.isInsuranceTypeNotSelected(insuranceType)
                    && !TextUtils.isEmpty(dateStart) && !TextUtils.isEmpty(dateEnd)
                    && !TextUtils.isEmpty(cost) && presenter.calculatorHelper.isRemindDateValid(dateEnd, notify)) {
                ExpenseEntity current = presenter.expense;
                // isNew is taken before a fresh entity is assigned, so SaveExpenseConsumer can
                // tell a created expense from an edited one.
                boolean isNew = current == null;
                if (current == null) {
                    presenter.expense = new ExpenseEntity<>();
                }
                // The type code is always 5 on this form, for new and edited expenses alike.
                presenter.expense.setType(5);
                presenter.expense.setDate(presenter.calculatorHelper.parseDate(date));
                ExpenseEntity expense = presenter.expense;
                CalculatorHelper helper = presenter.calculatorHelper;
                // 1 - OSAGO, 2 - KASKO, 0 - not selected
                expense.setInsuranceType(
                        insuranceType.equalsIgnoreCase(helper.resourceProvider.getString(R.string.policy_type_osago)) ? 1
                        : insuranceType.equalsIgnoreCase(helper.resourceProvider.getString(R.string.policy_type_kasko)) ? 2
                        : 0);
                presenter.expense.setDateStart(presenter.calculatorHelper.parseDate(dateStart));
                presenter.expense.setDateEnd(presenter.calculatorHelper.parseDate(dateEnd));
                presenter.expense.setNotification(presenter.calculatorHelper.parseRemindOption(notify));
                presenter.expense.setCost(presenter.calculatorHelper.parseFloatSafe(cost));
                presenter.expense.setComment(comment);
                // The same presenter.expense instance is sent, so an edited expense is changed in
                // place on the object the presenter already holds.
                Single<CalculatorExpenseAddEntity> request = presenter.repository.saveExpense(presenter.expense);
                // Results arrive on the main thread so the consumers can touch views. Progress is
                // shown on subscribe and hidden after either success or error, since
                // doAfterTerminate runs in both cases.
                request.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new ShowProgressConsumer(presenter)).doAfterTerminate(new HideProgressAction(presenter))
                        .subscribe(new SaveExpenseConsumer(presenter, isNew), new ShowErrorConsumer(presenter));
            } else {
                // Each flag repeats one check above, so only the failing fields are marked. The
                // reminder flag is negated because isRemindDateValid reports validity, not
                // failure.
                presenter.getViewState().showFillFieldsError(
                        TextUtils.isEmpty(date),
                        presenter.calculatorHelper.isInsuranceTypeNotSelected(insuranceType),
                        TextUtils.isEmpty(dateStart),
                        TextUtils.isEmpty(dateEnd),
                        TextUtils.isEmpty(cost),
                        !presenter.calculatorHelper.isRemindDateValid(dateEnd, notify));
            }
            // Returning true marks the item as handled whether or not the save started.
            return true;
        }

        // Any other menu item falls through to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * getText() may be a styled CharSequence; toString gives the plain text that the checks and
     * parsers work on.
     */
    public final String getFieldText(TextView textView) {
        return textView.getText().toString();
    }

    /*
     * InsuranceExpenseView Section
     */

    @Override
    public void showInsuranceType(String insuranceType) {
        binding.priceEdit.setText(insuranceType);
    }

    @Override
    public void showDate(String date) {
        binding.commentEdit.setText(date);
    }

    @Override
    public void showDateStart(String dateString) {
        binding.literEdit.setText(dateString);
    }

    @Override
    public void showDateEnd(String dateString) {
        binding.fuelEdit.setText(dateString);
    }

    /**
     * Text and checked state are set together so the switch matches both values from the
     * presenter.
     */
    @Override
    public void showNotify(String notify, boolean isNotifyEnabled) {
        binding.discountSwitch.setText(notify);
        binding.discountSwitch.setChecked(isNotifyEnabled);
    }

    @Override
    public void showSelectDateDialog() {
        // Opens on today's date, with the month passed as Calendar counts it (zero-based). The
        // current time goes in the fifth slot and null in the sixth, the reverse of
        // showSelectDateEndDialog, which puts its minDate sixth.
        DialogHelper.showDatePicker(
                (AppCompatActivity) getActivity(),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH),
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().getTimeInMillis(),
                null,
                new DatePickerListener(this)
        );
    }

    @Override
    public void showSelectDateStartDialog() {
        // Uses the same arguments as showSelectDateDialog; System.currentTimeMillis() gives the
        // same current time as Calendar.getInstance().getTimeInMillis().
        DialogHelper.showDatePicker(
                (AppCompatActivity) getActivity(),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH),
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.YEAR),
                System.currentTimeMillis(),
                null,
                new StartDatePickerListener(this)
        );
    }

    @Override
    public void showSelectDateEndDialog(long minDate) {
        // Only the sixth slot is set, with the minDate the caller supplies, while the fifth slot
        // stays null.
        DialogHelper.showDatePicker(
                (AppCompatActivity) getActivity(),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH),
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.YEAR),
                null,
                minDate,
                new EndDatePickerListener(this)
        );
    }

    @Override
    public void showSelectInsuranceTypeDialog(String selectOption, List<String> optionList) {
        // Inflated without a parent because the dialog, not a view group, hosts this view.
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_calculator_select_list, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.policy_type);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();

        RecyclerView list = dialogView.findViewById(R.id.recycler);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // selectOption, the label currently chosen, is handed to the adapter, and the callback
        // holds both this fragment and the dialog.
        list.setAdapter(new StringAdapter(selectOption, new PolicyTypeDialogCallback(this, dialog)));

        // The adapter is read back as BaseListAdapter to reach its items list. The list is
        // replaced before dialog.show(), so the entries are present when the RecyclerView first
        // lays out.
        BaseListAdapter adapter = (StringAdapter) list.getAdapter();
        adapter.items.clear();
        adapter.items.addAll(optionList);

        dialog.show();
    }

    @Override
    public void showSelectNotifyDialog(String selectOption, List<String> optionList) {
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_calculator_select_list, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.remind_period);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();

        RecyclerView list = dialogView.findViewById(R.id.recycler);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Same list dialog as the policy type picker, but with the reminder title and
        // NotifyDialogCallback.
        list.setAdapter(new StringAdapter(selectOption, new NotifyDialogCallback(this, dialog)));

        BaseListAdapter adapter = (StringAdapter) list.getAdapter();
        adapter.items.clear();
        adapter.items.addAll(optionList);

        dialog.show();
    }

    @Override
    public void showExpense(String date, String insuranceType, String startDate, String endDate, String notify,
                            boolean isNotifyEnabled, String cost, String comment) {
        // Fills all eight fields from an existing expense, writing into the same mismatched views
        // that the apply handler reads back.
        binding.commentEdit.setText(date);
        binding.priceEdit.setText(insuranceType);
        binding.literEdit.setText(startDate);
        binding.fuelEdit.setText(endDate);
        binding.discountSwitch.setText(notify);
        binding.discountSwitch.setChecked(isNotifyEnabled);
        binding.costEdit.setText(cost);
        binding.dateEdit.setText(comment);
    }

    @Override
    public void showFillFieldsError(boolean date, boolean insuranceType, boolean dateStart, boolean dateEnd,
                                    boolean cost, boolean isNotifyIncorrect) {
        // Each error goes to the layout paired with its field in the ErrorClearingWatcher:
        // costLayout for the date, literLayout for the policy type, fuelLayout for the start date,
        // commentLayout for the end date and dateLayout for the cost.
        if (date) {
            binding.costLayout.setError(getString(R.string.select_date_error));
            binding.commentEdit.addTextChangedListener(new ErrorClearingWatcher(binding.costLayout, binding.commentEdit));
        }
        if (insuranceType) {
            binding.literLayout.setError(getString(R.string.select_policy_type));
            binding.priceEdit.addTextChangedListener(new ErrorClearingWatcher(binding.literLayout, binding.priceEdit));
        }
        if (dateStart) {
            binding.fuelLayout.setError(getString(R.string.select_date_error));
            binding.literEdit.addTextChangedListener(new ErrorClearingWatcher(binding.fuelLayout, binding.literEdit));
        }
        if (dateEnd) {
            binding.commentLayout.setError(getString(R.string.select_date_error));
            binding.fuelEdit.addTextChangedListener(new ErrorClearingWatcher(binding.commentLayout, binding.fuelEdit));
        }
        if (cost) {
            binding.dateLayout.setError(getString(R.string.enter_cost));
            binding.costEdit.addTextChangedListener(new ErrorClearingWatcher(binding.dateLayout, binding.costEdit));
        }
        if (isNotifyIncorrect) {
            // The reminder has no paired layout here, so its error is shown through showErrorRes
            // rather than on a field.
            showErrorRes(R.string.calculator_notification_date_cant_be_in_past);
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
}
