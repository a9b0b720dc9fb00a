/*
 * Confirms a category rename. It reads the new name and rejects an empty one. Otherwise it writes
 * the name into the entity and sends that entity through addGoodsExpense, the same repository call
 * used for adding. ShowProgressAfterRequestConsumer shows progress on subscribe, and results reach
 * UpdateSuccessConsumer or UpdateErrorConsumer on the main thread.
 */
package app.calculator.category.view;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorGoodsCategoryEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.goods.categories.CalculatorGoodsCategoriesActivity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.goods.categories.CalculatorGoodsCategoriesPresenter;

public final class EditCategoryClickListener implements DialogInterface.OnClickListener {
    public final CalculatorGoodsCategoriesActivity activity;
    public final CalculatorGoodsCategoryEntity entity;
    public final EditText nameInput;

    public EditCategoryClickListener(CalculatorGoodsCategoriesActivity activity, CalculatorGoodsCategoryEntity entity, EditText nameInput) {
        this.activity = activity;
        this.entity = entity;
        this.nameInput = nameInput;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CalculatorGoodsCategoriesActivity activity = EditCategoryClickListener.this.activity;
        CalculatorGoodsCategoryEntity entity = EditCategoryClickListener.this.entity;
        EditText nameInput = EditCategoryClickListener.this.nameInput;
        CalculatorGoodsCategoriesPresenter presenter = activity.presenter;
        String newName = nameInput.getText().toString();
        // Only null or zero-length text is rejected; in that case the entity is left untouched and
        // no request is made.
        if (TextUtils.isEmpty(newName)) {
            presenter.getViewState().showErrorRes(R.string.category_name_cant_be_empty);
        } else {
            // The old name is restored if the update fails
            String oldName = entity.getName();
            // The entity is changed in place before the request so the request carries the new
            // name; the entity therefore already holds the new name while the request runs.
            entity.setName(newName);
            presenter.repository.addGoodsExpense(entity)
                    .doOnSubscribe(new ShowProgressAfterRequestConsumer(presenter))
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new UpdateSuccessConsumer(presenter, entity),
                            new UpdateErrorConsumer(presenter, entity, oldName));
        }
    }
}
