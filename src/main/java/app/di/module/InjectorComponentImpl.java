package app.di.module;

import android.content.Context;

import app.auth.AuthPlaceholder;
import app.auth.CalculatorHelper;
import app.auth.ResourceProvider;
import app.calculator.expense.api.ExpenseRepository;
import app.calculator.expense.api.SocialAuthManager;
import app.calculator.expense.service.CalculatorRepository;
import app.filter.AnalyticsTracker;
import app.preferences.CalculatorPrefs;
import app.ui.tags.TagsView;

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
 * The constructor builds the provider graph once. The inject methods then hand each target the
 * objects it needs.
 */
public final class InjectorComponentImpl implements InjectorComponent {
  public j.a.a<AuthPlaceholder> gsonHelperProvider;

  public j.a.a<Context> contextProvider;

  public j.a.a<CalculatorPrefs> storageProvider;

  public j.a.a<CalculatorRepository> apiServiceProvider;

  public j.a.a<ExpenseRepository> expenseRepositoryProvider;

  public j.a.a<ResourceProvider> settingsStorageProvider;

  public j.a.a<CalculatorHelper> settingsProvider;

  public j.a.a<SocialAuthManager> socialRepositoryProvider;

  public j.a.a<AnalyticsTracker> cacheProvider;

  public InjectorComponentImpl(
      AppModule appModuleParam, InjectorComponentBuilder buildParam) {
    // Each factory is wrapped in a double-check provider unless it already is one.
    j.a.a gsonHelperFactory = new ProvideGsonHelperFactory(appModuleParam);
    this.gsonHelperProvider =
    gsonHelperFactory instanceof h.b.a ? gsonHelperFactory : new h.b.a(gsonHelperFactory);
    // Order matters. Each factory receives the provider fields as they stand at that moment, so a
    // provider must be assigned before any factory that takes it is built. If contextProvider were
    // assigned after storageFactory is built, that factory would hold null and fail on its first
    // get().
    j.a.a contextFactory = new ProvideContextFactory(appModuleParam);
    this.contextProvider =
    contextFactory instanceof h.b.a ? contextFactory : new h.b.a(contextFactory);
    j.a.a storageFactory = new ProvideLocalStorageFactory(appModuleParam, contextProvider);
    this.storageProvider =
    storageFactory instanceof h.b.a ? storageFactory : new h.b.a(storageFactory);
    // Depends on gsonHelperProvider and storageProvider, which are both assigned above.
    j.a.a apiServiceFactory = new ProvideApiServiceFactory(appModuleParam, gsonHelperProvider, storageProvider);
    this.apiServiceProvider =
    apiServiceFactory instanceof h.b.a ? apiServiceFactory : new h.b.a(apiServiceFactory);
    // Needs apiServiceProvider, so it must come after that assignment.
    j.a.a expenseRepositoryFactory = new ProvideExpenseRepositoryFactory(appModuleParam, apiServiceProvider, storageProvider);
    this.expenseRepositoryProvider =
    expenseRepositoryFactory instanceof h.b.a ? expenseRepositoryFactory : new h.b.a(expenseRepositoryFactory);
    // Builds the ResourceProvider from the context. It must come before settingsFactory and
    // socialRepositoryFactory, which both take it.
    j.a.a settingsStorageFactory = new ProvidePreferencesFactory(appModuleParam, contextProvider);
    this.settingsStorageProvider =
    settingsStorageFactory instanceof h.b.a ? settingsStorageFactory : new h.b.a(settingsStorageFactory);
    j.a.a settingsFactory = new ProvideSettingsStorageFactory(appModuleParam, settingsStorageProvider);
    this.settingsProvider =
    settingsFactory instanceof h.b.a ? settingsFactory : new h.b.a(settingsFactory);
    // Last link in the chain: it needs both settingsStorageProvider and expenseRepositoryProvider
    // already set.
    j.a.a socialRepositoryFactory = new ProvideSocialRepositoryFactory(appModuleParam, settingsStorageProvider, expenseRepositoryProvider);
    this.socialRepositoryProvider =
    socialRepositoryFactory instanceof h.b.a ? socialRepositoryFactory : new h.b.a(socialRepositoryFactory);
    // Takes only the module, so its place in the sequence does not matter.
    j.a.a cacheFactory = new ProvideCacheFactory(appModuleParam);
    this.cacheProvider =
    cacheFactory instanceof h.b.a ? cacheFactory : new h.b.a(cacheFactory);
  }

