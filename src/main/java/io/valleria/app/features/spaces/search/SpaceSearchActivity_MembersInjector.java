/*
 * Fills SpaceSearchActivity's injected fields from seventeen Dagger providers. The constructor
 * only stores the providers. Each injectMembers call asks every provider for a value at that
 * moment and hands it to a setter, so the scope of each bound type decides whether instances are
 * shared. Ten values go through BaseActivityInjector and six through PlatformInjector. The
 * permalink handler is written directly onto the activity's field. The two create overloads differ
 * only in whether javax.inject providers are adapted first.
 */
package io.valleria.app.features.spaces.search;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.configuration.VectorConfiguration;
import io.valleria.core.debug.DebugReceiver;
import io.valleria.app.core.di.ActiveSessionHolder;
import io.valleria.core.error.ErrorFormatter;
import io.valleria.app.features.permalink.PermalinkHandler;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.base.BaseActivityInjector;
import io.valleria.core.pin.PinLocker;
import io.valleria.core.platform.PlatformInjector;
import io.valleria.core.session.SessionListener;
import io.valleria.core.settings.SettingsProvider;
import io.valleria.core.settings.VectorLocale2;
import io.valleria.core.settings.VectorPreferences;
import io.valleria.core.mdm.MdmService;
import io.valleria.app.features.navigation.Navigator;
import io.valleria.app.features.VectorFeatures;

import io.valleria.app.features.rageshake.BugReporter;
import io.valleria.app.features.rageshake.RageShakeDetector;

import io.valleria.core.resources.BuildMeta;

public final class SpaceSearchActivity_MembersInjector implements MembersInjector<SpaceSearchActivity> {
  /**
   * Every provider field is final and assigned once in the constructor. Values are fetched only
   * when injectMembers runs.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<PinLocker> pinLockerProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  /**
   * The bound type is SettingsProvider, yet this provider feeds the font-scale setter in
   * injectMembers.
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

  private final Provider<PermalinkHandler> permalinkHandlerProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until an activity is
   * injected.
   */
  public SpaceSearchActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PinLocker> pinLockerProvider, Provider<BuildMeta> buildMetaProvider,
      Provider<SettingsProvider> fontScalePreferencesProvider,
      Provider<VectorLocale2> vectorLocaleProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<MdmService> mdmServiceProvider,
      Provider<VectorConfiguration> vectorConfigurationProvider,
      Provider<DebugReceiver> debugReceiverProvider,
      Provider<SessionListener> sessionListenerProvider,
      Provider<BugReporter> bugReporterProvider,
      Provider<RageShakeDetector> rageShakeProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<PermalinkHandler> permalinkHandlerProvider) {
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
   * Overload for javax.inject providers. Each one is wrapped with Providers.asDaggerProvider and
   * passed to the constructor in the same order.
   */
  public static MembersInjector<SpaceSearchActivity> create(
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
      javax.inject.Provider<Navigator> navigatorProvider, javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider,
      javax.inject.Provider<ErrorFormatter> errorFormatterProvider,
      javax.inject.Provider<PermalinkHandler> permalinkHandlerProvider) {
    return new SpaceSearchActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(pinLockerProvider), Providers.asDaggerProvider(buildMetaProvider), Providers.asDaggerProvider(fontScalePreferencesProvider), Providers.asDaggerProvider(vectorLocaleProvider), Providers.asDaggerProvider(vectorFeaturesProvider), Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(mdmServiceProvider), Providers.asDaggerProvider(vectorConfigurationProvider), Providers.asDaggerProvider(debugReceiverProvider), Providers.asDaggerProvider(sessionListenerProvider), Providers.asDaggerProvider(bugReporterProvider), Providers.asDaggerProvider(rageShakeProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(errorFormatterProvider), Providers.asDaggerProvider(permalinkHandlerProvider));
  }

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
      Provider<BugReporter> bugReporterProvider,
      Provider<RageShakeDetector> rageShakeProvider, Provider<Navigator> navigatorProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<PermalinkHandler> permalinkHandlerProvider) {
    // Passes the Dagger providers through unchanged and in constructor order.
    return new SpaceSearchActivity_MembersInjector(analyticsTrackerProvider, pinLockerProvider, buildMetaProvider, fontScalePreferencesProvider, vectorLocaleProvider, vectorFeaturesProvider, vectorPreferencesProvider, mdmServiceProvider, vectorConfigurationProvider, debugReceiverProvider, sessionListenerProvider, bugReporterProvider, rageShakeProvider, navigatorProvider, activeSessionHolderProvider, errorFormatterProvider, permalinkHandlerProvider);
  }

  @Override
  public void injectMembers(SpaceSearchActivity instance) {
    // Values are fetched in the order written: base-activity values, then platform values, then
    // the permalink handler. If one provider throws, fields set earlier in this method stay
    // assigned and later ones stay unset.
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
    // From here on, values go through PlatformInjector instead of BaseActivityInjector.
    PlatformInjector.setSessionListener(instance, sessionListenerProvider.get());
    PlatformInjector.setBugReporter(instance, bugReporterProvider.get());
    PlatformInjector.setRageShake(instance, rageShakeProvider.get());
    PlatformInjector.setNavigator(instance, navigatorProvider.get());
    PlatformInjector.setActiveSessionHolder(instance, activeSessionHolderProvider.get());
    PlatformInjector.setErrorFormatter(instance, errorFormatterProvider.get());
    // Goes through the static helper below, which other code can also call to set the same field.
    injectPermalinkHandler(instance, permalinkHandlerProvider.get());
  }

  /**
   * Assigns the field directly, so permalinkHandler must not be private and must be reachable from
   * this package.
   */
  public static void injectPermalinkHandler(SpaceSearchActivity instance,
      PermalinkHandler permalinkHandler) {
    instance.permalinkHandler = permalinkHandler;
  }
}
