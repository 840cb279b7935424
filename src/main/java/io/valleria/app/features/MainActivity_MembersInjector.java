package io.valleria.app.features;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.navigation.Navigator;
import io.valleria.app.features.VectorFeatures;

import io.valleria.core.resources.BuildMeta;

import io.valleria.app.features.configuration.VectorConfiguration;

import io.valleria.core.debug.DebugReceiver;

import io.valleria.app.core.di.ActiveSessionHolder;

import io.valleria.core.error.ErrorFormatter;

import io.valleria.app.features.rageshake.BugReporter;
import io.valleria.app.features.rageshake.RageShakeDetector;

import io.valleria.app.SpaceManager;
import io.valleria.app.features.home.ShortcutsHandler;
import io.valleria.app.features.popup.PopupAlertManager;
import io.valleria.core.analytics.AnalyticsService;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.base.BaseActivityInjector;
import io.valleria.core.notification.NotificationDrawerManager;
import io.valleria.core.pin.PinLocker;
import io.valleria.core.pin.lockscreen.crypto.LockScreenKeyRepository;
import io.valleria.core.pin.lockscreen.pincode.PinCodeHelper;
import io.valleria.core.platform.PlatformInjector;
import io.valleria.core.session.SessionListener;
import io.valleria.core.settings.SettingsProvider;
import io.valleria.core.settings.VectorLocale2;
import io.valleria.core.settings.VectorPreferences;

import io.valleria.chat.api.Matrix;

import io.valleria.core.mdm.MdmService;

import io.valleria.app.features.home.UiStateRepository;

