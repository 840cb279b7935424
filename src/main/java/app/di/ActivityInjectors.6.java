package app.di;
import com.google.common.collect.ImmutableMap;
import di.ViewModelProvider;
import io.valleria.app.features.analytics.accountdata.AnalyticsAccountDataViewModel;
import io.valleria.app.features.analytics.ui.consent.AnalyticsConsentViewModel;
import io.valleria.app.features.attachments.AttachmentTypeSelectorViewModel;
import io.valleria.app.features.auth.ReAuthViewModel;
import io.valleria.app.features.bindthird.BindThirdViewModel;
import io.valleria.app.features.bindthird.currency.CurrenciesViewModel;
import io.valleria.app.features.bindthird.network.NetworkListViewModel;
import io.valleria.app.features.call.VectorCallViewModel;
import io.valleria.app.features.call.conference.JitsiCallViewModel;
import io.valleria.app.features.call.transfer.CallTransferViewModel;
import io.valleria.app.features.contactsbook.ContactsBookViewModel;
import io.valleria.app.features.createdirect.CreateDirectRoomViewModel;
import io.valleria.app.features.crypto.keysbackup.settings.KeysBackupSettingsViewModel;
import io.valleria.app.features.crypto.quads.SharedSecureStorageViewModel;
import io.valleria.app.features.crypto.recover.BootstrapSharedViewModel;
import io.valleria.app.features.crypto.verification.self.SelfVerificationViewModel;
import io.valleria.app.features.crypto.verification.user.UserVerificationViewModel;
import io.valleria.app.features.devtools.RoomDevToolViewModel;
import io.valleria.app.features.discovery.DiscoverySettingsViewModel;
import io.valleria.app.features.discovery.change.SetIdentityServerViewModel;
import io.valleria.app.features.home.HomeActivityViewModel;
import io.valleria.app.features.home.HomeDetailViewModel;
import io.valleria.app.features.home.NewHomeDetailViewModel;
import io.valleria.app.features.home.UnknownDeviceDetectorSharedViewModel;
import io.valleria.app.features.home.UnreadMessagesSharedViewModel;
import io.valleria.app.features.home.UserAccountDataViewModel;
import io.valleria.app.features.home.me.MeViewModel;
import io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsViewModel;
import io.valleria.app.features.home.room.detail.TimelineViewModel;
import io.valleria.app.features.home.room.detail.composer.MessageComposerViewModel;
import io.valleria.app.features.home.room.detail.composer.link.SetLinkViewModel;
import io.valleria.app.features.home.room.detail.search.SearchViewModel;
import io.valleria.app.features.home.room.detail.timeline.action.MessageActionsViewModel;
import io.valleria.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryViewModel;
import io.valleria.app.features.home.room.detail.timeline.reactions.ViewReactionsViewModel;
import io.valleria.app.features.home.room.detail.upgrade.MigrateRoomViewModel;
import io.valleria.app.features.home.room.list.RoomListViewModel;
import io.valleria.app.features.home.room.list.home.HomeRoomListViewModel;
import io.valleria.app.features.home.room.list.home.apps.AppListViewModel;
import io.valleria.app.features.home.room.list.home.invites.InvitesViewModel;
import io.valleria.app.features.home.room.list.home.posts.PostsViewModel;
import io.valleria.app.features.home.room.list.home.release.ReleaseNotesViewModel;
import io.valleria.app.features.home.space.SpaceHomeViewModel;
import io.valleria.app.features.invite.InviteUsersToRoomViewModel;
import io.valleria.app.features.location.LocationSharingViewModel;
import io.valleria.app.features.location.live.map.LiveLocationMapViewModel;
import io.valleria.app.features.location.preview.LocationPreviewViewModel;
import io.valleria.app.features.login.LoginViewModel;
import io.valleria.app.features.login.qr.QrCodeLoginViewModel;
import io.valleria.app.features.matrixto.MatrixToBottomSheetViewModel;
import io.valleria.app.features.media.VectorAttachmentViewerViewModel;
import io.valleria.app.features.onboarding.OnboardingViewModel;
import io.valleria.app.features.poll.create.CreatePollViewModel;
import io.valleria.app.features.qrcode.QrCodeScannerViewModel;
import io.valleria.app.features.rageshake.BugReportViewModel;
import io.valleria.app.features.reactions.EmojiSearchResultViewModel;
import io.valleria.app.features.room.RequireActiveMembershipViewModel;
import io.valleria.app.features.roomdirectory.RoomDirectoryViewModel;
import io.valleria.app.features.roomdirectory.createroom.CreateRoomViewModel;
import io.valleria.app.features.roomdirectory.picker.RoomDirectoryPickerViewModel;
import io.valleria.app.features.roomdirectory.roompreview.RoomPreviewViewModel;
import io.valleria.app.features.roommemberprofile.RoomMemberProfileViewModel;
import io.valleria.app.features.roommemberprofile.devices.DeviceListBottomSheetViewModel;
import io.valleria.app.features.roomprofile.RoomProfileViewModel;
import io.valleria.app.features.roomprofile.alias.RoomAliasViewModel;
import io.valleria.app.features.roomprofile.alias.detail.RoomAliasBottomSheetViewModel;
import io.valleria.app.features.roomprofile.banned.RoomBannedMemberListViewModel;
import io.valleria.app.features.roomprofile.members.RoomMemberListViewModel;
import io.valleria.app.features.roomprofile.notifications.RoomNotificationSettingsViewModel;
import io.valleria.app.features.roomprofile.permissions.RoomPermissionsViewModel;
import io.valleria.app.features.roomprofile.polls.RoomPollsViewModel;
import io.valleria.app.features.roomprofile.polls.detail.ui.RoomPollDetailViewModel;
import io.valleria.app.features.roomprofile.settings.RoomSettingsViewModel;
import io.valleria.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedViewModel;
import io.valleria.app.features.roomprofile.uploads.RoomUploadsViewModel;
import io.valleria.app.features.settings.account.deactivation.DeactivateAccountViewModel;
import io.valleria.app.features.settings.crosssigning.CrossSigningSettingsViewModel;
import io.valleria.app.features.settings.devices.DeviceVerificationInfoBottomSheetViewModel;
import io.valleria.app.features.settings.devices.v2.DevicesViewModel;
import io.valleria.app.features.settings.devices.v2.details.SessionDetailsViewModel;
import io.valleria.app.features.settings.devices.v2.more.SessionLearnMoreViewModel;
import io.valleria.app.features.settings.devices.v2.othersessions.OtherSessionsViewModel;
import io.valleria.app.features.settings.devices.v2.overview.SessionOverviewViewModel;
import io.valleria.app.features.settings.devices.v2.rename.RenameSessionViewModel;
import io.valleria.app.features.settings.devtools.AccountDataViewModel;
import io.valleria.app.features.settings.devtools.GossipingEventsPaperTrailViewModel;
import io.valleria.app.features.settings.devtools.KeyRequestListViewModel;
import io.valleria.app.features.settings.devtools.KeyRequestViewModel;
import io.valleria.app.features.settings.font.FontScaleSettingViewModel;
import io.valleria.app.features.settings.homeserver.HomeserverSettingsViewModel;
import io.valleria.app.features.settings.ignored.IgnoredUsersViewModel;
import io.valleria.app.features.settings.labs.VectorSettingsLabsViewModel;
import io.valleria.app.features.settings.legals.LegalsViewModel;
import io.valleria.app.features.settings.locale.LocalePickerViewModel;
import io.valleria.app.features.settings.notifications.VectorSettingsNotificationViewModel;
import io.valleria.app.features.settings.notifications.VectorSettingsPushRuleNotificationViewModel;
import io.valleria.app.features.settings.push.PushGatewaysViewModel;
import io.valleria.app.features.settings.threepids.ThreePidsSettingsViewModel;
import io.valleria.app.features.settings_v2.RootSettingsViewModel;
import io.valleria.app.features.share.IncomingShareViewModel;
import io.valleria.app.features.signout.soft.SoftLogoutViewModel;
import io.valleria.app.features.spaces.SpaceListViewModel;
import io.valleria.app.features.spaces.SpaceMenuViewModel;
import io.valleria.app.features.spaces.banner.SpaceBannerEditViewModel;
import io.valleria.app.features.spaces.create.CreateSpaceViewModel;
import io.valleria.app.features.spaces.explore.SpaceDirectoryViewModel;
import io.valleria.app.features.spaces.invite.SpaceInviteBottomSheetViewModel;
import io.valleria.app.features.spaces.leave.SpaceLeaveAdvancedViewModel;
import io.valleria.app.features.spaces.manage.SpaceAddRoomsViewModel;
import io.valleria.app.features.spaces.manage.SpaceManageRoomsViewModel;
import io.valleria.app.features.spaces.manage.SpaceManageSharedViewModel;
import io.valleria.app.features.spaces.manage.agents.SpaceAiAgentsViewModel;
import io.valleria.app.features.spaces.manage.apps.SpaceAutoLaunchAppViewModel;
import io.valleria.app.features.spaces.people.SpacePeopleViewModel;
import io.valleria.app.features.spaces.preview.SpacePreviewViewModel;
import io.valleria.app.features.spaces.search.SearchSpaceViewModel;
import io.valleria.app.features.spaces.share.ShareSpaceViewModel;
import io.valleria.app.features.start.StartAppViewModel;
import io.valleria.app.features.systemnotification.SystemNotificationViewModel;
import io.valleria.app.features.terms.ReviewTermsViewModel;
import io.valleria.app.features.usercode.UserCodeSharedViewModel;
import io.valleria.app.features.userdirectory.UserListViewModel;
import io.valleria.app.features.wallet.SelectUserToTransferViewModel;
import io.valleria.app.features.widgets.WidgetViewModel;
import io.valleria.app.features.widgets.permissions.RoomWidgetPermissionViewModel;
import io.valleria.app.features.workers.signout.ServerBackupStatusViewModel;
import io.valleria.app.features.workers.signout.SignoutCheckViewModel;
import io.valleria.core.pin.lockscreen.ui.LockScreenViewModel;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Abstract, with no members of its own in this file; it is the enclosing scope for
 * SessionComponentImpl2.
 */
