/*
 * Holds seventeen providers and, in injectMembers, pulls one value from each and stores it on a
 * RoomProfileActivity. Ten values go through BaseActivityInjector and six through
 * PlatformInjector. The last, the RoomDetailPendingActionStore, is written directly to the
 * activity's field. Two create overloads build the injector: one takes dagger Providers as they
 * are, and one converts javax.inject.Providers first, with the constructor and both overloads
 * sharing one positional order. Providers are read only during injectMembers, so each injection
 * gets whatever instance each provider hands out at that moment.
 */
package io.valleria.app.features.roomprofile;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.room.detail.RoomDetailPendingActionStore;
import io.valleria.core.base.BaseActivityInjector;
import io.valleria.core.pin.PinLocker;
import io.valleria.core.platform.PlatformInjector;
import io.valleria.core.session.SessionListener;
import io.valleria.core.settings.SettingsProvider;
import io.valleria.core.settings.VectorLocale2;
import io.valleria.core.settings.VectorPreferences;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.resources.BuildMeta;
import io.valleria.core.mdm.MdmService;
import io.valleria.app.features.configuration.VectorConfiguration;
import io.valleria.core.debug.DebugReceiver;
import io.valleria.app.features.rageshake.BugReporter;
import io.valleria.app.features.rageshake.RageShakeDetector;
import io.valleria.app.features.navigation.Navigator;
import io.valleria.app.features.VectorFeatures;
import io.valleria.app.core.di.ActiveSessionHolder;
import io.valleria.core.error.ErrorFormatter;

public final class RoomProfileActivity_MembersInjector implements MembersInjector {
  /**
   * Providers are kept raw, and the concrete type is checked only by the casts in injectMembers. A
   * provider that yields the wrong type fails there with ClassCastException, not at construction.
   */
  private final Provider analyticsTrackerProvider;

  private final Provider pinLockerProvider;

  private final Provider buildMetaProvider;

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

  /**
   * Supplies the one member set by this class itself; the other sixteen go through base-class
   * setters.
   */
  private final Provider roomDetailPendingActionStoreProvider;

  /**
   * Parameter order is positional and must match create and the field assignments. Swapping two
   * providers of the same dagger Provider type would still compile.
   */
  public RoomProfileActivity_MembersInjector(
      Provider analyticsTrackerProvider,
      Provider pinLockerProvider, Provider buildMetaProvider,
      Provider fontScalePreferencesProvider,
      Provider vectorLocaleProvider,
      Provider vectorFeaturesProvider,
      Provider vectorPreferencesProvider,
      Provider mdmServiceProvider,
      Provider vectorConfigurationProvider,
      Provider debugReceiverProvider,
      Provider sessionListenerProvider,
      Provider bugReporterProvider, Provider rageShakeProvider,
      Provider navigatorProvider,
      Provider activeSessionHolderProvider,
      Provider errorFormatterProvider,
      Provider roomDetailPendingActionStoreProvider) {
    // Assignments only: no provider is called or null-checked here, so a null provider surfaces
    // later as a NullPointerException in injectMembers.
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
    this.roomDetailPendingActionStoreProvider = roomDetailPendingActionStoreProvider;
  }

  /**
   * Passes all 17 arguments straight through in the constructor's order.
   */
  public static MembersInjector create(
      Provider analyticsTrackerProvider,
      Provider pinLockerProvider, Provider buildMetaProvider,
      Provider fontScalePreferencesProvider,
      Provider vectorLocaleProvider,
      Provider vectorFeaturesProvider,
      Provider vectorPreferencesProvider,
      Provider mdmServiceProvider,
      Provider vectorConfigurationProvider,
      Provider debugReceiverProvider,
      Provider sessionListenerProvider,
      Provider bugReporterProvider, Provider rageShakeProvider,
      Provider navigatorProvider,
      Provider activeSessionHolderProvider,
      Provider errorFormatterProvider,
      Provider roomDetailPendingActionStoreProvider) {
    return new RoomProfileActivity_MembersInjector(
        analyticsTrackerProvider, pinLockerProvider, buildMetaProvider, fontScalePreferencesProvider, vectorLocaleProvider, vectorFeaturesProvider, vectorPreferencesProvider, mdmServiceProvider, vectorConfigurationProvider, debugReceiverProvider, sessionListenerProvider, bugReporterProvider, rageShakeProvider, navigatorProvider, activeSessionHolderProvider, errorFormatterProvider, roomDetailPendingActionStoreProvider);
  }

