/*
 * Reacts to the outcome of a notification toggle by showing a snackbar and setting the switch to
 * the opposite of the requested state.
 */
package app.calculator.settings.view;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsPresenter;

// inline lambda
public final class NotificationToggleConsumer implements io.reactivex.functions.Consumer {

    public final CalculatorSettingsPresenter presenter;
    public final boolean enabled;

    public NotificationToggleConsumer(CalculatorSettingsPresenter presenter, boolean enabled) {
        this.presenter = presenter;
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object obj) {
        // With enabled true, the notification_not_enabled text is shown and the switch is set off.
        // With false, notification_not_disabled is shown and the switch is set back on.
        presenter.getViewState().showSnackbar(presenter.authHelper.getString(enabled ? R.string.notification_not_enabled : R.string.notification_not_disabled));
        presenter.getViewState().showNotificationEnabled(!enabled);
    }
}
