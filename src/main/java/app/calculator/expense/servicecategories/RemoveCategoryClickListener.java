/*
 * Remove button handler: reports the bound category through the holder's ValueCallback onFailure,
 * which this adapter uses for removal requests rather than errors; nothing is deleted here.
 */
package app.calculator.expense.servicecategories;

import android.view.View;

import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorServicesJobCategoryEntity;

public final class RemoveCategoryClickListener implements View.OnClickListener {
    public final CategoriesAdapter.CategoryViewHolder holder;
    public final CalculatorServicesJobCategoryEntity category;

    public RemoveCategoryClickListener(
        CategoriesAdapter.CategoryViewHolder holderIn,
        CalculatorServicesJobCategoryEntity categoryIn) {
        this.holder = holderIn;
        this.category = categoryIn;
    }

    @Override
    public final void onClick(View v) {
        holder.selectionListener.onFailure(category);
    }
}
