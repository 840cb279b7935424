package io.valleria.app.features.roomprofile;

import Fi.f_2;
import Fi.g_2;

import io.valleria.app.features.home.room.detail.RoomDetailPendingActionStore;
import io.valleria.core.base.BaseActivityInjector;
import io.valleria.core.pin.PinLocker;
import io.valleria.core.platform.PlatformInjector;
import io.valleria.core.session.SessionListener;
import io.valleria.core.settings.SettingsProvider;
import io.valleria.core.settings.VectorLocale2;
import io.valleria.core.settings.VectorPreferences;
import io.valleria.core.analytics.AnalyticsTracker;
import meta.BuildMeta;
import mdm.MdmService;
import config.VectorConfiguration;
import debug.DebugReceiver;
import bugreport.BugReporter;
import bugreport.RageShakeDetector;
import app.ids.Navigator;
import app.ids.VectorFeatures;
import di.ActiveSessionHolder;
import error.ErrorFormatter;

import ui.b_2;

/**
 * Fills the injected fields of RoomProfileActivity from seventeen providers. The base-class
 * setters come first and the activity's own field comes last.
 */
public final class RoomProfileActivity_MembersInjector implements b_2 {
  private final f_2 analyticsTrackerProvider;

  private final f_2 pinLockerProvider;

  private final f_2 buildMetaProvider;

  private final f_2 fontScalePreferencesProvider;

  private final f_2 vectorLocaleProvider;

  private final f_2 vectorFeaturesProvider;

  private final f_2 vectorPreferencesProvider;

  private final f_2 mdmServiceProvider;

  private final f_2 vectorConfigurationProvider;

  private final f_2 debugReceiverProvider;

  private final f_2 sessionListenerProvider;

  private final f_2 bugReporterProvider;

  private final f_2 rageShakeProvider;

  private final f_2 navigatorProvider;

  private final f_2 activeSessionHolderProvider;

  private final f_2 errorFormatterProvider;

  private final f_2 roomDetailPendingActionStoreProvider;

