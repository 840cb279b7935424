package io.valleria.app.features.call.dialpad;

import providers.Provider2;
import providers.ProviderAdapter;

import app.ids.Navigator;
import app.ids.VectorFeatures;

import di.ActiveSessionHolder;

import calling.CallManager;

import mdm.MdmService;

import config.VectorConfiguration;

import debug.DebugReceiver;

import errors.ErrorFormatter;

import io.valleria.app.features.createdirect.DirectRoomHelper;

import io.valleria.auth.api.session.Session;

import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.base.BaseActivityInjector;
import io.valleria.core.pin.PinLocker;
import io.valleria.core.platform.PlatformInjector;
import io.valleria.core.session.SessionListener;
import io.valleria.core.settings.SettingsProvider;
import io.valleria.core.settings.VectorLocale2;
import io.valleria.core.settings.VectorPreferences;

import javax.inject.Provider;

import rageshake.BugReporter;
import rageshake.RageShakeDetector;

import buildmeta.BuildMeta;

import injection.MembersInjector;

/**
 * Fills the fields of a PstnDialActivity from nineteen providers. The fields come from three
 * levels: the base activity, the platform layer, and the activity itself.
 */
public final class PstnDialActivity_MembersInjector implements MembersInjector<PstnDialActivity> {
  private final Provider2<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider2<PinLocker> pinLockerProvider;

  private final Provider2<BuildMeta> buildMetaProvider;

  /**
   * The name says font scale, but the type is SettingsProvider. The name matches
   * injectFontScalePreferences, so keep them paired.
   */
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

  private final Provider2<CallManager> callManagerProvider;

  private final Provider2<DirectRoomHelper> directRoomHelperProvider;

  private final Provider2<Session> sessionProvider;

  /**
   * The parameter order must match the constructor exactly. Every provider has the same generic
   * shape, so a swap of two same-typed arguments would still compile.
   */
  public static MembersInjector<PstnDialActivity> create(
      Provider2<AnalyticsTracker> analyticsTrackerProvider,
      Provider2<PinLocker> pinLockerProvider,
      Provider2<BuildMeta> buildMetaProvider,
      Provider2<SettingsProvider> fontScalePreferencesProvider,
      Provider2<VectorLocale2> vectorLocaleProvider,
      Provider2<VectorFeatures> vectorFeaturesProvider,
      Provider2<VectorPreferences> vectorPreferencesProvider,
      Provider2<MdmService> mdmServiceProvider,
      Provider2<VectorConfiguration> vectorConfigurationProvider,
      Provider2<DebugReceiver> debugReceiverProvider,
      Provider2<SessionListener> sessionListenerProvider,
      Provider2<BugReporter> bugReporterProvider,
      Provider2<RageShakeDetector> rageShakeProvider,
      Provider2<Navigator> navigatorProvider,
      Provider2<ActiveSessionHolder> activeSessionHolderProvider,
      Provider2<ErrorFormatter> errorFormatterProvider,
      Provider2<CallManager> callManagerProvider,
      Provider2<DirectRoomHelper> directRoomHelperProvider,
      Provider2<Session> sessionProvider) {
    return new PstnDialActivity_MembersInjector(analyticsTrackerProvider, pinLockerProvider, buildMetaProvider, fontScalePreferencesProvider, vectorLocaleProvider, vectorFeaturesProvider, vectorPreferencesProvider, mdmServiceProvider, vectorConfigurationProvider, debugReceiverProvider, sessionListenerProvider, bugReporterProvider, rageShakeProvider, navigatorProvider, activeSessionHolderProvider, errorFormatterProvider, callManagerProvider, directRoomHelperProvider, sessionProvider);
  }

  /**
   * Overload for javax.inject.Provider callers. Each provider is adapted to Provider2, so both
   * entry points build the same injector.
   */
  public static MembersInjector<PstnDialActivity> create(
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
      Provider<ErrorFormatter> errorFormatterProvider, Provider<CallManager> callManagerProvider,
      Provider<DirectRoomHelper> directRoomHelperProvider, Provider<Session> sessionProvider) {
    return new PstnDialActivity_MembersInjector(ProviderAdapter.adapt(analyticsTrackerProvider), ProviderAdapter.adapt(pinLockerProvider), ProviderAdapter.adapt(buildMetaProvider), ProviderAdapter.adapt(fontScalePreferencesProvider), ProviderAdapter.adapt(vectorLocaleProvider), ProviderAdapter.adapt(vectorFeaturesProvider), ProviderAdapter.adapt(vectorPreferencesProvider), ProviderAdapter.adapt(mdmServiceProvider), ProviderAdapter.adapt(vectorConfigurationProvider), ProviderAdapter.adapt(debugReceiverProvider), ProviderAdapter.adapt(sessionListenerProvider), ProviderAdapter.adapt(bugReporterProvider), ProviderAdapter.adapt(rageShakeProvider), ProviderAdapter.adapt(navigatorProvider), ProviderAdapter.adapt(activeSessionHolderProvider), ProviderAdapter.adapt(errorFormatterProvider), ProviderAdapter.adapt(callManagerProvider), ProviderAdapter.adapt(directRoomHelperProvider), ProviderAdapter.adapt(sessionProvider));
  }

  /**
   * get() runs on every provider for every instance. Unless a provider is scoped, each activity
   * receives its own object from it. If a get() throws, the fields assigned before it stay set and
   * the rest stay unassigned.
   */
  @Override
  public void injectMembers(PstnDialActivity instance) {
    // Base activity fields go first, then platform fields, then the activity's own fields. Keep
    // this order if a later setter starts to depend on an earlier one.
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
    PlatformInjector.setSessionListener(instance, sessionListenerProvider.get());
    PlatformInjector.setBugReporter(instance, bugReporterProvider.get());
    PlatformInjector.setRageShake(instance, rageShakeProvider.get());
    PlatformInjector.setNavigator(instance, navigatorProvider.get());
    PlatformInjector.setActiveSessionHolder(instance, activeSessionHolderProvider.get());
    PlatformInjector.setErrorFormatter(instance, errorFormatterProvider.get());
    // The remaining three are the dial activity's own fields. They use the static helpers below,
    // not a shared injector.
    injectCallManager(instance, callManagerProvider.get());
    injectDirectRoomHelper(instance, directRoomHelperProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Providers are stored as given and are not checked for null. A null provider fails only when
   * injectMembers calls get() on it.
   */
  public PstnDialActivity_MembersInjector(
      Provider2<AnalyticsTracker> analyticsTrackerProvider, Provider2<PinLocker> pinLockerProvider,
      Provider2<BuildMeta> buildMetaProvider,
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
      Provider2<ErrorFormatter> errorFormatterProvider, Provider2<CallManager> callManagerProvider,
      Provider2<DirectRoomHelper> directRoomHelperProvider, Provider2<Session> sessionProvider) {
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
    this.directRoomHelperProvider = directRoomHelperProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Writes the field directly. PstnDialActivity must keep callManager non-private and in this
   * package.
   */
  public static void injectCallManager(PstnDialActivity instance, CallManager callManager) {
    instance.callManager = callManager;
  }

  public static void injectDirectRoomHelper(PstnDialActivity instance,
      DirectRoomHelper directRoomHelper) {
    instance.directRoomHelper = directRoomHelper;
  }

  /**
   * Assigns whatever Session it receives. Passing null is not rejected here.
   */
  public static void injectSession(PstnDialActivity instance, Session session) {
    instance.session = session;
  }
}
