/*
 * Declares the calls the settings presenter makes on its screen. They cover showing, hiding and
 * updating the card list, the account-sync and broken-token states, the auto info volume and
 * price, the notification setting and the empty state. Beyond the annotations, the interface has
 * no behaviour of its own; CalculatorSettingsViewState implements it to queue and forward each
 * call.
 */
package app.calculator.settings.view;

import java.util.List;

import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import app.location.ui.LocationView;

import ru.brarotra.rosneft.calculator.data.entities.settings.CalculatorLkCard;

/**
 * Every method here but the dialog inherits AddToEndStrategy. Each such call is queued and
 * replayed in order to views that attach later.
 */
@StateStrategyType(AddToEndStrategy.class)
public interface CalculatorSettingsView extends LocationView {
    void hideCards();

    /**
     * With OneExecutionStateStrategy, a view that has already received the dialog does not get it
     * again when it attaches after recreation, so the dialog does not reopen.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showLkAccountWasChangedDialog();

    void showEditAutoInfo(String volume, String price);

    void showNotificationEnabled(boolean enabled);

    void updateCardItem(CalculatorLkCard card);

    void showCards(List<CalculatorLkCard> cards);

    void showLkTokenIsBroken();

    void hideLkTokenIsBroken();

    void countryChanged();

    /**
     * The whole settings block arrives in one call, so a single queued command restores every
     * field together. The argument order here is copied by the view state's command and its apply.
     */
    void showCalculatorSettings(String volume, String price, boolean isAutoFill,
                                boolean isGetAutoBalance, boolean isSmsCheckEnabled,
                                boolean isLocationCheckEnabled, boolean isLocationManualEnabled,
                                boolean isCountryKz, boolean isLocationCheckYandexEnabled);

    void showLkSyncEnabled(boolean enabled);

    void showEmpty();

    void showAutoInfo(String volume, String price);

    void showMenu();

    void hideEmpty();
}
