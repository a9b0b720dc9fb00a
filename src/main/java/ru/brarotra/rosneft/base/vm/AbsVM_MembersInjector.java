/*
 * Dagger members injector for AbsVM that keeps one Provider per dependency field. injectMembers
 * asks each provider for a value and assigns it through a static helper, and create is a static
 * factory equal to the constructor. Each call fills all seven fields of the given instance.
 */
package ru.brarotra.rosneft.base.vm;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.data.repository.CabinetInfoRepository;
import app.data.repository.EmailReceivesRepository;
import app.data.repository.PushTokenRepository;
import app.data.repository.StationSyncRepository;
import app.data.repository.StubRepository;
import app.common.location.LocationTracker;
import app.whatsnew.WhatsNewUseCase;

public final class AbsVM_MembersInjector implements MembersInjector<AbsVM> {
  /**
   * Providers are final and fixed at construction, so one injector always draws from the same
   * bindings.
   */
  private final Provider<CabinetInfoRepository> mCabinetRepositoryProvider;

  private final Provider<StationSyncRepository> mPointsRepositoryProvider;

  private final Provider<PushTokenRepository> mSupportRepositoryProvider;

  private final Provider<StubRepository> mEventsRepositoryProvider;

  private final Provider<EmailReceivesRepository> mSettingsRepositoryProvider;

  private final Provider<WhatsNewUseCase> whatsNewUseCaseProvider;

  private final Provider<LocationTracker> locationTrackerManagerProvider;

  /**
   * Each parameter has a distinct type, so arguments passed in the wrong order fail to compile
   * instead of cross-wiring fields.
   */
  public AbsVM_MembersInjector(
      Provider<CabinetInfoRepository> mCabinetRepositoryProvider,
      Provider<StationSyncRepository> mPointsRepositoryProvider,
      Provider<PushTokenRepository> mSupportRepositoryProvider,
      Provider<StubRepository> mEventsRepositoryProvider,
      Provider<EmailReceivesRepository> mSettingsRepositoryProvider,
      Provider<WhatsNewUseCase> whatsNewUseCaseProvider,
      Provider<LocationTracker> locationTrackerManagerProvider) {
    this.mCabinetRepositoryProvider = mCabinetRepositoryProvider;
    this.mPointsRepositoryProvider = mPointsRepositoryProvider;
    this.mSupportRepositoryProvider = mSupportRepositoryProvider;
    this.mEventsRepositoryProvider = mEventsRepositoryProvider;
    this.mSettingsRepositoryProvider = mSettingsRepositoryProvider;
    this.whatsNewUseCaseProvider = whatsNewUseCaseProvider;
    this.locationTrackerManagerProvider = locationTrackerManagerProvider;
  }

  /**
   * Returns a new injector on each call, taking arguments in the same order as the constructor.
   */
  public static MembersInjector<AbsVM> create(
      Provider<CabinetInfoRepository> mCabinetRepositoryProvider,
      Provider<StationSyncRepository> mPointsRepositoryProvider,
      Provider<PushTokenRepository> mSupportRepositoryProvider,
      Provider<StubRepository> mEventsRepositoryProvider,
      Provider<EmailReceivesRepository> mSettingsRepositoryProvider,
      Provider<WhatsNewUseCase> whatsNewUseCaseProvider,
      Provider<LocationTracker> locationTrackerManagerProvider) {
    return new AbsVM_MembersInjector(mCabinetRepositoryProvider, mPointsRepositoryProvider, mSupportRepositoryProvider, mEventsRepositoryProvider, mSettingsRepositoryProvider, whatsNewUseCaseProvider, locationTrackerManagerProvider);
  }

  /**
   * get() is called on every injection, so whether AbsVM instances share one object depends on
   * each provider's binding; if a get() throws, fields assigned before it stay set and the later
   * ones stay null.
   */
  @Override
  public void injectMembers(AbsVM instance) {
    injectMCabinetRepository(instance, mCabinetRepositoryProvider.get());
    injectMPointsRepository(instance, mPointsRepositoryProvider.get());
    injectMSupportRepository(instance, mSupportRepositoryProvider.get());
    injectMEventsRepository(instance, mEventsRepositoryProvider.get());
    injectMSettingsRepository(instance, mSettingsRepositoryProvider.get());
    injectWhatsNewUseCase(instance, whatsNewUseCaseProvider.get());
    injectLocationTrackerManager(instance, locationTrackerManagerProvider.get());
  }

  /**
   * The helpers write AbsVM's fields directly and are public static so a single field can be set
   * without a Provider; renaming a field or narrowing its visibility in AbsVM breaks them.
   */
  public static void injectMCabinetRepository(AbsVM instance,
      CabinetInfoRepository mCabinetRepository) {
    instance.mCabinetRepository = mCabinetRepository;
  }

  public static void injectMPointsRepository(AbsVM instance,
      StationSyncRepository mPointsRepository) {
    instance.mPointsRepository = mPointsRepository;
  }

  /**
   * The field named mSupportRepository receives the PushTokenRepository, matching AbsVM's
   * declaration.
   */
  public static void injectMSupportRepository(AbsVM instance,
      PushTokenRepository mSupportRepository) {
    instance.mSupportRepository = mSupportRepository;
  }

  public static void injectMEventsRepository(AbsVM instance, StubRepository mEventsRepository) {
    instance.mEventsRepository = mEventsRepository;
  }

  public static void injectMSettingsRepository(AbsVM instance,
      EmailReceivesRepository mSettingsRepository) {
    // The field named mSettingsRepository receives the EmailReceivesRepository.
    instance.mSettingsRepository = mSettingsRepository;
  }

  public static void injectWhatsNewUseCase(AbsVM instance, WhatsNewUseCase whatsNewUseCase) {
    instance.whatsNewUseCase = whatsNewUseCase;
  }

  public static void injectLocationTrackerManager(AbsVM instance,
      LocationTracker locationTrackerManager) {
    instance.locationTrackerManager = locationTrackerManager;
  }
}
