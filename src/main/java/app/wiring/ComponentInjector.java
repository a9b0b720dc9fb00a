/*
 * Hands dependencies to activities, fragments, presenters, repositories and services, mostly by
 * writing each one straight into a field, one field per static injector method. It also holds
 * shared static helpers: precondition and thread checks that throw on failure, routing of stream
 * errors to a replaceable handler kept in errorHandler, Crashlytics reporting gated by
 * AppConfig.crashlyticsEnabled, and Kotlin sequence, set and class utilities. The class keeps no
 * state apart from errorHandler. Each injector writes its own field, so injectors can run in any
 * order, but an object with several injectors is complete only after all of them have run.
 */
package app.wiring;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.room.RoomDatabase;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import io.reactivex.Scheduler;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.collections.EmptyIterator;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KClass;
import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;
import org.json.JSONException;

import app.auth.AuthPlaceholder;
import app.auth.CalculatorHelper;
import app.auth.ResourceProvider;
import app.calculator.expense.api.ExpenseRepository;
import app.calculator.expense.api.SocialAuthManager;
import app.preferences.CalculatorPrefs;
import app.common.location.LocationTracker;
import app.config.AppConfig;
import app.prefs.AppPrefs;
import app.data.api.ApiService;
import app.data.repository.BaseRepository;
import app.data.repository.CabinetInfoRepository;
import app.data.repository.PushTokenRepository;
import app.data.repository.StationSyncRepository;
import app.filter.AnalyticsTracker;
import app.push.PushListener;
import app.push.PushMessageHandler;
import app.calculator.expense.CalculatorExpensesAdapter;

import ru.brarotra.rosneft.base.data.db.room.RnDatabase;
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
import ru.brarotra.rosneft.service.fcm.FcmService;

public class ComponentInjector {
  /**
   * Read once per onError call and replaced only through setErrorHandler. It is volatile so that a
   * handler set on one thread is seen by onError running on another. While it is null, onError
   * prints the error and hands it to the current thread's uncaught exception handler.
   */
  public static volatile Consumer<? super Throwable> errorHandler;

  /**
   * Injectors store their argument without a null check, so passing null leaves the field null.
   * The assigned fields are public because this class sits in a different package from the classes
   * it fills.
   */
  public static void injectMarch082022Activity(March082022Activity instance, AnalyticsTracker arg) {
    instance.analytics = arg;
  }

  /**
   * First of four injectors for CalculatorExpensesPresenter. The Second, Third and Fourth variants
   * fill dateHelper, resources and preferences, each a separate field.
   */
  public static void injectCalculatorExpensesPresenter(CalculatorExpensesPresenter instance,
      ExpenseRepository arg) {
    instance.expenseRepository = arg;
  }

  public static void injectMay092022Activity(May092022Activity instance, AnalyticsTracker arg) {
    instance.analytics = arg;
  }

  public static void injectCalculatorExpensePresenter(CalculatorExpensePresenter instance,
      ExpenseRepository arg) {
    instance.expenseRepository = arg;
  }

  public static void injectNewTutorialActivity(NewTutorialActivity instance, AnalyticsTracker arg) {
    instance.analytics = arg;
  }

  /**
   * First of three injectors for CalculatorExpenseAddFuelPresenter. The Second and Third variants
   * fill formatter and scheduler.
   */
  public static void injectCalculatorExpenseAddFuelPresenter(
      CalculatorExpenseAddFuelPresenter instance, ExpenseRepository arg) {
    instance.expenseSaver = arg;
  }

  public static void injectNewTutorialYandexFuelActivity(NewTutorialYandexFuelActivity instance,
      AnalyticsTracker arg) {
    instance.analytics = arg;
  }

  public static void injectCalculatorExpenseAddGoodsPresenter(
      CalculatorExpenseAddGoodsPresenter instance, ExpenseRepository arg) {
    instance.repository = arg;
  }

  public static void injectNewYear2023Activity(NewYear2023Activity instance, AnalyticsTracker arg) {
    instance.analytics = arg;
  }

  public static void injectCalculatorGoodsCategoriesPresenter(
      CalculatorGoodsCategoriesPresenter instance, ExpenseRepository arg) {
    instance.repository = arg;
  }

