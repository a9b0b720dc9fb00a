/*
 * Lists the calls a presenter makes on the goods-category screen, beyond the location view ones;
 * CategoriesViewState records each call and passes it to the attached views.
 */
package app.calculator.category.view;

import java.util.List;

import app.location.ui.LocationView;

import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorGoodsCategoryEntity;

/**
 * Moxy uses this as each method's default strategy, so calls queue for replay in the order they
 * are made.
 */
@StateStrategyType(AddToEndStrategy.class)
public interface CategoriesView extends LocationView {

    void updateCategoryItem(CalculatorGoodsCategoryEntity item);

    void removeCategoryItem(CalculatorGoodsCategoryEntity item);

    void addOnLoadMoreListener();

    void removeOnLoadMoreListener();

    void setCategoryDeletedResult();

    void showCategoriesList(List<CalculatorGoodsCategoryEntity> items);

    void initInitViews(CalculatorGoodsCategoryEntity item);

    void setCategoryUpdatedResult(String category);


}
