/*
 * Shows a load failure on the products screen. The technical-work alert is hidden, a message is
 * derived from the error through the fragment's progressHost, and the content layout is swapped
 * for the error layout that carries that message.
 */
package ui.events.listeners;

import android.view.View;

import app.ui.cabinet.watch.AsyncResultObserver;
import app.util.StringUtils;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import ru.brarotra.rosneft.base.ui.fragment.events.ProductsFragment;

public final class ProductsErrorCallback implements AsyncResultObserver.ErrorCallback {
    public final ProductsFragment fragment;

    public ProductsErrorCallback(ProductsFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onError(AsyncError error) {
        TechnicalWorkAlert technicalWorkAlert = fragment.technicalWorkAlert;
        technicalWorkAlert.hide();
        String errorMsg = fragment.progressHost.getErrorMsg(error);
        // When StringUtils.isEmpty treats the derived message as empty, the generic
        // R.string.error_try_again text replaces it, so the label is not left blank.
        if (StringUtils.isEmpty(errorMsg)) {
            errorMsg = fragment.getString(R.string.error_try_again);
        }
        // Content is hidden before the error layout is shown. emptyText is reused for the error
        // message; it is the same view that ProductsLoadedCallback fills with the empty-list text.
        fragment.getBinding().contentLayout.setVisibility(View.GONE);
        fragment.getBinding().errorLayout.setVisibility(View.VISIBLE);
        fragment.getBinding().emptyText.setText(errorMsg);
    }
}