  public static void injectTextAlertTutorialActivity(TextAlertTutorialActivity instance,
      AnalyticsTracker arg) {
    instance.analytics = arg;
  }

  public static void injectCalculatorExpenseAddInspectionPresenter(
      CalculatorExpenseAddInspectionPresenter instance, ExpenseRepository arg) {
    instance.repository = arg;
  }

  public static void injectVirtualCardOfflineActivity(VirtualCardOfflineActivity instance,
      AnalyticsTracker arg) {
    instance.analytics = arg;
  }

  public static void injectCalculatorExpenseAddInsurancePresenter(
      CalculatorExpenseAddInsurancePresenter instance, ExpenseRepository arg) {
    instance.repository = arg;
  }

  public static void injectContainerEventsFragment(ContainerEventsFragment instance,
      AnalyticsTracker arg) {
    instance.analytics = arg;
  }

  public static void injectCalculatorExpenseAddMileagePresenter(
      CalculatorExpenseAddMileagePresenter instance, ExpenseRepository arg) {
    instance.expenseInteractor = arg;
  }

  public static void injectContainerStationsFragment(ContainerStationsFragment instance,
      AnalyticsTracker arg) {
    instance.analytics = arg;
  }

  public static void injectCalculatorExpenseAddParkingPresenter(
      CalculatorExpenseAddParkingPresenter instance, ExpenseRepository arg) {
    instance.expenseInteractor = arg;
  }

  public static void injectAuthFragment(AuthFragment instance, AnalyticsTracker arg) {
    instance.analytics = arg;
  }

  public static void injectCalculatorExpenseAddServicesJobPresenter(
      CalculatorExpenseAddServicesJobPresenter instance, ExpenseRepository arg) {
    instance.repository = arg;
  }

  public static void injectCabinetFragment(CabinetFragment instance, AnalyticsTracker arg) {
    instance.analytics = arg;
  }

  public static void injectCalculatorServicesJobCategoriesPresenter(
      CalculatorServicesJobCategoriesPresenter instance, ExpenseRepository arg) {
    instance.expenseRepository = arg;
  }

  public static void injectRegChooseTypeFragment(RegChooseTypeFragment instance,
      AnalyticsTracker arg) {
    // Unlike its neighbours, this injector goes through a setter, so any logic inside
    // setAnalyticsTracker runs as part of injection.
    instance.setAnalyticsTracker(arg);
  }

  public static void injectCalculatorExpenseAddWashPresenter(
      CalculatorExpenseAddWashPresenter instance, ExpenseRepository arg) {
    instance.expenseSaver = arg;
  }

  public static void injectActionCoffeeTicketsPage2Fragment(
      ActionCoffeeTicketsPage2Fragment instance, AnalyticsTracker arg) {
    instance.analyticsTracker = arg;
  }

  public static void injectCalculatorFilterPresenter(CalculatorFilterPresenter instance,
      ExpenseRepository arg) {
    instance.filterSaver = arg;
  }

  public static void injectPointsMapFragment(PointsMapFragment instance, AnalyticsTracker arg) {
    instance.analytics = arg;
  }

  public static void injectCalculatorMainPresenter(CalculatorMainPresenter instance,
      ExpenseRepository arg) {
    instance.appStorage = arg;
  }

  public static void injectCalculatorExpensesFragment(CalculatorExpensesFragment instance,
      AnalyticsTracker arg) {
    instance.helper = arg;
  }

  /**
   * First of six injectors for CalculatorSettingsPresenter. The Second to Sixth variants fill
   * authHelper, uiScheduler, preferences, socialAuth and settingsCache, each a distinct field.
   */
  public static void injectCalculatorSettingsPresenter(CalculatorSettingsPresenter instance,
      ExpenseRepository arg) {
    instance.repositories = arg;
  }

  public static void injectCalculatorSettingsFragment(CalculatorSettingsFragment instance,
      AnalyticsTracker arg) {
    instance.helper = arg;
  }

  public static void injectCalculatorEditAutoInfoPresenter(CalculatorEditAutoInfoPresenter instance,
      ExpenseRepository arg) {
    instance.repository = arg;
  }

