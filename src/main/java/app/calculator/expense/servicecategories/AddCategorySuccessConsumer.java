/*
 * Success path of the add-category request. It hides the progress, copies the server-assigned id
 * from the response into the locally built category, and shows that category in the list. A
 * confirmation snackbar follows.
 */
package app.calculator.expense.servicecategories;

import java.util.Collections;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorExpenseServicesAddEntity;
import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorServicesJobCategoryEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.services.categories.CalculatorServicesJobCategoriesPresenter;

public final class AddCategorySuccessConsumer implements Consumer<CalculatorExpenseServicesAddEntity> {
    public final CalculatorServicesJobCategoriesPresenter presenter;
    public final CalculatorServicesJobCategoryEntity category;

    public AddCategorySuccessConsumer(
        CalculatorServicesJobCategoriesPresenter presenterIn,
        CalculatorServicesJobCategoryEntity categoryIn) {
        this.presenter = presenterIn;
        this.category = categoryIn;
    }

    @Override
    public final void accept(CalculatorExpenseServicesAddEntity entity) {
        presenter.getViewState()
            .hideProgress();
        // The id is set before display, because the adapter's highlight and the delete and rename
        // consumers compare categories by id.
        category.setId(entity.getServicesId());
        presenter.getViewState()
            .showCategoriesList(Collections.singletonList(category));
        presenter.getViewState()
            .showSnackbarRes(R.string.new_category_was_added);
    }
}
