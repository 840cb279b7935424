/*
 * Fills all 34 injectable members of a HomeActivity from providers held by this injector. The
 * constructor and both create methods only store providers; the javax.inject overload first
 * converts each one with Providers.asDaggerProvider. Nothing is resolved until injectMembers runs.
 * That method calls get once on each provider and writes the results in a fixed order: ten values
 * go to BaseActivityInjector, six go to PlatformInjector, and the remaining eighteen go to this
 * class's own static inject methods, each of which assigns one HomeActivity field directly.
 */
package io.valleria.app.features.home;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;
import io.valleria.app.features.configuration.VectorConfiguration;
import io.valleria.core.debug.DebugReceiver;
import io.valleria.core.error.ErrorFormatter;
import io.valleria.app.features.home.AvatarRenderer;
import io.valleria.app.features.navigation.Navigator;
import io.valleria.app.features.VectorFeatures;
import app.state.StateHolder;
import app.update.AppUpdateManager;
import io.valleria.core.mdm.MdmService;
import io.valleria.app.core.di.ActiveSessionHolder;
import io.valleria.app.SpaceManager;
import io.valleria.app.core.discover.DiscoverBridge;
import io.valleria.app.core.wallet.WalletBridge;
import io.valleria.app.features.createdirect.DirectRoomHelper;
import io.valleria.app.features.permalink.PermalinkHandler;
import io.valleria.app.features.popup.PopupAlertManager;
import io.valleria.app.features.rageshake.VectorUncaughtExceptionHandler;
import io.valleria.auth.api.session.Session;
import io.valleria.core.analytics.AnalyticsService;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.base.BaseActivityInjector;
import io.valleria.core.notification.NotificationDrawerManager;
import io.valleria.core.notification.NotificationPermissionManager;
import io.valleria.core.pin.PinLocker;
import io.valleria.core.platform.PlatformInjector;
import io.valleria.core.push.UnifiedPushHelper;
import io.valleria.core.session.SessionListener;
import io.valleria.core.settings.SettingsProvider;
import io.valleria.core.settings.UserPreferences;
import io.valleria.core.settings.VectorLocale2;
import io.valleria.core.settings.VectorPreferences;