  /**
   * Targets a view holder nested in CalculatorExpensesAdapter rather than a screen, so it must be
   * called once for every holder instance that needs the helper.
   */
  public static void injectBuilderDependency(CalculatorExpensesAdapter.ExpenseViewHolder instance,
      CalculatorHelper arg) {
    instance.helper = arg;
  }

  public static void injectCalculatorSocialAuthorizationPresenter(
      CalculatorSocialAuthorizationPresenter instance, ExpenseRepository arg) {
    instance.expenseRepository = arg;
  }

  public static void injectCalculatorStatisticsPresenter(CalculatorStatisticsPresenter instance,
      ExpenseRepository arg) {
    instance.dataSource = arg;
  }

  public static void injectCalculatorExpensesPresenterSecond(CalculatorExpensesPresenter instance,
      CalculatorHelper arg) {
    instance.dateHelper = arg;
  }

  public static void injectCalculatorExpenseAddFuelPresenterSecond(
      CalculatorExpenseAddFuelPresenter instance, CalculatorHelper arg) {
    instance.formatter = arg;
  }

  public static void injectCalculatorExpensesPresenterThird(CalculatorExpensesPresenter instance,
      ResourceProvider arg) {
    instance.resources = arg;
  }

  public static void injectCalculatorExpenseAddGoodsPresenterSecond(
      CalculatorExpenseAddGoodsPresenter instance, CalculatorHelper arg) {
    instance.formatter = arg;
  }

  public static void injectCalculatorSettingsPresenterSecond(CalculatorSettingsPresenter instance,
      ResourceProvider arg) {
    instance.authHelper = arg;
  }

  public static void injectCalculatorExpenseAddInspectionPresenterSecond(
      CalculatorExpenseAddInspectionPresenter instance, CalculatorHelper arg) {
    instance.formatter = arg;
  }

  public static void injectCalculatorExpensePresenterSecond(CalculatorExpensePresenter instance,
      AuthPlaceholder arg) {
    instance.authPlaceholder = arg;
  }

  public static void injectCalculatorExpenseAddInsurancePresenterSecond(
      CalculatorExpenseAddInsurancePresenter instance, CalculatorHelper arg) {
    instance.calculatorHelper = arg;
  }

  public static void injectCalculatorGoodsCategoriesPresenterSecond(
      CalculatorGoodsCategoriesPresenter instance, AuthPlaceholder arg) {
    instance.subscriptionHolder = arg;
  }

  public static void injectCalculatorExpenseAddMileagePresenterSecond(
      CalculatorExpenseAddMileagePresenter instance, CalculatorHelper arg) {
    instance.converter = arg;
  }

  public static void injectCalculatorServicesJobCategoriesPresenterSecond(
      CalculatorServicesJobCategoriesPresenter instance, AuthPlaceholder arg) {
    instance.schedulers = arg;
  }

  public static void injectCalculatorExpenseAddParkingPresenterSecond(
      CalculatorExpenseAddParkingPresenter instance, CalculatorHelper arg) {
    instance.converter = arg;
  }

  public static void injectCalculatorFilterPresenterSecond(CalculatorFilterPresenter instance,
      AuthPlaceholder arg) {
    instance.scheduler = arg;
  }

  public static void injectCalculatorExpenseAddServicesJobPresenterSecond(
      CalculatorExpenseAddServicesJobPresenter instance, CalculatorHelper arg) {
    instance.formatter = arg;
  }

  public static void injectCalculatorSettingsPresenterThird(CalculatorSettingsPresenter instance,
      AuthPlaceholder arg) {
    instance.uiScheduler = arg;
  }

  public static void injectCalculatorExpenseAddWashPresenterSecond(
      CalculatorExpenseAddWashPresenter instance, CalculatorHelper arg) {
    instance.converter = arg;
  }

  public static void injectCalculatorEditAutoInfoPresenterSecond(
      CalculatorEditAutoInfoPresenter instance, AuthPlaceholder arg) {
    instance.scheduler = arg;
  }

  /**
   * The returned Iterable asks the sequence for a new iterator each time it is looped over. A
   * once-only sequence from asSequence therefore fails on the second loop.
   */
  public static final <T> Iterable<T> asIterable(Sequence<? extends T> sequence) {
    return kotlin.sequences.SequencesKt.asIterable(sequence);
  }

  public static void injectCalculatorFilterPresenterThird(CalculatorFilterPresenter instance,
      CalculatorHelper arg) {
    instance.converter = arg;
  }

