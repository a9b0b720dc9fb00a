/*
 * Turns the expense list's endless-scroll trigger into a request for more expenses from the
 * presenter.
 */
package app.calculator.expense;

import androidx.recyclerview.widget.RecyclerView;

import app.scroll.EndlessScrollListener;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.CalculatorExpensesFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.CalculatorExpensesPresenter;

public class ExpensesScrollListener extends EndlessScrollListener {

    public final CalculatorExpensesFragment fragment;

    public ExpensesScrollListener(CalculatorExpensesFragment fragment, RecyclerView.LayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // The presenter is read from the fragment on each call, and loadExpenses(false) is made
        // whatever page or item count the base listener reports.
        CalculatorExpensesPresenter presenter = fragment.presenter;
        presenter.loadExpenses(false);
    }
}
