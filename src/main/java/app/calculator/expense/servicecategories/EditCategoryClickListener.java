/*
 * Edit button handler: reports the bound category through the holder's ValueCallback onSuccess,
 * the channel CategoriesAdapter uses for edit requests, while onFailure signals removal.
 */
package app.calculator.expense.servicecategories;

import android.view.View;

import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorServicesJobCategoryEntity;

public final class EditCategoryClickListener implements View.OnClickListener {
    public final CategoriesAdapter.CategoryViewHolder holder;
    public final CalculatorServicesJobCategoryEntity category;

    public EditCategoryClickListener(
        CategoriesAdapter.CategoryViewHolder holderIn,
        CalculatorServicesJobCategoryEntity categoryIn) {
        this.holder = holderIn;
        this.category = categoryIn;
    }

    @Override
    public final void onClick(View v) {
        // The category comes from the bind that created this listener, not from the holder's
        // current position.
        holder.selectionListener.onSuccess(category);
    }
}
