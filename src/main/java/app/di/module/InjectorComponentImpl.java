/*
 * Implements InjectorComponent by building a chain of providers over AppModule once, in the
 * constructor, and then handing their instances to ComponentInjector for each target. Every
 * provider field is a DoubleCheck wrapper: the first get() runs the AppModule method, and every
 * later get() returns that same object. Each binding therefore exists at most once per
 * InjectorComponentImpl and is shared by all targets it injects. Providers reach their
 * dependencies through other provider fields, so a field must be assigned before any factory that
 * takes it is built. No dependency is created until an inject method first calls get().
 */
package app.di.module;

import android.content.Context;
import app.wiring.ComponentInjector;

import app.auth.AuthPlaceholder;
import app.auth.CalculatorHelper;
import app.auth.ResourceProvider;
import app.calculator.expense.api.ExpenseRepository;
import app.calculator.expense.api.SocialAuthManager;
import app.calculator.expense.service.CalculatorRepository;
import app.filter.AnalyticsTracker;
import app.preferences.CalculatorPrefs;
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

public final class InjectorComponentImpl implements InjectorComponent {
  /**
   * Memoized AuthPlaceholder from AppModule.provideGson, handed to most presenters.
   */
  public javax.inject.Provider<AuthPlaceholder> gsonHelperProvider;

  /**
   * Returns AppModule.context. It feeds both CalculatorPrefs and ResourceProvider, so the two are
   * built on one Context.
   */
  public javax.inject.Provider<Context> contextProvider;

  /**
   * Shared CalculatorPrefs, used by CalculatorRepository, by ExpenseRepository and by the two
   * presenters that take it directly.
   */
  public javax.inject.Provider<CalculatorPrefs> storageProvider;

  /**
   * CalculatorRepository built from the AuthPlaceholder and CalculatorPrefs providers. No inject
   * method uses it; it only feeds ExpenseRepository.
   */
  public javax.inject.Provider<CalculatorRepository> apiServiceProvider;

  /**
   * The ExpenseRepository that holds the shared filter and refreshSubject. Every target that takes
   * a repository gets this object, and so does SocialAuthManager.
   */
  public javax.inject.Provider<ExpenseRepository> expenseRepositoryProvider;

  /**
   * Holds the ResourceProvider, used to build CalculatorHelper and SocialAuthManager and injected
   * into two presenters.
   */
  public javax.inject.Provider<ResourceProvider> settingsStorageProvider;

  /**
   * CalculatorHelper built from the ResourceProvider.
   */
  public javax.inject.Provider<CalculatorHelper> settingsProvider;

  /**
   * SocialAuthManager, built on the same ResourceProvider and ExpenseRepository instances that the
   * presenters receive.
   */
  public javax.inject.Provider<SocialAuthManager> socialRepositoryProvider;

  /**
   * AnalyticsTracker backed by AppCache; only the two fragments take it.
   */
  public javax.inject.Provider<AnalyticsTracker> cacheProvider;

  /**
   * Order matters here. Each factory stores the provider fields it is given at construction, so a
   * field passed in before it is assigned would be captured as null and fail later, at get().
   * Reading down: AuthPlaceholder and Context need no inputs; CalculatorPrefs needs Context;
   * CalculatorRepository needs AuthPlaceholder and CalculatorPrefs; ExpenseRepository needs
   * CalculatorRepository and CalculatorPrefs; ResourceProvider needs Context; CalculatorHelper
   * needs ResourceProvider; SocialAuthManager needs ResourceProvider and ExpenseRepository;
   * AnalyticsTracker stands alone.
   */
  public InjectorComponentImpl(
      AppModule appModuleParam, InjectorComponentBuilder buildParam) {
    // Each factory is wrapped in a double-check provider unless it already is one.
    javax.inject.Provider gsonHelperFactory = new ProvideGsonHelperFactory(appModuleParam);
    this.gsonHelperProvider =
    dagger.internal.DoubleCheck.provider(gsonHelperFactory);
    javax.inject.Provider contextFactory = new ProvideContextFactory(appModuleParam);
    this.contextProvider =
    dagger.internal.DoubleCheck.provider(contextFactory);
    javax.inject.Provider storageFactory = new ProvideLocalStorageFactory(appModuleParam, contextProvider);
    this.storageProvider =
    dagger.internal.DoubleCheck.provider(storageFactory);
    // Passing the wrapped providers rather than the raw factories lets CalculatorRepository reuse
    // the one CalculatorPrefs instead of creating another.
    javax.inject.Provider apiServiceFactory = new ProvideApiServiceFactory(appModuleParam, gsonHelperProvider, storageProvider);
    this.apiServiceProvider =
    dagger.internal.DoubleCheck.provider(apiServiceFactory);
    javax.inject.Provider expenseRepositoryFactory = new ProvideExpenseRepositoryFactory(appModuleParam, apiServiceProvider, storageProvider);
    this.expenseRepositoryProvider =
    dagger.internal.DoubleCheck.provider(expenseRepositoryFactory);
    // Takes the same memoized contextProvider as CalculatorPrefs.
    javax.inject.Provider settingsStorageFactory = new ProvidePreferencesFactory(appModuleParam, contextProvider);
    this.settingsStorageProvider =
    dagger.internal.DoubleCheck.provider(settingsStorageFactory);
    javax.inject.Provider settingsFactory = new ProvideSettingsStorageFactory(appModuleParam, settingsStorageProvider);
    this.settingsProvider =
    dagger.internal.DoubleCheck.provider(settingsFactory);
    // Reuses expenseRepositoryProvider, so SocialAuthManager and the presenters work with one
    // ExpenseRepository.
    javax.inject.Provider socialRepositoryFactory = new ProvideSocialRepositoryFactory(appModuleParam, settingsStorageProvider, expenseRepositoryProvider);
    this.socialRepositoryProvider =
    dagger.internal.DoubleCheck.provider(socialRepositoryFactory);
    // Built from App.getInstance() through AppModule.provideCache, independent of contextProvider.
    javax.inject.Provider cacheFactory = new ProvideCacheFactory(appModuleParam);
    this.cacheProvider =
    dagger.internal.DoubleCheck.provider(cacheFactory);
  }

