/*
 * Sets the injected fields of LinkHandlerActivity from seventeen providers, kept in constructor
 * order. Either create overload builds the injector; the javax one first adapts each provider.
 * injectMembers then calls get on every provider in turn, casts the result and hands it to a
 * setter: ten on BaseActivityInjector, six on PlatformInjector and the permalink handler on this
 * class. Nothing is fetched at construction; each injectMembers call fetches again from every
 * provider.
 */
package io.valleria.app.features.link;

import io.valleria.core.resources.BuildMeta;

import io.valleria.app.features.navigation.Navigator;
import io.valleria.app.features.VectorFeatures;

import io.valleria.app.features.configuration.VectorConfiguration;

import io.valleria.core.debug.DebugReceiver;

import io.valleria.app.core.di.ActiveSessionHolder;

import io.valleria.core.error.ErrorFormatter;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.permalink.PermalinkHandler;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.base.BaseActivityInjector;
import io.valleria.core.pin.PinLocker;
import io.valleria.core.platform.PlatformInjector;
import io.valleria.core.session.SessionListener;
import io.valleria.core.settings.SettingsProvider;
import io.valleria.core.settings.VectorLocale;
import io.valleria.core.settings.VectorPreferences;

import io.valleria.core.mdm.MdmService;

import io.valleria.app.features.rageshake.BugReporter;
import io.valleria.app.features.rageshake.RageShakeDetector;

public final class LinkHandlerActivity_MembersInjector implements MembersInjector {
  /**
   * Providers are untyped, so nothing checks what a provider yields until injectMembers casts its
   * get result.
   */
  private final Provider analyticsTrackerProvider;

  private final Provider pinLockerProvider;

  private final Provider buildMetaProvider;

  /**
   * Its result is cast to SettingsProvider, so the binding behind this slot must yield a
   * SettingsProvider.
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

  /**
   * Navigator and the two providers after it feed PlatformInjector setters, not
   * BaseActivityInjector ones.
   */
  private final Provider navigatorProvider;

  private final Provider activeSessionHolderProvider;

  private final Provider errorFormatterProvider;

  /**
   * The only provider whose value lands on a field written by this class itself, through
   * injectPermalinkHandler.
   */
  private final Provider permalinkHandlerProvider;

