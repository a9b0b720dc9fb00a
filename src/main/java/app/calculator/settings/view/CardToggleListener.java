/*
 * Keeps a card's enabled flag in step with its toggle. Each check change writes the new state into
 * the bound card, then hands that card to the view holder's binder.
 */
package app.calculator.settings.view;

import android.widget.CompoundButton;

import ru.brarotra.rosneft.calculator.data.entities.settings.CalculatorLkCard;

public final class CardToggleListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * The view holder whose binder is told of each toggle.
     */
    public final CalculatorLkCardAdapter.CardViewHolder listener;
    public final CalculatorLkCard card;

    public CardToggleListener(CalculatorLkCardAdapter.CardViewHolder listener, CalculatorLkCard card) {
        this.listener = listener;
        this.card = card;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The bound card is changed before the callback, so onItemSelected receives the updated
        // enabled flag.
        card.setEnabled(isChecked);
        listener.binder.onItemSelected(card);
    }


}
