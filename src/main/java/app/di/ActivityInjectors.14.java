/*
 * Supplies each screen's dependencies once the screen is created. The activity component receives
 * an activity through one of its overridden inject methods, which hands it to a helper that writes
 * the fields one setter at a time. Every helper shown fills three layers in a fixed order: first
 * the fields shared by all screens, then the platform-level ones such as the rage-shake detector
 * and navigator, then anything only that screen needs. Most objects come from the application
 * component and are fetched on each call, while the rage-shake detector, pin helper, permalink
 * handler and push handler are built new by small factory methods here. The rage-shake detector
 * reads the host activity from providerE, so that provider has to be set before any helper that
 * calls it runs.
 */
package app.di;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import io.valleria.app.core.discover.DiscoverBridge;
import io.valleria.app.core.wallet.WalletBridge;
import io.valleria.app.features.MainActivity;
import io.valleria.app.features.analytics.ui.consent.AnalyticsOptInActivity;
import io.valleria.app.features.attachments.preview.AttachmentsPreviewActivity;
import io.valleria.app.features.auth.ReAuthActivity;
import io.valleria.app.features.bindthird.BindThirdActivity;
import io.valleria.app.features.call.VectorCallActivity;
import io.valleria.app.features.call.conference.VectorJitsiActivity;
import io.valleria.app.features.call.dialpad.PstnDialActivity;
import io.valleria.app.features.call.dialpad.PstnDialActivity_MembersInjector;
import io.valleria.app.features.call.transfer.CallTransferActivity;
import io.valleria.app.features.createdirect.CreateDirectRoomActivity;
import io.valleria.app.features.crypto.keysbackup.restore.KeysBackupRestoreActivity;
import io.valleria.app.features.crypto.keysbackup.settings.KeysBackupManageActivity;
import io.valleria.app.features.crypto.keysbackup.setup.KeysBackupSetupActivity;
import io.valleria.app.features.crypto.quads.SharedSecureStorageActivity;
import io.valleria.app.features.devtools.RoomDevToolActivity;
import io.valleria.app.features.home.HomeActivity;
import io.valleria.app.features.home.expo.DiscoverRouterActivity;
import io.valleria.app.features.home.room.detail.RoomDetailActivity;
import io.valleria.app.features.home.room.detail.search.SearchActivity;
import io.valleria.app.features.home.room.filtered.FilteredRoomsActivity;
import io.valleria.app.features.home.room.list.home.invites.InvitesActivity;
import io.valleria.app.features.home.room.list.home.release.ReleaseNotesActivity;
import io.valleria.app.features.home.room.threads.ThreadsActivity;
import io.valleria.app.features.invite.InviteUsersToRoomActivity;
import io.valleria.app.features.link.LinkHandlerActivity;
import io.valleria.app.features.location.LocationSharingActivity;
import io.valleria.app.features.location.live.map.LiveLocationMapViewActivity;
import io.valleria.app.features.login.LoginActivity;
import io.valleria.app.features.login.SSORedirectRouterActivity;
import io.valleria.app.features.login.qr.QrCodeLoginActivity;
import io.valleria.app.features.media.BigImageViewerActivity;
import io.valleria.app.features.media.VectorAttachmentViewerActivity;
import io.valleria.app.features.onboarding.OnboardingActivity;
import io.valleria.app.features.onboarding.OnboardingActivity_MembersInjector;
import io.valleria.app.features.permalink.PermalinkHandler;
import io.valleria.app.features.pin.PinActivity;
import io.valleria.app.features.poll.create.CreatePollActivity;
import io.valleria.app.features.qrcode.QrCodeScannerActivity;
import io.valleria.app.features.rageshake.BugReportActivity;
import io.valleria.app.features.reactions.EmojiReactionPickerActivity;
import io.valleria.app.features.roomdirectory.RoomDirectoryActivity;
import io.valleria.app.features.roomdirectory.createroom.CreateRoomActivity;
import io.valleria.app.features.roomdirectory.roompreview.RoomPreviewActivity;
import io.valleria.app.features.roommemberprofile.RoomMemberProfileActivity;
import io.valleria.app.features.roommemberprofile.RoomMemberProfileNoFoundActivity;
import io.valleria.app.features.roomprofile.RoomProfileActivity;
import io.valleria.app.features.roomprofile.polls.detail.ui.RoomPollDetailActivity;
import io.valleria.app.features.roomprofile.settings.joinrule.RoomJoinRuleActivity;
import io.valleria.app.features.settings.VectorSettingsActivity;
import io.valleria.app.features.settings.devices.v2.details.SessionDetailsActivity;
import io.valleria.app.features.settings.devices.v2.othersessions.OtherSessionsActivity;
import io.valleria.app.features.settings.devices.v2.overview.SessionOverviewActivity;
import io.valleria.app.features.settings.devices.v2.rename.RenameSessionActivity;
import io.valleria.app.features.settings.font.FontScaleSettingActivity;
import io.valleria.app.features.settings_v2.RootSettingsActivity;
import io.valleria.app.features.share.IncomingShareActivity;
import io.valleria.app.features.signout.hard.SignedOutActivity;
import io.valleria.app.features.signout.soft.SoftLogoutActivity;
import io.valleria.app.features.spaces.SpaceCreationActivity;
import io.valleria.app.features.spaces.SpaceExploreActivity;
import io.valleria.app.features.spaces.SpacePreviewActivity;
import io.valleria.app.features.spaces.banner.SpaceBannerEditActivity;
import io.valleria.app.features.spaces.leave.SpaceLeaveAdvancedActivity;
import io.valleria.app.features.spaces.manage.SpaceManageActivity;
import io.valleria.app.features.spaces.people.SpacePeopleActivity;
import io.valleria.app.features.spaces.search.SpaceSearchActivity;
import io.valleria.app.features.systemnotification.SystemNotificationActivity;
import io.valleria.app.features.terms.ReviewTermsActivity;
import io.valleria.app.features.usercode.UserCodeActivity;
import io.valleria.app.features.wallet.SelectUserToTransferActivity;
import io.valleria.app.features.webview.VectorWebViewActivity;
import io.valleria.core.pin.PinLocker;
import io.valleria.core.pin.lockscreen.pincode.PinCodeHelper;
import io.valleria.core.session.SessionListener;
import dagger.internal.Provider;

