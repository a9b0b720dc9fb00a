/*
 * Row tap handler: passes the bound category to onItemSelected on the holder's binder field from
 * BaseViewHolder, not to the edit and remove ValueCallback.
 */
package app.calculator.expense.servicecategories;

import android.view.View;

import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorServicesJobCategoryEntity;

public final class OpenCategoryClickListener implements View.OnClickListener {
    public final CategoriesAdapter.CategoryViewHolder holder;
    public final CalculatorServicesJobCategoryEntity category;

    public OpenCategoryClickListener(
        CategoriesAdapter.CategoryViewHolder holderIn,
        CalculatorServicesJobCategoryEntity categoryIn) {
        this.holder = holderIn;
        this.category = categoryIn;
    }

    @Override
    public final void onClick(View v) {
        holder.binder.onItemSelected(category);
    }
}
