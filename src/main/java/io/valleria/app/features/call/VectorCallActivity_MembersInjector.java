/*
 * Sets the nineteen injected fields of a VectorCallActivity from providers stored at construction.
 * The javax create overload adapts each provider, and the dagger overload passes them through;
 * both call the same constructor in the same order. injectMembers fetches one value per provider
 * and sets them in a fixed order. The first ten go through BaseActivityInjector and the next six
 * through PlatformInjector. The last three are fields declared on the call activity itself,
 * written by the static methods at the end.
 */
package io.valleria.app.features.call;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.call.webrtc.ScreenCaptureServiceConnection;
import io.valleria.core.pin.PinLocker;
import io.valleria.core.session.SessionListener;
import io.valleria.core.settings.SettingsProvider;
import io.valleria.core.settings.VectorLocale2;
import io.valleria.core.settings.VectorPreferences;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.base.BaseActivityInjector;
import io.valleria.core.platform.PlatformInjector;
import io.valleria.app.features.rageshake.BugReporter;
import io.valleria.app.features.rageshake.RageShakeDetector;
import io.valleria.app.features.call.CallManager;
import io.valleria.app.features.home.AvatarRenderer;
import io.valleria.core.error.ErrorFormatter;
import io.valleria.core.resources.BuildMeta;
import io.valleria.core.mdm.MdmService;
import io.valleria.app.features.configuration.VectorConfiguration;
import io.valleria.core.debug.DebugReceiver;

import io.valleria.app.core.di.ActiveSessionHolder;

import io.valleria.app.features.navigation.Navigator;
import io.valleria.app.features.VectorFeatures;

public final class VectorCallActivity_MembersInjector implements MembersInjector {
  /**
   * Each provider field below holds one dependency source and is read only in injectMembers, once
   * per injection.
   */
  private final Provider analyticsTrackerProvider;

  /**
   * Supplies the PinLocker set on the activity through BaseActivityInjector.injectPinLocker.
   */
  private final Provider pinLockerProvider;

  private final Provider buildMetaProvider;

  /**
   * Supplies the value that injectMembers casts to SettingsProvider and passes to
   * injectFontScalePreferences.
   */
  private final Provider fontScalePreferencesProvider;

  private final Provider vectorLocaleProvider;

  /**
   * Supplies VectorFeatures for the activity. CallControlsBottomSheet_MembersInjector casts its
   * own provider's value to the same type.
   */
  private final Provider vectorFeaturesProvider;

  private final Provider vectorPreferencesProvider;

  private final Provider mdmServiceProvider;

  private final Provider vectorConfigurationProvider;

  private final Provider debugReceiverProvider;

  /**
   * First of the six providers whose values go through PlatformInjector rather than
   * BaseActivityInjector.
   */
  private final Provider sessionListenerProvider;

  private final Provider bugReporterProvider;

  /**
   * Supplies a RageShakeDetector, handed to PlatformInjector.setRageShake.
   */
  private final Provider rageShakeProvider;

  private final Provider navigatorProvider;

  /**
   * Supplies the ActiveSessionHolder passed to PlatformInjector.setActiveSessionHolder.
   */
  private final Provider activeSessionHolderProvider;

  private final Provider errorFormatterProvider;

  /**
   * Supplies the CallManager that injectCallManager writes onto the activity's own field.
   */
  private final Provider callManagerProvider;

  private final Provider avatarRendererProvider;

  /**
   * Last in every parameter list, and its value is the last one set during injection.
   */
  private final Provider screenCaptureServiceConnectionProvider;

