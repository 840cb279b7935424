/*
 * Sets the injected fields of a RoomDevToolActivity from seventeen Dagger providers, one per
 * dependency. The create overloads build an injector either from dagger Providers directly or from
 * javax.inject.Providers converted with Providers.asDaggerProvider. Each injectMembers call asks
 * every provider for a value, casts it to the expected type and hands it on. Ten values go through
 * BaseActivityInjector, six through PlatformInjector, and colorProvider is written by this class's
 * own injectColorProvider.
 */
package io.valleria.app.features.devtools;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.configuration.VectorConfiguration;
import io.valleria.core.debug.DebugReceiver;
import io.valleria.app.core.di.ActiveSessionHolder;
import io.valleria.app.features.navigation.Navigator;
import io.valleria.app.features.VectorFeatures;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.base.BaseActivityInjector;
import io.valleria.core.pin.PinLocker;
import io.valleria.core.platform.PlatformInjector;
import io.valleria.core.session.SessionListener;
import io.valleria.core.settings.SettingsProvider;
import io.valleria.core.settings.VectorLocale2;
import io.valleria.core.settings.VectorPreferences;
import io.valleria.core.mdm.MdmService;
import io.valleria.app.features.rageshake.BugReporter;
import io.valleria.app.features.rageshake.RageShakeDetector;
import io.valleria.core.resources.BuildMeta;
import io.valleria.core.resources.ColorProvider;
import io.valleria.core.error.ErrorFormatter;

/**
 * Holds only the providers and resolves nothing until injectMembers runs, so one injector can be
 * used for any number of activity instances.
 */
public final class RoomDevToolActivity_MembersInjector implements MembersInjector {
  /**
   * The fields use the raw Provider type. The value type of each one is fixed only by the matching
   * cast in injectMembers(RoomDevToolActivity).
   */
  private final Provider analyticsTrackerProvider;

  private final Provider pinLockerProvider;

  private final Provider buildMetaProvider;

  /**
   * Despite the name, its value is cast to SettingsProvider and passed to
   * injectFontScalePreferences.
   */
  private final Provider fontScalePreferencesProvider;

  private final Provider vectorLocaleProvider;

  private final Provider vectorFeaturesProvider;

  private final Provider vectorPreferencesProvider;

  private final Provider mdmServiceProvider;

  private final Provider vectorConfigurationProvider;

  private final Provider debugReceiverProvider;

  private final Provider sessionListenerProvider;

  private final Provider bugReporterProvider;

  private final Provider rageShakeProvider;

  private final Provider navigatorProvider;

  private final Provider activeSessionHolderProvider;

  private final Provider errorFormatterProvider;

  /**
   * The only provider whose value is applied by this class rather than by BaseActivityInjector or
   * PlatformInjector.
   */
  private final Provider colorProvider;

