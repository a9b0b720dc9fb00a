package app.calculator.editautoinfo.view;

import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import app.location.ui.LocationView;

/**
 * AddToEndStrategy appends every command but the error in order, so a re-attached view replays the
 * call history.
 */
@StateStrategyType(AddToEndStrategy.class)
public interface CalculatorEditAutoInfoView extends LocationView  {
    void showSaveButton();

    void hideSaveButton();

    void showAutoInfo(String autoInfoOne, String autoInfoTwo);

    void applyChanges(Float valueOne, Float valueTwo);
}