/**
 * Only holds the nested component. It declares no members of its own, and because it is abstract
 * it cannot be instantiated.
 */
public abstract class ActivityInjectors {

    /**
     * Activity-scoped component: injects the members of every supported activity.
     */
    public static final class ActivityComponentImpl extends ActivityInjectorBase {
        /**
         * These are raw dagger.internal.Provider fields, so get() returns Object and the caller
         * must cast the result. The constructor assigns none of them, so they stay null until set
         * from outside. They are public and non-final, so they can be replaced at any time.
         */
        public Provider providerA;
        public Provider providerB;
        public Provider providerC;
        public Provider providerD;
        public Provider providerF;
        public Provider providerG;
        public Provider providerH;
        public Provider providerI;
        /**
         * Read by createRageShakeDetector and cast to FragmentActivity. It must be assigned before
         * any injection helper runs, otherwise providerE.get() throws NullPointerException. If it
         * yields an activity that is not a FragmentActivity, the cast throws ClassCastException.
         */
        public Provider providerE;
        public Provider providerF2;
        public Provider providerG2;
        public Provider providerH2;
        public Provider providerI2;
        public Provider providerJ;
        public Provider providerR;
        public Provider providerW;
        public Provider providerX;
        public Provider providerY;
        public Provider providerZ;
        /**
         * Refers to this same component. Field initializers run before the constructor body, so it
         * is already set while the constructor executes.
         */
        public final ActivityComponentImpl self = this;
        /**
         * Source of nearly every dependency: the static AppComponent accessors take it as their
         * argument and return either a provider or a ready value.
         */
        public final AppComponent appComponent;
        /**
         * Session-level component this activity component was created under, kept unchanged for
         * the component's lifetime.
         */
        public final SessionComponentImpl moduleImpl;
        /**
         * Holds one activity reference for the component's whole lifetime, because the field is
         * final.
         */
        public final Activity activity;

        /**
         * Only stores its three arguments, without checking them, and assigns none of the provider
         * fields.
         */
        public ActivityComponentImpl(AppComponent appComponent, SessionComponentImpl moduleImpl, Activity activity) {
            this.appComponent = appComponent;
            this.moduleImpl = moduleImpl;
            this.activity = activity;
        }