    /**
     * On a fresh component, settingsProvider.get() builds ResourceProvider and then
     * CalculatorHelper. Next, expenseRepositoryProvider.get() builds AuthPlaceholder,
     * CalculatorPrefs and CalculatorRepository before ExpenseRepository, so the final get() here
     * returns the cached AuthPlaceholder.
     */
    public final CalculatorEditAutoInfoPresenter injectCalculatorEditAutoInfoPresenter(CalculatorEditAutoInfoPresenter presenter) {
      ComponentInjector.injectCalculatorEditAutoInfoPresenterThird(presenter, settingsProvider.get());
      ComponentInjector.injectCalculatorEditAutoInfoPresenter(presenter, expenseRepositoryProvider.get());
      ComponentInjector.injectCalculatorEditAutoInfoPresenterSecond(presenter, gsonHelperProvider.get());
      return presenter;
    }

    /**
     * Each of the eight add-expense presenters from here to the wash one gets CalculatorHelper,
     * then ExpenseRepository, then AuthPlaceholder, all as shared instances.
     */
    public final CalculatorExpenseAddFuelPresenter injectCalculatorExpenseAddFuelPresenter(CalculatorExpenseAddFuelPresenter presenter) {
      ComponentInjector.injectCalculatorExpenseAddFuelPresenterSecond(presenter, settingsProvider.get());
      ComponentInjector.injectCalculatorExpenseAddFuelPresenter(presenter, expenseRepositoryProvider.get());
      ComponentInjector.injectCalculatorExpenseAddFuelPresenterThird(presenter, gsonHelperProvider.get());
      return presenter;
    }

    /**
     * Same three shared instances as the fuel presenter.
     */
    public final CalculatorExpenseAddGoodsPresenter injectCalculatorExpenseAddGoodsPresenter(CalculatorExpenseAddGoodsPresenter presenter) {
      ComponentInjector.injectCalculatorExpenseAddGoodsPresenterSecond(presenter, settingsProvider.get());
      ComponentInjector.injectCalculatorExpenseAddGoodsPresenter(presenter, expenseRepositoryProvider.get());
      ComponentInjector.injectCalculatorExpenseAddGoodsPresenterThird(presenter, gsonHelperProvider.get());
      return presenter;
    }

    public final CalculatorExpenseAddInspectionPresenter injectCalculatorExpenseAddInspectionPresenter(CalculatorExpenseAddInspectionPresenter presenter) {
      ComponentInjector.injectCalculatorExpenseAddInspectionPresenterSecond(presenter, settingsProvider.get());
      ComponentInjector.injectCalculatorExpenseAddInspectionPresenter(presenter, expenseRepositoryProvider.get());
      ComponentInjector.injectCalculatorExpenseAddInspectionPresenterThird(presenter, gsonHelperProvider.get());
      return presenter;
    }

    /**
     * Same pattern as the fuel presenter.
     */
    public final CalculatorExpenseAddInsurancePresenter injectCalculatorExpenseAddInsurancePresenter(CalculatorExpenseAddInsurancePresenter presenter) {
      ComponentInjector.injectCalculatorExpenseAddInsurancePresenterSecond(presenter, settingsProvider.get());
      ComponentInjector.injectCalculatorExpenseAddInsurancePresenter(presenter, expenseRepositoryProvider.get());
      ComponentInjector.injectCalculatorExpenseAddInsurancePresenterThird(presenter, gsonHelperProvider.get());
      return presenter;
    }

