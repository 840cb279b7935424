/*
 * Injects nineteen dependencies into an existing BindThirdActivity. During injectMembers the
 * stored providers are read in a fixed order. The first ten values go through
 * BaseActivityInjector, the next six through PlatformInjector, and the last three (Matrix,
 * DiscoverBridge and WalletBridge) through this class's own static setters. The constructor and
 * both create methods take the providers in exactly that order, so callers must match positions
 * rather than names.
 */
package io.valleria.app.features.bindthird;

import io.valleria.app.core.di.ActiveSessionHolder;

import io.valleria.app.features.configuration.VectorConfiguration;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.debug.DebugReceiver;

import io.valleria.core.error.ErrorFormatter;

import io.valleria.app.core.discover.DiscoverBridge;
import io.valleria.app.core.wallet.WalletBridge;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.base.BaseActivityInjector;
import io.valleria.core.pin.PinLocker;
import io.valleria.core.platform.PlatformInjector;
import io.valleria.core.session.SessionListener;
import io.valleria.core.settings.SettingsProvider;
import io.valleria.core.settings.VectorLocale2;
import io.valleria.core.settings.VectorPreferences;

import io.valleria.chat.api.Matrix;

import io.valleria.core.mdm.MdmService;

import io.valleria.app.features.navigation.Navigator;
import io.valleria.app.features.VectorFeatures;

import io.valleria.app.features.rageshake.BugReporter;
import io.valleria.app.features.rageshake.RageShakeDetector;

import io.valleria.core.resources.BuildMeta;

/**
 * Holds one provider per injected value and nothing else, so an instance can be reused to inject
 * many activities, each receiving whatever the providers return at that time.
 */
