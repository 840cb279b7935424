/*
 * Supplies view-model factories for a session scope. SessionComponentImpl2 keeps the
 * application-level AppComponent it was built with and a set of provider fields. Its nested
 * SwitchingProvider maps an integer id to one anonymous factory: each provide() call builds a new
 * factory for that id. Each factory's create method builds a view model from a state and fetches
 * every other constructor argument at that moment. Those arguments come from static AppComponent
 * helpers, from app-level providers' get() results, from the parent's preferences(), or from
 * static session-level helpers that take the session component. Most factories pair a generic
 * create(MavericksState) with a typed create and forward from the first to the second; ids 0 to 99
 * have cases and any other id throws AssertionError when provide() runs.
 */
package app.di;

import android.content.SharedPreferences;

import com.airbnb.mvrx.MavericksViewModel;
import io.valleria.app.core.wallet.WalletBridge;
import io.valleria.app.features.analytics.accountdata.AnalyticsAccountDataViewModel;
import io.valleria.app.features.analytics.ui.consent.AnalyticsConsentViewModel;
import io.valleria.app.features.analytics.ui.consent.AnalyticsConsentViewState;
import io.valleria.app.features.auth.ReAuthState;
import io.valleria.app.features.auth.ReAuthViewModel;
import io.valleria.app.features.bindthird.BindThirdState;
import io.valleria.app.features.bindthird.BindThirdViewModel;
import io.valleria.app.features.bindthird.currency.CurrenciesViewModel;
import io.valleria.app.features.bindthird.currency.CurrencyState;
import io.valleria.app.features.bindthird.network.NetworkListState;
import io.valleria.app.features.bindthird.network.NetworkListViewModel;
import io.valleria.app.features.call.VectorCallViewModel;
import io.valleria.app.features.call.VectorCallViewState;
import io.valleria.app.features.call.conference.JitsiActiveConferenceHolder;
import io.valleria.app.features.call.conference.JitsiCallViewModel;
import io.valleria.app.features.call.conference.JitsiCallViewState;
import io.valleria.app.features.call.transfer.CallTransferViewModel;
import io.valleria.app.features.call.transfer.CallTransferViewState;
import io.valleria.app.features.contactsbook.ContactsBookViewModel;
import io.valleria.app.features.contactsbook.ContactsBookViewState;
import io.valleria.app.features.createdirect.CreateDirectRoomViewModel;
import io.valleria.app.features.createdirect.CreateDirectRoomViewState;
import io.valleria.app.features.crypto.keysbackup.settings.KeysBackupSettingViewState;
import io.valleria.app.features.crypto.keysbackup.settings.KeysBackupSettingsViewModel;
import io.valleria.app.features.crypto.quads.SharedSecureStorageViewModel;
import io.valleria.app.features.crypto.quads.SharedSecureStorageViewState;
import io.valleria.app.features.devtools.RoomDevToolViewModel;
import io.valleria.app.features.devtools.RoomDevToolViewState;
import io.valleria.app.features.discovery.DiscoverySettingsState;
import io.valleria.app.features.discovery.DiscoverySettingsViewModel;
import io.valleria.app.features.discovery.change.SetIdentityServerState;
import io.valleria.app.features.discovery.change.SetIdentityServerViewModel;
import io.valleria.app.features.home.HomeActivityViewModel;
import io.valleria.app.features.home.HomeActivityViewState;
import io.valleria.app.features.home.HomeDetailViewModel;
import io.valleria.app.features.home.HomeDetailViewState;
import io.valleria.app.features.home.UnknownDeviceDetectorSharedViewModel;
import io.valleria.app.features.home.UnknownDevicesState;
import io.valleria.app.features.home.UnreadMessagesSharedViewModel;
import io.valleria.app.features.home.UnreadMessagesState;
import io.valleria.app.features.home.UserAccountDataViewModel;
import io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsViewModel;
import io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsViewState;
import io.valleria.app.features.home.room.detail.RoomDetailViewState;
import io.valleria.app.features.home.room.detail.TimelineViewModel;
import io.valleria.app.features.home.room.detail.composer.MessageComposerViewModel;
import io.valleria.app.features.home.room.detail.composer.MessageComposerViewState;
import io.valleria.app.features.home.room.detail.composer.rainbow.RainbowGenerator;
import io.valleria.app.features.home.room.detail.location.RedactLiveLocationShareEventUseCase;
import io.valleria.app.features.home.room.detail.search.SearchViewModel;
import io.valleria.app.features.home.room.detail.search.SearchViewState;
import io.valleria.app.features.home.room.detail.timeline.action.CheckIfCanReplyEventUseCase;
import io.valleria.app.features.home.room.detail.timeline.action.MessageActionState;
import io.valleria.app.features.home.room.detail.timeline.action.MessageActionsViewModel;
import io.valleria.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryViewModel;
import io.valleria.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryViewState;
import io.valleria.app.features.home.room.detail.timeline.reactions.DisplayReactionsViewState;
import io.valleria.app.features.home.room.detail.timeline.reactions.ViewReactionsViewModel;
import io.valleria.app.features.home.room.detail.upgrade.MigrateRoomViewModel;
import io.valleria.app.features.home.room.detail.upgrade.MigrateRoomViewState;
import io.valleria.app.features.home.room.list.RoomListViewModel;
import io.valleria.app.features.home.room.list.RoomListViewState;
import io.valleria.app.features.home.room.list.home.apps.AppListViewModel;
import io.valleria.app.features.home.room.list.home.apps.AppListViewState;
import io.valleria.app.features.home.room.list.home.posts.PostsViewModel;
import io.valleria.app.features.home.room.list.home.posts.PostsViewState;
import io.valleria.app.features.home.space.SpaceHomeViewModel;
import io.valleria.app.features.home.space.SpaceHomeViewState;
import io.valleria.app.features.invite.InviteUsersToRoomViewModel;
import io.valleria.app.features.invite.InviteUsersToRoomViewState;
import io.valleria.app.features.location.live.tracking.LocationSharingServiceConnection;
import io.valleria.app.features.login.HomeServerConnectionConfigFactory;
import io.valleria.app.features.login.LoginViewModel;
import io.valleria.app.features.login.LoginViewModel_Factory;
import io.valleria.app.features.login.LoginViewState;
import io.valleria.app.features.login.ReAuthHelper;
import io.valleria.app.features.matrixto.MatrixToBottomSheetState;
import io.valleria.app.features.matrixto.MatrixToBottomSheetViewModel;
import io.valleria.app.features.onboarding.OnboardingViewModel;
import io.valleria.app.features.onboarding.OnboardingViewState;
import io.valleria.app.features.qrcode.QrCodeScannerViewModel;
import io.valleria.app.features.rageshake.BugReportState;
import io.valleria.app.features.rageshake.BugReportViewModel;
import io.valleria.app.features.reactions.EmojiSearchResultViewModel;
import io.valleria.app.features.reactions.EmojiSearchResultViewState;
import io.valleria.app.features.reactions.data.EmojiDataSource;
import io.valleria.app.features.room.RequireActiveMembershipViewModel;
import io.valleria.app.features.room.RequireActiveMembershipViewState;
import io.valleria.app.features.roomdirectory.PublicRoomsViewState;
import io.valleria.app.features.roomdirectory.RoomDirectoryViewModel;
import io.valleria.app.features.roomdirectory.createroom.CreateRoomViewModel;
import io.valleria.app.features.roomdirectory.createroom.CreateRoomViewState;
import io.valleria.app.features.roomdirectory.picker.RoomDirectoryPickerViewModel;
import io.valleria.app.features.roomdirectory.picker.RoomDirectoryPickerViewState;
import io.valleria.app.features.roomdirectory.roompreview.RoomPreviewViewModel;
import io.valleria.app.features.roomdirectory.roompreview.RoomPreviewViewState;
import io.valleria.app.features.roommemberprofile.RoomMemberProfileViewModel;
import io.valleria.app.features.roommemberprofile.RoomMemberProfileViewState;
import io.valleria.app.features.roommemberprofile.devices.DeviceListBottomSheetViewModel;
import io.valleria.app.features.roommemberprofile.devices.DeviceListViewState;
import io.valleria.app.features.roomprofile.RoomProfileViewModel;
import io.valleria.app.features.roomprofile.RoomProfileViewState;
import io.valleria.app.features.roomprofile.alias.RoomAliasViewModel;
import io.valleria.app.features.roomprofile.alias.RoomAliasViewState;
import io.valleria.app.features.roomprofile.alias.detail.RoomAliasBottomSheetState;
import io.valleria.app.features.roomprofile.alias.detail.RoomAliasBottomSheetViewModel;
import io.valleria.app.features.roomprofile.banned.RoomBannedMemberListViewModel;
import io.valleria.app.features.roomprofile.banned.RoomBannedMemberListViewState;
import io.valleria.app.features.roomprofile.members.RoomMemberListViewModel;
import io.valleria.app.features.roomprofile.members.RoomMemberListViewState;
import io.valleria.app.features.roomprofile.members.RoomMemberSummaryComparator;
import io.valleria.app.features.roomprofile.notifications.RoomNotificationSettingsViewModel;
import io.valleria.app.features.roomprofile.notifications.RoomNotificationSettingsViewState;
import io.valleria.app.features.roomprofile.permissions.RoomPermissionsViewModel;
import io.valleria.app.features.roomprofile.permissions.RoomPermissionsViewState;
import io.valleria.app.features.roomprofile.settings.RoomSettingsViewModel;
import io.valleria.app.features.roomprofile.settings.RoomSettingsViewState;
import io.valleria.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedState;
import io.valleria.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedViewModel;
import io.valleria.app.features.roomprofile.uploads.RoomUploadsViewModel;
import io.valleria.app.features.roomprofile.uploads.RoomUploadsViewState;
import io.valleria.app.features.settings.account.deactivation.DeactivateAccountViewModel;
import io.valleria.app.features.settings.account.deactivation.DeactivateAccountViewState;
import io.valleria.app.features.settings.crosssigning.CrossSigningSettingsViewModel;
import io.valleria.app.features.settings.crosssigning.CrossSigningSettingsViewState;
import io.valleria.app.features.settings.devices.DeviceVerificationInfoBottomSheetViewModel;
import io.valleria.app.features.settings.devices.DeviceVerificationInfoBottomSheetViewState;
import io.valleria.app.features.settings.devices.DevicesViewState;
import io.valleria.app.features.settings.devices.v2.DevicesViewModel;
import io.valleria.app.features.settings.devtools.AccountDataViewModel;
import io.valleria.app.features.settings.devtools.AccountDataViewState;
import io.valleria.app.features.settings.devtools.GossipingEventsPaperTrailState;
import io.valleria.app.features.settings.devtools.GossipingEventsPaperTrailViewModel;
import io.valleria.app.features.settings.devtools.KeyRequestListViewModel;
import io.valleria.app.features.settings.devtools.KeyRequestListViewState;
import io.valleria.app.features.settings.devtools.KeyRequestViewModel;
import io.valleria.app.features.settings.devtools.KeyRequestViewState;
import io.valleria.app.features.settings.homeserver.HomeServerSettingsViewState;
import io.valleria.app.features.settings.homeserver.HomeserverSettingsViewModel;
import io.valleria.app.features.settings.ignored.IgnoredUsersViewModel;
import io.valleria.app.features.settings.ignored.IgnoredUsersViewState;
import io.valleria.app.features.settings.legals.LegalsState;
import io.valleria.app.features.settings.legals.LegalsViewModel;
import io.valleria.app.features.settings.locale.LocalePickerViewModel;
import io.valleria.app.features.settings.locale.LocalePickerViewState;
import io.valleria.app.features.settings.push.PushGatewayViewState;
import io.valleria.app.features.settings.push.PushGatewaysViewModel;
import io.valleria.app.features.settings.threepids.ThreePidsSettingsViewModel;
import io.valleria.app.features.settings.threepids.ThreePidsSettingsViewState;
import io.valleria.app.features.share.IncomingShareViewModel;
import io.valleria.app.features.share.IncomingShareViewState;
import io.valleria.app.features.signout.soft.SoftLogoutViewModel;
import io.valleria.app.features.signout.soft.SoftLogoutViewState;
import io.valleria.app.features.spaces.SpaceListViewModel;
import io.valleria.app.features.spaces.SpaceListViewState;
import io.valleria.app.features.spaces.SpaceMenuState;
import io.valleria.app.features.spaces.SpaceMenuViewModel;
import io.valleria.app.features.spaces.create.CreateSpaceState;
import io.valleria.app.features.spaces.create.CreateSpaceViewModel;
import io.valleria.app.features.spaces.explore.SpaceDirectoryState;
import io.valleria.app.features.spaces.explore.SpaceDirectoryViewModel;
import io.valleria.app.features.spaces.invite.SpaceInviteBottomSheetState;
import io.valleria.app.features.spaces.invite.SpaceInviteBottomSheetViewModel;
import io.valleria.app.features.spaces.leave.SpaceLeaveAdvanceViewState;
import io.valleria.app.features.spaces.leave.SpaceLeaveAdvancedViewModel;
import io.valleria.app.features.spaces.manage.SpaceAddRoomsState;
import io.valleria.app.features.spaces.manage.SpaceAddRoomsViewModel;
import io.valleria.app.features.spaces.manage.SpaceManageRoomViewState;
import io.valleria.app.features.spaces.manage.SpaceManageRoomsViewModel;
import io.valleria.app.features.spaces.manage.SpaceManageSharedViewModel;
import io.valleria.app.features.spaces.manage.SpaceManageViewState;
import io.valleria.app.features.spaces.manage.agents.SpaceAiAgentsViewModel;
import io.valleria.app.features.spaces.manage.agents.SpaceAiAgentsViewState;
import io.valleria.app.features.spaces.manage.apps.SpaceAutoLaunchAppViewModel;
import io.valleria.app.features.spaces.manage.apps.SpaceAutoLaunchAppViewState;
import io.valleria.app.features.spaces.moderation.SpaceMembershipModerationHelper;
import io.valleria.app.features.spaces.people.SpacePeopleViewModel;
import io.valleria.app.features.spaces.people.SpacePeopleViewState;
import io.valleria.app.features.spaces.preview.SpacePreviewState;
import io.valleria.app.features.spaces.preview.SpacePreviewViewModel;
import io.valleria.app.features.spaces.share.ShareSpaceViewModel;
import io.valleria.app.features.spaces.share.ShareSpaceViewState;
import io.valleria.app.features.start.StartAppViewModel;
import io.valleria.app.features.start.StartAppViewState;
import io.valleria.app.features.terms.ReviewTermsViewModel;
import io.valleria.app.features.terms.ReviewTermsViewState;
import io.valleria.app.features.usercode.UserCodeSharedViewModel;
import io.valleria.app.features.usercode.UserCodeState;
import io.valleria.app.features.userdirectory.UserListViewModel;
import io.valleria.app.features.userdirectory.UserListViewState;
import io.valleria.app.features.wallet.SelectUserToTransferViewModel;
import io.valleria.app.features.wallet.SelectUserToTransferViewState;
import io.valleria.app.features.widgets.WidgetPostAPIHandler;
import io.valleria.app.features.widgets.WidgetViewModel;
import io.valleria.app.features.widgets.WidgetViewState;
import io.valleria.app.features.widgets.permissions.RoomWidgetPermissionViewModel;
import io.valleria.app.features.widgets.permissions.RoomWidgetPermissionViewState;
import io.valleria.app.features.workers.signout.ServerBackupStatusViewModel;
import io.valleria.app.features.workers.signout.ServerBackupStatusViewState;
import io.valleria.app.features.workers.signout.SignoutCheckViewModel;
import io.valleria.app.features.workers.signout.SignoutCheckViewState;
import io.valleria.core.analytics.DecryptionFailureTracker;
import io.valleria.core.notification.NotificationDrawerManager;
import io.valleria.core.pin.lockscreen.biometrics.BiometricHelper;
import io.valleria.core.pin.lockscreen.ui.LockScreenViewModel;
import io.valleria.core.settings.VectorLocale;
import message.ActionFormatter;
import message.EventActionResolver;

