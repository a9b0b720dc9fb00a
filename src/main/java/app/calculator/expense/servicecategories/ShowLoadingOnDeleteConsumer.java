/*
 * Called through doOnSubscribe when DeleteCategoryClickListener's request is subscribed, before
 * the network call completes. It shows the progress, which the delete success or error consumer
 * hides again.
 */
package app.calculator.expense.servicecategories;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.services.categories.CalculatorServicesJobCategoriesPresenter;

public final class ShowLoadingOnDeleteConsumer implements Consumer<Disposable> {
    public final CalculatorServicesJobCategoriesPresenter presenter;

    public ShowLoadingOnDeleteConsumer(CalculatorServicesJobCategoriesPresenter presenterIn) {
        this.presenter = presenterIn;
    }

    @Override
    public final void accept(Disposable disposable) {
        presenter.getViewState()
            .showProgress();
    }
}