    /**
     * Each inject method calls get() on its providers at injection time and returns the object it
     * was given, so it can be used inline.
     */
    public final CalculatorEditAutoInfoPresenter injectCalculatorEditAutoInfoPresenter(CalculatorEditAutoInfoPresenter presenter) {
      e.y.k_2.c0(presenter, settingsProvider.get());
      e.y.k_2.P0(presenter, expenseRepositoryProvider.get());
      e.y.k_2.Z0(presenter, gsonHelperProvider.get());
      return presenter;
    }

    public final CalculatorExpenseAddFuelPresenter injectCalculatorExpenseAddFuelPresenter(CalculatorExpenseAddFuelPresenter presenter) {
      e.y.k_2.S(presenter, settingsProvider.get());
      e.y.k_2.C0(presenter, expenseRepositoryProvider.get());
      e.y.k_2.s0(presenter, gsonHelperProvider.get());
      return presenter;
    }

    public final CalculatorExpenseAddGoodsPresenter injectCalculatorExpenseAddGoodsPresenter(CalculatorExpenseAddGoodsPresenter presenter) {
      e.y.k_2.T(presenter, settingsProvider.get());
      e.y.k_2.D0(presenter, expenseRepositoryProvider.get());
      e.y.k_2.t0(presenter, gsonHelperProvider.get());
      return presenter;
    }

    public final CalculatorExpenseAddInspectionPresenter injectCalculatorExpenseAddInspectionPresenter(CalculatorExpenseAddInspectionPresenter presenter) {
      e.y.k_2.U(presenter, settingsProvider.get());
      e.y.k_2.F0(presenter, expenseRepositoryProvider.get());
      e.y.k_2.u0(presenter, gsonHelperProvider.get());
      return presenter;
    }

    public final CalculatorExpenseAddInsurancePresenter injectCalculatorExpenseAddInsurancePresenter(CalculatorExpenseAddInsurancePresenter presenter) {
      e.y.k_2.V(presenter, settingsProvider.get());
      e.y.k_2.G0(presenter, expenseRepositoryProvider.get());
      e.y.k_2.v0(presenter, gsonHelperProvider.get());
      return presenter;
    }

    public final CalculatorExpenseAddMileagePresenter injectCalculatorExpenseAddMileagePresenter(CalculatorExpenseAddMileagePresenter presenter) {
      e.y.k_2.W(presenter, settingsProvider.get());
      e.y.k_2.H0(presenter, expenseRepositoryProvider.get());
      e.y.k_2.w0(presenter, gsonHelperProvider.get());
      return presenter;
    }

    public final CalculatorExpenseAddParkingPresenter injectCalculatorExpenseAddParkingPresenter(CalculatorExpenseAddParkingPresenter presenter) {
      e.y.k_2.X(presenter, settingsProvider.get());
      e.y.k_2.I0(presenter, expenseRepositoryProvider.get());
      e.y.k_2.x0(presenter, gsonHelperProvider.get());
      return presenter;
    }

    public final CalculatorExpenseAddServicesJobPresenter injectCalculatorExpenseAddServicesJobPresenter(CalculatorExpenseAddServicesJobPresenter presenter) {
      e.y.k_2.Y(presenter, settingsProvider.get());
      e.y.k_2.J0(presenter, expenseRepositoryProvider.get());
      e.y.k_2.y0(presenter, gsonHelperProvider.get());
      return presenter;
    }

    public final CalculatorExpenseAddWashPresenter injectCalculatorExpenseAddWashPresenter(CalculatorExpenseAddWashPresenter presenter) {
      e.y.k_2.Z(presenter, settingsProvider.get());
      e.y.k_2.L0(presenter, expenseRepositoryProvider.get());
      e.y.k_2.z0(presenter, gsonHelperProvider.get());
      return presenter;
    }

    /**
     * Gets no CalculatorHelper, unlike the add-expense presenters above.
     */
    public final CalculatorExpensePresenter injectCalculatorExpensePresenter(CalculatorExpensePresenter presenter) {
      e.y.k_2.B0(presenter, expenseRepositoryProvider.get());
      e.y.k_2.U0(presenter, gsonHelperProvider.get());
      return presenter;
    }

    /**
     * The listener receives only the CalculatorHelper.
     */
    public final TagsView.OnTagSelectedListener injectOnTagSelectedListener(TagsView.OnTagSelectedListener listener) {
      e.y.k_2.Q(listener, settingsProvider.get());
      return listener;
    }