        /**
         * Fills an OnboardingActivity in three layers: the shared base fields, the platform
         * fields, then the matrix client and onboarding variant factory that only this screen
         * receives. It returns the same instance it was given.
         */
        public final OnboardingActivity injectOnboardingActivityMembers(OnboardingActivity activity) {
            // The cast turns the provider's result into the type the setter expects. A binding of
            // the wrong type fails here with ClassCastException, leaving every later field of this
            // activity unset.
            io.valleria.core.base.BaseActivityInjector.injectAnalyticsTracker(activity, (io.valleria.core.analytics.AnalyticsTracker) AppComponent.analyticsTrackerProvider(appComponent).get());
            io.valleria.core.base.BaseActivityInjector.injectPinLocker(activity, (PinLocker) AppComponent.pinLockerProvider(appComponent).get());
            io.valleria.core.base.BaseActivityInjector.injectBuildMeta(activity, (build.BuildMeta) AppComponent.buildMetaProvider(appComponent).get());
            // The session flow and lock-screen flow are taken as values straight from
            // AppComponent, not through a provider's get().
            io.valleria.core.base.BaseActivityInjector.injectSessionFlow(activity, AppComponent.sessionFlow(appComponent));
            io.valleria.core.base.BaseActivityInjector.injectLockScreenFlow(activity, AppComponent.lockScreenFlow(appComponent));
            // Obtained by calling CoroutineScopeFactory.create() during each injection, not from a
            // field stored on this component. The dispatchers two setters below are obtained the
            // same way.
            io.valleria.core.base.BaseActivityInjector.injectCoroutineScope(activity, session.CoroutineScopeFactory.create());
            // userPreferences() is an instance method on the application component, unlike the
            // static accessors around it.
            io.valleria.core.base.BaseActivityInjector.injectUserPreferences(activity, appComponent.userPreferences());
            io.valleria.core.base.BaseActivityInjector.injectMdmService(activity, (mdm.MdmService) AppComponent.mdmServiceProvider(appComponent).get());
            // The session scope is a plain value from AppComponent, like the two flows above, not
            // a provider result.
            io.valleria.core.base.BaseActivityInjector.injectSessionScope(activity, AppComponent.sessionScope(appComponent));
            io.valleria.core.base.BaseActivityInjector.injectDispatchers(activity, session.DispatcherFactory.create());
            // From here the setters belong to the platform-level injector. They run after the base
            // setters, and every helper in this class that fills the shared fields uses this same
            // order.
            io.valleria.core.platform.PlatformActivityInjector.injectSessionListener(activity, (SessionListener) AppComponent.sessionListenerProvider(appComponent).get());
            // The bug reporter is fetched here and again inside createRageShakeDetector, so both
            // values come from the same application provider.
            io.valleria.core.platform.PlatformActivityInjector.injectBugReporter(activity, (rageshake.BugReporter) AppComponent.bugReporterProvider(appComponent).get());
            // Each injection builds its own RageShakeDetector, so this is the point where
            // providerE is read. If that read fails, the base fields are already set but the
            // navigator and later fields are not.
            io.valleria.core.platform.PlatformActivityInjector.injectRageShake(activity, createRageShakeDetector());
            io.valleria.core.platform.PlatformActivityInjector.injectNavigator(activity, (app.ids.Navigator) AppComponent.navigatorProvider(appComponent).get());
            io.valleria.core.platform.PlatformActivityInjector.injectActiveSessionHolder(activity, (di.ActiveSessionHolder) AppComponent.activeSessionHolderProvider(appComponent).get());
            // Platform settings are the last shared field. Every helper shown ends its shared
            // block here, and any screen-specific setters follow.
            io.valleria.core.platform.PlatformActivityInjector.injectPlatformSettings(activity, AppComponent.platformSettings(appComponent));
            // Onboarding-specific fields come last, after everything the shared setters provide.
            OnboardingActivity_MembersInjector.injectMatrix(activity, (matrix.MatrixClient) AppComponent.matrixProvider(appComponent).get());
            // The variant factory is built by createOnboardingVariantFactory on this component at
            // injection time, not fetched from AppComponent.
            OnboardingActivity_MembersInjector.injectOnboardingVariantFactory(activity, createOnboardingVariantFactory());
            return activity;
        }

