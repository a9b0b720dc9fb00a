/*
 * Error path of the delete request: hides the progress and shows the retry message as an inline
 * error, leaving the row in the list.
 */
package app.calculator.expense.servicecategories;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.services.categories.CalculatorServicesJobCategoriesPresenter;

public final class DeleteCategoryErrorConsumer implements Consumer<Throwable> {
    public final CalculatorServicesJobCategoriesPresenter presenter;

    public DeleteCategoryErrorConsumer(CalculatorServicesJobCategoriesPresenter presenterIn) {
        this.presenter = presenterIn;
    }

    @Override
    public final void accept(Throwable throwable) {
        presenter.getViewState()
            .hideProgress();
        // Uses showErrorRes, whereas the add and rename failures use showAlertRes.
        presenter.getViewState()
            .showErrorRes(R.string.error_try_again);
    }
}