    /**
     * The fragment receives only the AnalyticsTracker from cacheProvider.
     */
    public final CalculatorExpensesFragment injectCalculatorExpensesFragment(CalculatorExpensesFragment fragment) {
      e.y.k_2.O(fragment, cacheProvider.get());
      return fragment;
    }

    /**
     * This and the settings presenter are the only targets that get both the ResourceProvider and
     * the CalculatorPrefs. This one gets no AuthPlaceholder.
     */
    public final CalculatorExpensesPresenter injectCalculatorExpensesPresenter(CalculatorExpensesPresenter presenter) {
      e.y.k_2.A0(presenter, expenseRepositoryProvider.get());
      e.y.k_2.R(presenter, settingsProvider.get());
      e.y.k_2.S0(presenter, settingsStorageProvider.get());
      e.y.k_2.q0(presenter, storageProvider.get());
      return presenter;
    }

    public final CalculatorFilterPresenter injectCalculatorFilterPresenter(CalculatorFilterPresenter presenter) {
      e.y.k_2.M0(presenter, expenseRepositoryProvider.get());
      e.y.k_2.a0(presenter, settingsProvider.get());
      e.y.k_2.X0(presenter, gsonHelperProvider.get());
      return presenter;
    }

    public final CalculatorGoodsCategoriesPresenter injectCalculatorGoodsCategoriesPresenter(CalculatorGoodsCategoriesPresenter presenter) {
      e.y.k_2.E0(presenter, expenseRepositoryProvider.get());
      e.y.k_2.V0(presenter, gsonHelperProvider.get());
      return presenter;
    }

    /**
     * Needs only the ExpenseRepository.
     */
    public final CalculatorMainPresenter injectCalculatorMainPresenter(CalculatorMainPresenter presenter) {
      e.y.k_2.N0(presenter, expenseRepositoryProvider.get());
      return presenter;
    }

    public final CalculatorServicesJobCategoriesPresenter injectCalculatorServicesJobCategoriesPresenter(CalculatorServicesJobCategoriesPresenter presenter) {
      e.y.k_2.K0(presenter, expenseRepositoryProvider.get());
      e.y.k_2.W0(presenter, gsonHelperProvider.get());
      return presenter;
    }

    public final CalculatorSettingsFragment injectCalculatorSettingsFragment(CalculatorSettingsFragment fragment) {
      e.y.k_2.P(fragment, cacheProvider.get());
      return fragment;
    }

    /**
     * The widest injection: one of only two targets given a SocialAuthManager, and it also gets
     * both storage objects.
     */
    public final CalculatorSettingsPresenter injectCalculatorSettingsPresenter(CalculatorSettingsPresenter presenter) {
      e.y.k_2.O0(presenter, expenseRepositoryProvider.get());
      e.y.k_2.b0(presenter, settingsProvider.get());
      e.y.k_2.b1(presenter, socialRepositoryProvider.get());
      e.y.k_2.Y0(presenter, gsonHelperProvider.get());
      e.y.k_2.T0(presenter, settingsStorageProvider.get());
      e.y.k_2.r0(presenter, storageProvider.get());
      return presenter;
    }

    /**
     * The SocialAuthManager obtained here was itself built from expenseRepositoryProvider, so both
     * draw on the same repository provider.
     */
    public final CalculatorSocialAuthorizationPresenter injectCalculatorSocialAuthorizationPresenter(CalculatorSocialAuthorizationPresenter presenter) {
      e.y.k_2.Q0(presenter, expenseRepositoryProvider.get());
      e.y.k_2.c1(presenter, socialRepositoryProvider.get());
      e.y.k_2.a1(presenter, gsonHelperProvider.get());
      return presenter;
    }

    /**
     * The activity receives only the CalculatorHelper.
     */
    public final CalculatorStatisticsActivity injectCalculatorStatisticsActivity(CalculatorStatisticsActivity activity) {
      e.y.k_2.d0(activity, settingsProvider.get());
      return activity;
    }

    /**
     * Takes the repository and the CalculatorHelper but no AuthPlaceholder.
     */
    public final CalculatorStatisticsPresenter injectCalculatorStatisticsPresenter(CalculatorStatisticsPresenter presenter) {
      e.y.k_2.R0(presenter, expenseRepositoryProvider.get());
      e.y.k_2.e0(presenter, settingsProvider.get());
      return presenter;
    }
}
