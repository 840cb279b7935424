package io.valleria.app.features.devtools;

import Fi.f_2;
import Fi.g_2;

import config.VectorConfiguration;
import debug.DebugReceiver;
import di.ActiveSessionHolder;
import app.ids.Navigator;
import app.ids.VectorFeatures;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.base.BaseActivityInjector;
import io.valleria.core.pin.PinLocker;
import io.valleria.core.platform.PlatformInjector;
import io.valleria.core.session.SessionListener;
import io.valleria.core.settings.SettingsProvider;
import io.valleria.core.settings.VectorLocale2;
import io.valleria.core.settings.VectorPreferences;
import mdm.MdmService;
import rageshake.BugReporter;
import rageshake.RageShakeDetector;
import resources.BuildMeta;
import resources.ColorProvider;
import util.ErrorFormatter;

import javax.inject.Provider;

import ui.b_2;

/**
 * Fills seventeen members of RoomDevToolActivity. Sixteen are set through BaseActivityInjector and
 * PlatformInjector, and one is its own colorProvider field.
 */
public final class RoomDevToolActivity_MembersInjector implements b_2 {
  private final f_2 analyticsTrackerProvider;

  private final f_2 pinLockerProvider;

  private final f_2 buildMetaProvider;

  private final f_2 fontScalePreferencesProvider;

  private final f_2 vectorLocaleProvider;

  private final f_2 vectorFeaturesProvider;

  private final f_2 vectorPreferencesProvider;

  private final f_2 mdmServiceProvider;

  private final f_2 vectorConfigurationProvider;

  private final f_2 debugReceiverProvider;

  private final f_2 sessionListenerProvider;

  private final f_2 bugReporterProvider;

  private final f_2 rageShakeProvider;

  private final f_2 navigatorProvider;

  private final f_2 activeSessionHolderProvider;

  private final f_2 errorFormatterProvider;

  private final f_2 colorProvider;

  /**
   * Arguments must keep this order. All of them share type f_2, so swapping two still compiles and
   * only fails later, as a ClassCastException in injectMembers.
   */
  public RoomDevToolActivity_MembersInjector(
      f_2 analyticsTrackerProvider,
      f_2 pinLockerProvider,
      f_2 buildMetaProvider,
      f_2 fontScalePreferencesProvider,
      f_2 vectorLocaleProvider,
      f_2 vectorFeaturesProvider,
      f_2 vectorPreferencesProvider,
      f_2 mdmServiceProvider,
      f_2 vectorConfigurationProvider,
      f_2 debugReceiverProvider,
      f_2 sessionListenerProvider,
      f_2 bugReporterProvider,
      f_2 rageShakeProvider, f_2 navigatorProvider,
      f_2 activeSessionHolderProvider,
      f_2 errorFormatterProvider,
      f_2 colorProvider) {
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
    this.colorProvider = colorProvider;
  }

  /**
   * For callers that already hold f_2 instances, which are stored unchanged.
   */
  public static b_2 create(
      f_2 analyticsTrackerProvider,
      f_2 pinLockerProvider, f_2 buildMetaProvider,
      f_2 fontScalePreferencesProvider,
      f_2 vectorLocaleProvider,
      f_2 vectorFeaturesProvider,
      f_2 vectorPreferencesProvider,
      f_2 mdmServiceProvider,
      f_2 vectorConfigurationProvider,
      f_2 debugReceiverProvider,
      f_2 sessionListenerProvider,
      f_2 bugReporterProvider, f_2 rageShakeProvider,
      f_2 navigatorProvider,
      f_2 activeSessionHolderProvider,
      f_2 errorFormatterProvider, f_2 colorProvider) {
    return new RoomDevToolActivity_MembersInjector(
        analyticsTrackerProvider, pinLockerProvider,
        buildMetaProvider,
        fontScalePreferencesProvider,
        vectorLocaleProvider, vectorFeaturesProvider,
        vectorPreferencesProvider,
        mdmServiceProvider,
        vectorConfigurationProvider,
        debugReceiverProvider,
        sessionListenerProvider, bugReporterProvider,
        rageShakeProvider, navigatorProvider,
        activeSessionHolderProvider,
        errorFormatterProvider, colorProvider);
  }

