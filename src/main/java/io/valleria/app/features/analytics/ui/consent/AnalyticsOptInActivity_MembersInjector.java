package io.valleria.app.features.analytics.ui.consent;

import Fi.f_2;
import Fi.g_2;

import app.ids.Navigator;
import app.ids.VectorFeatures;

import mdm.MdmService;
import config.VectorConfiguration;
import di.ActiveSessionHolder;
import debug.DebugReceiver;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.base.BaseActivityInjector;
import io.valleria.core.base.OrientationLocker;
import io.valleria.core.pin.PinLocker;
import io.valleria.core.platform.PlatformInjector;
import io.valleria.core.session.SessionListener;
import io.valleria.core.settings.SettingsProvider;
import io.valleria.core.settings.VectorLocale2;
import io.valleria.core.settings.VectorPreferences;

import javax.inject.Provider;

import rageshake.BugReporter;
import rageshake.RageShakeDetector;

import build.BuildMeta;

import errors.ErrorFormatter;

import ui.b_2;

/**
 * Fills the opt-in activity's fields from seventeen providers: ten through BaseActivityInjector,
 * six through PlatformInjector, and the orientation locker directly.
 */
public final class AnalyticsOptInActivity_MembersInjector implements b_2<AnalyticsOptInActivity> {
  private final f_2<AnalyticsTracker> analyticsTrackerProvider;

  private final f_2<PinLocker> pinLockerProvider;

  private final f_2<BuildMeta> buildMetaProvider;

  /**
   * Named for font-scale preferences but typed as SettingsProvider. It feeds
   * injectFontScalePreferences.
   */
  private final f_2<SettingsProvider> fontScalePreferencesProvider;

  private final f_2<VectorLocale2> vectorLocaleProvider;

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

  private final f_2<OrientationLocker> orientationLockerProvider;

  public AnalyticsOptInActivity_MembersInjector(
      f_2<AnalyticsTracker> analyticsTrackerProvider,
      f_2<PinLocker> pinLockerProvider,
      f_2<BuildMeta> buildMetaProvider,
      f_2<SettingsProvider> fontScalePreferencesProvider,
      f_2<VectorLocale2> vectorLocaleProvider,
      f_2<VectorFeatures> vectorFeaturesProvider,
      f_2<VectorPreferences> vectorPreferencesProvider,
      f_2<MdmService> mdmServiceProvider,
      f_2<VectorConfiguration> vectorConfigurationProvider,
      f_2<DebugReceiver> debugReceiverProvider,
      f_2<SessionListener> sessionListenerProvider,
      f_2<BugReporter> bugReporterProvider, f_2<RageShakeDetector> rageShakeProvider,
      f_2<Navigator> navigatorProvider,
      f_2<ActiveSessionHolder> activeSessionHolderProvider,
      f_2<ErrorFormatter> errorFormatterProvider,
      f_2<OrientationLocker> orientationLockerProvider) {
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
    this.orientationLockerProvider = orientationLockerProvider;
  }

  /**
   * Overload for javax.inject providers. Every argument goes through g_2.a, and the order must
   * match the constructor's parameter list exactly.
   */
  public static b_2<AnalyticsOptInActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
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
      Provider<OrientationLocker> orientationLockerProvider) {
    return new AnalyticsOptInActivity_MembersInjector(g_2.a(analyticsTrackerProvider), g_2.a(pinLockerProvider), g_2.a(buildMetaProvider), g_2.a(fontScalePreferencesProvider), g_2.a(vectorLocaleProvider), g_2.a(vectorFeaturesProvider), g_2.a(vectorPreferencesProvider), g_2.a(mdmServiceProvider), g_2.a(vectorConfigurationProvider), g_2.a(debugReceiverProvider), g_2.a(sessionListenerProvider), g_2.a(bugReporterProvider), g_2.a(rageShakeProvider), g_2.a(navigatorProvider), g_2.a(activeSessionHolderProvider), g_2.a(errorFormatterProvider), g_2.a(orientationLockerProvider));
  }

  /**
   * Stores the providers as given. All seventeen types differ, so passing them in the wrong order
   * fails to compile instead of injecting the wrong object.
   */
  public static b_2<AnalyticsOptInActivity> create(
      f_2<AnalyticsTracker> analyticsTrackerProvider,
      f_2<PinLocker> pinLockerProvider, f_2<BuildMeta> buildMetaProvider,
      f_2<SettingsProvider> fontScalePreferencesProvider,
      f_2<VectorLocale2> vectorLocaleProvider,
      f_2<VectorFeatures> vectorFeaturesProvider,
      f_2<VectorPreferences> vectorPreferencesProvider,
      f_2<MdmService> mdmServiceProvider,
      f_2<VectorConfiguration> vectorConfigurationProvider,
      f_2<DebugReceiver> debugReceiverProvider,
      f_2<SessionListener> sessionListenerProvider,
      f_2<BugReporter> bugReporterProvider, f_2<RageShakeDetector> rageShakeProvider,
      f_2<Navigator> navigatorProvider,
      f_2<ActiveSessionHolder> activeSessionHolderProvider,
      f_2<ErrorFormatter> errorFormatterProvider,
      f_2<OrientationLocker> orientationLockerProvider) {
    return new AnalyticsOptInActivity_MembersInjector(analyticsTrackerProvider, pinLockerProvider, buildMetaProvider, fontScalePreferencesProvider, vectorLocaleProvider, vectorFeaturesProvider, vectorPreferencesProvider, mdmServiceProvider, vectorConfigurationProvider, debugReceiverProvider, sessionListenerProvider, bugReporterProvider, rageShakeProvider, navigatorProvider, activeSessionHolderProvider, errorFormatterProvider, orientationLockerProvider);
  }

  /**
   * Writes the field directly, so orientationLocker must stay visible to this package. Being
   * static, it works without an injector instance.
   */
  public static void injectOrientationLocker(AnalyticsOptInActivity instance,
      OrientationLocker orientationLocker) {
    instance.orientationLocker = orientationLocker;
  }

  /**
   * Runs in a fixed order: base activity fields, then platform fields, then the orientation locker
   * last. Each provider is queried once per call, so injecting the same activity twice may replace
   * every field with new objects.
   */
  public void injectMembers(AnalyticsOptInActivity instance) {
    // If any provider throws, the fields assigned before it stay set and the later ones remain
    // unset.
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
    // From here the setters come from PlatformInjector rather than BaseActivityInjector. Keep each
    // dependency routed to the same helper when reordering.
    PlatformInjector.setSessionListener(instance, sessionListenerProvider.get());
    PlatformInjector.setBugReporter(instance, bugReporterProvider.get());
    PlatformInjector.setRageShake(instance, rageShakeProvider.get());
    PlatformInjector.setNavigator(instance, navigatorProvider.get());
    PlatformInjector.setActiveSessionHolder(instance, activeSessionHolderProvider.get());
    PlatformInjector.setErrorFormatter(instance, errorFormatterProvider.get());
    // This is the only field this class sets itself.
    injectOrientationLocker(instance, orientationLockerProvider.get());
  }
}
