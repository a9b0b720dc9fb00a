package app.calculator.settings.view;

import i.a.s.a;

import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsPresenter;

// inline lambda
public final class HideProgressAction implements a {

    public final CalculatorSettingsPresenter presenter;

    public HideProgressAction(CalculatorSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Takes no input; it only asks the presenter's view state to hide progress.
     */
    @Override
    public final void run() {
        presenter.getViewState().hideProgress();
    }
}
