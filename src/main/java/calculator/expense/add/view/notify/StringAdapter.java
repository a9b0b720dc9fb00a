/*
 * RecyclerView adapter that shows plain strings in row_calculator_select_notify rows and colors
 * the row matching the selected value with the accent color. The constructor hands the callback to
 * BaseListAdapter, each holder gets the selected value when it is created, and bind wires a
 * StringClickListener that forwards the row's string.
 */
package calculator.expense.add.view.notify;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import app.location.ui.BaseListAdapter;
import app.location.ui.BaseViewHolder;
import app.location.ui.ItemSelectionCallback;
import app.ui.binding.SingleTextBinding;

import ru.brarotra.rosneft.R;

public class StringAdapter extends BaseListAdapter {
    public String selectedValue;

    public StringAdapter(String selected, ItemSelectionCallback<String> itemSelectionCallback) {
        super(itemSelectionCallback);
        this.selectedValue = selected;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SingleTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_calculator_select_notify, parent, false);

        // selectedValue is read only here, so a later change to it reaches only holders created
        // afterwards.
        return new StringViewHolder(binding, itemCallback, selectedValue);
    }

    public class StringViewHolder extends BaseViewHolder<String> {
        public SingleTextBinding binding;
        public String selected;

        public StringViewHolder(SingleTextBinding binding, ItemSelectionCallback<String> itemSelectionCallback, String selected) {
            super(binding.getRoot(), itemSelectionCallback);
            this.binding = binding;
            this.selected = selected;
        }

        @Override
        public void bind(String value) {
            binding.titleText.setText(value);

            // Match ignores case: selected "Weekly" highlights a row "weekly"; a null selected
            // highlights no row.
            if (value.equalsIgnoreCase(selected)) {
                binding.titleText.setTextColor(itemView.getContext().getResources().getColor(R.color.color_accent));
            } else {
                binding.titleText.setTextColor(itemView.getContext().getResources().getColor(R.color.black_87));
            }

            // Set on every bind because recycled holders show new strings; the new listener
            // replaces the old one.
            itemView.setOnClickListener(new StringClickListener(this, value));
        }
    }
}