  /**
   * Untyped entry point for b_2. Any instance that is not a RoomDevToolActivity throws
   * ClassCastException here.
   */
  public void injectMembers(Object instance) {
    injectMembers((RoomDevToolActivity) instance);
  }

  /**
   * Overload taking javax.inject.Provider. Each one is passed through g_2.a before it is stored,
   * and the argument order is the same as in the constructor.
   */
  public static b_2 create(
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
      Provider<ErrorFormatter> errorFormatterProvider, Provider<ColorProvider> colorProvider) {
    return new RoomDevToolActivity_MembersInjector(
        g_2.a(analyticsTrackerProvider), g_2.a(pinLockerProvider),
        g_2.a(buildMetaProvider),
        g_2.a(fontScalePreferencesProvider),
        g_2.a(vectorLocaleProvider), g_2.a(vectorFeaturesProvider),
        g_2.a(vectorPreferencesProvider),
        g_2.a(mdmServiceProvider),
        g_2.a(vectorConfigurationProvider),
        g_2.a(debugReceiverProvider),
        g_2.a(sessionListenerProvider), g_2.a(bugReporterProvider),
        g_2.a(rageShakeProvider), g_2.a(navigatorProvider),
        g_2.a(activeSessionHolderProvider),
        g_2.a(errorFormatterProvider), g_2.a(colorProvider));
  }

  /**
   * Every provider's get is called once per injection, in this order: base-activity members first,
   * then platform members, then colorProvider.
   */
  public void injectMembers(RoomDevToolActivity instance) {
    BaseActivityInjector.setAnalyticsTracker(instance, (AnalyticsTracker) analyticsTrackerProvider.get());
    BaseActivityInjector.setPinLocker(instance, (PinLocker) pinLockerProvider.get());
    BaseActivityInjector.setBuildMeta(instance, (BuildMeta) buildMetaProvider.get());
    // This provider yields a SettingsProvider even though it is named for font scale preferences.
    // The cast must match the type bound in the Provider overload of create.
    BaseActivityInjector.setFontScalePreferences(instance, (SettingsProvider) fontScalePreferencesProvider.get());
    BaseActivityInjector.setVectorLocale(instance, (VectorLocale2) vectorLocaleProvider.get());
    BaseActivityInjector.setVectorFeatures(instance, (VectorFeatures) vectorFeaturesProvider.get());
    BaseActivityInjector.setVectorPreferences(instance, (VectorPreferences) vectorPreferencesProvider.get());
    BaseActivityInjector.injectMdmService(instance, (MdmService) mdmServiceProvider.get());
    BaseActivityInjector.setVectorConfiguration(instance, (VectorConfiguration) vectorConfigurationProvider.get());
    BaseActivityInjector.setDebugReceiver(instance, (DebugReceiver) debugReceiverProvider.get());
    PlatformInjector.setSessionListener(instance, (SessionListener) sessionListenerProvider.get());
    PlatformInjector.setBugReporter(instance, (BugReporter) bugReporterProvider.get());
    PlatformInjector.setRageShake(instance, (RageShakeDetector) rageShakeProvider.get());
    PlatformInjector.setNavigator(instance, (Navigator) navigatorProvider.get());
    PlatformInjector.setActiveSessionHolder(instance, (ActiveSessionHolder) activeSessionHolderProvider.get());
    PlatformInjector.setErrorFormatter(instance, (ErrorFormatter) errorFormatterProvider.get());
    injectColorProvider(instance, (ColorProvider) colorProvider.get());
  }

  /**
   * Writes the field directly, so RoomDevToolActivity.colorProvider must stay visible to this
   * package.
   */
  public static void injectColorProvider(RoomDevToolActivity instance, ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }
}
