/*
 * Handles one loaded page of categories. It hides the progress, stores the id of the page's last
 * item in the presenter's lastId, and shows the page. A load-more listener is added only when the
 * response reports another page.
 */
package app.calculator.expense.servicecategories;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorExpenseServicesListEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.services.categories.CalculatorServicesJobCategoriesPresenter;

public final class CategoriesLoadedConsumer implements Consumer<CalculatorExpenseServicesListEntity> {
    public final CalculatorServicesJobCategoriesPresenter presenter;

    public CategoriesLoadedConsumer(CalculatorServicesJobCategoriesPresenter presenterIn) {
        this.presenter = presenterIn;
    }

    @Override
    public final void accept(final CalculatorExpenseServicesListEntity data) {
        presenter.getViewState()
            .hideProgress();

        // An empty page leaves lastId unchanged.
        if (!data.getServices()
            .isEmpty()) {
            // For example, a page with ids 11, 12 and 13 sets lastId to 13.
            presenter.lastId = data.getServices()
                    .get(data.getServices()
                        .size() - 1)
                    .getId();
        }

        presenter.getViewState()
            .showCategoriesList(data.getServices());

        // Nothing is added when hasNext is false.
        if (data.hasNext()) {
            presenter.getViewState()
                .addOnLoadMoreListener();
        }
    }
}
