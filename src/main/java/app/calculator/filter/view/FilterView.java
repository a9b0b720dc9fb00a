/*
 * Declares the calls the filter screen accepts from its presenter; the class-level Moxy strategy
 * queues every call so that a view attaching later receives them again in order.
 */
package app.calculator.filter.view;

import java.util.List;

import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import app.location.ui.LocationView;

@StateStrategyType(AddToEndStrategy.class)
public interface FilterView extends LocationView {
	void applyFilter(boolean enabled);

	void showPeriod(String text);

	void showFilter(String periodText, String typeText, boolean by);

	void showType(String type);

	void showSelectType(String selectedType, List<String> types);

	void showSelectPeriod();
}
