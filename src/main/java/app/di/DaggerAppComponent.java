/*
 * Builds and holds the app's dependency graph. The constructor wraps one provider per dependency
 * in DoubleCheck, so each module method runs at most once and later lookups share that instance.
 * The inject methods pull these shared instances into repositories, view models, activities,
 * fragments, the widget and the FCM service. Each takes an existing object, fills it and returns
 * that same object. Only createWhatsNewUseCase builds a new object on every call.
 */
package app.di;

import java.util.Objects;

import javax.inject.Provider;

import app.data.api.ApiService;
import app.common.location.LocationTracker;
import app.data.repository.BaseRepository;
import app.data.repository.CabinetInfoRepository;
import app.data.repository.EmailReceivesRepository;
import app.data.repository.StubRepository;
import app.data.repository.PushTokenRepository;
import app.data.repository.StationSyncRepository;
import app.whatsnew.defaults.WhatsNewDefaults;
import app.filter.AnalyticsTracker;
import app.push.PushListener;
import app.whatsnew.WhatsNewUseCase;
import app.wiring.ComponentInjector;
import dagger.internal.DoubleCheck;

import ru.brarotra.rosneft.base.data.db.room.RnDatabase;
import ru.brarotra.rosneft.base.di.AppComponent;
import ru.brarotra.rosneft.base.data.db.room.RnDatabaseUser;
import ru.brarotra.rosneft.base.ui.activity.MainActivity;
import ru.brarotra.rosneft.base.ui.activity.JalrotraSurveyActivity;
import ru.brarotra.rosneft.base.ui.activity.SplashActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetProfileActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CardManagementActivity;
import ru.brarotra.rosneft.base.ui.activity.points.FilterMapActivity;
import ru.brarotra.rosneft.base.ui.activity.region.RegionSelectionActivity;
import ru.brarotra.rosneft.base.ui.activity.tutorial.February23Activity;
import ru.brarotra.rosneft.base.ui.activity.tutorial.March082022Activity;
import ru.brarotra.rosneft.base.ui.activity.tutorial.May092022Activity;
import ru.brarotra.rosneft.base.ui.activity.tutorial.NewTutorialActivity;
import ru.brarotra.rosneft.base.ui.activity.tutorial.NewTutorialYandexFuelActivity;
import ru.brarotra.rosneft.base.ui.activity.tutorial.NewYear2023Activity;
import ru.brarotra.rosneft.base.ui.activity.tutorial.TextAlertTutorialActivity;
import ru.brarotra.rosneft.base.ui.activity.tutorial.VirtualCardOfflineActivity;
import ru.brarotra.rosneft.base.ui.component.widget.RosneftWidget;
import ru.brarotra.rosneft.base.ui.fragment.ContainerEventsFragment;
import ru.brarotra.rosneft.base.ui.fragment.ContainerStationsFragment;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.AuthFragment;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.CabinetFragment;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegChooseTypeFragment;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.action.ActionCoffeeTicketsPage2Fragment;
import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment;
import ru.brarotra.rosneft.base.vm.AbsVM;
import ru.brarotra.rosneft.base.vm.AbsVM_MembersInjector;
import ru.brarotra.rosneft.service.fcm.FcmService;

public final class DaggerAppComponent implements AppComponent {

    /**
     * Each provider field is assigned once in initialize and wraps one ProvidersModule method
     * through its own Provider class; the generic parameter gives the supplied type.
     */
    public Provider<CabinetInfoRepository> cabinetRepositoryProvider;

    /**
     * Shared StationSyncRepository used by view models and the splash screen, and also read by
     * injectRosneftWidget.
     */
    public Provider<StationSyncRepository> pointsRepositoryProvider;

    /**
     * Shared PushTokenRepository for view models and the splash screen.
     */
    public Provider<PushTokenRepository> supportRepositoryProvider;

    /**
     * The StubRepository here is both injected into view models and passed to each new
     * WhatsNewUseCase.
     */
    public Provider<StubRepository> eventsRepositoryProvider;

    public Provider<EmailReceivesRepository> settingsRepositoryProvider;

