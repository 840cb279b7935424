/*
 * Fills the dependencies of twelve screen types from one activity-level component,
 * ActivityComponentImpl, which holds the app-wide AppComponent, a SessionComponentImpl and an
 * Activity. Each inject method takes an activity that already exists, writes its members through
 * static injector helpers and returns that same instance. Eleven of the methods share one
 * sixteen-step prefix: ten BaseActivityInjector calls followed by six PlatformInjector calls,
 * after which any screen-specific members are set. VectorAttachmentViewerActivity skips that
 * prefix and receives only three members. Most values come from AppComponent, either as Provider
 * handles whose get() runs at injection time or straight from accessors, while a few come from the
 * component's own create methods or from static holders.
 */
package app.di;

import android.app.Activity;
import io.valleria.app.features.home.AvatarRenderer;
import io.valleria.app.features.rageshake.BugReporter;
import io.valleria.core.resources.BuildMeta;
import call.CallManager;
import io.valleria.app.core.di.ActiveSessionHolder;
import common.DebugReceiverHolder;
import common.FeaturesHolder;
import io.valleria.app.SpaceManager;
import io.valleria.app.core.discover.DiscoverBridge;
import io.valleria.app.core.wallet.WalletBridge;
import io.valleria.app.features.call.VectorCallActivity;
import io.valleria.app.features.call.VectorCallActivity_MembersInjector;
import io.valleria.app.features.call.conference.VectorJitsiActivity;
import io.valleria.app.features.crypto.keysbackup.restore.KeysBackupRestoreActivity;
import io.valleria.app.features.crypto.keysbackup.settings.KeysBackupManageActivity;
import io.valleria.app.features.home.HomeActivity;
import io.valleria.app.features.home.HomeActivity_MembersInjector;
import io.valleria.app.features.home.room.list.home.invites.InvitesActivity;
import io.valleria.app.features.home.room.threads.ThreadsActivity;
import io.valleria.app.features.home.room.threads.ThreadsActivity_MembersInjector;
import io.valleria.app.features.invite.InviteUsersToRoomActivity;
import io.valleria.app.features.media.VectorAttachmentViewerActivity;
import io.valleria.app.features.media.VectorAttachmentViewerActivity_MembersInjector;
import io.valleria.app.features.popup.PopupAlertManager;
import io.valleria.app.features.rageshake.VectorUncaughtExceptionHandler;
import io.valleria.app.features.settings.VectorSettingsActivity;
import io.valleria.app.features.settings.VectorSettingsActivity_MembersInjector;
import io.valleria.app.features.share.IncomingShareActivity;
import io.valleria.app.features.usercode.UserCodeActivity;
import io.valleria.core.analytics.AnalyticsService;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.base.BaseActivityInjector;
import io.valleria.core.notification.NotificationDrawerManager;
import io.valleria.core.pin.PinLocker;
import io.valleria.core.platform.PlatformInjector;
import io.valleria.core.session.SessionListener;
import io.valleria.core.mdm.MdmService;
import io.valleria.app.features.navigation.Navigator;
import app.update.AppUpdateManager;
import dagger.internal.Provider;

/**
 * Serves only as an enclosing namespace: it is abstract and declares nothing of its own besides
 * the nested component class.
 */
public abstract class ActivityInjectors {

    /**
     * Ties one Activity to the app and session components it was built with. The reference fields
     * are final, so that wiring cannot change after construction, and every inject method resolves
     * its app-wide bindings through appComponent.
     */
    public static final class ActivityComponentImpl extends ActivityInjectorBase {
        public final ActivityComponentImpl self = this;

        /**
         * The source of nearly every dependency below, passed as the argument to AppComponent's
         * static accessors. The one instance call made on it is provideSettingsRepository().
         */
        public final AppComponent appComponent;
        /**
         * The Activity this component was created for. Inside each inject method a parameter of
         * the same name shadows this field, so injection always targets the argument and never
         * this field.
         */
        public final Activity activity;
        /**
         * Session-level component received at construction and kept final alongside appComponent.
         */
        public final SessionComponentImpl moduleImpl;

        /**
         * Only stores the three references and builds no dependencies. Every value is resolved
         * later, at the moment an inject method runs.
         */
        public ActivityComponentImpl(AppComponent appComponent, SessionComponentImpl moduleImpl, Activity activity) {
            this.appComponent = appComponent;
            this.moduleImpl = moduleImpl;
            this.activity = activity;
        }

