package app.di;

import io.valleria.app.features.analytics.ui.consent.AnalyticsOptInFragment_GeneratedInjector;
import io.valleria.app.features.attachments.AttachmentTypeSelectorBottomSheet_GeneratedInjector;
import io.valleria.app.features.attachments.preview.AttachmentsPreviewFragment_GeneratedInjector;
import io.valleria.app.features.bindthird.BindCaFragment_GeneratedInjector;
import io.valleria.app.features.bindthird.BindTwitterFragment_GeneratedInjector;
import io.valleria.app.features.bindthird.CaDescribeBottomSheet_GeneratedInjector;
import io.valleria.app.features.bindthird.currency.CurrenciesListFragment_GeneratedInjector;
import io.valleria.app.features.bindthird.currency.SelectCurrencyBottomSheet_GeneratedInjector;
import io.valleria.app.features.bindthird.network.NetworkListFragment_GeneratedInjector;
import io.valleria.app.features.bindthird.network.SelectNetworkBottomSheet_GeneratedInjector;
import io.valleria.app.features.call.CallControlsBottomSheet_GeneratedInjector;
import io.valleria.app.features.call.dialpad.CallDialPadBottomSheet_GeneratedInjector;
import io.valleria.app.features.contactsbook.ContactsBookFragment_GeneratedInjector;
import io.valleria.app.features.crypto.keysbackup.restore.KeysBackupRestoreFromKeyFragment_GeneratedInjector;
import io.valleria.app.features.crypto.keysbackup.restore.KeysBackupRestoreFromPassphraseFragment_GeneratedInjector;
import io.valleria.app.features.crypto.keysbackup.restore.KeysBackupRestoreSuccessFragment_GeneratedInjector;
import io.valleria.app.features.crypto.keysbackup.settings.KeysBackupSettingsFragment_GeneratedInjector;
import io.valleria.app.features.crypto.keysbackup.setup.KeysBackupSetupStep1Fragment_GeneratedInjector;
import io.valleria.app.features.crypto.keysbackup.setup.KeysBackupSetupStep2Fragment_GeneratedInjector;
import io.valleria.app.features.crypto.keysbackup.setup.KeysBackupSetupStep3Fragment_GeneratedInjector;
import io.valleria.app.features.crypto.quads.SharedSecuredStorageKeyFragment_GeneratedInjector;
import io.valleria.app.features.crypto.quads.SharedSecuredStoragePassphraseFragment_GeneratedInjector;
import io.valleria.app.features.crypto.quads.SharedSecuredStorageResetAllFragment_GeneratedInjector;
import io.valleria.app.features.crypto.recover.BootstrapBottomSheet_GeneratedInjector;
import io.valleria.app.features.crypto.recover.BootstrapConclusionFragment_GeneratedInjector;
import io.valleria.app.features.crypto.recover.BootstrapConfirmPassphraseFragment_GeneratedInjector;
import io.valleria.app.features.crypto.recover.BootstrapEnterPassphraseFragment_GeneratedInjector;
import io.valleria.app.features.crypto.recover.BootstrapErrorFragment_GeneratedInjector;
import io.valleria.app.features.crypto.recover.BootstrapMigrateBackupFragment_GeneratedInjector;
import io.valleria.app.features.crypto.recover.BootstrapReAuthFragment_GeneratedInjector;
import io.valleria.app.features.crypto.recover.BootstrapSaveRecoveryKeyFragment_GeneratedInjector;
import io.valleria.app.features.crypto.recover.BootstrapSetupRecoveryKeyFragment_GeneratedInjector;
import io.valleria.app.features.crypto.recover.BootstrapWaitingFragment_GeneratedInjector;
import io.valleria.app.features.crypto.verification.self.SelfVerificationFragment_GeneratedInjector;
import io.valleria.app.features.crypto.verification.user.UserVerificationBottomSheet_GeneratedInjector;
import io.valleria.app.features.crypto.verification.user.UserVerificationFragment_GeneratedInjector;
import io.valleria.app.features.devtools.RoomDevToolEditFragment_GeneratedInjector;
import io.valleria.app.features.devtools.RoomDevToolFragment_GeneratedInjector;
import io.valleria.app.features.devtools.RoomDevToolSendFormFragment_GeneratedInjector;
import io.valleria.app.features.devtools.RoomDevToolStateEventListFragment_GeneratedInjector;
import io.valleria.app.features.discovery.DiscoverySettingsFragment_GeneratedInjector;
import io.valleria.app.features.discovery.change.SetIdentityServerFragment_GeneratedInjector;
import io.valleria.app.features.home.HomeDetailFragment_GeneratedInjector;
import io.valleria.app.features.home.HomeDrawerFragment_GeneratedInjector;
import io.valleria.app.features.home.LoadingFragment_GeneratedInjector;
import io.valleria.app.features.home.NewHomeDetailFragment_GeneratedInjector;
import io.valleria.app.features.home.expo.DiscoverHomeFragment_GeneratedInjector;
import io.valleria.app.features.home.me.MeFragment_GeneratedInjector;
import io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsFragment_GeneratedInjector;
import io.valleria.app.features.home.room.detail.JoinReplacementRoomBottomSheet_GeneratedInjector;
import io.valleria.app.features.home.room.detail.TimelineBottomSheet_GeneratedInjector;
import io.valleria.app.features.home.room.detail.TimelineFragment_GeneratedInjector;
import io.valleria.app.features.home.room.detail.composer.MessageComposerFragment_GeneratedInjector;
import io.valleria.app.features.home.room.detail.composer.link.SetLinkFragment_GeneratedInjector;
import io.valleria.app.features.home.room.detail.composer.voice.VoiceRecorderFragment_GeneratedInjector;
import io.valleria.app.features.home.room.detail.search.SearchFragment_GeneratedInjector;
import io.valleria.app.features.home.room.detail.timeline.action.MessageActionsBottomSheet_GeneratedInjector;
import io.valleria.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryBottomSheet_GeneratedInjector;
import io.valleria.app.features.home.room.detail.timeline.reactions.ViewReactionsBottomSheet_GeneratedInjector;
import io.valleria.app.features.home.room.detail.timeline.readreceipts.DisplayReadReceiptsBottomSheet_GeneratedInjector;
import io.valleria.app.features.home.room.detail.upgrade.MigrateRoomBottomSheet_GeneratedInjector;
import io.valleria.app.features.home.room.detail.widget.RoomWidgetsBottomSheet_GeneratedInjector;
import io.valleria.app.features.home.room.list.RoomListFragment_GeneratedInjector;
import io.valleria.app.features.home.room.list.actions.RoomListQuickActionsBottomSheet_GeneratedInjector;
import io.valleria.app.features.home.room.list.home.HomeRoomListFragment_GeneratedInjector;
import io.valleria.app.features.home.room.list.home.NewChatBottomSheet_GeneratedInjector;
import io.valleria.app.features.home.room.list.home.apps.AppBottomSheet_GeneratedInjector;
import io.valleria.app.features.home.room.list.home.invites.InvitesFragment_GeneratedInjector;
import io.valleria.app.features.home.room.list.home.layout.HomeLayoutSettingBottomDialogFragment_GeneratedInjector;
import io.valleria.app.features.home.room.list.home.release.ReleaseNotesFragment_GeneratedInjector;
import io.valleria.app.features.home.room.threads.list.views.ThreadListFragment_GeneratedInjector;
import io.valleria.app.features.home.space.SpaceHomeFragment_GeneratedInjector;
import io.valleria.app.features.location.LocationSharingFragment_GeneratedInjector;
import io.valleria.app.features.location.live.duration.ChooseLiveDurationBottomSheet_GeneratedInjector;
import io.valleria.app.features.location.live.map.LiveLocationMapViewFragment_GeneratedInjector;
import io.valleria.app.features.location.preview.LocationPreviewFragment_GeneratedInjector;
import io.valleria.app.features.login.LoginCaptchaFragment_GeneratedInjector;
import io.valleria.app.features.login.LoginFragment_GeneratedInjector;
import io.valleria.app.features.login.LoginGenericTextInputFormFragment_GeneratedInjector;
import io.valleria.app.features.login.LoginResetPasswordFragment_GeneratedInjector;
import io.valleria.app.features.login.LoginResetPasswordMailConfirmationFragment_GeneratedInjector;
import io.valleria.app.features.login.LoginResetPasswordSuccessFragment_GeneratedInjector;
import io.valleria.app.features.login.LoginServerSelectionFragment_GeneratedInjector;
import io.valleria.app.features.login.LoginServerUrlFormFragment_GeneratedInjector;
import io.valleria.app.features.login.LoginSignUpSignInSelectionFragment_GeneratedInjector;
import io.valleria.app.features.login.LoginSplashFragment_GeneratedInjector;
import io.valleria.app.features.login.LoginWaitForEmailFragment_GeneratedInjector;
import io.valleria.app.features.login.LoginWebFragment_GeneratedInjector;
import io.valleria.app.features.login.qr.QrCodeLoginInstructionsFragment_GeneratedInjector;
import io.valleria.app.features.login.qr.QrCodeLoginShowQrCodeFragment_GeneratedInjector;
import io.valleria.app.features.login.qr.QrCodeLoginStatusFragment_GeneratedInjector;
import io.valleria.app.features.matrixto.MatrixToBottomSheet_GeneratedInjector;
import io.valleria.app.features.matrixto.MatrixToRoomSpaceFragment_GeneratedInjector;
import io.valleria.app.features.matrixto.MatrixToUserFragment_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthAccountCreatedFragment_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthCaptchaFragment_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthChooseDisplayNameFragment_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthChooseProfilePictureFragment_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthCombinedFragment_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthCombinedLoginFragment_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthCombinedRegisterFragment_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthCombinedServerSelectionFragment_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthEmailEntryFragment_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthGenericTextInputFormFragment_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthLegacyStyleCaptchaFragment_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthLegacyWaitForEmailFragment_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthLoginFragment_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthPersonalizationCompleteFragment_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthPhoneConfirmationFragment_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthPhoneEntryFragment_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthResetPasswordBreakerFragment_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthResetPasswordEmailEntryFragment_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthResetPasswordEntryFragment_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthResetPasswordFragment_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthResetPasswordMailConfirmationFragment_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthResetPasswordSuccessFragment_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthServerSelectionFragment_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthServerUrlFormFragment_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthSignUpSignInSelectionFragment_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthSplashCarouselFragment_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthSplashFragment_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthUseCaseFragment_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthWaitForEmailFragment_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthWebFragment_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.hosts.HostProviderBottomSheet_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.region.RegionProtocolBottomSheet_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.terms.FtueAuthLegacyStyleTermsFragment_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.terms.FtueAuthTermsFragment_GeneratedInjector;
import io.valleria.app.features.pin.PinFragment_GeneratedInjector;
import io.valleria.app.features.pin.lockscreen.ui.LockScreenFragment_GeneratedInjector;
import io.valleria.app.features.poll.create.CreatePollFragment_GeneratedInjector;
import io.valleria.app.features.qrcode.QrCodeScannerFragment_GeneratedInjector;
import io.valleria.app.features.reactions.EmojiChooserFragment_GeneratedInjector;
import io.valleria.app.features.reactions.EmojiSearchResultFragment_GeneratedInjector;
import io.valleria.app.features.roomdirectory.PublicRoomsFragment_GeneratedInjector;
import io.valleria.app.features.roomdirectory.createroom.CreateRoomFragment_GeneratedInjector;
import io.valleria.app.features.roomdirectory.picker.RoomDirectoryPickerFragment_GeneratedInjector;
import io.valleria.app.features.roomdirectory.roompreview.RoomPreviewNoPreviewFragment_GeneratedInjector;
import io.valleria.app.features.roommemberprofile.RoomMemberProfileBottomSheet_GeneratedInjector;
import io.valleria.app.features.roommemberprofile.RoomMemberProfileFragment_GeneratedInjector;
import io.valleria.app.features.roommemberprofile.devices.DeviceListBottomSheet_GeneratedInjector;
import io.valleria.app.features.roommemberprofile.devices.DeviceListFragment_GeneratedInjector;
import io.valleria.app.features.roommemberprofile.devices.DeviceTrustInfoActionFragment_GeneratedInjector;
import io.valleria.app.features.roomprofile.RoomProfileBottomSheet_GeneratedInjector;
import io.valleria.app.features.roomprofile.RoomProfileFragment_GeneratedInjector;
import io.valleria.app.features.roomprofile.alias.RoomAliasFragment_GeneratedInjector;
import io.valleria.app.features.roomprofile.alias.detail.RoomAliasBottomSheet_GeneratedInjector;
import io.valleria.app.features.roomprofile.banned.RoomBannedMemberListFragment_GeneratedInjector;
import io.valleria.app.features.roomprofile.members.RoomMemberListFragment_GeneratedInjector;
import io.valleria.app.features.roomprofile.notifications.RoomNotificationSettingsFragment_GeneratedInjector;
import io.valleria.app.features.roomprofile.permissions.RoomPermissionsFragment_GeneratedInjector;
import io.valleria.app.features.roomprofile.polls.RoomPollsFragment_GeneratedInjector;
import io.valleria.app.features.roomprofile.polls.active.RoomActivePollsFragment_GeneratedInjector;
import io.valleria.app.features.roomprofile.polls.detail.ui.RoomPollDetailFragment_GeneratedInjector;
import io.valleria.app.features.roomprofile.polls.ended.RoomEndedPollsFragment_GeneratedInjector;
import io.valleria.app.features.roomprofile.settings.RoomSettingsFragment_GeneratedInjector;
import io.valleria.app.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilityBottomSheet_GeneratedInjector;
import io.valleria.app.features.roomprofile.settings.joinrule.RoomJoinRuleBottomSheet_GeneratedInjector;
import io.valleria.app.features.roomprofile.settings.joinrule.RoomJoinRuleFragment_GeneratedInjector;
import io.valleria.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedFragment_GeneratedInjector;
import io.valleria.app.features.roomprofile.share.ShareRoomQrCodeBottomSheet_GeneratedInjector;
import io.valleria.app.features.roomprofile.uploads.RoomUploadsFragment_GeneratedInjector;
import io.valleria.app.features.roomprofile.uploads.files.RoomUploadsFilesFragment_GeneratedInjector;
import io.valleria.app.features.roomprofile.uploads.media.RoomUploadsMediaFragment_GeneratedInjector;
import io.valleria.app.features.settings.VectorSettingsAdvancedSettingsFragment_GeneratedInjector;
import io.valleria.app.features.settings.VectorSettingsDebugFragment_GeneratedInjector;
import io.valleria.app.features.settings.VectorSettingsGeneralFragment_GeneratedInjector;
import io.valleria.app.features.settings.VectorSettingsHelpAboutFragment_GeneratedInjector;
import io.valleria.app.features.settings.VectorSettingsPinFragment_GeneratedInjector;
import io.valleria.app.features.settings.VectorSettingsPreferencesFragment_GeneratedInjector;
import io.valleria.app.features.settings.VectorSettingsRootFragment_GeneratedInjector;
import io.valleria.app.features.settings.VectorSettingsSecurityPrivacyFragment_GeneratedInjector;
import io.valleria.app.features.settings.VectorSettingsVoiceVideoFragment_GeneratedInjector;
import io.valleria.app.features.settings.account.deactivation.DeactivateAccountFragment_GeneratedInjector;
import io.valleria.app.features.settings.crosssigning.CrossSigningSettingsFragment_GeneratedInjector;
import io.valleria.app.features.settings.devices.DeviceVerificationInfoBottomSheet_GeneratedInjector;
import io.valleria.app.features.settings.devices.VectorSettingsDevicesFragment_GeneratedInjector;
import io.valleria.app.features.settings.devices.v2.details.SessionDetailsFragment_GeneratedInjector;
import io.valleria.app.features.settings.devices.v2.filter.DeviceManagerFilterBottomSheet_GeneratedInjector;
import io.valleria.app.features.settings.devices.v2.more.SessionLearnMoreBottomSheet_GeneratedInjector;
import io.valleria.app.features.settings.devices.v2.othersessions.OtherSessionsFragment_GeneratedInjector;
import io.valleria.app.features.settings.devices.v2.overview.SessionOverviewFragment_GeneratedInjector;
import io.valleria.app.features.settings.devices.v2.rename.RenameSessionFragment_GeneratedInjector;
import io.valleria.app.features.settings.devtools.AccountDataFragment_GeneratedInjector;
import io.valleria.app.features.settings.devtools.GossipingEventsPaperTrailFragment_GeneratedInjector;
import io.valleria.app.features.settings.devtools.IncomingKeyRequestListFragment_GeneratedInjector;
import io.valleria.app.features.settings.devtools.KeyRequestsFragment_GeneratedInjector;
import io.valleria.app.features.settings.devtools.OutgoingKeyRequestListFragment_GeneratedInjector;
import io.valleria.app.features.settings.font.FontScaleSettingFragment_GeneratedInjector;
import io.valleria.app.features.settings.homeserver.HomeserverSettingsFragment_GeneratedInjector;
import io.valleria.app.features.settings.ignored.VectorSettingsIgnoredUsersFragment_GeneratedInjector;
import io.valleria.app.features.settings.labs.VectorSettingsLabsFragment_GeneratedInjector;
import io.valleria.app.features.settings.legals.LegalsFragment_GeneratedInjector;
import io.valleria.app.features.settings.locale.LocalePickerFragment_GeneratedInjector;
import io.valleria.app.features.settings.notifications.VectorSettingsNotificationFragment_GeneratedInjector;
import io.valleria.app.features.settings.notifications.advanced.VectorSettingsAdvancedNotificationPreferenceFragment_GeneratedInjector;
import io.valleria.app.features.settings.notifications.troubleshoot.VectorSettingsNotificationsTroubleshootFragment_GeneratedInjector;
import io.valleria.app.features.settings.push.PushGatewaysFragment_GeneratedInjector;
import io.valleria.app.features.settings.push.PushRulesFragment_GeneratedInjector;
import io.valleria.app.features.settings.threepids.ThreePidsSettingsFragment_GeneratedInjector;
import io.valleria.app.features.settings_v2.RootSettingsFragment_GeneratedInjector;
import io.valleria.app.features.settings_v2.account.AccountSettingsFragment_GeneratedInjector;
import io.valleria.app.features.settings_v2.cache.CacheSettingsFragment_GeneratedInjector;
import io.valleria.app.features.settings_v2.help.HelpSettingsFragment_GeneratedInjector;
import io.valleria.app.features.settings_v2.language.LanguageSettingsFragment_GeneratedInjector;
import io.valleria.app.features.settings_v2.legals.LegalsSettingsFragment_GeneratedInjector;
import io.valleria.app.features.settings_v2.notifications.NotificationsSettingsFragment_GeneratedInjector;
import io.valleria.app.features.settings_v2.security.SecurityPrivacySettingsFragment_GeneratedInjector;
import io.valleria.app.features.settings_v2.theme.ThemeSettingsFragment_GeneratedInjector;
import io.valleria.app.features.share.IncomingShareFragment_GeneratedInjector;
import io.valleria.app.features.shareapp.ShareAppBottomSheet_GeneratedInjector;
import io.valleria.app.features.signout.soft.SoftLogoutFragment_GeneratedInjector;
import io.valleria.app.features.spaces.AssetVerificationBottomSheet_GeneratedInjector;
import io.valleria.app.features.spaces.InviteRoomSpaceChooserBottomSheet_GeneratedInjector;
import io.valleria.app.features.spaces.SimpleSpaceListFragment_GeneratedInjector;
import io.valleria.app.features.spaces.SpaceListFragment_GeneratedInjector;
import io.valleria.app.features.spaces.SpaceSettingsMenuBottomSheet_GeneratedInjector;
import io.valleria.app.features.spaces.WalletTypeSelectBottomSheet_GeneratedInjector;
import io.valleria.app.features.spaces.banner.SpaceBannerEditFragment_GeneratedInjector;
import io.valleria.app.features.spaces.create.ChoosePrivateSpaceTypeFragment_GeneratedInjector;
import io.valleria.app.features.spaces.create.ChooseSpaceTypeFragment_GeneratedInjector;
import io.valleria.app.features.spaces.create.CreateSpaceAdd3pidInvitesFragment_GeneratedInjector;
import io.valleria.app.features.spaces.create.CreateSpaceBottomSheet_GeneratedInjector;
import io.valleria.app.features.spaces.create.CreateSpaceDefaultRoomsFragment_GeneratedInjector;
import io.valleria.app.features.spaces.create.CreateSpaceDetailsFragment_GeneratedInjector;
import io.valleria.app.features.spaces.create.CreateSpaceDoneFragment_GeneratedInjector;
import io.valleria.app.features.spaces.explore.SpaceDirectoryFragment_GeneratedInjector;
import io.valleria.app.features.spaces.invite.SpaceInviteBottomSheet_GeneratedInjector;
import io.valleria.app.features.spaces.leave.SpaceLeaveAdvancedFragment_GeneratedInjector;
import io.valleria.app.features.spaces.manage.SpaceAddRoomFragment_GeneratedInjector;
import io.valleria.app.features.spaces.manage.SpaceManageRoomsFragment_GeneratedInjector;
import io.valleria.app.features.spaces.manage.SpaceSettingsFragment_GeneratedInjector;
import io.valleria.app.features.spaces.manage.agents.AgentSkillsBottomSheet_GeneratedInjector;
import io.valleria.app.features.spaces.manage.agents.SpaceAddAiAgentBottomSheet_GeneratedInjector;
import io.valleria.app.features.spaces.manage.agents.SpaceAgentDetailBottomSheet_GeneratedInjector;
import io.valleria.app.features.spaces.manage.agents.SpaceAiAgentsFragment_GeneratedInjector;
import io.valleria.app.features.spaces.manage.apps.SpaceAutoLaunchAppFragment_GeneratedInjector;
import io.valleria.app.features.spaces.people.SpacePeopleFragment_GeneratedInjector;
import io.valleria.app.features.spaces.preview.SpacePreviewFragment_GeneratedInjector;
import io.valleria.app.features.spaces.search.SearchSpaceInputFragment_GeneratedInjector;
import io.valleria.app.features.spaces.share.ShareSpaceBottomSheet_GeneratedInjector;
import io.valleria.app.features.spaces.share.ShareSpaceQrCodeBottomSheet_GeneratedInjector;
import io.valleria.app.features.systemnotification.SystemNotificationFragment_GeneratedInjector;
import io.valleria.app.features.terms.ReviewTermsFragment_GeneratedInjector;
import io.valleria.app.features.usercode.ShowUserCodeFragment_GeneratedInjector;
import io.valleria.app.features.userdirectory.UserListFragment_GeneratedInjector;
import io.valleria.app.features.widgets.WidgetFragment_GeneratedInjector;
import io.valleria.app.features.widgets.permissions.RoomWidgetPermissionBottomSheet_GeneratedInjector;
import io.valleria.app.features.workers.signout.SignOutBottomSheetDialogFragment_GeneratedInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Fragment-level component that implements the generated injector of every injectable fragment
 * and bottom sheet.
 */