  /**
   * Arguments must keep this order. All of them share type dagger Provider, so swapping two still compiles and
   * only fails later, as a ClassCastException in injectMembers.
   */
  public RoomDevToolActivity_MembersInjector(
      Provider analyticsTrackerProvider,
      Provider pinLockerProvider,
      Provider buildMetaProvider,
      Provider fontScalePreferencesProvider,
      Provider vectorLocaleProvider,
      Provider vectorFeaturesProvider,
      Provider vectorPreferencesProvider,
      Provider mdmServiceProvider,
      Provider vectorConfigurationProvider,
      Provider debugReceiverProvider,
      Provider sessionListenerProvider,
      Provider bugReporterProvider,
      Provider rageShakeProvider, Provider navigatorProvider,
      Provider activeSessionHolderProvider,
      Provider errorFormatterProvider,
      Provider colorProvider) {
    // Each argument goes to the field of the same name with no null check, so a null provider only
    // fails, with NullPointerException, when injectMembers calls get on it.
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
   * For callers that already hold dagger Provider instances, which are stored unchanged.
   */
  public static MembersInjector create(
      Provider analyticsTrackerProvider,
      Provider pinLockerProvider, Provider buildMetaProvider,
      Provider fontScalePreferencesProvider,
      Provider vectorLocaleProvider,
      Provider vectorFeaturesProvider,
      Provider vectorPreferencesProvider,
      Provider mdmServiceProvider,
      Provider vectorConfigurationProvider,
      Provider debugReceiverProvider,
      Provider sessionListenerProvider,
      Provider bugReporterProvider, Provider rageShakeProvider,
      Provider navigatorProvider,
      Provider activeSessionHolderProvider,
      Provider errorFormatterProvider, Provider colorProvider) {
    // Forwards every argument unchanged, in constructor order.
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
   * Untyped entry point for MembersInjector. Any instance that is not a RoomDevToolActivity throws
   * ClassCastException here.
   */
  public void injectMembers(Object instance) {
    injectMembers((RoomDevToolActivity) instance);
  }

  /**
   * Overload taking javax.inject.Provider. Each one is passed through Providers.asDaggerProvider before it is stored,
   * and the argument order is the same as in the constructor.
   */
  public static MembersInjector create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<PinLocker> pinLockerProvider, javax.inject.Provider<BuildMeta> buildMetaProvider,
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
      javax.inject.Provider<ErrorFormatter> errorFormatterProvider, javax.inject.Provider<ColorProvider> colorProvider) {
    // Each wrapped provider fills the constructor slot of the same name; colorProvider comes last,
    // as in the constructor.
    return new RoomDevToolActivity_MembersInjector(
        Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(pinLockerProvider),
        Providers.asDaggerProvider(buildMetaProvider),
        Providers.asDaggerProvider(fontScalePreferencesProvider),
        Providers.asDaggerProvider(vectorLocaleProvider), Providers.asDaggerProvider(vectorFeaturesProvider),
        Providers.asDaggerProvider(vectorPreferencesProvider),
        Providers.asDaggerProvider(mdmServiceProvider),
        Providers.asDaggerProvider(vectorConfigurationProvider),
        Providers.asDaggerProvider(debugReceiverProvider),
        Providers.asDaggerProvider(sessionListenerProvider), Providers.asDaggerProvider(bugReporterProvider),
        Providers.asDaggerProvider(rageShakeProvider), Providers.asDaggerProvider(navigatorProvider),
        Providers.asDaggerProvider(activeSessionHolderProvider),
        Providers.asDaggerProvider(errorFormatterProvider), Providers.asDaggerProvider(colorProvider));
  }

  /**
   * get is called on every provider on every injection, and whether that returns a fresh or a
   * shared object depends on how each provider is bound. Steps run top to bottom, so if one
   * provider throws, every field after it stays unset.
   */
  public void injectMembers(RoomDevToolActivity instance) {
    // The first ten values are handed to BaseActivityInjector setters. A provider that returns the
    // wrong type throws ClassCastException at the cast, before its setter runs.
    BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) analyticsTrackerProvider.get());
    BaseActivityInjector.injectPinLocker(instance, (PinLocker) pinLockerProvider.get());
    BaseActivityInjector.injectBuildMeta(instance, (BuildMeta) buildMetaProvider.get());
    BaseActivityInjector.injectFontScalePreferences(instance, (SettingsProvider) fontScalePreferencesProvider.get());
    BaseActivityInjector.injectVectorLocale(instance, (VectorLocale2) vectorLocaleProvider.get());
    BaseActivityInjector.injectVectorFeatures(instance, (VectorFeatures) vectorFeaturesProvider.get());
    BaseActivityInjector.injectVectorPreferences(instance, (VectorPreferences) vectorPreferencesProvider.get());
    BaseActivityInjector.injectMdmService(instance, (MdmService) mdmServiceProvider.get());
    BaseActivityInjector.injectVectorConfiguration(instance, (VectorConfiguration) vectorConfigurationProvider.get());
    BaseActivityInjector.injectDebugReceiver(instance, (DebugReceiver) debugReceiverProvider.get());
    // From this line on, values go through PlatformInjector setters rather than
    // BaseActivityInjector ones.
    PlatformInjector.setSessionListener(instance, (SessionListener) sessionListenerProvider.get());
    PlatformInjector.setBugReporter(instance, (BugReporter) bugReporterProvider.get());
    PlatformInjector.setRageShake(instance, (RageShakeDetector) rageShakeProvider.get());
    PlatformInjector.setNavigator(instance, (Navigator) navigatorProvider.get());
    PlatformInjector.setActiveSessionHolder(instance, (ActiveSessionHolder) activeSessionHolderProvider.get());
    PlatformInjector.setErrorFormatter(instance, (ErrorFormatter) errorFormatterProvider.get());
    // The last step, and the only field this class assigns itself.
    injectColorProvider(instance, (ColorProvider) colorProvider.get());
  }

  /**
   * Writes the field directly, so RoomDevToolActivity.colorProvider must be non-private. No null
   * check is made.
   */
  public static void injectColorProvider(RoomDevToolActivity instance, ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }
}