/**
 * Only a namespace here: the class is abstract and its one member is the static nested
 * SessionComponentImpl2. Because that class is static, it can be created without any
 * ActivityInjectors instance.
 */
public abstract class ActivityInjectors {

    /**
     * Session-scoped holder for view-model factory providers. It keeps the app-level component it
     * was given. SwitchingProvider instances receive this object as well as a parent, so factory
     * code can call both app-level helpers and the session-level static helpers of this class,
     * which take the component as their argument.
     */
    public static final class SessionComponentImpl2 extends ViewModelInjectorBase {
        /**
         * The provider fields are public and not final, and the constructor does not set them.
         * Each one stays null until code outside the constructor assigns it, so reading a field
         * earlier gives null rather than a provider.
         */
        public inject.InstanceSource serverBackupStatusViewModelFactoryProvider;
        public inject.InstanceSource matrixToBottomSheetViewModelFactoryProvider;
        public inject.InstanceSource signoutCheckViewModelFactoryProvider;
        public inject.InstanceSource roomSettingsViewModelFactoryProvider;
        public inject.InstanceSource onboardingViewModelFactoryProvider;
        public inject.InstanceSource roomDirectoryPickerViewModelFactoryProvider;
        public inject.InstanceSource roomDevToolViewModelFactoryProvider;
        public inject.InstanceSource migrateRoomViewModelFactoryProvider;
        public inject.InstanceSource ignoredUsersViewModelFactoryProvider;
        public inject.InstanceSource callTransferViewModelFactoryProvider;
        public inject.InstanceSource contactsBookViewModelFactoryProvider;
        public inject.InstanceSource createDirectRoomViewModelFactoryProvider;
        public inject.InstanceSource qrCodeScannerViewModelFactoryProvider;
        public inject.InstanceSource roomNotificationSettingsViewModelFactoryProvider;
        public inject.InstanceSource roomPermissionsViewModelFactoryProvider;
        public inject.InstanceSource keysBackupSettingsViewModelFactoryProvider;
        public inject.InstanceSource roomMemberListViewModelFactoryProvider;
        public inject.InstanceSource sharedSecureStorageViewModelFactoryProvider;
        public inject.InstanceSource userListViewModelFactoryProvider;
        public inject.InstanceSource userCodeSharedViewModelFactoryProvider;
        public inject.InstanceSource reviewTermsViewModelFactoryProvider;
        public inject.InstanceSource shareSpaceViewModelFactoryProvider;
        public inject.InstanceSource roomBannedMemberListViewModelFactoryProvider;
        public inject.InstanceSource spacePreviewViewModelFactoryProvider;
        public inject.InstanceSource spacePeopleViewModelFactoryProvider;
        public inject.InstanceSource roomAliasViewModelFactoryProvider;
        public inject.InstanceSource spaceAddRoomsViewModelFactoryProvider;
        public inject.InstanceSource roomAliasBottomSheetViewModelFactoryProvider;
        public inject.InstanceSource spaceLeaveAdvancedViewModelFactoryProvider;
        public inject.InstanceSource spaceInviteBottomSheetViewModelFactoryProvider;
        public inject.InstanceSource spaceDirectoryViewModelFactoryProvider;
        public inject.InstanceSource lockScreenViewModelFactoryProvider;
        public inject.InstanceSource createSpaceViewModelFactoryProvider;
        public inject.InstanceSource roomListViewModelFactoryProvider;
        public inject.InstanceSource spaceMenuViewModelFactoryProvider;
        public inject.InstanceSource bindThirdViewModelFactoryProvider;
        public inject.InstanceSource roomProfileViewModelFactoryProvider;
        public inject.InstanceSource spaceManageRoomsViewModelFactoryProvider;
        public inject.InstanceSource networkListViewModelFactoryProvider;
        public inject.InstanceSource roomMemberProfileViewModelFactoryProvider;
        public inject.InstanceSource spaceAutoLaunchAppViewModelFactoryProvider;
        public inject.InstanceSource currenciesViewModelFactoryProvider;
        public inject.InstanceSource spaceAiAgentsViewModelFactoryProvider;
        public inject.InstanceSource softLogoutViewModelFactoryProvider;
        public inject.InstanceSource spaceManageSharedViewModelFactoryProvider;
        public inject.InstanceSource incomingShareViewModelFactoryProvider;
        public inject.InstanceSource spaceListViewModelFactoryProvider;
        public inject.InstanceSource threePidsSettingsViewModelFactoryProvider;
        public inject.InstanceSource spaceHomeViewModelFactoryProvider;
        public inject.InstanceSource pushGatewaysViewModelFactoryProvider;
        public inject.InstanceSource appListViewModelFactoryProvider;
        public inject.InstanceSource homeserverSettingsViewModelFactoryProvider;
        public inject.InstanceSource userAccountDataViewModelFactoryProvider;
        public inject.InstanceSource localePickerViewModelFactoryProvider;
        public inject.InstanceSource postsViewModelFactoryProvider;
        public inject.InstanceSource gossipingEventsPaperTrailViewModelFactoryProvider;
        public inject.InstanceSource roomPreviewViewModelFactoryProvider;
        public inject.InstanceSource reAuthViewModelFactoryProvider;
        public inject.InstanceSource accountDataViewModelFactoryProvider;
        public inject.InstanceSource createRoomViewModelFactoryProvider;
        public inject.InstanceSource legacyDevicesViewModelFactoryProvider;
        public inject.InstanceSource requireActiveMembershipViewModelFactoryProvider;
        public inject.InstanceSource vectorCallViewModelFactoryProvider;
        public inject.InstanceSource devicesViewModelFactoryProvider;
        public inject.InstanceSource jitsiCallViewModelFactoryProvider;
        public inject.InstanceSource keyRequestListViewModelFactoryProvider;
        public inject.InstanceSource roomDirectoryViewModelFactoryProvider;
        public inject.InstanceSource keyRequestViewModelFactoryProvider;
        public inject.InstanceSource viewReactionsViewModelFactoryProvider;
        public inject.InstanceSource crossSigningSettingsViewModelFactoryProvider;
        public inject.InstanceSource emojiSearchResultViewModelFactoryProvider;
        public inject.InstanceSource roomWidgetPermissionViewModelFactoryProvider;
        public inject.InstanceSource deactivateAccountViewModelFactoryProvider;
        public inject.InstanceSource roomUploadsViewModelFactoryProvider;
        public inject.InstanceSource roomJoinRuleChooseRestrictedViewModelFactoryProvider;
        public inject.InstanceSource widgetViewModelFactoryProvider;
        public inject.InstanceSource bugReportViewModelFactoryProvider;
        /**
         * Final self-reference, assigned during field initialization, which runs before the
         * constructor body. It is therefore already non-null when parentComponent is stored.
         */
        public final SessionComponentImpl2 self = this;
        /**
         * App-level component this session component was created with. It is final, so it cannot
         * be replaced after construction.
         */
        public final AppComponent parentComponent;