  /**
   * Every parameter has the same type dagger Provider, so swapping two arguments still compiles. It only
   * fails later, as a ClassCastException inside injectMembers. Keep this order identical to both
   * create overloads and to the field list.
   */
  public LinkHandlerActivity_MembersInjector(Provider analyticsTrackerProvider,
      Provider pinLockerProvider, Provider buildMetaProvider,
      Provider fontScalePreferencesProvider,
      Provider vectorLocaleProvider, Provider vectorFeaturesProvider,
      Provider vectorPreferencesProvider,
      Provider mdmServiceProvider,
      Provider vectorConfigurationProvider,
      Provider debugReceiverProvider,
      Provider sessionListenerProvider,
      Provider bugReporterProvider, Provider rageShakeProvider,
      Provider navigatorProvider, Provider activeSessionHolderProvider,
      Provider errorFormatterProvider,
      Provider permalinkHandlerProvider) {
    // Each assignment only stores the provider; get is not called here, so building the injector
    // creates none of the dependencies.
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

  public static MembersInjector create(
      Provider analyticsTrackerProvider, Provider pinLockerProvider,
      Provider buildMetaProvider,
      Provider fontScalePreferencesProvider,
      Provider vectorLocaleProvider, Provider vectorFeaturesProvider,
      Provider vectorPreferencesProvider,
      Provider mdmServiceProvider,
      Provider vectorConfigurationProvider,
      Provider debugReceiverProvider,
      Provider sessionListenerProvider,
      Provider bugReporterProvider, Provider rageShakeProvider,
      Provider navigatorProvider, Provider activeSessionHolderProvider,
      Provider errorFormatterProvider,
      Provider permalinkHandlerProvider) {
    // Hands all seventeen providers straight through, in the same positions they arrive in.
    return new LinkHandlerActivity_MembersInjector(analyticsTrackerProvider, pinLockerProvider, buildMetaProvider, fontScalePreferencesProvider, vectorLocaleProvider, vectorFeaturesProvider, vectorPreferencesProvider, mdmServiceProvider, vectorConfigurationProvider, debugReceiverProvider, sessionListenerProvider, bugReporterProvider, rageShakeProvider, navigatorProvider, activeSessionHolderProvider, errorFormatterProvider, permalinkHandlerProvider);
  }

  // Wraps plain javax.inject providers before building the injector.
  public static MembersInjector create(
      javax.inject.Provider analyticsTrackerProvider, javax.inject.Provider pinLockerProvider,
      javax.inject.Provider buildMetaProvider,
      javax.inject.Provider fontScalePreferencesProvider,
      javax.inject.Provider vectorLocaleProvider, javax.inject.Provider vectorFeaturesProvider,
      javax.inject.Provider vectorPreferencesProvider,
      javax.inject.Provider mdmServiceProvider,
      javax.inject.Provider vectorConfigurationProvider,
      javax.inject.Provider debugReceiverProvider,
      javax.inject.Provider sessionListenerProvider,
      javax.inject.Provider bugReporterProvider, javax.inject.Provider rageShakeProvider,
      javax.inject.Provider navigatorProvider, javax.inject.Provider activeSessionHolderProvider,
      javax.inject.Provider errorFormatterProvider,
      javax.inject.Provider permalinkHandlerProvider) {
    // Each provider is adapted on its own, in the constructor's order. The result behaves the same
    // as the dagger Provider overload.
    return new LinkHandlerActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider),
        Providers.asDaggerProvider(pinLockerProvider), Providers.asDaggerProvider(buildMetaProvider),
        Providers.asDaggerProvider(fontScalePreferencesProvider), Providers.asDaggerProvider(vectorLocaleProvider),
        Providers.asDaggerProvider(vectorFeaturesProvider), Providers.asDaggerProvider(vectorPreferencesProvider),
        Providers.asDaggerProvider(mdmServiceProvider), Providers.asDaggerProvider(vectorConfigurationProvider),
        Providers.asDaggerProvider(debugReceiverProvider), Providers.asDaggerProvider(sessionListenerProvider),
        Providers.asDaggerProvider(bugReporterProvider), Providers.asDaggerProvider(rageShakeProvider),
        Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(activeSessionHolderProvider),
        Providers.asDaggerProvider(errorFormatterProvider), Providers.asDaggerProvider(permalinkHandlerProvider));
  }

  /**
   * Untyped entry point. The cast runs before any setter, so passing anything that is not a
   * LinkHandlerActivity throws with no field touched.
   */
  public void injectMembers(Object instance) {
    injectMembers((LinkHandlerActivity) instance);
  }

  /**
   * Calls get once per provider per call, in field order. Whether a call returns a shared or a new
   * object depends on each provider's binding. If a get or cast fails partway, the fields set
   * before it keep their values and the rest stay unset.
   */
  public void injectMembers(LinkHandlerActivity instance) {
    // Example: with buildMetaProvider passed in the pinLocker slot, this tracker line succeeds,
    // then the PinLocker cast on the next line receives a BuildMeta and throws. The activity is
    // left with only its analytics tracker set.
    BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) analyticsTrackerProvider.get());
    BaseActivityInjector.injectPinLocker(instance, (PinLocker) pinLockerProvider.get());
    BaseActivityInjector.injectBuildMeta(instance, (BuildMeta) buildMetaProvider.get());
    BaseActivityInjector.injectFontScalePreferences(instance, (SettingsProvider) fontScalePreferencesProvider.get());
    BaseActivityInjector.injectVectorLocale(instance, (io.valleria.core.settings.VectorLocale2) vectorLocaleProvider.get());
    BaseActivityInjector.injectVectorFeatures(instance, (VectorFeatures) vectorFeaturesProvider.get());
    BaseActivityInjector.injectVectorPreferences(instance, (VectorPreferences) vectorPreferencesProvider.get());
    BaseActivityInjector.injectMdmService(instance, (MdmService) mdmServiceProvider.get());
    BaseActivityInjector.injectVectorConfiguration(instance, (VectorConfiguration) vectorConfigurationProvider.get());
    BaseActivityInjector.injectDebugReceiver(instance, (DebugReceiver) debugReceiverProvider.get());
    // From here the setters come from PlatformInjector; the six calls follow the last six
    // base-class providers in constructor order.
    PlatformInjector.setSessionListener(instance, (SessionListener) sessionListenerProvider.get());
    PlatformInjector.setBugReporter(instance, (BugReporter) bugReporterProvider.get());
    PlatformInjector.setRageShake(instance, (RageShakeDetector) rageShakeProvider.get());
    PlatformInjector.setNavigator(instance, (Navigator) navigatorProvider.get());
    PlatformInjector.setActiveSessionHolder(instance, (ActiveSessionHolder) activeSessionHolderProvider.get());
    PlatformInjector.setErrorFormatter(instance, (ErrorFormatter) errorFormatterProvider.get());
    // Set last, after all base and platform members are in place.
    injectPermalinkHandler(instance, (PermalinkHandler) permalinkHandlerProvider.get());
  }

  /**
   * Static so the assignment can run without an injector instance. It writes the field directly,
   * so permalinkHandler must stay visible to this package; a null argument is stored as is.
   */
  public static void injectPermalinkHandler(LinkHandlerActivity instance,
      PermalinkHandler permalinkHandler) {
    instance.permalinkHandler = permalinkHandler;
  }
}