    public final CalculatorExpenseAddMileagePresenter injectCalculatorExpenseAddMileagePresenter(CalculatorExpenseAddMileagePresenter presenter) {
      ComponentInjector.injectCalculatorExpenseAddMileagePresenterSecond(presenter, settingsProvider.get());
      ComponentInjector.injectCalculatorExpenseAddMileagePresenter(presenter, expenseRepositoryProvider.get());
      ComponentInjector.injectCalculatorExpenseAddMileagePresenterThird(presenter, gsonHelperProvider.get());
      return presenter;
    }

    public final CalculatorExpenseAddParkingPresenter injectCalculatorExpenseAddParkingPresenter(CalculatorExpenseAddParkingPresenter presenter) {
      ComponentInjector.injectCalculatorExpenseAddParkingPresenterSecond(presenter, settingsProvider.get());
      ComponentInjector.injectCalculatorExpenseAddParkingPresenter(presenter, expenseRepositoryProvider.get());
      ComponentInjector.injectCalculatorExpenseAddParkingPresenterThird(presenter, gsonHelperProvider.get());
      return presenter;
    }

    /**
     * Same pattern as the fuel presenter; its category list presenter further below gets the same
     * repository.
     */
    public final CalculatorExpenseAddServicesJobPresenter injectCalculatorExpenseAddServicesJobPresenter(CalculatorExpenseAddServicesJobPresenter presenter) {
      ComponentInjector.injectCalculatorExpenseAddServicesJobPresenterSecond(presenter, settingsProvider.get());
      ComponentInjector.injectCalculatorExpenseAddServicesJobPresenter(presenter, expenseRepositoryProvider.get());
      ComponentInjector.injectCalculatorExpenseAddServicesJobPresenterThird(presenter, gsonHelperProvider.get());
      return presenter;
    }

    public final CalculatorExpenseAddWashPresenter injectCalculatorExpenseAddWashPresenter(CalculatorExpenseAddWashPresenter presenter) {
      ComponentInjector.injectCalculatorExpenseAddWashPresenterSecond(presenter, settingsProvider.get());
      ComponentInjector.injectCalculatorExpenseAddWashPresenter(presenter, expenseRepositoryProvider.get());
      ComponentInjector.injectCalculatorExpenseAddWashPresenterThird(presenter, gsonHelperProvider.get());
      return presenter;
    }

    /**
     * No CalculatorHelper here; the repository and AuthPlaceholder are the same objects the
     * add-expense presenters got.
     */
    public final CalculatorExpensePresenter injectCalculatorExpensePresenter(CalculatorExpensePresenter presenter) {
      ComponentInjector.injectCalculatorExpensePresenter(presenter, expenseRepositoryProvider.get());
      ComponentInjector.injectCalculatorExpensePresenterSecond(presenter, gsonHelperProvider.get());
      return presenter;
    }

    /**
     * Every view holder passed here receives the same CalculatorHelper instance.
     */
    public final CalculatorExpensesAdapter.ExpenseViewHolder injectExpenseAddView(CalculatorExpensesAdapter.ExpenseViewHolder listener) {
      ComponentInjector.injectBuilderDependency(listener, settingsProvider.get());
      return listener;
    }

    /**
     * The first fragment injected creates the AppCache through cacheProvider.get(); the other
     * fragment then reuses it.
     */
    public final CalculatorExpensesFragment injectCalculatorExpensesFragment(CalculatorExpensesFragment fragment) {
      ComponentInjector.injectCalculatorExpensesFragment(fragment, cacheProvider.get());
      return fragment;
    }

    /**
     * storageProvider.get() returns the CalculatorPrefs already used by CalculatorRepository if
     * that was built earlier; otherwise the first get() in this method builds it.
     */
    public final CalculatorExpensesPresenter injectCalculatorExpensesPresenter(CalculatorExpensesPresenter presenter) {
      ComponentInjector.injectCalculatorExpensesPresenter(presenter, expenseRepositoryProvider.get());
      ComponentInjector.injectCalculatorExpensesPresenterSecond(presenter, settingsProvider.get());
      ComponentInjector.injectCalculatorExpensesPresenterThird(presenter, settingsStorageProvider.get());
      ComponentInjector.injectCalculatorExpensesPresenterFourth(presenter, storageProvider.get());
      return presenter;
    }

    /**
     * This presenter and the expenses list presenter receive one ExpenseRepository, so a filter
     * stored there through saveFilter is sent by later loadExpenses calls on the list side.
     */
    public final CalculatorFilterPresenter injectCalculatorFilterPresenter(CalculatorFilterPresenter presenter) {
      ComponentInjector.injectCalculatorFilterPresenter(presenter, expenseRepositoryProvider.get());
      ComponentInjector.injectCalculatorFilterPresenterThird(presenter, settingsProvider.get());
      ComponentInjector.injectCalculatorFilterPresenterSecond(presenter, gsonHelperProvider.get());
      return presenter;
    }

