/*
 * Forwards each CalculatorSettingsView call to every attached view and records it for views that
 * attach later. Each delegating method takes the same steps in the same order. It builds a command
 * that captures the arguments and passes it to viewCommands.beforeApply. It returns if no view is
 * attached; otherwise it calls the same method on each view and then calls afterApply. Each nested
 * command class stores the arguments and replays the call in apply. The string given to each super
 * constructor is the command's tag, and the class passed next is the strategy the queue applies to
 * it.
 */
package app.calculator.settings.view;

import java.util.List;

import app.location.ui.LocationViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.brarotra.rosneft.calculator.data.entities.settings.CalculatorLkCard;

/**
 * Moxy view state for the settings screen. Each call becomes a command that is recorded in the
 * command queue before any attached view receives it. A view that attaches later, for example
 * after recreation, gets the recorded commands replayed in order. Every command here but the
 * error and the dialog uses AddToEndStrategy, so no entry is ever replaced or dropped: the queue
 * keeps every such call made so far.
 */
public class CalculatorSettingsViewState extends LocationViewState<CalculatorSettingsView> implements CalculatorSettingsView {
    /**
     * The command is recorded before the view check, so a hide issued while no view is attached
     * still reaches the next view, in its place among the other queued calls.
     */
    @Override
    public void hideCards() {
        HideCardsCommand command = new HideCardsCommand();
        // beforeApply has to come first. When hasNotView returns true the method exits early, and
        // this queued command is then the only record of the call.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CalculatorSettingsView view : views) {
            view.hideCards();
        }
        // afterApply lets the command's strategy act after delivery. With AddToEndStrategy nothing
        // is removed, so the entry stays for later views.
        viewCommands.afterApply(command);
    }

    /**
     * Its command uses OneExecutionStateStrategy, so once the loop delivers it, afterApply drops
     * it from the queue. With no view attached the early return skips afterApply, and the dialog
     * waits for the next view instead of being lost.
     */
    @Override
    public void showLkAccountWasChangedDialog() {
        ShowLkAccountWasChangedDialogCommand command = new ShowLkAccountWasChangedDialogCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CalculatorSettingsView view : views) {
            view.showLkAccountWasChangedDialog();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Volume and price arrive as strings already formatted by the caller, and the command stores
     * them exactly as given.
     */
    @Override
    public void showEditAutoInfo(String volume, String price) {
        ShowEditAutoInfoCommand command = new ShowEditAutoInfoCommand(volume, price);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CalculatorSettingsView view : views) {
            view.showEditAutoInfo(volume, price);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Each call adds a new entry. For example, true then false replays true and then false, so a
     * view attaching later ends up showing false, the last value.
     */
    @Override
    public void showNotificationEnabled(boolean enabled) {
        ShowNotificationEnabledCommand command = new ShowNotificationEnabledCommand(enabled);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CalculatorSettingsView view : views) {
            view.showNotificationEnabled(enabled);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The command holds the card object itself. A replay therefore shows the card's fields as they
     * are at replay time, including any flip made by invertEnabled after this call.
     */
    @Override
    public void updateCardItem(CalculatorLkCard card) {
        UpdateCardItemCommand command = new UpdateCardItemCommand(card);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CalculatorSettingsView view : views) {
            view.updateCardItem(card);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Progress commands also use AddToEndStrategy. A replay shows and hides progress as many times
     * as those calls were made and ends in whichever state came last.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CalculatorSettingsView view : views) {
            view.showProgress();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The command keeps the same list reference it was given. Changes made to that list after this
     * call appear when the command is replayed.
     */
    @Override
    public void showCards(List<CalculatorLkCard> cards) {
        ShowCardsCommand command = new ShowCardsCommand(cards);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CalculatorSettingsView view : views) {
            view.showCards(cards);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CalculatorSettingsView view : views) {
            view.hideProgress();
        }
        viewCommands.afterApply(command);
    }

    /**
     * ShowErrorCommand uses OneExecutionStateStrategy. An error shown to an attached view is
     * removed from the queue and does not come back on recreation, while one raised with no view
     * attached is held until a view attaches.
     */
    @Override
    public void showError(int message) {
        ShowErrorCommand command = new ShowErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CalculatorSettingsView view : views) {
            view.showError(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Show and hide of the broken-token state both stay queued. On replay they run in call order,
     * so the later of the two decides what a new view ends with.
     */
    @Override
    public void showLkTokenIsBroken() {
        ShowLkTokenIsBrokenCommand command = new ShowLkTokenIsBrokenCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CalculatorSettingsView view : views) {
            view.showLkTokenIsBroken();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Unlike the error, this snackbar command uses AddToEndStrategy. Every message sent so far is
     * therefore shown again to a view attaching later.
     */
    @Override
    public void showSnackbar(String message) {
        ShowSnackCommand command = new ShowSnackCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CalculatorSettingsView view : views) {
            view.showSnackbar(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLkTokenIsBroken() {
        HideLkTokenIsBrokenCommand command = new HideLkTokenIsBrokenCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CalculatorSettingsView view : views) {
            view.hideLkTokenIsBroken();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The command carries no data, and each replay calls countryChanged on the view once more.
     */
    @Override
    public void countryChanged() {
        CountryChangedCommand command = new CountryChangedCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CalculatorSettingsView view : views) {
            view.countryChanged();
        }
        viewCommands.afterApply(command);
    }

    /**
     * All nine values travel in one command. Replay restores the whole settings block in a single
     * call rather than as separate toggles.
     */
    @Override
    public void showCalculatorSettings(String volume, String price, boolean isAutoFill, boolean isGetAutoBalance, boolean isSmsCheckEnabled, boolean isLocationCheckEnabled, boolean isLocationManualEnabled, boolean isCountryKz, boolean isLocationCheckYandexEnabled) {
        ShowCalculatorSettingsCommand command = new ShowCalculatorSettingsCommand(volume, price, isAutoFill, isGetAutoBalance, isSmsCheckEnabled, isLocationCheckEnabled, isLocationManualEnabled, isCountryKz, isLocationCheckYandexEnabled);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CalculatorSettingsView view : views) {
            view.showCalculatorSettings(volume, price, isAutoFill, isGetAutoBalance, isSmsCheckEnabled, isLocationCheckEnabled, isLocationManualEnabled, isCountryKz, isLocationCheckYandexEnabled);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLkSyncEnabled(boolean enabled) {
        ShowLkSyncEnabledCommand command = new ShowLkSyncEnabledCommand(enabled);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CalculatorSettingsView view : views) {
            view.showLkSyncEnabled(enabled);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Show and hide of the empty state queue independently, so a replay runs both in their
     * original order.
     */
    @Override
    public void showEmpty() {
        ShowEmptyCommand command = new ShowEmptyCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CalculatorSettingsView view : views) {
            view.showEmpty();
        }
        viewCommands.afterApply(command);
    }

    /**
     * This records the same two strings as showEditAutoInfo but in its own command type, so the
     * two calls are replayed as separate entries.
     */
    @Override
    public void showAutoInfo(String volume, String price) {
        ShowAutoInfoCommand command = new ShowAutoInfoCommand(volume, price);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CalculatorSettingsView view : views) {
            view.showAutoInfo(volume, price);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMenu() {
        ShowMenuCommand command = new ShowMenuCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CalculatorSettingsView view : views) {
            view.showMenu();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideEmpty() {
        HideEmptyCommand command = new HideEmptyCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CalculatorSettingsView view : views) {
            view.hideEmpty();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The command takes no arguments. apply only repeats hideProgress on the view it is given.
     */
    public class HideProgressCommand extends ViewCommand<CalculatorSettingsView> {
        public HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(CalculatorSettingsView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<CalculatorSettingsView> {
        public ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(CalculatorSettingsView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowSnackCommand extends ViewCommand<CalculatorSettingsView> {
        public final String message;

        public ShowSnackCommand(String message) {
            // The tag showSnack differs from the method name. AddToEndStrategy does not look at
            // tags, so the mismatch does not change how the command is queued.
            super("showSnack", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CalculatorSettingsView mvpView) {
            mvpView.showSnackbar(message);
        }
    }

    public class ShowErrorCommand extends ViewCommand<CalculatorSettingsView> {
        public final int message;

        public ShowErrorCommand(int message) {
            // This command is the only one here besides the dialog that uses
            // OneExecutionStateStrategy, which drops it from the queue after it has been applied.
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CalculatorSettingsView mvpView) {
            mvpView.showError(message);
        }
    }

    /**
     * The command has no fields, so repeated countryChanged calls queue identical entries that all
     * replay.
     */
    public class CountryChangedCommand extends ViewCommand<CalculatorSettingsView> {
        public CountryChangedCommand() {
            super("countryChanged", AddToEndStrategy.class);
        }

        @Override
        public void apply(CalculatorSettingsView mvpView) {
            mvpView.countryChanged();
        }
    }

    public class HideEmptyCommand extends ViewCommand<CalculatorSettingsView> {
        public HideEmptyCommand() {
            super("hideEmpty", AddToEndStrategy.class);
        }

        @Override
        public void apply(CalculatorSettingsView mvpView) {
            mvpView.hideEmpty();
        }
    }

    public class ShowEmptyCommand extends ViewCommand<CalculatorSettingsView> {
        public ShowEmptyCommand() {
            super("showEmpty", AddToEndStrategy.class);
        }

        @Override
        public void apply(CalculatorSettingsView mvpView) {
            mvpView.showEmpty();
        }
    }

    public class HideLkTokenIsBrokenCommand extends ViewCommand<CalculatorSettingsView> {
        public HideLkTokenIsBrokenCommand() {
            super("hideLkTokenIsBroken", AddToEndStrategy.class);
        }

        @Override
        public void apply(CalculatorSettingsView mvpView) {
            mvpView.hideLkTokenIsBroken();
        }
    }

    public class ShowLkTokenIsBrokenCommand extends ViewCommand<CalculatorSettingsView> {
        public ShowLkTokenIsBrokenCommand() {
            super("showLkTokenIsBroken", AddToEndStrategy.class);
        }

        @Override
        public void apply(CalculatorSettingsView mvpView) {
            mvpView.showLkTokenIsBroken();
        }
    }

    public class ShowLkAccountWasChangedDialogCommand extends ViewCommand<CalculatorSettingsView> {
        public ShowLkAccountWasChangedDialogCommand() {
            // Apart from the error command, this is the only command here with
            // OneExecutionStateStrategy, which matches the strategy annotated on the interface
            // method.
            super("showLkAccountWasChangedDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CalculatorSettingsView mvpView) {
            mvpView.showLkAccountWasChangedDialog();
        }
    }

    public class ShowEditAutoInfoCommand extends ViewCommand<CalculatorSettingsView> {
        public final String volume;
        public final String price;

        public ShowEditAutoInfoCommand(String volume, String price) {
            super("showEditAutoInfo", AddToEndStrategy.class);
            this.volume = volume;
            this.price = price;
        }

        @Override
        public void apply(CalculatorSettingsView mvpView) {
            mvpView.showEditAutoInfo(volume, price);
        }
    }

    public class ShowNotificationEnabledCommand extends ViewCommand<CalculatorSettingsView> {
        public final boolean enabled;

        public ShowNotificationEnabledCommand(boolean enabled) {
            super("showNotificationEnabled", AddToEndStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(CalculatorSettingsView mvpView) {
            mvpView.showNotificationEnabled(enabled);
        }
    }

    public class UpdateCardItemCommand extends ViewCommand<CalculatorSettingsView> {
        /**
         * The card is stored by reference and never copied. Mutations made by error handlers are
         * visible when this command replays.
         */
        public final CalculatorLkCard card;

        public UpdateCardItemCommand(CalculatorLkCard card) {
            super("updateCardItem", AddToEndStrategy.class);
            this.card = card;
        }

        @Override
        public void apply(CalculatorSettingsView mvpView) {
            mvpView.updateCardItem(card);
        }
    }

    public class HideCardsCommand extends ViewCommand<CalculatorSettingsView> {
        public HideCardsCommand() {
            super("hideCards", AddToEndStrategy.class);
        }

        @Override
        public void apply(CalculatorSettingsView mvpView) {
            mvpView.hideCards();
        }
    }

    public class ShowCardsCommand extends ViewCommand<CalculatorSettingsView> {
        /**
         * The cards field points to the caller's list, so apply hands the view that same list
         * object.
         */
        public final List<CalculatorLkCard> cards;

        public ShowCardsCommand(List<CalculatorLkCard> cards) {
            super("showCards", AddToEndStrategy.class);
            this.cards = cards;
        }

        @Override
        public void apply(CalculatorSettingsView mvpView) {
            mvpView.showCards(cards);
        }
    }

    public class ShowLkSyncEnabledCommand extends ViewCommand<CalculatorSettingsView> {
        public final boolean enabled;

        public ShowLkSyncEnabledCommand(boolean enabled) {
            super("showLkSyncEnabled", AddToEndStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(CalculatorSettingsView mvpView) {
            mvpView.showLkSyncEnabled(enabled);
        }
    }

    public class ShowAutoInfoCommand extends ViewCommand<CalculatorSettingsView> {
        public final String volume;
        public final String price;

        public ShowAutoInfoCommand(String volume, String price) {
            super("showAutoInfo", AddToEndStrategy.class);
            this.volume = volume;
            this.price = price;
        }

        @Override
        public void apply(CalculatorSettingsView mvpView) {
            mvpView.showAutoInfo(volume, price);
        }
    }

    public class ShowCalculatorSettingsCommand extends ViewCommand<CalculatorSettingsView> {
        /**
         * Each final field mirrors one constructor argument, so the command is unchanged from
         * creation to replay.
         */
        public final String volume;
        public final String price;
        public final boolean isAutoFill;
        public final boolean isGetAutoBalance;
        public final boolean isSmsCheckEnabled;
        public final boolean isLocationCheckEnabled;
        public final boolean isLocationManualEnabled;
        public final boolean isCountryKz;
        public final boolean isLocationCheckYandexEnabled;

        public ShowCalculatorSettingsCommand(String volume, String price, boolean isAutoFill, boolean isGetAutoBalance, boolean isSmsCheckEnabled, boolean isLocationCheckEnabled, boolean isLocationManualEnabled, boolean isCountryKz, boolean isLocationCheckYandexEnabled) {
            super("showCalculatorSettings", AddToEndStrategy.class);
            this.volume = volume;
            this.price = price;
            this.isAutoFill = isAutoFill;
            this.isGetAutoBalance = isGetAutoBalance;
            this.isSmsCheckEnabled = isSmsCheckEnabled;
            this.isLocationCheckEnabled = isLocationCheckEnabled;
            this.isLocationManualEnabled = isLocationManualEnabled;
            this.isCountryKz = isCountryKz;
            this.isLocationCheckYandexEnabled = isLocationCheckYandexEnabled;
        }

        @Override
        public void apply(CalculatorSettingsView mvpView) {
            // The fields are passed back in the interface's order, so the view sees the same
            // arguments as the original call.
            mvpView.showCalculatorSettings(volume, price, isAutoFill, isGetAutoBalance, isSmsCheckEnabled, isLocationCheckEnabled, isLocationManualEnabled, isCountryKz, isLocationCheckYandexEnabled);
        }
    }

    public class ShowMenuCommand extends ViewCommand<CalculatorSettingsView> {
        public ShowMenuCommand() {
            super("showMenu", AddToEndStrategy.class);
        }

        @Override
        public void apply(CalculatorSettingsView mvpView) {
            mvpView.showMenu();
        }
    }
}
