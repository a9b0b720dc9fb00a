/*
 * Error path of the rename request. It hides the progress and shows a retry alert. It then
 * restores the name that CategoryRenameListener saved before changing the entity.
 */
package app.calculator.expense.servicecategories;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorServicesJobCategoryEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.services.categories.CalculatorServicesJobCategoriesPresenter;

public final class RenameCategoryErrorConsumer implements Consumer<Throwable> {
    public final CalculatorServicesJobCategoriesPresenter presenter;
    public final CalculatorServicesJobCategoryEntity category;
    /**
     * The name the entity had before the rename attempt.
     */
    public final String categoryName;

    public RenameCategoryErrorConsumer(
        CalculatorServicesJobCategoriesPresenter presenterIn,
        CalculatorServicesJobCategoryEntity categoryIn,
        String categoryNameIn) {
        this.presenter = presenterIn;
        this.category = categoryIn;
        this.categoryName = categoryNameIn;
    }

    @Override
    public final void accept(Throwable throwable) {
        presenter.getViewState()
            .hideProgress();
        presenter.getViewState()
            .showAlertRes(R.string.error_try_again);
        // Only the entity is restored, and it holds the failed name until this point. No view
        // update call is made here.
        category.setName(categoryName);
    }
}
