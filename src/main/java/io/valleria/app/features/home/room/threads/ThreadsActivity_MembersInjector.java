package io.valleria.app.features.home.room.threads;

import di.ActiveSessionHolder;

import avatar.AvatarRenderer;

import configuration.VectorConfiguration;

import debug.DebugReceiver;

import di.DaggerProvider;
import di.ProviderAdapter;

import errors.ErrorFormatter;

import app.ids.Navigator;
import app.ids.VectorFeatures;

import injection.MembersInjector;

import io.valleria.core.base.BaseActivity_MembersInjector;
import io.valleria.core.pin.PinLocker;
import io.valleria.core.platform.VectorBaseActivity_MembersInjector;
import io.valleria.core.session.SessionListener;
import io.valleria.core.settings.SettingsProvider;
import io.valleria.core.settings.VectorLocale;
import io.valleria.core.settings.VectorPreferences;

import javax.inject.Provider;

import mdm.MdmService;

import rageshake.BugReporter;
import rageshake.RageShakeDetector;

import resources.BuildMeta;

/**
 * Sets seventeen fields on a ThreadsActivity. The first ten go through BaseActivity's injector,
 * the next six through VectorBaseActivity's, and only avatarRenderer belongs to ThreadsActivity
 * itself.
 */
public final class ThreadsActivity_MembersInjector implements MembersInjector {
    private final DaggerProvider analyticsTrackerProvider;

    private final DaggerProvider pinLockerProvider;

    private final DaggerProvider buildMetaProvider;

    private final DaggerProvider fontScalePreferencesProvider;

    private final DaggerProvider vectorLocaleProvider;

    private final DaggerProvider vectorFeaturesProvider;

    private final DaggerProvider vectorPreferencesProvider;

    private final DaggerProvider mdmServiceProvider;

    private final DaggerProvider vectorConfigurationProvider;

    private final DaggerProvider debugReceiverProvider;

    private final DaggerProvider sessionListenerProvider;

    private final DaggerProvider bugReporterProvider;

    private final DaggerProvider rageShakeProvider;

    private final DaggerProvider navigatorProvider;

    private final DaggerProvider activeSessionHolderProvider;

    private final DaggerProvider errorFormatterProvider;

    private final DaggerProvider avatarRendererProvider;

  /**
   * Every parameter has the same type DaggerProvider, so the order is checked only by position.
   * Swapping two arguments still compiles but fails with a ClassCastException inside
   * injectMembers. Both create overloads pass their arguments in this exact order.
   */
  public ThreadsActivity_MembersInjector(DaggerProvider analyticsTrackerProvider,
      DaggerProvider pinLockerProvider, DaggerProvider buildMetaProvider,
      DaggerProvider fontScalePreferencesProvider, DaggerProvider vectorLocaleProvider,
      DaggerProvider vectorFeaturesProvider, DaggerProvider vectorPreferencesProvider,
      DaggerProvider mdmServiceProvider, DaggerProvider vectorConfigurationProvider,
      DaggerProvider debugReceiverProvider, DaggerProvider sessionListenerProvider,
      DaggerProvider bugReporterProvider, DaggerProvider rageShakeProvider, DaggerProvider navigatorProvider,
      DaggerProvider activeSessionHolderProvider, DaggerProvider errorFormatterProvider,
      DaggerProvider avatarRendererProvider) {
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
   * Untyped entry point. Passing anything other than a ThreadsActivity throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((ThreadsActivity) instance);
  }

