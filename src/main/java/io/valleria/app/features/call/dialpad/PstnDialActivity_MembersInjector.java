/*
 * Fills the injected fields of a PstnDialActivity from nineteen providers held by one injector
 * object. A caller builds the injector through either create overload or the public constructor,
 * which all take the providers in the same positional order, and later calls injectMembers with
 * the activity. injectMembers pulls one value from each provider and hands the values on in three
 * groups: ten go through BaseActivityInjector, six through PlatformInjector, and the last three
 * are written straight into the activity's callManager, directRoomHelper and session fields by
 * this class's own static methods. Between calls it keeps only the stored providers.
 */
package io.valleria.app.features.call.dialpad;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.navigation.Navigator;
import io.valleria.app.features.VectorFeatures;

import io.valleria.app.core.di.ActiveSessionHolder;

import io.valleria.app.features.call.CallManager;

import io.valleria.core.mdm.MdmService;

import io.valleria.app.features.configuration.VectorConfiguration;

import io.valleria.core.debug.DebugReceiver;

import io.valleria.core.error.ErrorFormatter;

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

import io.valleria.app.features.rageshake.BugReporter;
import io.valleria.app.features.rageshake.RageShakeDetector;

import io.valleria.core.resources.BuildMeta;

/**
 * Holds providers, not resolved values, so each run of injectMembers fetches a value from every
 * provider again; whether that value is a new object or a shared one is decided by the provider,
 * not here.
 */
public final class PstnDialActivity_MembersInjector implements MembersInjector<PstnDialActivity> {
  /**
   * Each provider field is final, set once by the constructor and read only in injectMembers.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<PinLocker> pinLockerProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  /**
   * The value it yields goes to BaseActivityInjector.injectFontScalePreferences, so its
   * SettingsProvider type must stay what that method accepts.
   */
  private final Provider<SettingsProvider> fontScalePreferencesProvider;

  private final Provider<VectorLocale2> vectorLocaleProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<MdmService> mdmServiceProvider;

  private final Provider<VectorConfiguration> vectorConfigurationProvider;

  private final Provider<DebugReceiver> debugReceiverProvider;

  private final Provider<SessionListener> sessionListenerProvider;

  private final Provider<BugReporter> bugReporterProvider;

  private final Provider<RageShakeDetector> rageShakeProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<CallManager> callManagerProvider;

  private final Provider<DirectRoomHelper> directRoomHelperProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector resolves no
   * dependency; resolution waits until injectMembers.
   */
  public static MembersInjector<PstnDialActivity> create(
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
      Provider<BugReporter> bugReporterProvider,
      Provider<RageShakeDetector> rageShakeProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<CallManager> callManagerProvider,
      Provider<DirectRoomHelper> directRoomHelperProvider,
      Provider<Session> sessionProvider) {
    return new PstnDialActivity_MembersInjector(analyticsTrackerProvider, pinLockerProvider, buildMetaProvider, fontScalePreferencesProvider, vectorLocaleProvider, vectorFeaturesProvider, vectorPreferencesProvider, mdmServiceProvider, vectorConfigurationProvider, debugReceiverProvider, sessionListenerProvider, bugReporterProvider, rageShakeProvider, navigatorProvider, activeSessionHolderProvider, errorFormatterProvider, callManagerProvider, directRoomHelperProvider, sessionProvider);
  }

  /**
   * Overload for javax.inject.Provider callers. Each provider is adapted to dagger Provider, so both
   * entry points build the same injector.
   */
  public static MembersInjector<PstnDialActivity> create(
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
      javax.inject.Provider<ErrorFormatter> errorFormatterProvider, javax.inject.Provider<CallManager> callManagerProvider,
      javax.inject.Provider<DirectRoomHelper> directRoomHelperProvider, javax.inject.Provider<Session> sessionProvider) {
    // All nineteen provider types are distinct, so passing two arguments in the wrong order here
    // or in the first overload fails to compile rather than silently crossing fields.
    return new PstnDialActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(pinLockerProvider), Providers.asDaggerProvider(buildMetaProvider), Providers.asDaggerProvider(fontScalePreferencesProvider), Providers.asDaggerProvider(vectorLocaleProvider), Providers.asDaggerProvider(vectorFeaturesProvider), Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(mdmServiceProvider), Providers.asDaggerProvider(vectorConfigurationProvider), Providers.asDaggerProvider(debugReceiverProvider), Providers.asDaggerProvider(sessionListenerProvider), Providers.asDaggerProvider(bugReporterProvider), Providers.asDaggerProvider(rageShakeProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(errorFormatterProvider), Providers.asDaggerProvider(callManagerProvider), Providers.asDaggerProvider(directRoomHelperProvider), Providers.asDaggerProvider(sessionProvider));
  }

  /**
   * Calls get() on each of the nineteen providers exactly once per call, in the order written, so
   * injecting the same activity twice overwrites every field with what the providers return the
   * second time.
   */
  @Override
  public void injectMembers(PstnDialActivity instance) {
    // Base activity fields are set first, then the platform fields, then this activity's own
    // three; each get() runs before its setter, so an exception from one provider leaves the
    // earlier fields set and the later ones untouched.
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
    // These three fields are declared on PstnDialActivity itself and are written by the static
    // methods at the end of this class.
    injectCallManager(instance, callManagerProvider.get());
    injectDirectRoomHelper(instance, directRoomHelperProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Stores each provider as given with no null check, so a null provider fails only later, with a
   * NullPointerException when injectMembers calls get() on it.
   */
  public PstnDialActivity_MembersInjector(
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
   * Writes the field directly, so callManager on PstnDialActivity must not be private; a null
   * instance throws NullPointerException, while a null callManager is stored as is.
   */
  public static void injectCallManager(PstnDialActivity instance, CallManager callManager) {
    instance.callManager = callManager;
  }

  /**
   * Public and static so a caller that already holds a DirectRoomHelper can set the field without
   * building the injector; it does no check and overwrites any value already there.
   */
  public static void injectDirectRoomHelper(PstnDialActivity instance,
      DirectRoomHelper directRoomHelper) {
    instance.directRoomHelper = directRoomHelper;
  }

  /**
   * Like the two methods above it assigns the field directly; as the last step of injectMembers,
   * session is the final field set on each injection.
   */
  public static void injectSession(PstnDialActivity instance, Session session) {
    instance.session = session;
  }
}