public final class BindThirdActivity_MembersInjector implements MembersInjector<BindThirdActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<PinLocker> pinLockerProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  /**
   * Provides SettingsProvider values that are passed to
   * BaseActivityInjector.injectFontScalePreferences, so this type must match that method's
   * parameter.
   */
  private final Provider<SettingsProvider> fontScalePreferencesProvider;

  /**
   * Supplies VectorLocale2 values, which go to BaseActivityInjector.injectVectorLocale.
   */
  private final Provider<VectorLocale2> vectorLocaleProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<MdmService> mdmServiceProvider;

  private final Provider<VectorConfiguration> vectorConfigurationProvider;

  /**
   * Last of the ten providers whose values are handed to BaseActivityInjector; the fields from
   * sessionListenerProvider on are set through PlatformInjector or this class.
   */
  private final Provider<DebugReceiver> debugReceiverProvider;

  private final Provider<SessionListener> sessionListenerProvider;

  private final Provider<BugReporter> bugReporterProvider;

  /**
   * Provides the RageShakeDetector that PlatformInjector.setRageShake receives.
   */
  private final Provider<RageShakeDetector> rageShakeProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  /**
   * matrixProvider, discoverBridgeProvider and walletBridgeProvider are the only three whose
   * values this class writes into activity fields itself.
   */
  private final Provider<Matrix> matrixProvider;

  private final Provider<DiscoverBridge> discoverBridgeProvider;

  private final Provider<WalletBridge> walletBridgeProvider;

  /**
   * Parameter order matches the field order and the order of use in injectMembers. All nineteen
   * providers are stored without a null check, so a null one surfaces as a NullPointerException
   * only when injectMembers calls get on it.
   */
  public BindThirdActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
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
      Provider<ErrorFormatter> errorFormatterProvider, Provider<Matrix> matrixProvider,
      Provider<DiscoverBridge> discoverBridgeProvider,
      Provider<WalletBridge> walletBridgeProvider) {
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
    this.matrixProvider = matrixProvider;
    this.discoverBridgeProvider = discoverBridgeProvider;
    this.walletBridgeProvider = walletBridgeProvider;
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider and keeps the same positions.
   * All nineteen element types differ, so passing two providers in swapped positions fails to
   * compile rather than injecting the wrong object.
   */
  public static MembersInjector<BindThirdActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<PinLocker> pinLockerProvider,
      javax.inject.Provider<BuildMeta> buildMetaProvider,
      javax.inject.Provider<SettingsProvider> fontScalePreferencesProvider,
      javax.inject.Provider<VectorLocale2> vectorLocaleProvider,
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
      javax.inject.Provider<Matrix> matrixProvider,
      javax.inject.Provider<DiscoverBridge> discoverBridgeProvider,
      javax.inject.Provider<WalletBridge> walletBridgeProvider) {
    return new BindThirdActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(pinLockerProvider), Providers.asDaggerProvider(buildMetaProvider), Providers.asDaggerProvider(fontScalePreferencesProvider), Providers.asDaggerProvider(vectorLocaleProvider), Providers.asDaggerProvider(vectorFeaturesProvider), Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(mdmServiceProvider), Providers.asDaggerProvider(vectorConfigurationProvider), Providers.asDaggerProvider(debugReceiverProvider), Providers.asDaggerProvider(sessionListenerProvider), Providers.asDaggerProvider(bugReporterProvider), Providers.asDaggerProvider(rageShakeProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(errorFormatterProvider), Providers.asDaggerProvider(matrixProvider), Providers.asDaggerProvider(discoverBridgeProvider), Providers.asDaggerProvider(walletBridgeProvider));
  }

  /**
   * Dagger-typed overload that stores the providers unchanged, in the same positional order as the
   * constructor.
   */
  public static MembersInjector<BindThirdActivity> create(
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
      Provider<ErrorFormatter> errorFormatterProvider, Provider<Matrix> matrixProvider,
      Provider<DiscoverBridge> discoverBridgeProvider,
      Provider<WalletBridge> walletBridgeProvider) {
    return new BindThirdActivity_MembersInjector(analyticsTrackerProvider, pinLockerProvider, buildMetaProvider, fontScalePreferencesProvider, vectorLocaleProvider, vectorFeaturesProvider, vectorPreferencesProvider, mdmServiceProvider, vectorConfigurationProvider, debugReceiverProvider, sessionListenerProvider, bugReporterProvider, rageShakeProvider, navigatorProvider, activeSessionHolderProvider, errorFormatterProvider, matrixProvider, discoverBridgeProvider, walletBridgeProvider);
  }

  /**
   * Every call reads all nineteen providers again, so injecting a second activity may hand it new
   * or shared objects depending on each provider's scope.
   */
  @Override
  public void injectMembers(BindThirdActivity instance) {
    // Values are requested and assigned one at a time in this order. A provider that throws leaves
    // every later field unset, so the activity would be only partly injected.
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
    // The six PlatformInjector setters cover the session listener, bug reporter, rage shake
    // detector, navigator, active session holder and error formatter, and they run only after all
    // ten base fields are set.
    PlatformInjector.setSessionListener(instance, sessionListenerProvider.get());
    PlatformInjector.setBugReporter(instance, bugReporterProvider.get());
    PlatformInjector.setRageShake(instance, rageShakeProvider.get());
    PlatformInjector.setNavigator(instance, navigatorProvider.get());
    PlatformInjector.setActiveSessionHolder(instance, activeSessionHolderProvider.get());
    PlatformInjector.setErrorFormatter(instance, errorFormatterProvider.get());
    // These three fields belong to BindThirdActivity itself and are written by the static methods
    // below, after every BaseActivityInjector and PlatformInjector value.
    injectMatrix(instance, matrixProvider.get());
    injectDiscoverBridge(instance, discoverBridgeProvider.get());
    injectWalletBridge(instance, walletBridgeProvider.get());
  }

  /**
   * Assigns the field directly, which needs matrix to be reachable from this package;
   * discoverBridge and walletBridge below rely on the same.
   */
  public static void injectMatrix(BindThirdActivity instance, Matrix matrix) {
    instance.matrix = matrix;
  }

  public static void injectDiscoverBridge(BindThirdActivity instance,
      DiscoverBridge discoverBridge) {
    instance.discoverBridge = discoverBridge;
  }

  /**
   * Like the other setters, it overwrites any existing value and stores null as given; it can be
   * called alone to replace just this field.
   */
  public static void injectWalletBridge(BindThirdActivity instance, WalletBridge walletBridge) {
    instance.walletBridge = walletBridge;
  }
}
