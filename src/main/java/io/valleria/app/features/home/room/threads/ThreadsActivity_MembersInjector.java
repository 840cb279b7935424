/*
 * Fills the injectable fields of a ThreadsActivity from seventeen providers, one per dependency.
 * injectMembers asks each provider for a value, casts it and hands it to a setter. Ten values go
 * through BaseActivityInjector and six through PlatformInjector, and the avatar renderer is
 * assigned by this class's own injectAvatarRenderer. The providers are stored at construction and
 * queried again on every injectMembers call, so whether activities share an instance depends on
 * how each provider is scoped. Both create overloads end at the same constructor, one accepting
 * plain javax providers and one accepting dagger providers.
 */
package io.valleria.app.features.home.room.threads;

import io.valleria.app.core.di.ActiveSessionHolder;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.app.features.configuration.VectorConfiguration;

import io.valleria.core.debug.DebugReceiver;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.error.ErrorFormatter;

import io.valleria.app.features.navigation.Navigator;
import io.valleria.app.features.VectorFeatures;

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

public final class ThreadsActivity_MembersInjector implements MembersInjector {
    /**
     * Providers are kept rather than their values, so each injectMembers call reads from them
     * again.
     */
    private final Provider analyticsTrackerProvider;

    private final Provider pinLockerProvider;

    private final Provider buildMetaProvider;

    /**
     * Despite its name, the value behind this provider is cast to SettingsProvider in
     * injectMembers.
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

    private final Provider avatarRendererProvider;

  /**
   * Every parameter has the same type dagger Provider, so the order is checked only by position.
   * Swapping two arguments still compiles but fails with a ClassCastException inside
   * injectMembers. Both create overloads pass their arguments in this exact order.
   */
  public ThreadsActivity_MembersInjector(Provider analyticsTrackerProvider,
      Provider pinLockerProvider, Provider buildMetaProvider,
      Provider fontScalePreferencesProvider, Provider vectorLocaleProvider,
      Provider vectorFeaturesProvider, Provider vectorPreferencesProvider,
      Provider mdmServiceProvider, Provider vectorConfigurationProvider,
      Provider debugReceiverProvider, Provider sessionListenerProvider,
      Provider bugReporterProvider, Provider rageShakeProvider, Provider navigatorProvider,
      Provider activeSessionHolderProvider, Provider errorFormatterProvider,
      Provider avatarRendererProvider) {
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
    this.avatarRendererProvider = avatarRendererProvider;
  }

  /**
   * Entry point through the raw MembersInjector interface; an argument that is not a
   * ThreadsActivity fails here with a ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((ThreadsActivity) instance);
  }

  /**
   * The calls run in a fixed order: base activity fields first, then platform fields, then the
   * avatar renderer. If any provider or cast throws, the sequence stops and the fields that come
   * later stay unset.
   */
  public void injectMembers(ThreadsActivity instance) {
    // AnalyticsTracker is written fully qualified because it is not among the imports.
    BaseActivityInjector.injectAnalyticsTracker(instance, (io.valleria.core.analytics.AnalyticsTracker) analyticsTrackerProvider.get());
    BaseActivityInjector.injectPinLocker(instance, (PinLocker) pinLockerProvider.get());
    BaseActivityInjector.injectBuildMeta(instance, (BuildMeta) buildMetaProvider.get());
    BaseActivityInjector.injectFontScalePreferences(instance, (SettingsProvider) fontScalePreferencesProvider.get());
    BaseActivityInjector.injectVectorLocale(instance, (VectorLocale2) vectorLocaleProvider.get());
    BaseActivityInjector.injectVectorFeatures(instance, (VectorFeatures) vectorFeaturesProvider.get());
    BaseActivityInjector.injectVectorPreferences(instance, (VectorPreferences) vectorPreferencesProvider.get());
    BaseActivityInjector.injectMdmService(instance, (MdmService) mdmServiceProvider.get());
    BaseActivityInjector.injectVectorConfiguration(instance, (VectorConfiguration) vectorConfigurationProvider.get());
    BaseActivityInjector.injectDebugReceiver(instance, (DebugReceiver) debugReceiverProvider.get());
    // From here the setters move from BaseActivityInjector to PlatformInjector, which receives the
    // same activity instance.
    PlatformInjector.setSessionListener(instance, (SessionListener) sessionListenerProvider.get());
    PlatformInjector.setBugReporter(instance, (BugReporter) bugReporterProvider.get());
    PlatformInjector.setRageShake(instance, (RageShakeDetector) rageShakeProvider.get());
    PlatformInjector.setNavigator(instance, (Navigator) navigatorProvider.get());
    PlatformInjector.setActiveSessionHolder(instance, (ActiveSessionHolder) activeSessionHolderProvider.get());
    PlatformInjector.setErrorFormatter(instance, (ErrorFormatter) errorFormatterProvider.get());
    // This is the only field that this class writes itself, through its static
    // injectAvatarRenderer.
    injectAvatarRenderer(instance, (AvatarRenderer) avatarRendererProvider.get());
  }