        /**
         * Stores the parent without checking it; a null parent is accepted at this point.
         */
        public SessionComponentImpl2(AppComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        /**
         * One provider class stands in for many bindings. The int id fixed at construction selects
         * which factory provide() builds. A new binding therefore means a new case and id in the
         * switch rather than a new class.
         */
        public static final class SwitchingProvider implements inject.InstanceSource {
            public final AppComponent parentComponent;
            /**
             * Session component passed to the session-level static helpers inside the factories.
             * It is stored independently of parentComponent. The factories read the app-level
             * component only from parentComponent, never from sessionComponent.parentComponent.
             */
            public final SessionComponentImpl2 sessionComponent;
            /**
             * Chooses the switch case in provide(); only the values 0 through 99 have a case.
             */
            public final int id;

            /**
             * No argument is validated here. An unknown id is reported only when provide() runs,
             * and nothing checks that the session component was built from this same parent.
             */
            public SwitchingProvider(AppComponent parentComponent, SessionComponentImpl2 sessionComponent, int id) {
                this.parentComponent = parentComponent;
                this.sessionComponent = sessionComponent;
                this.id = id;
            }

            /**
             * Reads the parent of the given provider. The anonymous factories inside provide()
             * call it with SwitchingProvider.this, the enclosing provider, to reach the app-level
             * component from their own create bodies.
             */
            private static AppComponent parentComponentOf(SwitchingProvider provider) {
                return provider.parentComponent;
            }

            /**
             * Counterpart of parentComponentOf for the session component. Factories call it with
             * SwitchingProvider.this whenever they need a session-level helper.
             */
            private static SessionComponentImpl2 sessionComponentOf(SwitchingProvider provider) {
                return provider.sessionComponent;
            }

            // Builds the factory registered under this provider's id.
            public final Object provide() {
                // Every case returns a factory built with new, so two provide() calls with the
                // same id give two distinct factory objects. A factory captures only this provider
                // and fetches no dependency when it is made; every lookup happens inside create,
                // once per view model built.
                switch (id) {
                    // Id 0, lock screen. This factory type comes from package common, and its
                    // typed create has no @Override annotation; the generic overload below still
                    // forwards to it.
                    case 0:
                        return new common.LockScreenViewModelFactory() {
                            public LockScreenViewModel create(io.valleria.core.pin.lockscreen.ui.LockScreenViewState state) {
                                // The pin code repository and lock screen settings come from
                                // session-level helpers. The biometric helper factory comes from
                                // an app-level provider cast to BiometricHelper.Factory, and the
                                // configuration from the app component. If the provider yields
                                // another type, ClassCastException is thrown when create runs, not
                                // when provide() builds the factory.
                                return new LockScreenViewModel(state, SessionComponentImpl2.pinCodeRepository(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)),
                                        (BiometricHelper.Factory) AppComponent.biometricHelperFactoryProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(), SessionComponentImpl2.lockScreenSettings(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)),
                                        platform.PlatformModule.provide(), AppComponent.lockScreenConfiguration(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }

                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                // The cast gives the argument the static type LockScreenViewState,
                                // so overload resolution picks the typed create above. Without the
                                // cast this call would resolve to this same method and recurse
                                // until StackOverflowError. A state of any other class throws
                                // ClassCastException here, before any dependency is fetched.
                                return create((io.valleria.core.pin.lockscreen.ui.LockScreenViewState) state);
                            }
                        };
                    // Id 1, room list. Every argument besides the state comes from the app
                    // component: session, strings, app state handler, preferences, analytics and
                    // features.
                    case 1:
                        return new RoomListViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                // Same forwarding as in case 0: the cast routes the call to the
                                // typed overload below. A state that is not a RoomListViewState
                                // fails here with ClassCastException.
                                return create((RoomListViewState) state);
                            }

                            @Override
                            public RoomListViewModel create(RoomListViewState state) {
                                // A NotificationPolicy is made with new on each create, so every
                                // room list view model gets its own instance. The handler and
                                // analytics provider results are cast to AppStateHandler and
                                // AnalyticsTracker; a type mismatch surfaces as ClassCastException
                                // on this line.
                                return new RoomListViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), AppComponent.stringProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        (io.valleria.app.AppStateHandler) AppComponent.appStateHandlerProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(), SwitchingProvider.parentComponentOf(SwitchingProvider.this).preferences(),
                                        new io.valleria.core.notification.NotificationPolicy(),
                                        (io.valleria.core.analytics.AnalyticsTracker) AppComponent.analyticsProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(),
                                        AppComponent.appFeatures(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 2, management of a space's rooms, built from the state and the active
                    // session alone.
                    case 2:
                        return new SpaceManageRoomsViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((SpaceManageRoomViewState) state);
                            }

                            @Override
                            public SpaceManageRoomsViewModel create(SpaceManageRoomViewState state) {
                                // The session is looked up inside create. A view model made later
                                // therefore receives whatever AppComponent.activeSession returns
                                // at that later call, not a value captured when the factory was
                                // built.
                                return new SpaceManageRoomsViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 3, space auto-launch apps.
                    case 3:
                        return new SpaceAutoLaunchAppViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((SpaceAutoLaunchAppViewState) state);
                            }

                            @Override
                            public SpaceAutoLaunchAppViewModel create(SpaceAutoLaunchAppViewState state) {
                                // Both the active session and the app features are read from the
                                // app component at creation time, in the order the constructor
                                // declares.
                                return new SpaceAutoLaunchAppViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        AppComponent.appFeatures(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 4, space AI agents: the same two app-level dependencies as case 3, plus
                    // the string provider.
                    case 4:
                        return new SpaceAiAgentsViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((SpaceAiAgentsViewState) state);
                            }

                            @Override
                            public SpaceAiAgentsViewModel create(SpaceAiAgentsViewState state) {
                                // The arguments are positional and follow this constructor's
                                // order: session, features, strings.
                                return new SpaceAiAgentsViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        AppComponent.appFeatures(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), AppComponent.stringProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 5, shared space-management view model; like case 2, it needs only the
                    // state and the active session.
                    case 5:
                        return new SpaceManageSharedViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((SpaceManageViewState) state);
                            }

                            @Override
                            public SpaceManageSharedViewModel create(SpaceManageViewState state) {
                                return new SpaceManageSharedViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 6, space list, which mixes app-level and session-level sources.
                    case 6:
                        return new SpaceListViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((SpaceListViewState) state);
                            }

                            @Override
                            public SpaceListViewModel create(SpaceListViewState state) {
                                // The app state handler is cast from an app-level provider, and
                                // preferences come from the parent's instance method
                                // preferences(). spaceOrderSorter and spaceFilter are
                                // session-level helpers, each looked up through the session
                                // component on every create.
                                return new SpaceListViewModel(state, (io.valleria.app.AppStateHandler) AppComponent.appStateHandlerProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(),
                                        AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), SwitchingProvider.parentComponentOf(SwitchingProvider.this).preferences(), SessionComponentImpl2.spaceOrderSorter(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)),
                                        SessionComponentImpl2.spaceFilter(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 7, space home.
                    case 7:
                        return new SpaceHomeViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((SpaceHomeViewState) state);
                            }

                            @Override
                            public SpaceHomeViewModel create(SpaceHomeViewState state) {
                                // Here the state is not the first argument: the app state handler
                                // comes first, then the state, then the session. The positional
                                // order must match this constructor; the three parameter types
                                // differ, so a swap fails to compile.
                                return new SpaceHomeViewModel((io.valleria.app.AppStateHandler) AppComponent.appStateHandlerProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(), state,
                                        AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 8, app list.
                    case 8:
                        return new AppListViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((AppListViewState) state);
                            }

                            @Override
                            public AppListViewModel create(AppListViewState state) {
                                // State, session and strings, each resolved from the app component
                                // when create runs.
                                return new AppListViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), AppComponent.stringProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 9, posts.
                    case 9:
                        return new PostsViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((PostsViewState) state);
                            }

                            @Override
                            public PostsViewModel create(PostsViewState state) {
                                // The posts repository comes from an app-level provider and is
                                // cast to posts.PostsRepository. directRoomHelper comes from the
                                // session component. Both are resolved again on every create, and
                                // the timeline factory in case 92 reads the same posts provider
                                // accessor.
                                return new PostsViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        (posts.PostsRepository) AppComponent.postsRepositoryProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(), SessionComponentImpl2.directRoomHelper(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 10, re-authentication.
                    case 10:
                        return new ReAuthViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((ReAuthState) state);
                            }

                            @Override
                            public ReAuthViewModel create(ReAuthState state) {
                                // Pairs the active session with the pending auth handler cast from
                                // an app-level provider. Cases 30 and 77 read the same provider
                                // accessor.
                                return new ReAuthViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        (auth.PendingAuthHandler) AppComponent.pendingAuthHandlerProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get());
                            }
                        };
                    // Id 11, call screen.
                    case 11:
                        return new VectorCallViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((VectorCallViewState) state);
                            }

                            @Override
                            public VectorCallViewModel create(VectorCallViewState state) {
                                // The call manager comes from an app-level provider cast to
                                // call.CallManager. callProximityManager, callAudioRouter and
                                // directRoomHelper are three separate session-level lookups, made
                                // left to right in that order on each create.
                                return new VectorCallViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        (call.CallManager) AppComponent.callManagerProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(), SessionComponentImpl2.callProximityManager(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)),
                                        SessionComponentImpl2.callAudioRouter(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)), SessionComponentImpl2.directRoomHelper(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 12, Jitsi call.
                    case 12:
                        return new JitsiCallViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((JitsiCallViewState) state);
                            }

