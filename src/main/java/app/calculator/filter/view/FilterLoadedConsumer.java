/*
 * Reacts to a loaded calculator filter by turning it into display text for the filter screen. On
 * each accept it formats the filter's start and end dates into one period string through the
 * presenter's converter. It picks a label for the filter's numeric type, then passes both strings
 * and the filter's enabled flag to the presenter's view state in one showFilter call.
 */
package app.calculator.filter.view;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.data.entities.filter.CalculatorFilter;
import ru.brarotra.rosneft.calculator.presentation.calculator.filter.CalculatorFilterPresenter;

import app.auth.CalculatorHelper;

import io.reactivex.functions.Consumer;

public final class FilterLoadedConsumer implements Consumer {
    @Override public final void accept(Object value) {
        CalculatorFilterPresenter presenter = this.presenter;
        // The stream value must be a CalculatorFilter; any other type throws ClassCastException
        // here.
        CalculatorFilter filter = (CalculatorFilter) value;
        FilterView viewState = presenter.getViewState();
        CalculatorHelper helper = presenter.converter;
        Long dateStart = filter.getDateStart();
        Long dateEnd = filter.getDateEnd();
        // The filter keeps its dates in seconds, the formatter takes milliseconds
        String periodText = helper.formatDateRange(dateStart != null ? Long.valueOf(dateStart.longValue() * 1000L) : null,
                dateEnd != null ? Long.valueOf(dateEnd.longValue() * 1000L) : null);
        CalculatorHelper typeHelper = presenter.converter;
        Integer type = filter.getType();
        // A null or 0 type gives the all-types label, and 1 to 8 each map to one resource string,
        // so type 3 gives calc_parking; any other value, such as 9 or -1, falls through to an
        // empty string.
        viewState.showFilter(periodText,
                type != null && type.intValue() != 0
                ? type.intValue() == 1 ? typeHelper.resourceProvider.getString(R.string.calc_fuel)
                : type.intValue() == 2 ? typeHelper.resourceProvider.getString(R.string.calc_wash)
                : type.intValue() == 3 ? typeHelper.resourceProvider.getString(R.string.calc_parking)
                : type.intValue() == 4 ? typeHelper.resourceProvider.getString(R.string.calc_goods)
                : type.intValue() == 5 ? typeHelper.resourceProvider.getString(R.string.calc_insurance)
                : type.intValue() == 6 ? typeHelper.resourceProvider.getString(R.string.calc_inspection)
                : type.intValue() == 7 ? typeHelper.resourceProvider.getString(R.string.calculator_filter_type_service)
                : type.intValue() == 8 ? typeHelper.resourceProvider.getString(R.string.calc_mileage) : ""
                : typeHelper.resourceProvider.getString(R.string.calcultator_filter_all_types), filter.isEnabled());
    }

    /**
     * Presenter that supplies both the view state and the converter; it is set once in the
     * constructor.
     */
    public final CalculatorFilterPresenter presenter;

    public FilterLoadedConsumer(CalculatorFilterPresenter presenter) {
        this.presenter = presenter;
    }
}
