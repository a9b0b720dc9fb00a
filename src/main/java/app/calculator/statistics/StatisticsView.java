/*
 * View contract for the statistics screen; the class-level AddToEndStrategy makes every declared
 * call a command that the view state keeps and replays in order to a view attaching later.
 */
package app.calculator.statistics;

import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import app.location.ui.LocationView;
import ru.brarotra.rosneft.calculator.data.entities.statistics.StatisticsFuel;
import ru.brarotra.rosneft.calculator.data.entities.statistics.StatisticsMileage;
import ru.brarotra.rosneft.calculator.data.entities.statistics.StatisticsParking;
import ru.brarotra.rosneft.calculator.data.entities.statistics.StatisticsProducts;
import ru.brarotra.rosneft.calculator.data.entities.statistics.StatisticsServices;
import ru.brarotra.rosneft.calculator.data.entities.statistics.StatisticsWash;

@StateStrategyType(value=AddToEndStrategy.class)
public interface StatisticsView
extends LocationView {
    public void showNoData();

    /**
     * Receives the range text that DateRangeCallback formats from the chosen days.
     */
    public void showDatePeriod(String period);

    /**
     * StatisticsLoadedConsumer calls the set methods only with non-null sections.
     */
    public void setServices(StatisticsServices services);

    public void setFuel(StatisticsFuel fuel);

    public void hideAll();

    public void setProducts(StatisticsProducts products);

    public void setMileage(StatisticsMileage mileage);

    public void setWash(StatisticsWash wash);

    public void setParking(StatisticsParking parking);
}
