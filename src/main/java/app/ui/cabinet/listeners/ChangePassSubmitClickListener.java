/*
 * Submit button handler for the password change: all three inputs are validated, and
 * submitPassword runs only when every one passes.
 */
package app.ui.cabinet.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetChangePassActivity;

public final class ChangePassSubmitClickListener implements View.OnClickListener {
    public final CabinetChangePassActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CabinetChangePassActivity activity = this.activity;
        // Non-short-circuit '&' so that every field gets validated
        if (activity.getBinding().secondInput.validate() & activity.getBinding().thirdInput.validate() & activity.getBinding().firstInput.validate()) {
            activity.submitPassword();
        }
    }

    public ChangePassSubmitClickListener(CabinetChangePassActivity activity) {
        this.activity = activity;
    }
}
