package io.valleria.app.features.settings;

import providers.Provider2;
import providers.ProviderAdapter;

import io.valleria.auth.api.session.Session;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.base.BaseActivityMembersInjector;
import io.valleria.core.pin.PinLocker;
import io.valleria.core.platform.PlatformActivityMembersInjector;
import io.valleria.core.session.SessionListener;
import io.valleria.core.settings.SettingsProvider;
import io.valleria.core.settings.VectorLocale2;
import io.valleria.core.settings.VectorPreferences;

import javax.inject.Provider;

import rageshake.BugReporter;
import rageshake.RageShakeDetector;

import app.ids.Navigator;
import app.ids.VectorFeatures;

import build.BuildMeta;
import mdm.MdmService;
import configuration.VectorConfiguration;
import debug.DebugReceiver;
import di.ActiveSessionHolder;
import errors.ErrorFormatter;

import injection.MembersInjector;

/**
 * Fills the activity's injectable fields from seventeen providers. Nothing is fetched until
 * injectMembers runs, and each run calls get() again, so every injection receives whatever each
 * provider hands out at that moment.
 */
public final class VectorSettingsActivity_MembersInjector implements MembersInjector<VectorSettingsActivity> {
  private final Provider2<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider2<PinLocker> pinLockerProvider;

  private final Provider2<BuildMeta> buildMetaProvider;

  private final Provider2<SettingsProvider> fontScalePreferencesProvider;

  private final Provider2<VectorLocale2> vectorLocaleProvider;

  private final Provider2<VectorFeatures> vectorFeaturesProvider;

  private final Provider2<VectorPreferences> vectorPreferencesProvider;

  private final Provider2<MdmService> mdmServiceProvider;

  private final Provider2<VectorConfiguration> vectorConfigurationProvider;

  private final Provider2<DebugReceiver> debugReceiverProvider;

  private final Provider2<SessionListener> sessionListenerProvider;

  private final Provider2<BugReporter> bugReporterProvider;

  private final Provider2<RageShakeDetector> rageShakeProvider;

  private final Provider2<Navigator> navigatorProvider;

  private final Provider2<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider2<ErrorFormatter> errorFormatterProvider;

  private final Provider2<Session> sessionProvider;

  /**
   * Only stores the providers. Parameter order must match the two create overloads, which pass
   * their arguments positionally.
   */
  public VectorSettingsActivity_MembersInjector(
      Provider2<AnalyticsTracker> analyticsTrackerProvider,
      Provider2<PinLocker> pinLockerProvider, Provider2<BuildMeta> buildMetaProvider,
      Provider2<SettingsProvider> fontScalePreferencesProvider,
      Provider2<VectorLocale2> vectorLocaleProvider,
      Provider2<VectorFeatures> vectorFeaturesProvider,
      Provider2<VectorPreferences> vectorPreferencesProvider,
      Provider2<MdmService> mdmServiceProvider,
      Provider2<VectorConfiguration> vectorConfigurationProvider,
      Provider2<DebugReceiver> debugReceiverProvider,
      Provider2<SessionListener> sessionListenerProvider,
      Provider2<BugReporter> bugReporterProvider, Provider2<RageShakeDetector> rageShakeProvider,
      Provider2<Navigator> navigatorProvider,
      Provider2<ActiveSessionHolder> activeSessionHolderProvider,
      Provider2<ErrorFormatter> errorFormatterProvider, Provider2<Session> sessionProvider) {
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
    this.sessionProvider = sessionProvider;
  }

