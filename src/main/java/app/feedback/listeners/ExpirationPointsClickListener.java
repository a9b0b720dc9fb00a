/*
 * Click listener for ExpirationPointsActivity that hides the pull-to-refresh indicator and asks
 * the activity's view model to load the expiration points data again.
 */
package app.feedback.listeners;

import android.view.View;

import app.ui.binding.PointsExpirationBinding;

import ru.brarotra.rosneft.base.ui.activity.ExpirationPointsActivity;
import ru.brarotra.rosneft.base.vm.AbsVM;
import ru.brarotra.rosneft.base.vm.cabinet.ExpirationPointsVM;

public final class ExpirationPointsClickListener implements View.OnClickListener {
    public final ExpirationPointsActivity activity;

    public ExpirationPointsClickListener(final ExpirationPointsActivity expirationPointsActivity) {
        this.activity = expirationPointsActivity;
    }

    @Override
    public final void onClick(final View view) {
        final ExpirationPointsActivity activity = this.activity;
        final PointsExpirationBinding binding = activity.binding;
        binding.swipeRefresh.hide();
        // mViewModel has the base view model type here, so it is cast; the activity must hold an
        // ExpirationPointsVM, or the click throws ClassCastException.
        final AbsVM viewModel = activity.mViewModel;
        ((ExpirationPointsVM) viewModel).getExpirationPointsData();
    }

}
