/*
 * Shows fuel, mileage, parking, product, service and wash statistics that the presenter pushes
 * through the StatisticsView methods. Each setter shows its section only when that section's sum
 * is present and positive, or for mileage its count, but it fills the section's texts either way.
 * hideAll hides every section and the no-data title before a load, and showNoData only reveals
 * that title again. All the setters read formatter, which is filled when initViews runs the app
 * component's injection, so they must not be called before initViews.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.statistics;

import android.os.Bundle;
import android.view.View;

import moxy.presenter.InjectPresenter;

import app.ui.binding.MultiSectionBinding;
import app.di.module.InjectorComponentImpl;
import app.location.ui.BaseLocationActivity;
import app.calculator.statistics.OpenDatePickerListener;
import app.calculator.statistics.StatisticsView;
import app.auth.CalculatorHelper;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.data.entities.statistics.StatisticsFuel;
import ru.brarotra.rosneft.calculator.data.entities.statistics.StatisticsMileage;
import ru.brarotra.rosneft.calculator.data.entities.statistics.StatisticsParking;
import ru.brarotra.rosneft.calculator.data.entities.statistics.StatisticsProducts;
import ru.brarotra.rosneft.calculator.data.entities.statistics.StatisticsServices;
import ru.brarotra.rosneft.calculator.data.entities.statistics.StatisticsWash;

public class CalculatorStatisticsActivity extends BaseLocationActivity implements StatisticsView {

	/**
	 * Moxy assigns this field through CalculatorStatisticsActivity$$PresentersBinder, which writes
	 * it directly rather than through a setter.
	 */
	@InjectPresenter
	public CalculatorStatisticsPresenter presenter;
	/**
	 * Null until initViews injects it; every setter dereferences it when formatting sums, counts
	 * and prices.
	 */
	public CalculatorHelper formatter;
	public MultiSectionBinding binding;

	public static final int DEFAULT_INT = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The content view and binding are set before super.onCreate, so any work the base class
		// does in onCreate already finds both in place.
		binding = (MultiSectionBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_calculator_statistics);
		super.onCreate(savedInstanceState);
		// The subtitle serves two purposes: showDatePeriod writes the chosen period into it, and
		// tapping it opens the date picker.
		binding.subtitleText.setOnClickListener(new OpenDatePickerListener(this));
	}

	@Override
	public void hideAll() {
		// loadStatistics calls this after showProgress on every load, so sections from an earlier
		// period never remain on screen; each setter later shows its own section again only if it
		// has data.
		binding.firstSection.dateLayout.setVisibility(View.GONE);
		binding.secondSection.rootLayout.setVisibility(View.GONE);
		binding.thirdSection.container.setVisibility(View.GONE);
		binding.fourthSection.rootLayout.setVisibility(View.GONE);
		binding.fifthSection.rootLayout.setVisibility(View.GONE);
		binding.sixthSection.container.setVisibility(View.GONE);
		binding.titleText.setVisibility(View.GONE);
	}

	@Override
	public void initViews() {
		setTitle(R.string.calc_statistics);
		((InjectorComponentImpl) App.getAppComponent()).injectCalculatorStatisticsActivity(this);
	}

	@Override
	public void setServices(StatisticsServices services) {
		// The sum is compared as a float, so null, 0 or 0.00 hides the section, while 0.01 shows
		// it; formatPriceNullable is used because the sum may be null here.
		binding.fifthSection.rootLayout.setVisibility(services.getSum() != null && services.getSum().floatValue() > 0.0F ? View.VISIBLE : View.GONE);
		binding.fifthSection.detailText.setText(getString(
				R.string.calc_stat_service_cost,
				formatter.formatPriceNullable(services.getSum())
		));
		binding.fifthSection.subtitleText.setText(getString(
				R.string.calc_stat_service_inspection_count,
				services.getInspectionsCount()
		));
		binding.fifthSection.valueText.setText(getString(
				R.string.calc_stat_service_policy_count,
				services.getInsuranceCount()
		));
		binding.fifthSection.titleText.setText(getString(
				R.string.calc_stat_service_job_count,
				services.getServicesCount()
		));
	}

	@Override
	public void setParking(StatisticsParking parking) {
		// The average goes through formatPrice rather than formatPriceNullable, so unlike the sum
		// it is not treated as possibly null.
		binding.thirdSection.container.setVisibility(parking.getSum() != null && parking.getSum().floatValue() > 0.0F ? View.VISIBLE : View.GONE);
		binding.thirdSection.secondText.setText(getString(
				R.string.calc_stat_parking_cost,
				formatter.formatPriceNullable(parking.getSum())
		));
		binding.thirdSection.thirdText.setText(getString(
				R.string.calc_stat_parking_count,
				parking.getCount()
		));
		binding.thirdSection.firstText.setText(getString(
				R.string.calc_stat_parking_average_cost,
				formatter.formatPrice(parking.getAverage())
		));
	}

	@Override
	public void setMileage(StatisticsMileage mileage) {
		// Mileage is gated on its count, not a sum; a null or zero count hides the section while
		// the days text is still filled.
		binding.secondSection.rootLayout.setVisibility(mileage.getCount() != null && mileage.getCount().floatValue() > 0.0F ? View.VISIBLE : View.GONE);
		binding.secondSection.milliage.setText(getString(
				R.string.calc_stat_milliage_count,
				formatter.formatMoney(mileage.getCount())
		));
		binding.secondSection.days.setText(getString(
				R.string.calc_stat_milliage_days_count,
				mileage.getDays()
		));
	}

	@Override
	public void setProducts(StatisticsProducts products) {
		binding.fourthSection.rootLayout.setVisibility(products.getSum() != null && products.getSum().floatValue() > 0.0F ? View.VISIBLE : View.GONE);
		binding.fourthSection.productsCost.setText(getString(
				R.string.calc_stat_product_cost,
				formatter.formatPriceNullable(products.getSum())
		));
		binding.fourthSection.productsCount.setText(getString(
				R.string.calc_stat_product_count,
				products.getCount()
		));
	}

	@Override
	public void setWash(StatisticsWash wash) {
		binding.sixthSection.container.setVisibility(wash.getSum() != null && wash.getSum().floatValue() > 0.0F ? View.VISIBLE : View.GONE);
		binding.sixthSection.costText.setText(getString(
				R.string.calc_stat_wash_cost,
				formatter.formatPriceNullable(wash.getSum())
		));
		binding.sixthSection.countText.setText(getString(
				R.string.calc_stat_wash_count,
				wash.getCount()
		));
		binding.sixthSection.averageCostText.setText(getString(
				R.string.calc_stat_wash_average_cost,
				formatter.formatPrice(wash.getAverage())
		));
	}

	@Override
	public void setFuel(StatisticsFuel fuel) {
		// The fuel figures sit inside dateLayout, so hiding that layout hides all four of them;
		// litres and tank count use formatWholeNumber and the average uses formatPrice.
		binding.firstSection.dateLayout.setVisibility(fuel.getSum() != null && fuel.getSum().floatValue() > 0.0F ? View.VISIBLE : View.GONE);
		binding.firstSection.titleView.setText(getString(
				R.string.calc_stat_fuel_cost,
				formatter.formatPriceNullable(fuel.getSum())
		));
		binding.firstSection.valueView.setText(getString(
				R.string.calc_stat_fuel_litres,
				formatter.formatWholeNumber(fuel.getLiters())
		));
		binding.firstSection.unitView.setText(getString(
				R.string.calc_stat_fuel_standart_average,
				formatter.formatPrice(fuel.getAverage())
		));
		binding.firstSection.noteView.setText(getString(
				R.string.calc_stat_fuel_tank_count,
				formatter.formatWholeNumber(fuel.getTankCount())
		));
	}

	@Override
	public void showNoData() {
		// Only makes the title visible and leaves the sections untouched; the sections are already
		// hidden by the earlier hideAll.
		binding.titleText.setVisibility(View.VISIBLE);
	}

	@Override
	public void showDatePeriod(String datePeriod) {
		binding.subtitleText.setText(datePeriod);
	}
}