        /**
         * Builds a new PermalinkHandler on every call from the active session holder, the settings
         * store, the navigator, the app controller and the wallet and discover bridges. Nothing is
         * cached, so a caller that needs a single shared handler must keep the result itself.
         */
        public final PermalinkHandler createPermalinkHandler() {
            // settingsStore() is called without qualification, so it belongs to this component or
            // its base. It is the only argument not fetched through an AppComponent accessor.
            return new PermalinkHandler((di.ActiveSessionHolder) AppComponent.activeSessionHolderProvider(appComponent).get(), settingsStore(),
                    (app.ids.Navigator) AppComponent.navigatorProvider(appComponent).get(),
                    (io.valleria.app.AppController) AppComponent.appControllerProvider(appComponent).get(),
                    (WalletBridge) AppComponent.walletBridgeProvider(appComponent).get(),
                    (DiscoverBridge) AppComponent.discoverBridgeProvider(appComponent).get());
        }

        /**
         * Gives OtherSessionsActivity only the shared base and platform fields, with nothing
         * screen-specific. To add such a dependency, append setters after the platform block, as
         * the onboarding and dial helpers do.
         */
        public final OtherSessionsActivity injectOtherSessionsActivityMembers(OtherSessionsActivity activity) {
            io.valleria.core.base.BaseActivityInjector.injectAnalyticsTracker(activity, (io.valleria.core.analytics.AnalyticsTracker) AppComponent.analyticsTrackerProvider(appComponent).get());
            io.valleria.core.base.BaseActivityInjector.injectPinLocker(activity, (PinLocker) AppComponent.pinLockerProvider(appComponent).get());
            io.valleria.core.base.BaseActivityInjector.injectBuildMeta(activity, (build.BuildMeta) AppComponent.buildMetaProvider(appComponent).get());
            io.valleria.core.base.BaseActivityInjector.injectSessionFlow(activity, AppComponent.sessionFlow(appComponent));
            io.valleria.core.base.BaseActivityInjector.injectLockScreenFlow(activity, AppComponent.lockScreenFlow(appComponent));
            io.valleria.core.base.BaseActivityInjector.injectCoroutineScope(activity, session.CoroutineScopeFactory.create());
            io.valleria.core.base.BaseActivityInjector.injectUserPreferences(activity, appComponent.userPreferences());
            io.valleria.core.base.BaseActivityInjector.injectMdmService(activity, (mdm.MdmService) AppComponent.mdmServiceProvider(appComponent).get());
            io.valleria.core.base.BaseActivityInjector.injectSessionScope(activity, AppComponent.sessionScope(appComponent));
            io.valleria.core.base.BaseActivityInjector.injectDispatchers(activity, session.DispatcherFactory.create());
            io.valleria.core.platform.PlatformActivityInjector.injectSessionListener(activity, (SessionListener) AppComponent.sessionListenerProvider(appComponent).get());
            io.valleria.core.platform.PlatformActivityInjector.injectBugReporter(activity, (rageshake.BugReporter) AppComponent.bugReporterProvider(appComponent).get());
            io.valleria.core.platform.PlatformActivityInjector.injectRageShake(activity, createRageShakeDetector());
            io.valleria.core.platform.PlatformActivityInjector.injectNavigator(activity, (app.ids.Navigator) AppComponent.navigatorProvider(appComponent).get());
            io.valleria.core.platform.PlatformActivityInjector.injectActiveSessionHolder(activity, (di.ActiveSessionHolder) AppComponent.activeSessionHolderProvider(appComponent).get());
            io.valleria.core.platform.PlatformActivityInjector.injectPlatformSettings(activity, AppComponent.platformSettings(appComponent));
            return activity;
        }

        /**
         * Returns a new PinCodeHelper on each call, pairing the lock-screen crypto with the pin
         * code store. Both are fetched from the application component at the moment of the call.
         */
        public final PinCodeHelper createPinCodeHelper() {
            return new PinCodeHelper((io.valleria.core.pin.lockscreen.crypto.LockScreenCrypto) AppComponent.lockScreenCryptoProvider(appComponent).get(),
                    (io.valleria.core.pin.lockscreen.pincode.PinCodeStore) AppComponent.pinCodeStoreProvider(appComponent).get());
        }

