/*
 * Handles the confirm button of the add-category dialog. It reads the typed name and rejects an
 * empty one with an inline error. Otherwise it builds a category entity and sends it through the
 * presenter's expense repository. Progress is shown when the request is subscribed to. The result
 * arrives on the Android main thread at AddCategorySuccessConsumer or AddCategoryErrorConsumer,
 * and each of them hides the progress again.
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

public final class AddCategoryClickListener implements DialogInterface.OnClickListener {
    public final CalculatorServicesJobCategoriesActivity activity;
    /**
     * Dialog field the name is read from when the button is clicked, not when the dialog opens.
     */
    public final EditText nameInput;

    public AddCategoryClickListener(
        CalculatorServicesJobCategoriesActivity activityIn,
        EditText nameInputIn) {
        this.activity = activityIn;
        this.nameInput = nameInputIn;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CalculatorServicesJobCategoriesPresenter presenter = activity.presenter;
        String categoryName = nameInput.getText()
            .toString();
        // TextUtils.isEmpty only catches a zero-length string, so a name made of spaces passes and
        // is saved as typed.
        if (TextUtils.isEmpty(categoryName)) {
            presenter.getViewState()
                .showErrorRes(R.string.category_name_cant_be_empty);
        } else {
            // This same instance goes to the success consumer, which sets its id from the response
            // before the row is shown.
            CalculatorServicesJobCategoryEntity category = new CalculatorServicesJobCategoryEntity(categoryName);
            io.reactivex.Single<CalculatorExpenseServicesAddEntity> saveRequest = presenter.expenseRepository.addServicesExpense(category)
                .doOnSubscribe(new ShowLoadingOnAddConsumer(presenter));
            // observeOn moves both consumers to the main thread because they touch the view state.
            saveRequest.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddCategorySuccessConsumer(presenter, category), new AddCategoryErrorConsumer(presenter));
        }
    }
}
