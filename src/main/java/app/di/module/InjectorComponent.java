/*
 * Declares 22 injection entry points for the calculator's UI: eighteen presenters, two fragments,
 * one activity and a view holder of CalculatorExpensesAdapter. The caller constructs the target
 * before passing it in, so anything the target needs from its dependencies is available only after
 * this call returns. InjectorComponentImpl decides which bindings each target gets; there,
 * ExpenseRepository, CalculatorHelper and the others are single instances shared by all targets.
 */
package app.di.module;

import app.calculator.expense.CalculatorExpensesAdapter;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.CalculatorExpensesFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.CalculatorExpensesPresenter;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.CalculatorExpensePresenter;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.fuel.CalculatorExpenseAddFuelPresenter;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.goods.CalculatorExpenseAddGoodsPresenter;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.goods.categories.CalculatorGoodsCategoriesPresenter;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.inspection.CalculatorExpenseAddInspectionPresenter;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.insurance.CalculatorExpenseAddInsurancePresenter;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.mileage.CalculatorExpenseAddMileagePresenter;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.parking.CalculatorExpenseAddParkingPresenter;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.services.CalculatorExpenseAddServicesJobPresenter;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.services.categories.CalculatorServicesJobCategoriesPresenter;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.wash.CalculatorExpenseAddWashPresenter;
import ru.brarotra.rosneft.calculator.presentation.calculator.filter.CalculatorFilterPresenter;
import ru.brarotra.rosneft.calculator.presentation.calculator.main.CalculatorMainPresenter;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsPresenter;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.autoinfo.CalculatorEditAutoInfoPresenter;
import ru.brarotra.rosneft.calculator.presentation.calculator.socialAuth.CalculatorSocialAuthorizationPresenter;
import ru.brarotra.rosneft.calculator.presentation.calculator.statistics.CalculatorStatisticsActivity;
import ru.brarotra.rosneft.calculator.presentation.calculator.statistics.CalculatorStatisticsPresenter;

/**
 * The calculator's dependency graph, reached through App.getAppComponent(); InjectorComponentImpl
 * is the implementation that does the injecting. Each method fills the given object and returns it.
 */
public interface InjectorComponent {

    /**
     * Receives CalculatorHelper, ExpenseRepository and AuthPlaceholder.
     */
    CalculatorEditAutoInfoPresenter injectCalculatorEditAutoInfoPresenter(CalculatorEditAutoInfoPresenter presenter);

    /**
     * This presenter and the next seven add-expense presenters, through the wash one, each receive
     * CalculatorHelper, ExpenseRepository and AuthPlaceholder.
     */
    CalculatorExpenseAddFuelPresenter injectCalculatorExpenseAddFuelPresenter(CalculatorExpenseAddFuelPresenter presenter);

    CalculatorExpenseAddGoodsPresenter injectCalculatorExpenseAddGoodsPresenter(CalculatorExpenseAddGoodsPresenter presenter);

    CalculatorExpenseAddInspectionPresenter injectCalculatorExpenseAddInspectionPresenter(CalculatorExpenseAddInspectionPresenter presenter);

    CalculatorExpenseAddInsurancePresenter injectCalculatorExpenseAddInsurancePresenter(CalculatorExpenseAddInsurancePresenter presenter);

    CalculatorExpenseAddMileagePresenter injectCalculatorExpenseAddMileagePresenter(CalculatorExpenseAddMileagePresenter presenter);

    CalculatorExpenseAddParkingPresenter injectCalculatorExpenseAddParkingPresenter(CalculatorExpenseAddParkingPresenter presenter);

    CalculatorExpenseAddServicesJobPresenter injectCalculatorExpenseAddServicesJobPresenter(CalculatorExpenseAddServicesJobPresenter presenter);

    CalculatorExpenseAddWashPresenter injectCalculatorExpenseAddWashPresenter(CalculatorExpenseAddWashPresenter presenter);

    /**
     * Receives ExpenseRepository and AuthPlaceholder, with no CalculatorHelper.
     */
    CalculatorExpensePresenter injectCalculatorExpensePresenter(CalculatorExpensePresenter presenter);

    /**
     * The only target that is not a screen or presenter; the adapter's view holder receives just
     * CalculatorHelper.
     */
    CalculatorExpensesAdapter.ExpenseViewHolder injectExpenseAddView(CalculatorExpensesAdapter.ExpenseViewHolder holder);

    /**
     * Both fragments, this one and the settings one, receive only the AnalyticsTracker, which is
     * an AppCache.
     */
    CalculatorExpensesFragment injectCalculatorExpensesFragment(CalculatorExpensesFragment fragment);

    /**
     * Receives four bindings: ExpenseRepository, CalculatorHelper, ResourceProvider and
     * CalculatorPrefs. Apart from the settings presenter, it is the only target given
     * CalculatorPrefs.
     */
    CalculatorExpensesPresenter injectCalculatorExpensesPresenter(CalculatorExpensesPresenter presenter);

    /**
     * Gets the same ExpenseRepository as the expenses list presenter, so a filter saved on it
     * through saveFilter is the one sent by the list's loadExpenses calls.
     */
    CalculatorFilterPresenter injectCalculatorFilterPresenter(CalculatorFilterPresenter presenter);

    /**
     * Both category presenters, goods here and services jobs below, receive ExpenseRepository and
     * AuthPlaceholder.
     */
    CalculatorGoodsCategoriesPresenter injectCalculatorGoodsCategoriesPresenter(CalculatorGoodsCategoriesPresenter presenter);

    /**
     * Receives ExpenseRepository alone.
     */
    CalculatorMainPresenter injectCalculatorMainPresenter(CalculatorMainPresenter presenter);

    CalculatorServicesJobCategoriesPresenter injectCalculatorServicesJobCategoriesPresenter(CalculatorServicesJobCategoriesPresenter presenter);

    CalculatorSettingsFragment injectCalculatorSettingsFragment(CalculatorSettingsFragment fragment);

    /**
     * Receives the most bindings, six in all. They include SocialAuthManager, whose own
     * ExpenseRepository is the same instance this presenter gets.
     */
    CalculatorSettingsPresenter injectCalculatorSettingsPresenter(CalculatorSettingsPresenter presenter);

    /**
     * Receives ExpenseRepository, SocialAuthManager and AuthPlaceholder.
     */
    CalculatorSocialAuthorizationPresenter injectCalculatorSocialAuthorizationPresenter(CalculatorSocialAuthorizationPresenter presenter);

    /**
     * Receives only CalculatorHelper.
     */
    CalculatorStatisticsActivity injectCalculatorStatisticsActivity(CalculatorStatisticsActivity activity);

    /**
     * Receives ExpenseRepository and CalculatorHelper.
     */
    CalculatorStatisticsPresenter injectCalculatorStatisticsPresenter(CalculatorStatisticsPresenter presenter);
}
