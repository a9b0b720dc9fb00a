/*
 * Success callback for a rename. When the renamed entity has the same id as the presenter's chosen
 * category, it copies the new name there and sets the renamed flag. It then refreshes the
 * repository, hides progress, updates the row and shows a confirmation snackbar.
 */
package app.calculator.category.view;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorExpenseGoodsAddEntity;
import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorGoodsCategoryEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.goods.categories.CalculatorGoodsCategoriesPresenter;

public final class UpdateSuccessConsumer implements io.reactivex.functions.Consumer {
    public final CalculatorGoodsCategoriesPresenter presenter;
    public final CalculatorGoodsCategoryEntity entity;

    public UpdateSuccessConsumer(CalculatorGoodsCategoriesPresenter presenter, CalculatorGoodsCategoryEntity entity) {
        this.presenter = presenter;
        this.entity = entity;
    }


    @Override
    public final void accept(Object value) {
        CalculatorGoodsCategoriesPresenter presenter = this.presenter;
        CalculatorGoodsCategoryEntity entity = this.entity;
        CalculatorExpenseGoodsAddEntity response = (CalculatorExpenseGoodsAddEntity) value;
        // Keep the selected category in sync with the renamed one
        if (presenter.category != null && entity.getId().equals(presenter.category.getId())) {
            // presenter.category can be a different instance with the same id, so the name is
            // copied across instead of relying on the edited entity alone.
            presenter.category.setName(entity.getName());
            presenter.renamed = true;
        }
        presenter.repository.refresh();
        presenter.getViewState().hideProgress();
        // The edited entity already holds the new name, which EditCategoryClickListener set before
        // the request.
        presenter.getViewState().updateCategoryItem(entity);
        presenter.getViewState().showSnackbarRes(R.string.category_name_was_updated);
    }
}
