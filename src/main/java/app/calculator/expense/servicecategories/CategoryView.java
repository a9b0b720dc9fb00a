/*
 * Declares the screen operations a category presenter drives through Moxy; the class-level
 * AddToEndStrategy makes every call here queue in order in the view state and replay to a view
 * that attaches later, for example after a configuration change.
 */
package app.calculator.expense.servicecategories;

import java.util.List;

import app.location.ui.LocationView;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorServicesJobCategoryEntity;

@StateStrategyType(AddToEndStrategy.class)
public interface CategoryView extends LocationView {
    void updateCategoryItem(CalculatorServicesJobCategoryEntity item);

    void initViews(CalculatorServicesJobCategoryEntity category);

    void removeCategoryItem(CalculatorServicesJobCategoryEntity item);

    void addOnLoadMoreListener();

    void removeOnLoadMoreListener();

    void setCategoryDeletedResult();

    void showCategoriesList(List<CalculatorServicesJobCategoryEntity> items);

    void setCategoryUpdatedResult(String name);

}
