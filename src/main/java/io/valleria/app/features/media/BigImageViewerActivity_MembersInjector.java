/*
 * Fills the injectable members of a BigImageViewerActivity from seventeen providers. Each
 * injectMembers call asks every provider for a value once and hands it to a setter. The first ten
 * values go through BaseActivityInjector, the next six through PlatformInjector, and the image
 * renderer is written to the activity's own field last. The providers are fixed at construction;
 * the two create overloads differ only in whether the arguments need adapting first.
 */
package io.valleria.app.features.media;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.navigation.Navigator;
import io.valleria.app.features.VectorFeatures;
import io.valleria.app.features.rageshake.BugReporter;
import io.valleria.app.features.rageshake.RageShakeDetector;
import io.valleria.core.resources.BuildMeta;
import io.valleria.app.features.configuration.VectorConfiguration;
import io.valleria.core.debug.DebugReceiver;
import io.valleria.app.core.di.ActiveSessionHolder;
import io.valleria.core.error.ErrorFormatter;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.base.BaseActivityInjector;
import io.valleria.core.imagerender.ImageContentRenderer;
import io.valleria.core.pin.PinLocker;
import io.valleria.core.platform.PlatformInjector;
import io.valleria.core.session.SessionListener;
import io.valleria.core.settings.SettingsProvider;
import io.valleria.core.settings.VectorLocale2;
import io.valleria.core.settings.VectorPreferences;
import io.valleria.core.mdm.MdmService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BigImageViewerActivity_MembersInjector implements MembersInjector<BigImageViewerActivity> {
  // Raw provider types throughout: each value is cast in injectMembers. A binding of the wrong
  // type surfaces as a ClassCastException during injection, not when this injector is created.
  private final Provider analyticsTrackerProvider;

  private final Provider pinLockerProvider;

  private final Provider buildMetaProvider;

  // The value from this provider is cast to SettingsProvider and passed to
  // BaseActivityInjector.injectFontScalePreferences.
  private final Provider fontScalePreferencesProvider;

  private final Provider vectorLocaleProvider;

  private final Provider vectorFeaturesProvider;

  private final Provider vectorPreferencesProvider;

  private final Provider mdmServiceProvider;

  private final Provider vectorConfigurationProvider;

  private final Provider debugReceiverProvider;

  private final Provider sessionListenerProvider;

  private final Provider bugReporterProvider;

  // The value from this provider is cast to RageShakeDetector and handed to
  // PlatformInjector.setRageShake.
  private final Provider rageShakeProvider;

  private final Provider navigatorProvider;

  private final Provider activeSessionHolderProvider;

  private final Provider errorFormatterProvider;

  private final Provider imageContentRendererProvider;

  // Parameters are positional and must line up with both create overloads and with the cast each
  // field's value receives in injectMembers. Swapping two Provider arguments compiles but breaks
  // at injection time.
  public BigImageViewerActivity_MembersInjector(Provider analyticsTrackerProvider,
      Provider pinLockerProvider, Provider buildMetaProvider,
      Provider fontScalePreferencesProvider, Provider vectorLocaleProvider,
      Provider vectorFeaturesProvider, Provider vectorPreferencesProvider,
      Provider mdmServiceProvider, Provider vectorConfigurationProvider,
      Provider debugReceiverProvider, Provider sessionListenerProvider,
      Provider bugReporterProvider, Provider rageShakeProvider,
      Provider navigatorProvider, Provider activeSessionHolderProvider,
      Provider errorFormatterProvider, Provider imageContentRendererProvider) {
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
    this.imageContentRendererProvider = imageContentRendererProvider;
  }

  // Accepts javax.inject providers and adapts each with Providers.asDaggerProvider, keeping the
  // same seventeen-argument order as the constructor.
  public static MembersInjector<BigImageViewerActivity> create(javax.inject.Provider analyticsTrackerProvider,
      javax.inject.Provider pinLockerProvider, javax.inject.Provider buildMetaProvider,
      javax.inject.Provider fontScalePreferencesProvider, javax.inject.Provider vectorLocaleProvider,
      javax.inject.Provider vectorFeaturesProvider, javax.inject.Provider vectorPreferencesProvider,
      javax.inject.Provider mdmServiceProvider, javax.inject.Provider vectorConfigurationProvider,
      javax.inject.Provider debugReceiverProvider, javax.inject.Provider sessionListenerProvider,
      javax.inject.Provider bugReporterProvider, javax.inject.Provider rageShakeProvider,
      javax.inject.Provider navigatorProvider, javax.inject.Provider activeSessionHolderProvider,
      javax.inject.Provider errorFormatterProvider, javax.inject.Provider imageContentRendererProvider) {
    return new BigImageViewerActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(pinLockerProvider), Providers.asDaggerProvider(buildMetaProvider), Providers.asDaggerProvider(fontScalePreferencesProvider), Providers.asDaggerProvider(vectorLocaleProvider), Providers.asDaggerProvider(vectorFeaturesProvider), Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(mdmServiceProvider), Providers.asDaggerProvider(vectorConfigurationProvider), Providers.asDaggerProvider(debugReceiverProvider), Providers.asDaggerProvider(sessionListenerProvider), Providers.asDaggerProvider(bugReporterProvider), Providers.asDaggerProvider(rageShakeProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(errorFormatterProvider), Providers.asDaggerProvider(imageContentRendererProvider));
  }

  // Takes providers that are already dagger.internal.Provider and passes them through unchanged.
  public static MembersInjector<BigImageViewerActivity> create(
      Provider analyticsTrackerProvider, Provider pinLockerProvider,
      Provider buildMetaProvider, Provider fontScalePreferencesProvider,
      Provider vectorLocaleProvider, Provider vectorFeaturesProvider,
      Provider vectorPreferencesProvider, Provider mdmServiceProvider,
      Provider vectorConfigurationProvider, Provider debugReceiverProvider,
      Provider sessionListenerProvider, Provider bugReporterProvider,
      Provider rageShakeProvider, Provider navigatorProvider,
      Provider activeSessionHolderProvider, Provider errorFormatterProvider,
      Provider imageContentRendererProvider) {
    return new BigImageViewerActivity_MembersInjector(analyticsTrackerProvider, pinLockerProvider, buildMetaProvider, fontScalePreferencesProvider, vectorLocaleProvider, vectorFeaturesProvider, vectorPreferencesProvider, mdmServiceProvider, vectorConfigurationProvider, debugReceiverProvider, sessionListenerProvider, bugReporterProvider, rageShakeProvider, navigatorProvider, activeSessionHolderProvider, errorFormatterProvider, imageContentRendererProvider);
  }

  @Override
  public void injectMembers(BigImageViewerActivity instance) {
    // Every provider is queried on each injectMembers call. Unscoped bindings therefore yield a
    // fresh object per injection, while scoped ones return whatever the component keeps.
    BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) analyticsTrackerProvider.get());
    BaseActivityInjector.injectPinLocker(instance, (PinLocker) pinLockerProvider.get());
    BaseActivityInjector.injectBuildMeta(instance, (BuildMeta) buildMetaProvider.get());
    BaseActivityInjector.injectFontScalePreferences(instance, (SettingsProvider) fontScalePreferencesProvider.get());
    BaseActivityInjector.injectVectorLocale(instance, (VectorLocale2) vectorLocaleProvider.get());
    BaseActivityInjector.injectVectorFeatures(instance, (VectorFeatures) vectorFeaturesProvider.get());
    BaseActivityInjector.injectVectorPreferences(instance, (VectorPreferences) vectorPreferencesProvider.get());
    BaseActivityInjector.injectMdmService(instance, (MdmService) mdmServiceProvider.get());
    BaseActivityInjector.injectVectorConfiguration(instance, (VectorConfiguration) vectorConfigurationProvider.get());
    BaseActivityInjector.injectDebugReceiver(instance, (DebugReceiver) debugReceiverProvider.get());
    // From here on, the session listener, bug reporter, shake detector, navigator, active-session
    // holder and error formatter are set through PlatformInjector.
    PlatformInjector.setSessionListener(instance, (SessionListener) sessionListenerProvider.get());
    PlatformInjector.setBugReporter(instance, (BugReporter) bugReporterProvider.get());
    PlatformInjector.setRageShake(instance, (RageShakeDetector) rageShakeProvider.get());
    PlatformInjector.setNavigator(instance, (Navigator) navigatorProvider.get());
    PlatformInjector.setActiveSessionHolder(instance, (ActiveSessionHolder) activeSessionHolderProvider.get());
    PlatformInjector.setErrorFormatter(instance, (ErrorFormatter) errorFormatterProvider.get());
    // Runs after all the BaseActivityInjector and PlatformInjector setters, and goes through the
    // static helper below.
    injectImageContentRenderer(instance, (ImageContentRenderer) imageContentRendererProvider.get());
  }

  // Assigns the field directly, so imageContentRenderer must not be private on
  // BigImageViewerActivity. Whatever value is passed, including null, is stored as given.
  public static void injectImageContentRenderer(BigImageViewerActivity instance,
      ImageContentRenderer imageContentRenderer) {
    instance.imageContentRenderer = imageContentRenderer;
  }
}
