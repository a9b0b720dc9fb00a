/*
 * Writes a switch's checked state straight into a CardInfo object, either as the withdraw flag or
 * as the disabled flag.
 */
package app.ui.cabinet.listeners;

import android.widget.CompoundButton;

import ru.brarotra.rosneft.base.data.entity.CardSettings;

public final class CardSettingChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * True routes every change to setCardWithdraw and false to setCardDisabled; the choice is
     * fixed at construction.
     */
    public final boolean withdraw;
    /**
     * This object is changed in place on every toggle. Nothing here sends it anywhere, so saving
     * it is left to whoever holds the same object.
     */
    public final CardSettings.CardInfo cardInfo;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The same listener serves both switches; the flag picks which setting it writes
        if (this.withdraw) {
            this.cardInfo.setCardWithdraw(z);
        } else {
            this.cardInfo.setCardDisabled(z);
        }
    }

    public CardSettingChangeListener(boolean withdraw, CardSettings.CardInfo cardInfo) {
        this.withdraw = withdraw;
        this.cardInfo = cardInfo;
    }
}
