/*
 * Click listener that CategoriesAdapter attaches to a row's remove button; it passes the row's
 * category to the holder's tracker through onFailure, and whoever supplied that ValueCallback
 * decides what happens next.
 */
package app.calculator.category.view;

import android.view.View;

import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorGoodsCategoryEntity;

public final class CategoryEditListener implements View.OnClickListener {
    public final CategoriesAdapter.CategoryViewHolder holder;
    public final CalculatorGoodsCategoryEntity entity;

    public CategoryEditListener(CategoriesAdapter.CategoryViewHolder holder, CalculatorGoodsCategoryEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }


    @Override
    public final void onClick(View view) {
        CategoriesAdapter.CategoryViewHolder holder = CategoryEditListener.this.holder;
        CalculatorGoodsCategoryEntity entity = CategoryEditListener.this.entity;


        // The same tracker receives edit button clicks through onSuccess, so the method called is
        // what tells the two buttons apart.
        holder.tracker.onFailure(entity);
    }
}