    /**
     * Shared user database, used both by the base repositories and by each new WhatsNewUseCase.
     */
    public Provider<RnDatabaseUser> userDatabaseProvider;

    public Provider<WhatsNewDefaults> whatsNewProvider;

    /**
     * Shared LocationTracker for view models, MainActivity, PointsMapFragment and
     * RegionSelectionActivity.
     */
    public Provider<LocationTracker> locationTrackerManagerProvider;

    /**
     * Supplies the ApiService that injectBaseRepository hands to the binder holder.
     */
    public Provider<ApiService> locationSourceProvider;

    /**
     * Supplies the RnDatabase placed in each base repository's database holder.
     */
    public Provider<RnDatabase> databaseProvider;

    /**
     * Shared AnalyticsTracker given to most of the activities and fragments below.
     */
    public Provider<AnalyticsTracker> appSettingsProvider;

    /**
     * Supplies the PushListener, used here only by injectFcmService.
     */
    public Provider<PushListener> configProvider;

    /**
     * Every provider is set once the constructor returns, so the inject methods may be called
     * right after construction.
     */
    public DaggerAppComponent(ProvidersModule module, DaggerAppComponent$Builder builder) {
        initialize(module, builder);
    }

    /**
     * DoubleCheck memoizes the wrapped provider with double-checked locking, so concurrent first
     * calls still create one instance; nothing is created here, only on each provider's first get.
     */
    private void initialize(ProvidersModule module, DaggerAppComponent$Builder builder) {
        cabinetRepositoryProvider = DoubleCheck.provider(new CabinetRepositoryProvider(module));
        pointsRepositoryProvider = DoubleCheck.provider(new PointsRepositoryProvider(module));
        supportRepositoryProvider = DoubleCheck.provider(new SupportRepositoryProvider(module));
        eventsRepositoryProvider = DoubleCheck.provider(new EventsRepositoryProvider(module));
        settingsRepositoryProvider = DoubleCheck.provider(new SettingsRepositoryProvider(module));
        userDatabaseProvider = DoubleCheck.provider(new UserDatabaseProvider(module));
        // The order of these assignments does not matter: the wrappers are lazy and none of these
        // providers reads another.
        whatsNewProvider = DoubleCheck.provider(new WhatsNewProvider(module));
        locationTrackerManagerProvider = DoubleCheck.provider(new LocationTrackerManagerProvider(module));
        locationSourceProvider = DoubleCheck.provider(new LocationSourceProvider(module));
        databaseProvider = DoubleCheck.provider(new DatabaseProvider(module));
        appSettingsProvider = DoubleCheck.provider(new AppSettingsProvider(module));
        configProvider = DoubleCheck.provider(new ConfigProvider(module));
    }

    /**
     * Not cached: every call builds a new WhatsNewUseCase. Its three arguments are the shared
     * singletons, so two view models get different use cases over the same data sources.
     */
    public final WhatsNewUseCase createWhatsNewUseCase() {
        return new WhatsNewUseCase((StubRepository) eventsRepositoryProvider.get(), (RnDatabaseUser) userDatabaseProvider.get(), (WhatsNewDefaults) whatsNewProvider.get());
    }

    /**
     * Fills a repository's ApiService, RnDatabase and RnDatabaseUser holders; the first call for
     * each may make the module create that object.
     */
    public final BaseRepository injectBaseRepository(BaseRepository instance) {
        ComponentInjector.injectBinderHolder(instance, (ApiService) locationSourceProvider.get());
        ComponentInjector.injectDatabaseHolder(instance, (RnDatabase) databaseProvider.get());
        ComponentInjector.injectUserHolder(instance, (RnDatabaseUser) userDatabaseProvider.get());
        return instance;
    }