/**
 * Fills a MainActivity's injected members from 25 providers, one per dependency, each stored at
 * construction and read only inside injectMembers. Either create overload builds an instance: one
 * takes dagger.internal.Provider values directly, and the other wraps javax.inject.Provider values
 * with Providers.asDaggerProvider first. injectMembers calls get() on every provider once per
 * call, in a fixed order. The first ten values go to BaseActivityInjector setters and the next six
 * to PlatformInjector setters. The last nine go to this class's own static helpers, which assign
 * MainActivity fields directly. Whether get() returns a new or a shared object depends on each
 * provider, not on this class.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * First of 25 providers; its value reaches the activity through
   * BaseActivityInjector.injectAnalyticsTracker, as the first of ten BaseActivityInjector calls.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<PinLocker> pinLockerProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  /**
   * Holds SettingsProvider values; injectMembers hands them to
   * BaseActivityInjector.injectFontScalePreferences.
   */
  private final Provider<SettingsProvider> fontScalePreferencesProvider;

  /**
   * Holds VectorLocale2 values, which are passed to BaseActivityInjector.injectVectorLocale.
   */
  private final Provider<VectorLocale2> vectorLocaleProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<MdmService> mdmServiceProvider;

  private final Provider<VectorConfiguration> vectorConfigurationProvider;

  private final Provider<DebugReceiver> debugReceiverProvider;

  /**
   * First of six providers whose values go through PlatformInjector setters rather than
   * BaseActivityInjector.
   */
  private final Provider<SessionListener> sessionListenerProvider;

  private final Provider<BugReporter> bugReporterProvider;

  private final Provider<RageShakeDetector> rageShakeProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  /**
   * Holds SpaceManager values, which reach MainActivity.spaceStateHandler through
   * injectSpaceStateHandler; it is the first of nine providers served by this class's own helpers.
   */
  private final Provider<SpaceManager> spaceStateHandlerProvider;

  private final Provider<Matrix> matrixProvider;

  private final Provider<NotificationDrawerManager> notificationDrawerManagerProvider;

  private final Provider<UiStateRepository> uiStateRepositoryProvider;

  private final Provider<ShortcutsHandler> shortcutsHandlerProvider;

  private final Provider<PinCodeHelper> pinCodeHelperProvider;

  private final Provider<PopupAlertManager> popupAlertManagerProvider;

  /**
   * Holds AnalyticsService values, which are written to MainActivity.vectorAnalytics; it is kept
   * apart from analyticsTrackerProvider, which fills the AnalyticsTracker through
   * BaseActivityInjector.
   */
  private final Provider<AnalyticsService> vectorAnalyticsProvider;

  private final Provider<LockScreenKeyRepository> lockScreenKeyRepositoryProvider;

  public MainActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PinLocker> pinLockerProvider, Provider<BuildMeta> buildMetaProvider,
      Provider<SettingsProvider> fontScalePreferencesProvider,
      Provider<VectorLocale2> vectorLocaleProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<MdmService> mdmServiceProvider,
      Provider<VectorConfiguration> vectorConfigurationProvider,
      Provider<DebugReceiver> debugReceiverProvider,
      Provider<SessionListener> sessionListenerProvider,
      Provider<BugReporter> bugReporterProvider, Provider<RageShakeDetector> rageShakeProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<SpaceManager> spaceStateHandlerProvider, Provider<Matrix> matrixProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<UiStateRepository> uiStateRepositoryProvider,
      Provider<ShortcutsHandler> shortcutsHandlerProvider,
      Provider<PinCodeHelper> pinCodeHelperProvider,
      Provider<PopupAlertManager> popupAlertManagerProvider,
      Provider<AnalyticsService> vectorAnalyticsProvider,
      Provider<LockScreenKeyRepository> lockScreenKeyRepositoryProvider) {
    // Only stores the providers and calls get() on none of them, so no dependency is resolved
    // until injectMembers runs. No argument is null-checked here, so a null provider fails only at
    // injection time. All 25 parameter types are distinct, so arguments passed in the wrong order
    // do not compile.
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.pinLockerProvider = pinLockerProvider;
    this.buildMetaProvider = buildMetaProvider;
    this.fontScalePreferencesProvider = fontScalePreferencesProvider;
    this.vectorLocaleProvider = vectorLocaleProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.mdmServiceProvider = mdmServiceProvider;
    this.vectorConfigurationProvider = vectorConfigurationProvider;
    this.debugReceiverProvider = debugReceiverProvider;
    this.sessionListenerProvider = sessionListenerProvider;
    this.bugReporterProvider = bugReporterProvider;
    this.rageShakeProvider = rageShakeProvider;
    this.navigatorProvider = navigatorProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
    this.matrixProvider = matrixProvider;
    this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
    this.uiStateRepositoryProvider = uiStateRepositoryProvider;
    this.shortcutsHandlerProvider = shortcutsHandlerProvider;
    this.pinCodeHelperProvider = pinCodeHelperProvider;
    this.popupAlertManagerProvider = popupAlertManagerProvider;
    this.vectorAnalyticsProvider = vectorAnalyticsProvider;
    this.lockScreenKeyRepositoryProvider = lockScreenKeyRepositoryProvider;
  }

  /**
   * Passes the dagger.internal.Provider arguments straight to the constructor in the same order; a
   * caller holding dagger.internal.Provider values uses this overload.
   */
  public static MembersInjector<MainActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<PinLocker> pinLockerProvider,
      Provider<BuildMeta> buildMetaProvider,
      Provider<SettingsProvider> fontScalePreferencesProvider,
      Provider<VectorLocale2> vectorLocaleProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<MdmService> mdmServiceProvider,
      Provider<VectorConfiguration> vectorConfigurationProvider,
      Provider<DebugReceiver> debugReceiverProvider,
      Provider<SessionListener> sessionListenerProvider,
      Provider<BugReporter> bugReporterProvider, Provider<RageShakeDetector> rageShakeProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<SpaceManager> spaceStateHandlerProvider, Provider<Matrix> matrixProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<UiStateRepository> uiStateRepositoryProvider,
      Provider<ShortcutsHandler> shortcutsHandlerProvider,
      Provider<PinCodeHelper> pinCodeHelperProvider,
      Provider<PopupAlertManager> popupAlertManagerProvider,
      Provider<AnalyticsService> vectorAnalyticsProvider,
      Provider<LockScreenKeyRepository> lockScreenKeyRepositoryProvider) {
    return new MainActivity_MembersInjector(analyticsTrackerProvider, pinLockerProvider, buildMetaProvider, fontScalePreferencesProvider, vectorLocaleProvider, vectorFeaturesProvider, vectorPreferencesProvider, mdmServiceProvider, vectorConfigurationProvider, debugReceiverProvider, sessionListenerProvider, bugReporterProvider, rageShakeProvider, navigatorProvider, activeSessionHolderProvider, errorFormatterProvider, spaceStateHandlerProvider, matrixProvider, notificationDrawerManagerProvider, uiStateRepositoryProvider, shortcutsHandlerProvider, pinCodeHelperProvider, popupAlertManagerProvider, vectorAnalyticsProvider, lockScreenKeyRepositoryProvider);
  }

  /**
   * For callers holding javax.inject.Provider values: each of the 25 is adapted with
   * Providers.asDaggerProvider before construction, so the stored fields always have the
   * dagger.internal.Provider type.
   */
  public static MembersInjector<MainActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider, javax.inject.Provider<PinLocker> pinLockerProvider,
      javax.inject.Provider<BuildMeta> buildMetaProvider,
      javax.inject.Provider<SettingsProvider> fontScalePreferencesProvider,
      javax.inject.Provider<VectorLocale2> vectorLocaleProvider,
      javax.inject.Provider<VectorFeatures> vectorFeaturesProvider,
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider,
      javax.inject.Provider<MdmService> mdmServiceProvider,
      javax.inject.Provider<VectorConfiguration> vectorConfigurationProvider,
      javax.inject.Provider<DebugReceiver> debugReceiverProvider,
      javax.inject.Provider<SessionListener> sessionListenerProvider,
      javax.inject.Provider<BugReporter> bugReporterProvider, javax.inject.Provider<RageShakeDetector> rageShakeProvider,
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider,
      javax.inject.Provider<ErrorFormatter> errorFormatterProvider,
      javax.inject.Provider<SpaceManager> spaceStateHandlerProvider, javax.inject.Provider<Matrix> matrixProvider,
      javax.inject.Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      javax.inject.Provider<UiStateRepository> uiStateRepositoryProvider,
      javax.inject.Provider<ShortcutsHandler> shortcutsHandlerProvider,
      javax.inject.Provider<PinCodeHelper> pinCodeHelperProvider,
      javax.inject.Provider<PopupAlertManager> popupAlertManagerProvider,
      javax.inject.Provider<AnalyticsService> vectorAnalyticsProvider,
      javax.inject.Provider<LockScreenKeyRepository> lockScreenKeyRepositoryProvider) {
    // The wrapping keeps the constructor's parameter order, so the ith javax provider becomes the
    // ith field, for example the first becomes analyticsTrackerProvider.
    return new MainActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(pinLockerProvider), Providers.asDaggerProvider(buildMetaProvider), Providers.asDaggerProvider(fontScalePreferencesProvider), Providers.asDaggerProvider(vectorLocaleProvider), Providers.asDaggerProvider(vectorFeaturesProvider), Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(mdmServiceProvider), Providers.asDaggerProvider(vectorConfigurationProvider), Providers.asDaggerProvider(debugReceiverProvider), Providers.asDaggerProvider(sessionListenerProvider), Providers.asDaggerProvider(bugReporterProvider), Providers.asDaggerProvider(rageShakeProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(errorFormatterProvider), Providers.asDaggerProvider(spaceStateHandlerProvider), Providers.asDaggerProvider(matrixProvider), Providers.asDaggerProvider(notificationDrawerManagerProvider), Providers.asDaggerProvider(uiStateRepositoryProvider), Providers.asDaggerProvider(shortcutsHandlerProvider), Providers.asDaggerProvider(pinCodeHelperProvider), Providers.asDaggerProvider(popupAlertManagerProvider), Providers.asDaggerProvider(vectorAnalyticsProvider), Providers.asDaggerProvider(lockScreenKeyRepositoryProvider));
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each line resolves its provider and assigns the value at once, so a get() that throws stops
    // injection there: earlier fields stay set and later ones keep their previous values.
    BaseActivityInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivityInjector.injectPinLocker(instance, pinLockerProvider.get());
    BaseActivityInjector.injectBuildMeta(instance, buildMetaProvider.get());
    BaseActivityInjector.injectFontScalePreferences(instance, fontScalePreferencesProvider.get());
    BaseActivityInjector.injectVectorLocale(instance, vectorLocaleProvider.get());
    BaseActivityInjector.injectVectorFeatures(instance, vectorFeaturesProvider.get());
    BaseActivityInjector.injectVectorPreferences(instance, vectorPreferencesProvider.get());
    BaseActivityInjector.injectMdmService(instance, mdmServiceProvider.get());
    BaseActivityInjector.injectVectorConfiguration(instance, vectorConfigurationProvider.get());
    BaseActivityInjector.injectDebugReceiver(instance, debugReceiverProvider.get());
    // PlatformInjector setters follow the ten BaseActivityInjector ones; together with the nine
    // helpers below, one call makes 25 get() calls.
    PlatformInjector.setSessionListener(instance, sessionListenerProvider.get());
    PlatformInjector.setBugReporter(instance, bugReporterProvider.get());
    PlatformInjector.setRageShake(instance, rageShakeProvider.get());
    PlatformInjector.setNavigator(instance, navigatorProvider.get());
    PlatformInjector.setActiveSessionHolder(instance, activeSessionHolderProvider.get());
    PlatformInjector.setErrorFormatter(instance, errorFormatterProvider.get());
    // The remaining nine dependencies use this class's static helpers, which assign MainActivity
    // fields directly.
    injectSpaceStateHandler(instance, spaceStateHandlerProvider.get());
    injectMatrix(instance, matrixProvider.get());
    injectNotificationDrawerManager(instance, notificationDrawerManagerProvider.get());
    injectUiStateRepository(instance, uiStateRepositoryProvider.get());
    injectShortcutsHandler(instance, shortcutsHandlerProvider.get());
    injectPinCodeHelper(instance, pinCodeHelperProvider.get());
    injectPopupAlertManager(instance, popupAlertManagerProvider.get());
    injectVectorAnalytics(instance, vectorAnalyticsProvider.get());
    // Last step; after a full call every one of the 25 dependencies has been assigned once, and
    // calling again on the same activity resolves and assigns them all again.
    injectLockScreenKeyRepository(instance, lockScreenKeyRepositoryProvider.get());
  }

  /**
   * These helpers assign fields directly, so every field they touch must be visible to package
   * io.valleria.app.features.
   */
  public static void injectSpaceStateHandler(MainActivity instance,
      SpaceManager spaceStateHandler) {
    // Overwrites the field without a null check; since it is public and static, a caller can set
    // this one field without building an injector.
    instance.spaceStateHandler = spaceStateHandler;
  }

  public static void injectMatrix(MainActivity instance, Matrix matrix) {
    // Overwrites MainActivity.matrix with the given value, null included.
    instance.matrix = matrix;
  }

  public static void injectNotificationDrawerManager(MainActivity instance,
      NotificationDrawerManager notificationDrawerManager) {
    // Plain assignment, so a later call replaces the value set by an earlier injection.
    instance.notificationDrawerManager = notificationDrawerManager;
  }

  public static void injectUiStateRepository(MainActivity instance,
      UiStateRepository uiStateRepository) {
    // Stores the repository reference as given; no copy is made here.
    instance.uiStateRepository = uiStateRepository;
  }

  public static void injectShortcutsHandler(MainActivity instance,
      ShortcutsHandler shortcutsHandler) {
    // Plain field write; it runs eighth of the nine helper steps in injectMembers.
    instance.shortcutsHandler = shortcutsHandler;
  }

  public static void injectPinCodeHelper(MainActivity instance, PinCodeHelper pinCodeHelper) {
    // Overwrites MainActivity.pinCodeHelper with whatever value the caller supplies.
    instance.pinCodeHelper = pinCodeHelper;
  }

  public static void injectPopupAlertManager(MainActivity instance,
      PopupAlertManager popupAlertManager) {
    // Plain assignment into MainActivity.popupAlertManager, with no check on the value.
    instance.popupAlertManager = popupAlertManager;
  }

  public static void injectVectorAnalytics(MainActivity instance,
      AnalyticsService vectorAnalytics) {
    // Fills MainActivity.vectorAnalytics, which is separate from the AnalyticsTracker set earlier
    // through BaseActivityInjector.
    instance.vectorAnalytics = vectorAnalytics;
  }

  public static void injectLockScreenKeyRepository(MainActivity instance,
      LockScreenKeyRepository lockScreenKeyRepository) {
    // Final helper called by injectMembers; it writes MainActivity.lockScreenKeyRepository
    // directly.
    instance.lockScreenKeyRepository = lockScreenKeyRepository;
  }
}
