/*
 * Skip-button handler. If the presenter marks any of the four networks as authorized, it goes
 * straight to the main presenter's checkAuthAndNavigate. Otherwise it shows a warning dialog: the
 * positive button continues the same way through ContinueWithoutAuthListener, the negative button
 * only dismisses, and DialogShowListener recolours the positive button once the dialog is shown.
 */
package app.calculator.socialauth;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.calculator.main.CalculatorMainFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.socialAuth.CalculatorSocialAuthorizationFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.socialAuth.CalculatorSocialAuthorizationPresenter;

public final class SkipAuthClickListener implements View.OnClickListener {
    public final CalculatorSocialAuthorizationFragment fragment;

    @Override
    public final void onClick(View view) {
        CalculatorSocialAuthorizationFragment fragment = this.fragment;
        CalculatorSocialAuthorizationPresenter presenter = fragment.presenter;

        // With a short-circuit OR, one true flag is enough; for example, only okAuthorized true
        // still navigates with no dialog.
        if (presenter.vkAuthorized || presenter.fbAuthorized || presenter.gpAuthorized || presenter.okAuthorized) {
            ((CalculatorMainFragment) fragment.helper).presenter.checkAuthAndNavigate();
        } else {
            // The layout is inflated with a null parent because the AlertDialog supplies its own
            // container through setView.
            View dialogView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.dialog_calculator_social_auth_last_warning, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
            builder.setView(dialogView);
            builder.setPositiveButton(R.string.no_calculator_auth, new ContinueWithoutAuthListener(fragment));
            builder.setNegativeButton(R.string.cancel_calculator_auth, NoOpDialogClickListener.INSTANCE);
            AlertDialog dialog = builder.create();
            // The listener is registered before show so that it runs on the first display, when
            // getButton can return the button.
            dialog.setOnShowListener(new DialogShowListener(dialog));
            dialog.show();
        }
    }

    public SkipAuthClickListener(CalculatorSocialAuthorizationFragment calculatorSocialAuthorizationFragment) {
        this.fragment = calculatorSocialAuthorizationFragment;
    }
}
