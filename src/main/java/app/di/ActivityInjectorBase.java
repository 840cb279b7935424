/*
 * Bundles into one abstract type every interface the activity-level Dagger Hilt component has to
 * satisfy. These are Hilt's ActivityComponent, the entry points through which Hilt's managers
 * obtain default ViewModel factories and the builders for fragment and view components, and one
 * injector interface per activity screen. It also takes in the app's ViewModelStoreProvider and
 * NotificationTapComponent. The class declares no members of its own, so every abstract method it
 * carries comes from these interfaces, and a concrete subclass must implement all of them. A new
 * screen's injector interface has to be both imported and added to the implements list below
 * before this type offers it.
 */
package app.di;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import di.ViewModelStoreProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import io.valleria.app.features.MainActivity_GeneratedInjector;
import io.valleria.app.features.analytics.ui.consent.AnalyticsOptInActivity_GeneratedInjector;
import io.valleria.app.features.attachments.preview.AttachmentsPreviewActivity_GeneratedInjector;
import io.valleria.app.features.auth.ReAuthActivity_GeneratedInjector;
import io.valleria.app.features.bindthird.BindThirdActivity_GeneratedInjector;
import io.valleria.app.features.call.VectorCallActivity_GeneratedInjector;
import io.valleria.app.features.call.conference.VectorJitsiActivity_GeneratedInjector;
import io.valleria.app.features.call.dialpad.PstnDialActivity_GeneratedInjector;
import io.valleria.app.features.call.transfer.CallTransferActivity_GeneratedInjector;
import io.valleria.app.features.createdirect.CreateDirectRoomActivity_GeneratedInjector;
import io.valleria.app.features.crypto.keysbackup.restore.KeysBackupRestoreActivity_GeneratedInjector;
import io.valleria.app.features.crypto.keysbackup.settings.KeysBackupManageActivity_GeneratedInjector;
import io.valleria.app.features.crypto.keysbackup.setup.KeysBackupSetupActivity_GeneratedInjector;
import io.valleria.app.features.crypto.quads.SharedSecureStorageActivity_GeneratedInjector;
import io.valleria.app.features.devtools.RoomDevToolActivity_GeneratedInjector;
import io.valleria.app.features.home.HomeActivity_GeneratedInjector;
import io.valleria.app.features.home.expo.DiscoverRouterActivity_GeneratedInjector;
import io.valleria.app.features.home.expo.WalletActivity_GeneratedInjector;
import io.valleria.app.features.home.room.detail.RoomDetailActivity_GeneratedInjector;
import io.valleria.app.features.home.room.detail.search.SearchActivity_GeneratedInjector;
import io.valleria.app.features.home.room.filtered.FilteredRoomsActivity_GeneratedInjector;
import io.valleria.app.features.home.room.list.home.invites.InvitesActivity_GeneratedInjector;
import io.valleria.app.features.home.room.list.home.release.ReleaseNotesActivity_GeneratedInjector;
import io.valleria.app.features.home.room.threads.ThreadsActivity_GeneratedInjector;
import io.valleria.app.features.invite.InviteUsersToRoomActivity_GeneratedInjector;
import io.valleria.app.features.link.LinkHandlerActivity_GeneratedInjector;
import io.valleria.app.features.location.LocationSharingActivity_GeneratedInjector;
import io.valleria.app.features.location.live.map.LiveLocationMapViewActivity_GeneratedInjector;
import io.valleria.app.features.login.LoginActivity_GeneratedInjector;
import io.valleria.app.features.login.SSORedirectRouterActivity_GeneratedInjector;
import io.valleria.app.features.login.qr.QrCodeLoginActivity_GeneratedInjector;
import io.valleria.app.features.media.BigImageViewerActivity_GeneratedInjector;
import io.valleria.app.features.media.VectorAttachmentViewerActivity_GeneratedInjector;
import io.valleria.app.features.onboarding.OnboardingActivity_GeneratedInjector;
import io.valleria.app.features.pin.PinActivity_GeneratedInjector;
import io.valleria.app.features.poll.create.CreatePollActivity_GeneratedInjector;
import io.valleria.app.features.qrcode.QrCodeScannerActivity_GeneratedInjector;
import io.valleria.app.features.rageshake.BugReportActivity_GeneratedInjector;
import io.valleria.app.features.reactions.EmojiReactionPickerActivity_GeneratedInjector;
import io.valleria.app.features.roomdirectory.RoomDirectoryActivity_GeneratedInjector;
import io.valleria.app.features.roomdirectory.createroom.CreateRoomActivity_GeneratedInjector;
import io.valleria.app.features.roomdirectory.roompreview.RoomPreviewActivity_GeneratedInjector;
import io.valleria.app.features.roommemberprofile.RoomMemberProfileActivity_GeneratedInjector;
import io.valleria.app.features.roommemberprofile.RoomMemberProfileNoFoundActivity_GeneratedInjector;
import io.valleria.app.features.roomprofile.RoomProfileActivity_GeneratedInjector;
import io.valleria.app.features.roomprofile.polls.detail.ui.RoomPollDetailActivity_GeneratedInjector;
import io.valleria.app.features.roomprofile.settings.joinrule.RoomJoinRuleActivity_GeneratedInjector;
import io.valleria.app.features.settings.VectorSettingsActivity_GeneratedInjector;
import io.valleria.app.features.settings.devices.v2.details.SessionDetailsActivity_GeneratedInjector;
import io.valleria.app.features.settings.devices.v2.othersessions.OtherSessionsActivity_GeneratedInjector;
import io.valleria.app.features.settings.devices.v2.overview.SessionOverviewActivity_GeneratedInjector;
import io.valleria.app.features.settings.devices.v2.rename.RenameSessionActivity_GeneratedInjector;
import io.valleria.app.features.settings.font.FontScaleSettingActivity_GeneratedInjector;
import io.valleria.app.features.settings_v2.RootSettingsActivity_GeneratedInjector;
import io.valleria.app.features.share.IncomingShareActivity_GeneratedInjector;
import io.valleria.app.features.signout.hard.SignedOutActivity_GeneratedInjector;
import io.valleria.app.features.signout.soft.SoftLogoutActivity_GeneratedInjector;
import io.valleria.app.features.spaces.SpaceCreationActivity_GeneratedInjector;
import io.valleria.app.features.spaces.SpaceExploreActivity_GeneratedInjector;
import io.valleria.app.features.spaces.SpacePreviewActivity_GeneratedInjector;
import io.valleria.app.features.spaces.banner.SpaceBannerEditActivity_GeneratedInjector;
import io.valleria.app.features.spaces.leave.SpaceLeaveAdvancedActivity_GeneratedInjector;
import io.valleria.app.features.spaces.manage.SpaceManageActivity_GeneratedInjector;
import io.valleria.app.features.spaces.people.SpacePeopleActivity_GeneratedInjector;
import io.valleria.app.features.spaces.search.SpaceSearchActivity_GeneratedInjector;
import io.valleria.app.features.systemnotification.SystemNotificationActivity_GeneratedInjector;
import io.valleria.app.features.terms.ReviewTermsActivity_GeneratedInjector;
import io.valleria.app.features.usercode.UserCodeActivity_GeneratedInjector;
import io.valleria.app.features.wallet.SelectUserToTransferActivity_GeneratedInjector;
import io.valleria.app.features.webview.VectorWebViewActivity_GeneratedInjector;
import io.valleria.app.features.widgets.WidgetActivity_GeneratedInjector;
import io.valleria.core.notification.NotificationTapComponent;