  public void injectMembers(ThreadsActivity instance) {
    // get() is called on every provider for each injection. Bindings without a scope therefore
    // give each activity instance its own objects. Superclass fields are set before the subclass
    // field.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, (io.valleria.core.analytics.AnalyticsTracker) analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectPinLocker(instance, (PinLocker) pinLockerProvider.get());
    BaseActivity_MembersInjector.injectBuildMeta(instance, (BuildMeta) buildMetaProvider.get());
    // This field is filled from a SettingsProvider, not a dedicated font-scale type.
    BaseActivity_MembersInjector.injectFontScalePreferences(instance, (SettingsProvider) fontScalePreferencesProvider.get());
    BaseActivity_MembersInjector.injectVectorLocale(instance, (VectorLocale) vectorLocaleProvider.get());
    BaseActivity_MembersInjector.injectVectorFeatures(instance, (VectorFeatures) vectorFeaturesProvider.get());
    BaseActivity_MembersInjector.injectVectorPreferences(instance, (VectorPreferences) vectorPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMdmService(instance, (MdmService) mdmServiceProvider.get());
    BaseActivity_MembersInjector.injectVectorConfiguration(instance, (VectorConfiguration) vectorConfigurationProvider.get());
    BaseActivity_MembersInjector.injectDebugReceiver(instance, (DebugReceiver) debugReceiverProvider.get());
    VectorBaseActivity_MembersInjector.injectSessionListener(instance, (SessionListener) sessionListenerProvider.get());
    VectorBaseActivity_MembersInjector.injectBugReporter(instance, (BugReporter) bugReporterProvider.get());
    VectorBaseActivity_MembersInjector.injectRageShake(instance, (RageShakeDetector) rageShakeProvider.get());
    VectorBaseActivity_MembersInjector.injectNavigator(instance, (Navigator) navigatorProvider.get());
    VectorBaseActivity_MembersInjector.injectActiveSessionHolder(instance, (ActiveSessionHolder) activeSessionHolderProvider.get());
    VectorBaseActivity_MembersInjector.injectErrorFormatter(instance, (ErrorFormatter) errorFormatterProvider.get());
    // Assigned directly on the field, so avatarRenderer must stay non-private and reachable from
    // this package.
    injectAvatarRenderer(instance, (AvatarRenderer) avatarRendererProvider.get());
  }

  /**
   * Overload for plain javax Providers. Each one is adapted before reaching the constructor, in
   * the same order.
   */
  public static MembersInjector create(
      Provider analyticsTrackerProvider,
      Provider pinLockerProvider,
      Provider buildMetaProvider,
      Provider fontScalePreferencesProvider,
      Provider vectorLocaleProvider,
      Provider vectorFeaturesProvider,
      Provider vectorPreferencesProvider,
      Provider mdmServiceProvider,
      Provider vectorConfigurationProvider,
      Provider debugReceiverProvider,
      Provider sessionListenerProvider,
      Provider bugReporterProvider,
      Provider rageShakeProvider,
      Provider navigatorProvider,
      Provider activeSessionHolderProvider,
      Provider errorFormatterProvider,
      Provider avatarRendererProvider) {
    return new ThreadsActivity_MembersInjector(ProviderAdapter.adapt(analyticsTrackerProvider), ProviderAdapter.adapt(pinLockerProvider), ProviderAdapter.adapt(buildMetaProvider), ProviderAdapter.adapt(fontScalePreferencesProvider), ProviderAdapter.adapt(vectorLocaleProvider), ProviderAdapter.adapt(vectorFeaturesProvider), ProviderAdapter.adapt(vectorPreferencesProvider), ProviderAdapter.adapt(mdmServiceProvider), ProviderAdapter.adapt(vectorConfigurationProvider), ProviderAdapter.adapt(debugReceiverProvider), ProviderAdapter.adapt(sessionListenerProvider), ProviderAdapter.adapt(bugReporterProvider), ProviderAdapter.adapt(rageShakeProvider), ProviderAdapter.adapt(navigatorProvider), ProviderAdapter.adapt(activeSessionHolderProvider), ProviderAdapter.adapt(errorFormatterProvider), ProviderAdapter.adapt(avatarRendererProvider));
  }

  public static MembersInjector create(
      DaggerProvider analyticsTrackerProvider, DaggerProvider pinLockerProvider,
      DaggerProvider buildMetaProvider, DaggerProvider fontScalePreferencesProvider,
      DaggerProvider vectorLocaleProvider, DaggerProvider vectorFeaturesProvider,
      DaggerProvider vectorPreferencesProvider, DaggerProvider mdmServiceProvider,
      DaggerProvider vectorConfigurationProvider, DaggerProvider debugReceiverProvider,
      DaggerProvider sessionListenerProvider, DaggerProvider bugReporterProvider,
      DaggerProvider rageShakeProvider, DaggerProvider navigatorProvider,
      DaggerProvider activeSessionHolderProvider, DaggerProvider errorFormatterProvider,
      DaggerProvider avatarRendererProvider) {
    return new ThreadsActivity_MembersInjector(analyticsTrackerProvider, pinLockerProvider, buildMetaProvider, fontScalePreferencesProvider, vectorLocaleProvider, vectorFeaturesProvider, vectorPreferencesProvider, mdmServiceProvider, vectorConfigurationProvider, debugReceiverProvider, sessionListenerProvider, bugReporterProvider, rageShakeProvider, navigatorProvider, activeSessionHolderProvider, errorFormatterProvider, avatarRendererProvider);
  }

  /**
   * Public and static so that this single field can be set without building the whole injector.
   */
  public static void injectAvatarRenderer(ThreadsActivity instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }
}
