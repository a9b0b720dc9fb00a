/*
 * Saves the sync state under a single preference key as one of two string values, chosen by the
 * Boolean it receives.
 */
package app.calculator.expense;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.CalculatorExpensesPresenter;

public final class SyncStateHandler implements Consumer {

    public final CalculatorExpensesPresenter presenter;

    public SyncStateHandler(CalculatorExpensesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // The if statement unboxes the value, so a null Boolean throws NullPointerException before
        // anything is saved.
        Boolean isActive = (Boolean) obj;
        if (isActive) {
            // Both branches write the same key, so each call replaces the value saved before.
            presenter.preferences
                    .saveString("ru.brarotra.calculator.preference.is_sync_active",
                            "ru.brarotra.calculator.preference.is_active");
        } else {
            presenter.preferences
                    .saveString("ru.brarotra.calculator.preference.is_sync_active",
                            "ru.brarotra.calculator.preference.is_sync_non_active");
        }

    }
}