    /**
     * Receives only the repository and AuthPlaceholder, as the services-job categories presenter
     * does.
     */
    public final CalculatorGoodsCategoriesPresenter injectCalculatorGoodsCategoriesPresenter(CalculatorGoodsCategoriesPresenter presenter) {
      ComponentInjector.injectCalculatorGoodsCategoriesPresenter(presenter, expenseRepositoryProvider.get());
      ComponentInjector.injectCalculatorGoodsCategoriesPresenterSecond(presenter, gsonHelperProvider.get());
      return presenter;
    }

    /**
     * If this is the first injected target, this single get() creates AuthPlaceholder, reads the
     * Context, then creates CalculatorPrefs, CalculatorRepository and ExpenseRepository, in that
     * order.
     */
    public final CalculatorMainPresenter injectCalculatorMainPresenter(CalculatorMainPresenter presenter) {
      ComponentInjector.injectCalculatorMainPresenter(presenter, expenseRepositoryProvider.get());
      return presenter;
    }

    public final CalculatorServicesJobCategoriesPresenter injectCalculatorServicesJobCategoriesPresenter(CalculatorServicesJobCategoriesPresenter presenter) {
      ComponentInjector.injectCalculatorServicesJobCategoriesPresenter(presenter, expenseRepositoryProvider.get());
      ComponentInjector.injectCalculatorServicesJobCategoriesPresenterSecond(presenter, gsonHelperProvider.get());
      return presenter;
    }

    public final CalculatorSettingsFragment injectCalculatorSettingsFragment(CalculatorSettingsFragment fragment) {
      ComponentInjector.injectCalculatorSettingsFragment(fragment, cacheProvider.get());
      return fragment;
    }

    /**
     * Worked order on a fresh component: expenseRepositoryProvider.get() creates AuthPlaceholder,
     * CalculatorPrefs, CalculatorRepository and ExpenseRepository. settingsProvider.get() then
     * creates ResourceProvider and CalculatorHelper. socialRepositoryProvider.get() finds both of
     * its inputs cached and creates only SocialAuthManager, and the last three gets return cached
     * objects. On a component that has already been used, all six calls return cached objects.
     */
    public final CalculatorSettingsPresenter injectCalculatorSettingsPresenter(CalculatorSettingsPresenter presenter) {
      ComponentInjector.injectCalculatorSettingsPresenter(presenter, expenseRepositoryProvider.get());
      ComponentInjector.injectCalculatorSettingsPresenterFourth(presenter, settingsProvider.get());
      ComponentInjector.injectCalculatorSettingsPresenterFifth(presenter, socialRepositoryProvider.get());
      ComponentInjector.injectCalculatorSettingsPresenterThird(presenter, gsonHelperProvider.get());
      ComponentInjector.injectCalculatorSettingsPresenterSecond(presenter, settingsStorageProvider.get());
      ComponentInjector.injectCalculatorSettingsPresenterSixth(presenter, storageProvider.get());
      return presenter;
    }

    /**
     * The SocialAuthManager here wraps the same ExpenseRepository passed in the first call, so the
     * presenter and the manager share its filter and refreshSubject.
     */
    public final CalculatorSocialAuthorizationPresenter injectCalculatorSocialAuthorizationPresenter(CalculatorSocialAuthorizationPresenter presenter) {
      ComponentInjector.injectCalculatorSocialAuthorizationPresenter(presenter, expenseRepositoryProvider.get());
      ComponentInjector.injectCalculatorSocialAuthorizationPresenterThird(presenter, socialRepositoryProvider.get());
      ComponentInjector.injectCalculatorSocialAuthorizationPresenterSecond(presenter, gsonHelperProvider.get());
      return presenter;
    }

    /**
     * Gets the same CalculatorHelper that the statistics presenter receives below.
     */
    public final CalculatorStatisticsActivity injectCalculatorStatisticsActivity(CalculatorStatisticsActivity activity) {
      ComponentInjector.injectCalculatorStatisticsActivity(activity, settingsProvider.get());
      return activity;
    }

    /**
     * Receives the shared repository and CalculatorHelper.
     */
    public final CalculatorStatisticsPresenter injectCalculatorStatisticsPresenter(CalculatorStatisticsPresenter presenter) {
      ComponentInjector.injectCalculatorStatisticsPresenter(presenter, expenseRepositoryProvider.get());
      ComponentInjector.injectCalculatorStatisticsPresenterSecond(presenter, settingsProvider.get());
      return presenter;
    }
}