  /**
   * Every parameter is a dagger Provider, so swapping two still compiles. The mismatch only shows up as
   * a ClassCastException in injectMembers. The order must match both create overloads.
   */
  public VectorCallActivity_MembersInjector(final Provider analyticsTrackerProvider,
      final Provider pinLockerProvider, final Provider buildMetaProvider,
      final Provider fontScalePreferencesProvider, final Provider vectorLocaleProvider,
      final Provider vectorFeaturesProvider, final Provider vectorPreferencesProvider,
      final Provider mdmServiceProvider, final Provider vectorConfigurationProvider,
      final Provider debugReceiverProvider, final Provider sessionListenerProvider,
      final Provider bugReporterProvider, final Provider rageShakeProvider,
      final Provider navigatorProvider, final Provider activeSessionHolderProvider,
      final Provider errorFormatterProvider, final Provider callManagerProvider,
      final Provider avatarRendererProvider,
      final Provider screenCaptureServiceConnectionProvider) {
    // Stores each provider unchanged. Nothing is fetched until injectMembers, so building an
    // injector creates no dependencies.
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
    this.callManagerProvider = callManagerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.screenCaptureServiceConnectionProvider = screenCaptureServiceConnectionProvider;
  }

  public static MembersInjector create(final Provider analyticsTrackerProvider,
      final Provider pinLockerProvider, final Provider buildMetaProvider,
      final Provider fontScalePreferencesProvider, final Provider vectorLocaleProvider,
      final Provider vectorFeaturesProvider, final Provider vectorPreferencesProvider,
      final Provider mdmServiceProvider, final Provider vectorConfigurationProvider,
      final Provider debugReceiverProvider, final Provider sessionListenerProvider,
      final Provider bugReporterProvider, final Provider rageShakeProvider,
      final Provider navigatorProvider, final Provider activeSessionHolderProvider,
      final Provider errorFormatterProvider, final Provider callManagerProvider,
      final Provider avatarRendererProvider,
      final Provider screenCaptureServiceConnectionProvider) {
    // Passes all nineteen providers straight through in constructor order. An injector made here
    // behaves the same as one from the javax overload.
    return new VectorCallActivity_MembersInjector(analyticsTrackerProvider, pinLockerProvider, buildMetaProvider, fontScalePreferencesProvider, vectorLocaleProvider, vectorFeaturesProvider, vectorPreferencesProvider, mdmServiceProvider, vectorConfigurationProvider, debugReceiverProvider, sessionListenerProvider, bugReporterProvider, rageShakeProvider, navigatorProvider, activeSessionHolderProvider, errorFormatterProvider, callManagerProvider, avatarRendererProvider, screenCaptureServiceConnectionProvider);
  }

  /**
   * Adapts each javax provider with Providers, in the same order as the constructor's
   * parameters.
   */
  public static MembersInjector create(
      final javax.inject.Provider analyticsTrackerProvider,
      final javax.inject.Provider pinLockerProvider,
      final javax.inject.Provider buildMetaProvider,
      final javax.inject.Provider fontScalePreferencesProvider,
      final javax.inject.Provider vectorLocaleProvider,
      final javax.inject.Provider vectorFeaturesProvider,
      final javax.inject.Provider vectorPreferencesProvider,
      final javax.inject.Provider mdmServiceProvider,
      final javax.inject.Provider vectorConfigurationProvider,
      final javax.inject.Provider debugReceiverProvider,
      final javax.inject.Provider sessionListenerProvider,
      final javax.inject.Provider bugReporterProvider,
      final javax.inject.Provider rageShakeProvider,
      final javax.inject.Provider navigatorProvider,
      final javax.inject.Provider activeSessionHolderProvider,
      final javax.inject.Provider errorFormatterProvider,
      final javax.inject.Provider callManagerProvider,
      final javax.inject.Provider avatarRendererProvider,
      final javax.inject.Provider screenCaptureServiceConnectionProvider) {
    // From here on the injector sees only dagger Providers, so injectMembers works the same
    // whichever overload built it.
    return new VectorCallActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(pinLockerProvider), Providers.asDaggerProvider(buildMetaProvider), Providers.asDaggerProvider(fontScalePreferencesProvider), Providers.asDaggerProvider(vectorLocaleProvider), Providers.asDaggerProvider(vectorFeaturesProvider), Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(mdmServiceProvider), Providers.asDaggerProvider(vectorConfigurationProvider), Providers.asDaggerProvider(debugReceiverProvider), Providers.asDaggerProvider(sessionListenerProvider), Providers.asDaggerProvider(bugReporterProvider), Providers.asDaggerProvider(rageShakeProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(errorFormatterProvider), Providers.asDaggerProvider(callManagerProvider), Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(screenCaptureServiceConnectionProvider));
  }

