/*
 * Swipe-to-refresh handler for the products screen. Each pull calls
 * ProductsFragment.reloadProducts, which is also the entry point of the retry click listener and
 * the reload runnable.
 */
package ui.events.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.brarotra.rosneft.base.ui.fragment.events.ProductsFragment;

public final class ProductsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ProductsFragment fragment;

    public ProductsRefreshListener(ProductsFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onRefresh() {
        fragment.reloadProducts();
    }
}