        /**
         * These are raw dagger.internal.Provider handles that are public and non-final, so each
         * starts as null until assigned. Calling get() on a raw Provider yields Object, which any
         * reader must cast to the expected type.
         */
        public Provider timelineRepositoryProvider;
        public Provider timelineSettingsProvider;
        public Provider pollFeedServiceProvider;
        public Provider memberTypingEventSourceProvider;
        public Provider roomListServiceProvider;
        public Provider sessionFlowProvider;
        public Provider roomCreatorProvider;
        public Provider roomAliasServiceProvider;
        public Provider createRoomApiProvider;
        public Provider directRoomHelperProvider;
        public Provider spaceListServiceProvider;
        public Provider voipActionEventSourceProvider;
        public Provider autocompleterProvider;
        public Provider mentionReferenceServiceProvider;
        public Provider mentionSuggestionServiceProvider;
        public Provider personalSpaceServiceProvider;

        /**
         * Runs the shared sixteen-step prefix and then sets the session, which is taken straight
         * from AppComponent.session without a Provider. It returns the argument so the caller can
         * keep using the same reference.
         */
        public final VectorSettingsActivity injectSettings(VectorSettingsActivity activity) {
            // get() runs at every injection, so whether two activities receive one shared tracker
            // or two separate ones is decided by the binding's scope and not here. Because the raw
            // Provider returns Object, a binding of another type fails with ClassCastException at
            // this cast, before any later member is set.
            BaseActivityInjector.injectAnalyticsTracker(activity, (AnalyticsTracker) AppComponent.analyticsTracker(appComponent).get());
            // The PinLocker and BuildMeta are whatever the widgetProvider and fcmProvider bindings
            // supply; these casts are what require those bindings to produce these types.
            BaseActivityInjector.injectPinLocker(activity, (PinLocker) AppComponent.widgetProvider(appComponent).get());
            BaseActivityInjector.injectBuildMeta(activity, (BuildMeta) AppComponent.fcmProvider(appComponent).get());
            // Values that have no Provider, such as the font-scale preferences and locale here,
            // are read from static AppComponent accessors on each call and passed on as returned.
            BaseActivityInjector.injectFontScalePreferences(activity, AppComponent.fontScalePreferences(appComponent));
            BaseActivityInjector.injectVectorLocale(activity, AppComponent.userPreferences(appComponent));
            // FeaturesHolder and DebugReceiverHolder take no component argument, so they are the
            // same source for every ActivityComponentImpl, whichever appComponent it holds.
            BaseActivityInjector.injectVectorFeatures(activity, FeaturesHolder.get());
            // This is the only instance method called on appComponent in the prefix; every other
            // prefix value goes through a static accessor that takes the component as its
            // argument.
            BaseActivityInjector.injectVectorPreferences(activity, appComponent.provideSettingsRepository());
            BaseActivityInjector.injectMdmService(activity, (MdmService) AppComponent.mdmService(appComponent).get());
            BaseActivityInjector.injectVectorConfiguration(activity, AppComponent.vectorConfiguration(appComponent));
            BaseActivityInjector.injectDebugReceiver(activity, DebugReceiverHolder.get());
            // The six PlatformInjector calls fill a second group of members. In all eleven methods
            // that use them, they run after the ten BaseActivityInjector calls and before any
            // screen-specific member.
            PlatformInjector.injectSessionListener(activity, (SessionListener) AppComponent.lockScreenProvider(appComponent).get());
            PlatformInjector.injectBugReporter(activity, (BugReporter) AppComponent.crashReporter(appComponent).get());
            // The rage-shake member is the one prefix value built by this component instead of
            // being fetched from appComponent. It comes from createFragmentActivityHelper, which
            // is called once for each activity injected.
            PlatformInjector.injectRageShake(activity, createFragmentActivityHelper());
            // The Navigator is drawn from the provider AppComponent exposes as
            // roomDisplayNameFallbackProvider, and the ActiveSessionHolder on the next line from
            // matrixClient; the casts bind those providers to these types.
            PlatformInjector.injectNavigator(activity, (Navigator) AppComponent.roomDisplayNameFallbackProvider(appComponent).get());
            PlatformInjector.injectActiveSessionHolder(activity, (ActiveSessionHolder) AppComponent.matrixClient(appComponent).get());
            // The error formatter is passed directly and is the last prefix step. After it, each
            // method either returns at once or continues with its own members.
            PlatformInjector.injectErrorFormatter(activity, AppComponent.errorFormatter(appComponent));
            // The session is passed without get(), exactly as the accessor returns it, and it is
            // the only member Settings receives beyond the prefix.
            VectorSettingsActivity_MembersInjector.injectSession(activity, AppComponent.session(appComponent));
            return activity;
        }

