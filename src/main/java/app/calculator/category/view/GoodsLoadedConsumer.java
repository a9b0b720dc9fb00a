/*
 * Success callback for a page of categories: it hides progress, records the id of the page's last
 * item as the presenter's paging cursor, passes the page to the view and adds a load-more listener
 * only when the response reports another page.
 */
package app.calculator.category.view;

import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorExpenseGoodsListEntity;
import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorGoodsCategoryEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.goods.categories.CalculatorGoodsCategoriesPresenter;

public final class GoodsLoadedConsumer implements io.reactivex.functions.Consumer {
    public final CalculatorGoodsCategoriesPresenter presenter;

    public GoodsLoadedConsumer(CalculatorGoodsCategoriesPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public final void accept(Object value) {
        CalculatorGoodsCategoriesPresenter presenter = this.presenter;
        CalculatorExpenseGoodsListEntity entity = (CalculatorExpenseGoodsListEntity) value;



        presenter.getViewState().hideProgress();
        // Remember the last id for loading the next page
        if (!entity.getGoods().isEmpty()) {
            // For a page whose ids are 4, 7 and 9, lastId becomes 9; an empty page leaves the
            // previous lastId in place.
            presenter.lastId = ((CalculatorGoodsCategoryEntity) entity.getGoods().get(entity.getGoods().size() - 1)).getId();
        }
        presenter.getViewState().showCategoriesList(entity.getGoods());
        // When hasNext is false no load-more listener is added here, so paging stops at this page.
        if (entity.hasNext()) {
            presenter.getViewState().addOnLoadMoreListener();
        }
    }
}