public abstract class ActivityInjectors {

    /**
     * Holds one dagger Provider per view model and turns them into the class-to-factory map that
     * getFactories returns. The provider fields are public and not final, and the constructor sets
     * none of them. Every one must therefore be assigned before getFactories runs. A single field
     * left null makes the whole call fail with a NullPointerException at its get().
     */
    public static final class SessionComponentImpl2 extends ViewModelInjectorBase {
        /**
         * Fields and the puts in getFactories pair up one to one. There are 129 fields here, from
         * this one through searchSpaceViewModelProvider, and 129 entries, which matches the
         * expected size passed to the builder. To add a view model, add a field, add a put and
         * raise that number.
         */
        public Provider callTransferViewModelProvider;
        public Provider matrixToBottomSheetViewModelProvider;
        public Provider rootSettingsViewModelProvider;
        public Provider contactsBookViewModelProvider;
        public Provider onboardingViewModelProvider;
        public Provider systemNotificationViewModelProvider;
        public Provider createDirectRoomViewModelProvider;
        public Provider loginViewModelProvider;
        public Provider spaceBannerEditViewModelProvider;
        public Provider qrCodeScannerViewModelProvider;
        public Provider analyticsConsentViewModelProvider;
        public Provider roomNotificationSettingsViewModelProvider;
        public Provider analyticsAccountDataViewModelProvider;
        public Provider keysBackupSettingsViewModelProvider;
        public Provider startAppViewModelProvider;
        public Provider sharedSecureStorageViewModelProvider;
        public Provider inviteUsersToRoomViewModelProvider;
        public Provider userListViewModelProvider;
        public Provider selectUserToTransferViewModelProvider;
        public Provider userCodeSharedViewModelProvider;
        public Provider viewEditHistoryViewModelProvider;
        public Provider reviewTermsViewModelProvider;
        public Provider shareSpaceViewModelProvider;
        public Provider messageActionsViewModelProvider;
        public Provider spacePreviewViewModelProvider;
        public Provider searchViewModelProvider;
        public Provider spacePeopleViewModelProvider;
        public Provider unreadMessagesSharedViewModelProvider;
        public Provider spaceAddRoomsViewModelProvider;
        public Provider unknownDeviceDetectorSharedViewModelProvider;
        public Provider spaceLeaveAdvancedViewModelProvider;
        public Provider discoverySettingsViewModelProvider;
        public Provider spaceInviteBottomSheetViewModelProvider;
        public Provider legalsViewModelProvider;
        public Provider spaceDirectoryViewModelProvider;
        public Provider timelineViewModelProvider;
        public Provider createSpaceViewModelProvider;
        public Provider messageComposerViewModelProvider;
        public Provider spaceMenuViewModelProvider;
        public Provider setIdentityServerViewModelProvider;
        public Provider bindThirdViewModelProvider;
        public Provider breadcrumbsViewModelProvider;
        public Provider networkListViewModelProvider;
        public Provider homeDetailViewModelProvider;
        public Provider currenciesViewModelProvider;
        public Provider deviceVerificationInfoBottomSheetViewModelProvider;
        public Provider softLogoutViewModelProvider;
        public Provider deviceListBottomSheetViewModelProvider;
        public Provider incomingShareViewModelProvider;
        public Provider homeActivityViewModelProvider;
        public Provider threePidsSettingsViewModelProvider;
        public Provider bootstrapSharedViewModelProvider;
        public Provider pushGatewaysViewModelProvider;
        public Provider userVerificationViewModelProvider;
        public Provider homeserverSettingsViewModelProvider;
        public Provider selfVerificationViewModelProvider;
        public Provider localePickerViewModelProvider;
        public Provider createPollViewModelProvider;
        public Provider lockScreenViewModelProvider;
        public Provider gossipingEventsPaperTrailViewModelProvider;
        public Provider locationSharingViewModelProvider;
        public Provider roomListViewModelProvider;
        public Provider accountDataViewModelProvider;
        public Provider locationPreviewViewModelProvider;
        public Provider spaceManageRoomsViewModelProvider;
        /**
         * This backs the older io.valleria.app.features.settings.devices.DevicesViewModel, while
         * devicesViewModelProvider backs the v2 class. Both are raw dagger Provider fields and both
         * classes have the same simple name. Swapping the two in getFactories would still compile
         * and pass the cast, but each screen would get the other's factory.
         */
        public Provider legacyDevicesViewModelProvider;
        public Provider vectorAttachmentViewerViewModelProvider;
        public Provider spaceAutoLaunchAppViewModelProvider;
        /**
         * Pairs with the imported settings.devices.v2.DevicesViewModel, not the legacy class of
         * the same simple name.
         */
        public Provider devicesViewModelProvider;
        public Provider liveLocationMapViewModelProvider;
        public Provider spaceAiAgentsViewModelProvider;
        public Provider keyRequestListViewModelProvider;
        public Provider fontScaleSettingViewModelProvider;
        public Provider spaceManageSharedViewModelProvider;
        public Provider keyRequestViewModelProvider;
        public Provider homeRoomListViewModelProvider;
        public Provider spaceListViewModelProvider;
        public Provider crossSigningSettingsViewModelProvider;
        public Provider invitesViewModelProvider;
        public Provider spaceHomeViewModelProvider;
        public Provider deactivateAccountViewModelProvider;
        public Provider releaseNotesViewModelProvider;
        public Provider appListViewModelProvider;
        public Provider roomUploadsViewModelProvider;
        public Provider sessionOverviewViewModelProvider;
        public Provider postsViewModelProvider;
        public Provider roomJoinRuleChooseRestrictedViewModelProvider;
        public Provider otherSessionsViewModelProvider;
        public Provider reAuthViewModelProvider;
        public Provider roomSettingsViewModelProvider;
        public Provider sessionDetailsViewModelProvider;
        public Provider vectorCallViewModelProvider;
        public Provider roomPermissionsViewModelProvider;
        public Provider renameSessionViewModelProvider;
        public Provider jitsiCallViewModelProvider;
        public Provider roomMemberListViewModelProvider;
        public Provider qrCodeLoginViewModelProvider;
        public Provider roomDirectoryViewModelProvider;
        public Provider roomBannedMemberListViewModelProvider;
        public Provider sessionLearnMoreViewModelProvider;
        public Provider viewReactionsViewModelProvider;
        public Provider roomAliasViewModelProvider;
        public Provider vectorSettingsLabsViewModelProvider;
        public Provider roomWidgetPermissionViewModelProvider;
        public Provider roomAliasBottomSheetViewModelProvider;
        public Provider attachmentTypeSelectorViewModelProvider;
        public Provider roomProfileViewModelProvider;
        public Provider vectorSettingsNotificationViewModelProvider;
        public Provider widgetViewModelProvider;
        public Provider roomMemberProfileViewModelProvider;
        public Provider vectorSettingsPushRuleNotificationViewModelProvider;
        public Provider serverBackupStatusViewModelProvider;
        public Provider userAccountDataViewModelProvider;
        public Provider setLinkViewModelProvider;
        public Provider signoutCheckViewModelProvider;
        public Provider roomPreviewViewModelProvider;
        public Provider roomPollsViewModelProvider;
        public Provider roomDirectoryPickerViewModelProvider;
        public Provider createRoomViewModelProvider;
        public Provider roomPollDetailViewModelProvider;
        public Provider roomDevToolViewModelProvider;
        public Provider requireActiveMembershipViewModelProvider;
        public Provider newHomeDetailViewModelProvider;
        public Provider migrateRoomViewModelProvider;
        public Provider emojiSearchResultViewModelProvider;
        public Provider meViewModelProvider;
        public Provider ignoredUsersViewModelProvider;
        public Provider bugReportViewModelProvider;
        public Provider searchSpaceViewModelProvider;
        /**
         * Set once in the constructor and final, so this component stays tied to the same
         * AppComponent for its whole life.
         */
        public final AppComponent parentComponent;