        /**
         * PinActivity also gets exactly the shared set, and its lines match the
         * OtherSessionsActivity helper one for one. A change to the shared fields therefore has to
         * be repeated in each helper separately.
         */
        public final PinActivity injectPinActivityMembers(PinActivity activity) {
            io.valleria.core.base.BaseActivityInjector.injectAnalyticsTracker(activity, (io.valleria.core.analytics.AnalyticsTracker) AppComponent.analyticsTrackerProvider(appComponent).get());
            io.valleria.core.base.BaseActivityInjector.injectPinLocker(activity, (PinLocker) AppComponent.pinLockerProvider(appComponent).get());
            io.valleria.core.base.BaseActivityInjector.injectBuildMeta(activity, (build.BuildMeta) AppComponent.buildMetaProvider(appComponent).get());
            io.valleria.core.base.BaseActivityInjector.injectSessionFlow(activity, AppComponent.sessionFlow(appComponent));
            io.valleria.core.base.BaseActivityInjector.injectLockScreenFlow(activity, AppComponent.lockScreenFlow(appComponent));
            io.valleria.core.base.BaseActivityInjector.injectCoroutineScope(activity, session.CoroutineScopeFactory.create());
            io.valleria.core.base.BaseActivityInjector.injectUserPreferences(activity, appComponent.userPreferences());
            io.valleria.core.base.BaseActivityInjector.injectMdmService(activity, (mdm.MdmService) AppComponent.mdmServiceProvider(appComponent).get());
            io.valleria.core.base.BaseActivityInjector.injectSessionScope(activity, AppComponent.sessionScope(appComponent));
            io.valleria.core.base.BaseActivityInjector.injectDispatchers(activity, session.DispatcherFactory.create());
            io.valleria.core.platform.PlatformActivityInjector.injectSessionListener(activity, (SessionListener) AppComponent.sessionListenerProvider(appComponent).get());
            io.valleria.core.platform.PlatformActivityInjector.injectBugReporter(activity, (rageshake.BugReporter) AppComponent.bugReporterProvider(appComponent).get());
            io.valleria.core.platform.PlatformActivityInjector.injectRageShake(activity, createRageShakeDetector());
            io.valleria.core.platform.PlatformActivityInjector.injectNavigator(activity, (app.ids.Navigator) AppComponent.navigatorProvider(appComponent).get());
            io.valleria.core.platform.PlatformActivityInjector.injectActiveSessionHolder(activity, (di.ActiveSessionHolder) AppComponent.activeSessionHolderProvider(appComponent).get());
            io.valleria.core.platform.PlatformActivityInjector.injectPlatformSettings(activity, AppComponent.platformSettings(appComponent));
            return activity;
        }

        /**
         * Builds a new detector on each call from the host activity in providerE, the bug
         * reporter, the navigator, the active session holder and user preferences. Each injection
         * helper shown calls it once, so each injected activity gets its own detector.
         */
        public final rageshake.RageShakeDetector createRageShakeDetector() {
            // The FragmentActivity cast ties the detector to a fragment-capable activity.
            // providerE.get() must return one, otherwise injection stops here with the activity
            // only partly filled.
            return new rageshake.RageShakeDetector((FragmentActivity) providerE.get(), (rageshake.BugReporter) AppComponent.bugReporterProvider(appComponent).get(),
                    (app.ids.Navigator) AppComponent.navigatorProvider(appComponent).get(),
                    (di.ActiveSessionHolder) AppComponent.activeSessionHolderProvider(appComponent).get(), appComponent.userPreferences());
        }