  public static void injectCalculatorSocialAuthorizationPresenterSecond(
      CalculatorSocialAuthorizationPresenter instance, AuthPlaceholder arg) {
    instance.schedulers = arg;
  }

  /**
   * The instanceof check keeps an already once-constrained sequence from being wrapped a second
   * time. Asking the result for a second iterator throws IllegalStateException.
   */
  public static final <T> Sequence<T> asSequence(Iterator<? extends T> iterator) {
    Sequence sequence = kotlin.sequences.SequencesKt.asSequence(iterator);
    // The returned sequence can be iterated only once.
    return !(sequence instanceof ConstrainedOnceSequence)
        ? new ConstrainedOnceSequence<T>(sequence) : sequence;
  }

  public static void injectCalculatorSettingsPresenterFourth(CalculatorSettingsPresenter instance,
      CalculatorHelper arg) {
    instance.preferences = arg;
  }

  public static void injectCalculatorSettingsPresenterFifth(CalculatorSettingsPresenter instance,
      SocialAuthManager arg) {
    instance.socialAuth = arg;
  }

  /**
   * Runs a factory and returns the Scheduler it produces. The null check sits inside the try, so a
   * null result's NullPointerException takes the same catch path as any failure of the callable
   * itself.
   */
  public static Scheduler callRequireNonNull(Callable<Scheduler> callable) {
    try {
      Object result = callable.call();
      Objects.requireNonNull(result, "Scheduler Callable result can't be null");
      return (Scheduler) result;
    } catch (Throwable error) {
      // wrapOrThrow yields a RuntimeException, which is why this method declares no checked
      // exceptions. A callable that throws a checked exception therefore surfaces to the caller as
      // an unchecked one.
      throw ExceptionHelper.wrapOrThrow(error);
    }
  }

  public static void injectCalculatorEditAutoInfoPresenterThird(
      CalculatorEditAutoInfoPresenter instance, CalculatorHelper arg) {
    instance.formatter = arg;
  }

  public static void injectCalculatorSocialAuthorizationPresenterThird(
      CalculatorSocialAuthorizationPresenter instance, SocialAuthManager arg) {
    instance.socialAuthManager = arg;
  }

  /**
   * Throws an IllegalArgumentException with no message when the expression is false. The overload
   * below attaches a message.
   */
  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  public static void injectCalculatorStatisticsActivity(CalculatorStatisticsActivity instance,
      CalculatorHelper arg) {
    instance.formatter = arg;
  }

  public static void injectHolderBinding(PushMessageHandler instance,
      PushTokenRepository arg) {
    instance.supportRepository = arg;
  }

  /**
   * The message becomes text through String.valueOf only when the check fails, so no string is
   * built on success. A null errorMessage yields the text "null".
   */
  public static void checkArgument(boolean expression, Object errorMessage) {
    if (!expression) {
      throw new IllegalArgumentException(String.valueOf(errorMessage));
    }
  }

  public static void injectCalculatorStatisticsPresenterSecond(
      CalculatorStatisticsPresenter instance, CalculatorHelper arg) {
    instance.formatter = arg;
  }

  /**
   * Reports only JSON parse failures: Gson's MalformedJsonException and JsonParseException, and
   * org.json's JSONException. Any other throwable returns without logging. apiRoute is stored as a
   * custom key, so the report carries the route the caller passed.
   */
  public static void recordParseError(Throwable error, String apiRoute) {
    if (error instanceof MalformedJsonException || error instanceof JsonParseException
        || error instanceof JSONException) {
      // The flag is checked inside the type test. With Crashlytics off, even parse errors return
      // here before any FirebaseCrashlytics call.
      if (!AppConfig.crashlyticsEnabled) {
        return;
      }
      // error_name and error_code are overwritten with empty strings so values left by an earlier
      // report do not carry into this one. Custom keys set now go out with the exception recorded
      // below.
      FirebaseCrashlytics.getInstance().setCustomKey("error_name", "");
      FirebaseCrashlytics.getInstance().setCustomKey("error_code", "");
      FirebaseCrashlytics.getInstance().setCustomKey("api_route", apiRoute);
      // Device and user keys are refreshed just before recordException, so the report reflects the
      // current authorization state.
      setCrashlyticsUserInfo();
      FirebaseCrashlytics.getInstance().recordException(error);
    }
  }

