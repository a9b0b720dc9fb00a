/*
 * Success path of the delete request. It sets a flag on the presenter when the deleted category is
 * the selected one. It then refreshes the expense repository, hides the progress, removes the row
 * and shows a confirmation snackbar.
 */
package app.calculator.expense.servicecategories;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.data.entities.BaseResponseEntity;
import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorServicesJobCategoryEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.services.categories.CalculatorServicesJobCategoriesPresenter;

public final class DeleteCategorySuccessConsumer implements Consumer<BaseResponseEntity> {
    public final CalculatorServicesJobCategoriesPresenter presenter;
    public final CalculatorServicesJobCategoryEntity category;

    public DeleteCategorySuccessConsumer(
        CalculatorServicesJobCategoriesPresenter presenterIn,
        CalculatorServicesJobCategoryEntity categoryIn) {
        this.presenter = presenterIn;
        this.category = categoryIn;
    }

    @Override
    public final void accept(BaseResponseEntity response) {
        // The null check lets deletion finish when nothing is selected. Ids are compared, so a
        // different instance with the same id still matches.
        if (presenter.selectedCategory != null) {
            if (category.getId()
                .equals(presenter.selectedCategory.getId())) {
                // Only ever set to true here; nothing in this consumer clears it.
                presenter.categoryDeleted = true;
            }
        }
        // Runs for every successful delete, whether or not the selected category was removed.
        presenter.expenseRepository.refresh();
        presenter.getViewState()
            .hideProgress();
        // Removes the row for this entity, the same one that was bound to the clicked row.
        presenter.getViewState()
            .removeCategoryItem(category);
        presenter.getViewState()
            .showSnackbarRes(R.string.category_was_deleted);
    }
}
