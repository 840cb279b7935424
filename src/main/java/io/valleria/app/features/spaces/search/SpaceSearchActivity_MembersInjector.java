package io.valleria.app.features.spaces.search;

import providers.Providers;

import configuration.VectorConfiguration;
import debug.DebugReceiver;
import di.ActiveSessionHolder;
import errors.ErrorFormatter;
import io.valleria.app.features.permalink.PermalinkHandler;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.base.BaseActivityInjector;
import io.valleria.core.pin.PinLocker;
import io.valleria.core.platform.PlatformInjector;
import io.valleria.core.session.SessionListener;
import io.valleria.core.settings.SettingsProvider;
import io.valleria.core.settings.VectorLocale2;
import io.valleria.core.settings.VectorPreferences;
import mdm.MdmService;
import app.ids.Navigator;
import app.ids.VectorFeatures;

import javax.inject.Provider;

import rageshake.BugReporter;
import rageshake.RageShakeDetector;

import utils.BuildMeta;

import inject.MembersInjector;

/**
 * Sets the activity's injectable fields from seventeen providers. Each injectMembers call queries
 * every provider once, so the providers decide whether values are shared or fresh.
 */
public final class SpaceSearchActivity_MembersInjector implements MembersInjector<SpaceSearchActivity> {
  private final providers.Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final providers.Provider<PinLocker> pinLockerProvider;

  private final providers.Provider<BuildMeta> buildMetaProvider;

  /**
   * This field is named for font scale preferences but typed SettingsProvider. It feeds
   * injectFontScalePreferences.
   */
  private final providers.Provider<SettingsProvider> fontScalePreferencesProvider;

  private final providers.Provider<VectorLocale2> vectorLocaleProvider;

  private final providers.Provider<VectorFeatures> vectorFeaturesProvider;

  private final providers.Provider<VectorPreferences> vectorPreferencesProvider;

  private final providers.Provider<MdmService> mdmServiceProvider;

  private final providers.Provider<VectorConfiguration> vectorConfigurationProvider;

  private final providers.Provider<DebugReceiver> debugReceiverProvider;

  private final providers.Provider<SessionListener> sessionListenerProvider;

  private final providers.Provider<BugReporter> bugReporterProvider;

  private final providers.Provider<RageShakeDetector> rageShakeProvider;

  private final providers.Provider<Navigator> navigatorProvider;

  private final providers.Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final providers.Provider<ErrorFormatter> errorFormatterProvider;

  private final providers.Provider<PermalinkHandler> permalinkHandlerProvider;

  /**
   * Parameters are positional, and both create overloads pass them in exactly this order. Keep the
   * parameter list, the fields and those calls in step when adding a dependency.
   */
  public SpaceSearchActivity_MembersInjector(providers.Provider<AnalyticsTracker> analyticsTrackerProvider,
      providers.Provider<PinLocker> pinLockerProvider, providers.Provider<BuildMeta> buildMetaProvider,
      providers.Provider<SettingsProvider> fontScalePreferencesProvider,
      providers.Provider<VectorLocale2> vectorLocaleProvider,
      providers.Provider<VectorFeatures> vectorFeaturesProvider,
      providers.Provider<VectorPreferences> vectorPreferencesProvider,
      providers.Provider<MdmService> mdmServiceProvider,
      providers.Provider<VectorConfiguration> vectorConfigurationProvider,
      providers.Provider<DebugReceiver> debugReceiverProvider,
      providers.Provider<SessionListener> sessionListenerProvider,
      providers.Provider<BugReporter> bugReporterProvider,
      providers.Provider<RageShakeDetector> rageShakeProvider,
      providers.Provider<Navigator> navigatorProvider,
      providers.Provider<ActiveSessionHolder> activeSessionHolderProvider,
      providers.Provider<ErrorFormatter> errorFormatterProvider,
      providers.Provider<PermalinkHandler> permalinkHandlerProvider) {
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
    this.permalinkHandlerProvider = permalinkHandlerProvider;
  }