  /**
   * Loopers are compared by identity, so the caller must be on the thread that runs the handler's
   * looper. On a thread without a looper, myLooper is null and never matches. That thread is named
   * "null current looper" in the message.
   */
  public static void checkHandlerThread(Handler handler) {
    Looper looper = Looper.myLooper();
    if (looper != handler.getLooper()) {
      String currentName;
      if (looper != null) {
        currentName = looper.getThread().getName();
      } else {
        currentName = "null current looper";
      }
      String expectedName = handler.getLooper().getThread().getName();
      // Presizes the builder. 36 is the length of the fixed text: 18 for "Must be called on ", 17
      // for " thread, but got " and 1 for the final period. With expected "main" and current
      // "worker" this gives 4 + 36 + 6 = 46, exactly the length of "Must be called on main thread,
      // but got worker.".
      int capacity = String.valueOf(expectedName).length() + 36 + String.valueOf(currentName).length();
      StringBuilder builder = new StringBuilder(capacity);
      builder.append("Must be called on ").append(expectedName)
          .append(" thread, but got ").append(currentName);
      String message = builder.append(".").toString();
      throw new IllegalStateException(message);
    }
  }

  /**
   * BaseRepository gets three fields from this class: database here, databaseUser from
   * injectUserHolder, and endpoints from injectBinderHolder.
   */
  public static void injectDatabaseHolder(BaseRepository instance, RnDatabase arg) {
    instance.database = arg;
  }

