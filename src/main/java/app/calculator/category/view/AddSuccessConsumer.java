/*
 * Success callback for the add-category request: it hides progress, copies the id returned by the
 * server into the new entity, hands that entity to the view as a one-item list and confirms with a
 * snackbar.
 */
package app.calculator.category.view;

import java.util.Collections;

import moxy.MvpPresenter;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorExpenseGoodsAddEntity;
import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorGoodsCategoryEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.goods.categories.CalculatorGoodsCategoriesPresenter;

public final class AddSuccessConsumer implements io.reactivex.functions.Consumer {
    public final CalculatorGoodsCategoriesPresenter presenter;
    public final CalculatorGoodsCategoryEntity entity;

    public AddSuccessConsumer(CalculatorGoodsCategoriesPresenter presenter, CalculatorGoodsCategoryEntity entity) {
        this.presenter = presenter;
        this.entity = entity;
    }


    @Override
    public final void accept(Object value) {
        MvpPresenter presenter = this.presenter;
        CalculatorGoodsCategoryEntity entity = this.entity;
        CalculatorExpenseGoodsAddEntity response = (CalculatorExpenseGoodsAddEntity) value;


        ((CategoriesView) presenter.getViewState()).hideProgress();
        // The id comes from the response, not from the entity built in AddCategoryClickListener;
        // it is set before the item is shown so later edit and delete actions, which read getId(),
        // have a value.
        entity.setId(response.getGoodsId());
        ((CategoriesView) presenter.getViewState()).showCategoriesList(Collections.singletonList(entity));
        ((CategoriesView) presenter.getViewState()).showSnackbarRes(R.string.new_category_was_added);
    }
}
