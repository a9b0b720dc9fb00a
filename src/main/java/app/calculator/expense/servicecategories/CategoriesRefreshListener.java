/*
 * Pull-to-refresh handler for the category screen. It empties the adapter and notifies the list,
 * then clears the presenter's lastId. It then re-adds the load-more listener and asks the
 * presenter to load categories again.
 */
package app.calculator.expense.servicecategories;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.services.categories.CalculatorServicesJobCategoriesActivity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.services.categories.CalculatorServicesJobCategoriesPresenter;

public final class CategoriesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CalculatorServicesJobCategoriesActivity activity;

    public CategoriesRefreshListener(CalculatorServicesJobCategoriesActivity activityIn) {
        this.activity = activityIn;
    }

    @Override
    public final void onRefresh() {
        // Assumes the list's adapter is a CategoriesAdapter; any other adapter makes this cast
        // fail.
        CategoriesAdapter adapter = (CategoriesAdapter) activity.binding.categoriesList.getAdapter();
        // The size is read before clear so the reported range covers every item, e.g. 12 items
        // gives positions 0 to 11.
        int totalItems = adapter.items.size();
        adapter.notifyItemRangeRemoved(0, totalItems);
        adapter.items.clear();
        // Reload the list from the first page
        CalculatorServicesJobCategoriesPresenter presenter = activity.presenter;
        presenter.lastId = null;
        // Load-more is re-added before loading so paging is active for the reloaded list.
        presenter.getViewState()
            .addOnLoadMoreListener();
        presenter.loadCategories();
    }
}
