/*
 * Fills a DiscoverRouterActivity's injected fields from providers held since construction. No
 * provider is asked for a value until injectMembers runs. injectMembers then hands each value to
 * BaseActivityInjector, PlatformInjector or the local injectDiscoverBridge in a fixed order. Both
 * create factories build the same injector: one takes dagger.internal providers, and the other
 * takes javax.inject providers, which it wraps first.
 */
package io.valleria.app.features.home.expo;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.discover.DiscoverBridge;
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

import io.valleria.core.resources.BuildMeta;

import io.valleria.app.features.navigation.Navigator;
import io.valleria.app.features.VectorFeatures;

import io.valleria.core.mdm.MdmService;

import io.valleria.app.features.configuration.VectorConfiguration;

import io.valleria.core.debug.DebugReceiver;

import io.valleria.app.core.di.ActiveSessionHolder;

import io.valleria.core.error.ErrorFormatter;

/**
 * Fills seventeen fields on DiscoverRouterActivity. Ten are set through
 * BaseActivityInjector, six through PlatformInjector, and discoverBridge
 * is assigned here.
 */
public final class DiscoverRouterActivity_MembersInjector implements MembersInjector<DiscoverRouterActivity> {

  /**
   * Providers are kept rather than values, so nothing is resolved at construction. None of these
   * fields changes after the constructor assigns it.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<PinLocker> pinLockerProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  /**
   * Typed as a SettingsProvider despite its name. Its value reaches the activity through
   * BaseActivityInjector.injectFontScalePreferences.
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

  /**
   * Supplies the RageShakeDetector that is handed to PlatformInjector.setRageShake.
   */
  private final Provider<RageShakeDetector> rageShakeProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  /**
   * The only provider whose value this class stores itself, through injectDiscoverBridge. Every
   * other value goes through the shared injector helpers.
   */
  private final Provider<DiscoverBridge> discoverBridgeProvider;

  /**
   * Both create factories pass their arguments positionally, so this parameter order must match
   * theirs. Each parameter has a distinct element type, so a swapped pair fails to compile rather
   * than silently crossing values.
   */
  public DiscoverRouterActivity_MembersInjector(
      final Provider<AnalyticsTracker> analyticsTrackerProvider,
      final Provider<PinLocker> pinLockerProvider,
      final Provider<BuildMeta> buildMetaProvider,
      final Provider<SettingsProvider> fontScalePreferencesProvider,
      final Provider<VectorLocale2> vectorLocaleProvider,
      final Provider<VectorFeatures> vectorFeaturesProvider,
      final Provider<VectorPreferences> vectorPreferencesProvider,
      final Provider<MdmService> mdmServiceProvider,
      final Provider<VectorConfiguration> vectorConfigurationProvider,
      final Provider<DebugReceiver> debugReceiverProvider,
      final Provider<SessionListener> sessionListenerProvider,
      final Provider<BugReporter> bugReporterProvider,
      final Provider<RageShakeDetector> rageShakeProvider,
      final Provider<Navigator> navigatorProvider,
      final Provider<ActiveSessionHolder> activeSessionHolderProvider,
      final Provider<ErrorFormatter> errorFormatterProvider,
      final Provider<DiscoverBridge> discoverBridgeProvider) {
    // Only assignments happen here. No provider's get() runs, so building the injector does not
    // resolve any dependency.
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
    this.discoverBridgeProvider = discoverBridgeProvider;
  }

  /**
   * Calls get() exactly once on each held provider per invocation. Whether two activities share an
   * instance therefore depends on how each provider is scoped, not on this class. If any get()
   * throws, the fields already assigned stay set and the later ones remain untouched.
   */
  public void injectMembers(final DiscoverRouterActivity instance) {
    // The same instance receives every value, so each of these helpers must accept a
    // DiscoverRouterActivity or one of its supertypes.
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
    // PlatformInjector's setters are called the same way, with one provider value each.
    PlatformInjector.setSessionListener(instance, sessionListenerProvider.get());
    PlatformInjector.setBugReporter(instance, bugReporterProvider.get());
    PlatformInjector.setRageShake(instance, rageShakeProvider.get());
    PlatformInjector.setNavigator(instance, navigatorProvider.get());
    PlatformInjector.setActiveSessionHolder(instance, activeSessionHolderProvider.get());
    PlatformInjector.setErrorFormatter(instance, errorFormatterProvider.get());
    // Runs last, after every inherited field has been filled. The helper is public and static, so
    // this single-field store can also be used without constructing an injector.
    DiscoverRouterActivity_MembersInjector.injectDiscoverBridge(instance, discoverBridgeProvider.get());
  }

