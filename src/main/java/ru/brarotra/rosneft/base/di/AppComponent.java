/*
 * Declares the members-injection entry points of the application's graph. Each method takes an
 * object that was created outside the graph, such as an activity, fragment, service, widget, view
 * model base or repository base, and fills its injected fields. Because the graph does not
 * construct these instances, each class has to call its own method before it reads any injected
 * field. Until that call, those fields stay unset. The returned reference is the argument itself,
 * so the call can be chained.
 */
package ru.brarotra.rosneft.base.di;

import app.data.repository.BaseRepository;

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
import ru.brarotra.rosneft.service.fcm.FcmService;

/**
 * The main dependency graph, implemented by app.di.DaggerAppComponent and reached through
 * App.getMainComponent(). Each inject method fills the given object and returns it.
 */
public interface AppComponent {

    /**
     * The parameter is the base type, so for a subclass instance only fields declared on
     * BaseRepository and its supertypes are filled. Injected fields added in the subclass stay
     * unset.
     */
    BaseRepository injectBaseRepository(BaseRepository instance);

    /**
     * Same rule as for BaseRepository: a view model subclass's own injected fields are not filled
     * through this method.
     */
    AbsVM injectAbsVM(AbsVM instance);

    ActionCoffeeTicketsPage2Fragment injectActionCoffeeTicketsPage2Fragment(ActionCoffeeTicketsPage2Fragment instance);

    /**
     * The framework re-creates fragments after a configuration change or process death. The inject
     * call therefore has to run on every new instance, not only the first one.
     */
    AuthFragment injectAuthFragment(AuthFragment instance);

    CabinetFragment injectCabinetFragment(CabinetFragment instance);

    CabinetProfileActivity injectCabinetProfileActivity(CabinetProfileActivity instance);

    CardManagementActivity injectCardManagementActivity(CardManagementActivity instance);

    ContainerEventsFragment injectContainerEventsFragment(ContainerEventsFragment instance);

    ContainerStationsFragment injectContainerStationsFragment(ContainerStationsFragment instance);

    /**
     * The system, not the graph, instantiates a service, so the service can obtain its
     * dependencies only through a call like this one.
     */
    FcmService injectFcmService(FcmService instance);

    February23Activity injectFebruary23Activity(February23Activity instance);

    FilterMapActivity injectFilterMapActivity(FilterMapActivity instance);

    MainActivity injectMainActivity(MainActivity instance);

    March082022Activity injectMarch082022Activity(March082022Activity instance);

    May092022Activity injectMay092022Activity(May092022Activity instance);

    NewTutorialActivity injectNewTutorialActivity(NewTutorialActivity instance);

    NewTutorialYandexFuelActivity injectNewTutorialYandexFuelActivity(NewTutorialYandexFuelActivity instance);

    NewYear2023Activity injectNewYear2023Activity(NewYear2023Activity instance);

    JalrotraSurveyActivity injectJalrotraSurveyActivity(JalrotraSurveyActivity instance);

    PointsMapFragment injectPointsMapFragment(PointsMapFragment instance);

    RegChooseTypeFragment injectRegChooseTypeFragment(RegChooseTypeFragment instance);

    RegionSelectionActivity injectRegionSelectionActivity(RegionSelectionActivity instance);

    RosneftWidget injectRosneftWidget(RosneftWidget instance);

    SplashActivity injectSplashActivity(SplashActivity instance);

    TextAlertTutorialActivity injectTextAlertTutorialActivity(TextAlertTutorialActivity instance);

    VirtualCardOfflineActivity injectVirtualCardOfflineActivity(VirtualCardOfflineActivity instance);
}