  /**
   * Overload for plain javax.inject providers. Each one is adapted to Provider2 and passed in the
   * same order as the constructor's parameters.
   */
  public static MembersInjector<VectorSettingsActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<PinLocker> pinLockerProvider,
      Provider<BuildMeta> buildMetaProvider,
      Provider<SettingsProvider> fontScalePreferencesProvider,
      Provider<VectorLocale2> vectorLocaleProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<MdmService> mdmServiceProvider,
      Provider<VectorConfiguration> vectorConfigurationProvider,
      Provider<DebugReceiver> debugReceiverProvider,
      Provider<SessionListener> sessionListenerProvider, Provider<BugReporter> bugReporterProvider,
      Provider<RageShakeDetector> rageShakeProvider, Provider<Navigator> navigatorProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<ErrorFormatter> errorFormatterProvider, Provider<Session> sessionProvider) {
    return new VectorSettingsActivity_MembersInjector(ProviderAdapter.adapt(analyticsTrackerProvider), ProviderAdapter.adapt(pinLockerProvider), ProviderAdapter.adapt(buildMetaProvider), ProviderAdapter.adapt(fontScalePreferencesProvider), ProviderAdapter.adapt(vectorLocaleProvider), ProviderAdapter.adapt(vectorFeaturesProvider), ProviderAdapter.adapt(vectorPreferencesProvider), ProviderAdapter.adapt(mdmServiceProvider), ProviderAdapter.adapt(vectorConfigurationProvider), ProviderAdapter.adapt(debugReceiverProvider), ProviderAdapter.adapt(sessionListenerProvider), ProviderAdapter.adapt(bugReporterProvider), ProviderAdapter.adapt(rageShakeProvider), ProviderAdapter.adapt(navigatorProvider), ProviderAdapter.adapt(activeSessionHolderProvider), ProviderAdapter.adapt(errorFormatterProvider), ProviderAdapter.adapt(sessionProvider));
  }

  /**
   * Overload for callers that already hold Provider2 instances. These are passed through without
   * adapting.
   */
  public static MembersInjector<VectorSettingsActivity> create(
      Provider2<AnalyticsTracker> analyticsTrackerProvider,
      Provider2<PinLocker> pinLockerProvider, Provider2<BuildMeta> buildMetaProvider,
      Provider2<SettingsProvider> fontScalePreferencesProvider,
      Provider2<VectorLocale2> vectorLocaleProvider,
      Provider2<VectorFeatures> vectorFeaturesProvider,
      Provider2<VectorPreferences> vectorPreferencesProvider,
      Provider2<MdmService> mdmServiceProvider,
      Provider2<VectorConfiguration> vectorConfigurationProvider,
      Provider2<DebugReceiver> debugReceiverProvider,
      Provider2<SessionListener> sessionListenerProvider,
      Provider2<BugReporter> bugReporterProvider, Provider2<RageShakeDetector> rageShakeProvider,
      Provider2<Navigator> navigatorProvider,
      Provider2<ActiveSessionHolder> activeSessionHolderProvider,
      Provider2<ErrorFormatter> errorFormatterProvider, Provider2<Session> sessionProvider) {
    return new VectorSettingsActivity_MembersInjector(analyticsTrackerProvider, pinLockerProvider, buildMetaProvider, fontScalePreferencesProvider, vectorLocaleProvider, vectorFeaturesProvider, vectorPreferencesProvider, mdmServiceProvider, vectorConfigurationProvider, debugReceiverProvider, sessionListenerProvider, bugReporterProvider, rageShakeProvider, navigatorProvider, activeSessionHolderProvider, errorFormatterProvider, sessionProvider);
  }

  @Override
  public void injectMembers(VectorSettingsActivity instance) {
    // Fields are set in layers: ten base-activity fields, then six platform-activity fields, then
    // this activity's own session, seventeen in all. If any get() throws, the fields set before it
    // stay set and the rest stay unset.
    BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivityMembersInjector.injectPinLocker(instance, pinLockerProvider.get());
    BaseActivityMembersInjector.injectBuildMeta(instance, buildMetaProvider.get());
    BaseActivityMembersInjector.injectFontScalePreferences(instance, fontScalePreferencesProvider.get());
    BaseActivityMembersInjector.injectVectorLocale(instance, vectorLocaleProvider.get());
    BaseActivityMembersInjector.injectVectorFeatures(instance, vectorFeaturesProvider.get());
    BaseActivityMembersInjector.injectVectorPreferences(instance, vectorPreferencesProvider.get());
    BaseActivityMembersInjector.injectMdmService(instance, mdmServiceProvider.get());
    BaseActivityMembersInjector.injectVectorConfiguration(instance, vectorConfigurationProvider.get());
    BaseActivityMembersInjector.injectDebugReceiver(instance, debugReceiverProvider.get());
    PlatformActivityMembersInjector.injectSessionListener(instance, sessionListenerProvider.get());
    PlatformActivityMembersInjector.injectBugReporter(instance, bugReporterProvider.get());
    PlatformActivityMembersInjector.injectRageShake(instance, rageShakeProvider.get());
    PlatformActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
    PlatformActivityMembersInjector.injectActiveSessionHolder(instance, activeSessionHolderProvider.get());
    PlatformActivityMembersInjector.injectErrorFormatter(instance, errorFormatterProvider.get());
    // Session is set last, so it is still unset if any earlier provider fails.
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Static, so the session field can be set alone without the other sixteen providers. It writes
   * the field directly, so that field must stay visible to this package.
   */
  public static void injectSession(VectorSettingsActivity instance, Session session) {
    instance.session = session;
  }
}