        /**
         * Runs the same prefix as injectSettings, followed by a single extra member, an
         * AvatarRenderer.
         */
        public final ThreadsActivity injectThreads(ThreadsActivity activity) {
            BaseActivityInjector.injectAnalyticsTracker(activity, (AnalyticsTracker) AppComponent.analyticsTracker(appComponent).get());
            BaseActivityInjector.injectPinLocker(activity, (PinLocker) AppComponent.widgetProvider(appComponent).get());
            BaseActivityInjector.injectBuildMeta(activity, (BuildMeta) AppComponent.fcmProvider(appComponent).get());
            BaseActivityInjector.injectFontScalePreferences(activity, AppComponent.fontScalePreferences(appComponent));
            BaseActivityInjector.injectVectorLocale(activity, AppComponent.userPreferences(appComponent));
            BaseActivityInjector.injectVectorFeatures(activity, FeaturesHolder.get());
            BaseActivityInjector.injectVectorPreferences(activity, appComponent.provideSettingsRepository());
            BaseActivityInjector.injectMdmService(activity, (MdmService) AppComponent.mdmService(appComponent).get());
            BaseActivityInjector.injectVectorConfiguration(activity, AppComponent.vectorConfiguration(appComponent));
            BaseActivityInjector.injectDebugReceiver(activity, DebugReceiverHolder.get());
            PlatformInjector.injectSessionListener(activity, (SessionListener) AppComponent.lockScreenProvider(appComponent).get());
            PlatformInjector.injectBugReporter(activity, (BugReporter) AppComponent.crashReporter(appComponent).get());
            PlatformInjector.injectRageShake(activity, createFragmentActivityHelper());
            PlatformInjector.injectNavigator(activity, (Navigator) AppComponent.roomDisplayNameFallbackProvider(appComponent).get());
            PlatformInjector.injectActiveSessionHolder(activity, (ActiveSessionHolder) AppComponent.matrixClient(appComponent).get());
            PlatformInjector.injectErrorFormatter(activity, AppComponent.errorFormatter(appComponent));
            // The AvatarRenderer is whatever AppComponent.messageEventSource provides, cast at
            // this point. injectCall and injectHome read the same provider for their renderer, so
            // a change to this binding reaches all three screens.
            ThreadsActivity_MembersInjector.injectAvatarRenderer(activity, (AvatarRenderer) AppComponent.messageEventSource(appComponent).get());
            return activity;
        }

        /**
         * Consists of the shared prefix alone, so UserCodeActivity gets exactly the sixteen base
         * and platform members and none of its own.
         */
        public final UserCodeActivity injectUserCode(UserCodeActivity activity) {
            BaseActivityInjector.injectAnalyticsTracker(activity, (AnalyticsTracker) AppComponent.analyticsTracker(appComponent).get());
            BaseActivityInjector.injectPinLocker(activity, (PinLocker) AppComponent.widgetProvider(appComponent).get());
            BaseActivityInjector.injectBuildMeta(activity, (BuildMeta) AppComponent.fcmProvider(appComponent).get());
            BaseActivityInjector.injectFontScalePreferences(activity, AppComponent.fontScalePreferences(appComponent));
            BaseActivityInjector.injectVectorLocale(activity, AppComponent.userPreferences(appComponent));
            BaseActivityInjector.injectVectorFeatures(activity, FeaturesHolder.get());
            BaseActivityInjector.injectVectorPreferences(activity, appComponent.provideSettingsRepository());
            BaseActivityInjector.injectMdmService(activity, (MdmService) AppComponent.mdmService(appComponent).get());
            BaseActivityInjector.injectVectorConfiguration(activity, AppComponent.vectorConfiguration(appComponent));
            BaseActivityInjector.injectDebugReceiver(activity, DebugReceiverHolder.get());
            PlatformInjector.injectSessionListener(activity, (SessionListener) AppComponent.lockScreenProvider(appComponent).get());
            PlatformInjector.injectBugReporter(activity, (BugReporter) AppComponent.crashReporter(appComponent).get());
            PlatformInjector.injectRageShake(activity, createFragmentActivityHelper());
            PlatformInjector.injectNavigator(activity, (Navigator) AppComponent.roomDisplayNameFallbackProvider(appComponent).get());
            PlatformInjector.injectActiveSessionHolder(activity, (ActiveSessionHolder) AppComponent.matrixClient(appComponent).get());
            PlatformInjector.injectErrorFormatter(activity, AppComponent.errorFormatter(appComponent));
            return activity;
        }

