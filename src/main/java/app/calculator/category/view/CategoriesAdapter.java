/*
 * Binds goods categories into RecyclerView rows inflated from row_calculator_category and colours
 * the row whose id matches the selected category. Each bind attaches three click listeners. The
 * whole row goes to the base adapter's item callback, the edit button to
 * selectionTracker.onSuccess and the remove button to selectionTracker.onFailure. setItems appends
 * to the shared items list and reports only the inserted range.
 */
package app.calculator.category.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.location.ui.BaseListAdapter;
import app.location.ui.BaseViewHolder;
import app.location.ui.ItemSelectionCallback;
import app.scroll.ValueCallback;
import app.ui.binding.SwipeItemBindingBase;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorGoodsCategoryEntity;

public class CategoriesAdapter extends BaseListAdapter {

    public ValueCallback<CalculatorGoodsCategoryEntity> selectionTracker;
    /**
     * Read only when a holder is created, so each holder keeps the value it had at that moment;
     * assigning a new value later affects only holders created afterwards.
     */
    public CalculatorGoodsCategoryEntity selectedCategory;

    public CategoriesAdapter(
            ItemSelectionCallback<CalculatorGoodsCategoryEntity> itemCallback, CalculatorGoodsCategoryEntity selectedCategory,
            ValueCallback<CalculatorGoodsCategoryEntity> selectionTracker) {
        super(itemCallback);
        this.selectedCategory = selectedCategory;
        this.selectionTracker = selectionTracker;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the binding is cast
        // to SwipeItemBindingBase, which exposes nameText and the three click views used in bind.
        return new CategoryViewHolder(
                (SwipeItemBindingBase) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_calculator_category, parent, false), selectionTracker, itemCallback, selectedCategory);
    }

    /**
     * Inner holder that keeps its own references to the selection, binding and tracker handed over
     * by onCreateViewHolder.
     */
    public class CategoryViewHolder extends BaseViewHolder {

        public CalculatorGoodsCategoryEntity selected;
        public SwipeItemBindingBase binding;
        public ValueCallback<CalculatorGoodsCategoryEntity> tracker;

        public CategoryViewHolder(
                SwipeItemBindingBase binding, ValueCallback<CalculatorGoodsCategoryEntity> selectionTracker, ItemSelectionCallback<CalculatorGoodsCategoryEntity> itemCallback, CalculatorGoodsCategoryEntity selectedCategory) {
            super(binding.getRoot(), itemCallback);
            this.binding = binding;
            this.selected = selectedCategory;
            this.tracker = selectionTracker;
        }

        @Override
        public void bind(Object item) {
            CalculatorGoodsCategoryEntity categoryEntity = ((CalculatorGoodsCategoryEntity) item);
            
            binding.nameText.setText(categoryEntity.getName());
            // The currently selected category is highlighted
            if (selected != null && selected.getId().equals(categoryEntity.getId())) {
                // Rows are compared by id, not by instance, so a reloaded or renamed copy of the
                // selected category is still highlighted; the selected entity must have a non-null
                // id for equals to be called.
                binding.nameText.setTextColor(androidx.core.content.ContextCompat.getColor(itemView.getContext(), R.color.color_accent));
            } else {
                // The else branch resets the colour, which a recycled holder needs when it last
                // showed the highlighted item.
                binding.nameText.setTextColor(androidx.core.content.ContextCompat.getColor(itemView.getContext(), R.color.black_87));
            }
            // New listeners are created on every bind so a recycled holder's buttons act on the
            // item it now shows, not on an earlier one.
            binding.editButton.setOnClickListener(new CategorySelectListener(this, categoryEntity));
            binding.removeButton.setOnClickListener(new CategoryEditListener(this, categoryEntity));
            binding.itemClickView.setOnClickListener(new CategoryActionListener(this, categoryEntity));
        }
    }

    // Appends the items and notifies about the inserted range
    public void setItems(List<CalculatorGoodsCategoryEntity> items) {
        this.items.addAll(items);
        // Computed after addAll, so the start is the old size: with 10 items present and 5 added,
        // size becomes 15 and the inserted range is positions 10 to 14.
        int start = this.items.size() - items.size();
        int itemCount = items.size();
        notifyItemRangeInserted(start, itemCount);
    }
}