  /**
   * Each javax Provider is adapted with Providers.asDaggerProvider and passed to the constructor
   * in the same positional order.
   */
  public static MembersInjector create(
      javax.inject.Provider analyticsTrackerProvider,
      javax.inject.Provider pinLockerProvider,
      javax.inject.Provider buildMetaProvider,
      javax.inject.Provider fontScalePreferencesProvider,
      javax.inject.Provider vectorLocaleProvider,
      javax.inject.Provider vectorFeaturesProvider,
      javax.inject.Provider vectorPreferencesProvider,
      javax.inject.Provider mdmServiceProvider,
      javax.inject.Provider vectorConfigurationProvider,
      javax.inject.Provider debugReceiverProvider,
      javax.inject.Provider sessionListenerProvider,
      javax.inject.Provider bugReporterProvider,
      javax.inject.Provider rageShakeProvider,
      javax.inject.Provider navigatorProvider,
      javax.inject.Provider activeSessionHolderProvider,
      javax.inject.Provider errorFormatterProvider,
      javax.inject.Provider avatarRendererProvider) {
    return new ThreadsActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(pinLockerProvider), Providers.asDaggerProvider(buildMetaProvider), Providers.asDaggerProvider(fontScalePreferencesProvider), Providers.asDaggerProvider(vectorLocaleProvider), Providers.asDaggerProvider(vectorFeaturesProvider), Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(mdmServiceProvider), Providers.asDaggerProvider(vectorConfigurationProvider), Providers.asDaggerProvider(debugReceiverProvider), Providers.asDaggerProvider(sessionListenerProvider), Providers.asDaggerProvider(bugReporterProvider), Providers.asDaggerProvider(rageShakeProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(errorFormatterProvider), Providers.asDaggerProvider(avatarRendererProvider));
  }

  /**
   * Passes dagger Providers to the constructor unchanged and in the same order.
   */
  public static MembersInjector create(
      Provider analyticsTrackerProvider, Provider pinLockerProvider,
      Provider buildMetaProvider, Provider fontScalePreferencesProvider,
      Provider vectorLocaleProvider, Provider vectorFeaturesProvider,
      Provider vectorPreferencesProvider, Provider mdmServiceProvider,
      Provider vectorConfigurationProvider, Provider debugReceiverProvider,
      Provider sessionListenerProvider, Provider bugReporterProvider,
      Provider rageShakeProvider, Provider navigatorProvider,
      Provider activeSessionHolderProvider, Provider errorFormatterProvider,
      Provider avatarRendererProvider) {
    return new ThreadsActivity_MembersInjector(analyticsTrackerProvider, pinLockerProvider, buildMetaProvider, fontScalePreferencesProvider, vectorLocaleProvider, vectorFeaturesProvider, vectorPreferencesProvider, mdmServiceProvider, vectorConfigurationProvider, debugReceiverProvider, sessionListenerProvider, bugReporterProvider, rageShakeProvider, navigatorProvider, activeSessionHolderProvider, errorFormatterProvider, avatarRendererProvider);
  }

  /**
   * Static, so it needs no injector instance. It assigns the field directly, which requires
   * avatarRenderer to be accessible from this package, and a null argument is stored as it is.
   */
  public static void injectAvatarRenderer(ThreadsActivity instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }
}
