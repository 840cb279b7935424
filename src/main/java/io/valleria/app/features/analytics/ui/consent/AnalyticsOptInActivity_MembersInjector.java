/*
 * Fills the injectable fields of an AnalyticsOptInActivity from seventeen providers. The
 * constructor and both create overloads only store the providers; nothing is resolved until
 * injectMembers runs. injectMembers calls get on each provider once and hands the value to a
 * setter. Ten values go through BaseActivityInjector and six through PlatformInjector. Only the
 * last one, the OrientationLocker, is written by this class's own injectOrientationLocker. Because
 * injection works on an activity that already exists, the activity must be created first, and
 * injectMembers must run before anything reads those fields.
 */
package io.valleria.app.features.analytics.ui.consent;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.navigation.Navigator;
import io.valleria.app.features.VectorFeatures;

import io.valleria.core.mdm.MdmService;
import io.valleria.app.features.configuration.VectorConfiguration;
import io.valleria.app.core.di.ActiveSessionHolder;
import io.valleria.core.debug.DebugReceiver;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.base.BaseActivityInjector;
import io.valleria.core.base.OrientationLocker;
import io.valleria.core.pin.PinLocker;
import io.valleria.core.platform.PlatformInjector;
import io.valleria.core.session.SessionListener;
import io.valleria.core.settings.SettingsProvider;
import io.valleria.core.settings.VectorLocale2;
import io.valleria.core.settings.VectorPreferences;

import io.valleria.app.features.rageshake.BugReporter;
import io.valleria.app.features.rageshake.RageShakeDetector;

import io.valleria.core.resources.BuildMeta;

import io.valleria.core.error.ErrorFormatter;

/**
 * Implements dagger's MembersInjector, which fills the fields of an instance built elsewhere
 * rather than constructing one.
 */
public final class AnalyticsOptInActivity_MembersInjector implements MembersInjector<AnalyticsOptInActivity> {
  /**
   * Each of the seventeen fields holds a provider, not a value, so one injector can fill many
   * activity instances and resolve values again for each.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Like every field here, it is final and set once in the constructor, so the injector's
   * providers cannot be replaced after creation.
   */
  private final Provider<PinLocker> pinLockerProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  /**
   * Its SettingsProvider value is passed to BaseActivityInjector.injectFontScalePreferences in
   * injectMembers.
   */
  private final Provider<SettingsProvider> fontScalePreferencesProvider;

  private final Provider<VectorLocale2> vectorLocaleProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<MdmService> mdmServiceProvider;

  private final Provider<VectorConfiguration> vectorConfigurationProvider;

  private final Provider<DebugReceiver> debugReceiverProvider;

  /**
   * From this field on, values go to PlatformInjector rather than BaseActivityInjector. The field
   * order mirrors the order of calls in injectMembers.
   */
  private final Provider<SessionListener> sessionListenerProvider;

  private final Provider<BugReporter> bugReporterProvider;

  private final Provider<RageShakeDetector> rageShakeProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  /**
   * The only provider whose value this class writes itself, through injectOrientationLocker rather
   * than a shared helper.
   */
  private final Provider<OrientationLocker> orientationLockerProvider;

  /**
   * Stores all seventeen providers without calling get on any, so building the injector never
   * resolves a dependency. Every parameter has a distinct type, so a swapped argument fails to
   * compile.
   */
  public AnalyticsOptInActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PinLocker> pinLockerProvider,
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
      Provider<OrientationLocker> orientationLockerProvider) {
    // Plain assignments only: no provider is called here. A null argument is stored as it is and
    // would fail only when injectMembers calls get on it.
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
  }

  /**
   * Overload for javax.inject providers. Every argument goes through Providers.asDaggerProvider, and the order must
   * match the constructor's parameter list exactly.
   */
  public static MembersInjector<AnalyticsOptInActivity> create(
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
      javax.inject.Provider<ErrorFormatter> errorFormatterProvider,
      javax.inject.Provider<OrientationLocker> orientationLockerProvider) {
    return new AnalyticsOptInActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(pinLockerProvider), Providers.asDaggerProvider(buildMetaProvider), Providers.asDaggerProvider(fontScalePreferencesProvider), Providers.asDaggerProvider(vectorLocaleProvider), Providers.asDaggerProvider(vectorFeaturesProvider), Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(mdmServiceProvider), Providers.asDaggerProvider(vectorConfigurationProvider), Providers.asDaggerProvider(debugReceiverProvider), Providers.asDaggerProvider(sessionListenerProvider), Providers.asDaggerProvider(bugReporterProvider), Providers.asDaggerProvider(rageShakeProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(errorFormatterProvider), Providers.asDaggerProvider(orientationLockerProvider));
  }

  /**
   * Passes the seventeen dagger providers straight to the constructor in the same order, with no
   * conversion.
   */
  public static MembersInjector<AnalyticsOptInActivity> create(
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
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<OrientationLocker> orientationLockerProvider) {
    return new AnalyticsOptInActivity_MembersInjector(analyticsTrackerProvider, pinLockerProvider, buildMetaProvider, fontScalePreferencesProvider, vectorLocaleProvider, vectorFeaturesProvider, vectorPreferencesProvider, mdmServiceProvider, vectorConfigurationProvider, debugReceiverProvider, sessionListenerProvider, bugReporterProvider, rageShakeProvider, navigatorProvider, activeSessionHolderProvider, errorFormatterProvider, orientationLockerProvider);
  }

  /**
   * Writes the orientationLocker field directly, so the field must be reachable from this package.
   * Being static, it can set this one member without building an injector or touching the other
   * sixteen.
   */
  public static void injectOrientationLocker(AnalyticsOptInActivity instance,
      OrientationLocker orientationLocker) {
    instance.orientationLocker = orientationLocker;
  }

  /**
   * Resolves each provider exactly once per call, in field order, and assigns the result before
   * moving on. If a provider throws, the fields before it are already written and those after it
   * stay unset.
   */
  public void injectMembers(AnalyticsOptInActivity instance) {
    // The first ten values, from analytics tracker through debug receiver, go to static setters on
    // BaseActivityInjector.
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
    // The next six go through PlatformInjector setters, from session listener to error formatter.
    PlatformInjector.setSessionListener(instance, sessionListenerProvider.get());
    PlatformInjector.setBugReporter(instance, bugReporterProvider.get());
    PlatformInjector.setRageShake(instance, rageShakeProvider.get());
    PlatformInjector.setNavigator(instance, navigatorProvider.get());
    // The ActiveSessionHolder is set like the others; injection itself does not check whether a
    // session is active.
    PlatformInjector.setActiveSessionHolder(instance, activeSessionHolderProvider.get());
    PlatformInjector.setErrorFormatter(instance, errorFormatterProvider.get());
    // Assigned last, through this class's own setter rather than a shared helper.
    injectOrientationLocker(instance, orientationLockerProvider.get());
  }
}
