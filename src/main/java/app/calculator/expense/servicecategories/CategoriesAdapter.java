/*
 * Recycler adapter for service job categories. Each row is inflated from a data-binding layout and
 * bound by CategoryViewHolder. The holder shows the name, highlights the selected category by id,
 * and wires three click targets. Edit and remove clicks reach the ValueCallback as onSuccess and
 * onFailure respectively. A tap on the row itself goes to the base holder's selection callback.
 * Pages are appended through addCategories, which notifies only the inserted range.
 */
package app.calculator.expense.servicecategories;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.location.ui.BaseListAdapter;
import app.location.ui.BaseViewHolder;
import app.location.ui.ItemSelectionCallback;
import app.scroll.ValueCallback;
import app.ui.binding.SwipeItemBindingBase;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorServicesJobCategoryEntity;

public class CategoriesAdapter extends BaseListAdapter {
    /**
     * Receives edit requests through onSuccess and remove requests through onFailure, via each
     * holder's listeners.
     */
    public ValueCallback<CalculatorServicesJobCategoryEntity> selectionListener;
    /**
     * Read when a holder is created, so reassigning this field later does not reach holders that
     * already exist.
     */
    public CalculatorServicesJobCategoryEntity selectedCategory;

    public CategoriesAdapter(
        ItemSelectionCallback<CalculatorServicesJobCategoryEntity> itemCallback,
        CalculatorServicesJobCategoryEntity selectedCategoryIn,
        ValueCallback<CalculatorServicesJobCategoryEntity> selectionListenerIn) {
        super(itemCallback);

        this.selectedCategory = selectedCategoryIn;
        this.selectionListener = selectionListenerIn;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        SwipeItemBindingBase binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.row_calculator_category, parent, false);
        // Each new holder captures the adapter's current selectionListener, itemCallback and
        // selectedCategory.
        return new CategoryViewHolder(binding, selectionListener, itemCallback, selectedCategory);
    }

    /**
     * Appends after the existing items; an empty list reports a zero-length range at the end.
     */
    public void addCategories(List<CalculatorServicesJobCategoryEntity> categories) {
        items.addAll(categories);
        // Computed after addAll. For example, with 5 existing items and 3 new ones, size is 8 and
        // the insertion is reported at index 5 for 3 items.
        int startIndex = items.size() - categories.size();
        notifyItemRangeInserted(startIndex, categories.size());
    }

    // Class that extends BaseViewHolder
    public class CategoryViewHolder extends BaseViewHolder{
        public SwipeItemBindingBase binding;
        public CalculatorServicesJobCategoryEntity selectedCategory;
        public ValueCallback<CalculatorServicesJobCategoryEntity> selectionListener;

        /**
         * The holder keeps its own references so the listeners created in bind can reach them
         * through the holder.
         */
        public CategoryViewHolder(SwipeItemBindingBase binding,
                              ValueCallback<CalculatorServicesJobCategoryEntity> selectionListener,
                              ItemSelectionCallback<CalculatorServicesJobCategoryEntity> itemSelectionCallback,
                              CalculatorServicesJobCategoryEntity selectedCategory) {
            super(binding.getRoot(), itemSelectionCallback);

            this.binding = binding;
            this.selectedCategory = selectedCategory;
            this.selectionListener = selectionListener;
        }

        @Override
        public void bind(Object item) {
            // bind receives Object, so this cast requires that only category entities are in the
            // adapter's items.
            final CalculatorServicesJobCategoryEntity category = (CalculatorServicesJobCategoryEntity) item;
            binding.nameText.setText(category.getName());

            // Comparison is by id, not by instance, so a reloaded entity with the same id is still
            // highlighted. The selected category's id must be non-null or equals throws.
            if (selectedCategory != null &&
                selectedCategory.getId()
                    .equals(category.getId())) {
                binding.nameText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_accent));
            } else {
                // The color is reset explicitly because a recycled row may still carry the accent
                // color from an earlier binding.
                binding.nameText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black_87));
            }

            // Listeners are rebuilt on every bind so they carry this position's category, not one
            // from an earlier use of the recycled view.
            binding.editButton.setOnClickListener(new EditCategoryClickListener(this, category));
            binding.removeButton.setOnClickListener(new RemoveCategoryClickListener(this, category));
            binding.itemClickView.setOnClickListener(new OpenCategoryClickListener(this, category));
        }
    }
}
