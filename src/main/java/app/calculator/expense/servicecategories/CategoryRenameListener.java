/*
 * Handles confirmation of the rename dialog. It rejects an empty name. Otherwise it writes the new
 * name into the existing entity and saves it with the same repository call used for adding.
 * Progress appears on subscription. On the main thread, UpdateCategorySuccessConsumer then updates
 * the row, or RenameCategoryErrorConsumer puts the old name back into the entity.
 */
package app.calculator.expense.servicecategories;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import io.reactivex.android.schedulers.AndroidSchedulers;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorExpenseServicesAddEntity;
import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorServicesJobCategoryEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.services.categories.CalculatorServicesJobCategoriesActivity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.services.categories.CalculatorServicesJobCategoriesPresenter;

public final class CategoryRenameListener implements DialogInterface.OnClickListener {
    public final CalculatorServicesJobCategoriesActivity activity;
    public final EditText nameInput;
    /**
     * Entity renamed in place and handed to both result consumers.
     */
    public final CalculatorServicesJobCategoryEntity category;

    public CategoryRenameListener(
        CalculatorServicesJobCategoriesActivity activityIn,
        CalculatorServicesJobCategoryEntity categoryIn,
        EditText nameInputIn) {
        this.activity = activityIn;
        this.category = categoryIn;
        this.nameInput = nameInputIn;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CalculatorServicesJobCategoriesPresenter presenter = activity.presenter;
        String newName = nameInput.getText()
            .toString();
        // As when adding, only a zero-length name is rejected.
        if (TextUtils.isEmpty(newName)) {
            presenter.getViewState()
                .showErrorRes(R.string.category_name_cant_be_empty);
        } else {
            // Keep the previous name so it can be restored if the update fails
            String oldName = category.getName();
            // The entity changes before the request is sent, so the save carries the new name, and
            // any holder of this instance sees it at once.
            category.setName(newName);
            // The success consumer for this call never reads an id from the response; the entity
            // keeps its own id.
            io.reactivex.Single<CalculatorExpenseServicesAddEntity> saveRequest = presenter.expenseRepository.addServicesExpense(category)
                .doOnSubscribe(new ShowLoadingConsumer(presenter));
            // Both outcomes run on the main thread because they update the view state.
            saveRequest.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UpdateCategorySuccessConsumer(presenter, category),
                    new RenameCategoryErrorConsumer(presenter, category, oldName));
        }
    }
}