        /**
         * Adds three call-related fields after the shared block: the call manager, a direct-room
         * helper and the current session.
         */
        public final PstnDialActivity injectPstnDialActivityMembers(PstnDialActivity activity) {
            io.valleria.core.base.BaseActivityInjector.injectAnalyticsTracker(activity, (io.valleria.core.analytics.AnalyticsTracker) AppComponent.analyticsTrackerProvider(appComponent).get());
            io.valleria.core.base.BaseActivityInjector.injectPinLocker(activity, (PinLocker) AppComponent.pinLockerProvider(appComponent).get());
            io.valleria.core.base.BaseActivityInjector.injectBuildMeta(activity, (build.BuildMeta) AppComponent.buildMetaProvider(appComponent).get());
            io.valleria.core.base.BaseActivityInjector.injectSessionFlow(activity, AppComponent.sessionFlow(appComponent));
            io.valleria.core.base.BaseActivityInjector.injectLockScreenFlow(activity, AppComponent.lockScreenFlow(appComponent));
            io.valleria.core.base.BaseActivityInjector.injectCoroutineScope(activity, session.CoroutineScopeFactory.create());
            io.valleria.core.base.BaseActivityInjector.injectUserPreferences(activity, appComponent.userPreferences());
            io.valleria.core.base.BaseActivityInjector.injectMdmService(activity, (mdm.MdmService) AppComponent.mdmServiceProvider(appComponent).get());
            io.valleria.core.base.BaseActivityInjector.injectSessionScope(activity, AppComponent.sessionScope(appComponent));
            io.valleria.core.base.BaseActivityInjector.injectDispatchers(activity, session.DispatcherFactory.create());
            io.valleria.core.platform.PlatformActivityInjector.injectSessionListener(activity, (SessionListener) AppComponent.sessionListenerProvider(appComponent).get());
            io.valleria.core.platform.PlatformActivityInjector.injectBugReporter(activity, (rageshake.BugReporter) AppComponent.bugReporterProvider(appComponent).get());
            io.valleria.core.platform.PlatformActivityInjector.injectRageShake(activity, createRageShakeDetector());
            io.valleria.core.platform.PlatformActivityInjector.injectNavigator(activity, (app.ids.Navigator) AppComponent.navigatorProvider(appComponent).get());
            io.valleria.core.platform.PlatformActivityInjector.injectActiveSessionHolder(activity, (di.ActiveSessionHolder) AppComponent.activeSessionHolderProvider(appComponent).get());
            io.valleria.core.platform.PlatformActivityInjector.injectPlatformSettings(activity, AppComponent.platformSettings(appComponent));
            // Screen-specific setters start here. They run only after the platform settings have
            // been set, so a failure in the shared block prevents them from running.
            PstnDialActivity_MembersInjector.injectCallManager(activity, (call.CallManager) AppComponent.callManagerProvider(appComponent).get());
            // createDirectRoomHelper builds the helper on this component at injection time, so
            // each dial screen gets the result of its own call.
            PstnDialActivity_MembersInjector.injectDirectRoomHelper(activity, createDirectRoomHelper());
            // The session is read as a value from AppComponent.session. It reflects whatever
            // session the application component reports at the moment the activity is injected.
            PstnDialActivity_MembersInjector.injectSession(activity, AppComponent.session(appComponent));
            return activity;
        }