  @Override
  public void injectMembers(final Object instance) {
    // An argument that is not a VectorCallActivity fails with a ClassCastException before any
    // provider is asked for a value.
    injectMembers((VectorCallActivity) instance);
  }

  /**
   * Values are fetched and set one at a time. If a provider or cast throws partway, the fields
   * before it are set and those after it keep their prior values.
   */
  public void injectMembers(final VectorCallActivity instance) {
    // The ten base-activity fields come first, through BaseActivityInjector's static setters, in
    // the same order as the constructor parameters.
    BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) analyticsTrackerProvider.get());
    BaseActivityInjector.injectPinLocker(instance, (PinLocker) pinLockerProvider.get());
    BaseActivityInjector.injectBuildMeta(instance, (BuildMeta) buildMetaProvider.get());
    // A wrong binding shows up only here, as a ClassCastException, because the untyped provider
    // places no limit on what it returns.
    BaseActivityInjector.injectFontScalePreferences(instance, (SettingsProvider) fontScalePreferencesProvider.get());
    BaseActivityInjector.injectVectorLocale(instance, (VectorLocale2) vectorLocaleProvider.get());
    BaseActivityInjector.injectVectorFeatures(instance, (VectorFeatures) vectorFeaturesProvider.get());
    BaseActivityInjector.injectVectorPreferences(instance, (VectorPreferences) vectorPreferencesProvider.get());
    BaseActivityInjector.injectMdmService(instance, (MdmService) mdmServiceProvider.get());
    BaseActivityInjector.injectVectorConfiguration(instance, (VectorConfiguration) vectorConfigurationProvider.get());
    BaseActivityInjector.injectDebugReceiver(instance, (DebugReceiver) debugReceiverProvider.get());
    // The next six values go through PlatformInjector's setters rather than BaseActivityInjector,
    // ending with the error formatter.
    PlatformInjector.setSessionListener(instance, (SessionListener) sessionListenerProvider.get());
    PlatformInjector.setBugReporter(instance, (BugReporter) bugReporterProvider.get());
    PlatformInjector.setRageShake(instance, (RageShakeDetector) rageShakeProvider.get());
    PlatformInjector.setNavigator(instance, (Navigator) navigatorProvider.get());
    PlatformInjector.setActiveSessionHolder(instance, (ActiveSessionHolder) activeSessionHolderProvider.get());
    PlatformInjector.setErrorFormatter(instance, (ErrorFormatter) errorFormatterProvider.get());
    // The last three are fields declared on VectorCallActivity and are written by this class's own
    // static methods.
    injectCallManager(instance, (CallManager) callManagerProvider.get());
    injectAvatarRenderer(instance, (AvatarRenderer) avatarRendererProvider.get());
    // Runs last, so if it throws, every other field has already been set.
    injectScreenCaptureServiceConnection(instance, (ScreenCaptureServiceConnection) screenCaptureServiceConnectionProvider.get());
  }

  /**
   * Writes the field directly, so VectorCallActivity's callManager must be visible from this
   * package. The static form lets other code set the field without building an injector.
   */
  public static void injectCallManager(final VectorCallActivity instance,
      final CallManager callManager) {
    instance.callManager = callManager;
  }

  /**
   * Same direct field write as injectCallManager, for the avatar renderer; a null argument is
   * stored as is.
   */
  public static void injectAvatarRenderer(final VectorCallActivity instance,
      final AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  /**
   * Same direct field write, for the screen capture connection. Whatever instance is passed
   * replaces the current value.
   */
  public static void injectScreenCaptureServiceConnection(final VectorCallActivity instance,
      final ScreenCaptureServiceConnection screenCaptureServiceConnection) {
    instance.screenCaptureServiceConnection = screenCaptureServiceConnection;
  }
}
