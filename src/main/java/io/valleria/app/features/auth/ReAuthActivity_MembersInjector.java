/*
 * Injects all seventeen dependencies of a ReAuthActivity from providers the injector holds. One of
 * the two create overloads builds it, the javax.inject overload adapting every argument first.
 * injectMembers fetches each dependency and routes it to a setter. Ten of these are
 * BaseActivityInjector methods, six are PlatformInjector methods, and the last is this class's own
 * injectAuthenticationService. Nothing is fetched until injectMembers runs, and each run fetches
 * every provider again.
 */
package io.valleria.app.features.auth;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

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

import io.valleria.app.features.configuration.VectorConfiguration;
import io.valleria.core.debug.DebugReceiver;
import io.valleria.core.error.ErrorFormatter;
import org.gallarel.android.sdk.api.auth.AuthenticationService;
import io.valleria.core.mdm.MdmService;
import io.valleria.app.core.di.ActiveSessionHolder;
import io.valleria.core.resources.BuildMeta;

public final class ReAuthActivity_MembersInjector implements MembersInjector<ReAuthActivity> {
  /**
   * Every provider field is final and matches one setter call in injectMembers, in the same order
   * as the fields are declared.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<PinLocker> pinLockerProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  /**
   * Supplies a SettingsProvider even though the field is named for font scale preferences;
   * injectMembers passes its value to BaseActivityInjector.injectFontScalePreferences.
   */
  private final Provider<SettingsProvider> fontScalePreferencesProvider;

  /**
   * Supplies a VectorLocale2, which goes to BaseActivityInjector.injectVectorLocale.
   */
  private final Provider<VectorLocale2> vectorLocaleProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<MdmService> mdmServiceProvider;

  private final Provider<VectorConfiguration> vectorConfigurationProvider;

  private final Provider<DebugReceiver> debugReceiverProvider;

  private final Provider<SessionListener> sessionListenerProvider;

  private final Provider<BugReporter> bugReporterProvider;

  /**
   * Supplies a RageShakeDetector, which goes to PlatformInjector.setRageShake.
   */
  private final Provider<RageShakeDetector> rageShakeProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  /**
   * The only provider whose value this class assigns itself, through injectAuthenticationService;
   * the other sixteen go through BaseActivityInjector or PlatformInjector.
   */
  private final Provider<AuthenticationService> authenticationServiceProvider;

  /**
   * Only stores the seventeen providers and calls none of them, so building the injector has no
   * side effects on the dependencies.
   */
  public ReAuthActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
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
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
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
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  public static MembersInjector<ReAuthActivity> create(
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
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider,
      javax.inject.Provider<ErrorFormatter> errorFormatterProvider,
      javax.inject.Provider<AuthenticationService> authenticationServiceProvider) {
    // Every Provider argument goes through Providers.asDaggerProvider, and the order must match the constructor's
    // parameter list.
    return new ReAuthActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(pinLockerProvider), Providers.asDaggerProvider(buildMetaProvider), Providers.asDaggerProvider(fontScalePreferencesProvider), Providers.asDaggerProvider(vectorLocaleProvider), Providers.asDaggerProvider(vectorFeaturesProvider), Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(mdmServiceProvider), Providers.asDaggerProvider(vectorConfigurationProvider), Providers.asDaggerProvider(debugReceiverProvider), Providers.asDaggerProvider(sessionListenerProvider), Providers.asDaggerProvider(bugReporterProvider), Providers.asDaggerProvider(rageShakeProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(errorFormatterProvider), Providers.asDaggerProvider(authenticationServiceProvider));
  }

  /**
   * Hands dagger providers through unchanged. No two of the seventeen parameters share a type, so
   * passing them in the wrong order fails to compile rather than injecting the wrong object.
   */
  public static MembersInjector<ReAuthActivity> create(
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
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new ReAuthActivity_MembersInjector(analyticsTrackerProvider, pinLockerProvider, buildMetaProvider, fontScalePreferencesProvider, vectorLocaleProvider, vectorFeaturesProvider, vectorPreferencesProvider, mdmServiceProvider, vectorConfigurationProvider, debugReceiverProvider, sessionListenerProvider, bugReporterProvider, rageShakeProvider, navigatorProvider, activeSessionHolderProvider, errorFormatterProvider, authenticationServiceProvider);
  }

  /**
   * Fetches and assigns one dependency at a time in field order. If any get throws, everything
   * after it stays unassigned while the earlier ones keep their values.
   */
  @Override
  public void injectMembers(ReAuthActivity instance) {
    // The first ten calls, up to the debug receiver, use BaseActivityInjector methods named
    // inject, each taking the activity and one value.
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
    // From here the setters come from PlatformInjector and are named set, but they take the same
    // activity and value pair.
    PlatformInjector.setSessionListener(instance, sessionListenerProvider.get());
    PlatformInjector.setBugReporter(instance, bugReporterProvider.get());
    PlatformInjector.setRageShake(instance, rageShakeProvider.get());
    PlatformInjector.setNavigator(instance, navigatorProvider.get());
    PlatformInjector.setActiveSessionHolder(instance, activeSessionHolderProvider.get());
    PlatformInjector.setErrorFormatter(instance, errorFormatterProvider.get());
    // The final step assigns the one field declared on ReAuthActivity itself.
    injectAuthenticationService(instance, authenticationServiceProvider.get());
  }

  /**
   * Static, so this single field can be set without an injector instance. It assigns directly,
   * which means the field cannot be private, and a null value is stored as given.
   */
  public static void injectAuthenticationService(ReAuthActivity instance,
      AuthenticationService authenticationService) {
    instance.authenticationService = authenticationService;
  }
}
