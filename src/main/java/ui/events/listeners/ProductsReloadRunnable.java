/*
 * Runnable that reloads products. ProductsTechnicalWorkCallback stores it as the technical-work
 * alert's pendingRunnable.
 */
package ui.events.listeners;

import ru.brarotra.rosneft.base.ui.fragment.events.ProductsFragment;

public final class ProductsReloadRunnable implements Runnable {
    public final ProductsFragment fragment;

    public ProductsReloadRunnable(ProductsFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void run() {
        fragment.reloadProducts();
    }
}