        /**
         * After the prefix, sets three call-specific members in order: a CallManager, an
         * AvatarRenderer and a screen-capture service connection.
         */
        public final VectorCallActivity injectCall(VectorCallActivity activity) {
            BaseActivityInjector.injectAnalyticsTracker(activity, (AnalyticsTracker) AppComponent.analyticsTracker(appComponent).get());
            BaseActivityInjector.injectPinLocker(activity, (PinLocker) AppComponent.widgetProvider(appComponent).get());
            BaseActivityInjector.injectBuildMeta(activity, (BuildMeta) AppComponent.fcmProvider(appComponent).get());
            BaseActivityInjector.injectFontScalePreferences(activity, AppComponent.fontScalePreferences(appComponent));
            BaseActivityInjector.injectVectorLocale(activity, AppComponent.userPreferences(appComponent));
            BaseActivityInjector.injectVectorFeatures(activity, FeaturesHolder.get());
            BaseActivityInjector.injectVectorPreferences(activity, appComponent.provideSettingsRepository());
            BaseActivityInjector.injectMdmService(activity, (MdmService) AppComponent.mdmService(appComponent).get());
            BaseActivityInjector.injectVectorConfiguration(activity, AppComponent.vectorConfiguration(appComponent));
            BaseActivityInjector.injectDebugReceiver(activity, DebugReceiverHolder.get());
            PlatformInjector.injectSessionListener(activity, (SessionListener) AppComponent.lockScreenProvider(appComponent).get());
            PlatformInjector.injectBugReporter(activity, (BugReporter) AppComponent.crashReporter(appComponent).get());
            PlatformInjector.injectRageShake(activity, createFragmentActivityHelper());
            PlatformInjector.injectNavigator(activity, (Navigator) AppComponent.roomDisplayNameFallbackProvider(appComponent).get());
            PlatformInjector.injectActiveSessionHolder(activity, (ActiveSessionHolder) AppComponent.matrixClient(appComponent).get());
            PlatformInjector.injectErrorFormatter(activity, AppComponent.errorFormatter(appComponent));
            // The CallManager is whatever AppComponent.cryptoStore provides. If that object is not
            // a CallManager, the cast throws ClassCastException and neither of the two later call
            // members is assigned.
            VectorCallActivity_MembersInjector.injectCallManager(activity, (CallManager) AppComponent.cryptoStore(appComponent).get());
            VectorCallActivity_MembersInjector.injectAvatarRenderer(activity, (AvatarRenderer) AppComponent.messageEventSource(appComponent).get());
            // The screen-capture connection comes from createScreenCaptureServiceConnection on
            // this component, called once per injected call activity rather than drawn from
            // appComponent.
            VectorCallActivity_MembersInjector.injectScreenCaptureServiceConnection(activity, createScreenCaptureServiceConnection());
            return activity;
        }

        /**
         * Only the shared prefix; VectorJitsiActivity receives no members of its own here, unlike
         * VectorCallActivity above.
         */
        public final VectorJitsiActivity injectJitsi(VectorJitsiActivity activity) {
            BaseActivityInjector.injectAnalyticsTracker(activity, (AnalyticsTracker) AppComponent.analyticsTracker(appComponent).get());
            BaseActivityInjector.injectPinLocker(activity, (PinLocker) AppComponent.widgetProvider(appComponent).get());
            BaseActivityInjector.injectBuildMeta(activity, (BuildMeta) AppComponent.fcmProvider(appComponent).get());
            BaseActivityInjector.injectFontScalePreferences(activity, AppComponent.fontScalePreferences(appComponent));
            BaseActivityInjector.injectVectorLocale(activity, AppComponent.userPreferences(appComponent));
            BaseActivityInjector.injectVectorFeatures(activity, FeaturesHolder.get());
            BaseActivityInjector.injectVectorPreferences(activity, appComponent.provideSettingsRepository());
            BaseActivityInjector.injectMdmService(activity, (MdmService) AppComponent.mdmService(appComponent).get());
            BaseActivityInjector.injectVectorConfiguration(activity, AppComponent.vectorConfiguration(appComponent));
            BaseActivityInjector.injectDebugReceiver(activity, DebugReceiverHolder.get());
            PlatformInjector.injectSessionListener(activity, (SessionListener) AppComponent.lockScreenProvider(appComponent).get());
            PlatformInjector.injectBugReporter(activity, (BugReporter) AppComponent.crashReporter(appComponent).get());
            PlatformInjector.injectRageShake(activity, createFragmentActivityHelper());
            PlatformInjector.injectNavigator(activity, (Navigator) AppComponent.roomDisplayNameFallbackProvider(appComponent).get());
            PlatformInjector.injectActiveSessionHolder(activity, (ActiveSessionHolder) AppComponent.matrixClient(appComponent).get());
            PlatformInjector.injectErrorFormatter(activity, AppComponent.errorFormatter(appComponent));
            return activity;
        }

