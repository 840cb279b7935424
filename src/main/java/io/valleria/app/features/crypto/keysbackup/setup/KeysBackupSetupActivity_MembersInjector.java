/*
 * Sets the injectable fields of a KeysBackupSetupActivity from seventeen providers. injectMembers
 * reads each provider once per call and passes the value to a setter: the first ten go to
 * BaseActivityInjector, the next six to PlatformInjector, and the last, a KeysExporter, is written
 * straight to the activity's keysExporter field by injectKeysExporter. The constructor and both
 * create methods only store providers, so nothing is fetched until injectMembers runs; the
 * javax.inject create overload adapts every provider to Dagger's type first.
 */
package io.valleria.app.features.crypto.keysbackup.setup;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.crypto.keys.KeysExporter;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.pin.PinLocker;
import io.valleria.core.session.SessionListener;
import io.valleria.core.settings.SettingsProvider;
import io.valleria.core.settings.VectorLocale2;
import io.valleria.core.settings.VectorPreferences;

import io.valleria.app.features.rageshake.BugReporter;
import io.valleria.app.features.rageshake.RageShakeDetector;

import io.valleria.app.features.navigation.Navigator;
import io.valleria.app.features.VectorFeatures;

import io.valleria.app.core.di.ActiveSessionHolder;
import io.valleria.core.error.ErrorFormatter;
import io.valleria.core.debug.DebugReceiver;
import io.valleria.core.mdm.MdmService;
import io.valleria.app.features.configuration.VectorConfiguration;
import io.valleria.core.resources.BuildMeta;

public final class KeysBackupSetupActivity_MembersInjector implements MembersInjector<KeysBackupSetupActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<PinLocker> pinLockerProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  /**
   * Supplies a SettingsProvider, which injectMembers hands to
   * BaseActivityInjector.injectFontScalePreferences.
   */
  private final Provider<SettingsProvider> fontScalePreferencesProvider;

  private final Provider<VectorLocale2> vectorLocaleProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  /**
   * Supplies the VectorPreferences passed to BaseActivityInjector.injectVectorPreferences.
   */
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<MdmService> mdmServiceProvider;

  private final Provider<VectorConfiguration> vectorConfigurationProvider;

  private final Provider<DebugReceiver> debugReceiverProvider;

  private final Provider<SessionListener> sessionListenerProvider;

  private final Provider<BugReporter> bugReporterProvider;

  /**
   * Supplies the RageShakeDetector that PlatformInjector.setRageShake receives.
   */
  private final Provider<RageShakeDetector> rageShakeProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Supplies the ActiveSessionHolder given to PlatformInjector.setActiveSessionHolder.
   */
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  /**
   * Supplies the KeysExporter, the one value this class assigns to the activity with its own
   * method rather than through a shared injector.
   */
  private final Provider<KeysExporter> keysExporterProvider;

  public KeysBackupSetupActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PinLocker> pinLockerProvider, Provider<BuildMeta> buildMetaProvider,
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
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<KeysExporter> keysExporterProvider) {
    // Only stores the providers; none of them is called here, so building the injector creates no
    // dependencies.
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
    this.keysExporterProvider = keysExporterProvider;
  }

  public static MembersInjector<KeysBackupSetupActivity> create(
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
      javax.inject.Provider<KeysExporter> keysExporterProvider) {
    // Adapts each javax.inject provider with Providers.asDaggerProvider, keeping constructor
    // order, before building the injector.
    return new KeysBackupSetupActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(pinLockerProvider), Providers.asDaggerProvider(buildMetaProvider), Providers.asDaggerProvider(fontScalePreferencesProvider), Providers.asDaggerProvider(vectorLocaleProvider), Providers.asDaggerProvider(vectorFeaturesProvider), Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(mdmServiceProvider), Providers.asDaggerProvider(vectorConfigurationProvider), Providers.asDaggerProvider(debugReceiverProvider), Providers.asDaggerProvider(sessionListenerProvider), Providers.asDaggerProvider(bugReporterProvider), Providers.asDaggerProvider(rageShakeProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(errorFormatterProvider), Providers.asDaggerProvider(keysExporterProvider));
  }

  public static MembersInjector<KeysBackupSetupActivity> create(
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
      Provider<KeysExporter> keysExporterProvider) {
    // Dagger providers are passed to the constructor as they are, with no adapting.
    return new KeysBackupSetupActivity_MembersInjector(analyticsTrackerProvider, pinLockerProvider, buildMetaProvider, fontScalePreferencesProvider, vectorLocaleProvider, vectorFeaturesProvider, vectorPreferencesProvider, mdmServiceProvider, vectorConfigurationProvider, debugReceiverProvider, sessionListenerProvider, bugReporterProvider, rageShakeProvider, navigatorProvider, activeSessionHolderProvider, errorFormatterProvider, keysExporterProvider);
  }

  /**
   * Each call fetches all seventeen values again and overwrites the fields, so a second call on
   * the same activity can replace earlier objects with new ones when a provider is not scoped.
   */
  @Override
  public void injectMembers(KeysBackupSetupActivity instance) {
    // The first ten values are set through BaseActivityInjector's static setters; this class never
    // touches those fields itself.
    io.valleria.core.base.BaseActivityInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    io.valleria.core.base.BaseActivityInjector.injectPinLocker(instance, pinLockerProvider.get());
    io.valleria.core.base.BaseActivityInjector.injectBuildMeta(instance, buildMetaProvider.get());
    io.valleria.core.base.BaseActivityInjector.injectFontScalePreferences(instance, fontScalePreferencesProvider.get());
    io.valleria.core.base.BaseActivityInjector.injectVectorLocale(instance, vectorLocaleProvider.get());
    io.valleria.core.base.BaseActivityInjector.injectVectorFeatures(instance, vectorFeaturesProvider.get());
    io.valleria.core.base.BaseActivityInjector.injectVectorPreferences(instance, vectorPreferencesProvider.get());
    io.valleria.core.base.BaseActivityInjector.injectMdmService(instance, mdmServiceProvider.get());
    io.valleria.core.base.BaseActivityInjector.injectVectorConfiguration(instance, vectorConfigurationProvider.get());
    io.valleria.core.base.BaseActivityInjector.injectDebugReceiver(instance, debugReceiverProvider.get());
    // The next six values, from the session listener to the error formatter, go through
    // PlatformInjector's static setters.
    io.valleria.core.platform.PlatformInjector.setSessionListener(instance, sessionListenerProvider.get());
    io.valleria.core.platform.PlatformInjector.setBugReporter(instance, bugReporterProvider.get());
    io.valleria.core.platform.PlatformInjector.setRageShake(instance, rageShakeProvider.get());
    io.valleria.core.platform.PlatformInjector.setNavigator(instance, navigatorProvider.get());
    io.valleria.core.platform.PlatformInjector.setActiveSessionHolder(instance, activeSessionHolderProvider.get());
    io.valleria.core.platform.PlatformInjector.setErrorFormatter(instance, errorFormatterProvider.get());
    // The last value is set by this class's own injectKeysExporter.
    injectKeysExporter(instance, keysExporterProvider.get());
  }

  /**
   * Assigns the value exactly as given, null included; being static, it needs no injector instance
   * and can be called on its own.
   */
  public static void injectKeysExporter(KeysBackupSetupActivity instance,
      KeysExporter keysExporter) {
    instance.keysExporter = keysExporter;
  }
}
