/*
 * Success path of the rename request. If the renamed category is the presenter's selected one,
 * matched by id, it copies the new name into that entity and sets nameChanged. It then refreshes
 * the repository, hides the progress, updates the row and shows a confirmation snackbar. The
 * response body is not read.
 */
package app.calculator.expense.servicecategories;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorExpenseServicesAddEntity;
import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorServicesJobCategoryEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.services.categories.CalculatorServicesJobCategoriesPresenter;

public final class UpdateCategorySuccessConsumer implements Consumer<CalculatorExpenseServicesAddEntity> {
    public final CalculatorServicesJobCategoriesPresenter presenter;
    public final CalculatorServicesJobCategoryEntity category;

    public UpdateCategorySuccessConsumer(
        CalculatorServicesJobCategoriesPresenter presenterIn,
        CalculatorServicesJobCategoryEntity categoryIn) {
        this.presenter = presenterIn;
        this.category = categoryIn;
    }

    @Override
    public final void accept(CalculatorExpenseServicesAddEntity response) {
        // Skipped when nothing is selected; ids are compared, so the selected entity may be a
        // different instance.
        if (presenter.selectedCategory != null) {
            if (category.getId()
                .equals(presenter.selectedCategory.getId())) {
                // The name is copied because the selected entity may not be the instance that was
                // renamed.
                presenter.selectedCategory.setName(category.getName());
                // Only ever set to true here; nothing in this consumer clears it.
                presenter.nameChanged = true;
            }
        }
        presenter.expenseRepository.refresh();
        presenter.getViewState()
            .hideProgress();
        presenter.getViewState()
            .updateCategoryItem(category);
        presenter.getViewState()
            .showSnackbarRes(R.string.category_name_was_updated);
    }
}
