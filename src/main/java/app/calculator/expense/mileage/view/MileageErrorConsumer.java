package app.calculator.expense.mileage.view;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.mileage.CalculatorExpenseAddMileagePresenter;

/**
 * Callback, который вызывается при возникновении ошибки.
 *
 * Уведомляет пользователя о произошедшей ошибке, а также
 * выводит стек ошибки в консоль для упрощения отладки.
 */
public final class MileageErrorConsumer implements Consumer<Throwable> {
    public final CalculatorExpenseAddMileagePresenter presenter;

    public MileageErrorConsumer(CalculatorExpenseAddMileagePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Every failure shows the same retry message whatever its type. The details go only to the
     * stack trace.
     */
    @Override
    public void accept(Throwable t) {
        presenter.getViewState().showError(R.string.error_try_again);
        t.printStackTrace();
    }
}