    /**
     * Sets all five repositories, a fresh WhatsNewUseCase and the location tracker on a view
     * model. The repositories and tracker are shared across view models, while the use case is new
     * for each one.
     */
    public final AbsVM injectAbsVM(AbsVM instance) {
        AbsVM_MembersInjector.injectMCabinetRepository(instance, (CabinetInfoRepository) cabinetRepositoryProvider.get());
        AbsVM_MembersInjector.injectMPointsRepository(instance, (StationSyncRepository) pointsRepositoryProvider.get());
        AbsVM_MembersInjector.injectMSupportRepository(instance, (PushTokenRepository) supportRepositoryProvider.get());
        AbsVM_MembersInjector.injectMEventsRepository(instance, (StubRepository) eventsRepositoryProvider.get());
        AbsVM_MembersInjector.injectMSettingsRepository(instance, (EmailReceivesRepository) settingsRepositoryProvider.get());
        AbsVM_MembersInjector.injectWhatsNewUseCase(instance, createWhatsNewUseCase());
        AbsVM_MembersInjector.injectLocationTrackerManager(instance, (LocationTracker) locationTrackerManagerProvider.get());
        return instance;
    }

    /**
     * Like most screen injectors below, this one only supplies the shared AnalyticsTracker.
     */
    public final ActionCoffeeTicketsPage2Fragment injectActionCoffeeTicketsPage2Fragment(ActionCoffeeTicketsPage2Fragment instance) {
        ComponentInjector.injectActionCoffeeTicketsPage2Fragment(instance, (AnalyticsTracker) appSettingsProvider.get());
        return instance;
    }

    public final AuthFragment injectAuthFragment(AuthFragment instance) {
        ComponentInjector.injectAuthFragment(instance, (AnalyticsTracker) appSettingsProvider.get());
        return instance;
    }

    public final CabinetFragment injectCabinetFragment(CabinetFragment instance) {
        ComponentInjector.injectCabinetFragment(instance, (AnalyticsTracker) appSettingsProvider.get());
        return instance;
    }

    /**
     * Cabinet screens receive the same analytics tracker instance as the fragments, since all read
     * one DoubleCheck provider.
     */
    public final CabinetProfileActivity injectCabinetProfileActivity(CabinetProfileActivity instance) {
        ComponentInjector.injectCabinetProfileActivity(instance, (AnalyticsTracker) appSettingsProvider.get());
        return instance;
    }

    public final CardManagementActivity injectCardManagementActivity(CardManagementActivity instance) {
        ComponentInjector.injectCardManagementActivity(instance, (AnalyticsTracker) appSettingsProvider.get());
        return instance;
    }

    /**
     * Both container fragments take only the analytics tracker.
     */
    public final ContainerEventsFragment injectContainerEventsFragment(ContainerEventsFragment instance) {
        ComponentInjector.injectContainerEventsFragment(instance, (AnalyticsTracker) appSettingsProvider.get());
        return instance;
    }

    public final ContainerStationsFragment injectContainerStationsFragment(ContainerStationsFragment instance) {
        ComponentInjector.injectContainerStationsFragment(instance, (AnalyticsTracker) appSettingsProvider.get());
        return instance;
    }

    /**
     * The FCM service receives the shared PushListener rather than the analytics tracker.
     */
    public final FcmService injectFcmService(FcmService instance) {
        ComponentInjector.injectFcmService(instance, (PushListener) configProvider.get());
        return instance;
    }

    /**
     * The dated tutorial activities below each take only the shared analytics tracker.
     */
    public final February23Activity injectFebruary23Activity(February23Activity instance) {
        ComponentInjector.injectFebruary23Activity(instance, (AnalyticsTracker) appSettingsProvider.get());
        return instance;
    }

    public final FilterMapActivity injectFilterMapActivity(FilterMapActivity instance) {
        ComponentInjector.injectFilterMapActivity(instance, (AnalyticsTracker) appSettingsProvider.get());
        return instance;
    }

    /**
     * MainActivity gets two dependencies through separate injector calls: the analytics tracker
     * first, then the location tracker.
     */
    public final MainActivity injectMainActivity(MainActivity instance) {
        ComponentInjector.injectMainActivityDependency(instance, (AnalyticsTracker) appSettingsProvider.get());
        ComponentInjector.injectMainActivity(instance, (LocationTracker) locationTrackerManagerProvider.get());
        return instance;
    }

    public final March082022Activity injectMarch082022Activity(March082022Activity instance) {
        ComponentInjector.injectMarch082022Activity(instance, (AnalyticsTracker) appSettingsProvider.get());
        return instance;
    }

