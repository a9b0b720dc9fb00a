/*
 * Turns a list of CalculatorLkCard items into rows that each hold one switch. onCreateViewHolder
 * inflates row_calculator_lk_card through data binding and wraps it in a CardViewHolder, passing
 * along the selection callback kept by the base adapter. bind shows the card's name and enabled
 * flag on the switch and then attaches a CardToggleListener that holds both the holder and the
 * card, so a user toggle is reported for the card that row currently shows.
 */
package app.calculator.settings.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SwitchBinding;
import app.location.ui.BaseListAdapter;
import app.location.ui.BaseViewHolder;
import app.location.ui.ItemSelectionCallback;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.data.entities.settings.CalculatorLkCard;

public class CalculatorLkCardAdapter extends BaseListAdapter {

    public CalculatorLkCardAdapter(
            ItemSelectionCallback itemCallback) {
        super(itemCallback);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The cast requires the layout's generated binding to be SwitchBinding. attachToParent is
        // false because RecyclerView adds the row to the list itself.
        return new CardViewHolder((SwitchBinding) DataBindingUtil.inflate(inflater, R.layout.row_calculator_lk_card, parent, false), itemCallback);
    }

    public class CardViewHolder extends BaseViewHolder {

        public SwitchBinding binding;

        public CardViewHolder(SwitchBinding binding, ItemSelectionCallback<CalculatorLkCard> itemCallback) {
            super(binding.getRoot(), itemCallback);
            this.binding = binding;
        }

        @Override
        public void bind(Object item) {
            CalculatorLkCard card = (CalculatorLkCard) item;
            binding.switchControl.setText(card.getName());
            // Recycled rows still carry the previous card's listener. Clearing it before
            // setChecked keeps the state restore from firing that listener and reporting a toggle
            // the user never made.
            binding.switchControl.setOnCheckedChangeListener(null);
            binding.switchControl.setChecked(card.getEnabled());
            // A new listener on each bind ties the switch to the card now in this row and not to
            // the card it held before.
            binding.switchControl.setOnCheckedChangeListener(new CardToggleListener(this, card));
        }
    }
}
