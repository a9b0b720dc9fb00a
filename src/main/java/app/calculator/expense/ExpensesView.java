/*
 * Declares the commands the expenses presenter sends to its screen; progress and error calls come
 * from LocationView. The interface-level AddToEndStrategy makes each command declared here queue
 * and replay to a reattaching view. The exception is showCardChangedDialog, which runs once.
 */
package app.calculator.expense;

import java.util.List;

import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import app.location.ui.LocationView;
import ru.brarotra.rosneft.calculator.data.entities.ListItem;
import ru.brarotra.rosneft.calculator.data.entities.diagram.CalculatorDiagramEntity;

@StateStrategyType(AddToEndStrategy.class)
public interface ExpensesView extends LocationView {
    void showItems(List<ListItem> list);

    void showPaginationProgressBar();

    void hidePaginationProgressBar();

    void hideDiagram();

    void removeOnScrollListener();

    void setFilterEnabled(boolean z);

    void showDiagram(CalculatorDiagramEntity calculatorDiagramEntity);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showCardChangedDialog();

    void initViews();

    void showEmpty();

    void setOnScrollListener();

    void updateSettingsButton(boolean enabled);
}
