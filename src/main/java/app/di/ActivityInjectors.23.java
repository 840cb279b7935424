/*
 * Dispatches screen objects (fragments and bottom sheets for login, rooms, spaces, settings and
 * verification) to per-type helper methods by overriding the typed hooks declared on
 * FragmentInjectorHub. A caller holding a FragmentInjector invokes the hook that matches the
 * screen's class. Most hooks pass that same instance straight to one helper and return. The rest
 * have empty bodies and do nothing at all. Nothing here holds fields or shared state, so the hooks
 * can be called in any order and any number of times, and all real work happens inside the helpers
 * they name.
 */
package app.di;

import io.valleria.app.features.bindthird.currency.SelectCurrencyBottomSheet;
import io.valleria.app.features.bindthird.network.SelectNetworkBottomSheet;
import io.valleria.app.features.crypto.quads.SharedSecuredStorageKeyFragment;
import io.valleria.app.features.crypto.quads.SharedSecuredStoragePassphraseFragment;
import io.valleria.app.features.crypto.quads.SharedSecuredStorageResetAllFragment;
import io.valleria.app.features.crypto.verification.self.SelfVerificationFragment;
import io.valleria.app.features.crypto.verification.user.UserVerificationBottomSheet;
import io.valleria.app.features.crypto.verification.user.UserVerificationFragment;
import io.valleria.app.features.devtools.RoomDevToolEditFragment;
import io.valleria.app.features.devtools.RoomDevToolFragment;
import io.valleria.app.features.devtools.RoomDevToolSendFormFragment;
import io.valleria.app.features.devtools.RoomDevToolStateEventListFragment;
import io.valleria.app.features.discovery.change.SetIdentityServerFragment;
import io.valleria.app.features.home.room.detail.TimelineBottomSheet;
import io.valleria.app.features.home.room.detail.TimelineFragment;
import io.valleria.app.features.home.room.detail.composer.link.SetLinkFragment;
import io.valleria.app.features.home.room.detail.search.SearchFragment;
import io.valleria.app.features.home.room.detail.widget.RoomWidgetsBottomSheet;
import io.valleria.app.features.home.room.list.RoomListFragment;
import io.valleria.app.features.home.room.list.actions.RoomListQuickActionsBottomSheet;
import io.valleria.app.features.home.room.list.home.release.ReleaseNotesFragment;
import io.valleria.app.features.home.room.threads.list.views.ThreadListFragment;
import io.valleria.app.features.home.space.SpaceHomeFragment;
import io.valleria.app.features.login.qr.QrCodeLoginInstructionsFragment;
import io.valleria.app.features.login.qr.QrCodeLoginShowQrCodeFragment;
import io.valleria.app.features.login.qr.QrCodeLoginStatusFragment;
import io.valleria.app.features.onboarding.ftueauth.region.RegionProtocolBottomSheet;
import io.valleria.app.features.qrcode.QrCodeScannerFragment;
import io.valleria.app.features.roomdirectory.picker.RoomDirectoryPickerFragment;
import io.valleria.app.features.roomdirectory.roompreview.RoomPreviewNoPreviewFragment;
import io.valleria.app.features.roommemberprofile.RoomMemberProfileBottomSheet;
import io.valleria.app.features.roommemberprofile.RoomMemberProfileFragment;
import io.valleria.app.features.roomprofile.RoomProfileBottomSheet;
import io.valleria.app.features.roomprofile.RoomProfileFragment;
import io.valleria.app.features.roomprofile.alias.RoomAliasFragment;
import io.valleria.app.features.roomprofile.alias.detail.RoomAliasBottomSheet;
import io.valleria.app.features.roomprofile.banned.RoomBannedMemberListFragment;
import io.valleria.app.features.roomprofile.members.RoomMemberListFragment;
import io.valleria.app.features.roomprofile.notifications.RoomNotificationSettingsFragment;
import io.valleria.app.features.roomprofile.permissions.RoomPermissionsFragment;
import io.valleria.app.features.roomprofile.polls.RoomPollsFragment;
import io.valleria.app.features.roomprofile.polls.active.RoomActivePollsFragment;
import io.valleria.app.features.roomprofile.polls.detail.ui.RoomPollDetailFragment;
import io.valleria.app.features.roomprofile.polls.ended.RoomEndedPollsFragment;
import io.valleria.app.features.roomprofile.settings.RoomSettingsFragment;
import io.valleria.app.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilityBottomSheet;
import io.valleria.app.features.roomprofile.settings.joinrule.RoomJoinRuleBottomSheet;
import io.valleria.app.features.roomprofile.settings.joinrule.RoomJoinRuleFragment;
import io.valleria.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedFragment;
import io.valleria.app.features.roomprofile.share.ShareRoomQrCodeBottomSheet;
import io.valleria.app.features.roomprofile.uploads.RoomUploadsFragment;
import io.valleria.app.features.roomprofile.uploads.files.RoomUploadsFilesFragment;
import io.valleria.app.features.roomprofile.uploads.media.RoomUploadsMediaFragment;
import io.valleria.app.features.settings.VectorSettingsAdvancedSettingsFragment;
import io.valleria.app.features.settings.VectorSettingsDebugFragment;
import io.valleria.app.features.settings.VectorSettingsGeneralFragment;
import io.valleria.app.features.settings.VectorSettingsHelpAboutFragment;
import io.valleria.app.features.settings.VectorSettingsPinFragment;
import io.valleria.app.features.settings.VectorSettingsPreferencesFragment;
import io.valleria.app.features.settings.VectorSettingsRootFragment;
import io.valleria.app.features.settings.VectorSettingsSecurityPrivacyFragment;
import io.valleria.app.features.settings.VectorSettingsVoiceVideoFragment;
import io.valleria.app.features.settings.devices.v2.details.SessionDetailsFragment;
import io.valleria.app.features.settings.devices.v2.more.SessionLearnMoreBottomSheet;
import io.valleria.app.features.settings.devices.v2.overview.SessionOverviewFragment;
import io.valleria.app.features.settings.devices.v2.rename.RenameSessionFragment;
import io.valleria.app.features.settings.ignored.VectorSettingsIgnoredUsersFragment;
import io.valleria.app.features.settings.labs.VectorSettingsLabsFragment;
import io.valleria.app.features.settings.notifications.VectorSettingsNotificationFragment;
import io.valleria.app.features.settings.notifications.advanced.VectorSettingsAdvancedNotificationPreferenceFragment;
import io.valleria.app.features.settings.notifications.troubleshoot.VectorSettingsNotificationsTroubleshootFragment;
import io.valleria.app.features.settings.push.PushRulesFragment;
import io.valleria.app.features.settings.threepids.ThreePidsSettingsFragment;
import io.valleria.app.features.settings_v2.RootSettingsFragment;
import io.valleria.app.features.settings_v2.security.SecurityPrivacySettingsFragment;
import io.valleria.app.features.settings_v2.theme.ThemeSettingsFragment;
import io.valleria.app.features.shareapp.ShareAppBottomSheet;
import io.valleria.app.features.signout.soft.SoftLogoutFragment;
import io.valleria.app.features.spaces.SimpleSpaceListFragment;
import io.valleria.app.features.spaces.SpaceListFragment;
import io.valleria.app.features.spaces.SpaceSettingsMenuBottomSheet;
import io.valleria.app.features.spaces.banner.SpaceBannerEditFragment;
import io.valleria.app.features.spaces.explore.SpaceDirectoryFragment;
import io.valleria.app.features.spaces.invite.SpaceInviteBottomSheet;
import io.valleria.app.features.spaces.leave.SpaceLeaveAdvancedFragment;
import io.valleria.app.features.spaces.manage.SpaceAddRoomFragment;
import io.valleria.app.features.spaces.manage.SpaceManageRoomsFragment;
import io.valleria.app.features.spaces.manage.SpaceSettingsFragment;
import io.valleria.app.features.spaces.manage.agents.SpaceAddAiAgentBottomSheet;
import io.valleria.app.features.spaces.manage.agents.SpaceAgentDetailBottomSheet;
import io.valleria.app.features.spaces.manage.agents.SpaceAiAgentsFragment;
import io.valleria.app.features.spaces.manage.apps.SpaceAutoLaunchAppFragment;
import io.valleria.app.features.spaces.people.SpacePeopleFragment;
import io.valleria.app.features.spaces.preview.SpacePreviewFragment;
import io.valleria.app.features.spaces.search.SearchSpaceInputFragment;
import io.valleria.app.features.spaces.share.ShareSpaceBottomSheet;
import io.valleria.app.features.spaces.share.ShareSpaceQrCodeBottomSheet;
import io.valleria.app.features.systemnotification.SystemNotificationFragment;
import io.valleria.app.features.terms.ReviewTermsFragment;
import io.valleria.app.features.usercode.ShowUserCodeFragment;
import io.valleria.app.features.userdirectory.UserListFragment;
import io.valleria.app.features.widgets.permissions.RoomWidgetPermissionBottomSheet;
import io.valleria.app.features.workers.signout.SignOutBottomSheetDialogFragment;

