/*
 * RecyclerView adapter that shows ExpenseType items by name in row_calculator_expense_type rows
 * and reports a tap on a row as the chosen type. The constructor hands the ItemSelectionCallback
 * to BaseListAdapter, onCreateViewHolder passes the adapter's itemCallback to each
 * ExpenseTypeViewHolder, and bind attaches an ExpenseTypeClickListener carrying the bound item.
 */
package calculator.expense.add.view.type;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.location.ui.BaseListAdapter;
import app.location.ui.BaseViewHolder;
import app.location.ui.ItemSelectionCallback;
import app.ui.binding.TextFrameBinding;

import androidx.databinding.DataBindingUtil;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseType;

public class ExpenseTypeAdapter extends BaseListAdapter {

    public ExpenseTypeAdapter(ItemSelectionCallback<ExpenseType> itemSelectionCallback) {
        super(itemSelectionCallback);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextFrameBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_calculator_expense_type, parent, false);

        return new ExpenseTypeViewHolder(binding, itemCallback);
    }

    public class ExpenseTypeViewHolder extends BaseViewHolder<ExpenseType> {
        public TextFrameBinding binding;

        public ExpenseTypeViewHolder(TextFrameBinding binding, ItemSelectionCallback<ExpenseType> itemSelectionCallback) {
            super(binding.getRoot(), itemSelectionCallback);
            this.binding = binding;
        }

        @Override
        public void bind(ExpenseType item) {
            // The listener sits on frameLayout rather than the whole item view, and is replaced on
            // each bind so a recycled holder reports its current type.
            binding.frameLayout.setOnClickListener(new ExpenseTypeClickListener(this, item));
            binding.textView.setText(item.getName());
        }
    }
}