  /**
   * Parameter order is positional and must match create and the field assignments. Swapping two
   * providers of the same f_2 type would still compile.
   */
  public RoomProfileActivity_MembersInjector(
      f_2 analyticsTrackerProvider,
      f_2 pinLockerProvider, f_2 buildMetaProvider,
      f_2 fontScalePreferencesProvider,
      f_2 vectorLocaleProvider,
      f_2 vectorFeaturesProvider,
      f_2 vectorPreferencesProvider,
      f_2 mdmServiceProvider,
      f_2 vectorConfigurationProvider,
      f_2 debugReceiverProvider,
      f_2 sessionListenerProvider,
      f_2 bugReporterProvider, f_2 rageShakeProvider,
      f_2 navigatorProvider,
      f_2 activeSessionHolderProvider,
      f_2 errorFormatterProvider,
      f_2 roomDetailPendingActionStoreProvider) {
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

  public static b_2 create(
      f_2 analyticsTrackerProvider,
      f_2 pinLockerProvider, f_2 buildMetaProvider,
      f_2 fontScalePreferencesProvider,
      f_2 vectorLocaleProvider,
      f_2 vectorFeaturesProvider,
      f_2 vectorPreferencesProvider,
      f_2 mdmServiceProvider,
      f_2 vectorConfigurationProvider,
      f_2 debugReceiverProvider,
      f_2 sessionListenerProvider,
      f_2 bugReporterProvider, f_2 rageShakeProvider,
      f_2 navigatorProvider,
      f_2 activeSessionHolderProvider,
      f_2 errorFormatterProvider,
      f_2 roomDetailPendingActionStoreProvider) {
    return new RoomProfileActivity_MembersInjector(
        analyticsTrackerProvider, pinLockerProvider, buildMetaProvider, fontScalePreferencesProvider, vectorLocaleProvider, vectorFeaturesProvider, vectorPreferencesProvider, mdmServiceProvider, vectorConfigurationProvider, debugReceiverProvider, sessionListenerProvider, bugReporterProvider, rageShakeProvider, navigatorProvider, activeSessionHolderProvider, errorFormatterProvider, roomDetailPendingActionStoreProvider);
  }

  /**
   * Same as the other create, but each javax.inject.Provider is first passed through g_2.a to
   * obtain an f_2.
   */
  public static b_2 create(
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
    return new RoomProfileActivity_MembersInjector(
        g_2.a(analyticsTrackerProvider), g_2.a(pinLockerProvider), g_2.a(buildMetaProvider), g_2.a(fontScalePreferencesProvider), g_2.a(vectorLocaleProvider), g_2.a(vectorFeaturesProvider), g_2.a(vectorPreferencesProvider), g_2.a(mdmServiceProvider), g_2.a(vectorConfigurationProvider), g_2.a(debugReceiverProvider), g_2.a(sessionListenerProvider), g_2.a(bugReporterProvider), g_2.a(rageShakeProvider), g_2.a(navigatorProvider), g_2.a(activeSessionHolderProvider), g_2.a(errorFormatterProvider), g_2.a(roomDetailPendingActionStoreProvider));
  }

  /**
   * Untyped entry point. Any instance that is not a RoomProfileActivity fails the cast with
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((RoomProfileActivity) instance);
  }

  /**
   * Each provider's get() is called once per injection. Whether that yields a shared or a fresh
   * object is up to the provider. Each cast must match what the provider yields.
   */
  public void injectMembers(RoomProfileActivity instance) {
    BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) analyticsTrackerProvider.get());
    BaseActivityInjector.injectPinLocker(instance, (PinLocker) pinLockerProvider.get());
    BaseActivityInjector.injectBuildMeta(instance, (BuildMeta) buildMetaProvider.get());
    // The value from fontScalePreferencesProvider is cast to SettingsProvider.
    BaseActivityInjector.injectFontScalePreferences(instance, (SettingsProvider) fontScalePreferencesProvider.get());
    BaseActivityInjector.injectVectorLocale(instance, (VectorLocale2) vectorLocaleProvider.get());
    BaseActivityInjector.injectVectorFeatures(instance, (VectorFeatures) vectorFeaturesProvider.get());
    BaseActivityInjector.injectVectorPreferences(instance, (VectorPreferences) vectorPreferencesProvider.get());
    BaseActivityInjector.injectMdmService(instance, (MdmService) mdmServiceProvider.get());
    BaseActivityInjector.injectVectorConfiguration(instance, (VectorConfiguration) vectorConfigurationProvider.get());
    BaseActivityInjector.injectDebugReceiver(instance, (DebugReceiver) debugReceiverProvider.get());
    // From here on the fields are set through PlatformInjector rather than BaseActivityInjector.
    PlatformInjector.setSessionListener(instance, (SessionListener) sessionListenerProvider.get());
    PlatformInjector.setBugReporter(instance, (BugReporter) bugReporterProvider.get());
    PlatformInjector.setRageShake(instance, (RageShakeDetector) rageShakeProvider.get());
    PlatformInjector.setNavigator(instance, (Navigator) navigatorProvider.get());
    PlatformInjector.setActiveSessionHolder(instance, (ActiveSessionHolder) activeSessionHolderProvider.get());
    PlatformInjector.setErrorFormatter(instance, (ErrorFormatter) errorFormatterProvider.get());
    injectRoomDetailPendingActionStore(instance, (RoomDetailPendingActionStore) roomDetailPendingActionStoreProvider.get());
  }

  public static void injectRoomDetailPendingActionStore(RoomProfileActivity instance,
      RoomDetailPendingActionStore roomDetailPendingActionStore) {
    // Writes the field directly, so roomDetailPendingActionStore on RoomProfileActivity cannot be
    // private.
    instance.roomDetailPendingActionStore = roomDetailPendingActionStore;
  }
}
