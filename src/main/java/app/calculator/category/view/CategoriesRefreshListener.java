/*
 * Swipe-to-refresh handler for the categories screen: it empties the adapter's list, tells the
 * RecyclerView those rows are gone, clears the paging cursor and asks the presenter to load
 * categories again.
 */
package app.calculator.category.view;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.goods.categories.CalculatorGoodsCategoriesActivity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.goods.categories.CalculatorGoodsCategoriesPresenter;

public final class CategoriesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CalculatorGoodsCategoriesActivity activity;

    public CategoriesRefreshListener(CalculatorGoodsCategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        CalculatorGoodsCategoriesActivity activity = CategoriesRefreshListener.this.activity;

        CategoriesAdapter adapter = (CategoriesAdapter) activity.binding.categoriesList.getAdapter();
        // The size is read before clear so the removal notice covers every old row; with 20 items
        // it reports positions 0 to 19 as removed.
        int size = adapter.items.size();
        adapter.notifyItemRangeRemoved(0, size);
        adapter.items.clear();
        // Reload the list from the first page
        CalculatorGoodsCategoriesPresenter presenter = activity.presenter;
        // lastId is the cursor that GoodsLoadedConsumer sets from the last item of each page;
        // clearing it before loadCategories keeps the next load from continuing after the old
        // list.
        presenter.lastId = null;
        presenter.loadCategories();
    }
}