/**
 * Serves only as an outer holder for the nested injector and declares no members of its own. Being
 * abstract, it cannot be instantiated directly. FragmentInjector is static, so it is reached as
 * ActivityInjectors.FragmentInjector without any outer instance.
 */
public abstract class ActivityInjectors {
    /**
     * Because this class is static and nested, it cannot reach instance members of
     * ActivityInjectors. No static imports are present either. So every helper it calls, such as
     * injectTimelineFragment2 or injectSoftLogout, must be declared on FragmentInjectorHub or one
     * of its supertypes. Being final, its per-type behaviour is fixed here, and changing what a
     * screen receives means editing either the matching hook or the helper it names.
     */
    public static final class FragmentInjector extends FragmentInjectorHub {
        @Override
        public void injectPushRulesFragment(PushRulesFragment fragment) {
            injectPushRulesFragment2(fragment);
        }
        /**
         * With an empty body, a QR login instructions screen passed here is left untouched. Since
         * there is no super call, whatever FragmentInjectorHub's own version of this hook does is
         * replaced rather than extended. The same holds for the QR code display, QR login status
         * and QR scanner hooks just below.
         */
        @Override
        public void injectQrCodeLoginInstructionsFragment(QrCodeLoginInstructionsFragment fragment) {
        }
        @Override
        public void injectQrCodeLoginShowQrCodeFragment(QrCodeLoginShowQrCodeFragment fragment) {
        }
        @Override
        public void injectQrCodeLoginStatusFragment(QrCodeLoginStatusFragment fragment) {
        }
        @Override
        public void injectQrCodeScannerFragment(QrCodeScannerFragment fragment) {
        }
        /**
         * The argument is forwarded as is, with no null check, so a null release notes screen
         * reaches injectReleaseNotesFragment2 and any failure surfaces inside that helper rather
         * than here.
         */
        @Override
        public void injectReleaseNotesFragment(ReleaseNotesFragment fragment) {
            injectReleaseNotesFragment2(fragment);
        }
        /**
         * Renaming a device session goes to injectRenameSessionFragment2. The session details and
         * overview hooks further down forward to injectSessionDetails and injectSessionOverview,
         * which lack the 2 suffix. So a helper's name cannot be derived mechanically from its
         * hook's name, and each call must be read as written.
         */
        @Override
        public void injectRenameSessionFragment(RenameSessionFragment fragment) {
            injectRenameSessionFragment2(fragment);
        }
        /**
         * The hook returns void, so whatever injectReviewTermsFragment2 does is visible only
         * through its effects on the screen object or elsewhere, never through a result here.
         */
        @Override
        public void injectReviewTermsFragment(ReviewTermsFragment fragment) {
            injectReviewTermsFragment2(fragment);
        }
        /**
         * Active polls, ended polls and poll details each forward to their own helper. The hook
         * for the parent RoomPollsFragment further down is empty, so the polls container and the
         * screens it hosts are not handled the same way.
         */
        @Override
        public void injectRoomActivePollsFragment(RoomActivePollsFragment fragment) {
            injectRoomActivePollsFragment2(fragment);
        }
        /**
         * The alias detail bottom sheet and the alias list fragment below each have a distinct
         * helper, injectRoomAliasBottomSheet2 and injectRoomAliasFragment2, so one can change
         * without affecting the other.
         */
        @Override
        public void injectRoomAliasBottomSheet(RoomAliasBottomSheet fragment) {
            injectRoomAliasBottomSheet2(fragment);
        }
        @Override
        public void injectRoomAliasFragment(RoomAliasFragment fragment) {
            injectRoomAliasFragment2(fragment);
        }
        @Override
        public void injectRoomBannedMemberListFragment(RoomBannedMemberListFragment fragment) {
            injectRoomBannedMemberListFragment2(fragment);
        }
        /**
         * Among the room developer tool screens, only the edit screen gets an empty hook. The main
         * tool, send form and state event list screens below each forward to a helper.
         */
        @Override
        public void injectRoomDevToolEditFragment(RoomDevToolEditFragment fragment) {
        }
        @Override
        public void injectRoomDevToolFragment(RoomDevToolFragment fragment) {
            injectRoomDevToolFragment2(fragment);
        }
        @Override
        public void injectRoomDevToolSendFormFragment(RoomDevToolSendFormFragment fragment) {
            injectRoomDevToolSendFormFragment2(fragment);
        }
        @Override
        public void injectRoomDevToolStateEventListFragment(RoomDevToolStateEventListFragment fragment) {
            injectRoomDevToolStateEventListFragment2(fragment);
        }
        /**
         * The room directory picker forwards to injectRoomDirectoryPickerFragment2, one helper per
         * hook, like every non-empty hook in this class.
         */
        @Override
        public void injectRoomDirectoryPickerFragment(RoomDirectoryPickerFragment fragment) {
            injectRoomDirectoryPickerFragment2(fragment);
        }
        @Override
        public void injectRoomEndedPollsFragment(RoomEndedPollsFragment fragment) {
            injectRoomEndedPollsFragment2(fragment);
        }
        /**
         * History visibility, the join rule sheet, the join rule fragment and the restricted-room
         * chooser all live under room settings, and each calls its own helper. Settings changes
         * for a room are therefore spread across these hooks and injectRoomSettingsFragment2
         * below.
         */
        @Override
        public void injectRoomHistoryVisibilityBottomSheet(RoomHistoryVisibilityBottomSheet fragment) {
            injectRoomHistoryVisibilityBottomSheet2(fragment);
        }
        @Override
        public void injectRoomJoinRuleBottomSheet(RoomJoinRuleBottomSheet fragment) {
            injectRoomJoinRuleBottomSheet2(fragment);
        }
        @Override
        public void injectRoomJoinRuleChooseRestrictedFragment(RoomJoinRuleChooseRestrictedFragment fragment) {
            injectRoomJoinRuleChooseRestrictedFragment2(fragment);
        }
        @Override
        public void injectRoomJoinRuleFragment(RoomJoinRuleFragment fragment) {
            injectRoomJoinRuleFragment2(fragment);
        }
        /**
         * The room list and its quick actions sheet forward separately, so the sheet receives its
         * helper call independently of whether the list it was opened from went through here.
         */
        @Override
        public void injectRoomListFragment(RoomListFragment fragment) {
            injectRoomListFragment2(fragment);
        }
        @Override
        public void injectRoomListQuickActionsBottomSheet(RoomListQuickActionsBottomSheet fragment) {
            injectRoomListQuickActionsBottomSheet2(fragment);
        }
        @Override
        public void injectRoomMemberListFragment(RoomMemberListFragment fragment) {
            injectRoomMemberListFragment2(fragment);
        }
        /**
         * The member profile as a bottom sheet gets an empty hook, while RoomMemberProfileFragment
         * just below is forwarded to injectRoomMemberProfileFragment2. Only the full-screen type
         * reaches a helper through this class.
         */
        @Override
        public void injectRoomMemberProfileBottomSheet(RoomMemberProfileBottomSheet fragment) {
        }
        @Override
        public void injectRoomMemberProfileFragment(RoomMemberProfileFragment fragment) {
            injectRoomMemberProfileFragment2(fragment);
        }
        /**
         * Room notification settings and room permissions below each hand their screen to a single
         * dedicated helper and do nothing else.
         */
        @Override
        public void injectRoomNotificationSettingsFragment(RoomNotificationSettingsFragment fragment) {
            injectRoomNotificationSettingsFragment2(fragment);
        }
        @Override
        public void injectRoomPermissionsFragment(RoomPermissionsFragment fragment) {
            injectRoomPermissionsFragment2(fragment);
        }
        @Override
        public void injectRoomPollDetailFragment(RoomPollDetailFragment fragment) {
            injectRoomPollDetailFragment2(fragment);
        }
        /**
         * Empty body, so the polls container screen is left untouched here, unlike its active,
         * ended and detail screens above.
         */
        @Override
        public void injectRoomPollsFragment(RoomPollsFragment fragment) {
        }
        /**
         * The no-preview room preview screen forwards to injectRoomPreviewNoPreviewFragment2.
         */
        @Override
        public void injectRoomPreviewNoPreviewFragment(RoomPreviewNoPreviewFragment fragment) {
            injectRoomPreviewNoPreviewFragment2(fragment);
        }
        /**
         * Both forms of the room profile, the bottom sheet here and the fragment below, are
         * forwarded, each to its own 2-suffixed helper.
         */
        @Override
        public void injectRoomProfileBottomSheet(RoomProfileBottomSheet fragment) {
            injectRoomProfileBottomSheet2(fragment);
        }
        @Override
        public void injectRoomProfileFragment(RoomProfileFragment fragment) {
            injectRoomProfileFragment2(fragment);
        }
        @Override
        public void injectRoomSettingsFragment(RoomSettingsFragment fragment) {
            injectRoomSettingsFragment2(fragment);
        }
        /**
         * The uploads container and its files and media screens use the helpers injectRoomUploads,
         * injectRoomUploadsFiles and injectRoomUploadsMedia, which have no 2 suffix. Searching for
         * an injectRoomUploadsFragment2 call will not find the call site here.
         */
        @Override
        public void injectRoomUploadsFilesFragment(RoomUploadsFilesFragment fragment) {
            injectRoomUploadsFiles(fragment);
        }
        @Override
        public void injectRoomUploadsFragment(RoomUploadsFragment fragment) {
            injectRoomUploads(fragment);
        }
        @Override
        public void injectRoomUploadsMediaFragment(RoomUploadsMediaFragment fragment) {
            injectRoomUploadsMedia(fragment);
        }
        /**
         * The widget permission sheet calls injectRoomWidgetPermission, whose name drops the
         * BottomSheet part. The widgets list sheet below keeps the full name with the 2 suffix.
         */
        @Override
        public void injectRoomWidgetPermissionBottomSheet(RoomWidgetPermissionBottomSheet fragment) {
            injectRoomWidgetPermission(fragment);
        }
        @Override
        public void injectRoomWidgetsBottomSheet(RoomWidgetsBottomSheet fragment) {
            injectRoomWidgetsBottomSheet2(fragment);
        }
        /**
         * RootSettingsFragment from settings_v2 and VectorSettingsRootFragment from settings both
         * forward, but to different helpers (injectRootSettingsFragment2 and
         * injectVectorSettingsRoot). The two settings trees are therefore wired independently.
         */
        @Override
        public void injectRootSettingsFragment(RootSettingsFragment fragment) {
            injectRootSettingsFragment2(fragment);
        }
        /**
         * The room detail search screen forwards to injectSearchFragment2. The space search input
         * hook right after it is empty, so the two search screens are treated differently.
         */
        @Override
        public void injectSearchFragment(SearchFragment fragment) {
            injectSearchFragment2(fragment);
        }
        @Override
        public void injectSearchSpaceInputFragment(SearchSpaceInputFragment fragment) {
        }
        /**
         * The settings_v2 security screen calls injectSecurityPrivacySettingsFragment2. That
         * helper is distinct from injectSecurityPrivacy, which serves the older
         * VectorSettingsSecurityPrivacyFragment near the end.
         */
        @Override
        public void injectSecurityPrivacySettingsFragment(SecurityPrivacySettingsFragment fragment) {
            injectSecurityPrivacySettingsFragment2(fragment);
        }
        /**
         * The currency selection sheet here and the network selection sheet below, both from the
         * bindthird feature, have empty hooks and receive nothing from this class.
         */
        @Override
        public void injectSelectCurrencyBottomSheet(SelectCurrencyBottomSheet fragment) {
        }
        @Override
        public void injectSelectNetworkBottomSheet(SelectNetworkBottomSheet fragment) {
        }
        /**
         * Self verification forwards to injectSelfVerificationFragment2. User verification, as
         * both a sheet and a fragment, is handled near the end with separate helpers.
         */
        @Override
        public void injectSelfVerificationFragment(SelfVerificationFragment fragment) {
            injectSelfVerificationFragment2(fragment);
        }
        @Override
        public void injectSessionDetailsFragment(SessionDetailsFragment fragment) {
            injectSessionDetails(fragment);
        }
        /**
         * Empty body, so the session learn-more sheet is left as passed, while its sibling session
         * screens, details, overview and rename, each call a helper.
         */
        @Override
        public void injectSessionLearnMoreBottomSheet(SessionLearnMoreBottomSheet fragment) {
        }
        @Override
        public void injectSessionOverviewFragment(SessionOverviewFragment fragment) {
            injectSessionOverview(fragment);
        }
        /**
         * The identity server change screen goes to injectSetIdentityServer, another helper
         * without the 2 suffix.
         */
        @Override
        public void injectSetIdentityServerFragment(SetIdentityServerFragment fragment) {
            injectSetIdentityServer(fragment);
        }
        /**
         * The composer's set-link screen here and the share-app sheet below both have empty hooks.
         */
        @Override
        public void injectSetLinkFragment(SetLinkFragment fragment) {
        }
        @Override
        public void injectShareAppBottomSheet(ShareAppBottomSheet fragment) {
        }
        /**
         * The room QR share sheet, the space share sheet and the space QR share sheet each forward
         * to a separate 2-suffixed helper, so room and space sharing are not routed through one
         * shared call.
         */
        @Override
        public void injectShareRoomQrCodeBottomSheet(ShareRoomQrCodeBottomSheet fragment) {
            injectShareRoomQrCodeBottomSheet2(fragment);
        }
        @Override
        public void injectShareSpaceBottomSheet(ShareSpaceBottomSheet fragment) {
            injectShareSpaceBottomSheet2(fragment);
        }
        @Override
        public void injectShareSpaceQrCodeBottomSheet(ShareSpaceQrCodeBottomSheet fragment) {
            injectShareSpaceQrCodeBottomSheet2(fragment);
        }
        /**
         * The secured storage key, passphrase and reset-all hooks are all empty, so none of these
         * three crypto screens is passed to any helper from here.
         */
        @Override
        public void injectSharedSecuredStorageKeyFragment(SharedSecuredStorageKeyFragment fragment) {
        }
        @Override
        public void injectSharedSecuredStoragePassphraseFragment(SharedSecuredStoragePassphraseFragment fragment) {
        }
        @Override
        public void injectSharedSecuredStorageResetAllFragment(SharedSecuredStorageResetAllFragment fragment) {
        }
        /**
         * The user code screen forwards to injectShowUserCode.
         */
        @Override
        public void injectShowUserCodeFragment(ShowUserCodeFragment fragment) {
            injectShowUserCode(fragment);
        }
        /**
         * Empty body, so the sign-out bottom sheet is left as passed.
         */
        @Override
        public void injectSignOutBottomSheetDialogFragment(SignOutBottomSheetDialogFragment fragment) {
        }
        /**
         * SimpleSpaceListFragment calls injectSimpleSpaceList, while SpaceListFragment further
         * down calls injectSpaceListFragment2. The two space list types take separate paths.
         */
        @Override
        public void injectSimpleSpaceListFragment(SimpleSpaceListFragment fragment) {
            injectSimpleSpaceList(fragment);
        }
        /**
         * The soft logout screen forwards to injectSoftLogout.
         */
        @Override
        public void injectSoftLogoutFragment(SoftLogoutFragment fragment) {
            injectSoftLogout(fragment);
        }
        /**
         * For AI agents, the add sheet and the detail sheet call helpers ending in Sheet. The
         * agents list fragment below uses injectSpaceAiAgentsFragment2, so the three agent screens
         * follow two naming patterns.
         */
        @Override
        public void injectSpaceAddAiAgentBottomSheet(SpaceAddAiAgentBottomSheet fragment) {
            injectSpaceAddAiAgentSheet(fragment);
        }
        @Override
        public void injectSpaceAgentDetailBottomSheet(SpaceAgentDetailBottomSheet fragment) {
            injectSpaceAgentDetailSheet(fragment);
        }
        @Override
        public void injectSpaceAiAgentsFragment(SpaceAiAgentsFragment fragment) {
            injectSpaceAiAgentsFragment2(fragment);
        }
        /**
         * The auto-launch app screen and the banner edit screen below forward to
         * injectSpaceAutoLaunchApp and injectSpaceBannerEdit, both without the 2 suffix.
         */
        @Override
        public void injectSpaceAutoLaunchAppFragment(SpaceAutoLaunchAppFragment fragment) {
            injectSpaceAutoLaunchApp(fragment);
        }
        @Override
        public void injectSpaceBannerEditFragment(SpaceBannerEditFragment fragment) {
            injectSpaceBannerEdit(fragment);
        }
        /**
         * The space directory, space home, invite sheet and advanced leave screens each hand off
         * to one helper. Only the invite sheet's helper drops the 2 suffix, as
         * injectSpaceInviteSheet.
         */
        @Override
        public void injectSpaceDirectoryFragment(SpaceDirectoryFragment fragment) {
            injectSpaceDirectoryFragment2(fragment);
        }
        @Override
        public void injectSpaceHomeFragment(SpaceHomeFragment fragment) {
            injectSpaceHomeFragment2(fragment);
        }
        @Override
        public void injectSpaceInviteBottomSheet(SpaceInviteBottomSheet fragment) {
            injectSpaceInviteSheet(fragment);
        }
        @Override
        public void injectSpaceLeaveAdvancedFragment(SpaceLeaveAdvancedFragment fragment) {
            injectSpaceLeaveAdvancedFragment2(fragment);
        }
        @Override
        public void injectSpaceListFragment(SpaceListFragment fragment) {
            injectSpaceListFragment2(fragment);
        }
        /**
         * Managing rooms, previewing a space, space settings and the settings menu sheet each
         * forward to their own 2-suffixed helper. The add-room screen imported above has no hook
         * in this class.
         */
        @Override
        public void injectSpaceManageRoomsFragment(SpaceManageRoomsFragment fragment) {
            injectSpaceManageRoomsFragment2(fragment);
        }
        @Override
        public void injectSpacePreviewFragment(SpacePreviewFragment fragment) {
            injectSpacePreviewFragment2(fragment);
        }
        @Override
        public void injectSpaceSettingsFragment(SpaceSettingsFragment fragment) {
            injectSpaceSettingsFragment2(fragment);
        }
        @Override
        public void injectSpaceSettingsMenuBottomSheet(SpaceSettingsMenuBottomSheet fragment) {
            injectSpaceSettingsMenuBottomSheet2(fragment);
        }
        /**
         * The system notification, theme settings, thread list and third-party identifier settings
         * screens each forward to a matching 2-suffixed helper.
         */
        @Override
        public void injectSystemNotificationFragment(SystemNotificationFragment fragment) {
            injectSystemNotificationFragment2(fragment);
        }
        @Override
        public void injectThemeSettingsFragment(ThemeSettingsFragment fragment) {
            injectThemeSettingsFragment2(fragment);
        }
        @Override
        public void injectThreadListFragment(ThreadListFragment fragment) {
            injectThreadListFragment2(fragment);
        }
        @Override
        public void injectThreePidsSettingsFragment(ThreePidsSettingsFragment fragment) {
            injectThreePidsSettingsFragment2(fragment);
        }
        /**
         * The timeline bottom sheet gets an empty hook, while TimelineFragment just below forwards
         * to injectTimelineFragment2, so only the full timeline reaches a helper here.
         */
        @Override
        public void injectTimelineBottomSheet(TimelineBottomSheet fragment) {
        }
        @Override
        public void injectTimelineFragment(TimelineFragment fragment) {
            injectTimelineFragment2(fragment);
        }
        /**
         * The user directory list forwards to injectUserListFragment2. The two user verification
         * hooks that follow forward to separate helpers for the sheet and fragment forms.
         */
        @Override
        public void injectUserListFragment(UserListFragment fragment) {
            injectUserListFragment2(fragment);
        }
        @Override
        public void injectUserVerificationBottomSheet(UserVerificationBottomSheet fragment) {
            injectUserVerificationBottomSheet2(fragment);
        }
        @Override
        public void injectUserVerificationFragment(UserVerificationFragment fragment) {
            injectUserVerificationFragment2(fragment);
        }
        /**
         * Empty body, so the advanced notification preference screen is left untouched. The debug
         * settings hook further down is empty in the same way.
         */
        @Override
        public void injectVectorSettingsAdvancedNotificationPreferenceFragment(VectorSettingsAdvancedNotificationPreferenceFragment fragment) {
        }
        /**
         * Advanced settings, general, help, ignored users, labs, notifications, troubleshooting
         * and PIN settings each forward to the helper named after their class with a 2 suffix.
         */
        @Override
        public void injectVectorSettingsAdvancedSettingsFragment(VectorSettingsAdvancedSettingsFragment fragment) {
            injectVectorSettingsAdvancedSettingsFragment2(fragment);
        }
        @Override
        public void injectVectorSettingsDebugFragment(VectorSettingsDebugFragment fragment) {
        }
        @Override
        public void injectVectorSettingsGeneralFragment(VectorSettingsGeneralFragment fragment) {
            injectVectorSettingsGeneralFragment2(fragment);
        }
        @Override
        public void injectVectorSettingsHelpAboutFragment(VectorSettingsHelpAboutFragment fragment) {
            injectVectorSettingsHelpAboutFragment2(fragment);
        }
        @Override
        public void injectVectorSettingsIgnoredUsersFragment(VectorSettingsIgnoredUsersFragment fragment) {
            injectVectorSettingsIgnoredUsersFragment2(fragment);
        }
        @Override
        public void injectVectorSettingsLabsFragment(VectorSettingsLabsFragment fragment) {
            injectVectorSettingsLabsFragment2(fragment);
        }
        @Override
        public void injectVectorSettingsNotificationFragment(VectorSettingsNotificationFragment fragment) {
            injectVectorSettingsNotificationFragment2(fragment);
        }
        @Override
        public void injectVectorSettingsNotificationsTroubleshootFragment(VectorSettingsNotificationsTroubleshootFragment fragment) {
            injectVectorSettingsNotificationsTroubleshootFragment2(fragment);
        }
        @Override
        public void injectVectorSettingsPinFragment(VectorSettingsPinFragment fragment) {
            injectVectorSettingsPinFragment2(fragment);
        }
        /**
         * The remaining older settings screens, preferences, root, security and voice/video, use
         * shortened helper names: injectVectorPreferences, injectVectorSettingsRoot,
         * injectSecurityPrivacy and injectVoiceVideo. These names must be matched exactly when
         * they change on the hub side.
         */
        @Override
        public void injectVectorSettingsPreferencesFragment(VectorSettingsPreferencesFragment fragment) {
            injectVectorPreferences(fragment);
        }
        @Override
        public void injectVectorSettingsRootFragment(VectorSettingsRootFragment fragment) {
            injectVectorSettingsRoot(fragment);
        }
        @Override
        public void injectVectorSettingsSecurityPrivacyFragment(VectorSettingsSecurityPrivacyFragment fragment) {
            injectSecurityPrivacy(fragment);
        }
        /**
         * The voice and video settings screen is passed to injectVoiceVideo, the last hook in the
         * class, and like every other hook here it returns nothing and adds no step after the
         * helper call.
         */
        @Override
        public void injectVectorSettingsVoiceVideoFragment(VectorSettingsVoiceVideoFragment fragment) {
            injectVoiceVideo(fragment);
        }
    }
}
