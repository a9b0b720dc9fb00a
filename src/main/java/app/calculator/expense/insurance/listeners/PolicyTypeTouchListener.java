/*
 * On a tap, clears the error on literLayout and opens the insurance-type dialog. The current text
 * of priceEdit is passed as the selection, along with a list of three policy-type labels read from
 * string resources.
 */
package app.calculator.expense.insurance.listeners;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import app.auth.CalculatorHelper;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.insurance.CalculatorExpenseAddInsuranceFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.insurance.CalculatorExpenseAddInsurancePresenter;

public final class PolicyTypeTouchListener implements View.OnTouchListener {
    public final CalculatorExpenseAddInsuranceFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        InsuranceExpenseView viewState;
        CalculatorExpenseAddInsuranceFragment expenseInsuranceFragment = fragment;
        // ACTION_UP is action 1; all other actions return false and open nothing.
        if (event.getAction() != 1) {
            return false;
        }
        expenseInsuranceFragment.binding.literLayout.setError(null);

        CalculatorExpenseAddInsurancePresenter presenter = expenseInsuranceFragment.presenter;
        String policyTypeValue = expenseInsuranceFragment.getFieldText(expenseInsuranceFragment.binding.priceEdit);

        viewState = presenter.getViewState();
        CalculatorHelper helper = presenter.calculatorHelper;
        // A new list is built on each tap, so the labels follow the current resources. The order
        // is fixed as policy_type_not_selected, policy_type_osago, policy_type_kasko, so index 0
        // is always the not-selected entry.
        ArrayList<String> policyTypes = new ArrayList<>();
        policyTypes.add(helper.resourceProvider.getString(R.string.policy_type_not_selected));
        policyTypes.add(helper.resourceProvider.getString(R.string.policy_type_osago));
        policyTypes.add(helper.resourceProvider.getString(R.string.policy_type_kasko));
        viewState.showSelectInsuranceTypeDialog(policyTypeValue, policyTypes);
        return true;
    }

    public PolicyTypeTouchListener(CalculatorExpenseAddInsuranceFragment expenseInsuranceFragment) {
        this.fragment = expenseInsuranceFragment;
    }
}