        /**
         * The largest method: after the prefix it sets eighteen HomeActivity members. Six come
         * from this component's create methods, three are passed straight from AppComponent
         * accessors, and nine are fetched through Provider.get() and cast.
         */
        public final HomeActivity injectHome(HomeActivity activity) {
            BaseActivityInjector.injectAnalyticsTracker(activity, (AnalyticsTracker) AppComponent.analyticsTracker(appComponent).get());
            BaseActivityInjector.injectPinLocker(activity, (PinLocker) AppComponent.widgetProvider(appComponent).get());
            BaseActivityInjector.injectBuildMeta(activity, (BuildMeta) AppComponent.fcmProvider(appComponent).get());
            BaseActivityInjector.injectFontScalePreferences(activity, AppComponent.fontScalePreferences(appComponent));
            BaseActivityInjector.injectVectorLocale(activity, AppComponent.userPreferences(appComponent));
            BaseActivityInjector.injectVectorFeatures(activity, FeaturesHolder.get());
            BaseActivityInjector.injectVectorPreferences(activity, appComponent.provideSettingsRepository());
            BaseActivityInjector.injectMdmService(activity, (MdmService) AppComponent.mdmService(appComponent).get());
            BaseActivityInjector.injectVectorConfiguration(activity, AppComponent.vectorConfiguration(appComponent));
            BaseActivityInjector.injectDebugReceiver(activity, DebugReceiverHolder.get());
            PlatformInjector.injectSessionListener(activity, (SessionListener) AppComponent.lockScreenProvider(appComponent).get());
            PlatformInjector.injectBugReporter(activity, (BugReporter) AppComponent.crashReporter(appComponent).get());
            PlatformInjector.injectRageShake(activity, createFragmentActivityHelper());
            PlatformInjector.injectNavigator(activity, (Navigator) AppComponent.roomDisplayNameFallbackProvider(appComponent).get());
            PlatformInjector.injectActiveSessionHolder(activity, (ActiveSessionHolder) AppComponent.matrixClient(appComponent).get());
            PlatformInjector.injectErrorFormatter(activity, AppComponent.errorFormatter(appComponent));
            // The user-preferences provider is built by createSettingsStore and the direct-room
            // helper by createDirectRoomHelper, each called once for this activity.
            HomeActivity_MembersInjector.injectUserPreferencesProvider(activity, createSettingsStore());
            HomeActivity_MembersInjector.injectDirectRoomHelper(activity, createDirectRoomHelper());
            // The uncaught-exception handler, drawer manager and popup alert manager all come
            // through Provider.get(), so whether they are shared with other screens follows their
            // bindings' scope.
            HomeActivity_MembersInjector.injectVectorUncaughtExceptionHandler(activity,
                    (VectorUncaughtExceptionHandler) AppComponent.vectorUncaughtExceptionHandler(appComponent).get());
            HomeActivity_MembersInjector.injectNotificationDrawerManager(activity,
                    (NotificationDrawerManager) AppComponent.notificationDrawerManager(appComponent).get());
            HomeActivity_MembersInjector.injectPopupAlertManager(activity, (PopupAlertManager) AppComponent.popupAlertManager(appComponent).get());
            // The shortcuts handler, permalink handler and init-sync step formatter are built per
            // call by this component's create methods, not taken from appComponent.
            HomeActivity_MembersInjector.injectShortcutsHandler(activity, createShortcutsHandler());
            HomeActivity_MembersInjector.injectPermalinkHandler(activity, createPermalinkHandler());
            HomeActivity_MembersInjector.injectAvatarRenderer(activity, (AvatarRenderer) AppComponent.messageEventSource(appComponent).get());
            HomeActivity_MembersInjector.injectInitSyncStepFormatter(activity, createInitSyncStepFormatter());
            // The cast types the space-state handler as SpaceManager, so the spaceManager binding
            // must supply an object of that type.
            HomeActivity_MembersInjector.injectSpaceStateHandler(activity, (SpaceManager) AppComponent.spaceManager(appComponent).get());
            // The unified-push helper, nightly proxy and, further down, the session are passed
            // without get(), as the accessors return them.
            HomeActivity_MembersInjector.injectUnifiedPushHelper(activity, AppComponent.unifiedPushHelper(appComponent));
            HomeActivity_MembersInjector.injectNightlyProxy(activity, AppComponent.nightlyProxy(appComponent));
            HomeActivity_MembersInjector.injectNotificationPermissionManager(activity, createNotificationRenderer());
            // The update manager comes from its own provider and is cast to AppUpdateManager
            // before being set.
            HomeActivity_MembersInjector.injectAppUpdateManager(activity, (AppUpdateManager) AppComponent.appUpdateManager(appComponent).get());
            HomeActivity_MembersInjector.injectSession(activity, AppComponent.session(appComponent));
            // This reads the same analyticsTracker provider as the first prefix step but casts to
            // AnalyticsService, so that binding's object must implement both AnalyticsTracker and
            // AnalyticsService. If the provider is unscoped, the two get() calls can also return
            // two distinct objects.
            HomeActivity_MembersInjector.injectVectorAnalytics(activity, (AnalyticsService) AppComponent.analyticsTracker(appComponent).get());
            // The discover and wallet bridges are the last members set, each from its own
            // provider. A failing cast here leaves every earlier HomeActivity member already
            // assigned.
            HomeActivity_MembersInjector.injectDiscoverBridge(activity, (DiscoverBridge) AppComponent.discoverBridge(appComponent).get());
            HomeActivity_MembersInjector.injectWalletBridge(activity, (WalletBridge) AppComponent.walletBridge(appComponent).get());
            return activity;
        }

