/*
 * Handles the positive button of the add-category dialog. It reads the typed name and rejects an
 * empty one with an inline error. Otherwise it sends a new category entity through the presenter's
 * repository. ShowProgressConsumer shows progress on subscribe, and results are moved to the main
 * thread. AddSuccessConsumer then stores the returned id and shows the item, while
 * AddErrorConsumer hides progress and shows an alert.
 */
package app.calculator.category.view;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorGoodsCategoryEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.goods.categories.CalculatorGoodsCategoriesActivity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.goods.categories.CalculatorGoodsCategoriesPresenter;

public final class AddCategoryClickListener implements DialogInterface.OnClickListener {
    public final CalculatorGoodsCategoriesActivity activity;
    public final EditText nameInput;

    public AddCategoryClickListener(CalculatorGoodsCategoriesActivity activity, EditText nameInput) {
        this.activity = activity;
        this.nameInput = nameInput;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CalculatorGoodsCategoriesActivity activity = AddCategoryClickListener.this.activity;
        EditText nameInput = AddCategoryClickListener.this.nameInput;

        CalculatorGoodsCategoriesPresenter presenter = activity.presenter;
        String name = nameInput.getText().toString();
        // TextUtils.isEmpty rejects only null or zero-length text, so a name made only of spaces,
        // such as "  ", passes and is sent.
        if (TextUtils.isEmpty(name)) {
            presenter.getViewState().showErrorRes(R.string.category_name_cant_be_empty);
        } else {
            // The same entity instance goes to AddSuccessConsumer, which sets its id from the
            // response before the item is shown.
            CalculatorGoodsCategoryEntity entity = new CalculatorGoodsCategoryEntity(name);
            presenter.repository.addGoodsExpense(entity)
                    .doOnSubscribe(new ShowProgressConsumer(presenter))
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new AddSuccessConsumer(presenter, entity),
                            new AddErrorConsumer(presenter));
        }
    }

}