        /**
         * Builds a new PushHandler on each call from the application context and a scope from
         * CoroutineScopeFactory.create(). It takes no activity, so unlike the rage-shake detector
         * it does not depend on providerE.
         */
        public final io.valleria.core.push.PushHandler createPushHandler() {
            // provideContext takes the module object returned by
            // AppComponent.applicationContextModule and returns its Context.
            return new io.valleria.core.push.PushHandler(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)), session.CoroutineScopeFactory.create());
        }

        /**
         * Each override below fulfils ActivityInjectorBase by passing the activity to a helper on
         * this class and ignoring the helper's return value. Only the helper does any work, so
         * changes belong there, not in the override.
         */
        @Override
        public void injectAnalyticsOptInActivity(AnalyticsOptInActivity activity) {
            injectAnalyticsOptInActivity2(activity);
        }

        @Override
        public void injectAttachmentsPreviewActivity(AttachmentsPreviewActivity activity) {
            injectAttachmentsPreviewActivity2(activity);
        }

        @Override
        public void injectBigImageViewerActivity(BigImageViewerActivity activity) {
            injectBigImageViewerActivity2(activity);
        }

        @Override
        public void injectBindThirdActivity(BindThirdActivity activity) {
            injectBindThirdActivity2(activity);
        }

        @Override
        public void injectBugReportActivity(BugReportActivity activity) {
            injectBugReportActivity2(activity);
        }

        @Override
        public void injectCallTransferActivity(CallTransferActivity activity) {
            injectCallTransferActivity2(activity);
        }

        @Override
        public void injectCreateDirectRoomActivity(CreateDirectRoomActivity activity) {
            injectCreateDirectRoomActivity2(activity);
        }

        /**
         * Helper names vary: some add a 2, some end in Members, and some use a short form such as
         * injectCreatePoll. When tracing an activity, search by the helper name shown in its
         * override, not by the activity name.
         */
        @Override
        public void injectCreatePollActivity(CreatePollActivity activity) {
            injectCreatePoll(activity);
        }

        @Override
        public void injectCreateRoomActivity(CreateRoomActivity activity) {
            injectCreateRoom(activity);
        }

        @Override
        public void injectDiscoverRouterActivity(DiscoverRouterActivity activity) {
            injectDiscoverRouter(activity);
        }

        @Override
        public void injectEmojiReactionPickerActivity(EmojiReactionPickerActivity activity) {
            injectEmojiReactionPicker(activity);
        }

        @Override
        public void injectFilteredRoomsActivity(FilteredRoomsActivity activity) {
            injectFilteredRooms(activity);
        }

        @Override
        public void injectFontScaleSettingActivity(FontScaleSettingActivity activity) {
            injectFontScaleSettingActivity2(activity);
        }

        @Override
        public void injectHomeActivity(HomeActivity activity) {
            injectHome(activity);
        }

        @Override
        public void injectIncomingShareActivity(IncomingShareActivity activity) {
            injectIncomingShare(activity);
        }

        @Override
        public void injectInviteUsersToRoomActivity(InviteUsersToRoomActivity activity) {
            injectInviteUsers(activity);
        }

        @Override
        public void injectInvitesActivity(InvitesActivity activity) {
            injectInvites(activity);
        }

        @Override
        public void injectKeysBackupManageActivity(KeysBackupManageActivity activity) {
            injectKeysBackupManage(activity);
        }

        @Override
        public void injectKeysBackupRestoreActivity(KeysBackupRestoreActivity activity) {
            injectKeysBackupRestore(activity);
        }

        @Override
        public void injectKeysBackupSetupActivity(KeysBackupSetupActivity activity) {
            injectKeysBackupSetupActivity2(activity);
        }

        @Override
        public void injectLinkHandlerActivity(LinkHandlerActivity activity) {
            injectLinkHandlerActivity2(activity);
        }

        @Override
        public void injectLiveLocationMapViewActivity(LiveLocationMapViewActivity activity) {
            injectLiveLocationMapViewActivity2(activity);
        }

        @Override
        public void injectLocationSharingActivity(LocationSharingActivity activity) {
            injectLocationSharingActivity2(activity);
        }

        @Override
        public void injectLoginActivity(LoginActivity activity) {
            injectLoginActivity2(activity);
        }

        @Override
        public void injectMainActivity(MainActivity activity) {
            injectMainActivity2(activity);
        }

        /**
         * These four overrides reach the Members helpers defined above: Onboarding, OtherSessions,
         * Pin and PstnDial.
         */
        @Override
        public void injectOnboardingActivity(OnboardingActivity activity) {
            injectOnboardingActivityMembers(activity);
        }

        @Override
        public void injectOtherSessionsActivity(OtherSessionsActivity activity) {
            injectOtherSessionsActivityMembers(activity);
        }

        @Override
        public void injectPinActivity(PinActivity activity) {
            injectPinActivityMembers(activity);
        }

        /**
         * Of those four, only the PstnDialActivity helper reads the session and the call manager.
         */
        @Override
        public void injectPstnDialActivity(PstnDialActivity activity) {
            injectPstnDialActivityMembers(activity);
        }

        @Override
        public void injectQrCodeLoginActivity(QrCodeLoginActivity activity) {
            injectQrCodeLoginActivity2(activity);
        }

        @Override
        public void injectQrCodeScannerActivity(QrCodeScannerActivity activity) {
            injectQrCodeScannerActivity2(activity);
        }

        @Override
        public void injectReAuthActivity(ReAuthActivity activity) {
            injectReAuthActivity2(activity);
        }

        @Override
        public void injectReleaseNotesActivity(ReleaseNotesActivity activity) {
            injectReleaseNotesActivity2(activity);
        }

        @Override
        public void injectRenameSessionActivity(RenameSessionActivity activity) {
            injectRenameSessionActivity2(activity);
        }

        @Override
        public void injectReviewTermsActivity(ReviewTermsActivity activity) {
            injectReviewTermsActivity2(activity);
        }

        @Override
        public void injectRoomDetailActivity(RoomDetailActivity activity) {
            injectRoomDetailActivity2(activity);
        }

        @Override
        public void injectRoomDevToolActivity(RoomDevToolActivity activity) {
            injectRoomDevToolActivity2(activity);
        }

        @Override
        public void injectRoomDirectoryActivity(RoomDirectoryActivity activity) {
            injectRoomDirectoryActivity2(activity);
        }

        @Override
        public void injectRoomJoinRuleActivity(RoomJoinRuleActivity activity) {
            injectRoomJoinRuleActivity2(activity);
        }

        @Override
        public void injectRoomMemberProfileActivity(RoomMemberProfileActivity activity) {
            injectRoomMemberProfileActivity2(activity);
        }

        @Override
        public void injectRoomMemberProfileNoFoundActivity(RoomMemberProfileNoFoundActivity activity) {
            injectRoomMemberProfileNoFoundActivity2(activity);
        }

        @Override
        public void injectRoomPollDetailActivity(RoomPollDetailActivity activity) {
            injectRoomPollDetailActivity2(activity);
        }

        @Override
        public void injectRoomPreviewActivity(RoomPreviewActivity activity) {
            injectRoomPreviewActivity2(activity);
        }

        @Override
        public void injectRoomProfileActivity(RoomProfileActivity activity) {
            injectRoomProfileActivity2(activity);
        }

        @Override
        public void injectRootSettingsActivity(RootSettingsActivity activity) {
            injectRootSettingsActivity2(activity);
        }

        @Override
        public void injectSSORedirectRouterActivity(SSORedirectRouterActivity activity) {
            injectSSORedirectRouterActivity2(activity);
        }

        @Override
        public void injectSearchActivity(SearchActivity activity) {
            injectSearchActivity2(activity);
        }

        @Override
        public void injectSelectUserToTransferActivity(SelectUserToTransferActivity activity) {
            injectSelectUserToTransferActivity2(activity);
        }

        @Override
        public void injectSessionDetailsActivity(SessionDetailsActivity activity) {
            injectSessionDetailsActivity2(activity);
        }

        @Override
        public void injectSessionOverviewActivity(SessionOverviewActivity activity) {
            injectSessionOverviewActivity2(activity);
        }

        @Override
        public void injectSharedSecureStorageActivity(SharedSecureStorageActivity activity) {
            injectSharedSecureStorageActivity2(activity);
        }

        @Override
        public void injectSignedOutActivity(SignedOutActivity activity) {
            injectSignedOutActivity2(activity);
        }

        @Override
        public void injectSoftLogoutActivity(SoftLogoutActivity activity) {
            injectSoftLogoutActivity2(activity);
        }

        @Override
        public void injectSpaceBannerEditActivity(SpaceBannerEditActivity activity) {
            injectSpaceBannerEditActivity2(activity);
        }

        @Override
        public void injectSpaceCreationActivity(SpaceCreationActivity activity) {
            injectSpaceCreationActivity2(activity);
        }

        @Override
        public void injectSpaceExploreActivity(SpaceExploreActivity activity) {
            injectSpaceExploreActivity2(activity);
        }

        /**
         * From this point the space screens forward to short helper names such as
         * injectSpaceManage, while the earlier space screens use the 2 suffix.
         */
        @Override
        public void injectSpaceLeaveAdvancedActivity(SpaceLeaveAdvancedActivity activity) {
            injectSpaceLeaveAdvanced(activity);
        }

        @Override
        public void injectSpaceManageActivity(SpaceManageActivity activity) {
            injectSpaceManage(activity);
        }

        @Override
        public void injectSpacePreviewActivity(SpacePreviewActivity activity) {
            injectSpacePreview(activity);
        }

        @Override
        public void injectSpaceSearchActivity(SpaceSearchActivity activity) {
            injectSpaceSearch(activity);
        }

        /**
         * SystemNotification, Threads and UserCode also forward to short-named helpers.
         */
        @Override
        public void injectSystemNotificationActivity(SystemNotificationActivity activity) {
            injectSystemNotification(activity);
        }

        @Override
        public void injectThreadsActivity(ThreadsActivity activity) {
            injectThreads(activity);
        }

        @Override
        public void injectUserCodeActivity(UserCodeActivity activity) {
            injectUserCode(activity);
        }

        /**
         * These names drop the Vector prefix: VectorAttachmentViewerActivity goes to
         * injectAttachmentViewer, and the call, conference and settings activities below are
         * shortened the same way.
         */
        @Override
        public void injectVectorAttachmentViewerActivity(VectorAttachmentViewerActivity activity) {
            injectAttachmentViewer(activity);
        }

        @Override
        public void injectVectorCallActivity(VectorCallActivity activity) {
            injectCall(activity);
        }

        @Override
        public void injectVectorJitsiActivity(VectorJitsiActivity activity) {
            injectJitsi(activity);
        }

        @Override
        public void injectVectorSettingsActivity(VectorSettingsActivity activity) {
            injectSettings(activity);
        }

        /**
         * VectorWebViewActivity is the exception among the Vector-prefixed screens and keeps the
         * 2-suffixed form.
         */
        @Override
        public void injectVectorWebViewActivity(VectorWebViewActivity activity) {
            injectVectorWebViewActivity2(activity);
        }
    }
}