/**
 * Java rejects an interface named twice in one implements clause, so each entry may appear only
 * once. Where two of the listed interfaces declare the same method signature, a single
 * implementation in the subclass satisfies both. The order of the list does not change which
 * methods a subclass has to provide.
 */
public abstract class ActivityInjectorBase implements
        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        GeneratedComponent,
        MainActivity_GeneratedInjector,
        AnalyticsOptInActivity_GeneratedInjector,
        AttachmentsPreviewActivity_GeneratedInjector,
        ReAuthActivity_GeneratedInjector,
        BindThirdActivity_GeneratedInjector,
        VectorCallActivity_GeneratedInjector,
        VectorJitsiActivity_GeneratedInjector,
        PstnDialActivity_GeneratedInjector,
        CallTransferActivity_GeneratedInjector,
        CreateDirectRoomActivity_GeneratedInjector,
        KeysBackupRestoreActivity_GeneratedInjector,
        KeysBackupManageActivity_GeneratedInjector,
        KeysBackupSetupActivity_GeneratedInjector,
        SharedSecureStorageActivity_GeneratedInjector,
        RoomDevToolActivity_GeneratedInjector,
        HomeActivity_GeneratedInjector,
        DiscoverRouterActivity_GeneratedInjector,
        WalletActivity_GeneratedInjector,
        RoomDetailActivity_GeneratedInjector,
        SearchActivity_GeneratedInjector,
        FilteredRoomsActivity_GeneratedInjector,
        InvitesActivity_GeneratedInjector,
        ReleaseNotesActivity_GeneratedInjector,
        ThreadsActivity_GeneratedInjector,
        InviteUsersToRoomActivity_GeneratedInjector,
        LinkHandlerActivity_GeneratedInjector,
        LocationSharingActivity_GeneratedInjector,
        LiveLocationMapViewActivity_GeneratedInjector,
        LoginActivity_GeneratedInjector,
        SSORedirectRouterActivity_GeneratedInjector,
        QrCodeLoginActivity_GeneratedInjector,
        BigImageViewerActivity_GeneratedInjector,
        VectorAttachmentViewerActivity_GeneratedInjector,
        OnboardingActivity_GeneratedInjector,
        PinActivity_GeneratedInjector,
        CreatePollActivity_GeneratedInjector,
        QrCodeScannerActivity_GeneratedInjector,
        BugReportActivity_GeneratedInjector,
        EmojiReactionPickerActivity_GeneratedInjector,
        RoomDirectoryActivity_GeneratedInjector,
        CreateRoomActivity_GeneratedInjector,
        RoomPreviewActivity_GeneratedInjector,
        RoomMemberProfileActivity_GeneratedInjector,
        RoomMemberProfileNoFoundActivity_GeneratedInjector,
        RoomProfileActivity_GeneratedInjector,
        RoomPollDetailActivity_GeneratedInjector,
        RoomJoinRuleActivity_GeneratedInjector,
        VectorSettingsActivity_GeneratedInjector,
        SessionDetailsActivity_GeneratedInjector,
        OtherSessionsActivity_GeneratedInjector,
        SessionOverviewActivity_GeneratedInjector,
        RenameSessionActivity_GeneratedInjector,
        FontScaleSettingActivity_GeneratedInjector,
        RootSettingsActivity_GeneratedInjector,
        IncomingShareActivity_GeneratedInjector,
        SignedOutActivity_GeneratedInjector,
        SoftLogoutActivity_GeneratedInjector,
        SpaceCreationActivity_GeneratedInjector,
        SpaceExploreActivity_GeneratedInjector,
        SpacePreviewActivity_GeneratedInjector,
        SpaceBannerEditActivity_GeneratedInjector,
        SpaceLeaveAdvancedActivity_GeneratedInjector,
        SpaceManageActivity_GeneratedInjector,
        SpacePeopleActivity_GeneratedInjector,
        SpaceSearchActivity_GeneratedInjector,
        SystemNotificationActivity_GeneratedInjector,
        ReviewTermsActivity_GeneratedInjector,
        UserCodeActivity_GeneratedInjector,
        SelectUserToTransferActivity_GeneratedInjector,
        VectorWebViewActivity_GeneratedInjector,
        WidgetActivity_GeneratedInjector,
        ViewModelStoreProvider ,
        NotificationTapComponent{
}