        /**
         * Package-private, so only code in app.di can create this component. Only the parent is
         * set here; every provider field is still null when the constructor returns.
         */
        SessionComponentImpl2(AppComponent parentComponent) {
            // Stored as given; a null parent is not rejected here.
            this.parentComponent = parentComponent;
        }

        // Maps each view model class to the factory taken from its provider.
        @Override
        public Map getFactories() {
            // The expected size of 129 is only a capacity hint. More entries would still be
            // accepted, but keeping it equal to the number of puts avoids regrowing the builder.
            // Each call builds a new map and calls get() on all 129 providers, not just the one a
            // caller needs. Each result is cast to ViewModelProvider, so a provider that yields
            // some other type fails here with a ClassCastException, before any screen asks for it.
            // Guava's ImmutableMap allows neither null values nor duplicate keys. A provider that
            // returns null therefore throws at its put, and a class listed twice makes the map
            // fail instead of keeping one entry. The two DevicesViewModel keys do not clash
            // because they are different classes in different packages. Iteration follows the
            // order of the puts, but lookups by class do not depend on that order.
            return ImmutableMap.builderWithExpectedSize(129)
                    .put(LockScreenViewModel.class, (ViewModelProvider) lockScreenViewModelProvider.get())
                    .put(RoomListViewModel.class, (ViewModelProvider) roomListViewModelProvider.get())
                    .put(SpaceManageRoomsViewModel.class, (ViewModelProvider) spaceManageRoomsViewModelProvider.get())
                    .put(SpaceAutoLaunchAppViewModel.class, (ViewModelProvider) spaceAutoLaunchAppViewModelProvider.get())
                    .put(SpaceAiAgentsViewModel.class, (ViewModelProvider) spaceAiAgentsViewModelProvider.get())
                    .put(SpaceManageSharedViewModel.class, (ViewModelProvider) spaceManageSharedViewModelProvider.get())
                    .put(SpaceListViewModel.class, (ViewModelProvider) spaceListViewModelProvider.get())
                    .put(SpaceHomeViewModel.class, (ViewModelProvider) spaceHomeViewModelProvider.get())
                    .put(AppListViewModel.class, (ViewModelProvider) appListViewModelProvider.get())
                    .put(PostsViewModel.class, (ViewModelProvider) postsViewModelProvider.get())
                    .put(ReAuthViewModel.class, (ViewModelProvider) reAuthViewModelProvider.get())
                    .put(VectorCallViewModel.class, (ViewModelProvider) vectorCallViewModelProvider.get())
                    .put(JitsiCallViewModel.class, (ViewModelProvider) jitsiCallViewModelProvider.get())
                    .put(RoomDirectoryViewModel.class, (ViewModelProvider) roomDirectoryViewModelProvider.get())
                    .put(ViewReactionsViewModel.class, (ViewModelProvider) viewReactionsViewModelProvider.get())
                    .put(RoomWidgetPermissionViewModel.class, (ViewModelProvider) roomWidgetPermissionViewModelProvider.get())
                    .put(WidgetViewModel.class, (ViewModelProvider) widgetViewModelProvider.get())
                    .put(ServerBackupStatusViewModel.class, (ViewModelProvider) serverBackupStatusViewModelProvider.get())
                    .put(SignoutCheckViewModel.class, (ViewModelProvider) signoutCheckViewModelProvider.get())
                    .put(RoomDirectoryPickerViewModel.class, (ViewModelProvider) roomDirectoryPickerViewModelProvider.get())
                    .put(RoomDevToolViewModel.class, (ViewModelProvider) roomDevToolViewModelProvider.get())
                    .put(MigrateRoomViewModel.class, (ViewModelProvider) migrateRoomViewModelProvider.get())
                    .put(IgnoredUsersViewModel.class, (ViewModelProvider) ignoredUsersViewModelProvider.get())
                    .put(CallTransferViewModel.class, (ViewModelProvider) callTransferViewModelProvider.get())
                    .put(ContactsBookViewModel.class, (ViewModelProvider) contactsBookViewModelProvider.get())
                    .put(CreateDirectRoomViewModel.class, (ViewModelProvider) createDirectRoomViewModelProvider.get())
                    .put(QrCodeScannerViewModel.class, (ViewModelProvider) qrCodeScannerViewModelProvider.get())
                    .put(RoomNotificationSettingsViewModel.class, (ViewModelProvider) roomNotificationSettingsViewModelProvider.get())
                    .put(KeysBackupSettingsViewModel.class, (ViewModelProvider) keysBackupSettingsViewModelProvider.get())
                    .put(SharedSecureStorageViewModel.class, (ViewModelProvider) sharedSecureStorageViewModelProvider.get())
                    .put(UserListViewModel.class, (ViewModelProvider) userListViewModelProvider.get())
                    .put(UserCodeSharedViewModel.class, (ViewModelProvider) userCodeSharedViewModelProvider.get())
                    .put(ReviewTermsViewModel.class, (ViewModelProvider) reviewTermsViewModelProvider.get())
                    .put(ShareSpaceViewModel.class, (ViewModelProvider) shareSpaceViewModelProvider.get())
                    .put(SpacePreviewViewModel.class, (ViewModelProvider) spacePreviewViewModelProvider.get())
                    .put(SpacePeopleViewModel.class, (ViewModelProvider) spacePeopleViewModelProvider.get())
                    .put(SpaceAddRoomsViewModel.class, (ViewModelProvider) spaceAddRoomsViewModelProvider.get())
                    .put(SpaceLeaveAdvancedViewModel.class, (ViewModelProvider) spaceLeaveAdvancedViewModelProvider.get())
                    .put(SpaceInviteBottomSheetViewModel.class, (ViewModelProvider) spaceInviteBottomSheetViewModelProvider.get())
                    .put(SpaceDirectoryViewModel.class, (ViewModelProvider) spaceDirectoryViewModelProvider.get())
                    .put(CreateSpaceViewModel.class, (ViewModelProvider) createSpaceViewModelProvider.get())
                    .put(SpaceMenuViewModel.class, (ViewModelProvider) spaceMenuViewModelProvider.get())
                    .put(BindThirdViewModel.class, (ViewModelProvider) bindThirdViewModelProvider.get())
                    .put(NetworkListViewModel.class, (ViewModelProvider) networkListViewModelProvider.get())
                    .put(CurrenciesViewModel.class, (ViewModelProvider) currenciesViewModelProvider.get())
                    .put(SoftLogoutViewModel.class, (ViewModelProvider) softLogoutViewModelProvider.get())
                    .put(IncomingShareViewModel.class, (ViewModelProvider) incomingShareViewModelProvider.get())
                    .put(ThreePidsSettingsViewModel.class, (ViewModelProvider) threePidsSettingsViewModelProvider.get())
                    .put(PushGatewaysViewModel.class, (ViewModelProvider) pushGatewaysViewModelProvider.get())
                    .put(HomeserverSettingsViewModel.class, (ViewModelProvider) homeserverSettingsViewModelProvider.get())
                    .put(LocalePickerViewModel.class, (ViewModelProvider) localePickerViewModelProvider.get())
                    .put(GossipingEventsPaperTrailViewModel.class, (ViewModelProvider) gossipingEventsPaperTrailViewModelProvider.get())
                    .put(AccountDataViewModel.class, (ViewModelProvider) accountDataViewModelProvider.get())
                    .put(io.valleria.app.features.settings.devices.DevicesViewModel.class, (ViewModelProvider) legacyDevicesViewModelProvider.get())
                    .put(DevicesViewModel.class, (ViewModelProvider) devicesViewModelProvider.get())
                    .put(KeyRequestListViewModel.class, (ViewModelProvider) keyRequestListViewModelProvider.get())
                    .put(KeyRequestViewModel.class, (ViewModelProvider) keyRequestViewModelProvider.get())
                    .put(CrossSigningSettingsViewModel.class, (ViewModelProvider) crossSigningSettingsViewModelProvider.get())
                    .put(DeactivateAccountViewModel.class, (ViewModelProvider) deactivateAccountViewModelProvider.get())
                    .put(RoomUploadsViewModel.class, (ViewModelProvider) roomUploadsViewModelProvider.get())
                    .put(RoomJoinRuleChooseRestrictedViewModel.class, (ViewModelProvider) roomJoinRuleChooseRestrictedViewModelProvider.get())
                    .put(RoomSettingsViewModel.class, (ViewModelProvider) roomSettingsViewModelProvider.get())
                    .put(RoomPermissionsViewModel.class, (ViewModelProvider) roomPermissionsViewModelProvider.get())
                    .put(RoomMemberListViewModel.class, (ViewModelProvider) roomMemberListViewModelProvider.get())
                    .put(RoomBannedMemberListViewModel.class, (ViewModelProvider) roomBannedMemberListViewModelProvider.get())
                    .put(RoomAliasViewModel.class, (ViewModelProvider) roomAliasViewModelProvider.get())
                    .put(RoomAliasBottomSheetViewModel.class, (ViewModelProvider) roomAliasBottomSheetViewModelProvider.get())
                    .put(RoomProfileViewModel.class, (ViewModelProvider) roomProfileViewModelProvider.get())
                    .put(RoomMemberProfileViewModel.class, (ViewModelProvider) roomMemberProfileViewModelProvider.get())
                    .put(UserAccountDataViewModel.class, (ViewModelProvider) userAccountDataViewModelProvider.get())
                    .put(RoomPreviewViewModel.class, (ViewModelProvider) roomPreviewViewModelProvider.get())
                    .put(CreateRoomViewModel.class, (ViewModelProvider) createRoomViewModelProvider.get())
                    .put(RequireActiveMembershipViewModel.class, (ViewModelProvider) requireActiveMembershipViewModelProvider.get())
                    .put(EmojiSearchResultViewModel.class, (ViewModelProvider) emojiSearchResultViewModelProvider.get())
                    .put(BugReportViewModel.class, (ViewModelProvider) bugReportViewModelProvider.get())
                    .put(MatrixToBottomSheetViewModel.class, (ViewModelProvider) matrixToBottomSheetViewModelProvider.get())
                    .put(OnboardingViewModel.class, (ViewModelProvider) onboardingViewModelProvider.get())
                    .put(LoginViewModel.class, (ViewModelProvider) loginViewModelProvider.get())
                    .put(AnalyticsConsentViewModel.class, (ViewModelProvider) analyticsConsentViewModelProvider.get())
                    .put(AnalyticsAccountDataViewModel.class, (ViewModelProvider) analyticsAccountDataViewModelProvider.get())
                    .put(StartAppViewModel.class, (ViewModelProvider) startAppViewModelProvider.get())
                    .put(InviteUsersToRoomViewModel.class, (ViewModelProvider) inviteUsersToRoomViewModelProvider.get())
                    .put(SelectUserToTransferViewModel.class, (ViewModelProvider) selectUserToTransferViewModelProvider.get())
                    .put(ViewEditHistoryViewModel.class, (ViewModelProvider) viewEditHistoryViewModelProvider.get())
                    .put(MessageActionsViewModel.class, (ViewModelProvider) messageActionsViewModelProvider.get())
                    .put(SearchViewModel.class, (ViewModelProvider) searchViewModelProvider.get())
                    .put(UnreadMessagesSharedViewModel.class, (ViewModelProvider) unreadMessagesSharedViewModelProvider.get())
                    .put(UnknownDeviceDetectorSharedViewModel.class, (ViewModelProvider) unknownDeviceDetectorSharedViewModelProvider.get())
                    .put(DiscoverySettingsViewModel.class, (ViewModelProvider) discoverySettingsViewModelProvider.get())
                    .put(LegalsViewModel.class, (ViewModelProvider) legalsViewModelProvider.get())
                    .put(TimelineViewModel.class, (ViewModelProvider) timelineViewModelProvider.get())
                    .put(MessageComposerViewModel.class, (ViewModelProvider) messageComposerViewModelProvider.get())
                    .put(SetIdentityServerViewModel.class, (ViewModelProvider) setIdentityServerViewModelProvider.get())
                    .put(BreadcrumbsViewModel.class, (ViewModelProvider) breadcrumbsViewModelProvider.get())
                    .put(HomeDetailViewModel.class, (ViewModelProvider) homeDetailViewModelProvider.get())
                    .put(DeviceVerificationInfoBottomSheetViewModel.class, (ViewModelProvider) deviceVerificationInfoBottomSheetViewModelProvider.get())
                    .put(DeviceListBottomSheetViewModel.class, (ViewModelProvider) deviceListBottomSheetViewModelProvider.get())
                    .put(HomeActivityViewModel.class, (ViewModelProvider) homeActivityViewModelProvider.get())
                    .put(BootstrapSharedViewModel.class, (ViewModelProvider) bootstrapSharedViewModelProvider.get())
                    .put(UserVerificationViewModel.class, (ViewModelProvider) userVerificationViewModelProvider.get())
                    .put(SelfVerificationViewModel.class, (ViewModelProvider) selfVerificationViewModelProvider.get())
                    .put(CreatePollViewModel.class, (ViewModelProvider) createPollViewModelProvider.get())
                    .put(LocationSharingViewModel.class, (ViewModelProvider) locationSharingViewModelProvider.get())
                    .put(LocationPreviewViewModel.class, (ViewModelProvider) locationPreviewViewModelProvider.get())
                    .put(VectorAttachmentViewerViewModel.class, (ViewModelProvider) vectorAttachmentViewerViewModelProvider.get())
                    .put(LiveLocationMapViewModel.class, (ViewModelProvider) liveLocationMapViewModelProvider.get())
                    .put(FontScaleSettingViewModel.class, (ViewModelProvider) fontScaleSettingViewModelProvider.get())
                    .put(HomeRoomListViewModel.class, (ViewModelProvider) homeRoomListViewModelProvider.get())
                    .put(InvitesViewModel.class, (ViewModelProvider) invitesViewModelProvider.get())
                    .put(ReleaseNotesViewModel.class, (ViewModelProvider) releaseNotesViewModelProvider.get())
                    .put(SessionOverviewViewModel.class, (ViewModelProvider) sessionOverviewViewModelProvider.get())
                    .put(OtherSessionsViewModel.class, (ViewModelProvider) otherSessionsViewModelProvider.get())
                    .put(SessionDetailsViewModel.class, (ViewModelProvider) sessionDetailsViewModelProvider.get())
                    .put(RenameSessionViewModel.class, (ViewModelProvider) renameSessionViewModelProvider.get())
                    .put(QrCodeLoginViewModel.class, (ViewModelProvider) qrCodeLoginViewModelProvider.get())
                    .put(SessionLearnMoreViewModel.class, (ViewModelProvider) sessionLearnMoreViewModelProvider.get())
                    .put(VectorSettingsLabsViewModel.class, (ViewModelProvider) vectorSettingsLabsViewModelProvider.get())
                    .put(AttachmentTypeSelectorViewModel.class, (ViewModelProvider) attachmentTypeSelectorViewModelProvider.get())
                    .put(VectorSettingsNotificationViewModel.class, (ViewModelProvider) vectorSettingsNotificationViewModelProvider.get())
                    .put(VectorSettingsPushRuleNotificationViewModel.class, (ViewModelProvider) vectorSettingsPushRuleNotificationViewModelProvider.get())
                    .put(SetLinkViewModel.class, (ViewModelProvider) setLinkViewModelProvider.get())
                    .put(RoomPollsViewModel.class, (ViewModelProvider) roomPollsViewModelProvider.get())
                    .put(RoomPollDetailViewModel.class, (ViewModelProvider) roomPollDetailViewModelProvider.get())
                    .put(NewHomeDetailViewModel.class, (ViewModelProvider) newHomeDetailViewModelProvider.get())
                    .put(MeViewModel.class, (ViewModelProvider) meViewModelProvider.get())
                    .put(SearchSpaceViewModel.class, (ViewModelProvider) searchSpaceViewModelProvider.get())
                    .put(RootSettingsViewModel.class, (ViewModelProvider) rootSettingsViewModelProvider.get())
                    .put(SystemNotificationViewModel.class, (ViewModelProvider) systemNotificationViewModelProvider.get())
                    .put(SpaceBannerEditViewModel.class, (ViewModelProvider) spaceBannerEditViewModelProvider.get())
                    .a();
        }
    }
}
