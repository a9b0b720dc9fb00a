/*
 * Shows a paged, pull-to-refresh list of expenses under a summary header with a pie chart and a
 * hand-built legend, and serves as the view that its Moxy presenter drives. The presenter calls
 * showItems, showDiagram, the progress methods and the scroll-listener toggles, while user actions
 * come back through onRefresh, the item callbacks and the header buttons. Results from the add,
 * edit and filter screens arrive in onActivityResult, which edits the presenter's expensesByDate
 * map directly and then has the list rebuilt. The adapter and the pagination listener that later
 * calls use are created in initViews, and the binding they reach through is created in
 * onCreateView.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import app.filter.AnalyticsTracker;
import app.ui.cabinet.form.HeaderScrollListener;
import app.ui.cabinet.form.HeaderLayoutChangeListener;
import app.scroll.ValueCallback;
import app.scroll.EndlessScrollListener;
import app.location.ui.BaseLocationFragment;
import app.location.ui.ItemSelectionCallback;
import app.calculator.expense.AddExpenseClickListener;
import app.calculator.expense.ExpenseTypeDialogListener;
import app.calculator.expense.DeleteExpenseDialogListener;
import app.calculator.expense.ExpensesView;
import app.calculator.expense.ExpensesScrollListener;
import app.calculator.expense.CalculatorExpensesAdapter;
import app.calculator.expense.FilterClickListener;
import app.calculator.expense.StatisticsClickListener;
import app.calculator.expense.SettingsClickListener;
import app.calculator.expense.SelectTypeOneListener;
import app.calculator.expense.SelectTypeTwoListener;
import app.calculator.expense.SelectTypeThreeListener;
import app.ui.binding.RefreshListBinding;
import app.di.module.InjectorComponentImpl;
import app.common.AppUtils;
import app.util.StringUtils;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.component.RecyclerViewHeader;
import ru.brarotra.rosneft.calculator.data.entities.ListItem;
import ru.brarotra.rosneft.calculator.data.entities.diagram.CalculatorDiagramEntity;
import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.CalculatorExpenseActivity;
import ru.brarotra.rosneft.calculator.presentation.calculator.filter.CalculatorFilterActivity;

public class CalculatorExpensesFragment extends BaseLocationFragment implements ExpensesView, ItemSelectionCallback,
        SwipeRefreshLayout.OnRefreshListener, ValueCallback {
	public static final int DEFAULT_FLAG = 0;

	/**
	 * CalculatorExpensesFragment$$PresentersBinder assigns this field directly, so it has to stay
	 * non-private.
	 */
	@InjectPresenter
	public CalculatorExpensesPresenter presenter;

	/**
	 * Created in onCreateView, and every view method reaches its widgets through it, so none of
	 * them can run before the layout is inflated.
	 */
	public RefreshListBinding binding;
	public CalculatorExpensesAdapter adapter;
	/**
	 * Built in initViews but attached only through setOnScrollListener, so the presenter decides
	 * when paging is active.
	 */
	public EndlessScrollListener scrollListener;
	public AnalyticsTracker helper;

	@Override
	public void showItems(List<ListItem> listItems) {
		listItems.size();
		adapter.updateItems(listItems);
	}

	@Override
	public void onRefresh() {
		// Empties the list and zeroes the listener's load and item counters, and sets it ready
		// again, so paging counts from scratch before presenter.refresh reloads.
		adapter.updateItems(new ArrayList<>());
		scrollListener.mLoadCount = 0;
		scrollListener.mPrevItemCount = 0;
		scrollListener.mReady = true;
		presenter.refresh();
	}

    /**
     * Opens the edit screen for the given expense with request code 2, which is the code
     * onActivityResult handles as an edit result.
     */
    @Override
    public void onSuccess(Object item) {
        ExpenseEntity expense = (ExpenseEntity) item;

        Context context = getContext();
        int requestCode = CalculatorExpenseActivity.REQUEST_CODE;
        ((Activity) context).startActivityForResult(
                new Intent(context, CalculatorExpenseActivity.class).putExtra("extras_expense", expense), 2);
    }

	@Override
	public void showProgress() {
		binding.refreshLayout.setRefreshing(true);
	}

	@Override
	public void showPaginationProgressBar() {
		// This pagination bar is separate from the pull-to-refresh spinner that showProgress and
		// hideProgress control.
		binding.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void hidePaginationProgressBar() {
		binding.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void hideProgress() {
		binding.refreshLayout.setRefreshing(false);
	}

	@Override
	public void showEmpty() { }

    @Override
    public void onFailure(Object item) {
        ExpenseEntity expense = (ExpenseEntity) item;
        reloadExpenses();
	}

	public void reloadExpenses() {
    }

    /**
     * Asks for confirmation before deleting. Only the positive button has a listener; the negative
     * button just closes the dialog.
     */
    @Override
    public void onItemSelected(Object item) {
        ExpenseEntity expense = (ExpenseEntity) item;

		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setTitle(R.string.you_are_really_want_delete_expense);
		builder.setPositiveButton(R.string.ok, new DeleteExpenseDialogListener(this, expense));
		builder.setNegativeButton(R.string.no, null);
		builder.show();
	}

	@Override
	public void hideDiagram() {
		// INVISIBLE keeps the space of the chart and of legends A and B in the layout, while the
		// extra legend rows are set to GONE and valueC is shown instead.
		binding.summary.pieChart.setVisibility(View.INVISIBLE);
		binding.summary.legendB.setVisibility(View.INVISIBLE);
		binding.summary.valueC.setVisibility(View.VISIBLE);
		binding.summary.legendA.setVisibility(View.INVISIBLE);
		binding.summary.divider.setVisibility(View.GONE);
		binding.summary.legendC.setVisibility(View.GONE);
		binding.summary.legendD.setVisibility(View.GONE);
		binding.summary.legendE.setVisibility(View.GONE);

	}

	@Override
	public void removeOnScrollListener() {
		binding.recyclerView.removeOnScrollListener(scrollListener);
	}

	@Override
	public void setFilterEnabled(boolean enabled) {
		// An active filter gives the chart frame the primary color and switches the filter button
		// to the selected color and the active icon. Otherwise both go back to transparent and
		// white.
		if (enabled) {
			binding.summary.chartFrame.setBackgroundResource(R.color.color_primary);
			binding.summary.buttonB.setTextColor(getContext().getResources().getColor(R.color.color_filter_selected));
			binding.summary.buttonB.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(R.drawable.ic_calc_filter_active), null, null);
		} else {
			binding.summary.chartFrame.setBackgroundResource(android.R.color.transparent);
			binding.summary.buttonB.setTextColor(getContext().getResources().getColor(android.R.color.white));
			binding.summary.buttonB.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(R.drawable.ic_calc_filter), null, null);
		}
	}

	/**
	 * Draws one pie slice for each positive category, builds a legend with two entries per row
	 * from the same entries, and resizes the header to fit those rows.
	 */
	@Override
	public void showDiagram(CalculatorDiagramEntity c) {
		binding.summary.pieChart.setVisibility(View.VISIBLE);
		binding.summary.legendB.setVisibility(View.VISIBLE);
		binding.summary.valueC.setVisibility(View.INVISIBLE);
		binding.summary.legendA.setVisibility(View.VISIBLE);
		binding.summary.pieChart.setDrawCenterText(true);
		binding.summary.pieChart.setUsePercentValues(true);
		binding.summary.pieChart.setRotationEnabled(false);
		binding.summary.pieChart.setDrawSlicesUnderHole(false);

		// MPAndroidChart takes the hole radius as a percent of the chart radius, so a value of 80
		// leaves a thin ring.
		binding.summary.pieChart.setHoleRadius( 80f);

		binding.summary.pieChart.setHighlightPerTapEnabled(false);

		binding.summary.pieChart.setHoleColor(getResources().getColor(android.R.color.transparent));

		binding.summary.pieChart.setDescription( null);

		// The three lists are filled in lockstep, so a category's slice, color and label share the
		// same index. Both setColors and the legend loop below depend on that.
		ArrayList<PieEntry> xvalues = new ArrayList<>();
		ArrayList<Integer> colorZero = new ArrayList<>();
		ArrayList<String> labels = new ArrayList<>();

		// A category whose value is zero or negative is left out completely and gets neither a
		// slice nor a legend row.
		if (c.getFuel() > 0) {
			xvalues.add(new PieEntry(c.getFuel()));
			colorZero.add(getResources().getColor(R.color.color_chart_fuel));
			labels.add(App.getStringById(R.string.calc_fuel));
		}
		if (c.getWash() > 0) {
			xvalues.add(new PieEntry(c.getWash()));
			colorZero.add(getResources().getColor(R.color.color_chart_wash));
			labels.add(App.getStringById(R.string.calc_wash));
		}
		if (c.getParking() > 0) {
			xvalues.add(new PieEntry(c.getParking()));
			colorZero.add(getResources().getColor(R.color.color_chart_parking));
			labels.add(App.getStringById(R.string.calc_parking));
		}
		if (c.getProducts() > 0) {
			xvalues.add(new PieEntry(c.getProducts()));
			colorZero.add(getResources().getColor(R.color.color_chart_product));
			labels.add(App.getStringById(R.string.calc_goods));
		}
		if (c.getInsurance() > 0) {
			xvalues.add(new PieEntry(c.getInsurance()));
			colorZero.add(getResources().getColor(R.color.color_chart_policy));
			labels.add(App.getStringById(R.string.calc_insurance));
		}
		if (c.getInspection() > 0) {
			xvalues.add(new PieEntry(c.getInspection()));
			colorZero.add(getResources().getColor(R.color.color_chart_inspection));
			labels.add(App.getStringById(R.string.calc_inspection));
		}
		if (c.getServiceJob() > 0) {
			xvalues.add(new PieEntry(c.getServiceJob()));
			colorZero.add(getResources().getColor(R.color.color_chart_service_job));
			labels.add(App.getStringById(R.string.calc_service_jobs));
		}
		// Drawn values and the library's built-in legend are switched off; the only legend is made
		// of the custom rows inflated below.
		PieDataSet dataSet = new PieDataSet(xvalues, "");

		dataSet.setDrawValues(false);

		dataSet.setColors(colorZero);

		PieData data = new PieData(dataSet);
		data.setDrawValues(false);

		binding.summary.pieChart.getLegend().setEnabled(false);
		binding.summary.pieChart.setData(data);

		PieChart chart = binding.summary.pieChart;
		// Clears any highlighted slice before the chart is redrawn with the new data.
		chart.highlightValues(null);
		binding.summary.pieChart.invalidate();

		binding.summary.valueA.setText(AppUtils.formatTwoDecimals(c.getAllSum()));

		// Header height in dp when the legend is empty; the switch below raises it for each extra
		// legend row.
		int height = 370;// dp

		// l is the number of slices drawn, which can be at most seven given the seven checks
		// above.
		int l = colorZero.size();
		// The containers are emptied first, so repeated calls do not stack old legend rows.
		binding.summary.divider.removeAllViews();
		binding.summary.legendC.removeAllViews();
		binding.summary.legendD.removeAllViews();
		binding.summary.legendE.removeAllViews();
		// Each legend row holds two entries, so the height steps up per row. For example, fuel and
		// wash alone give l = 2, one row and 430 dp; five categories give three rows and 540 dp.
		switch (l) {
			case 0:
				binding.summary.divider.setVisibility(View.GONE);
				binding.summary.legendC.setVisibility(View.GONE);
				binding.summary.legendD.setVisibility(View.GONE);
				binding.summary.legendE.setVisibility(View.GONE);
				break;
			case 1:
			case 2:
				height = 430;
				binding.summary.divider.setVisibility(View.VISIBLE);
				binding.summary.legendC.setVisibility(View.GONE);
				binding.summary.legendD.setVisibility(View.GONE);
				binding.summary.legendE.setVisibility(View.GONE);
				break;
			case 3:
			case 4:
				height = 485;
				binding.summary.divider.setVisibility(View.VISIBLE);
				binding.summary.legendC.setVisibility(View.VISIBLE);
				binding.summary.legendD.setVisibility(View.GONE);
				binding.summary.legendE.setVisibility(View.GONE);
				break;
			case 5:
			case 6:
				height = 540;
				binding.summary.divider.setVisibility(View.VISIBLE);
				binding.summary.legendC.setVisibility(View.VISIBLE);
				binding.summary.legendD.setVisibility(View.VISIBLE);
				binding.summary.legendE.setVisibility(View.GONE);
				break;
			case 7:
			case 8:
				height = 595;
				binding.summary.divider.setVisibility(View.VISIBLE);
				binding.summary.legendC.setVisibility(View.VISIBLE);
				binding.summary.legendD.setVisibility(View.VISIBLE);
				binding.summary.legendE.setVisibility(View.VISIBLE);
				break;
		}

		// i is 1-based, so entry i goes into row (i + 1) / 2. Entries 1-2 fill divider, 3-4
		// legendC, 5-6 legendD and the seventh legendE, and each row is made visible as it
		// receives an entry.
		for (int i = 1; i < l + 1; i++) {
			View v = LayoutInflater.from(getActivity())
					.inflate(R.layout.view_calculator_legend_item, null);
			View square = v.findViewById(R.id.legend_square);
			square.setBackgroundColor(colorZero.get(i - 1));
			AppCompatTextView tv = v.findViewById(R.id.legend_text);
			tv.setText(labels.get(i - 1));
			if (i <= 2) {
				binding.summary.divider.setVisibility(View.VISIBLE);
				binding.summary.divider.addView(v);
			} else if (i <= 4) {
				binding.summary.legendC.setVisibility(View.VISIBLE);
				binding.summary.legendC.addView(v);
			} else if (i <= 6) {
				binding.summary.legendD.setVisibility(View.VISIBLE);
				binding.summary.legendD.addView(v);
			} else {
				binding.summary.legendE.setVisibility(View.VISIBLE);
				binding.summary.legendE.addView(v);
			}
		}

		// The height is applied only after the rows are filled. dpToPx converts the dp count, for
		// example 430, to pixels.
		binding.header.setLayoutParams(new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				StringUtils.dpToPx(height)));
	}

	@Override
	public void showCardChangedDialog() {
		View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_calculator_card_changed, null);
		// A one-element array used as a mutable holder. The three radio listeners and the OK
		// listener all receive the same array, so they share one selected type, which starts at 1.
		Integer[] currentType = { 1 };
		AppCompatRadioButton radioButtonTypeOne = (AppCompatRadioButton) view.findViewById(R.id.radioButtonTypeOne);
		radioButtonTypeOne.setOnCheckedChangeListener(new SelectTypeOneListener(currentType));
		AppCompatRadioButton radioButtonTypeTwo = (AppCompatRadioButton) view.findViewById(R.id.radioButtonTypeTwo);
		radioButtonTypeTwo.setOnCheckedChangeListener(new SelectTypeTwoListener(currentType));
		AppCompatRadioButton radioButtonTypeThree = (AppCompatRadioButton) view.findViewById(R.id.radioButtonTypeThree);
		radioButtonTypeThree.setOnCheckedChangeListener(new SelectTypeThreeListener(currentType));

		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setTitle(R.string.attention);
		builder.setView(view);
		builder.setPositiveButton(R.string.ok, new ExpenseTypeDialogListener(this, currentType));
		builder.show();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1 is the add result. loadByFilter runs first; then the returned expense and
		// an optional future expense are merged into the local list without a full reload.
		if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
			presenter.loadByFilter();
			if (data.hasExtra("extras_expense")) {
				List<ExpenseEntity> newExpenses = new ArrayList<>();
				ExpenseEntity e = (ExpenseEntity) data.getSerializableExtra("extras_expense");
				// The expense is added only if nothing is loaded, or if its date is later than the
				// newest key divided by 1000, or if isLoading is false. Testing isEmpty first
				// keeps lastKey from being called on an empty map, where it would throw.
				if (presenter.expensesByDate.isEmpty() || e.getDate() > presenter.expensesByDate.lastKey()/1000 || !presenter.isLoading)
				    newExpenses.add(e);
				// The future expense is added whenever that extra is present, without the date
				// test.
				e = (ExpenseEntity) data.getSerializableExtra("extras_future_expense");
				if (e != null) {
					newExpenses.add(e);
				}
				// The new entries are passed to groupByDay, and the view is redrawn from
				// buildListItems.
				presenter.groupByDay(newExpenses);
				presenter.getViewState().showItems(presenter.buildListItems());
			}
		} else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
			// Request code 2 is the edit result started by onSuccess. The old copies of the edited
			// expense and of its linked expense are removed before the returned versions are
			// grouped in again.
			presenter.loadByFilter();
			if (data.hasExtra("extras_expense")) {

				ExpenseEntity updatedExpense = (ExpenseEntity) data.getSerializableExtra("extras_expense");
				ExpenseEntity preliminaryExpense = (ExpenseEntity) data.getSerializableExtra("extras_future_expense");

				// find and remove the updated expense
				findUpdated:
				for (Long date : presenter.expensesByDate.keySet()) {
					// The day's list is copied so the loop can walk the copy while removing from
					// the real list. The labelled break then leaves the keySet loop right after
					// any map removal, before its iterator moves on.
					ArrayList<ExpenseEntity> expenses = new ArrayList<>(presenter.expensesByDate.get(date));
					for (int i = 0; i < expenses.size(); i++) {
						ExpenseEntity e = expenses.get(i);
						if (e.getId().equals(updatedExpense.getId())) {
							presenter.expensesByDate.get(date).remove(e);
							// A day left empty is dropped, so expensesByDate never keeps a key
							// with no expenses.
							if (presenter.expensesByDate.get(date).isEmpty()) {
								presenter.expensesByDate.remove(date);
							}
							break findUpdated;
						}
					}
				}

				// find and remove the previous version of the preliminary expense
				findPreliminary:
				for (Long date : presenter.expensesByDate.keySet()) {
					ArrayList<ExpenseEntity> expenses = new ArrayList<>(presenter.expensesByDate.get(date));
					for (int i = 0; i < expenses.size(); i++) {
						ExpenseEntity e = expenses.get(i);
						// Does nothing when no preliminary expense came back; otherwise it matches
						// by id, as the loop above does.
						if (preliminaryExpense != null && e.getId().equals(preliminaryExpense.getId())) {
							presenter.expensesByDate.get(date).remove(e);
							if (presenter.expensesByDate.get(date).isEmpty()) {
								presenter.expensesByDate.remove(date);
							}
							break findPreliminary;
						}
					}
				}

				// without a preliminary expense, remove the expense whose parent is the updated one
					findChild:
					for (Long date : presenter.expensesByDate.keySet()) {
						ArrayList<ExpenseEntity> expenses = new ArrayList<>(presenter.expensesByDate.get(date));
						for (int i = 0; i < expenses.size(); i++) {
							ExpenseEntity e = expenses.get(i);
							// Acts only when no preliminary expense was returned, and removes just
							// the first expense whose parent id equals the edited expense's id.
							if (preliminaryExpense == null && e.getParentId().equals(updatedExpense.getId())) {
								presenter.expensesByDate.get(date).remove(e);
								if (presenter.expensesByDate.get(date).isEmpty()) {
									presenter.expensesByDate.remove(date);
								}
								break findChild;
							}
						}
					}



				List<ExpenseEntity> newExpenses = new ArrayList<>();
				// Applies the same admission test as the add branch to the edited expense. The
				// preliminary expense, if one came back, is always added again.
				if (presenter.expensesByDate.isEmpty() || updatedExpense.getDate() > presenter.expensesByDate.lastKey()/1000 || !presenter.isLoading)
				    newExpenses.add(updatedExpense);
				if (preliminaryExpense != null) {
					newExpenses.add(preliminaryExpense);
				}
				presenter.groupByDay(newExpenses);
				presenter.getViewState().showItems(presenter.buildListItems());
			}

		} else if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
			// Request code 10 is the filter result. A missing extra counts as no filter; after
			// that, a full refresh runs with the spinner shown.
			if (data.getBooleanExtra("extras_filter_enabled", false)) {
				presenter.getViewState().setFilterEnabled(true);
			} else {
				presenter.getViewState().setFilterEnabled(false);
			}
			presenter.getViewState().showProgress();
			presenter.refresh();
		}
		// The base fragment also receives every result, including codes not handled above.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Injection runs right after the base onCreate and before any view exists.
		super.onCreate(savedInstanceState);
		((InjectorComponentImpl) App.getAppComponent()).injectCalculatorExpensesFragment(this);
	}

	@Override
	public View onCreateView(
			LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToParent is false because the fragment framework adds the returned root to the
		// container itself.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calculator_expenses, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {

		// Each of the four summary buttons gets a listener that holds this fragment; buttonB is
		// the one that setFilterEnabled restyles.
		binding.summary.buttonA.setOnClickListener(new AddExpenseClickListener(this));
		binding.summary.buttonB.setOnClickListener(new FilterClickListener(this));
		binding.summary.buttonD.setOnClickListener(new StatisticsClickListener(this));
		binding.summary.buttonC.setOnClickListener(new SettingsClickListener(this));
	}

	@Override
	public void initViews() {
		binding.refreshLayout.setOnRefreshListener(this);

		// The adapter receives this fragment for both of its callback parameters.
		adapter = new CalculatorExpensesAdapter(this, this);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		binding.recyclerView.setLayoutManager(layoutManager);
		binding.recyclerView.setAdapter(adapter);
		// Starts at the same 370 dp that showDiagram uses for an empty legend.
		binding.header.setLayoutParams(
				new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StringUtils.dpToPx(370f)));

		// attach the header to the recycler view
		RecyclerViewHeader header = binding.header;
		RecyclerView recycler = binding.recyclerView;
		// The header setup reads the layout manager, so it has to be set first; setLayoutManager
		// above ensures that here.
		if (recycler.getLayoutManager() == null) {
			throw new IllegalStateException("Be sure to attach RecyclerViewHeader after setting your RecyclerView's LayoutManager.");
		}
		header.recyclerState = new RecyclerViewHeader.RecyclerViewWrapper(recycler);
		RecyclerViewHeader.LayoutManagerHolder managerWrapper =
				new RecyclerViewHeader.LayoutManagerHolder(recycler.getLayoutManager());
		header.layoutManagerHolder = managerWrapper;
		// orientation 1 is vertical
		if (managerWrapper.linearLayoutManager != null) {
			header.vertical = managerWrapper.linearLayoutManager.getOrientation() == 1;
		} else {
			// A layout manager that is neither linear nor grid leaves vertical false.
			header.vertical = managerWrapper.gridLayoutManager != null
					&& managerWrapper.gridLayoutManager.getOrientation() == 1;
		}
		// Marked as attached only after the wrapper and the manager holder are in place.
		header.isAttached = true;

		RecyclerViewHeader.RecyclerViewWrapper wrapper = header.recyclerState;
		RecyclerViewHeader.HeaderItemDecoration decoration = header.new HeaderItemDecoration();
		// Each attachment step first removes any decoration or listener left from an earlier call,
		// so running initViews again does not stack duplicates.
		if (wrapper.itemDecoration != null) {
			wrapper.recyclerView.removeItemDecoration(wrapper.itemDecoration);
			wrapper.itemDecoration = null;
		}
		wrapper.itemDecoration = decoration;
		// Index 0 puts the header decoration ahead of any other item decoration.
		wrapper.recyclerView.addItemDecoration(decoration, 0);

		HeaderScrollListener headerScrollListener = new HeaderScrollListener(header);
		if (wrapper.scrollListener != null) {
			wrapper.recyclerView.removeOnScrollListener(wrapper.scrollListener);
			wrapper.scrollListener = null;
		}
		wrapper.scrollListener = headerScrollListener;
		wrapper.recyclerView.addOnScrollListener(headerScrollListener);

		HeaderLayoutChangeListener layoutChangeListener = new HeaderLayoutChangeListener(recycler, header);
		if (wrapper.attachStateListener != null) {
			wrapper.recyclerView.removeOnChildAttachStateChangeListener(wrapper.attachStateListener);
			wrapper.attachStateListener = null;
		}
		wrapper.attachStateListener = layoutChangeListener;
		wrapper.recyclerView.addOnChildAttachStateChangeListener(layoutChangeListener);

		// Uses the layout manager set above; attaching it is left to setOnScrollListener.
		scrollListener = new ExpensesScrollListener(this, binding.recyclerView.getLayoutManager());
	}

	@Override
	public void setOnScrollListener() {
		// RecyclerView keeps scroll listeners in a list, so pair each call with
		// removeOnScrollListener to avoid registering the listener twice.
		binding.recyclerView.addOnScrollListener(scrollListener);
	}

	@Override
	public void updateSettingsButton(boolean b) {
		// chartIcon is shown for true and removed from the layout for false.
		binding.summary.chartIcon.setVisibility(b ? View.VISIBLE : View.GONE);
	}
}