import io.valleria.app.features.rageshake.BugReporter;
import io.valleria.app.features.rageshake.RageShakeDetector;
import io.valleria.core.resources.BuildMeta;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Every provider field is final and is set once by the constructor. The fields are read only in
   * injectMembers, with one get call per field on each injection.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<PinLocker> pinLockerProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  /**
   * Despite its name, this field is typed SettingsProvider. Its value goes to
   * BaseActivityInjector.injectFontScalePreferences.
   */
  private final Provider<SettingsProvider> fontScalePreferencesProvider;

  private final Provider<VectorLocale2> vectorLocaleProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<MdmService> mdmServiceProvider;

  private final Provider<VectorConfiguration> vectorConfigurationProvider;

  private final Provider<DebugReceiver> debugReceiverProvider;

  /**
   * This provider and the five after it, through errorFormatterProvider, feed PlatformInjector
   * setters rather than being assigned by this class.
   */
  private final Provider<SessionListener> sessionListenerProvider;

  private final Provider<BugReporter> bugReporterProvider;

  private final Provider<RageShakeDetector> rageShakeProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  /**
   * Supplies a UserPreferences value. It is stored in HomeActivity's field named
   * userPreferencesProvider, so that field holds the resolved object, not a provider.
   */
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DirectRoomHelper> directRoomHelperProvider;

  private final Provider<VectorUncaughtExceptionHandler> vectorUncaughtExceptionHandlerProvider;

  private final Provider<NotificationDrawerManager> notificationDrawerManagerProvider;

  private final Provider<PopupAlertManager> popupAlertManagerProvider;

  private final Provider<ShortcutsHandler> shortcutsHandlerProvider;

  private final Provider<PermalinkHandler> permalinkHandlerProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<InitSyncStepFormatter> initSyncStepFormatterProvider;

  /**
   * The type is SpaceManager, even though the name speaks of a space state handler. The value
   * lands in HomeActivity.spaceStateHandler.
   */
  private final Provider<SpaceManager> spaceStateHandlerProvider;

  private final Provider<UnifiedPushHelper> unifiedPushHelperProvider;

  /**
   * Supplies a StateHolder, which injectNightlyProxy stores as nightlyProxy.
   */
  private final Provider<StateHolder> nightlyProxyProvider;

  private final Provider<NotificationPermissionManager> notificationPermissionManagerProvider;

  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Supplies an AnalyticsService, a separate binding from the AnalyticsTracker in
   * analyticsTrackerProvider. This value is assigned to vectorAnalytics, while the tracker goes
   * through BaseActivityInjector.
   */
  private final Provider<AnalyticsService> vectorAnalyticsProvider;

  private final Provider<DiscoverBridge> discoverBridgeProvider;

  private final Provider<WalletBridge> walletBridgeProvider;

  /**
   * Stores the 34 providers without calling get on any of them, so building the injector creates
   * no dependency. No argument is checked. A null provider only surfaces as a NullPointerException
   * when injectMembers reaches its get call, and by then the members before it have already been
   * written.
   */
  public HomeActivity_MembersInjector(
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
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DirectRoomHelper> directRoomHelperProvider,
      Provider<VectorUncaughtExceptionHandler> vectorUncaughtExceptionHandlerProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<PopupAlertManager> popupAlertManagerProvider,
      Provider<ShortcutsHandler> shortcutsHandlerProvider,
      Provider<PermalinkHandler> permalinkHandlerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<InitSyncStepFormatter> initSyncStepFormatterProvider,
      Provider<SpaceManager> spaceStateHandlerProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<StateHolder> nightlyProxyProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider, Provider<Session> sessionProvider,
      Provider<AnalyticsService> vectorAnalyticsProvider,
      Provider<DiscoverBridge> discoverBridgeProvider,
      Provider<WalletBridge> walletBridgeProvider) {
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
    this.userPreferencesProvider = userPreferencesProvider;
    this.directRoomHelperProvider = directRoomHelperProvider;
    this.vectorUncaughtExceptionHandlerProvider = vectorUncaughtExceptionHandlerProvider;
    this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
    this.popupAlertManagerProvider = popupAlertManagerProvider;
    this.shortcutsHandlerProvider = shortcutsHandlerProvider;
    this.permalinkHandlerProvider = permalinkHandlerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.initSyncStepFormatterProvider = initSyncStepFormatterProvider;
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
    this.unifiedPushHelperProvider = unifiedPushHelperProvider;
    this.nightlyProxyProvider = nightlyProxyProvider;
    this.notificationPermissionManagerProvider = notificationPermissionManagerProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.sessionProvider = sessionProvider;
    this.vectorAnalyticsProvider = vectorAnalyticsProvider;
    this.discoverBridgeProvider = discoverBridgeProvider;
    this.walletBridgeProvider = walletBridgeProvider;
  }

  /**
   * Passes its 34 arguments straight to the constructor, in the same order. Every parameter has a
   * different type argument, so swapping two of them is a compile error rather than a miswired
   * dependency.
   */
  public static MembersInjector<HomeActivity> create(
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
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DirectRoomHelper> directRoomHelperProvider,
      Provider<VectorUncaughtExceptionHandler> vectorUncaughtExceptionHandlerProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<PopupAlertManager> popupAlertManagerProvider,
      Provider<ShortcutsHandler> shortcutsHandlerProvider,
      Provider<PermalinkHandler> permalinkHandlerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<InitSyncStepFormatter> initSyncStepFormatterProvider,
      Provider<SpaceManager> spaceStateHandlerProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<StateHolder> nightlyProxyProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider, Provider<Session> sessionProvider,
      Provider<AnalyticsService> vectorAnalyticsProvider,
      Provider<DiscoverBridge> discoverBridgeProvider,
      Provider<WalletBridge> walletBridgeProvider) {
    return new HomeActivity_MembersInjector(analyticsTrackerProvider, pinLockerProvider, buildMetaProvider, fontScalePreferencesProvider, vectorLocaleProvider, vectorFeaturesProvider, vectorPreferencesProvider, mdmServiceProvider, vectorConfigurationProvider, debugReceiverProvider, sessionListenerProvider, bugReporterProvider, rageShakeProvider, navigatorProvider, activeSessionHolderProvider, errorFormatterProvider, userPreferencesProvider, directRoomHelperProvider, vectorUncaughtExceptionHandlerProvider, notificationDrawerManagerProvider, popupAlertManagerProvider, shortcutsHandlerProvider, permalinkHandlerProvider, avatarRendererProvider, initSyncStepFormatterProvider, spaceStateHandlerProvider, unifiedPushHelperProvider, nightlyProxyProvider, notificationPermissionManagerProvider, appUpdateManagerProvider, sessionProvider, vectorAnalyticsProvider, discoverBridgeProvider, walletBridgeProvider);
  }

  /**
   * For callers that hold javax.inject.Provider values. Each one is passed through Providers.asDaggerProvider to get
   * the dagger Provider type that the constructor needs. The argument order is the same as in the other
   * overload.
   */
  public static MembersInjector<HomeActivity> create(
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
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<DirectRoomHelper> directRoomHelperProvider,
      javax.inject.Provider<VectorUncaughtExceptionHandler> vectorUncaughtExceptionHandlerProvider,
      javax.inject.Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      javax.inject.Provider<PopupAlertManager> popupAlertManagerProvider,
      javax.inject.Provider<ShortcutsHandler> shortcutsHandlerProvider,
      javax.inject.Provider<PermalinkHandler> permalinkHandlerProvider,
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<InitSyncStepFormatter> initSyncStepFormatterProvider,
      javax.inject.Provider<SpaceManager> spaceStateHandlerProvider,
      javax.inject.Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      javax.inject.Provider<StateHolder> nightlyProxyProvider,
      javax.inject.Provider<NotificationPermissionManager> notificationPermissionManagerProvider,
      javax.inject.Provider<AppUpdateManager> appUpdateManagerProvider, javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<AnalyticsService> vectorAnalyticsProvider,
      javax.inject.Provider<DiscoverBridge> discoverBridgeProvider,
      javax.inject.Provider<WalletBridge> walletBridgeProvider) {
    // Wrapping does not call get on any provider, so resolution is still deferred to
    // injectMembers, the same as with the other overload.
    return new HomeActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(pinLockerProvider), Providers.asDaggerProvider(buildMetaProvider), Providers.asDaggerProvider(fontScalePreferencesProvider), Providers.asDaggerProvider(vectorLocaleProvider), Providers.asDaggerProvider(vectorFeaturesProvider), Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(mdmServiceProvider), Providers.asDaggerProvider(vectorConfigurationProvider), Providers.asDaggerProvider(debugReceiverProvider), Providers.asDaggerProvider(sessionListenerProvider), Providers.asDaggerProvider(bugReporterProvider), Providers.asDaggerProvider(rageShakeProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(errorFormatterProvider), Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(directRoomHelperProvider), Providers.asDaggerProvider(vectorUncaughtExceptionHandlerProvider), Providers.asDaggerProvider(notificationDrawerManagerProvider), Providers.asDaggerProvider(popupAlertManagerProvider), Providers.asDaggerProvider(shortcutsHandlerProvider), Providers.asDaggerProvider(permalinkHandlerProvider), Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(initSyncStepFormatterProvider), Providers.asDaggerProvider(spaceStateHandlerProvider), Providers.asDaggerProvider(unifiedPushHelperProvider), Providers.asDaggerProvider(nightlyProxyProvider), Providers.asDaggerProvider(notificationPermissionManagerProvider), Providers.asDaggerProvider(appUpdateManagerProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(vectorAnalyticsProvider), Providers.asDaggerProvider(discoverBridgeProvider), Providers.asDaggerProvider(walletBridgeProvider));
  }

  /**
   * Each call resolves every provider once. Injecting two activities therefore makes two requests
   * per provider, and whether they return the same object depends on how each provider was bound.
   * The counts are 10 BaseActivityInjector steps, 6 PlatformInjector steps and 18 local steps,
   * which makes 34, one per provider field.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    // The steps run strictly top to bottom. If a get or a setter throws, the method stops: the
    // members before it stay set and those after it keep their earlier values.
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
    // The six PlatformInjector setters take the same pair as the BaseActivityInjector calls above:
    // the target instance and the freshly resolved value.
    PlatformInjector.setSessionListener(instance, sessionListenerProvider.get());
    PlatformInjector.setBugReporter(instance, bugReporterProvider.get());
    PlatformInjector.setRageShake(instance, rageShakeProvider.get());
    PlatformInjector.setNavigator(instance, navigatorProvider.get());
    PlatformInjector.setActiveSessionHolder(instance, activeSessionHolderProvider.get());
    PlatformInjector.setErrorFormatter(instance, errorFormatterProvider.get());
    // From here on, each value is written by a static method of this class that assigns a
    // HomeActivity field directly. Those fields cannot be private, because this class reaches them
    // only by sharing the package.
    injectUserPreferencesProvider(instance, userPreferencesProvider.get());
    injectDirectRoomHelper(instance, directRoomHelperProvider.get());
    injectVectorUncaughtExceptionHandler(instance, vectorUncaughtExceptionHandlerProvider.get());
    injectNotificationDrawerManager(instance, notificationDrawerManagerProvider.get());
    injectPopupAlertManager(instance, popupAlertManagerProvider.get());
    injectShortcutsHandler(instance, shortcutsHandlerProvider.get());
    injectPermalinkHandler(instance, permalinkHandlerProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectInitSyncStepFormatter(instance, initSyncStepFormatterProvider.get());
    injectSpaceStateHandler(instance, spaceStateHandlerProvider.get());
    injectUnifiedPushHelper(instance, unifiedPushHelperProvider.get());
    injectNightlyProxy(instance, nightlyProxyProvider.get());
    injectNotificationPermissionManager(instance, notificationPermissionManagerProvider.get());
    injectAppUpdateManager(instance, appUpdateManagerProvider.get());
    // Session is resolved as its own binding, separate from the ActiveSessionHolder set through
    // PlatformInjector above, and both end up on the activity.
    injectSession(instance, sessionProvider.get());
    injectVectorAnalytics(instance, vectorAnalyticsProvider.get());
    injectDiscoverBridge(instance, discoverBridgeProvider.get());
    // Final step. If it returns normally, all 34 members have been set on this instance.
    injectWalletBridge(instance, walletBridgeProvider.get());
  }

  /**
   * A plain assignment with no null check, and a second call overwrites the first value. The
   * parameter is a UserPreferences object, although the target field's name ends in Provider.
   */
  public static void injectUserPreferencesProvider(HomeActivity instance,
      UserPreferences userPreferencesProvider) {
    instance.userPreferencesProvider = userPreferencesProvider;
  }

  /**
   * Like every static inject method in this class, this one is public and does a single field
   * assignment. Code holding a HomeActivity and a value can therefore set one member without
   * building an injector.
   */
  public static void injectDirectRoomHelper(HomeActivity instance,
      DirectRoomHelper directRoomHelper) {
    instance.directRoomHelper = directRoomHelper;
  }

  public static void injectVectorUncaughtExceptionHandler(HomeActivity instance,
      VectorUncaughtExceptionHandler vectorUncaughtExceptionHandler) {
    instance.vectorUncaughtExceptionHandler = vectorUncaughtExceptionHandler;
  }

  public static void injectNotificationDrawerManager(HomeActivity instance,
      NotificationDrawerManager notificationDrawerManager) {
    instance.notificationDrawerManager = notificationDrawerManager;
  }

  public static void injectPopupAlertManager(HomeActivity instance,
      PopupAlertManager popupAlertManager) {
    instance.popupAlertManager = popupAlertManager;
  }

  public static void injectShortcutsHandler(HomeActivity instance,
      ShortcutsHandler shortcutsHandler) {
    instance.shortcutsHandler = shortcutsHandler;
  }

  public static void injectPermalinkHandler(HomeActivity instance,
      PermalinkHandler permalinkHandler) {
    instance.permalinkHandler = permalinkHandler;
  }

  public static void injectAvatarRenderer(HomeActivity instance, AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectInitSyncStepFormatter(HomeActivity instance,
      InitSyncStepFormatter initSyncStepFormatter) {
    instance.initSyncStepFormatter = initSyncStepFormatter;
  }

  /**
   * Assigns a SpaceManager to the field named spaceStateHandler. The name and the type differ, so
   * trace uses of this member by its field name.
   */
  public static void injectSpaceStateHandler(HomeActivity instance,
      SpaceManager spaceStateHandler) {
    instance.spaceStateHandler = spaceStateHandler;
  }

  public static void injectUnifiedPushHelper(HomeActivity instance,
      UnifiedPushHelper unifiedPushHelper) {
    instance.unifiedPushHelper = unifiedPushHelper;
  }

  /**
   * Stores the StateHolder under the field name nightlyProxy, with no other effect.
   */
  public static void injectNightlyProxy(HomeActivity instance, StateHolder nightlyProxy) {
    instance.nightlyProxy = nightlyProxy;
  }

  public static void injectNotificationPermissionManager(HomeActivity instance,
      NotificationPermissionManager notificationPermissionManager) {
    instance.notificationPermissionManager = notificationPermissionManager;
  }

  public static void injectAppUpdateManager(HomeActivity instance,
      AppUpdateManager appUpdateManager) {
    instance.appUpdateManager = appUpdateManager;
  }

  /**
   * Assigns the Session object directly, so the activity keeps whatever session the provider
   * returned at injection time. Later changes seen through ActiveSessionHolder do not update this
   * field.
   */
  public static void injectSession(HomeActivity instance, Session session) {
    instance.session = session;
  }

  /**
   * The AnalyticsService parameter is stored in the field named vectorAnalytics.
   */
  public static void injectVectorAnalytics(HomeActivity instance,
      AnalyticsService vectorAnalytics) {
    instance.vectorAnalytics = vectorAnalytics;
  }

  public static void injectDiscoverBridge(HomeActivity instance, DiscoverBridge discoverBridge) {
    instance.discoverBridge = discoverBridge;
  }

  /**
   * Last setter used by injectMembers. It assigns the WalletBridge with no check, like the others.
   */
  public static void injectWalletBridge(HomeActivity instance, WalletBridge walletBridge) {
    instance.walletBridge = walletBridge;
  }
}