        /**
         * Shared prefix only; InvitesActivity gets no extra members.
         */
        public final InvitesActivity injectInvites(InvitesActivity activity) {
            BaseActivityInjector.injectAnalyticsTracker(activity, (AnalyticsTracker) AppComponent.analyticsTracker(appComponent).get());
            BaseActivityInjector.injectPinLocker(activity, (PinLocker) AppComponent.widgetProvider(appComponent).get());
            BaseActivityInjector.injectBuildMeta(activity, (BuildMeta) AppComponent.fcmProvider(appComponent).get());
            BaseActivityInjector.injectFontScalePreferences(activity, AppComponent.fontScalePreferences(appComponent));
            BaseActivityInjector.injectVectorLocale(activity, AppComponent.userPreferences(appComponent));
            BaseActivityInjector.injectVectorFeatures(activity, FeaturesHolder.get());
            BaseActivityInjector.injectVectorPreferences(activity, appComponent.provideSettingsRepository());
            BaseActivityInjector.injectMdmService(activity, (MdmService) AppComponent.mdmService(appComponent).get());
            BaseActivityInjector.injectVectorConfiguration(activity, AppComponent.vectorConfiguration(appComponent));
            BaseActivityInjector.injectDebugReceiver(activity, DebugReceiverHolder.get());
            PlatformInjector.injectSessionListener(activity, (SessionListener) AppComponent.lockScreenProvider(appComponent).get());
            PlatformInjector.injectBugReporter(activity, (BugReporter) AppComponent.crashReporter(appComponent).get());
            PlatformInjector.injectRageShake(activity, createFragmentActivityHelper());
            PlatformInjector.injectNavigator(activity, (Navigator) AppComponent.roomDisplayNameFallbackProvider(appComponent).get());
            PlatformInjector.injectActiveSessionHolder(activity, (ActiveSessionHolder) AppComponent.matrixClient(appComponent).get());
            PlatformInjector.injectErrorFormatter(activity, AppComponent.errorFormatter(appComponent));
            return activity;
        }

