/*
 * Fills the dependency fields of a RoomDetailActivity for the dagger library. The constructor and
 * both create overloads only store seventeen providers, and nothing is fetched from them until
 * injectMembers runs. injectMembers calls get() on each provider once and hands the value to a
 * setter. The first ten values go to BaseActivityInjector, the next six to PlatformInjector, and
 * the playback tracker is written by this class's own static method. Each call to injectMembers
 * asks the providers again, so injecting the same activity twice overwrites every field.
 */
package io.valleria.app.features.home.room.detail;

import io.valleria.app.core.di.ActiveSessionHolder;

import io.valleria.app.features.rageshake.BugReporter;
import io.valleria.app.features.rageshake.RageShakeDetector;

import io.valleria.core.resources.BuildMeta;

import io.valleria.app.features.configuration.VectorConfiguration;

import io.valleria.core.debug.DebugReceiver;

import io.valleria.core.error.ErrorFormatter;

import io.valleria.app.features.navigation.Navigator;
import io.valleria.app.features.VectorFeatures;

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
import io.valleria.core.voicebroadcast.VoiceBroadcastPlaybackTracker;

import io.valleria.core.mdm.MdmService;

/**
 * Turns off javac's unchecked and raw-type warnings and two Kotlin internal-access inspections for
 * the whole class; it has no effect at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomDetailActivity_MembersInjector implements MembersInjector<RoomDetailActivity> {
  // Each provider field is final and assigned only in the constructor. Its get() is called only
  // inside injectMembers, once per injection, so a provider that fails or returns null does so at
  // injection time, not at construction.
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<PinLocker> pinLockerProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  // Typed as a SettingsProvider but named for font-scale preferences, its value goes to
  // BaseActivityInjector.injectFontScalePreferences, so the field and that call stay paired.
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

  // This is the one dependency this class writes itself, through injectPlaybackTracker, rather
  // than through BaseActivityInjector or PlatformInjector.
  private final Provider<VoiceBroadcastPlaybackTracker> playbackTrackerProvider;

  // Stores the seventeen providers as given, with no null checks and no calls to them. A null
  // provider only surfaces as a NullPointerException when injectMembers reaches its get() call.
  public RoomDetailActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<PinLocker> pinLockerProvider,
      Provider<BuildMeta> buildMetaProvider,
      Provider<SettingsProvider> fontScalePreferencesProvider,
      Provider<VectorLocale2> vectorLocaleProvider, Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<MdmService> mdmServiceProvider,
      Provider<VectorConfiguration> vectorConfigurationProvider,
      Provider<DebugReceiver> debugReceiverProvider,
      Provider<SessionListener> sessionListenerProvider, Provider<BugReporter> bugReporterProvider,
      Provider<RageShakeDetector> rageShakeProvider, Provider<Navigator> navigatorProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<VoiceBroadcastPlaybackTracker> playbackTrackerProvider) {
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
    this.playbackTrackerProvider = playbackTrackerProvider;
  }

  // Forwards all seventeen arguments to the constructor in the same order. Each parameter has its
  // own type argument, so with typed providers a swapped pair fails to compile instead of
  // miswiring.
  public static MembersInjector<RoomDetailActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<PinLocker> pinLockerProvider,
      Provider<BuildMeta> buildMetaProvider,
      Provider<SettingsProvider> fontScalePreferencesProvider,
      Provider<VectorLocale2> vectorLocaleProvider, Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<MdmService> mdmServiceProvider,
      Provider<VectorConfiguration> vectorConfigurationProvider,
      Provider<DebugReceiver> debugReceiverProvider,
      Provider<SessionListener> sessionListenerProvider, Provider<BugReporter> bugReporterProvider,
      Provider<RageShakeDetector> rageShakeProvider, Provider<Navigator> navigatorProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<VoiceBroadcastPlaybackTracker> playbackTrackerProvider) {
    return new RoomDetailActivity_MembersInjector(analyticsTrackerProvider, pinLockerProvider, buildMetaProvider, fontScalePreferencesProvider, vectorLocaleProvider, vectorFeaturesProvider, vectorPreferencesProvider, mdmServiceProvider, vectorConfigurationProvider, debugReceiverProvider, sessionListenerProvider, bugReporterProvider, rageShakeProvider, navigatorProvider, activeSessionHolderProvider, errorFormatterProvider, playbackTrackerProvider);
  }

  // This overload is for callers holding javax.inject.Provider values. Each one goes through
  // Providers.asDaggerProvider to become the dagger Provider the constructor takes, in the same order.
  public static MembersInjector<RoomDetailActivity> create(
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
      javax.inject.Provider<VoiceBroadcastPlaybackTracker> playbackTrackerProvider) {
    return new RoomDetailActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(pinLockerProvider), Providers.asDaggerProvider(buildMetaProvider), Providers.asDaggerProvider(fontScalePreferencesProvider), Providers.asDaggerProvider(vectorLocaleProvider), Providers.asDaggerProvider(vectorFeaturesProvider), Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(mdmServiceProvider), Providers.asDaggerProvider(vectorConfigurationProvider), Providers.asDaggerProvider(debugReceiverProvider), Providers.asDaggerProvider(sessionListenerProvider), Providers.asDaggerProvider(bugReporterProvider), Providers.asDaggerProvider(rageShakeProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(errorFormatterProvider), Providers.asDaggerProvider(playbackTrackerProvider));
  }

  // Runs seventeen steps in a fixed order, each calling one provider's get() and passing the
  // result to a setter. If a get() or a setter throws, the steps before it have already written
  // their fields and the later ones never run, which leaves the activity partly injected. For
  // example, a failure at step six, vectorFeaturesProvider, leaves the first five values set and
  // the other twelve untouched.
  @Override
  public void injectMembers(RoomDetailActivity instance) {
    // Steps one to ten hand each value to a static BaseActivityInjector method that takes the
    // activity as its first argument.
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
    // Steps eleven to sixteen use PlatformInjector's set methods, with the same activity-first
    // argument order.
    PlatformInjector.setSessionListener(instance, sessionListenerProvider.get());
    PlatformInjector.setBugReporter(instance, bugReporterProvider.get());
    PlatformInjector.setRageShake(instance, rageShakeProvider.get());
    PlatformInjector.setNavigator(instance, navigatorProvider.get());
    PlatformInjector.setActiveSessionHolder(instance, activeSessionHolderProvider.get());
    PlatformInjector.setErrorFormatter(instance, errorFormatterProvider.get());
    // The last step goes through this class's own static method instead of an outside helper.
    injectPlaybackTracker(instance, playbackTrackerProvider.get());
  }

  // Public and static, so other code can set this one field without running injectMembers. It
  // overwrites any earlier value and stores null as given. The direct write requires
  // playbackTracker on RoomDetailActivity to be visible from this package.
  public static void injectPlaybackTracker(RoomDetailActivity instance,
      VoiceBroadcastPlaybackTracker playbackTracker) {
    instance.playbackTracker = playbackTracker;
  }
}
