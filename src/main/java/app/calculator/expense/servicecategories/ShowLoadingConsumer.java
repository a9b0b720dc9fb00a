/*
 * Called through doOnSubscribe when CategoryRenameListener's save request is subscribed, before
 * any result arrives. It shows the progress, which the rename success or error consumer hides
 * again.
 */
package app.calculator.expense.servicecategories;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.services.categories.CalculatorServicesJobCategoriesPresenter;

public final class ShowLoadingConsumer implements Consumer<Disposable> {
    public final CalculatorServicesJobCategoriesPresenter presenter;

    public ShowLoadingConsumer(CalculatorServicesJobCategoriesPresenter presenterIn) {
        this.presenter = presenterIn;
    }

    @Override
    public final void accept(Disposable disposable) {
        presenter.getViewState()
            .showProgress();
    }
}
