/*
 * Handles the server's answer to a sync toggle, dispatching on its error code. Code 0 stores the
 * new state in the settings cache and updates the switch and the cards. Codes 202 and 218 each
 * open their own dialog. Any other code changes neither the cache nor the view.
 */
package app.calculator.settings.view;

import app.preferences.PrefsStore;

import ru.brarotra.rosneft.calculator.data.entities.settings.LkSynkEnableResponseEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsPresenter;

// inline lambda
public final class SyncSettingsSuccessConsumer implements io.reactivex.functions.Consumer {

    public final CalculatorSettingsPresenter presenter;
    /**
     * The requested sync state, captured when the consumer is created. It picks the stored marker
     * and whether cards are shown or hidden.
     */
    public final boolean value;

    public SyncSettingsSuccessConsumer(CalculatorSettingsPresenter presenter, boolean value) {
        this.presenter = presenter;
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        LkSynkEnableResponseEntity entity = (LkSynkEnableResponseEntity) obj;
        // On success the new sync state is stored before the view is updated
        if (entity.getErrorCode() == 0) {
            PrefsStore prefsStore = presenter.settingsCache;
            if (value) {
                prefsStore.saveString("ru.brarotra.calculator.preference.is_sync_active", "ru.brarotra.calculator.preference.is_active");
            } else {
                prefsStore.saveString("ru.brarotra.calculator.preference.is_sync_active",
                        "ru.brarotra.calculator.preference.is_sync_non_active");
            }
            presenter.getViewState().showLkSyncEnabled(value);
            if (value) {
                // Example: value true with code 0 stores the active marker, shows the switch on
                // and lists entity.getCards(). Value false stores the non-active marker and hides
                // the cards.
                presenter.getViewState().showCards(entity.getCards());
            } else {
                presenter.getViewState().hideCards();
            }
        } else if (entity.getErrorCode() == 202) {
            presenter.getViewState().showLkTokenIsBroken();
        } else if (entity.getErrorCode() == 218) {
            // The switch is forced off whatever value was requested.
            presenter.getViewState().showLkSyncEnabled(false);
            presenter.getViewState().showLkAccountWasChangedDialog();
        }
    }
}
