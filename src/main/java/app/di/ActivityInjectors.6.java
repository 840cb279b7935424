/*
 * Builds a lookup from view model class to the assisted factory that creates it, for use by one
 * session-level component. Code that wires the component assigns the public dagger Provider fields
 * after construction. Each getFactories call then reads the providers it uses, calls get() on
 * each, casts the result to AssistedViewModelFactory and stores it under its key class. Callers
 * look up the factory by the Class of the view model they need. The one order the code needs is
 * that fields are assigned before the first getFactories call, because the map is rebuilt from the
 * current field values every time.
 */
package app.di;
import com.google.common.collect.ImmutableMap;
import di.AssistedViewModelFactory;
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
 * Serves only as the enclosing type for the nested component class. It is abstract and declares
 * nothing of its own, and the nested class is static, so no ActivityInjectors instance is ever
 * needed to create or use it.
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
         * Fields are declared in a different order from the puts in getFactories, so the map's
         * iteration order follows the puts, not this list. Each field is a raw dagger Provider
         * whose get() returns Object, and the cast in getFactories is the only place its type is
         * checked. This one is read for the CallTransferViewModel key from the call.transfer
         * package.
         */
        public Provider callTransferViewModelProvider;
        /**
         * Read for the MatrixToBottomSheetViewModel key. Because the field is public and not
         * final, it can be replaced at any time. Maps already returned keep the factory they were
         * built with, and only the next getFactories call sees the new provider.
         */
        public Provider matrixToBottomSheetViewModelProvider;
        /**
         * Read for RootSettingsViewModel from the settings_v2 package. That package is separate
         * from the settings package that holds the other settings keys here, so its class cannot
         * clash with theirs as a map key.
         */
        public Provider rootSettingsViewModelProvider;
        /**
         * Read for ContactsBookViewModel. As with every field that getFactories reads, a null
         * value here throws before the builder finishes, so the caller gets an exception and no
         * partial map.
         */
        public Provider contactsBookViewModelProvider;
        /**
         * Read for OnboardingViewModel. It is a separate key from LoginViewModel, so swapping this
         * field with loginViewModelProvider would still compile and pass the cast, but each screen
         * would get the other's factory.
         */
        public Provider onboardingViewModelProvider;
        /**
         * Read for SystemNotificationViewModel, which is the second-to-last put. Its place in the
         * chain changes only the map's iteration order, not lookups by class.
         */
        public Provider systemNotificationViewModelProvider;
        /**
         * Read for CreateDirectRoomViewModel from the createdirect package. That is a different
         * key from CreateRoomViewModel under roomdirectory.createroom, which
         * createRoomViewModelProvider supplies.
         */
        public Provider createDirectRoomViewModelProvider;
        /**
         * Read for LoginViewModel from the login package. The QrCodeLoginViewModel key in login.qr
         * has its own provider, qrCodeLoginViewModelProvider.
         */
        public Provider loginViewModelProvider;
        /**
         * Read for SpaceBannerEditViewModel, the last put before the builder is finished. An
         * exception from this get() or cast still throws away every entry added before it.
         */
        public Provider spaceBannerEditViewModelProvider;
        /**
         * Read for QrCodeScannerViewModel in the qrcode package. It is a different key from
         * QrCodeLoginViewModel, even though both names start with QrCode.
         */
        public Provider qrCodeScannerViewModelProvider;
        /**
         * Read for AnalyticsConsentViewModel from analytics.ui.consent. The sibling key in
         * analytics.accountdata comes from analyticsAccountDataViewModelProvider.
         */
        public Provider analyticsConsentViewModelProvider;
        /**
         * Read for RoomNotificationSettingsViewModel under roomprofile.notifications. It is a
         * different key from the two VectorSettings notification view models in
         * settings.notifications, each of which has its own field.
         */
        public Provider roomNotificationSettingsViewModelProvider;
        /**
         * Read for AnalyticsAccountDataViewModel, one of three account-data keys. The others are
         * AccountDataViewModel in settings.devtools and UserAccountDataViewModel in home, and each
         * is read from a different provider.
         */
        public Provider analyticsAccountDataViewModelProvider;
        /**
         * Read for KeysBackupSettingsViewModel from crypto.keysbackup.settings.
         */
        public Provider keysBackupSettingsViewModelProvider;
        /**
         * Read for StartAppViewModel from the start package.
         */
        public Provider startAppViewModelProvider;
        /**
         * Read for SharedSecureStorageViewModel under crypto.quads. It is one of the crypto keys,
         * along with BootstrapSharedViewModel and the two verification view models.
         */
        public Provider sharedSecureStorageViewModelProvider;
        /**
         * Read for InviteUsersToRoomViewModel from the invite package. The invite key under
         * spaces.invite comes from spaceInviteBottomSheetViewModelProvider instead.
         */
        public Provider inviteUsersToRoomViewModelProvider;
        /**
         * Read for UserListViewModel from the userdirectory package.
         */
        public Provider userListViewModelProvider;
        /**
         * Read for SelectUserToTransferViewModel from the wallet package. It is a different key
         * from CallTransferViewModel, even though both names contain Transfer.
         */
        public Provider selectUserToTransferViewModelProvider;
        /**
         * Read for UserCodeSharedViewModel from the usercode package.
         */
        public Provider userCodeSharedViewModelProvider;
        /**
         * Read for ViewEditHistoryViewModel in the timeline edithistory package. The other
         * timeline keys come from viewReactionsViewModelProvider and
         * messageActionsViewModelProvider.
         */
        public Provider viewEditHistoryViewModelProvider;
        /**
         * Read for ReviewTermsViewModel from the terms package.
         */
        public Provider reviewTermsViewModelProvider;
        /**
         * Read for ShareSpaceViewModel from spaces.share. The separate IncomingShareViewModel key
         * in the share package comes from incomingShareViewModelProvider.
         */
        public Provider shareSpaceViewModelProvider;
        /**
         * Read for MessageActionsViewModel under timeline.action.
         */
        public Provider messageActionsViewModelProvider;
        /**
         * Read for SpacePreviewViewModel under spaces.preview. It is a different key from
         * RoomPreviewViewModel under roomdirectory.roompreview.
         */
        public Provider spacePreviewViewModelProvider;
        /**
         * Read for SearchViewModel from home.room.detail.search. SearchSpaceViewModel in
         * spaces.search has its own provider, so the two search keys never collide.
         */
        public Provider searchViewModelProvider;
        public Provider spacePeopleViewModelProvider;
        /**
         * Read for UnreadMessagesSharedViewModel in the home package.
         */
        public Provider unreadMessagesSharedViewModelProvider;
        public Provider spaceAddRoomsViewModelProvider;
        /**
         * Read for UnknownDeviceDetectorSharedViewModel in the home package.
         */
        public Provider unknownDeviceDetectorSharedViewModelProvider;
        /**
         * Read for SpaceLeaveAdvancedViewModel from spaces.leave.
         */
        public Provider spaceLeaveAdvancedViewModelProvider;
        /**
         * Read for DiscoverySettingsViewModel from the discovery package.
         * SetIdentityServerViewModel in discovery.change is read from
         * setIdentityServerViewModelProvider.
         */
        public Provider discoverySettingsViewModelProvider;
        /**
         * Read for SpaceInviteBottomSheetViewModel from spaces.invite.
         */
        public Provider spaceInviteBottomSheetViewModelProvider;
        /**
         * Read for LegalsViewModel from settings.legals.
         */
        public Provider legalsViewModelProvider;
        /**
         * Read for SpaceDirectoryViewModel, imported from spaces.explore. It is a different key
         * from RoomDirectoryViewModel and RoomDirectoryPickerViewModel in the roomdirectory
         * packages.
         */
        public Provider spaceDirectoryViewModelProvider;
        /**
         * Read for TimelineViewModel from home.room.detail. Replacing this provider affects only
         * the timeline key, because each key reads its own field.
         */
        public Provider timelineViewModelProvider;
        /**
         * Read for CreateSpaceViewModel from spaces.create.
         */
        public Provider createSpaceViewModelProvider;
        /**
         * Read for MessageComposerViewModel under home.room.detail.composer. SetLinkViewModel in
         * composer.link is read from setLinkViewModelProvider.
         */
        public Provider messageComposerViewModelProvider;
        /**
         * Read for SpaceMenuViewModel in the spaces package.
         */
        public Provider spaceMenuViewModelProvider;
        /**
         * Read for SetIdentityServerViewModel from discovery.change.
         */
        public Provider setIdentityServerViewModelProvider;
        /**
         * Read for BindThirdViewModel from the bindthird package. The keys from its network and
         * currency subpackages come from networkListViewModelProvider and
         * currenciesViewModelProvider.
         */
        public Provider bindThirdViewModelProvider;
        /**
         * Read for BreadcrumbsViewModel under home.room.breadcrumbs.
         */
        public Provider breadcrumbsViewModelProvider;
        /**
         * Read for NetworkListViewModel from bindthird.network.
         */
        public Provider networkListViewModelProvider;
        /**
         * Read for HomeDetailViewModel. NewHomeDetailViewModel is a separate key with its own
         * provider, and a map that builds without an exception holds both.
         */
        public Provider homeDetailViewModelProvider;
        /**
         * Read for CurrenciesViewModel from bindthird.currency.
         */
        public Provider currenciesViewModelProvider;
        /**
         * Read for DeviceVerificationInfoBottomSheetViewModel from settings.devices. That is the
         * package of the legacy DevicesViewModel, not the v2 one.
         */
        public Provider deviceVerificationInfoBottomSheetViewModelProvider;
        /**
         * Read for SoftLogoutViewModel from signout.soft.
         */
        public Provider softLogoutViewModelProvider;
        /**
         * Read for DeviceListBottomSheetViewModel under roommemberprofile.devices. It is not one
         * of the settings device keys.
         */
        public Provider deviceListBottomSheetViewModelProvider;
        /**
         * Read for IncomingShareViewModel from the share package.
         */
        public Provider incomingShareViewModelProvider;
        /**
         * Read for HomeActivityViewModel in the home package.
         */
        public Provider homeActivityViewModelProvider;
        /**
         * Read for ThreePidsSettingsViewModel from settings.threepids.
         */
        public Provider threePidsSettingsViewModelProvider;
        /**
         * Read for BootstrapSharedViewModel from crypto.recover.
         */
        public Provider bootstrapSharedViewModelProvider;
        /**
         * Read for PushGatewaysViewModel from settings.push.
         */
        public Provider pushGatewaysViewModelProvider;
        /**
         * Read for UserVerificationViewModel under crypto.verification.user. The sibling key in
         * crypto.verification.self comes from selfVerificationViewModelProvider.
         */
        public Provider userVerificationViewModelProvider;
        /**
         * Read for HomeserverSettingsViewModel from settings.homeserver.
         */
        public Provider homeserverSettingsViewModelProvider;
        /**
         * Read for SelfVerificationViewModel under crypto.verification.self.
         */
        public Provider selfVerificationViewModelProvider;
        /**
         * Read for LocalePickerViewModel from settings.locale.
         */
        public Provider localePickerViewModelProvider;
        /**
         * Read for CreatePollViewModel from poll.create. The room poll list and detail keys come
         * from roomPollsViewModelProvider and roomPollDetailViewModelProvider.
         */
        public Provider createPollViewModelProvider;
        /**
         * Read for LockScreenViewModel, the only key imported from io.valleria.core instead of the
         * app features packages. It is also the first put, so it comes first when the map is
         * iterated, and a null here is the first field to throw.
         */
        public Provider lockScreenViewModelProvider;
        /**
         * Read for GossipingEventsPaperTrailViewModel, one of four settings.devtools keys along
         * with AccountData, KeyRequestList and KeyRequest. RoomDevToolViewModel comes from the
         * separate top-level devtools package.
         */
        public Provider gossipingEventsPaperTrailViewModelProvider;
        /**
         * Read for LocationSharingViewModel in the location package. The location.preview and
         * location.live.map keys have providers of their own.
         */
        public Provider locationSharingViewModelProvider;
        /**
         * Read for RoomListViewModel from home.room.list. HomeRoomListViewModel in the list.home
         * subpackage is a separate key with its own field.
         */
        public Provider roomListViewModelProvider;
        /**
         * Read for AccountDataViewModel from settings.devtools. It is a different key from
         * UserAccountDataViewModel in home.
         */
        public Provider accountDataViewModelProvider;
        /**
         * Read for LocationPreviewViewModel from location.preview.
         */
        public Provider locationPreviewViewModelProvider;
        /**
         * Read for SpaceManageRoomsViewModel from spaces.manage. The shared key in that same
         * package comes from spaceManageSharedViewModelProvider.
         */
        public Provider spaceManageRoomsViewModelProvider;
        /**
         * This backs the older io.valleria.app.features.settings.devices.DevicesViewModel, while
         * devicesViewModelProvider backs the v2 class. Both are raw dagger Provider fields and both
         * classes have the same simple name. Swapping the two in getFactories would still compile
         * and pass the cast, but each screen would get the other's factory.
         */
        public Provider legacyDevicesViewModelProvider;
        /**
         * Read for VectorAttachmentViewerViewModel from the media package.
         */
        public Provider vectorAttachmentViewerViewModelProvider;
        /**
         * Read for SpaceAutoLaunchAppViewModel from spaces.manage.apps. It is a different key from
         * AppListViewModel in home.room.list.home.apps.
         */
        public Provider spaceAutoLaunchAppViewModelProvider;
        /**
         * getFactories pairs this field with the simple name DevicesViewModel, which the imports
         * resolve to the settings.devices.v2 class. The legacy key is always written there with
         * its full package name.
         */
        public Provider devicesViewModelProvider;
        /**
         * Read for LiveLocationMapViewModel from location.live.map.
         */
        public Provider liveLocationMapViewModelProvider;
        /**
         * Read for SpaceAiAgentsViewModel from spaces.manage.agents.
         */
        public Provider spaceAiAgentsViewModelProvider;
        /**
         * Read for KeyRequestListViewModel. KeyRequestViewModel is a separate key, so swapping
         * these two fields would still pass the cast but hand each screen the other's factory.
         */
        public Provider keyRequestListViewModelProvider;
        /**
         * Read for FontScaleSettingViewModel from settings.font.
         */
        public Provider fontScaleSettingViewModelProvider;
        /**
         * Read for SpaceManageSharedViewModel from spaces.manage.
         */
        public Provider spaceManageSharedViewModelProvider;
        /**
         * Read for KeyRequestViewModel from settings.devtools.
         */
        public Provider keyRequestViewModelProvider;
        /**
         * Read for HomeRoomListViewModel from home.room.list.home.
         */
        public Provider homeRoomListViewModelProvider;
        /**
         * Read for SpaceListViewModel in the spaces package.
         */
        public Provider spaceListViewModelProvider;
        /**
         * Read for CrossSigningSettingsViewModel from settings.crosssigning.
         */
        public Provider crossSigningSettingsViewModelProvider;
        /**
         * Read for InvitesViewModel in home.room.list.home.invites. It is not the
         * InviteUsersToRoomViewModel key.
         */
        public Provider invitesViewModelProvider;
        /**
         * Read for SpaceHomeViewModel from home.space, which is a home subpackage and not the
         * spaces package.
         */
        public Provider spaceHomeViewModelProvider;
        /**
         * Read for DeactivateAccountViewModel from settings.account.deactivation.
         */
        public Provider deactivateAccountViewModelProvider;
        /**
         * Read for ReleaseNotesViewModel from home.room.list.home.release.
         */
        public Provider releaseNotesViewModelProvider;
        /**
         * Read for AppListViewModel from home.room.list.home.apps.
         */
        public Provider appListViewModelProvider;
        /**
         * Read for RoomUploadsViewModel from roomprofile.uploads.
         */
        public Provider roomUploadsViewModelProvider;
        /**
         * Read for SessionOverviewViewModel. It is one of five session keys under
         * settings.devices.v2 subpackages, with otherSessions, sessionDetails, renameSession and
         * sessionLearnMore, and each has its own provider and entry.
         */
        public Provider sessionOverviewViewModelProvider;
        /**
         * Read for PostsViewModel from home.room.list.home.posts.
         */
        public Provider postsViewModelProvider;
        /**
         * Read for RoomJoinRuleChooseRestrictedViewModel from
         * roomprofile.settings.joinrule.advanced. It is separate from the RoomSettingsViewModel
         * key in roomprofile.settings.
         */
        public Provider roomJoinRuleChooseRestrictedViewModelProvider;
        /**
         * Read for OtherSessionsViewModel from settings.devices.v2.othersessions.
         */
        public Provider otherSessionsViewModelProvider;
        /**
         * Read for ReAuthViewModel from the auth package.
         */
        public Provider reAuthViewModelProvider;
        /**
         * Read for RoomSettingsViewModel from roomprofile.settings.
         */
        public Provider roomSettingsViewModelProvider;
        /**
         * Read for SessionDetailsViewModel from settings.devices.v2.details.
         */
        public Provider sessionDetailsViewModelProvider;
        /**
         * Read for VectorCallViewModel in the call package. The call.conference and call.transfer
         * keys come from jitsiCallViewModelProvider and callTransferViewModelProvider.
         */
        public Provider vectorCallViewModelProvider;
        /**
         * Read for RoomPermissionsViewModel from roomprofile.permissions.
         */
        public Provider roomPermissionsViewModelProvider;
        public Provider renameSessionViewModelProvider;
        /**
         * Read for JitsiCallViewModel from call.conference.
         */
        public Provider jitsiCallViewModelProvider;
        /**
         * Read for RoomMemberListViewModel in roomprofile.members. The banned-member list key is
         * read from roomBannedMemberListViewModelProvider.
         */
        public Provider roomMemberListViewModelProvider;
        /**
         * Read for QrCodeLoginViewModel from login.qr.
         */
        public Provider qrCodeLoginViewModelProvider;
        /**
         * Read for RoomDirectoryViewModel in the roomdirectory package.
         */
        public Provider roomDirectoryViewModelProvider;
        /**
         * Read for RoomBannedMemberListViewModel from roomprofile.banned.
         */
        public Provider roomBannedMemberListViewModelProvider;
        public Provider sessionLearnMoreViewModelProvider;
        /**
         * Read for ViewReactionsViewModel from the timeline reactions package.
         * EmojiSearchResultViewModel comes from the separate top-level reactions package and its
         * own provider.
         */
        public Provider viewReactionsViewModelProvider;
        /**
         * Read for RoomAliasViewModel. The alias.detail key is read from
         * roomAliasBottomSheetViewModelProvider.
         */
        public Provider roomAliasViewModelProvider;
        /**
         * Read for VectorSettingsLabsViewModel from settings.labs.
         */
        public Provider vectorSettingsLabsViewModelProvider;
        /**
         * Read for RoomWidgetPermissionViewModel in widgets.permissions. WidgetViewModel in
         * widgets is read from widgetViewModelProvider.
         */
        public Provider roomWidgetPermissionViewModelProvider;
        public Provider roomAliasBottomSheetViewModelProvider;
        /**
         * Read for AttachmentTypeSelectorViewModel from the attachments package.
         */
        public Provider attachmentTypeSelectorViewModelProvider;
        /**
         * Read for RoomProfileViewModel in roomprofile. RoomMemberProfileViewModel comes from the
         * separate roommemberprofile package and its own provider.
         */
        public Provider roomProfileViewModelProvider;
        /**
         * Read for VectorSettingsNotificationViewModel. The push-rule key in the same package has
         * its own field.
         */
        public Provider vectorSettingsNotificationViewModelProvider;
        public Provider widgetViewModelProvider;
        public Provider roomMemberProfileViewModelProvider;
        public Provider vectorSettingsPushRuleNotificationViewModelProvider;
        /**
         * Read for ServerBackupStatusViewModel from workers.signout, a package that also holds
         * SignoutCheckViewModel. SoftLogoutViewModel comes from signout.soft instead.
         */
        public Provider serverBackupStatusViewModelProvider;
        /**
         * Read for UserAccountDataViewModel in the home package.
         */
        public Provider userAccountDataViewModelProvider;
        public Provider setLinkViewModelProvider;
        public Provider signoutCheckViewModelProvider;
        /**
         * Read for RoomPreviewViewModel from roomdirectory.roompreview.
         */
        public Provider roomPreviewViewModelProvider;
        /**
         * Read for RoomPollsViewModel from roomprofile.polls. The detail key under polls.detail.ui
         * is read from roomPollDetailViewModelProvider.
         */
        public Provider roomPollsViewModelProvider;
        public Provider roomDirectoryPickerViewModelProvider;
        public Provider createRoomViewModelProvider;
        public Provider roomPollDetailViewModelProvider;
        /**
         * Read for RoomDevToolViewModel from the top-level devtools package.
         */
        public Provider roomDevToolViewModelProvider;
        /**
         * Read for RequireActiveMembershipViewModel from the room package.
         */
        public Provider requireActiveMembershipViewModelProvider;
        /**
         * Read for NewHomeDetailViewModel in the home package.
         */
        public Provider newHomeDetailViewModelProvider;
        /**
         * Read for MigrateRoomViewModel from home.room.detail.upgrade.
         */
        public Provider migrateRoomViewModelProvider;
        public Provider emojiSearchResultViewModelProvider;
        /**
         * Read for MeViewModel in home.me.
         */
        public Provider meViewModelProvider;
        /**
         * Read for IgnoredUsersViewModel from settings.ignored.
         */
        public Provider ignoredUsersViewModelProvider;
        /**
         * Read for BugReportViewModel from the rageshake package.
         */
        public Provider bugReportViewModelProvider;
        /**
         * Read for SearchSpaceViewModel from spaces.search.
         */
        public Provider searchSpaceViewModelProvider;
        /**
         * Set once by the constructor and final, so each instance stays tied to the AppComponent
         * it was built with. getFactories does not read it.
         */
        public final AppComponent parentComponent;

        /**
         * Package-private, so only code in app.di can create instances. It assigns only
         * parentComponent, which leaves every Provider field null after construction, so
         * getFactories throws until they are assigned.
         */
        SessionComponentImpl2(AppComponent parentComponent) {
            // Stored without a null check, so a null AppComponent is kept as given.
            this.parentComponent = parentComponent;
        }

        // Maps each view model class to the factory taken from its provider.
        @Override
        public Map getFactories() {
            // The expected size of 129 is only a capacity hint. More entries would still be
            // accepted, but keeping it equal to the number of puts avoids regrowing the builder.
            // Each call builds a new map and calls get() on all 129 providers, not just the one a
            // caller needs. Each result is cast to AssistedViewModelFactory, so a provider that yields
            // some other type fails here with a ClassCastException, before any screen asks for it.
            // Guava's ImmutableMap allows neither null values nor duplicate keys. A provider that
            // returns null therefore throws at its put, and a class listed twice makes the map
            // fail instead of keeping one entry. The two DevicesViewModel keys do not clash
            // because they are different classes in different packages. Iteration follows the
            // order of the puts, but lookups by class do not depend on that order.
            return ImmutableMap.builderWithExpectedSize(129)
                    .put(LockScreenViewModel.class, (AssistedViewModelFactory) lockScreenViewModelProvider.get())
                    .put(RoomListViewModel.class, (AssistedViewModelFactory) roomListViewModelProvider.get())
                    .put(SpaceManageRoomsViewModel.class, (AssistedViewModelFactory) spaceManageRoomsViewModelProvider.get())
                    .put(SpaceAutoLaunchAppViewModel.class, (AssistedViewModelFactory) spaceAutoLaunchAppViewModelProvider.get())
                    .put(SpaceAiAgentsViewModel.class, (AssistedViewModelFactory) spaceAiAgentsViewModelProvider.get())
                    .put(SpaceManageSharedViewModel.class, (AssistedViewModelFactory) spaceManageSharedViewModelProvider.get())
                    .put(SpaceListViewModel.class, (AssistedViewModelFactory) spaceListViewModelProvider.get())
                    .put(SpaceHomeViewModel.class, (AssistedViewModelFactory) spaceHomeViewModelProvider.get())
                    .put(AppListViewModel.class, (AssistedViewModelFactory) appListViewModelProvider.get())
                    .put(PostsViewModel.class, (AssistedViewModelFactory) postsViewModelProvider.get())
                    .put(ReAuthViewModel.class, (AssistedViewModelFactory) reAuthViewModelProvider.get())
                    .put(VectorCallViewModel.class, (AssistedViewModelFactory) vectorCallViewModelProvider.get())
                    .put(JitsiCallViewModel.class, (AssistedViewModelFactory) jitsiCallViewModelProvider.get())
                    .put(RoomDirectoryViewModel.class, (AssistedViewModelFactory) roomDirectoryViewModelProvider.get())
                    .put(ViewReactionsViewModel.class, (AssistedViewModelFactory) viewReactionsViewModelProvider.get())
                    .put(RoomWidgetPermissionViewModel.class, (AssistedViewModelFactory) roomWidgetPermissionViewModelProvider.get())
                    .put(WidgetViewModel.class, (AssistedViewModelFactory) widgetViewModelProvider.get())
                    .put(ServerBackupStatusViewModel.class, (AssistedViewModelFactory) serverBackupStatusViewModelProvider.get())
                    .put(SignoutCheckViewModel.class, (AssistedViewModelFactory) signoutCheckViewModelProvider.get())
                    .put(RoomDirectoryPickerViewModel.class, (AssistedViewModelFactory) roomDirectoryPickerViewModelProvider.get())
                    .put(RoomDevToolViewModel.class, (AssistedViewModelFactory) roomDevToolViewModelProvider.get())
                    .put(MigrateRoomViewModel.class, (AssistedViewModelFactory) migrateRoomViewModelProvider.get())
                    .put(IgnoredUsersViewModel.class, (AssistedViewModelFactory) ignoredUsersViewModelProvider.get())
                    .put(CallTransferViewModel.class, (AssistedViewModelFactory) callTransferViewModelProvider.get())
                    .put(ContactsBookViewModel.class, (AssistedViewModelFactory) contactsBookViewModelProvider.get())
                    .put(CreateDirectRoomViewModel.class, (AssistedViewModelFactory) createDirectRoomViewModelProvider.get())
                    .put(QrCodeScannerViewModel.class, (AssistedViewModelFactory) qrCodeScannerViewModelProvider.get())
                    .put(RoomNotificationSettingsViewModel.class, (AssistedViewModelFactory) roomNotificationSettingsViewModelProvider.get())
                    .put(KeysBackupSettingsViewModel.class, (AssistedViewModelFactory) keysBackupSettingsViewModelProvider.get())
                    .put(SharedSecureStorageViewModel.class, (AssistedViewModelFactory) sharedSecureStorageViewModelProvider.get())
                    .put(UserListViewModel.class, (AssistedViewModelFactory) userListViewModelProvider.get())
                    .put(UserCodeSharedViewModel.class, (AssistedViewModelFactory) userCodeSharedViewModelProvider.get())
                    .put(ReviewTermsViewModel.class, (AssistedViewModelFactory) reviewTermsViewModelProvider.get())
                    .put(ShareSpaceViewModel.class, (AssistedViewModelFactory) shareSpaceViewModelProvider.get())
                    .put(SpacePreviewViewModel.class, (AssistedViewModelFactory) spacePreviewViewModelProvider.get())
                    .put(SpaceLeaveAdvancedViewModel.class, (AssistedViewModelFactory) spaceLeaveAdvancedViewModelProvider.get())
                    .put(SpaceInviteBottomSheetViewModel.class, (AssistedViewModelFactory) spaceInviteBottomSheetViewModelProvider.get())
                    .put(SpaceDirectoryViewModel.class, (AssistedViewModelFactory) spaceDirectoryViewModelProvider.get())
                    .put(CreateSpaceViewModel.class, (AssistedViewModelFactory) createSpaceViewModelProvider.get())
                    .put(SpaceMenuViewModel.class, (AssistedViewModelFactory) spaceMenuViewModelProvider.get())
                    .put(BindThirdViewModel.class, (AssistedViewModelFactory) bindThirdViewModelProvider.get())
                    .put(NetworkListViewModel.class, (AssistedViewModelFactory) networkListViewModelProvider.get())
                    .put(CurrenciesViewModel.class, (AssistedViewModelFactory) currenciesViewModelProvider.get())
                    .put(SoftLogoutViewModel.class, (AssistedViewModelFactory) softLogoutViewModelProvider.get())
                    .put(IncomingShareViewModel.class, (AssistedViewModelFactory) incomingShareViewModelProvider.get())
                    .put(ThreePidsSettingsViewModel.class, (AssistedViewModelFactory) threePidsSettingsViewModelProvider.get())
                    .put(PushGatewaysViewModel.class, (AssistedViewModelFactory) pushGatewaysViewModelProvider.get())
                    .put(HomeserverSettingsViewModel.class, (AssistedViewModelFactory) homeserverSettingsViewModelProvider.get())
                    .put(LocalePickerViewModel.class, (AssistedViewModelFactory) localePickerViewModelProvider.get())
                    .put(GossipingEventsPaperTrailViewModel.class, (AssistedViewModelFactory) gossipingEventsPaperTrailViewModelProvider.get())
                    .put(AccountDataViewModel.class, (AssistedViewModelFactory) accountDataViewModelProvider.get())
                    .put(io.valleria.app.features.settings.devices.DevicesViewModel.class, (AssistedViewModelFactory) legacyDevicesViewModelProvider.get())
                    .put(DevicesViewModel.class, (AssistedViewModelFactory) devicesViewModelProvider.get())
                    .put(KeyRequestListViewModel.class, (AssistedViewModelFactory) keyRequestListViewModelProvider.get())
                    .put(KeyRequestViewModel.class, (AssistedViewModelFactory) keyRequestViewModelProvider.get())
                    .put(CrossSigningSettingsViewModel.class, (AssistedViewModelFactory) crossSigningSettingsViewModelProvider.get())
                    .put(DeactivateAccountViewModel.class, (AssistedViewModelFactory) deactivateAccountViewModelProvider.get())
                    .put(RoomUploadsViewModel.class, (AssistedViewModelFactory) roomUploadsViewModelProvider.get())
                    .put(RoomJoinRuleChooseRestrictedViewModel.class, (AssistedViewModelFactory) roomJoinRuleChooseRestrictedViewModelProvider.get())
                    .put(RoomSettingsViewModel.class, (AssistedViewModelFactory) roomSettingsViewModelProvider.get())
                    .put(RoomPermissionsViewModel.class, (AssistedViewModelFactory) roomPermissionsViewModelProvider.get())
                    .put(RoomMemberListViewModel.class, (AssistedViewModelFactory) roomMemberListViewModelProvider.get())
                    .put(RoomBannedMemberListViewModel.class, (AssistedViewModelFactory) roomBannedMemberListViewModelProvider.get())
                    .put(RoomAliasViewModel.class, (AssistedViewModelFactory) roomAliasViewModelProvider.get())
                    .put(RoomAliasBottomSheetViewModel.class, (AssistedViewModelFactory) roomAliasBottomSheetViewModelProvider.get())
                    .put(RoomProfileViewModel.class, (AssistedViewModelFactory) roomProfileViewModelProvider.get())
                    .put(RoomMemberProfileViewModel.class, (AssistedViewModelFactory) roomMemberProfileViewModelProvider.get())
                    .put(UserAccountDataViewModel.class, (AssistedViewModelFactory) userAccountDataViewModelProvider.get())
                    .put(RoomPreviewViewModel.class, (AssistedViewModelFactory) roomPreviewViewModelProvider.get())
                    .put(CreateRoomViewModel.class, (AssistedViewModelFactory) createRoomViewModelProvider.get())
                    .put(RequireActiveMembershipViewModel.class, (AssistedViewModelFactory) requireActiveMembershipViewModelProvider.get())
                    .put(EmojiSearchResultViewModel.class, (AssistedViewModelFactory) emojiSearchResultViewModelProvider.get())
                    .put(BugReportViewModel.class, (AssistedViewModelFactory) bugReportViewModelProvider.get())
                    .put(MatrixToBottomSheetViewModel.class, (AssistedViewModelFactory) matrixToBottomSheetViewModelProvider.get())
                    .put(OnboardingViewModel.class, (AssistedViewModelFactory) onboardingViewModelProvider.get())
                    .put(LoginViewModel.class, (AssistedViewModelFactory) loginViewModelProvider.get())
                    .put(AnalyticsConsentViewModel.class, (AssistedViewModelFactory) analyticsConsentViewModelProvider.get())
                    .put(AnalyticsAccountDataViewModel.class, (AssistedViewModelFactory) analyticsAccountDataViewModelProvider.get())
                    .put(StartAppViewModel.class, (AssistedViewModelFactory) startAppViewModelProvider.get())
                    .put(InviteUsersToRoomViewModel.class, (AssistedViewModelFactory) inviteUsersToRoomViewModelProvider.get())
                    .put(SelectUserToTransferViewModel.class, (AssistedViewModelFactory) selectUserToTransferViewModelProvider.get())
                    .put(ViewEditHistoryViewModel.class, (AssistedViewModelFactory) viewEditHistoryViewModelProvider.get())
                    .put(MessageActionsViewModel.class, (AssistedViewModelFactory) messageActionsViewModelProvider.get())
                    .put(SearchViewModel.class, (AssistedViewModelFactory) searchViewModelProvider.get())
                    .put(UnreadMessagesSharedViewModel.class, (AssistedViewModelFactory) unreadMessagesSharedViewModelProvider.get())
                    .put(UnknownDeviceDetectorSharedViewModel.class, (AssistedViewModelFactory) unknownDeviceDetectorSharedViewModelProvider.get())
                    .put(DiscoverySettingsViewModel.class, (AssistedViewModelFactory) discoverySettingsViewModelProvider.get())
                    .put(LegalsViewModel.class, (AssistedViewModelFactory) legalsViewModelProvider.get())
                    .put(TimelineViewModel.class, (AssistedViewModelFactory) timelineViewModelProvider.get())
                    .put(MessageComposerViewModel.class, (AssistedViewModelFactory) messageComposerViewModelProvider.get())
                    .put(SetIdentityServerViewModel.class, (AssistedViewModelFactory) setIdentityServerViewModelProvider.get())
                    .put(BreadcrumbsViewModel.class, (AssistedViewModelFactory) breadcrumbsViewModelProvider.get())
                    .put(HomeDetailViewModel.class, (AssistedViewModelFactory) homeDetailViewModelProvider.get())
                    .put(DeviceVerificationInfoBottomSheetViewModel.class, (AssistedViewModelFactory) deviceVerificationInfoBottomSheetViewModelProvider.get())
                    .put(DeviceListBottomSheetViewModel.class, (AssistedViewModelFactory) deviceListBottomSheetViewModelProvider.get())
                    .put(HomeActivityViewModel.class, (AssistedViewModelFactory) homeActivityViewModelProvider.get())
                    .put(BootstrapSharedViewModel.class, (AssistedViewModelFactory) bootstrapSharedViewModelProvider.get())
                    .put(UserVerificationViewModel.class, (AssistedViewModelFactory) userVerificationViewModelProvider.get())
                    .put(SelfVerificationViewModel.class, (AssistedViewModelFactory) selfVerificationViewModelProvider.get())
                    .put(CreatePollViewModel.class, (AssistedViewModelFactory) createPollViewModelProvider.get())
                    .put(LocationSharingViewModel.class, (AssistedViewModelFactory) locationSharingViewModelProvider.get())
                    .put(LocationPreviewViewModel.class, (AssistedViewModelFactory) locationPreviewViewModelProvider.get())
                    .put(VectorAttachmentViewerViewModel.class, (AssistedViewModelFactory) vectorAttachmentViewerViewModelProvider.get())
                    .put(LiveLocationMapViewModel.class, (AssistedViewModelFactory) liveLocationMapViewModelProvider.get())
                    .put(FontScaleSettingViewModel.class, (AssistedViewModelFactory) fontScaleSettingViewModelProvider.get())
                    .put(HomeRoomListViewModel.class, (AssistedViewModelFactory) homeRoomListViewModelProvider.get())
                    .put(InvitesViewModel.class, (AssistedViewModelFactory) invitesViewModelProvider.get())
                    .put(ReleaseNotesViewModel.class, (AssistedViewModelFactory) releaseNotesViewModelProvider.get())
                    .put(SessionOverviewViewModel.class, (AssistedViewModelFactory) sessionOverviewViewModelProvider.get())
                    .put(OtherSessionsViewModel.class, (AssistedViewModelFactory) otherSessionsViewModelProvider.get())
                    .put(SessionDetailsViewModel.class, (AssistedViewModelFactory) sessionDetailsViewModelProvider.get())
                    .put(RenameSessionViewModel.class, (AssistedViewModelFactory) renameSessionViewModelProvider.get())
                    .put(QrCodeLoginViewModel.class, (AssistedViewModelFactory) qrCodeLoginViewModelProvider.get())
                    .put(SessionLearnMoreViewModel.class, (AssistedViewModelFactory) sessionLearnMoreViewModelProvider.get())
                    .put(VectorSettingsLabsViewModel.class, (AssistedViewModelFactory) vectorSettingsLabsViewModelProvider.get())
                    .put(AttachmentTypeSelectorViewModel.class, (AssistedViewModelFactory) attachmentTypeSelectorViewModelProvider.get())
                    .put(VectorSettingsNotificationViewModel.class, (AssistedViewModelFactory) vectorSettingsNotificationViewModelProvider.get())
                    .put(VectorSettingsPushRuleNotificationViewModel.class, (AssistedViewModelFactory) vectorSettingsPushRuleNotificationViewModelProvider.get())
                    .put(SetLinkViewModel.class, (AssistedViewModelFactory) setLinkViewModelProvider.get())
                    .put(RoomPollsViewModel.class, (AssistedViewModelFactory) roomPollsViewModelProvider.get())
                    .put(RoomPollDetailViewModel.class, (AssistedViewModelFactory) roomPollDetailViewModelProvider.get())
                    .put(NewHomeDetailViewModel.class, (AssistedViewModelFactory) newHomeDetailViewModelProvider.get())
                    .put(MeViewModel.class, (AssistedViewModelFactory) meViewModelProvider.get())
                    .put(SearchSpaceViewModel.class, (AssistedViewModelFactory) searchSpaceViewModelProvider.get())
                    .put(RootSettingsViewModel.class, (AssistedViewModelFactory) rootSettingsViewModelProvider.get())
                    .put(SystemNotificationViewModel.class, (AssistedViewModelFactory) systemNotificationViewModelProvider.get())
                    .put(SpaceBannerEditViewModel.class, (AssistedViewModelFactory) spaceBannerEditViewModelProvider.get())
                    .a();
        }
    }
}