  /**
   * For the javax overload, each provider is wrapped with asDaggerProvider so all stored fields
   * share one provider type.
   */
  public static MembersInjector<SpaceSearchActivity> create(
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
      Provider<Navigator> navigatorProvider, Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<PermalinkHandler> permalinkHandlerProvider) {
    return new SpaceSearchActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(pinLockerProvider), Providers.asDaggerProvider(buildMetaProvider), Providers.asDaggerProvider(fontScalePreferencesProvider), Providers.asDaggerProvider(vectorLocaleProvider), Providers.asDaggerProvider(vectorFeaturesProvider), Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(mdmServiceProvider), Providers.asDaggerProvider(vectorConfigurationProvider), Providers.asDaggerProvider(debugReceiverProvider), Providers.asDaggerProvider(sessionListenerProvider), Providers.asDaggerProvider(bugReporterProvider), Providers.asDaggerProvider(rageShakeProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(errorFormatterProvider), Providers.asDaggerProvider(permalinkHandlerProvider));
  }

  /**
   * This overload stores the given providers unchanged.
   */
  public static MembersInjector<SpaceSearchActivity> create(
      providers.Provider<AnalyticsTracker> analyticsTrackerProvider, providers.Provider<PinLocker> pinLockerProvider,
      providers.Provider<BuildMeta> buildMetaProvider,
      providers.Provider<SettingsProvider> fontScalePreferencesProvider,
      providers.Provider<VectorLocale2> vectorLocaleProvider,
      providers.Provider<VectorFeatures> vectorFeaturesProvider,
      providers.Provider<VectorPreferences> vectorPreferencesProvider,
      providers.Provider<MdmService> mdmServiceProvider,
      providers.Provider<VectorConfiguration> vectorConfigurationProvider,
      providers.Provider<DebugReceiver> debugReceiverProvider,
      providers.Provider<SessionListener> sessionListenerProvider,
      providers.Provider<BugReporter> bugReporterProvider,
      providers.Provider<RageShakeDetector> rageShakeProvider, providers.Provider<Navigator> navigatorProvider,
      providers.Provider<ActiveSessionHolder> activeSessionHolderProvider,
      providers.Provider<ErrorFormatter> errorFormatterProvider,
      providers.Provider<PermalinkHandler> permalinkHandlerProvider) {
    return new SpaceSearchActivity_MembersInjector(analyticsTrackerProvider, pinLockerProvider, buildMetaProvider, fontScalePreferencesProvider, vectorLocaleProvider, vectorFeaturesProvider, vectorPreferencesProvider, mdmServiceProvider, vectorConfigurationProvider, debugReceiverProvider, sessionListenerProvider, bugReporterProvider, rageShakeProvider, navigatorProvider, activeSessionHolderProvider, errorFormatterProvider, permalinkHandlerProvider);
  }

  @Override
  public void injectMembers(SpaceSearchActivity instance) {
    // Providers are queried in the order written here. If one throws, injection stops and the
    // fields set before it stay assigned.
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
    // These six fields are set through PlatformInjector, unlike the ten before them, which go
    // through BaseActivityInjector.
    PlatformInjector.setSessionListener(instance, sessionListenerProvider.get());
    PlatformInjector.setBugReporter(instance, bugReporterProvider.get());
    PlatformInjector.setRageShake(instance, rageShakeProvider.get());
    PlatformInjector.setNavigator(instance, navigatorProvider.get());
    PlatformInjector.setActiveSessionHolder(instance, activeSessionHolderProvider.get());
    PlatformInjector.setErrorFormatter(instance, errorFormatterProvider.get());
    // This is the one field set by this class itself, not by a shared injector.
    injectPermalinkHandler(instance, permalinkHandlerProvider.get());
  }

  /**
   * Public and static so a single field can be set on its own. The value is stored as given with
   * no null check. Because it is assigned directly, permalinkHandler must stay visible to this
   * package.
   */
  public static void injectPermalinkHandler(SpaceSearchActivity instance,
      PermalinkHandler permalinkHandler) {
    instance.permalinkHandler = permalinkHandler;
  }
}