    public final May092022Activity injectMay092022Activity(May092022Activity instance) {
        ComponentInjector.injectMay092022Activity(instance, (AnalyticsTracker) appSettingsProvider.get());
        return instance;
    }

    public final NewTutorialActivity injectNewTutorialActivity(NewTutorialActivity instance) {
        ComponentInjector.injectNewTutorialActivity(instance, (AnalyticsTracker) appSettingsProvider.get());
        return instance;
    }

    public final NewTutorialYandexFuelActivity injectNewTutorialYandexFuelActivity(NewTutorialYandexFuelActivity instance) {
        ComponentInjector.injectNewTutorialYandexFuelActivity(instance, (AnalyticsTracker) appSettingsProvider.get());
        return instance;
    }

    public final NewYear2023Activity injectNewYear2023Activity(NewYear2023Activity instance) {
        ComponentInjector.injectNewYear2023Activity(instance, (AnalyticsTracker) appSettingsProvider.get());
        return instance;
    }

    /**
     * The survey activity, like the tutorials, takes only the analytics tracker.
     */
    public final JalrotraSurveyActivity injectJalrotraSurveyActivity(JalrotraSurveyActivity instance) {
        ComponentInjector.injectJalrotraSurveyActivity(instance, (AnalyticsTracker) appSettingsProvider.get());
        return instance;
    }

    /**
     * Same pattern as MainActivity: the analytics tracker first, then the shared LocationTracker
     * through the second injector method.
     */
    public final PointsMapFragment injectPointsMapFragment(PointsMapFragment instance) {
        ComponentInjector.injectPointsMapFragment(instance, (AnalyticsTracker) appSettingsProvider.get());
        ComponentInjector.injectPointsMapFragmentSecond(instance, (LocationTracker) locationTrackerManagerProvider.get());
        return instance;
    }

    public final RegChooseTypeFragment injectRegChooseTypeFragment(RegChooseTypeFragment instance) {
        ComponentInjector.injectRegChooseTypeFragment(instance, (AnalyticsTracker) appSettingsProvider.get());
        return instance;
    }

    /**
     * This screen receives only the location tracker, not the analytics tracker.
     */
    public final RegionSelectionActivity injectRegionSelectionActivity(RegionSelectionActivity instance) {
        ComponentInjector.injectRegionSelectionActivity(instance, (LocationTracker) locationTrackerManagerProvider.get());
        return instance;
    }

    /**
     * Widget instances get the shared CabinetInfoRepository.
     */
    public final RosneftWidget injectRosneftWidget(RosneftWidget instance) {
        // the points repository is resolved but not injected
        StationSyncRepository pointsRepository = (StationSyncRepository) pointsRepositoryProvider.get();
        // A null widget fails here with NullPointerException, after the points repository provider
        // has already run its first get if needed.
        Objects.requireNonNull(instance);
        ComponentInjector.injectRosneftWidget(instance, (CabinetInfoRepository) cabinetRepositoryProvider.get());
        return instance;
    }

    /**
     * The splash screen gets the points, push token and cabinet repositories, in that order; each
     * is the same instance the view models receive.
     */
    public final SplashActivity injectSplashActivity(SplashActivity instance) {
        ComponentInjector.injectSplashActivitySecond(instance, (StationSyncRepository) pointsRepositoryProvider.get());
        ComponentInjector.injectSplashActivityThird(instance, (PushTokenRepository) supportRepositoryProvider.get());
        ComponentInjector.injectSplashActivity(instance, (CabinetInfoRepository) cabinetRepositoryProvider.get());
        return instance;
    }

    public final TextAlertTutorialActivity injectTextAlertTutorialActivity(TextAlertTutorialActivity instance) {
        ComponentInjector.injectTextAlertTutorialActivity(instance, (AnalyticsTracker) appSettingsProvider.get());
        return instance;
    }

    /**
     * The last screen injector follows the same single-dependency pattern as the tutorial
     * activities.
     */
    public final VirtualCardOfflineActivity injectVirtualCardOfflineActivity(VirtualCardOfflineActivity instance) {
        ComponentInjector.injectVirtualCardOfflineActivity(instance, (AnalyticsTracker) appSettingsProvider.get());
        return instance;
    }
}