        /**
         * Shared prefix only, identical in content and order to injectKeysBackupManage below.
         */
        public final KeysBackupRestoreActivity injectKeysBackupRestore(KeysBackupRestoreActivity activity) {
            BaseActivityInjector.injectAnalyticsTracker(activity, (AnalyticsTracker) AppComponent.analyticsTracker(appComponent).get());
            BaseActivityInjector.injectPinLocker(activity, (PinLocker) AppComponent.widgetProvider(appComponent).get());
            BaseActivityInjector.injectBuildMeta(activity, (BuildMeta) AppComponent.fcmProvider(appComponent).get());
            BaseActivityInjector.injectFontScalePreferences(activity, AppComponent.fontScalePreferences(appComponent));
            BaseActivityInjector.injectVectorLocale(activity, AppComponent.userPreferences(appComponent));
            BaseActivityInjector.injectVectorFeatures(activity, FeaturesHolder.get());
            BaseActivityInjector.injectVectorPreferences(activity, appComponent.provideSettingsRepository());
            BaseActivityInjector.injectMdmService(activity, (MdmService) AppComponent.mdmService(appComponent).get());
            BaseActivityInjector.injectVectorConfiguration(activity, AppComponent.vectorConfiguration(appComponent));
            BaseActivityInjector.injectDebugReceiver(activity, DebugReceiverHolder.get());
            PlatformInjector.injectSessionListener(activity, (SessionListener) AppComponent.lockScreenProvider(appComponent).get());
            PlatformInjector.injectBugReporter(activity, (BugReporter) AppComponent.crashReporter(appComponent).get());
            PlatformInjector.injectRageShake(activity, createFragmentActivityHelper());
            PlatformInjector.injectNavigator(activity, (Navigator) AppComponent.roomDisplayNameFallbackProvider(appComponent).get());
            PlatformInjector.injectActiveSessionHolder(activity, (ActiveSessionHolder) AppComponent.matrixClient(appComponent).get());
            PlatformInjector.injectErrorFormatter(activity, AppComponent.errorFormatter(appComponent));
            return activity;
        }

        /**
         * Shared prefix only; it differs from injectKeysBackupRestore just in its parameter and
         * return type.
         */
        public final KeysBackupManageActivity injectKeysBackupManage(KeysBackupManageActivity activity) {
            BaseActivityInjector.injectAnalyticsTracker(activity, (AnalyticsTracker) AppComponent.analyticsTracker(appComponent).get());
            BaseActivityInjector.injectPinLocker(activity, (PinLocker) AppComponent.widgetProvider(appComponent).get());
            BaseActivityInjector.injectBuildMeta(activity, (BuildMeta) AppComponent.fcmProvider(appComponent).get());
            BaseActivityInjector.injectFontScalePreferences(activity, AppComponent.fontScalePreferences(appComponent));
            BaseActivityInjector.injectVectorLocale(activity, AppComponent.userPreferences(appComponent));
            BaseActivityInjector.injectVectorFeatures(activity, FeaturesHolder.get());
            BaseActivityInjector.injectVectorPreferences(activity, appComponent.provideSettingsRepository());
            BaseActivityInjector.injectMdmService(activity, (MdmService) AppComponent.mdmService(appComponent).get());
            BaseActivityInjector.injectVectorConfiguration(activity, AppComponent.vectorConfiguration(appComponent));
            BaseActivityInjector.injectDebugReceiver(activity, DebugReceiverHolder.get());
            PlatformInjector.injectSessionListener(activity, (SessionListener) AppComponent.lockScreenProvider(appComponent).get());
            PlatformInjector.injectBugReporter(activity, (BugReporter) AppComponent.crashReporter(appComponent).get());
            PlatformInjector.injectRageShake(activity, createFragmentActivityHelper());
            PlatformInjector.injectNavigator(activity, (Navigator) AppComponent.roomDisplayNameFallbackProvider(appComponent).get());
            PlatformInjector.injectActiveSessionHolder(activity, (ActiveSessionHolder) AppComponent.matrixClient(appComponent).get());
            PlatformInjector.injectErrorFormatter(activity, AppComponent.errorFormatter(appComponent));
            return activity;
        }