  /**
   * Same as the other create, but each javax.inject.Provider is first passed through Providers.asDaggerProvider to
   * obtain a dagger Provider.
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
      javax.inject.Provider roomDetailPendingActionStoreProvider) {
    // Wraps all 17 arguments in the same order, so a javax.inject caller gets an injector
    // equivalent to the dagger-Provider overload.
    return new RoomProfileActivity_MembersInjector(
        Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(pinLockerProvider), Providers.asDaggerProvider(buildMetaProvider), Providers.asDaggerProvider(fontScalePreferencesProvider), Providers.asDaggerProvider(vectorLocaleProvider), Providers.asDaggerProvider(vectorFeaturesProvider), Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(mdmServiceProvider), Providers.asDaggerProvider(vectorConfigurationProvider), Providers.asDaggerProvider(debugReceiverProvider), Providers.asDaggerProvider(sessionListenerProvider), Providers.asDaggerProvider(bugReporterProvider), Providers.asDaggerProvider(rageShakeProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(errorFormatterProvider), Providers.asDaggerProvider(roomDetailPendingActionStoreProvider));
  }

  /**
   * Untyped entry point for the raw MembersInjector interface; the cast makes any object other
   * than a RoomProfileActivity throw ClassCastException before anything is injected.
   */
  public void injectMembers(Object instance) {
    injectMembers((RoomProfileActivity) instance);
  }

  /**
   * Each call makes 17 get() calls and 17 writes, so calling it twice replaces every member with
   * fresh provider output.
   */
  public void injectMembers(RoomProfileActivity instance) {
    // Steps run top to bottom. If a provider throws, members set before it stay set and those
    // after it are left untouched.
    BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) analyticsTrackerProvider.get());
    BaseActivityInjector.injectPinLocker(instance, (PinLocker) pinLockerProvider.get());
    BaseActivityInjector.injectBuildMeta(instance, (BuildMeta) buildMetaProvider.get());
    // The value from fontScalePreferencesProvider is cast to SettingsProvider, so that provider
    // must produce a SettingsProvider.
    BaseActivityInjector.injectFontScalePreferences(instance, (SettingsProvider) fontScalePreferencesProvider.get());
    BaseActivityInjector.injectVectorLocale(instance, (VectorLocale2) vectorLocaleProvider.get());
    BaseActivityInjector.injectVectorFeatures(instance, (VectorFeatures) vectorFeaturesProvider.get());
    BaseActivityInjector.injectVectorPreferences(instance, (VectorPreferences) vectorPreferencesProvider.get());
    BaseActivityInjector.injectMdmService(instance, (MdmService) mdmServiceProvider.get());
    BaseActivityInjector.injectVectorConfiguration(instance, (VectorConfiguration) vectorConfigurationProvider.get());
    BaseActivityInjector.injectDebugReceiver(instance, (DebugReceiver) debugReceiverProvider.get());
    // From here on, values go to PlatformInjector setters instead of BaseActivityInjector.
    PlatformInjector.setSessionListener(instance, (SessionListener) sessionListenerProvider.get());
    PlatformInjector.setBugReporter(instance, (BugReporter) bugReporterProvider.get());
    PlatformInjector.setRageShake(instance, (RageShakeDetector) rageShakeProvider.get());
    PlatformInjector.setNavigator(instance, (Navigator) navigatorProvider.get());
    PlatformInjector.setActiveSessionHolder(instance, (ActiveSessionHolder) activeSessionHolderProvider.get());
    PlatformInjector.setErrorFormatter(instance, (ErrorFormatter) errorFormatterProvider.get());
    injectRoomDetailPendingActionStore(instance, (RoomDetailPendingActionStore) roomDetailPendingActionStoreProvider.get());
  }

  /**
   * Public and static, so this member can be set without building an injector. It writes the
   * activity's roomDetailPendingActionStore field directly, so that field must be visible within
   * this package.
   */
  public static void injectRoomDetailPendingActionStore(RoomProfileActivity instance,
      RoomDetailPendingActionStore roomDetailPendingActionStore) {
    // Plain assignment with no null check; a null from the provider is stored as it is.
    instance.roomDetailPendingActionStore = roomDetailPendingActionStore;
  }
}
