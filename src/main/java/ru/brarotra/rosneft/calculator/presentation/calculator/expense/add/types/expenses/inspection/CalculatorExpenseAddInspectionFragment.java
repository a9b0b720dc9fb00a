/*
 * Screen for entering or editing an inspection expense, built on Moxy. The presenter holds the
 * expense, formatter and repository. The fragment renders the view-state commands and also does
 * the saving itself when the apply menu item is chosen. Touch listeners on the date, start date,
 * end date and remind fields receive this fragment. On apply, the six fields are read, validated,
 * copied into presenter.expense and sent to the repository, and failed validation goes back
 * through the presenter's view state to showFillFieldsError. The show methods only write to the
 * bound views or open dialogs.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.inspection;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.List;

import moxy.presenter.InjectPresenter;

import app.dialog.listeners.DialogHelper;
import app.location.ui.BaseListAdapter;
import app.location.ui.BaseLocationFragment;
import calculator.expense.add.view.notify.ErrorClearingWatcher;
import calculator.expense.add.view.notify.StringAdapter;
import app.calculator.expense.inspection.listeners.ButtonTouchListener;
import app.calculator.expense.inspection.listeners.ClearErrorTouchListener;
import app.calculator.expense.inspection.listeners.ConfirmResultCallback;
import app.calculator.expense.inspection.listeners.DateAndResetListener;
import app.calculator.expense.inspection.listeners.DateFieldTouchListener;
import app.calculator.expense.inspection.listeners.ExpenseAddInsuranceView;
import app.calculator.expense.inspection.listeners.FirstDateSetListener;
import app.calculator.expense.inspection.listeners.RemindTouchListener;
import app.calculator.expense.inspection.listeners.ErrorConsumer;
import app.calculator.expense.inspection.listeners.HideProgressAction;
import app.calculator.expense.inspection.listeners.LoadingConsumer;
import app.calculator.expense.inspection.listeners.SaveResultConsumer;
import app.calculator.expense.inspection.listeners.SecondDateSetListener;
import app.ui.binding.EditFieldsBinding;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorExpenseAddEntity;
import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseEntity;

public class CalculatorExpenseAddInspectionFragment extends BaseLocationFragment implements ExpenseAddInsuranceView {

    @InjectPresenter
    public CalculatorExpenseAddInspectionPresenter presenter;

    // UI
    public EditFieldsBinding binding;

    //region Lifecycle
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this the framework does not call onCreateOptionsMenu, so the apply item would
        // not appear.
        setHasOptionsMenu(true);

        setTitleRes(R.string.calc_inspection);

        // binding is already set here because onCreateView runs before onViewCreated. Each
        // listener gets this fragment, attached to the date, start date, end date and remind
        // fields in that order.
        binding.flInputField.setOnTouchListener(new ButtonTouchListener(this));
        binding.flowInputField.setOnTouchListener(new ClearErrorTouchListener(this));
        binding.humidityInputField.setOnTouchListener(new DateFieldTouchListener(this));
        binding.switchEditables.setOnTouchListener(new RemindTouchListener(this));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast requires the inflated layout to be the one EditFieldsBinding belongs to. The
        // binding is kept so every later method reaches the fields through it.
        binding = (EditFieldsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_calculator_add_inspection, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.menu_apply, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.apply_changes) {
            // The fields map as follows: flInputField is the date, flowInputField the start date,
            // humidityInputField the end date, switchEditables the remind label, degreeInputField
            // the cost and amountInputField the comment. showExpense uses the same mapping.
            String date = readText(binding.flInputField);
            String dateStart = readText(binding.flowInputField);
            String dateEnd = readText(binding.humidityInputField);
            String remind = readText(binding.switchEditables);
            String cost = readText(binding.degreeInputField);
            String comment = readText(binding.amountInputField);

            // Date, start date, end date and cost must be non-empty, and the formatter must accept
            // the remind choice against the end date. The comment is never checked.
            if (!TextUtils.isEmpty(date) && !TextUtils.isEmpty(dateStart) && !TextUtils.isEmpty(dateEnd)
                    && !TextUtils.isEmpty(cost) && presenter.formatter.isRemindDateValid(dateEnd, remind)) {
                // This is captured before the entity is created below, so SaveResultConsumer can
                // tell a new expense from an edited one. After the next step the null test would
                // always be false.
                boolean isNew = presenter.expense == null;
                if (presenter.expense == null) {
                    presenter.expense = new ExpenseEntity<>();
                }
                // The type is overwritten on every save, so an edited expense also ends up with 6.
                presenter.expense.setType(6);
                presenter.expense.setDate(presenter.formatter.parseDate(date));
                presenter.expense.setDateStart(presenter.formatter.parseDate(dateStart));
                presenter.expense.setDateEnd(presenter.formatter.parseDate(dateEnd));
                presenter.expense.setNotification(presenter.formatter.parseRemindOption(remind));
                // cost is known to be non-empty here, and parsing its content is left to
                // parseFloatSafe.
                presenter.expense.setCost(presenter.formatter.parseFloatSafe(cost));
                presenter.expense.setComment(comment);
                io.reactivex.Single<CalculatorExpenseAddEntity> request = presenter.repository.saveExpense(presenter.expense);
                // Results are delivered on the main thread so the consumers may touch views.
                // LoadingConsumer runs on subscribe and HideProgressAction runs after either
                // success or error, so progress is hidden either way.
                request.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnSubscribe(new LoadingConsumer(presenter))
                        .doAfterTerminate(new HideProgressAction(presenter))
                        .subscribe(new SaveResultConsumer(presenter, isNew), new ErrorConsumer(presenter));
            } else {
                // Each flag is true only for a check that blocked the save, so only those fields
                // are marked. For example, filled dates with an empty cost set the fourth flag and
                // leave the three date flags false.
                presenter.getViewState().showFillFieldsError(
                        TextUtils.isEmpty(date),
                        TextUtils.isEmpty(dateStart),
                        TextUtils.isEmpty(dateEnd),
                        TextUtils.isEmpty(cost),
                        !presenter.formatter.isRemindDateValid(dateEnd, remind)
                );
            }
            // Returning true marks the apply item as handled, in both branches.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    //endregion

    //region View state
    @Override
    public void showExpense(String date,
                            String dateStart,
                            String dateEnd,
                            String remind,
                            boolean notifyEnabled,
                            String cost,
                            String comment) {
        binding.flInputField.setText(date);
        binding.flowInputField.setText(dateStart);
        binding.humidityInputField.setText(dateEnd);
        binding.switchEditables.setText(remind);
        // The switch shows the label as its text and keeps the on/off state separately.
        binding.switchEditables.setChecked(notifyEnabled);
        binding.degreeInputField.setText(cost);
        binding.amountInputField.setText(comment);
    }

    @Override
    public void showSelectDateDialog() {
        // The picker opens on today's day, month and year, with Calendar.MONTH counted from zero.
        // The current time goes in the slot where showSelectDateEndDialog passes null, and null
        // goes where it passes a start date.
        DialogHelper.showDatePicker(
                (AppCompatActivity) getActivity(),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH),
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().getTimeInMillis(),
                null,
                new FirstDateSetListener(this)
        );
    }

    @Override
    public void showSuccessUpdate() {
        Toast.makeText(getContext(), R.string.expense_was_updated, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showSuccessCreate() {
        Toast.makeText(getContext(), R.string.expense_was_added, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showDate(String date) {
        binding.flInputField.setText(date);
    }

    @Override
    public void showDateStart(String dateStart) {
        binding.flowInputField.setText(dateStart);
    }

    @Override
    public void showSelectDateStartDialog() {
        // This matches the first date picker except that it takes System.currentTimeMillis for the
        // fourth argument and reports through DateAndResetListener.
        DialogHelper.showDatePicker(
                (AppCompatActivity) getActivity(),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH),
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.YEAR),
                System.currentTimeMillis(),
                null,
                new DateAndResetListener(this)
        );
    }

    @Override
    public void showSelectDateEndDialog(long dateStart) {
        // Here the fourth argument is null and the given start date fills the fifth, the reverse
        // of the other two pickers.
        DialogHelper.showDatePicker(
                (AppCompatActivity) getActivity(),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH),
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.YEAR),
                null,
                dateStart,
                new SecondDateSetListener(this)
        );
    }

    @Override
    public void showDateEnd(String dateEnd) {
        binding.humidityInputField.setText(dateEnd);
    }

    @Override
    public void showNotify(String notifyLabel, boolean isEnabled) {
        binding.switchEditables.setText(notifyLabel);
        binding.switchEditables.setChecked(isEnabled);
    }

    @Override
    public void showSelectNotifyDialog(String notifyLabel, List<String> notifyList) {
        // The view is inflated with no parent because the dialog, not a container, hosts it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_calculator_select_list, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.remind_period);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the current label and a callback that holds both this fragment and the
        // dialog the list sits in.
        recyclerView.setAdapter(new StringAdapter(notifyLabel, new ConfirmResultCallback(this, dialog)));

        BaseListAdapter adapter = (StringAdapter) recyclerView.getAdapter();
        // The adapter's list is replaced with notifyList after setAdapter and before the dialog is
        // shown. An empty notifyList leaves it with no rows.
        adapter.items.clear();
        adapter.items.addAll(notifyList);

        dialog.show();
    }

    @Override
    public void showFillFieldsError(boolean dateEmpty,
                                    boolean dateStartEmpty,
                                    boolean dateEndEmpty,
                                    boolean priceEmpty,
                                    boolean remindDateOutdate) {
        // Each empty field gets an error on its input layout, plus a watcher that is given both
        // the layout and the field.
        if (dateEmpty) {
            binding.tiFlInputField.setError(getString(R.string.select_date_error));
            EditText editText = binding.flInputField;
            editText.addTextChangedListener(new ErrorClearingWatcher(binding.tiFlInputField, editText));
        }

        if (dateStartEmpty) {
            binding.tiFlowInputField.setError(getString(R.string.select_date_error));
            EditText editText = binding.flowInputField;
            editText.addTextChangedListener(new ErrorClearingWatcher(binding.tiFlowInputField, editText));
        }

        if (dateEndEmpty) {
            binding.tiHumidityInputField.setError(getString(R.string.select_date_error));
            EditText editText = binding.humidityInputField;
            editText.addTextChangedListener(new ErrorClearingWatcher(binding.tiHumidityInputField, editText));
        }

        if (priceEmpty) {
            binding.tiDegreeInputField.setError(getString(R.string.enter_cost));
            EditText editText = binding.degreeInputField;
            editText.addTextChangedListener(new ErrorClearingWatcher(binding.tiDegreeInputField, editText));
        }

        // The remind problem has no field of its own, so it is reported through showErrorRes
        // instead of a field error.
        if (remindDateOutdate) {
            showErrorRes(R.string.calculator_notification_date_cant_be_in_past);
        }
    }
    //endregion

    //region Helpers
    public final String readText(TextView textView) {
        // An empty field yields an empty string, which the apply check treats as missing.
        return textView.getText().toString();
    }
    //endregion
}