        /**
         * Shared prefix only, so the share screen receives the same sixteen members as the other
         * prefix-only screens, including the ActiveSessionHolder.
         */
        public final IncomingShareActivity injectIncomingShare(IncomingShareActivity activity) {
            BaseActivityInjector.injectAnalyticsTracker(activity, (AnalyticsTracker) AppComponent.analyticsTracker(appComponent).get());
            BaseActivityInjector.injectPinLocker(activity, (PinLocker) AppComponent.widgetProvider(appComponent).get());
            BaseActivityInjector.injectBuildMeta(activity, (BuildMeta) AppComponent.fcmProvider(appComponent).get());
            BaseActivityInjector.injectFontScalePreferences(activity, AppComponent.fontScalePreferences(appComponent));
            BaseActivityInjector.injectVectorLocale(activity, AppComponent.userPreferences(appComponent));
            BaseActivityInjector.injectVectorFeatures(activity, FeaturesHolder.get());
            BaseActivityInjector.injectVectorPreferences(activity, appComponent.provideSettingsRepository());
            BaseActivityInjector.injectMdmService(activity, (MdmService) AppComponent.mdmService(appComponent).get());
            BaseActivityInjector.injectVectorConfiguration(activity, AppComponent.vectorConfiguration(appComponent));
            BaseActivityInjector.injectDebugReceiver(activity, DebugReceiverHolder.get());
            PlatformInjector.injectSessionListener(activity, (SessionListener) AppComponent.lockScreenProvider(appComponent).get());
            PlatformInjector.injectBugReporter(activity, (BugReporter) AppComponent.crashReporter(appComponent).get());
            PlatformInjector.injectRageShake(activity, createFragmentActivityHelper());
            PlatformInjector.injectNavigator(activity, (Navigator) AppComponent.roomDisplayNameFallbackProvider(appComponent).get());
            PlatformInjector.injectActiveSessionHolder(activity, (ActiveSessionHolder) AppComponent.matrixClient(appComponent).get());
            PlatformInjector.injectErrorFormatter(activity, AppComponent.errorFormatter(appComponent));
            return activity;
        }

        /**
         * The one method without the shared prefix: it sets no BaseActivityInjector or
         * PlatformInjector members, only three members through
         * VectorAttachmentViewerActivity_MembersInjector.
         */
        public final VectorAttachmentViewerActivity injectAttachmentViewer(VectorAttachmentViewerActivity activity) {
            // Reads the same matrixClient provider that the prefix uses for the
            // ActiveSessionHolder on other screens, so this viewer follows that binding too.
            VectorAttachmentViewerActivity_MembersInjector.injectActiveSessionHolder(activity, (ActiveSessionHolder) AppComponent.matrixClient(appComponent).get());
            // The data-source factory and image renderer are built per call by
            // createAttachmentProviderFactory and createImageContentRenderer on this component.
            VectorAttachmentViewerActivity_MembersInjector.injectDataSourceFactory(activity, createAttachmentProviderFactory());
            VectorAttachmentViewerActivity_MembersInjector.injectImageContentRenderer(activity, createImageContentRenderer());
            return activity;
        }

        /**
         * The last prefix-only method. Like injectInvites, it returns the argument after the
         * sixteen shared calls.
         */
        public final InviteUsersToRoomActivity injectInviteUsers(InviteUsersToRoomActivity activity) {
            BaseActivityInjector.injectAnalyticsTracker(activity, (AnalyticsTracker) AppComponent.analyticsTracker(appComponent).get());
            BaseActivityInjector.injectPinLocker(activity, (PinLocker) AppComponent.widgetProvider(appComponent).get());
            BaseActivityInjector.injectBuildMeta(activity, (BuildMeta) AppComponent.fcmProvider(appComponent).get());
            BaseActivityInjector.injectFontScalePreferences(activity, AppComponent.fontScalePreferences(appComponent));
            BaseActivityInjector.injectVectorLocale(activity, AppComponent.userPreferences(appComponent));
            BaseActivityInjector.injectVectorFeatures(activity, FeaturesHolder.get());
            BaseActivityInjector.injectVectorPreferences(activity, appComponent.provideSettingsRepository());
            BaseActivityInjector.injectMdmService(activity, (MdmService) AppComponent.mdmService(appComponent).get());
            BaseActivityInjector.injectVectorConfiguration(activity, AppComponent.vectorConfiguration(appComponent));
            BaseActivityInjector.injectDebugReceiver(activity, DebugReceiverHolder.get());
            PlatformInjector.injectSessionListener(activity, (SessionListener) AppComponent.lockScreenProvider(appComponent).get());
            PlatformInjector.injectBugReporter(activity, (BugReporter) AppComponent.crashReporter(appComponent).get());
            PlatformInjector.injectRageShake(activity, createFragmentActivityHelper());
            PlatformInjector.injectNavigator(activity, (Navigator) AppComponent.roomDisplayNameFallbackProvider(appComponent).get());
            PlatformInjector.injectActiveSessionHolder(activity, (ActiveSessionHolder) AppComponent.matrixClient(appComponent).get());
            PlatformInjector.injectErrorFormatter(activity, AppComponent.errorFormatter(appComponent));
            return activity;
        }
    }

}
