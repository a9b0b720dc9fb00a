/*
 * Hosts the add-and-edit expense flow, showing one form fragment at a time in R.id.content.
 * CalculatorExpensePresenter decides what to show and calls back through the ExpenseActionListener
 * methods. Each form-opening callback puts the expense under "extras_expense" in a new fragment's
 * arguments and shows it through showFragment. The created and updated callbacks instead return
 * the expense, with an optional future expense, to the caller under RESULT_OK and finish. Back and
 * the toolbar home button pop fragments while more than one back stack entry exists, then close
 * the activity.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;

import moxy.presenter.InjectPresenter;

import app.util.StringUtils;

import app.location.ui.BaseLocationActivity;
import app.ui.binding.FrameLayoutBinding;
import calculator.expense.add.view.ExpenseActionListener;
import calculator.expense.add.view.ExpenseAddView;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.CalculatorSelectExpenseTypeFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.fuel.CalculatorExpenseAddFuelFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.goods.CalculatorExpenseAddGoodsFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.inspection.CalculatorExpenseAddInspectionFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.insurance.CalculatorExpenseAddInsuranceFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.mileage.CalculatorExpenseAddMileageFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.parking.CalculatorExpenseAddParkingFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.services.CalculatorExpenseAddServicesJobFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.wash.CalculatorExpenseAddWashFragment;

public class CalculatorExpenseActivity extends BaseLocationActivity implements ExpenseAddView, ExpenseActionListener {

    public static final int REQUEST_CODE = 0;

    /**
     * Assigned by the presenter binder after Moxy creates the presenter from the intent.
     */
    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    @InjectPresenter
    CalculatorExpensePresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Sets the layout holding the R.id.content container before the base class's onCreate
        // runs.
        final FrameLayoutBinding frameLayoutBinding = androidx.databinding.DataBindingUtil
                .setContentView(this, R.layout.activity_calculator_expense_item);

        super.onCreate(savedInstanceState);
    }

    /**
     * Every callback that opens a form goes through here, so all forms share one container and the
     * same enter, exit and back animations.
     */
    public final void showFragment(Fragment fragment) {
        StringUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.content, null,
                R.anim.fragment_in, R.anim.fragment_out, R.anim.fragment_in_back, R.anim.fragment_out_back, true);
    }

    @Override
    public void onBackPressed() {
        // Example: with two entries Back returns to the previous form; with one entry or none it
        // closes the activity.
        if(getSupportFragmentManager().getBackStackEntryCount() > 1) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            supportFragmentManager.popBackStack();
        } else
            finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            // The toolbar's up button behaves exactly like Back.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Opens the type picker; the presenter calls this when it has neither an expense nor a
     * positive id, so expense is null in that case.
     */
    @Override
    public void onExpenseSelect(ExpenseEntity expense) {
        Fragment fragment = new CalculatorSelectExpenseTypeFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable("extras_expense", expense);
        fragment.setArguments(arguments);

        showFragment(fragment);
    }

    /**
     * Opens the goods form; openByType sends type 4 here.
     */
    @Override
    public void onExpenseOpen(ExpenseEntity expense) {
        Fragment fragment = new CalculatorExpenseAddGoodsFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable("extras_expense", expense);
        fragment.setArguments(arguments);

        showFragment(fragment);
    }

    /**
     * futureExpense is added only when non-null, so a receiver must treat a missing
     * "extras_future_expense" as none.
     */
    @Override
    public void onExpenseCreated(ExpenseEntity expense, ExpenseEntity futureExpense) {
        Intent extras = new Intent()
                .putExtra("extras_expense", expense);
        if(futureExpense != null)
            extras.putExtra("extras_future_expense", futureExpense);

        setResult(RESULT_OK, extras);
        finish();
    }

    /**
     * Returns the same result shape as onExpenseCreated, so the extras alone do not tell a
     * creation from an update.
     */
    @Override
    public void onExpenseUpdated(ExpenseEntity expense, ExpenseEntity futureExpense) {
        Intent extras = new Intent()
                .putExtra("extras_expense", expense);
        if(futureExpense != null)
            extras.putExtra("extras_future_expense", futureExpense);

        setResult(RESULT_OK, extras);
        finish();
    }

    /**
     * Opens the insurance form; openByType sends type 5 here.
     */
    @Override
    public void onExpenseCopy(ExpenseEntity expense) {
        Fragment fragment = new CalculatorExpenseAddInsuranceFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable("extras_expense", expense);
        fragment.setArguments(arguments);

        showFragment(fragment);
    }

    /**
     * Opens the wash form; openByType sends type 2 here.
     */
    @Override
    public void onExpenseFavorite(ExpenseEntity expense) {
        Fragment fragment = new CalculatorExpenseAddWashFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable("extras_expense", expense);
        fragment.setArguments(arguments);

        showFragment(fragment);
    }

    /**
     * Reached from openByType for type 6 and opens the inspection form.
     */
    @Override
    public void onExpenseShare(ExpenseEntity expense) {
        Fragment fragment = new CalculatorExpenseAddInspectionFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable("extras_expense", expense);
        fragment.setArguments(arguments);

        showFragment(fragment);
    }

    /**
     * Opens the fuel form; openByType sends type 1 here.
     */
    @Override
    public void onExpenseRemove(ExpenseEntity expense) {
        Fragment fragment = new CalculatorExpenseAddFuelFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable("extras_expense", expense);
        fragment.setArguments(arguments);

        showFragment(fragment);
    }

    /**
     * Opens the parking form; openByType sends type 3 here.
     */
    @Override
    public void onExpenseDelete(ExpenseEntity expense) {
        Fragment fragment = new CalculatorExpenseAddParkingFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable("extras_expense", expense);
        fragment.setArguments(arguments);

        showFragment(fragment);
    }

    /**
     * Opens the services job form; openByType sends type 7 here.
     */
    @Override
    public void onExpenseEdit(ExpenseEntity expense) {
        Fragment fragment = new CalculatorExpenseAddServicesJobFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable("extras_expense", expense);
        fragment.setArguments(arguments);

        showFragment(fragment);
    }

    /**
     * Opens the type picker again with "extras_services" set to true; openByType sends type 9
     * here.
     */
    @Override
    public void onExpenseRename(ExpenseEntity expense) {
        Fragment fragment = new CalculatorSelectExpenseTypeFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable("extras_expense", expense);
        arguments.putBoolean("extras_services", true);
        fragment.setArguments(arguments);

        showFragment(fragment);
    }

    /**
     * Opens the mileage form; openByType sends type 8 here.
     */
    @Override
    public void onExpenseDetails(ExpenseEntity expense) {
        Fragment fragment = new CalculatorExpenseAddMileageFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable("extras_expense", expense);
        fragment.setArguments(arguments);

        showFragment(fragment);
    }

}