  /**
   * For callers that already hold dagger.internal providers. It forwards them unchanged, and in
   * the same order, to the constructor.
   */
  public static MembersInjector<DiscoverRouterActivity> create(
      final Provider<AnalyticsTracker> analyticsTrackerProvider,
      final Provider<PinLocker> pinLockerProvider,
      final Provider<BuildMeta> buildMetaProvider,
      final Provider<SettingsProvider> fontScalePreferencesProvider,
      final Provider<VectorLocale2> vectorLocaleProvider,
      final Provider<VectorFeatures> vectorFeaturesProvider,
      final Provider<VectorPreferences> vectorPreferencesProvider,
      final Provider<MdmService> mdmServiceProvider,
      final Provider<VectorConfiguration> vectorConfigurationProvider,
      final Provider<DebugReceiver> debugReceiverProvider,
      final Provider<SessionListener> sessionListenerProvider,
      final Provider<BugReporter> bugReporterProvider,
      final Provider<RageShakeDetector> rageShakeProvider,
      final Provider<Navigator> navigatorProvider,
      final Provider<ActiveSessionHolder> activeSessionHolderProvider,
      final Provider<ErrorFormatter> errorFormatterProvider,
      final Provider<DiscoverBridge> discoverBridgeProvider) {
    // The argument list mirrors the constructor's parameter list one to one.
    return new DiscoverRouterActivity_MembersInjector(analyticsTrackerProvider, pinLockerProvider, buildMetaProvider, fontScalePreferencesProvider, vectorLocaleProvider, vectorFeaturesProvider, vectorPreferencesProvider, mdmServiceProvider, vectorConfigurationProvider, debugReceiverProvider, sessionListenerProvider, bugReporterProvider, rageShakeProvider, navigatorProvider, activeSessionHolderProvider, errorFormatterProvider, discoverBridgeProvider);
  }

  /**
   * For callers holding javax.inject providers. Each argument is wrapped by
   * Providers.asDaggerProvider before construction, so injectMembers works the same whichever
   * factory built the injector.
   */
  public static MembersInjector<DiscoverRouterActivity> create(
      final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      final javax.inject.Provider<PinLocker> pinLockerProvider,
      final javax.inject.Provider<BuildMeta> buildMetaProvider,
      final javax.inject.Provider<SettingsProvider> fontScalePreferencesProvider,
      final javax.inject.Provider<VectorLocale2> vectorLocaleProvider,
      final javax.inject.Provider<VectorFeatures> vectorFeaturesProvider,
      final javax.inject.Provider<VectorPreferences> vectorPreferencesProvider,
      final javax.inject.Provider<MdmService> mdmServiceProvider,
      final javax.inject.Provider<VectorConfiguration> vectorConfigurationProvider,
      final javax.inject.Provider<DebugReceiver> debugReceiverProvider,
      final javax.inject.Provider<SessionListener> sessionListenerProvider,
      final javax.inject.Provider<BugReporter> bugReporterProvider,
      final javax.inject.Provider<RageShakeDetector> rageShakeProvider,
      final javax.inject.Provider<Navigator> navigatorProvider,
      final javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider,
      final javax.inject.Provider<ErrorFormatter> errorFormatterProvider,
      final javax.inject.Provider<DiscoverBridge> discoverBridgeProvider) {
    // Wrapping happens once here, not on each injection, so a later injectMembers call costs only
    // the get() calls.
    return new DiscoverRouterActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(pinLockerProvider), Providers.asDaggerProvider(buildMetaProvider), Providers.asDaggerProvider(fontScalePreferencesProvider), Providers.asDaggerProvider(vectorLocaleProvider), Providers.asDaggerProvider(vectorFeaturesProvider), Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(mdmServiceProvider), Providers.asDaggerProvider(vectorConfigurationProvider), Providers.asDaggerProvider(debugReceiverProvider), Providers.asDaggerProvider(sessionListenerProvider), Providers.asDaggerProvider(bugReporterProvider), Providers.asDaggerProvider(rageShakeProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(errorFormatterProvider), Providers.asDaggerProvider(discoverBridgeProvider));
  }

  /**
   * Stores the given value without any null check. Because it writes the field directly,
   * discoverBridge must be accessible from this class, which rules out private.
   */
  public static void injectDiscoverBridge(final DiscoverRouterActivity instance,
      final DiscoverBridge discoverBridge) {
    instance.discoverBridge = discoverBridge;
  }

}
