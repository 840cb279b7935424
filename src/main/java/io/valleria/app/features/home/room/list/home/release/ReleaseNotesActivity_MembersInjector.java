package io.valleria.app.features.home.room.list.home.release;

import providers.Provider2;
import providers.ProviderAdapter;

import di.ActiveSessionHolder;

import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.base.BaseActivityInjector;
import io.valleria.core.base.OrientationLocker;
import io.valleria.core.pin.PinLocker;
import io.valleria.core.platform.PlatformInjector;
import io.valleria.core.session.SessionListener;
import io.valleria.core.settings.SettingsProvider;
import io.valleria.core.settings.VectorLocale2;
import io.valleria.core.settings.VectorPreferences;

import rageshake.BugReporter;
import rageshake.RageShakeDetector;

import app.ids.Navigator;
import app.ids.VectorFeatures;

import injectors.MembersInjector;

import build.BuildMeta;
import mdm.MdmService;
import configuration.VectorConfiguration;
import debug.DebugReceiver;
import errors.ErrorFormatter;

/**
 * Fills the injected fields of a ReleaseNotesActivity from one provider per dependency. Providers
 * are stored as given and resolved only when injectMembers runs, so building the injector resolves
 * nothing.
 */
public final class ReleaseNotesActivity_MembersInjector implements MembersInjector<ReleaseNotesActivity> {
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

  private final Provider2<OrientationLocker> orientationLockerProvider;

  private final Provider2<ReleaseNotesPreferencesStore> releaseNotesPreferencesStoreProvider;

  /**
   * Argument order matches the constructor. Each provider has a distinct type, so a swapped pair
   * fails to compile instead of injecting the wrong object.
   */
  public static MembersInjector<ReleaseNotesActivity> create(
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
      Provider2<BugReporter> bugReporterProvider,
      Provider2<RageShakeDetector> rageShakeProvider, Provider2<Navigator> navigatorProvider,
      Provider2<ActiveSessionHolder> activeSessionHolderProvider,
      Provider2<ErrorFormatter> errorFormatterProvider,
      Provider2<OrientationLocker> orientationLockerProvider,
      Provider2<ReleaseNotesPreferencesStore> releaseNotesPreferencesStoreProvider) {
    return new ReleaseNotesActivity_MembersInjector(analyticsTrackerProvider, pinLockerProvider, buildMetaProvider, fontScalePreferencesProvider, vectorLocaleProvider, vectorFeaturesProvider, vectorPreferencesProvider, mdmServiceProvider, vectorConfigurationProvider, debugReceiverProvider, sessionListenerProvider, bugReporterProvider, rageShakeProvider, navigatorProvider, activeSessionHolderProvider, errorFormatterProvider, orientationLockerProvider, releaseNotesPreferencesStoreProvider);
  }

  /**
   * Overload for javax.inject providers. Each is wrapped with ProviderAdapter.wrap before storage,
   * so the injector only ever holds Provider2 values.
   */
  public static MembersInjector<ReleaseNotesActivity> create(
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
      javax.inject.Provider<OrientationLocker> orientationLockerProvider,
      javax.inject.Provider<ReleaseNotesPreferencesStore> releaseNotesPreferencesStoreProvider) {
    return new ReleaseNotesActivity_MembersInjector(ProviderAdapter.wrap(analyticsTrackerProvider), ProviderAdapter.wrap(pinLockerProvider), ProviderAdapter.wrap(buildMetaProvider), ProviderAdapter.wrap(fontScalePreferencesProvider), ProviderAdapter.wrap(vectorLocaleProvider), ProviderAdapter.wrap(vectorFeaturesProvider), ProviderAdapter.wrap(vectorPreferencesProvider), ProviderAdapter.wrap(mdmServiceProvider), ProviderAdapter.wrap(vectorConfigurationProvider), ProviderAdapter.wrap(debugReceiverProvider), ProviderAdapter.wrap(sessionListenerProvider), ProviderAdapter.wrap(bugReporterProvider), ProviderAdapter.wrap(rageShakeProvider), ProviderAdapter.wrap(navigatorProvider), ProviderAdapter.wrap(activeSessionHolderProvider), ProviderAdapter.wrap(errorFormatterProvider), ProviderAdapter.wrap(orientationLockerProvider), ProviderAdapter.wrap(releaseNotesPreferencesStoreProvider));
  }

  @Override
  public void injectMembers(ReleaseNotesActivity instance) {
    // Fields declared by the base activity go first, then the platform ones, then the two fields
    // of ReleaseNotesActivity itself. Every get() runs on each injection, so injecting two
    // activities asks each provider twice; whether that returns the same object depends on the
    // provider. A null provider throws NullPointerException here, at injection, not at
    // construction.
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
    // These fields go through the PlatformInjector setters, not BaseActivityInjector.
    PlatformInjector.setSessionListener(instance, sessionListenerProvider.get());
    PlatformInjector.setBugReporter(instance, bugReporterProvider.get());
    PlatformInjector.setRageShake(instance, rageShakeProvider.get());
    PlatformInjector.setNavigator(instance, navigatorProvider.get());
    PlatformInjector.setActiveSessionHolder(instance, activeSessionHolderProvider.get());
    PlatformInjector.setErrorFormatter(instance, errorFormatterProvider.get());
    // The last two fields belong to ReleaseNotesActivity and are set by the static helpers of this
    // class.
    injectOrientationLocker(instance, orientationLockerProvider.get());
    injectReleaseNotesPreferencesStore(instance, releaseNotesPreferencesStoreProvider.get());
  }

  /**
   * Stores the providers without null checks and without calling get().
   */
  public ReleaseNotesActivity_MembersInjector(Provider2<AnalyticsTracker> analyticsTrackerProvider,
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
      Provider2<ErrorFormatter> errorFormatterProvider,
      Provider2<OrientationLocker> orientationLockerProvider,
      Provider2<ReleaseNotesPreferencesStore> releaseNotesPreferencesStoreProvider) {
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
    this.releaseNotesPreferencesStoreProvider = releaseNotesPreferencesStoreProvider;
  }

  /**
   * Writes the field directly, so orientationLocker must stay visible to this package. Making it
   * private breaks this line at compile time.
   */
  public static void injectOrientationLocker(ReleaseNotesActivity instance,
      OrientationLocker orientationLocker) {
    instance.orientationLocker = orientationLocker;
  }

  /**
   * Same direct write for releaseNotesPreferencesStore, with the same visibility rule.
   */
  public static void injectReleaseNotesPreferencesStore(ReleaseNotesActivity instance,
      ReleaseNotesPreferencesStore releaseNotesPreferencesStore) {
    instance.releaseNotesPreferencesStore = releaseNotesPreferencesStore;
  }
}
