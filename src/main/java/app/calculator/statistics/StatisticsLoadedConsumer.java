/*
 * Success handler for the statistics load: it hides progress, then either reports that there is no
 * data or pushes each statistics section present in the response to the view state.
 */
package app.calculator.statistics;

import ru.brarotra.rosneft.calculator.data.entities.statistics.CalculatorStatisticsEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.statistics.CalculatorStatisticsPresenter;

public final class StatisticsLoadedConsumer implements io.reactivex.functions.Consumer {
    public final CalculatorStatisticsPresenter presenter;

    public StatisticsLoadedConsumer(CalculatorStatisticsPresenter statisticsPresenter) {
        this.presenter = statisticsPresenter;
    }

    @Override
    public final void accept(Object object) {
        CalculatorStatisticsEntity entity = (CalculatorStatisticsEntity) object;
        StatisticsView view = this.presenter.getViewState();
        view.hideProgress();
        // A missing data object counts as no data; an object whose sections are all null leads to
        // no call beyond hideProgress.
        if (entity.getData() == null) {
            view.showNoData();
        } else {
            // Each section is checked on its own, so a response with only fuel and mileage calls
            // just setFuel and setMileage.
            if (entity.getData().getFuel() != null) {
                view.setFuel(entity.getData().getFuel());
            }
            if (entity.getData().getWash() != null) {
                view.setWash(entity.getData().getWash());
            }
            if (entity.getData().getParking() != null) {
                view.setParking(entity.getData().getParking());
            }
            if (entity.getData().getProducts() != null) {
                view.setProducts(entity.getData().getProducts());
            }
            if (entity.getData().getServices() != null) {
                view.setServices(entity.getData().getServices());
            }
            if (entity.getData().getMileage() != null) {
                view.setMileage(entity.getData().getMileage());
            }
        }
    }
}
