/*
 * Opens category selection when a touch on the attached view ends. On ACTION_UP it takes the
 * fragment's presenter and passes that presenter's current goodsCategory to showSelectCategory on
 * the view state, so the picker can start from the category already chosen.
 */
package app.expense.goods.mvp;

import android.view.MotionEvent;
import android.view.View;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.goods.CalculatorExpenseAddGoodsFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.goods.CalculatorExpenseAddGoodsPresenter;

public final class CategoryTouchListener implements View.OnTouchListener {
    public final CalculatorExpenseAddGoodsFragment fragment;

    public CategoryTouchListener(CalculatorExpenseAddGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            CalculatorExpenseAddGoodsPresenter presenter = this.fragment.presenter;
            presenter.getViewState().showSelectCategory(presenter.goodsCategory);
            // Returning true consumes the lift; other actions return false and pass on.
            return true;
        }
        return false;
    }
}