  // Errors that are not bugs are wrapped, then passed to the error handler or the thread's
  // uncaught exception handler.
  public static void onError(Throwable error) {
    // The handler is copied to a local first, so a concurrent setErrorHandler cannot swap it
    // between the null check and the call.
    Consumer<? super Throwable> handler = errorHandler;
    // A null error is replaced rather than passed on, so the handler and the uncaught handler
    // always receive a non-null throwable.
    if (error == null) {
      error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
    } else if (!(error instanceof OnErrorNotImplementedException
        || error instanceof MissingBackpressureException
        || error instanceof IllegalStateException || error instanceof NullPointerException
        || error instanceof IllegalArgumentException || error instanceof CompositeException)) {
      // instanceof also lets subclasses through unwrapped. A NumberFormatException, being an
      // IllegalArgumentException, arrives unchanged. An IOException arrives as an
      // UndeliverableException whose cause is the IOException.
      error = new UndeliverableException(error);
    }
    // On success the method returns here. The default printing below runs only when no handler is
    // set or the handler itself threw.
    if (handler != null) {
      try {
        handler.accept(error);
        return;
      } catch (Throwable handlerError) {
        // The handler's own failure is printed and sent to the uncaught handler first. Control
        // then falls through, so if that call returns, the original error is also printed and
        // delivered.
        handlerError.printStackTrace();
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, handlerError);
      }
    }
    error.printStackTrace();
    Thread thread = Thread.currentThread();
    thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
  }

  /**
   * Same looper identity test as the one-argument overload, but the caller's message is used as
   * given and no thread names are added.
   */
  public static void checkHandlerThread(Handler handler, String errorMessage) {
    if (Looper.myLooper() != handler.getLooper()) {
      throw new IllegalStateException(errorMessage);
    }
  }

  public static void injectUserHolder(BaseRepository instance, RnDatabaseUser arg) {
    instance.databaseUser = arg;
  }

  /**
   * Does nothing while Crashlytics is disabled, so callers need not check the flag themselves.
   */
  public static void setCrashlyticsUserInfo() {
    if (!AppConfig.crashlyticsEnabled) {
      return;
    }
    // Keys are rewritten on every call rather than once, so a report carries the values current
    // when it is recorded.
    FirebaseCrashlytics.getInstance().setCustomKey("device_id", AppPrefs.getOrCreateToken());
    // Manufacturer and model are joined with an underscore: manufacturer "M" and model "X1" give
    // "M_X1".
    FirebaseCrashlytics.getInstance().setCustomKey("manufacture", Build.MANUFACTURER + "_" + Build.MODEL);
    // For an authorized user, the user id is the region from AppPrefs turned into text. Otherwise
    // the id is set to an empty string, replacing any id set earlier.
    FirebaseCrashlytics.getInstance().setUserId(
        AppPrefs.isUserAuthorized() ? String.valueOf(AppPrefs.getUserRegion()) : "");
  }

  /**
   * Throws unless the caller's looper is the main looper. A plain background thread without a
   * looper fails here and passes checkNotMainThread.
   */
  public static void checkMainThread(String errorMessage) {
    if (Looper.getMainLooper() != Looper.myLooper()) {
      throw new IllegalStateException(errorMessage);
    }
  }

  public static void injectBinderHolder(BaseRepository instance, ApiService arg) {
    instance.endpoints = arg;
  }

  /**
   * Replaces the handler read by onError. Passing null restores the print-and-uncaught-handler
   * path.
   */
  public static void setErrorHandler(Consumer<? super Throwable> handler) {
    errorHandler = handler;
  }

  /**
   * TextUtils.isEmpty rejects null and "", but a string of spaces such as " " passes. The
   * annotation tells the nullness checker that the argument is non-null once this returns.
   */
  @EnsuresNonNull("#1")
  public static String checkNotEmpty(String string) {
    if (TextUtils.isEmpty(string)) {
      throw new IllegalArgumentException("Given String is empty or null");
    }
    return string;
  }

  public static void injectMainActivity(MainActivity instance, LocationTracker arg) {
    instance.helper = arg;
  }

  /**
   * Collections.singleton gives an immutable one-element set: add or remove throws
   * UnsupportedOperationException, and a null element is accepted.
   */
  public static final <T> Set<T> setOf(T element) {
    Set<T> set = Collections.singleton(element);
    return set;
  }

  public static void injectMainActivityDependency(MainActivity instance, AnalyticsTracker arg) {
    instance.analytics = arg;
  }

  @EnsuresNonNull("#1")
  public static String checkNotEmpty(String string, Object errorMessage) {
    if (TextUtils.isEmpty(string)) {
      throw new IllegalArgumentException(String.valueOf(errorMessage));
    }
    return string;
  }

  public static void injectRegionSelectionActivity(RegionSelectionActivity instance,
      LocationTracker arg) {
    instance.viewModelFactory = arg;
  }

  /**
   * Copying consumes the sequence, so a once-only sequence cannot be read again afterwards. An
   * endless sequence never returns.
   */
  public static final <T> List<T> toList(Sequence<? extends T> sequence) {
    ArrayList<T> list = new ArrayList<>();
    for (Iterator<? extends T> iterator = sequence.iterator(); iterator.hasNext();) {
      T element = iterator.next();
      list.add(element);
    }
    // optimizeReadOnlyList may hand back a different read-only list instead of the ArrayList, for
    // example for zero or one element. Callers should not cast the result to ArrayList or modify
    // it.
    return kotlin.collections.CollectionsKt.optimizeReadOnlyList(list);
  }

  /**
   * Inverse of checkMainThread: it throws only when the caller is on the main thread.
   */
  public static void checkNotMainThread(String errorMessage) {
    if (Looper.getMainLooper() == Looper.myLooper()) {
      throw new IllegalStateException(errorMessage);
    }
  }

  public static void injectPointsMapFragmentSecond(PointsMapFragment instance,
      LocationTracker arg) {
    instance.locationTrackerManager = arg;
  }

  // Lazily yields windows of the given size, moving by the given step over the iterator.
  public static final <T> Iterator<List<T>> windowedIterator(Iterator<? extends T> iterator,
      int size, int step, boolean partialWindows, boolean reuseBuffer) {
    // An exhausted iterator short-circuits to EmptyIterator, so no window is produced and size and
    // step are never inspected.
    if (!iterator.hasNext()) {
      return EmptyIterator.INSTANCE;
    }
    // Windows hold size elements and start every step elements. Size 3 and step 1 over 1, 2, 3, 4
    // yield [1, 2, 3] and [2, 3, 4], plus the shorter [3, 4] and [4] when partialWindows is true.
    // With reuseBuffer true, a window's list may be reused for the next window, so a caller that
    // keeps one should copy it.
    return kotlin.collections.SlidingWindowKt.windowedIterator(iterator, size, step, partialWindows, reuseBuffer);
  }

  /**
   * Objects.requireNonNull throws a NullPointerException with the fixed text "null reference". The
   * reference is returned so the check can be used inline.
   */
  @EnsuresNonNull("#1")
  public static <T> T checkNotNull(T reference) {
    Objects.requireNonNull(reference, "null reference");
    return reference;
  }

  /**
   * SplashActivity gets three repositories, from this method, injectSplashActivitySecond and
   * injectSplashActivityThird, each into its own field.
   */
  public static void injectSplashActivity(SplashActivity instance, CabinetInfoRepository arg) {
    instance.mCabinetRepository = arg;
  }

  /**
   * Unlike the one-argument form, the text comes from the caller through String.valueOf and is
   * built only when the reference is null.
   */
  @EnsuresNonNull("#1")
  public static <T> T checkNotNull(T reference, Object errorMessage) {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(errorMessage));
    }
    return reference;
  }

  public static void injectRosneftWidget(RosneftWidget instance, CabinetInfoRepository arg) {
    instance.mCabinetRepository = arg;
  }

  /**
   * Signals a wrong object state or call order with IllegalStateException, where checkArgument
   * uses IllegalArgumentException. No message is attached.
   */
  public static void checkState(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }

  public static void injectSplashActivitySecond(SplashActivity instance,
      StationSyncRepository arg) {
    instance.mPointsRepository = arg;
  }

  public static void injectJalrotraSurveyActivity(JalrotraSurveyActivity instance,
      AnalyticsTracker arg) {
    instance.analytics = arg;
  }

  /**
   * A null errorMessage becomes the text "null", since String.valueOf is applied only on failure.
   */
  public static void checkState(boolean expression, Object errorMessage) {
    if (!expression) {
      throw new IllegalStateException(String.valueOf(errorMessage));
    }
  }

  public static void injectSplashActivityThird(SplashActivity instance,
      PushTokenRepository arg) {
    instance.mSupportRepository = arg;
  }

  /**
   * Returns an unbuilt Room builder for a named database. The caller still adds options and calls
   * build().
   */
  public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context,
      Class<T> databaseClass, String name) {
    // trim() makes names made only of spaces, such as "  ", count as empty and be rejected here.
    if (name.trim().length() == 0) {
      throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
    }
    return new RoomDatabase.Builder<>(context, databaseClass, name);
  }

  public static void injectFcmService(FcmService instance, PushListener arg) {
    instance.notificationHandler = arg;
  }

  // Logs the message with the simple name of the calling class as the tag.
  public static void logError(String message) {
    // getStackTrace walks the whole current stack on every call, so this costs more than a plain
    // Log.e with a fixed tag.
    StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
    String className;
    // The frame at index 4 supplies the tag. With five frames or fewer, or an empty class name
    // there, the tag is "Unknown". className is assigned inside the condition, so it is set only
    // when the length test passes.
    if (stackTrace != null && stackTrace.length > 4
        && !TextUtils.isEmpty(className = stackTrace[4].getClassName())) {
      // Strips the package. In "app.data.Foo" the last dot is at index 8, so substring(9) gives
      // "Foo". A nested "app.Outer$Inner" gives "Outer$Inner", and a name with no dot is used
      // whole.
      int lastDot = className.lastIndexOf(".");
      if (lastDot > -1) {
        lastDot++;
        className = className.substring(lastDot);
      }
    } else {
      className = "Unknown";
    }
    Log.e(className, message);
  }

  public static void injectCalculatorExpensesPresenterFourth(CalculatorExpensesPresenter instance,
      CalculatorPrefs arg) {
    instance.preferences = arg;
  }

  /**
   * Sends any throwable to Crashlytics, unlike recordParseError, which filters by type. api_route
   * is emptied too, so a route left by recordParseError does not carry into this report.
   */
  public static void logException(String message, Throwable error) {
    if (message != null) {
      message.length();
    }
    // With Crashlytics off, the method returns before touching FirebaseCrashlytics, so nothing is
    // recorded.
    boolean enabled = AppConfig.crashlyticsEnabled;
    if (!enabled) {
      return;
    }
    if (enabled) {
      FirebaseCrashlytics.getInstance().setCustomKey("error_name", "");
      FirebaseCrashlytics.getInstance().setCustomKey("error_code", "");
      FirebaseCrashlytics.getInstance().setCustomKey("api_route", "");
      setCrashlyticsUserInfo();
    }
    // The keys set above go out with this report.
    FirebaseCrashlytics.getInstance().recordException(error);
  }

  public static void injectCalculatorSettingsPresenterSixth(CalculatorSettingsPresenter instance,
      CalculatorPrefs arg) {
    instance.settingsCache = arg;
  }

  // Maps primitive classes to their boxed counterparts.
  public static final <T> Class<T> javaObjectType(KClass<T> kClass) {
    // The cast requires a class-backed KClass; any other implementation throws ClassCastException.
    Class type = ((ClassBasedDeclarationContainer) kClass).getJClass();
    // Reference types, arrays included, are returned unchanged: String.class stays String.class.
    if (!type.isPrimitive()) {
      return type;
    }
    // Covers all nine primitive classes, void included. int.class becomes Integer.class and
    // void.class becomes Void.class.
    switch (type.getName()) {
      case "double":
        type = Double.class;
        break;
      case "int":
        type = Integer.class;
        break;
      case "byte":
        type = Byte.class;
        break;
      case "char":
        type = Character.class;
        break;
      case "long":
        type = Long.class;
        break;
      case "void":
        type = Void.class;
        break;
      case "boolean":
        type = Boolean.class;
        break;
      case "float":
        type = Float.class;
        break;
      case "short":
        type = Short.class;
        break;
      default:
        break;
    }
    return type;
  }

  public static void injectCalculatorExpenseAddFuelPresenterThird(
      CalculatorExpenseAddFuelPresenter instance, AuthPlaceholder arg) {
    instance.scheduler = arg;
  }

  /**
   * Thin alias of callRequireNonNull, with the same null check and exception wrapping.
   */
  public static Scheduler initScheduler(Callable<Scheduler> callable) {
    return callRequireNonNull(callable);
  }

  public static void injectCalculatorExpenseAddGoodsPresenterThird(
      CalculatorExpenseAddGoodsPresenter instance, AuthPlaceholder arg) {
    instance.subscriptionHolder = arg;
  }

  public static void injectCalculatorExpenseAddInspectionPresenterThird(
      CalculatorExpenseAddInspectionPresenter instance, AuthPlaceholder arg) {
    instance.schedulers = arg;
  }

  public static void injectCalculatorExpenseAddInsurancePresenterThird(
      CalculatorExpenseAddInsurancePresenter instance, AuthPlaceholder arg) {
    instance.schedulers = arg;
  }

  /**
   * Most activities and fragments here receive AnalyticsTracker into a field named analytics. A
   * few use helper or analyticsTracker instead, which matters when a target class is changed.
   */
  public static void injectCabinetProfileActivity(CabinetProfileActivity instance,
      AnalyticsTracker arg) {
    instance.analytics = arg;
  }

  public static void injectCalculatorExpenseAddMileagePresenterThird(
      CalculatorExpenseAddMileagePresenter instance, AuthPlaceholder arg) {
    instance.schedulers = arg;
  }

  public static void injectCardManagementActivity(CardManagementActivity instance,
      AnalyticsTracker arg) {
    instance.analytics = arg;
  }

  public static void injectCalculatorExpenseAddParkingPresenterThird(
      CalculatorExpenseAddParkingPresenter instance, AuthPlaceholder arg) {
    instance.schedulers = arg;
  }

  public static void injectFilterMapActivity(FilterMapActivity instance, AnalyticsTracker arg) {
    instance.analytics = arg;
  }

  public static void injectCalculatorExpenseAddServicesJobPresenterThird(
      CalculatorExpenseAddServicesJobPresenter instance, AuthPlaceholder arg) {
    instance.schedulers = arg;
  }

  public static void injectFebruary23Activity(February23Activity instance, AnalyticsTracker arg) {
    instance.analytics = arg;
  }

  /**
   * Last of three injectors for CalculatorExpenseAddWashPresenter. After expenseSaver and
   * converter, it fills the remaining field, resultHandler.
   */
  public static void injectCalculatorExpenseAddWashPresenterThird(
      CalculatorExpenseAddWashPresenter instance, AuthPlaceholder arg) {
    instance.resultHandler = arg;
  }
}
