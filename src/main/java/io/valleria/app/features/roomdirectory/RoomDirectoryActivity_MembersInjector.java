package io.valleria.app.features.roomdirectory;

import Fi.f_2;
import Fi.g_2;

import di.ActiveSessionHolder;

import build.BuildMeta;

import configuration.VectorConfiguration;

import debug.DebugReceiver;

import error.ErrorFormatter;

import app.ids.Navigator;
import app.ids.VectorFeatures;

import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.base.BaseActivityInjector;
import io.valleria.core.pin.PinLocker;
import io.valleria.core.platform.PlatformActivityInjector;
import io.valleria.core.session.SessionListener;
import io.valleria.core.settings.SettingsProvider;
import io.valleria.core.settings.VectorLocale;
import io.valleria.core.settings.VectorPreferences;

import mdm.MdmService;

import rageshake.BugReporter;
import rageshake.RageShakeDetector;

import ui.b_2;

/**
 * Injects the fields of a RoomDirectoryActivity that already exists; it does not create the
 * activity. Each field is filled from its own provider, and the providers are held here until
 * injectMembers runs.
 */
public final class RoomDirectoryActivity_MembersInjector implements b_2<RoomDirectoryActivity> {
  private final f_2<AnalyticsTracker> analyticsTrackerProvider;

  private final f_2<PinLocker> pinLockerProvider;

  private final f_2<BuildMeta> buildMetaProvider;

  /**
   * Holds SettingsProvider values despite the font-scale name; it feeds
   * injectFontScalePreferences.
   */
  private final f_2<SettingsProvider> fontScalePreferencesProvider;

  private final f_2<VectorLocale> vectorLocaleProvider;

  private final f_2<VectorFeatures> vectorFeaturesProvider;

  private final f_2<VectorPreferences> vectorPreferencesProvider;

  private final f_2<MdmService> mdmServiceProvider;

  private final f_2<VectorConfiguration> vectorConfigurationProvider;

  private final f_2<DebugReceiver> debugReceiverProvider;

  private final f_2<SessionListener> sessionListenerProvider;

  private final f_2<BugReporter> bugReporterProvider;

  private final f_2<RageShakeDetector> rageShakeProvider;

  private final f_2<Navigator> navigatorProvider;

  private final f_2<ActiveSessionHolder> activeSessionHolderProvider;

  private final f_2<ErrorFormatter> errorFormatterProvider;

  private final f_2<RoomDirectoryViewModel.Factory> roomDirectoryViewModelFactoryProvider;

  /**
   * Parameter order must match both create overloads, which pass their arguments by position.
   */
  public RoomDirectoryActivity_MembersInjector(
      f_2<AnalyticsTracker> analyticsTrackerProvider, f_2<PinLocker> pinLockerProvider,
      f_2<BuildMeta> buildMetaProvider,
      f_2<SettingsProvider> fontScalePreferencesProvider,
      f_2<VectorLocale> vectorLocaleProvider, f_2<VectorFeatures> vectorFeaturesProvider,
      f_2<VectorPreferences> vectorPreferencesProvider,
      f_2<MdmService> mdmServiceProvider,
      f_2<VectorConfiguration> vectorConfigurationProvider,
      f_2<DebugReceiver> debugReceiverProvider,
      f_2<SessionListener> sessionListenerProvider,
      f_2<BugReporter> bugReporterProvider, f_2<RageShakeDetector> rageShakeProvider,
      f_2<Navigator> navigatorProvider,
      f_2<ActiveSessionHolder> activeSessionHolderProvider,
      f_2<ErrorFormatter> errorFormatterProvider,
      f_2<RoomDirectoryViewModel.Factory> roomDirectoryViewModelFactoryProvider) {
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
    this.roomDirectoryViewModelFactoryProvider = roomDirectoryViewModelFactoryProvider;
  }