public abstract class FragmentInjectorHub implements
        dagger.hilt.android.components.FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent,
        AnalyticsOptInFragment_GeneratedInjector,
        AttachmentTypeSelectorBottomSheet_GeneratedInjector,
        AttachmentsPreviewFragment_GeneratedInjector,
        BindCaFragment_GeneratedInjector,
        BindTwitterFragment_GeneratedInjector,
        CaDescribeBottomSheet_GeneratedInjector,
        CurrenciesListFragment_GeneratedInjector,
        SelectCurrencyBottomSheet_GeneratedInjector,
        NetworkListFragment_GeneratedInjector,
        SelectNetworkBottomSheet_GeneratedInjector,
        CallControlsBottomSheet_GeneratedInjector,
        CallDialPadBottomSheet_GeneratedInjector,
        ContactsBookFragment_GeneratedInjector,
        KeysBackupRestoreFromKeyFragment_GeneratedInjector,
        KeysBackupRestoreFromPassphraseFragment_GeneratedInjector,
        KeysBackupRestoreSuccessFragment_GeneratedInjector,
        KeysBackupSettingsFragment_GeneratedInjector,
        KeysBackupSetupStep1Fragment_GeneratedInjector,
        KeysBackupSetupStep2Fragment_GeneratedInjector,
        KeysBackupSetupStep3Fragment_GeneratedInjector,
        SharedSecuredStorageKeyFragment_GeneratedInjector,
        SharedSecuredStoragePassphraseFragment_GeneratedInjector,
        SharedSecuredStorageResetAllFragment_GeneratedInjector,
        BootstrapBottomSheet_GeneratedInjector,
        BootstrapConclusionFragment_GeneratedInjector,
        BootstrapConfirmPassphraseFragment_GeneratedInjector,
        BootstrapEnterPassphraseFragment_GeneratedInjector,
        BootstrapErrorFragment_GeneratedInjector,
        BootstrapMigrateBackupFragment_GeneratedInjector,
        BootstrapReAuthFragment_GeneratedInjector,
        BootstrapSaveRecoveryKeyFragment_GeneratedInjector,
        BootstrapSetupRecoveryKeyFragment_GeneratedInjector,
        BootstrapWaitingFragment_GeneratedInjector,
        SelfVerificationFragment_GeneratedInjector,
        UserVerificationBottomSheet_GeneratedInjector,
        UserVerificationFragment_GeneratedInjector,
        RoomDevToolEditFragment_GeneratedInjector,
        RoomDevToolFragment_GeneratedInjector,
        RoomDevToolSendFormFragment_GeneratedInjector,
        RoomDevToolStateEventListFragment_GeneratedInjector,
        DiscoverySettingsFragment_GeneratedInjector,
        SetIdentityServerFragment_GeneratedInjector,
        HomeDetailFragment_GeneratedInjector,
        HomeDrawerFragment_GeneratedInjector,
        LoadingFragment_GeneratedInjector,
        NewHomeDetailFragment_GeneratedInjector,
        DiscoverHomeFragment_GeneratedInjector,
        MeFragment_GeneratedInjector,
        BreadcrumbsFragment_GeneratedInjector,
        JoinReplacementRoomBottomSheet_GeneratedInjector,
        TimelineBottomSheet_GeneratedInjector,
        TimelineFragment_GeneratedInjector,
        MessageComposerFragment_GeneratedInjector,
        SetLinkFragment_GeneratedInjector,
        VoiceRecorderFragment_GeneratedInjector,
        SearchFragment_GeneratedInjector,
        MessageActionsBottomSheet_GeneratedInjector,
        ViewEditHistoryBottomSheet_GeneratedInjector,
        ViewReactionsBottomSheet_GeneratedInjector,
        DisplayReadReceiptsBottomSheet_GeneratedInjector,
        MigrateRoomBottomSheet_GeneratedInjector,
        RoomWidgetsBottomSheet_GeneratedInjector,
        RoomListFragment_GeneratedInjector,
        RoomListQuickActionsBottomSheet_GeneratedInjector,
        HomeRoomListFragment_GeneratedInjector,
        NewChatBottomSheet_GeneratedInjector,
        AppBottomSheet_GeneratedInjector,
        InvitesFragment_GeneratedInjector,
        HomeLayoutSettingBottomDialogFragment_GeneratedInjector,
        ReleaseNotesFragment_GeneratedInjector,
        ThreadListFragment_GeneratedInjector,
        SpaceHomeFragment_GeneratedInjector,
        LocationSharingFragment_GeneratedInjector,
        ChooseLiveDurationBottomSheet_GeneratedInjector,
        LiveLocationMapViewFragment_GeneratedInjector,
        LocationPreviewFragment_GeneratedInjector,
        LoginCaptchaFragment_GeneratedInjector,
        LoginFragment_GeneratedInjector,
        LoginGenericTextInputFormFragment_GeneratedInjector,
        LoginResetPasswordFragment_GeneratedInjector,
        LoginResetPasswordMailConfirmationFragment_GeneratedInjector,
        LoginResetPasswordSuccessFragment_GeneratedInjector,
        LoginServerSelectionFragment_GeneratedInjector,
        LoginServerUrlFormFragment_GeneratedInjector,
        LoginSignUpSignInSelectionFragment_GeneratedInjector,
        LoginSplashFragment_GeneratedInjector,
        LoginWaitForEmailFragment_GeneratedInjector,
        LoginWebFragment_GeneratedInjector,
        QrCodeLoginInstructionsFragment_GeneratedInjector,
        QrCodeLoginShowQrCodeFragment_GeneratedInjector,
        QrCodeLoginStatusFragment_GeneratedInjector,
        MatrixToBottomSheet_GeneratedInjector,
        MatrixToRoomSpaceFragment_GeneratedInjector,
        MatrixToUserFragment_GeneratedInjector,
        FtueAuthAccountCreatedFragment_GeneratedInjector,
        FtueAuthCaptchaFragment_GeneratedInjector,
        FtueAuthChooseDisplayNameFragment_GeneratedInjector,
        FtueAuthChooseProfilePictureFragment_GeneratedInjector,
        FtueAuthCombinedFragment_GeneratedInjector,
        FtueAuthCombinedLoginFragment_GeneratedInjector,
        FtueAuthCombinedRegisterFragment_GeneratedInjector,
        FtueAuthCombinedServerSelectionFragment_GeneratedInjector,
        FtueAuthEmailEntryFragment_GeneratedInjector,
        FtueAuthGenericTextInputFormFragment_GeneratedInjector,
        FtueAuthLegacyStyleCaptchaFragment_GeneratedInjector,
        FtueAuthLegacyWaitForEmailFragment_GeneratedInjector,
        FtueAuthLoginFragment_GeneratedInjector,
        FtueAuthPersonalizationCompleteFragment_GeneratedInjector,
        FtueAuthPhoneConfirmationFragment_GeneratedInjector,
        FtueAuthPhoneEntryFragment_GeneratedInjector,
        FtueAuthResetPasswordBreakerFragment_GeneratedInjector,
        FtueAuthResetPasswordEmailEntryFragment_GeneratedInjector,
        FtueAuthResetPasswordEntryFragment_GeneratedInjector,
        FtueAuthResetPasswordFragment_GeneratedInjector,
        FtueAuthResetPasswordMailConfirmationFragment_GeneratedInjector,
        FtueAuthResetPasswordSuccessFragment_GeneratedInjector,
        FtueAuthServerSelectionFragment_GeneratedInjector,
        FtueAuthServerUrlFormFragment_GeneratedInjector,
        FtueAuthSignUpSignInSelectionFragment_GeneratedInjector,
        FtueAuthSplashCarouselFragment_GeneratedInjector,
        FtueAuthSplashFragment_GeneratedInjector,
        FtueAuthUseCaseFragment_GeneratedInjector,
        FtueAuthWaitForEmailFragment_GeneratedInjector,
        FtueAuthWebFragment_GeneratedInjector,
        HostProviderBottomSheet_GeneratedInjector,
        RegionProtocolBottomSheet_GeneratedInjector,
        FtueAuthLegacyStyleTermsFragment_GeneratedInjector,
        FtueAuthTermsFragment_GeneratedInjector,
        PinFragment_GeneratedInjector,
        LockScreenFragment_GeneratedInjector,
        CreatePollFragment_GeneratedInjector,
        QrCodeScannerFragment_GeneratedInjector,
        EmojiChooserFragment_GeneratedInjector,
        EmojiSearchResultFragment_GeneratedInjector,
        PublicRoomsFragment_GeneratedInjector,
        CreateRoomFragment_GeneratedInjector,
        RoomDirectoryPickerFragment_GeneratedInjector,
        RoomPreviewNoPreviewFragment_GeneratedInjector,
        RoomMemberProfileBottomSheet_GeneratedInjector,
        RoomMemberProfileFragment_GeneratedInjector,
        DeviceListBottomSheet_GeneratedInjector,
        DeviceListFragment_GeneratedInjector,
        DeviceTrustInfoActionFragment_GeneratedInjector,
        RoomProfileBottomSheet_GeneratedInjector,
        RoomProfileFragment_GeneratedInjector,
        RoomAliasFragment_GeneratedInjector,
        RoomAliasBottomSheet_GeneratedInjector,
        RoomBannedMemberListFragment_GeneratedInjector,
        RoomMemberListFragment_GeneratedInjector,
        RoomNotificationSettingsFragment_GeneratedInjector,
        RoomPermissionsFragment_GeneratedInjector,
        RoomPollsFragment_GeneratedInjector,
        RoomActivePollsFragment_GeneratedInjector,
        RoomPollDetailFragment_GeneratedInjector,
        RoomEndedPollsFragment_GeneratedInjector,
        RoomSettingsFragment_GeneratedInjector,
        RoomHistoryVisibilityBottomSheet_GeneratedInjector,
        RoomJoinRuleBottomSheet_GeneratedInjector,
        RoomJoinRuleFragment_GeneratedInjector,
        RoomJoinRuleChooseRestrictedFragment_GeneratedInjector,
        ShareRoomQrCodeBottomSheet_GeneratedInjector,
        RoomUploadsFragment_GeneratedInjector,
        RoomUploadsFilesFragment_GeneratedInjector,
        RoomUploadsMediaFragment_GeneratedInjector,
        VectorSettingsAdvancedSettingsFragment_GeneratedInjector,
        VectorSettingsDebugFragment_GeneratedInjector,
        VectorSettingsGeneralFragment_GeneratedInjector,
        VectorSettingsHelpAboutFragment_GeneratedInjector,
        VectorSettingsPinFragment_GeneratedInjector,
        VectorSettingsPreferencesFragment_GeneratedInjector,
        VectorSettingsRootFragment_GeneratedInjector,
        VectorSettingsSecurityPrivacyFragment_GeneratedInjector,
        VectorSettingsVoiceVideoFragment_GeneratedInjector,
        DeactivateAccountFragment_GeneratedInjector,
        CrossSigningSettingsFragment_GeneratedInjector,
        DeviceVerificationInfoBottomSheet_GeneratedInjector,
        VectorSettingsDevicesFragment_GeneratedInjector,
        io.valleria.app.features.settings.devices.v2.VectorSettingsDevicesFragment_GeneratedInjector,
        SessionDetailsFragment_GeneratedInjector,
        DeviceManagerFilterBottomSheet_GeneratedInjector,
        SessionLearnMoreBottomSheet_GeneratedInjector,
        OtherSessionsFragment_GeneratedInjector,
        SessionOverviewFragment_GeneratedInjector,
        RenameSessionFragment_GeneratedInjector,
        AccountDataFragment_GeneratedInjector,
        GossipingEventsPaperTrailFragment_GeneratedInjector,
        IncomingKeyRequestListFragment_GeneratedInjector,
        KeyRequestsFragment_GeneratedInjector,
        OutgoingKeyRequestListFragment_GeneratedInjector,
        FontScaleSettingFragment_GeneratedInjector,
        HomeserverSettingsFragment_GeneratedInjector,
        VectorSettingsIgnoredUsersFragment_GeneratedInjector,
        VectorSettingsLabsFragment_GeneratedInjector,
        LegalsFragment_GeneratedInjector,
        LocalePickerFragment_GeneratedInjector,
        VectorSettingsNotificationFragment_GeneratedInjector,
        VectorSettingsAdvancedNotificationPreferenceFragment_GeneratedInjector,
        VectorSettingsNotificationsTroubleshootFragment_GeneratedInjector,
        PushGatewaysFragment_GeneratedInjector,
        PushRulesFragment_GeneratedInjector,
        ThreePidsSettingsFragment_GeneratedInjector,
        RootSettingsFragment_GeneratedInjector,
        AccountSettingsFragment_GeneratedInjector,
        CacheSettingsFragment_GeneratedInjector,
        HelpSettingsFragment_GeneratedInjector,
        LanguageSettingsFragment_GeneratedInjector,
        LegalsSettingsFragment_GeneratedInjector,
        NotificationsSettingsFragment_GeneratedInjector,
        SecurityPrivacySettingsFragment_GeneratedInjector,
        ThemeSettingsFragment_GeneratedInjector,
        IncomingShareFragment_GeneratedInjector,
        ShareAppBottomSheet_GeneratedInjector,
        SoftLogoutFragment_GeneratedInjector,
        AssetVerificationBottomSheet_GeneratedInjector,
        InviteRoomSpaceChooserBottomSheet_GeneratedInjector,
        SimpleSpaceListFragment_GeneratedInjector,
        SpaceListFragment_GeneratedInjector,
        SpaceSettingsMenuBottomSheet_GeneratedInjector,
        WalletTypeSelectBottomSheet_GeneratedInjector,
        SpaceBannerEditFragment_GeneratedInjector,
        ChoosePrivateSpaceTypeFragment_GeneratedInjector,
        ChooseSpaceTypeFragment_GeneratedInjector,
        CreateSpaceAdd3pidInvitesFragment_GeneratedInjector,
        CreateSpaceBottomSheet_GeneratedInjector,
        CreateSpaceDefaultRoomsFragment_GeneratedInjector,
        CreateSpaceDetailsFragment_GeneratedInjector,
        CreateSpaceDoneFragment_GeneratedInjector,
        SpaceDirectoryFragment_GeneratedInjector,
        SpaceInviteBottomSheet_GeneratedInjector,
        SpaceLeaveAdvancedFragment_GeneratedInjector,
        SpaceAddRoomFragment_GeneratedInjector,
        SpaceManageRoomsFragment_GeneratedInjector,
        SpaceSettingsFragment_GeneratedInjector,
        AgentSkillsBottomSheet_GeneratedInjector,
        SpaceAddAiAgentBottomSheet_GeneratedInjector,
        SpaceAgentDetailBottomSheet_GeneratedInjector,
        SpaceAiAgentsFragment_GeneratedInjector,
        SpaceAutoLaunchAppFragment_GeneratedInjector,
        SpacePeopleFragment_GeneratedInjector,
        SpacePreviewFragment_GeneratedInjector,
        SearchSpaceInputFragment_GeneratedInjector,
        ShareSpaceBottomSheet_GeneratedInjector,
        ShareSpaceQrCodeBottomSheet_GeneratedInjector,
        SystemNotificationFragment_GeneratedInjector,
        ReviewTermsFragment_GeneratedInjector,
        ShowUserCodeFragment_GeneratedInjector,
        UserListFragment_GeneratedInjector,
        WidgetFragment_GeneratedInjector,
        RoomWidgetPermissionBottomSheet_GeneratedInjector,
        SignOutBottomSheetDialogFragment_GeneratedInjector {
}