                            @Override
                            public JitsiCallViewModel create(JitsiCallViewState state) {
                                // Active session plus the session-level jitsiService helper, which
                                // the timeline factory in case 92 also requests.
                                return new JitsiCallViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), SessionComponentImpl2.jitsiService(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 13, public room directory.
                    case 13:
                        return new RoomDirectoryViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((PublicRoomsViewState) state);
                            }

                            @Override
                            public RoomDirectoryViewModel create(PublicRoomsViewState state) {
                                // Preferences are the first dependency and come from the parent's
                                // instance method, not a static accessor. Analytics is cast to
                                // AnalyticsTracker, and publicRoomsFilter comes from the session
                                // component.
                                return new RoomDirectoryViewModel(state, SwitchingProvider.parentComponentOf(SwitchingProvider.this).preferences(), AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        (io.valleria.core.analytics.AnalyticsTracker) AppComponent.analyticsProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(),
                                        SessionComponentImpl2.publicRoomsFilter(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 14, reaction list for an event.
                    case 14:
                        return new ViewReactionsViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((DisplayReactionsViewState) state);
                            }

                            @Override
                            public ViewReactionsViewModel create(DisplayReactionsViewState state) {
                                // Active session and the app-level date formatter, looked up on
                                // each create.
                                return new ViewReactionsViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        AppComponent.dateFormatter(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 15, widget permission prompt, built from the state and the session only.
                    case 15:
                        return new RoomWidgetPermissionViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((RoomWidgetPermissionViewState) state);
                            }

                            @Override
                            public RoomWidgetPermissionViewModel create(RoomWidgetPermissionViewState state) {
                                return new RoomWidgetPermissionViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 16, widget.
                    case 16:
                        return new WidgetViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((WidgetViewState) state);
                            }

                            @Override
                            public WidgetViewModel create(WidgetViewState state) {
                                // Receives a WidgetPostAPIHandler.Factory from the session
                                // component's provider, cast on each create. The view model gets a
                                // factory rather than a handler, because the factory interface in
                                // case 17 builds a handler only once a room id is given.
                                return new WidgetViewModel(state,
                                        (WidgetPostAPIHandler.Factory) SessionComponentImpl2.widgetPostApiHandlerFactoryProvider(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)).get(),
                                        AppComponent.stringProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 17, not a view-model factory. This WidgetPostAPIHandler.Factory has a
                    // single create taking a room id, so it has no MavericksState overload and no
                    // state cast.
                    case 17:
                        return new WidgetPostAPIHandler.Factory() {
                            @Override
                            public WidgetPostAPIHandler create(String roomId) {
                                // Each call builds a new handler bound to the given room id,
                                // together with the string provider and the active session fetched
                                // at that moment.
                                return new WidgetPostAPIHandler(roomId, AppComponent.stringProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 18, server backup status.
                    case 18:
                        return new ServerBackupStatusViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((ServerBackupStatusViewState) state);
                            }

                            @Override
                            public ServerBackupStatusViewModel create(ServerBackupStatusViewState state) {
                                // The Android SharedPreferences instance is fetched from an
                                // app-level provider and cast to android.content.SharedPreferences
                                // on every create, next to the active session.
                                return new ServerBackupStatusViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        (SharedPreferences) AppComponent.sharedPreferencesProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get());
                            }
                        };
                    // Id 19, sign-out check.
                    case 19:
                        return new SignoutCheckViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((SignoutCheckViewState) state);
                            }

                            @Override
                            public SignoutCheckViewModel create(SignoutCheckViewState state) {
                                // Active session plus the session-level backupStatusChecker, both
                                // fetched per view model.
                                return new SignoutCheckViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), SessionComponentImpl2.backupStatusChecker(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 20, room directory picker.
                    case 20:
                        return new RoomDirectoryPickerViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((RoomDirectoryPickerViewState) state);
                            }

                            @Override
                            public RoomDirectoryPickerViewModel create(RoomDirectoryPickerViewState state) {
                                // The server list comes from roomDirectoryServers on the app
                                // component, followed by strings and the session-level
                                // roomDirectoryListCreator. Case 96 also reads
                                // roomDirectoryServers.
                                return new RoomDirectoryPickerViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        AppComponent.roomDirectoryServers(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), AppComponent.stringProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), SessionComponentImpl2.roomDirectoryListCreator(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 21, room developer tools.
                    case 21:
                        return new RoomDevToolViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((RoomDevToolViewState) state);
                            }

                            @Override
                            public RoomDevToolViewModel create(RoomDevToolViewState state) {
                                // This constructor takes features first, then strings, then the
                                // session; the positional arguments keep that order.
                                return new RoomDevToolViewModel(state, AppComponent.appFeatures(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), AppComponent.stringProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 22, room upgrade.
                    case 22:
                        return new MigrateRoomViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((MigrateRoomViewState) state);
                            }

                            @Override
                            public MigrateRoomViewModel create(MigrateRoomViewState state) {
                                // The session-level upgradeRoomUseCase is passed after the active
                                // session.
                                return new MigrateRoomViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), SessionComponentImpl2.upgradeRoomUseCase(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 23, ignored users list, built from the state and the session.
                    case 23:
                        return new IgnoredUsersViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((IgnoredUsersViewState) state);
                            }

                            @Override
                            public IgnoredUsersViewModel create(IgnoredUsersViewState state) {
                                return new IgnoredUsersViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 24, call transfer.
                    case 24:
                        return new CallTransferViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((CallTransferViewState) state);
                            }

                            @Override
                            public CallTransferViewModel create(CallTransferViewState state) {
                                // No session is passed, only the call manager cast from the
                                // app-level provider that cases 11, 92 and 96 also read.
                                return new CallTransferViewModel(state, (call.CallManager) AppComponent.callManagerProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get());
                            }
                        };
                    // Id 25, contacts book.
                    case 25:
                        return new ContactsBookViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((ContactsBookViewState) state);
                            }

                            @Override
                            public ContactsBookViewModel create(ContactsBookViewState state) {
                                // The session-level contactsDataSource comes right after the
                                // state, then strings and the active session.
                                return new ContactsBookViewModel(state, SessionComponentImpl2.contactsDataSource(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)), AppComponent.stringProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 26, direct room creation.
                    case 26:
                        return new CreateDirectRoomViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((CreateDirectRoomViewState) state);
                            }

                            @Override
                            public CreateDirectRoomViewModel create(CreateDirectRoomViewState state) {
                                // rawService and preferences come from the app component, followed
                                // by the session and analytics cast to AnalyticsTracker.
                                return new CreateDirectRoomViewModel(state, AppComponent.rawService(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        SwitchingProvider.parentComponentOf(SwitchingProvider.this).preferences(), AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        (io.valleria.core.analytics.AnalyticsTracker) AppComponent.analyticsProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get());
                            }
                        };
                    // Id 27, QR scanner, whose only constructor argument is the state.
                    case 27:
                        return new QrCodeScannerViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                // EmptyState is also the state class for cases 70 and 80, so the
                                // id, not the state type, decides which view model an EmptyState
                                // becomes.
                                return create((io.valleria.core.base.EmptyState) state);
                            }

                            @Override
                            public QrCodeScannerViewModel create(io.valleria.core.base.EmptyState state) {
                                return new QrCodeScannerViewModel(state);
                            }
                        };
                    // Id 28, per-room notification settings: state and active session.
                    case 28:
                        return new RoomNotificationSettingsViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((RoomNotificationSettingsViewState) state);
                            }