  /**
   * Takes plain javax.inject.Provider values and passes each through g_2.a before storing it.
   */
  public static b_2<RoomDirectoryActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<PinLocker> pinLockerProvider,
      javax.inject.Provider<BuildMeta> buildMetaProvider,
      javax.inject.Provider<SettingsProvider> fontScalePreferencesProvider,
      javax.inject.Provider<VectorLocale> vectorLocaleProvider,
      javax.inject.Provider<VectorFeatures> vectorFeaturesProvider,
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider,
      javax.inject.Provider<MdmService> mdmServiceProvider,
      javax.inject.Provider<VectorConfiguration> vectorConfigurationProvider,
      javax.inject.Provider<DebugReceiver> debugReceiverProvider,
      javax.inject.Provider<SessionListener> sessionListenerProvider,
      javax.inject.Provider<BugReporter> bugReporterProvider,
      javax.inject.Provider<RageShakeDetector> rageShakeProvider,
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider,
      javax.inject.Provider<ErrorFormatter> errorFormatterProvider,
      javax.inject.Provider<RoomDirectoryViewModel.Factory> roomDirectoryViewModelFactoryProvider) {
    return new RoomDirectoryActivity_MembersInjector(g_2.a(analyticsTrackerProvider), g_2.a(pinLockerProvider), g_2.a(buildMetaProvider), g_2.a(fontScalePreferencesProvider), g_2.a(vectorLocaleProvider), g_2.a(vectorFeaturesProvider), g_2.a(vectorPreferencesProvider), g_2.a(mdmServiceProvider), g_2.a(vectorConfigurationProvider), g_2.a(debugReceiverProvider), g_2.a(sessionListenerProvider), g_2.a(bugReporterProvider), g_2.a(rageShakeProvider), g_2.a(navigatorProvider), g_2.a(activeSessionHolderProvider), g_2.a(errorFormatterProvider), g_2.a(roomDirectoryViewModelFactoryProvider));
  }

  /**
   * Takes f_2 values and stores them as they are, with no g_2.a step.
   */
  public static b_2<RoomDirectoryActivity> create(
      f_2<AnalyticsTracker> analyticsTrackerProvider, f_2<PinLocker> pinLockerProvider,
      f_2<BuildMeta> buildMetaProvider,
      f_2<SettingsProvider> fontScalePreferencesProvider,
      f_2<VectorLocale> vectorLocaleProvider, f_2<VectorFeatures> vectorFeaturesProvider,
      f_2<VectorPreferences> vectorPreferencesProvider,
      f_2<MdmService> mdmServiceProvider,
      f_2<VectorConfiguration> vectorConfigurationProvider,
      f_2<DebugReceiver> debugReceiverProvider,
      f_2<SessionListener> sessionListenerProvider,
      f_2<BugReporter> bugReporterProvider, f_2<RageShakeDetector> rageShakeProvider,
      f_2<Navigator> navigatorProvider,
      f_2<ActiveSessionHolder> activeSessionHolderProvider,
      f_2<ErrorFormatter> errorFormatterProvider,
      f_2<RoomDirectoryViewModel.Factory> roomDirectoryViewModelFactoryProvider) {
    return new RoomDirectoryActivity_MembersInjector(analyticsTrackerProvider, pinLockerProvider, buildMetaProvider, fontScalePreferencesProvider, vectorLocaleProvider, vectorFeaturesProvider, vectorPreferencesProvider, mdmServiceProvider, vectorConfigurationProvider, debugReceiverProvider, sessionListenerProvider, bugReporterProvider, rageShakeProvider, navigatorProvider, activeSessionHolderProvider, errorFormatterProvider, roomDirectoryViewModelFactoryProvider);
  }

  /**
   * Fields are filled in three groups: first those of every base activity, then the platform
   * activity ones, and last this screen's view model factory. Each provider's get() runs once per
   * call, so whether instances are shared between activities depends on how each provider is
   * bound.
   */
  @Override
  public void injectMembers(RoomDirectoryActivity instance) {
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
    PlatformActivityInjector.injectSessionListener(instance, sessionListenerProvider.get());
    PlatformActivityInjector.injectBugReporter(instance, bugReporterProvider.get());
    PlatformActivityInjector.injectRageShake(instance, rageShakeProvider.get());
    PlatformActivityInjector.injectNavigator(instance, navigatorProvider.get());
    PlatformActivityInjector.injectActiveSessionHolder(instance, activeSessionHolderProvider.get());
    PlatformActivityInjector.injectErrorFormatter(instance, errorFormatterProvider.get());
    injectRoomDirectoryViewModelFactory(instance, roomDirectoryViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so roomDirectoryViewModelFactory must stay visible to this class;
   * making it private would stop this line compiling. It is static so it can be called without an
   * injector instance.
   */
  public static void injectRoomDirectoryViewModelFactory(RoomDirectoryActivity instance,
      RoomDirectoryViewModel.Factory roomDirectoryViewModelFactory) {
    instance.roomDirectoryViewModelFactory = roomDirectoryViewModelFactory;
  }
}
