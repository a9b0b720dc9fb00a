/*
 * Click handler that calls reloadProducts on the fragment, whichever view was clicked.
 */
package ui.events.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.ui.fragment.events.ProductsFragment;

public final class ProductsRetryClickListener implements View.OnClickListener {
    public final ProductsFragment fragment;

    public ProductsRetryClickListener(ProductsFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View view) {
        fragment.reloadProducts();
    }
}
