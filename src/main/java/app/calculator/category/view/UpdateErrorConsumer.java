/*
 * Error callback for a rename: it hides progress, shows a retry alert and then puts back the name
 * that was read before EditCategoryClickListener changed the entity.
 */
package app.calculator.category.view;

import moxy.MvpPresenter;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorGoodsCategoryEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.goods.categories.CalculatorGoodsCategoriesPresenter;

public final class UpdateErrorConsumer implements io.reactivex.functions.Consumer {
    public final CalculatorGoodsCategoriesPresenter presenter;
    public final CalculatorGoodsCategoryEntity entity;
    public final String oldName;

    public UpdateErrorConsumer(CalculatorGoodsCategoriesPresenter presenter, CalculatorGoodsCategoryEntity entity, String oldName) {
        this.presenter = presenter;
        this.entity = entity;
        this.oldName = oldName;
    }


    @Override
    public final void accept(Object value) {
        MvpPresenter presenter = this.presenter;
        CalculatorGoodsCategoryEntity entity = this.entity;
        String oldName = this.oldName;
        Throwable throwable = (Throwable) value;


        ((CategoriesView) presenter.getViewState()).hideProgress();
        ((CategoriesView) presenter.getViewState()).showAlertRes(R.string.error_try_again);
        // The restore happens after the alert is shown; presenter.category needs no restore here
        // because only UpdateSuccessConsumer copies a new name into it.
        entity.setName(oldName);
    }
}
