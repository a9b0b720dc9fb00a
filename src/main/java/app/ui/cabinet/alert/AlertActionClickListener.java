/*
 * Click handler that runs the alert's pendingRunnable. The field is read when the click happens,
 * not when the listener is built, so a runnable set on the alert later is still used.
 */
package app.ui.cabinet.alert;

import android.view.View;

import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;

public final class AlertActionClickListener implements View.OnClickListener {
    public final TechnicalWorkAlert alert;

    public AlertActionClickListener(TechnicalWorkAlert technicalWorkAlert) {
        this.alert = technicalWorkAlert;
    }

    @Override
    public final void onClick(View view) {
        TechnicalWorkAlert technicalWorkAlert = this.alert;
        // A null runnable makes the click do nothing.
        if (technicalWorkAlert.pendingRunnable != null) {
            technicalWorkAlert.pendingRunnable.run();
        }
    }
}
