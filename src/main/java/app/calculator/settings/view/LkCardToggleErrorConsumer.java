/*
 * Error handler for a failed card sync toggle. It tells the user which change failed, flips the
 * card's flag back and refreshes the card's row.
 */
package app.calculator.settings.view;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.data.entities.settings.CalculatorLkCard;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsPresenter;

public final class LkCardToggleErrorConsumer implements Consumer<Throwable> {
    public final CalculatorSettingsPresenter presenter;
    public final CalculatorLkCard card;

    public LkCardToggleErrorConsumer(CalculatorSettingsPresenter presenter,
                                 CalculatorLkCard card) {
        this.presenter = presenter;
        this.card = card;
    }

    @Override
    public final void accept(Throwable throwable) {
        // getEnabled is read before invertEnabled. An enabled card therefore picks
        // sync_for_card_not_enabled, formatted with its name, and is then flipped to disabled.
        int resId = card.getEnabled()
                ? R.string.sync_for_card_not_enabled
                : R.string.sync_for_card_not_disabled;
        presenter.getViewState().showSnackbar(presenter.authHelper.getString(resId, card.getName()));
        card.invertEnabled();
        // The same card object is sent again, now inverted, so its row and any queued
        // UpdateCardItemCommand holding it show the reverted flag.
        presenter.getViewState().updateCardItem(card);
    }
}
