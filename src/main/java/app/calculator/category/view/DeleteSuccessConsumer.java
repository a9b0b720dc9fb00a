/*
 * Success callback for a category deletion: it flags the presenter when the deleted category is
 * the chosen one, refreshes the repository, hides progress, removes the row from the view and
 * shows a confirmation snackbar.
 */
package app.calculator.category.view;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.data.entities.BaseResponseEntity;
import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorGoodsCategoryEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.goods.categories.CalculatorGoodsCategoriesPresenter;

public final class DeleteSuccessConsumer implements io.reactivex.functions.Consumer {
    public final CalculatorGoodsCategoriesPresenter presenter;
    public final CalculatorGoodsCategoryEntity entity;

    public DeleteSuccessConsumer(CalculatorGoodsCategoriesPresenter presenter, CalculatorGoodsCategoryEntity entity) {
        this.presenter = presenter;
        this.entity = entity;
    }


    @Override
    public final void accept(Object value) {
        CalculatorGoodsCategoriesPresenter presenter = this.presenter;
        CalculatorGoodsCategoryEntity entity = this.entity;
        BaseResponseEntity response = (BaseResponseEntity) value;
        // Matched by id against presenter.category; when nothing is chosen the flag is left
        // unchanged, and the deleted entity's id must be non-null for equals to be called.
        if (presenter.category != null && entity.getId().equals(presenter.category.getId())) {
            presenter.deleted = true;
        }
        presenter.repository.refresh();
        presenter.getViewState().hideProgress();
        presenter.getViewState().removeCategoryItem(entity);
        presenter.getViewState().showSnackbarRes(R.string.category_was_deleted);
    }
}
