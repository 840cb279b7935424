/*
 * Fills the dependencies of a VectorSettingsActivity from seventeen providers. The providers are
 * stored at construction, either as given or adapted from plain javax.inject providers by the
 * first create overload, and nothing is fetched until injectMembers runs. injectMembers calls get
 * on each provider once and hands each value to a setter. Ten go through BaseActivityInjector and
 * six through PlatformInjector. The session is written straight into the activity's own field by
 * injectSession.
 */
package io.valleria.app.features.settings;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.base.BaseActivityInjector;
import io.valleria.core.pin.PinLocker;
import io.valleria.core.platform.PlatformInjector;
import io.valleria.core.session.SessionListener;
import io.valleria.core.settings.SettingsProvider;
import io.valleria.core.settings.VectorLocale2;
import io.valleria.core.settings.VectorPreferences;

import io.valleria.app.features.rageshake.BugReporter;
import io.valleria.app.features.rageshake.RageShakeDetector;

import io.valleria.app.features.navigation.Navigator;
import io.valleria.app.features.VectorFeatures;

import io.valleria.core.resources.BuildMeta;
import io.valleria.core.mdm.MdmService;
import io.valleria.app.features.configuration.VectorConfiguration;
import io.valleria.core.debug.DebugReceiver;
import io.valleria.app.core.di.ActiveSessionHolder;
import io.valleria.core.error.ErrorFormatter;

public final class VectorSettingsActivity_MembersInjector implements MembersInjector<VectorSettingsActivity> {
  /**
   * Every provider field is final and read lazily. Whether get returns a fresh object or a shared
   * one depends on how the binding is scoped, not on this class.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<PinLocker> pinLockerProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  /**
   * The SettingsProvider value reaches the activity through injectFontScalePreferences, so this
   * field is named after that setter rather than after its type.
   */
  private final Provider<SettingsProvider> fontScalePreferencesProvider;

  private final Provider<VectorLocale2> vectorLocaleProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<MdmService> mdmServiceProvider;

  private final Provider<VectorConfiguration> vectorConfigurationProvider;

  private final Provider<DebugReceiver> debugReceiverProvider;

  private final Provider<SessionListener> sessionListenerProvider;

  private final Provider<BugReporter> bugReporterProvider;

  private final Provider<RageShakeDetector> rageShakeProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<Session> sessionProvider;

  /**
   * This parameter order is the contract for both create overloads and for whatever builds this
   * injector. All seventeen Provider types differ, so swapping two arguments fails to compile
   * instead of wiring the wrong object.
   */
  public VectorSettingsActivity_MembersInjector(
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
      Provider<ErrorFormatter> errorFormatterProvider, Provider<Session> sessionProvider) {
    // Only assignments happen here. No provider is called, so building the injector creates none
    // of the objects it will later supply.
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
   * Overload for plain javax.inject providers. Each one is adapted to dagger Provider and passed in the
   * same order as the constructor's parameters.
   */
  public static MembersInjector<VectorSettingsActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider, javax.inject.Provider<PinLocker> pinLockerProvider,
      javax.inject.Provider<BuildMeta> buildMetaProvider,
      javax.inject.Provider<SettingsProvider> fontScalePreferencesProvider,
      javax.inject.Provider<VectorLocale2> vectorLocaleProvider,
      javax.inject.Provider<VectorFeatures> vectorFeaturesProvider,
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider,
      javax.inject.Provider<MdmService> mdmServiceProvider,
      javax.inject.Provider<VectorConfiguration> vectorConfigurationProvider,
      javax.inject.Provider<DebugReceiver> debugReceiverProvider,
      javax.inject.Provider<SessionListener> sessionListenerProvider, javax.inject.Provider<BugReporter> bugReporterProvider,
      javax.inject.Provider<RageShakeDetector> rageShakeProvider, javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider,
      javax.inject.Provider<ErrorFormatter> errorFormatterProvider, javax.inject.Provider<Session> sessionProvider) {
    // Wraps each of the seventeen arguments with Providers.asDaggerProvider, keeping the
    // constructor's order. For example, the fourth argument, the SettingsProvider one, becomes
    // fontScalePreferencesProvider.
    return new VectorSettingsActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(pinLockerProvider), Providers.asDaggerProvider(buildMetaProvider), Providers.asDaggerProvider(fontScalePreferencesProvider), Providers.asDaggerProvider(vectorLocaleProvider), Providers.asDaggerProvider(vectorFeaturesProvider), Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(mdmServiceProvider), Providers.asDaggerProvider(vectorConfigurationProvider), Providers.asDaggerProvider(debugReceiverProvider), Providers.asDaggerProvider(sessionListenerProvider), Providers.asDaggerProvider(bugReporterProvider), Providers.asDaggerProvider(rageShakeProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(errorFormatterProvider), Providers.asDaggerProvider(sessionProvider));
  }

  /**
   * Overload for callers that already hold dagger Provider instances. These are passed through without
   * adapting.
   */
  public static MembersInjector<VectorSettingsActivity> create(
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
      Provider<ErrorFormatter> errorFormatterProvider, Provider<Session> sessionProvider) {
    // Passes the same seventeen references straight through, so the injector reads from exactly
    // the providers given.
    return new VectorSettingsActivity_MembersInjector(analyticsTrackerProvider, pinLockerProvider, buildMetaProvider, fontScalePreferencesProvider, vectorLocaleProvider, vectorFeaturesProvider, vectorPreferencesProvider, mdmServiceProvider, vectorConfigurationProvider, debugReceiverProvider, sessionListenerProvider, bugReporterProvider, rageShakeProvider, navigatorProvider, activeSessionHolderProvider, errorFormatterProvider, sessionProvider);
  }

  /**
   * Can run more than once on the same activity. Each call fetches new values from every provider
   * and overwrites the fields set by the previous call.
   */
  @Override
  public void injectMembers(VectorSettingsActivity instance) {
    // Each get runs here, at injection time. If one throws, the steps below it never run and those
    // fields stay unset.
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
    // From here on, the setters belong to PlatformInjector. They run after all ten
    // BaseActivityInjector steps, in the order written.
    PlatformInjector.setSessionListener(instance, sessionListenerProvider.get());
    PlatformInjector.setBugReporter(instance, bugReporterProvider.get());
    PlatformInjector.setRageShake(instance, rageShakeProvider.get());
    PlatformInjector.setNavigator(instance, navigatorProvider.get());
    PlatformInjector.setActiveSessionHolder(instance, activeSessionHolderProvider.get());
    PlatformInjector.setErrorFormatter(instance, errorFormatterProvider.get());
    // The session is the only value set by this class's own helper, and it is set last.
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Static so that code holding a Session can set it without building the full injector. It writes
   * the field directly, so the activity must keep that field non-private for this package to reach
   * it.
   */
  public static void injectSession(VectorSettingsActivity instance, Session session) {
    instance.session = session;
  }
}
