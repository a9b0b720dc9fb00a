/*
 * Click listener that CategoriesAdapter attaches to a row's edit button; it hands the row's
 * category to the holder's tracker through onSuccess.
 */
package app.calculator.category.view;

import android.view.View;

import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorGoodsCategoryEntity;

public final class CategorySelectListener implements View.OnClickListener {
    public final CategoriesAdapter.CategoryViewHolder holder;
    public final CalculatorGoodsCategoryEntity entity;

    public CategorySelectListener(CategoriesAdapter.CategoryViewHolder holder, CalculatorGoodsCategoryEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }


    @Override
    public final void onClick(View view) {
        CategoriesAdapter.CategoryViewHolder holder = CategorySelectListener.this.holder;
        CalculatorGoodsCategoryEntity entity = CategorySelectListener.this.entity;



        // The tracker is the adapter's selectionTracker as it was when this holder was created.
        holder.tracker.onSuccess(entity);
    }
}
