/*
 * Error path of the add-category request: hides the progress shown at subscription and shows a
 * retry alert, without inspecting the failure.
 */
package app.calculator.expense.servicecategories;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.services.categories.CalculatorServicesJobCategoriesPresenter;

public final class AddCategoryErrorConsumer implements Consumer<Throwable> {
    public final CalculatorServicesJobCategoriesPresenter presenter;

    public AddCategoryErrorConsumer(CalculatorServicesJobCategoriesPresenter presenterIn) {
        this.presenter = presenterIn;
    }

    @Override
    public final void accept(Throwable throwable) {
        presenter.getViewState()
            .hideProgress();
        // Shown as an alert, while an empty name is reported with showErrorRes.
        presenter.getViewState()
            .showAlertRes(R.string.error_try_again);
    }
}
