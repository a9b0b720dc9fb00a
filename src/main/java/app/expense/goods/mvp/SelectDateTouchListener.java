/*
 * Asks the view state to open the date dialog when a touch on the attached view ends. ACTION_UP is
 * consumed; other actions return false and pass on to the view.
 */
package app.expense.goods.mvp;

import android.view.MotionEvent;
import android.view.View;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.goods.CalculatorExpenseAddGoodsFragment;

public final class SelectDateTouchListener implements View.OnTouchListener{
    public final CalculatorExpenseAddGoodsFragment fragment;

    public SelectDateTouchListener(CalculatorExpenseAddGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            this.fragment.presenter.getViewState().showSelectDateDialog();
            return true;
        }
        return false;
    }
}
