package io.valleria.app.features.auth;

import Fi.f_2;
import Fi.g_2;

import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.base.BaseActivityInjector;
import io.valleria.core.pin.PinLocker;
import io.valleria.core.platform.PlatformInjector;
import io.valleria.core.session.SessionListener;
import io.valleria.core.settings.SettingsProvider;
import io.valleria.core.settings.VectorLocale2;
import io.valleria.core.settings.VectorPreferences;

import javax.inject.Provider;

import rageshake.BugReporter;
import rageshake.RageShakeDetector;

import app.ids.Navigator;
import app.ids.VectorFeatures;

import ui.b_2;

import config.VectorConfiguration;
import debug.DebugReceiver;
import error.ErrorFormatter;
import auth.AuthenticationService;
import mdm.MdmService;
import di.ActiveSessionHolder;
import resources.BuildMeta;

/**
 * Fills 17 members of a ReAuthActivity. Ten go through BaseActivityInjector, six through
 * PlatformInjector, and authenticationService is assigned directly.
 */
public final class ReAuthActivity_MembersInjector implements b_2<ReAuthActivity> {
  private final f_2<AnalyticsTracker> analyticsTrackerProvider;

  private final f_2<PinLocker> pinLockerProvider;

  private final f_2<BuildMeta> buildMetaProvider;

  /**
   * The type is SettingsProvider, but the name follows the setter it feeds,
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

  private final f_2<AuthenticationService> authenticationServiceProvider;

  /**
   * Arguments are positional and match the field order. Both create overloads pass them in this
   * same order, so any reordering must be repeated in all three places.
   */
  public ReAuthActivity_MembersInjector(f_2<AnalyticsTracker> analyticsTrackerProvider,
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
      f_2<AuthenticationService> authenticationServiceProvider) {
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
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  public static b_2<ReAuthActivity> create(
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
      Provider<AuthenticationService> authenticationServiceProvider) {
    // Every Provider argument goes through g_2.a, and the order must match the constructor's
    // parameter list.
    return new ReAuthActivity_MembersInjector(g_2.a(analyticsTrackerProvider), g_2.a(pinLockerProvider), g_2.a(buildMetaProvider), g_2.a(fontScalePreferencesProvider), g_2.a(vectorLocaleProvider), g_2.a(vectorFeaturesProvider), g_2.a(vectorPreferencesProvider), g_2.a(mdmServiceProvider), g_2.a(vectorConfigurationProvider), g_2.a(debugReceiverProvider), g_2.a(sessionListenerProvider), g_2.a(bugReporterProvider), g_2.a(rageShakeProvider), g_2.a(navigatorProvider), g_2.a(activeSessionHolderProvider), g_2.a(errorFormatterProvider), g_2.a(authenticationServiceProvider));
  }

  public static b_2<ReAuthActivity> create(
      f_2<AnalyticsTracker> analyticsTrackerProvider, f_2<PinLocker> pinLockerProvider,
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
      f_2<AuthenticationService> authenticationServiceProvider) {
    return new ReAuthActivity_MembersInjector(analyticsTrackerProvider, pinLockerProvider, buildMetaProvider, fontScalePreferencesProvider, vectorLocaleProvider, vectorFeaturesProvider, vectorPreferencesProvider, mdmServiceProvider, vectorConfigurationProvider, debugReceiverProvider, sessionListenerProvider, bugReporterProvider, rageShakeProvider, navigatorProvider, activeSessionHolderProvider, errorFormatterProvider, authenticationServiceProvider);
  }

  @Override
  public void injectMembers(ReAuthActivity instance) {
    // Base-activity members are set first, then platform members, then this class's own field.
    // Each provider's get() runs once per call, in this order.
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
    PlatformInjector.setSessionListener(instance, sessionListenerProvider.get());
    PlatformInjector.setBugReporter(instance, bugReporterProvider.get());
    PlatformInjector.setRageShake(instance, rageShakeProvider.get());
    PlatformInjector.setNavigator(instance, navigatorProvider.get());
    PlatformInjector.setActiveSessionHolder(instance, activeSessionHolderProvider.get());
    PlatformInjector.setErrorFormatter(instance, errorFormatterProvider.get());
    injectAuthenticationService(instance, authenticationServiceProvider.get());
  }

  /**
   * The field is assigned directly from this class, so it must not be private.
   */
  public static void injectAuthenticationService(ReAuthActivity instance,
      AuthenticationService authenticationService) {
    instance.authenticationService = authenticationService;
  }
}
