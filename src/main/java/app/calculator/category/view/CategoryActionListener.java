/*
 * Click listener for the whole row view: it forwards the row's category to onItemSelected of the
 * holder's binder, which is declared on BaseViewHolder.
 */
package app.calculator.category.view;

import android.view.View;

import app.location.ui.BaseViewHolder;

import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorGoodsCategoryEntity;

public final class CategoryActionListener implements View.OnClickListener {
    public final CategoriesAdapter.CategoryViewHolder holder;
    public final CalculatorGoodsCategoryEntity entity;

    public CategoryActionListener(CategoriesAdapter.CategoryViewHolder holder, CalculatorGoodsCategoryEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }


    @Override
    public final void onClick(View view) {
        BaseViewHolder holder = CategoryActionListener.this.holder;
        CalculatorGoodsCategoryEntity entity = CategoryActionListener.this.entity;


        // The entity is the one captured at bind time, so the callback gets the item the row
        // showed when it was last bound.
        holder.binder.onItemSelected(entity);
    }
}