                            @Override
                            public RoomNotificationSettingsViewModel create(RoomNotificationSettingsViewState state) {
                                return new RoomNotificationSettingsViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 29, key backup settings: state and active session.
                    case 29:
                        return new KeysBackupSettingsViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((KeysBackupSettingViewState) state);
                            }

                            @Override
                            public KeysBackupSettingsViewModel create(KeysBackupSettingViewState state) {
                                return new KeysBackupSettingsViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 30, shared secure storage.
                    case 30:
                        return new SharedSecureStorageViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((SharedSecureStorageViewState) state);
                            }

                            @Override
                            public SharedSecureStorageViewModel create(SharedSecureStorageViewState state) {
                                // Strings, the session and the pending auth handler, the last cast
                                // from the same provider accessor used in cases 10 and 77.
                                return new SharedSecureStorageViewModel(state, AppComponent.stringProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), (auth.PendingAuthHandler) AppComponent.pendingAuthHandlerProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get());
                            }
                        };
                    // Id 31, user directory list.
                    case 31:
                        return new UserListViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((UserListViewState) state);
                            }

                            @Override
                            public UserListViewModel create(UserListViewState state) {
                                // Strings and rawService come from the app component, then the
                                // session. The user presence repository is cast from an app-level
                                // provider also read by cases 69 and 70.
                                return new UserListViewModel(state, AppComponent.stringProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), AppComponent.rawService(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), (user.UserPresenceRepository) AppComponent.userPresenceRepositoryProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get());
                            }
                        };
                    // Id 32, user code sharing.
                    case 32:
                        return new UserCodeSharedViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((UserCodeState) state);
                            }

                            @Override
                            public UserCodeSharedViewModel create(UserCodeState state) {
                                // Session, strings, then the session-level directRoomHelper.
                                return new UserCodeSharedViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        AppComponent.stringProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), SessionComponentImpl2.directRoomHelper(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 33, terms review: state and session.
                    case 33:
                        return new ReviewTermsViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((ReviewTermsViewState) state);
                            }

                            @Override
                            public ReviewTermsViewModel create(ReviewTermsViewState state) {
                                return new ReviewTermsViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 34, space sharing: state and session.
                    case 34:
                        return new ShareSpaceViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((ShareSpaceViewState) state);
                            }

                            @Override
                            public ShareSpaceViewModel create(ShareSpaceViewState state) {
                                return new ShareSpaceViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 35, space preview.
                    case 35:
                        return new SpacePreviewViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((SpacePreviewState) state);
                            }

                            @Override
                            public SpacePreviewViewModel create(SpacePreviewState state) {
                                // App features come before the active session, matching this
                                // constructor's order.
                                return new SpacePreviewViewModel(state, AppComponent.appFeatures(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 36, space people.
                    case 36:
                        return new SpacePeopleViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((SpacePeopleViewState) state);
                            }

                            @Override
                            public SpacePeopleViewModel create(SpacePeopleViewState state) {
                                // rawService, session and analytics, in that order.
                                return new SpacePeopleViewModel(state, AppComponent.rawService(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        (io.valleria.core.analytics.AnalyticsTracker) AppComponent.analyticsProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get());
                            }
                        };
                    // Id 37, adding rooms to a space: state and session.
                    case 37:
                        return new SpaceAddRoomsViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((SpaceAddRoomsState) state);
                            }

                            @Override
                            public SpaceAddRoomsViewModel create(SpaceAddRoomsState state) {
                                return new SpaceAddRoomsViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 38, advanced space leave.
                    case 38:
                        return new SpaceLeaveAdvancedViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((SpaceLeaveAdvanceViewState) state);
                            }

                            @Override
                            public SpaceLeaveAdvancedViewModel create(SpaceLeaveAdvanceViewState state) {
                                // Session plus the app state handler cast from its app-level
                                // provider.
                                return new SpaceLeaveAdvancedViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        (io.valleria.app.AppStateHandler) AppComponent.appStateHandlerProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get());
                            }
                        };
                    // Id 39, space invite sheet.
                    case 39:
                        return new SpaceInviteBottomSheetViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((SpaceInviteBottomSheetState) state);
                            }

                            @Override
                            public SpaceInviteBottomSheetViewModel create(SpaceInviteBottomSheetState state) {
                                // Session followed by app features.
                                return new SpaceInviteBottomSheetViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        AppComponent.appFeatures(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 40, space directory.
                    case 40:
                        return new SpaceDirectoryViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((SpaceDirectoryState) state);
                            }

                            @Override
                            public SpaceDirectoryViewModel create(SpaceDirectoryState state) {
                                // Session, analytics cast to AnalyticsTracker, and features.
                                return new SpaceDirectoryViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        (io.valleria.core.analytics.AnalyticsTracker) AppComponent.analyticsProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(),
                                        AppComponent.appFeatures(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 41, space creation.
                    case 41:
                        return new CreateSpaceViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((CreateSpaceState) state);
                            }

                            @Override
                            public CreateSpaceViewModel create(CreateSpaceState state) {
                                // The session-level createSpaceTask sits between strings and
                                // features; the positional order must match the constructor.
                                return new CreateSpaceViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), AppComponent.stringProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        SessionComponentImpl2.createSpaceTask(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)), AppComponent.appFeatures(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        (io.valleria.core.analytics.AnalyticsTracker) AppComponent.analyticsProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get());
                            }
                        };
                    // Id 42, space menu.
                    case 42:
                        return new SpaceMenuViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((SpaceMenuState) state);
                            }

                            @Override
                            public SpaceMenuViewModel create(SpaceMenuState state) {
                                // Session, app state handler and the session-level
                                // shortcutCreator. The room profile factory in case 68 requests
                                // shortcutCreator as well.
                                return new SpaceMenuViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        (io.valleria.app.AppStateHandler) AppComponent.appStateHandlerProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(), SessionComponentImpl2.shortcutCreator(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 43, BindThird screen.
                    case 43:
                        return new BindThirdViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((BindThirdState) state);
                            }

                            @Override
                            public BindThirdViewModel create(BindThirdState state) {
                                // Session and strings only.
                                return new BindThirdViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), AppComponent.stringProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 44, network list, with the same session-and-strings shape as case 43.
                    case 44:
                        return new NetworkListViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((NetworkListState) state);
                            }

                            @Override
                            public NetworkListViewModel create(NetworkListState state) {
                                return new NetworkListViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), AppComponent.stringProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 45, currencies: state and session.
                    case 45:
                        return new CurrenciesViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((CurrencyState) state);
                            }

                            @Override
                            public CurrenciesViewModel create(CurrencyState state) {
                                return new CurrenciesViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 46, soft logout.
                    case 46:
                        return new SoftLogoutViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((SoftLogoutViewState) state);
                            }

                            @Override
                            public SoftLogoutViewModel create(SoftLogoutViewState state) {
                                // Session, the session holder cast to common.SessionHolder, and
                                // the authentication service. Cases 77 and 78 also take
                                // authenticationService.
                                return new SoftLogoutViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        (common.SessionHolder) AppComponent.sessionHolderProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(), AppComponent.authenticationService(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 47, incoming share.
                    case 47:
                        return new IncomingShareViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((IncomingShareViewState) state);
                            }

                            @Override
                            public IncomingShareViewModel create(IncomingShareViewState state) {
                                // Session plus the session-level shareContentResolver.
                                return new IncomingShareViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        SessionComponentImpl2.shareContentResolver(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 48, ThreePids settings.
                    case 48:
                        return new ThreePidsSettingsViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((ThreePidsSettingsViewState) state);
                            }

                            @Override
                            public ThreePidsSettingsViewModel create(ThreePidsSettingsViewState state) {
                                // Session, strings and the session-level authFlowHandler. Cases
                                // 54, 55, 58 and 59 request the same helper, each on its own
                                // create call.
                                return new ThreePidsSettingsViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        AppComponent.stringProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), SessionComponentImpl2.authFlowHandler(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 49, push gateways: state and session.
                    case 49:
                        return new PushGatewaysViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((PushGatewayViewState) state);
                            }

                            @Override
                            public PushGatewaysViewModel create(PushGatewayViewState state) {
                                return new PushGatewaysViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 50, homeserver settings: state and session.
                    case 50:
                        return new HomeserverSettingsViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((HomeServerSettingsViewState) state);
                            }

                            @Override
                            public HomeserverSettingsViewModel create(HomeServerSettingsViewState state) {
                                return new HomeserverSettingsViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 51, locale picker.
                    case 51:
                        return new LocalePickerViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((LocalePickerViewState) state);
                            }

                            @Override
                            public LocalePickerViewModel create(LocalePickerViewState state) {
                                // No session here, only localeSettings from the app component and
                                // the VectorLocale cast from its provider.
                                return new LocalePickerViewModel(state, AppComponent.localeSettings(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        (VectorLocale) AppComponent.vectorLocaleProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get());
                            }
                        };
                    // Id 52, GossipingEventsPaperTrail: state and session.
                    case 52:
                        return new GossipingEventsPaperTrailViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((GossipingEventsPaperTrailState) state);
                            }

                            @Override
                            public GossipingEventsPaperTrailViewModel create(GossipingEventsPaperTrailState state) {
                                return new GossipingEventsPaperTrailViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 53, account data developer view: state and session.
                    case 53:
                        return new AccountDataViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((AccountDataViewState) state);
                            }

                            @Override
                            public AccountDataViewModel create(AccountDataViewState state) {
                                return new AccountDataViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 54. The class is written fully qualified because the simple name
                    // DevicesViewModel is imported for the v2 class. The DevicesViewState used
                    // here is the imported non-v2 state.
                    case 54:
                        return new io.valleria.app.features.settings.devices.DevicesViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((DevicesViewState) state);
                            }

                            @Override
                            public io.valleria.app.features.settings.devices.DevicesViewModel create(DevicesViewState state) {
                                // After the session, the arguments are the reauth helper cast from
                                // its provider and strings. Then come authFlowHandler,
                                // currentSessionInfo, deviceInfoFetcher and deviceNameFormatter
                                // from the session component, and cryptoHelper from the app
                                // component.
                                return new io.valleria.app.features.settings.devices.DevicesViewModel(state,
                                        AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), (ReAuthHelper) AppComponent.reAuthHelperProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(),
                                        AppComponent.stringProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), SessionComponentImpl2.authFlowHandler(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)), SessionComponentImpl2.currentSessionInfo(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)),
                                        SessionComponentImpl2.deviceInfoFetcher(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)), SessionComponentImpl2.deviceNameFormatter(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)), AppComponent.cryptoHelper(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 55. Here the simple name DevicesViewModel is the imported v2 class, so
                    // its state has to be fully qualified.
                    case 55:
                        return new DevicesViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                // The v2 state is fully qualified because the imported
                                // DevicesViewState belongs to the other package. Passing the
                                // non-v2 state here throws ClassCastException.
                                return create((io.valleria.app.features.settings.devices.v2.DevicesViewState) state);
                            }

                            @Override
                            public DevicesViewModel create(io.valleria.app.features.settings.devices.v2.DevicesViewState state) {
                                // No active session is passed. The constructor takes the session
                                // holder and eight session-level helpers looked up one after
                                // another, with the parent's preferences placed before the final
                                // renameSession.
                                return new DevicesViewModel(state, (common.SessionHolder) AppComponent.sessionHolderProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(),
                                        SessionComponentImpl2.deviceFullInfoList(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)), SessionComponentImpl2.refreshDevices(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)), SessionComponentImpl2.signoutSessions(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)),
                                        SessionComponentImpl2.interceptSignout(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)), SessionComponentImpl2.toggleIpVisibility(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)), SessionComponentImpl2.authFlowHandler(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)),
                                        SessionComponentImpl2.pendingSignout(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)), SwitchingProvider.parentComponentOf(SwitchingProvider.this).preferences(), SessionComponentImpl2.renameSession(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 56, key request list: state and session.
                    case 56:
                        return new KeyRequestListViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((KeyRequestListViewState) state);
                            }

                            @Override
                            public KeyRequestListViewModel create(KeyRequestListViewState state) {
                                return new KeyRequestListViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 57, single key request: state and session.
                    case 57:
                        return new KeyRequestViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((KeyRequestViewState) state);
                            }

                            @Override
                            public KeyRequestViewModel create(KeyRequestViewState state) {
                                return new KeyRequestViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 58, cross-signing settings.
                    case 58:
                        return new CrossSigningSettingsViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((CrossSigningSettingsViewState) state);
                            }

                            @Override
                            public CrossSigningSettingsViewModel create(CrossSigningSettingsViewState state) {
                                // Session, reauth helper cast from its provider, strings, then
                                // authFlowHandler.
                                return new CrossSigningSettingsViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        (ReAuthHelper) AppComponent.reAuthHelperProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(), AppComponent.stringProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        SessionComponentImpl2.authFlowHandler(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 59, account deactivation.
                    case 59:
                        return new DeactivateAccountViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((DeactivateAccountViewState) state);
                            }

                            @Override
                            public DeactivateAccountViewModel create(DeactivateAccountViewState state) {
                                // Session, authFlowHandler and analytics cast to AnalyticsTracker.
                                return new DeactivateAccountViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        SessionComponentImpl2.authFlowHandler(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)),
                                        (io.valleria.core.analytics.AnalyticsTracker) AppComponent.analyticsProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get());
                            }
                        };
                    // Id 60, room uploads: state and session.
                    case 60:
                        return new RoomUploadsViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((RoomUploadsViewState) state);
                            }

                            @Override
                            public RoomUploadsViewModel create(RoomUploadsViewState state) {
                                return new RoomUploadsViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 61, RoomJoinRuleChooseRestricted.
                    case 61:
                        return new RoomJoinRuleChooseRestrictedViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((RoomJoinRuleChooseRestrictedState) state);
                            }

                            @Override
                            public RoomJoinRuleChooseRestrictedViewModel create(RoomJoinRuleChooseRestrictedState state) {
                                // Session, the parent's preferences, then strings.
                                return new RoomJoinRuleChooseRestrictedViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        SwitchingProvider.parentComponentOf(SwitchingProvider.this).preferences(), AppComponent.stringProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 62, room settings.
                    case 62:
                        return new RoomSettingsViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((RoomSettingsViewState) state);
                            }

                            @Override
                            public RoomSettingsViewModel create(RoomSettingsViewState state) {
                                // Session and strings, both fetched when create runs.
                                return new RoomSettingsViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        AppComponent.stringProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 63, room permissions: state and session.
                    case 63:
                        return new RoomPermissionsViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((RoomPermissionsViewState) state);
                            }

                            @Override
                            public RoomPermissionsViewModel create(RoomPermissionsViewState state) {
                                return new RoomPermissionsViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 64, room member list.
                    case 64:
                        return new RoomMemberListViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((RoomMemberListViewState) state);
                            }

                            @Override
                            public RoomMemberListViewModel create(RoomMemberListViewState state) {
                                // A new RoomMemberSummaryComparator is made per view model and
                                // passed before the session, so member lists never share a
                                // comparator instance.
                                return new RoomMemberListViewModel(state, new RoomMemberSummaryComparator(),
                                        AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 65, banned member list.
                    case 65:
                        return new RoomBannedMemberListViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((RoomBannedMemberListViewState) state);
                            }

                            @Override
                            public RoomBannedMemberListViewModel create(RoomBannedMemberListViewState state) {
                                // Strings, session and a fresh SpaceMembershipModerationHelper,
                                // which case 69 also creates with new.
                                return new RoomBannedMemberListViewModel(state, AppComponent.stringProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), new SpaceMembershipModerationHelper());
                            }
                        };
                    // Id 66, room aliases: state and session.
                    case 66:
                        return new RoomAliasViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((RoomAliasViewState) state);
                            }

                            @Override
                            public RoomAliasViewModel create(RoomAliasViewState state) {
                                return new RoomAliasViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 67, alias detail sheet: state and session.
                    case 67:
                        return new RoomAliasBottomSheetViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((RoomAliasBottomSheetState) state);
                            }

                            @Override
                            public RoomAliasBottomSheetViewModel create(RoomAliasBottomSheetState state) {
                                return new RoomAliasBottomSheetViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 68, room profile.
                    case 68:
                        return new RoomProfileViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((RoomProfileViewState) state);
                            }

                            @Override
                            public RoomProfileViewModel create(RoomProfileViewState state) {
                                // Strings, the session-level shortcutCreator, session and
                                // analytics, in that positional order.
                                return new RoomProfileViewModel(state, AppComponent.stringProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), SessionComponentImpl2.shortcutCreator(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)),
                                        AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        (io.valleria.core.analytics.AnalyticsTracker) AppComponent.analyticsProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get());
                            }
                        };
                    // Id 69, room member profile.
                    case 69:
                        return new RoomMemberProfileViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((RoomMemberProfileViewState) state);
                            }

                            @Override
                            public RoomMemberProfileViewModel create(RoomMemberProfileViewState state) {
                                // Two user repositories are cast from app-level providers, then
                                // come directRoomHelper, a new SpaceMembershipModerationHelper and
                                // the app state handler. The session is the last argument.
                                return new RoomMemberProfileViewModel(state, AppComponent.stringProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        (user.UserSettingsRepository) AppComponent.userSettingsRepositoryProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(), (user.UserPresenceRepository) AppComponent.userPresenceRepositoryProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(),
                                        SessionComponentImpl2.directRoomHelper(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)), new SpaceMembershipModerationHelper(),
                                        (io.valleria.app.AppStateHandler) AppComponent.appStateHandlerProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(), AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 70, user account data, which uses EmptyState like cases 27 and 80.
                    case 70:
                        return new UserAccountDataViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((io.valleria.core.base.EmptyState) state);
                            }

                            @Override
                            public UserAccountDataViewModel create(io.valleria.core.base.EmptyState state) {
                                // Session plus the user settings and presence repositories,
                                // fetched from the same provider accessors case 69 uses.
                                return new UserAccountDataViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        (user.UserSettingsRepository) AppComponent.userSettingsRepositoryProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(), (user.UserPresenceRepository) AppComponent.userPresenceRepositoryProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get());
                            }
                        };
                    // Id 71, room preview.
                    case 71:
                        return new RoomPreviewViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((RoomPreviewViewState) state);
                            }

                            @Override
                            public RoomPreviewViewModel create(RoomPreviewViewState state) {
                                // Analytics comes before the session, following this constructor's
                                // order.
                                return new RoomPreviewViewModel(state,
                                        (io.valleria.core.analytics.AnalyticsTracker) AppComponent.analyticsProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(),
                                        AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 72, room creation.
                    case 72:
                        return new CreateRoomViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((CreateRoomViewState) state);
                            }

                            @Override
                            public CreateRoomViewModel create(CreateRoomViewState state) {
                                // Session, rawService, app state handler, analytics and strings;
                                // both provider results are cast on each create.
                                return new CreateRoomViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), AppComponent.rawService(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        (io.valleria.app.AppStateHandler) AppComponent.appStateHandlerProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(),
                                        (io.valleria.core.analytics.AnalyticsTracker) AppComponent.analyticsProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(),
                                        AppComponent.stringProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 73, RequireActiveMembership.
                    case 73:
                        return new RequireActiveMembershipViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((RequireActiveMembershipViewState) state);
                            }

                            @Override
                            public RequireActiveMembershipViewModel create(RequireActiveMembershipViewState state) {
                                // Strings, then the session.
                                return new RequireActiveMembershipViewModel(state, AppComponent.stringProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 74, emoji search results.
                    case 74:
                        return new EmojiSearchResultViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((EmojiSearchResultViewState) state);
                            }

                            @Override
                            public EmojiSearchResultViewModel create(EmojiSearchResultViewState state) {
                                // No session here, only the EmojiDataSource cast from an app-level
                                // provider.
                                return new EmojiSearchResultViewModel(state,
                                        (EmojiDataSource) AppComponent.emojiDataSourceProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get());
                            }
                        };
                    // Id 75, bug report.
                    case 75:
                        return new BugReportViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((BugReportState) state);
                            }

                            @Override
                            public BugReportViewModel create(BugReportState state) {
                                // The session holder alone, cast to common.SessionHolder; no
                                // active session is passed.
                                return new BugReportViewModel(state, (common.SessionHolder) AppComponent.sessionHolderProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get());
                            }
                        };
                    // Id 76, matrix-to sheet.
                    case 76:
                        return new MatrixToBottomSheetViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((MatrixToBottomSheetState) state);
                            }

                            @Override
                            public MatrixToBottomSheetViewModel create(MatrixToBottomSheetState state) {
                                // Session, strings, directRoomHelper, features and analytics.
                                return new MatrixToBottomSheetViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        AppComponent.stringProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), SessionComponentImpl2.directRoomHelper(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)), AppComponent.appFeatures(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        (io.valleria.core.analytics.AnalyticsTracker) AppComponent.analyticsProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get());
                            }
                        };
                    // Id 77, onboarding. It combines app-level values, provider results cast per
                    // create, a new object, and static module provide() calls.
                    case 77:
                        return new OnboardingViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((OnboardingViewState) state);
                            }

                            @Override
                            public OnboardingViewModel create(OnboardingViewState state) {
                                // No active session is passed. A new
                                // HomeServerConnectionConfigFactory is made for each view model.
                                // The static provide() calls on AuthModule, ServerModule,
                                // PlatformModule and OnboardingModule run on every create.
                                // startAuthenticationFlow, registrationActionHandler,
                                // directLoginUseCase and loginErrorParser are session-level
                                // lookups. Any provider result with the wrong type throws
                                // ClassCastException here.
                                return new OnboardingViewModel(state, AppComponent.appContext(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), AppComponent.authenticationService(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        (common.SessionHolder) AppComponent.sessionHolderProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(), new HomeServerConnectionConfigFactory(),
                                        (ReAuthHelper) AppComponent.reAuthHelperProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(), AppComponent.stringProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        AppComponent.registrationWizard(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), AppComponent.serverHistory(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), common.AuthModule.provide(),
                                        (io.valleria.core.analytics.AnalyticsTracker) AppComponent.analyticsProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(),
                                        SessionComponentImpl2.startAuthenticationFlow(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)), SessionComponentImpl2.registrationActionHandler(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)), SessionComponentImpl2.directLoginUseCase(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)),
                                        common.ServerModule.provide(), SessionComponentImpl2.loginErrorParser(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)), platform.PlatformModule.provide(), AppComponent.loginConfig(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        io.valleria.app.core.di.OnboardingModule.provide(), (signup.SignupRepository) AppComponent.signupRepositoryProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(),
                                        (auth.PendingAuthHandler) AppComponent.pendingAuthHandlerProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(), AppComponent.appFeatures(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    case 78:
                        // Id 78, login.
                        return new LoginViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((LoginViewState) state);
                            }

                            @Override
                            public LoginViewModel create(LoginViewState state) {
                                // The instance is first built by
                                // LoginViewModel_Factory.newInstance and then passed to the
                                // session component's injectLoginViewModel, whose return value is
                                // what create returns. Whatever that call applies therefore
                                // happens before the caller sees the view model. Like case 77, it
                                // gets a fresh HomeServerConnectionConfigFactory.
                                return SessionComponentImpl2.injectLoginViewModel(SwitchingProvider.sessionComponentOf(SwitchingProvider.this),
                                        LoginViewModel_Factory.newInstance(state, AppComponent.appContext(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        AppComponent.authenticationService(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), (common.SessionHolder) AppComponent.sessionHolderProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(),
                                        new HomeServerConnectionConfigFactory(),
                                        (ReAuthHelper) AppComponent.reAuthHelperProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(), AppComponent.stringProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        AppComponent.registrationWizard(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), AppComponent.loginConfig(SwitchingProvider.parentComponentOf(SwitchingProvider.this))));
                            }
                        };
                    case 79:
                        // Id 79, analytics consent.
                        return new AnalyticsConsentViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((AnalyticsConsentViewState) state);
                            }

                            @Override
                            public AnalyticsConsentViewModel create(AnalyticsConsentViewState state) {
                                // The same analyticsProvider result that other factories cast to
                                // AnalyticsTracker is cast here to AnalyticsController. Both paths
                                // work only if the provided object is an instance of both types;
                                // otherwise one of the casts throws ClassCastException.
                                return new AnalyticsConsentViewModel(state,
                                        (io.valleria.core.analytics.AnalyticsController) AppComponent.analyticsProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get());
                            }
                        };
                    case 80:
                        // Id 80, analytics account data, the third view model built from an
                        // EmptyState.
                        return new AnalyticsAccountDataViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((io.valleria.core.base.EmptyState) state);
                            }

                            @Override
                            public AnalyticsAccountDataViewModel create(io.valleria.core.base.EmptyState state) {
                                // Session plus the analytics provider result, cast to
                                // AnalyticsController as in case 79.
                                return new AnalyticsAccountDataViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        (io.valleria.core.analytics.AnalyticsController) AppComponent.analyticsProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get());
                            }
                        };
                    // Id 81, app start.
                    case 81:
                        return new StartAppViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((StartAppViewState) state);
                            }

                            @Override
                            public StartAppViewModel create(StartAppViewState state) {
                                // Only the session holder and startup.StartupModule.provide(),
                                // which case 99 also calls; no active session is passed.
                                return new StartAppViewModel(state, (common.SessionHolder) AppComponent.sessionHolderProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(), startup.StartupModule.provide());
                            }
                        };
                    // Id 82, inviting users to a room.
                    case 82:
                        return new InviteUsersToRoomViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((InviteUsersToRoomViewState) state);
                            }

                            @Override
                            public InviteUsersToRoomViewModel create(InviteUsersToRoomViewState state) {
                                // directRoomHelper comes before the session and strings.
                                return new InviteUsersToRoomViewModel(state, SessionComponentImpl2.directRoomHelper(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)),
                                        AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), AppComponent.stringProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 83, selecting a user for a transfer.
                    case 83:
                        return new SelectUserToTransferViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((SelectUserToTransferViewState) state);
                            }

                            @Override
                            public SelectUserToTransferViewModel create(SelectUserToTransferViewState state) {
                                // Session and strings.
                                return new SelectUserToTransferViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        AppComponent.stringProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 84, edit history of an event: state and session.
                    case 84:
                        return new ViewEditHistoryViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((ViewEditHistoryViewState) state);
                            }

                            @Override
                            public ViewEditHistoryViewModel create(ViewEditHistoryViewState state) {
                                return new ViewEditHistoryViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 85, message actions.
                    case 85:
                        return new MessageActionsViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((MessageActionState) state);
                            }

                            @Override
                            public MessageActionsViewModel create(MessageActionState state) {
                                // The message renderer provider is wrapped by inject.Lazies.lazy
                                // instead of being resolved with get(), so this code does not
                                // fetch the renderer itself. The EventActionResolver.Factory comes
                                // from the session component's provider. A new
                                // CheckIfCanReplyEventUseCase is made per view model, while
                                // checkIfCanRedactEvent is a session-level lookup.
                                return new MessageActionsViewModel(state, inject.Lazies.lazy(AppComponent.messageRendererProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this))),
                                        (ActionFormatter) AppComponent.actionFormatterProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(), AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        AppComponent.eventFormatter(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), AppComponent.appFeatures(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), AppComponent.stringProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        (EventActionResolver.Factory) SessionComponentImpl2.eventActionResolverFactoryProvider(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)).get(), SwitchingProvider.parentComponentOf(SwitchingProvider.this).preferences(),
                                        new CheckIfCanReplyEventUseCase(), SessionComponentImpl2.checkIfCanRedactEvent(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 86, like case 17 not a view-model factory. create takes a room id, so
                    // this case has no MavericksState overload or state cast.
                    case 86:
                        return new EventActionResolver.Factory() {
                            @Override
                            public EventActionResolver create(String roomId) {
                                // Each resolver is bound to the given room id and built with the
                                // app context, the user repository and the session holder, the
                                // last two cast from app-level providers.
                                return new EventActionResolver(roomId, AppComponent.appContext(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), (user.UserRepository) AppComponent.userRepositoryProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(),
                                        (common.SessionHolder) AppComponent.sessionHolderProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get());
                            }
                        };
                    // Id 87, search within a room: state and session.
                    case 87:
                        return new SearchViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((SearchViewState) state);
                            }

                            @Override
                            public SearchViewModel create(SearchViewState state) {
                                return new SearchViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 88, shared unread-messages view model.
                    case 88:
                        return new UnreadMessagesSharedViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((UnreadMessagesState) state);
                            }

                            @Override
                            public UnreadMessagesSharedViewModel create(UnreadMessagesState state) {
                                // Session, preferences, app state handler and a new
                                // NotificationPolicy. Cases 1 and 96 also create their own
                                // NotificationPolicy with new.
                                return new UnreadMessagesSharedViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        SwitchingProvider.parentComponentOf(SwitchingProvider.this).preferences(), (io.valleria.app.AppStateHandler) AppComponent.appStateHandlerProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(),
                                        new io.valleria.core.notification.NotificationPolicy());
                            }
                        };
                    // Id 89, unknown device detection.
                    case 89:
                        return new UnknownDeviceDetectorSharedViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((UnknownDevicesState) state);
                            }

                            @Override
                            public UnknownDeviceDetectorSharedViewModel create(UnknownDevicesState state) {
                                // Session and the clock cast from its provider, followed by five
                                // session-level helpers in turn:
                                // shouldShowUnverifiedSessionsAlert,
                                // setUnverifiedSessionsAlertShown, isNewLoginAlertShown,
                                // setNewLoginAlertShown and crossSigningInfo.
                                return new UnknownDeviceDetectorSharedViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        (io.valleria.lib.core.utils.timer.Clock) AppComponent.clockProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(),
                                        SessionComponentImpl2.shouldShowUnverifiedSessionsAlert(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)), SessionComponentImpl2.setUnverifiedSessionsAlertShown(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)), SessionComponentImpl2.isNewLoginAlertShown(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)),
                                        SessionComponentImpl2.setNewLoginAlertShown(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)), SessionComponentImpl2.crossSigningInfo(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 90, discovery settings.
                    case 90:
                        return new DiscoverySettingsViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((DiscoverySettingsState) state);
                            }

                            @Override
                            public DiscoverySettingsViewModel create(DiscoverySettingsState state) {
                                // Session and strings.
                                return new DiscoverySettingsViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        AppComponent.stringProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 91, legal documents.
                    case 91:
                        return new LegalsViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((LegalsState) state);
                            }

                            @Override
                            public LegalsViewModel create(LegalsState state) {
                                // Session and strings.
                                return new LegalsViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), AppComponent.stringProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 92, room timeline. Its state class is RoomDetailViewState, not a
                    // Timeline-named state.
                    case 92:
                        return new TimelineViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((RoomDetailViewState) state);
                            }

                            @Override
                            public TimelineViewModel create(RoomDetailViewState state) {
                                // Every provider here is queried once per create, so a wrong type
                                // from any of them throws ClassCastException at this call. A new
                                // RedactLiveLocationShareEventUseCase is made per view model, and
                                // TimelineModule.provide() is called each time. Session-level
                                // helpers include typingHelper, callStatusChecker, jitsiService,
                                // liveLocationStopper, stickerPickerHelper, voiceBroadcastHelper
                                // and voiceMessageHelper.
                                return new TimelineViewModel(state, SwitchingProvider.parentComponentOf(SwitchingProvider.this).preferences(), AppComponent.roomNavigator(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        AppComponent.stringProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), AppComponent.rawService(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        AppComponent.cryptoHelper(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), SessionComponentImpl2.timelineSettingsFactory(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)), SessionComponentImpl2.typingHelper(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)),
                                        (call.CallManager) AppComponent.callManagerProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(), SessionComponentImpl2.callStatusChecker(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)),
                                        SessionComponentImpl2.directRoomHelper(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)), SessionComponentImpl2.jitsiService(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)),
                                        (io.valleria.core.analytics.AnalyticsTracker) AppComponent.analyticsProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(),
                                        (JitsiActiveConferenceHolder) AppComponent.jitsiActiveConferenceHolderProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(),
                                        (DecryptionFailureTracker) AppComponent.decryptionFailureTrackerProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(),
                                        (NotificationDrawerManager) AppComponent.notificationDrawerManagerProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(),
                                        (LocationSharingServiceConnection) AppComponent.locationSharingServiceConnectionProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(),
                                        SessionComponentImpl2.liveLocationStopper(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)), new RedactLiveLocationShareEventUseCase(),
                                        io.valleria.app.core.di.TimelineModule.provide(), (posts.PostsRepository) AppComponent.postsRepositoryProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(),
                                        SessionComponentImpl2.stickerPickerHelper(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)), (io.valleria.app.AppStateHandler) AppComponent.appStateHandlerProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(),
                                        SessionComponentImpl2.voiceBroadcastHelper(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)), SessionComponentImpl2.voiceMessageHelper(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)), AppComponent.appFeatures(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        (WalletBridge) AppComponent.walletBridgeProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get());
                            }
                        };
                    // Id 93, message composer.
                    case 93:
                        return new MessageComposerViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((MessageComposerViewState) state);
                            }

                            @Override
                            public MessageComposerViewModel create(MessageComposerViewState state) {
                                // A new RainbowGenerator is made for each composer. commandParser,
                                // audioMessageHelper and voiceBroadcastHelper come from the
                                // session component. The clock and analytics are provider results
                                // cast to their types, and composerSettings comes from the app
                                // component.
                                return new MessageComposerViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        AppComponent.stringProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), SwitchingProvider.parentComponentOf(SwitchingProvider.this).preferences(), SessionComponentImpl2.commandParser(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)),
                                        new RainbowGenerator(), SessionComponentImpl2.audioMessageHelper(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)),
                                        (io.valleria.core.analytics.AnalyticsTracker) AppComponent.analyticsProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(),
                                        SessionComponentImpl2.voiceBroadcastHelper(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)),
                                        (io.valleria.lib.core.utils.timer.Clock) AppComponent.clockProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(),
                                        AppComponent.composerSettings(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 94, setting the identity server.
                    case 94:
                        return new SetIdentityServerViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((SetIdentityServerState) state);
                            }

                            @Override
                            public SetIdentityServerViewModel create(SetIdentityServerState state) {
                                // Session and strings.
                                return new SetIdentityServerViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        AppComponent.stringProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 95, breadcrumbs: state and session.
                    case 95:
                        return new BreadcrumbsViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((BreadcrumbsViewState) state);
                            }

                            @Override
                            public BreadcrumbsViewModel create(BreadcrumbsViewState state) {
                                return new BreadcrumbsViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 96, home detail.
                    case 96:
                        return new HomeDetailViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((HomeDetailViewState) state);
                            }

                            @Override
                            public HomeDetailViewModel create(HomeDetailViewState state) {
                                // Besides the session, it takes roomDirectoryServers,
                                // roomNavigator, the call manager, directRoomHelper and the app
                                // state handler. It also gets a new NotificationPolicy and
                                // common.ServerModule.provide(), which case 77 also calls.
                                return new HomeDetailViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), AppComponent.roomDirectoryServers(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        AppComponent.roomNavigator(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), (call.CallManager) AppComponent.callManagerProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(),
                                        SessionComponentImpl2.directRoomHelper(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)), (io.valleria.app.AppStateHandler) AppComponent.appStateHandlerProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(),
                                        new io.valleria.core.notification.NotificationPolicy(), common.ServerModule.provide());
                            }
                        };
                    // Id 97, device verification info sheet: state and session.
                    case 97:
                        return new DeviceVerificationInfoBottomSheetViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((DeviceVerificationInfoBottomSheetViewState) state);
                            }

                            @Override
                            public DeviceVerificationInfoBottomSheetViewModel create(DeviceVerificationInfoBottomSheetViewState state) {
                                return new DeviceVerificationInfoBottomSheetViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 98, device list sheet: state and session.
                    case 98:
                        return new DeviceListBottomSheetViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((DeviceListViewState) state);
                            }

                            @Override
                            public DeviceListBottomSheetViewModel create(DeviceListViewState state) {
                                return new DeviceListBottomSheetViewModel(state, AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Id 99, home activity, the highest id with a case.
                    case 99:
                        return new HomeActivityViewModel.Factory() {
                            @Override
                            public MavericksViewModel create(io.valleria.core.base.MavericksState state) {
                                return create((HomeActivityViewState) state);
                            }

                            @Override
                            public HomeActivityViewModel create(HomeActivityViewState state) {
                                // The session holder comes first after the state and the active
                                // session near the end. HomeActivityModule.provide() and
                                // StartupModule.provide() run on each create.
                                // voiceBroadcastStopper, pushRegistration, pushHelper,
                                // notificationsSetup and updateNotifier are session-level lookups,
                                // while pushManager, notificationPermissionManager,
                                // sessionInitializer and updateChecker come from the app
                                // component.
                                return new HomeActivityViewModel(state, (common.SessionHolder) AppComponent.sessionHolderProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(),
                                        AppComponent.rawService(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), (ReAuthHelper) AppComponent.reAuthHelperProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(),
                                        AppComponent.pushManager(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), AppComponent.notificationPermissionManager(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), SwitchingProvider.parentComponentOf(SwitchingProvider.this).preferences(),
                                        (io.valleria.core.analytics.AnalyticsTracker) AppComponent.analyticsProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)).get(),
                                        io.valleria.app.core.di.HomeActivityModule.provide(), SessionComponentImpl2.voiceBroadcastStopper(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)), SessionComponentImpl2.pushRegistration(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)),
                                        AppComponent.sessionInitializer(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), SessionComponentImpl2.pushHelper(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)), AppComponent.updateChecker(SwitchingProvider.parentComponentOf(SwitchingProvider.this)),
                                        SessionComponentImpl2.notificationsSetup(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)), SessionComponentImpl2.updateNotifier(SwitchingProvider.sessionComponentOf(SwitchingProvider.this)), startup.StartupModule.provide(),
                                        AppComponent.activeSession(SwitchingProvider.parentComponentOf(SwitchingProvider.this)), AppComponent.stringProvider(SwitchingProvider.parentComponentOf(SwitchingProvider.this)));
                            }
                        };
                    // Reached for any id outside 0 through 99, such as -1 or 100. The
                    // AssertionError carries the id as its detail message, so provide() fails with
                    // that number instead of returning null.
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }
}
