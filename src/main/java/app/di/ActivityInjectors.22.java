/*
 * Routes each screen object of the app, whether a fragment or a bottom sheet, to the injection
 * step for its type. FragmentInjector overrides one per-type method inherited from
 * FragmentInjectorHub for every screen listed. Each override does one of two things. It either
 * passes the same object on to a helper, whose name adds a trailing 2 or drops the Fragment
 * suffix, or it has an empty body and returns at once. No fields are declared and nothing is kept
 * between calls, so this code puts no order or count on the calls; the caller picks the route by
 * calling the method named for the screen's type.
 */
package app.di;

import io.valleria.app.features.bindthird.network.NetworkListFragment;
import io.valleria.app.features.crypto.keysbackup.restore.KeysBackupRestoreFromKeyFragment;
import io.valleria.app.features.crypto.keysbackup.restore.KeysBackupRestoreFromPassphraseFragment;
import io.valleria.app.features.crypto.keysbackup.restore.KeysBackupRestoreSuccessFragment;
import io.valleria.app.features.crypto.keysbackup.settings.KeysBackupSettingsFragment;
import io.valleria.app.features.crypto.keysbackup.setup.KeysBackupSetupStep1Fragment;
import io.valleria.app.features.crypto.keysbackup.setup.KeysBackupSetupStep2Fragment;
import io.valleria.app.features.crypto.keysbackup.setup.KeysBackupSetupStep3Fragment;
import io.valleria.app.features.discovery.DiscoverySettingsFragment;
import io.valleria.app.features.home.HomeDetailFragment;
import io.valleria.app.features.home.HomeDrawerFragment;
import io.valleria.app.features.home.LoadingFragment;
import io.valleria.app.features.home.NewHomeDetailFragment;
import io.valleria.app.features.home.expo.DiscoverHomeFragment;
import io.valleria.app.features.home.me.MeFragment;
import io.valleria.app.features.home.room.detail.JoinReplacementRoomBottomSheet;
import io.valleria.app.features.home.room.detail.composer.MessageComposerFragment;
import io.valleria.app.features.home.room.detail.timeline.action.MessageActionsBottomSheet;
import io.valleria.app.features.home.room.detail.timeline.readreceipts.DisplayReadReceiptsBottomSheet;
import io.valleria.app.features.home.room.detail.upgrade.MigrateRoomBottomSheet;
import io.valleria.app.features.home.room.list.home.HomeRoomListFragment;
import io.valleria.app.features.home.room.list.home.NewChatBottomSheet;
import io.valleria.app.features.home.room.list.home.invites.InvitesFragment;
import io.valleria.app.features.home.room.list.home.layout.HomeLayoutSettingBottomDialogFragment;
import io.valleria.app.features.location.LocationSharingFragment;
import io.valleria.app.features.location.live.map.LiveLocationMapViewFragment;
import io.valleria.app.features.location.preview.LocationPreviewFragment;
import io.valleria.app.features.login.LoginCaptchaFragment;
import io.valleria.app.features.login.LoginFragment;
import io.valleria.app.features.login.LoginGenericTextInputFormFragment;
import io.valleria.app.features.login.LoginResetPasswordFragment;
import io.valleria.app.features.login.LoginResetPasswordMailConfirmationFragment;
import io.valleria.app.features.login.LoginResetPasswordSuccessFragment;
import io.valleria.app.features.login.LoginServerSelectionFragment;
import io.valleria.app.features.login.LoginServerUrlFormFragment;
import io.valleria.app.features.login.LoginSignUpSignInSelectionFragment;
import io.valleria.app.features.login.LoginSplashFragment;
import io.valleria.app.features.login.LoginWaitForEmailFragment;
import io.valleria.app.features.login.LoginWebFragment;
import io.valleria.app.features.matrixto.MatrixToBottomSheet;
import io.valleria.app.features.matrixto.MatrixToRoomSpaceFragment;
import io.valleria.app.features.matrixto.MatrixToUserFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthAccountCreatedFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthCaptchaFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthChooseDisplayNameFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthChooseProfilePictureFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthCombinedFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthCombinedLoginFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthCombinedRegisterFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthCombinedServerSelectionFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthEmailEntryFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthGenericTextInputFormFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthLegacyStyleCaptchaFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthLegacyWaitForEmailFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthLoginFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthPersonalizationCompleteFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthPhoneConfirmationFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthPhoneEntryFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthResetPasswordBreakerFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthResetPasswordEmailEntryFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthResetPasswordEntryFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthResetPasswordFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthResetPasswordMailConfirmationFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthResetPasswordSuccessFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthServerSelectionFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthServerUrlFormFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthSignUpSignInSelectionFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthSplashCarouselFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthSplashFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthUseCaseFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthWaitForEmailFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthWebFragment;
import io.valleria.app.features.onboarding.ftueauth.hosts.HostProviderBottomSheet;
import io.valleria.app.features.onboarding.ftueauth.terms.FtueAuthLegacyStyleTermsFragment;
import io.valleria.app.features.onboarding.ftueauth.terms.FtueAuthTermsFragment;
import io.valleria.app.features.pin.PinFragment;
import io.valleria.app.features.pin.lockscreen.ui.LockScreenFragment;
import io.valleria.app.features.reactions.EmojiChooserFragment;
import io.valleria.app.features.reactions.EmojiSearchResultFragment;
import io.valleria.app.features.roomdirectory.PublicRoomsFragment;
import io.valleria.app.features.roommemberprofile.devices.DeviceListBottomSheet;
import io.valleria.app.features.roommemberprofile.devices.DeviceListFragment;
import io.valleria.app.features.roommemberprofile.devices.DeviceTrustInfoActionFragment;
import io.valleria.app.features.settings.account.deactivation.DeactivateAccountFragment;
import io.valleria.app.features.settings.devices.DeviceVerificationInfoBottomSheet;
import io.valleria.app.features.settings.devices.v2.filter.DeviceManagerFilterBottomSheet;
import io.valleria.app.features.settings.devices.v2.othersessions.OtherSessionsFragment;
import io.valleria.app.features.settings.devtools.GossipingEventsPaperTrailFragment;
import io.valleria.app.features.settings.devtools.IncomingKeyRequestListFragment;
import io.valleria.app.features.settings.devtools.KeyRequestsFragment;
import io.valleria.app.features.settings.devtools.OutgoingKeyRequestListFragment;
import io.valleria.app.features.settings.font.FontScaleSettingFragment;
import io.valleria.app.features.settings.homeserver.HomeserverSettingsFragment;
import io.valleria.app.features.settings.legals.LegalsFragment;
import io.valleria.app.features.settings.locale.LocalePickerFragment;
import io.valleria.app.features.settings.push.PushGatewaysFragment;
import io.valleria.app.features.settings_v2.help.HelpSettingsFragment;
import io.valleria.app.features.settings_v2.language.LanguageSettingsFragment;
import io.valleria.app.features.settings_v2.legals.LegalsSettingsFragment;
import io.valleria.app.features.settings_v2.notifications.NotificationsSettingsFragment;
import io.valleria.app.features.share.IncomingShareFragment;
import io.valleria.app.features.spaces.InviteRoomSpaceChooserBottomSheet;

/**
 * Outer holder for the injector. Being abstract it cannot be instantiated itself, and because
 * FragmentInjector is a static nested class it can be created without any ActivityInjectors
 * instance.
 */
public abstract class ActivityInjectors {

    public static final class FragmentInjector extends FragmentInjectorHub {

        /**
         * Empty body: a DeactivateAccountFragment passed here, null included, is neither read nor
         * changed, and nothing else runs before the method returns.
         */
        @Override
        public void injectDeactivateAccountFragment(DeactivateAccountFragment fragment) {}

        /**
         * Same no-op pattern for a bottom sheet; the sheet argument is ignored entirely.
         */
        @Override
        public void injectDeviceListBottomSheet(DeviceListBottomSheet sheet) {}

        @Override
        public void injectDeviceListFragment(DeviceListFragment fragment) {
            // Passes the same instance on without a null check, so behaviour on null rests with
            // injectDeviceListFragment2. The helper's name must differ from this override, since a
            // method named injectDeviceListFragment taking a DeviceListFragment would be this very
            // method and would call itself until the stack overflows.
            injectDeviceListFragment2(fragment);
        }

        /**
         * The device manager filter sheet gets nothing here, unlike the device list screen just
         * above, which is forwarded.
         */
        @Override
        public void injectDeviceManagerFilterBottomSheet(DeviceManagerFilterBottomSheet sheet) {}

        @Override
        public void injectDeviceTrustInfoActionFragment(DeviceTrustInfoActionFragment fragment) {
            // This helper name drops the Fragment suffix instead of adding 2; either naming works
            // as long as it never equals the override's own name.
            injectDeviceTrustInfoAction(fragment);
        }

        @Override
        public void injectDeviceVerificationInfoBottomSheet(DeviceVerificationInfoBottomSheet sheet) {
            // Bottom sheets follow the same forwarding rule as fragments: the sheet is handed on
            // unchanged, and with a void return nothing comes back to the caller.
            injectDeviceVerificationInfoBottomSheet2(sheet);
        }

        @Override
        public void injectDiscoverHomeFragment(DiscoverHomeFragment fragment) {
            // Like several helpers below, such as injectNewHomeDetail and injectMessageComposer,
            // the name here is the screen type minus its Fragment suffix.
            injectDiscoverHome(fragment);
        }

        @Override
        public void injectDiscoverySettingsFragment(DiscoverySettingsFragment fragment) {
            injectDiscoverySettings(fragment);
        }

        @Override
        public void injectDisplayReadReceiptsBottomSheet(DisplayReadReceiptsBottomSheet sheet) {
            injectDisplayReadReceiptsBottomSheet2(sheet);
        }

        @Override
        public void injectEmojiChooserFragment(EmojiChooserFragment fragment) {
            // The two emoji screens go to separate helpers, injectEmojiChooser here and
            // injectEmojiSearchResult next, rather than sharing one.
            injectEmojiChooser(fragment);
        }

        @Override
        public void injectEmojiSearchResultFragment(EmojiSearchResultFragment fragment) {
            injectEmojiSearchResult(fragment);
        }

        @Override
        public void injectFontScaleSettingFragment(FontScaleSettingFragment fragment) {
            injectFontScaleSetting(fragment);
        }

        /**
         * First of the onboarding overrides. Within the FtueAuth group, the ones with empty bodies
         * get nothing from this class, while each of the rest forwards to a helper of its own.
         */
        @Override
        public void injectFtueAuthAccountCreatedFragment(FtueAuthAccountCreatedFragment fragment) {}

        @Override
        public void injectFtueAuthCaptchaFragment(FtueAuthCaptchaFragment fragment) {
            injectFtueAuthCaptcha(fragment);
        }

        /**
         * Choosing a display name is a no-op, whereas the profile picture step right after it is
         * forwarded.
         */
        @Override
        public void injectFtueAuthChooseDisplayNameFragment(FtueAuthChooseDisplayNameFragment fragment) {}

        @Override
        public void injectFtueAuthChooseProfilePictureFragment(FtueAuthChooseProfilePictureFragment fragment) {
            injectFtueAuthChooseProfilePicture(fragment);
        }

        /**
         * The combined container does nothing; only its login and register screens, the next two
         * overrides, are forwarded, and the combined server selection after them is again empty.
         */
        @Override
        public void injectFtueAuthCombinedFragment(FtueAuthCombinedFragment fragment) {}

        @Override
        public void injectFtueAuthCombinedLoginFragment(FtueAuthCombinedLoginFragment fragment) {
            injectFtueAuthCombinedLogin(fragment);
        }

        @Override
        public void injectFtueAuthCombinedRegisterFragment(FtueAuthCombinedRegisterFragment fragment) {
            injectFtueAuthCombinedRegister(fragment);
        }

        @Override
        public void injectFtueAuthCombinedServerSelectionFragment(FtueAuthCombinedServerSelectionFragment fragment) {}

        @Override
        public void injectFtueAuthEmailEntryFragment(FtueAuthEmailEntryFragment fragment) {}

        @Override
        public void injectFtueAuthGenericTextInputFormFragment(FtueAuthGenericTextInputFormFragment fragment) {}

        /**
         * Both captcha screens reach separate helpers: the FtueAuth captcha above goes to
         * injectFtueAuthCaptcha, and this legacy-style one goes to
         * injectFtueAuthLegacyStyleCaptcha.
         */
        @Override
        public void injectFtueAuthLegacyStyleCaptchaFragment(FtueAuthLegacyStyleCaptchaFragment fragment) {
            injectFtueAuthLegacyStyleCaptcha(fragment);
        }

        @Override
        public void injectFtueAuthLegacyWaitForEmailFragment(FtueAuthLegacyWaitForEmailFragment fragment) {}

        @Override
        public void injectFtueAuthLoginFragment(FtueAuthLoginFragment fragment) {}

        @Override
        public void injectFtueAuthPersonalizationCompleteFragment(FtueAuthPersonalizationCompleteFragment fragment) {}

        @Override
        public void injectFtueAuthPhoneConfirmationFragment(FtueAuthPhoneConfirmationFragment fragment) {}

        /**
         * Phone entry forwards, while phone confirmation just above has an empty body.
         */
        @Override
        public void injectFtueAuthPhoneEntryFragment(FtueAuthPhoneEntryFragment fragment) {
            injectFtueAuthPhoneEntry(fragment);
        }

        /**
         * The breaker is the only reset-password screen of this flow that forwards; the five
         * reset-password overrides that follow are all empty.
         */
        @Override
        public void injectFtueAuthResetPasswordBreakerFragment(FtueAuthResetPasswordBreakerFragment fragment) {
            injectFtueAuthResetPasswordBreaker(fragment);
        }

        @Override
        public void injectFtueAuthResetPasswordEmailEntryFragment(FtueAuthResetPasswordEmailEntryFragment fragment) {}

        @Override
        public void injectFtueAuthResetPasswordEntryFragment(FtueAuthResetPasswordEntryFragment fragment) {}

        @Override
        public void injectFtueAuthResetPasswordFragment(FtueAuthResetPasswordFragment fragment) {}

        @Override
        public void injectFtueAuthResetPasswordMailConfirmationFragment(FtueAuthResetPasswordMailConfirmationFragment fragment) {}

        @Override
        public void injectFtueAuthResetPasswordSuccessFragment(FtueAuthResetPasswordSuccessFragment fragment) {}

        @Override
        public void injectFtueAuthServerSelectionFragment(FtueAuthServerSelectionFragment fragment) {}

        /**
         * The server URL form forwards, but server selection just above does nothing.
         */
        @Override
        public void injectFtueAuthServerUrlFormFragment(FtueAuthServerUrlFormFragment fragment) {
            injectFtueAuthServerUrlForm(fragment);
        }

        @Override
        public void injectFtueAuthSignUpSignInSelectionFragment(FtueAuthSignUpSignInSelectionFragment fragment) {}

        /**
         * From the splash carousel through the web screen, every remaining FtueAuth override
         * forwards to a helper named with a trailing 2.
         */
        @Override
        public void injectFtueAuthSplashCarouselFragment(FtueAuthSplashCarouselFragment fragment) {
            injectFtueAuthSplashCarouselFragment2(fragment);
        }

        @Override
        public void injectFtueAuthSplashFragment(FtueAuthSplashFragment fragment) {
            injectFtueAuthSplashFragment2(fragment);
        }

        @Override
        public void injectFtueAuthTermsFragment(FtueAuthTermsFragment fragment) {
            injectFtueAuthTermsFragment2(fragment);
        }

        @Override
        public void injectFtueAuthUseCaseFragment(FtueAuthUseCaseFragment fragment) {
            injectFtueAuthUseCaseFragment2(fragment);
        }

        /**
         * The legacy wait-for-email screen earlier has an empty body; this newer one is forwarded.
         */
        @Override
        public void injectFtueAuthWaitForEmailFragment(FtueAuthWaitForEmailFragment fragment) {
            injectFtueAuthWaitForEmailFragment2(fragment);
        }

        @Override
        public void injectFtueAuthWebFragment(FtueAuthWebFragment fragment) {
            injectFtueAuthWebFragment2(fragment);
        }

        /**
         * This run, down to KeyRequestsFragment, passes each screen to a helper with a trailing 2
         * and does no other work.
         */
        @Override
        public void injectGossipingEventsPaperTrailFragment(GossipingEventsPaperTrailFragment fragment) {
            injectGossipingEventsPaperTrailFragment2(fragment);
        }

        @Override
        public void injectHelpSettingsFragment(HelpSettingsFragment fragment) {
            injectHelpSettingsFragment2(fragment);
        }

        @Override
        public void injectHomeDetailFragment(HomeDetailFragment fragment) {
            injectHomeDetailFragment2(fragment);
        }

        @Override
        public void injectHomeRoomListFragment(HomeRoomListFragment fragment) {
            injectHomeRoomListFragment2(fragment);
        }

        @Override
        public void injectHomeserverSettingsFragment(HomeserverSettingsFragment fragment) {
            injectHomeserverSettingsFragment2(fragment);
        }

        /**
         * Methods are ordered alphabetically by screen type, not by feature, so this onboarding
         * sheet sits among home and settings screens.
         */
        @Override
        public void injectHostProviderBottomSheet(HostProviderBottomSheet sheet) {
            injectHostProviderBottomSheet2(sheet);
        }

        /**
         * The incoming key request list goes to a helper with a trailing 2, while the outgoing
         * list further down uses injectOutgoingKeyRequestList, so the names of this pair do not
         * follow the same pattern.
         */
        @Override
        public void injectIncomingKeyRequestListFragment(IncomingKeyRequestListFragment fragment) {
            injectIncomingKeyRequestListFragment2(fragment);
        }

        @Override
        public void injectIncomingShareFragment(IncomingShareFragment fragment) {
            injectIncomingShareFragment2(fragment);
        }

        @Override
        public void injectInvitesFragment(InvitesFragment fragment) {
            injectInvitesFragment2(fragment);
        }

        @Override
        public void injectJoinReplacementRoomBottomSheet(JoinReplacementRoomBottomSheet sheet) {
            injectJoinReplacementRoomBottomSheet2(sheet);
        }

        @Override
        public void injectKeyRequestsFragment(KeyRequestsFragment fragment) {
            injectKeyRequestsFragment2(fragment);
        }

        /**
         * All three key backup restore screens, this one and the next two, have empty bodies.
         */
        @Override
        public void injectKeysBackupRestoreFromKeyFragment(KeysBackupRestoreFromKeyFragment fragment) {}

        @Override
        public void injectKeysBackupRestoreFromPassphraseFragment(KeysBackupRestoreFromPassphraseFragment fragment) {}

        @Override
        public void injectKeysBackupRestoreSuccessFragment(KeysBackupRestoreSuccessFragment fragment) {}

        @Override
        public void injectKeysBackupSettingsFragment(KeysBackupSettingsFragment fragment) {
            injectKeysBackupSettingsFragment2(fragment);
        }

        /**
         * Of the three key backup setup steps, only step 2 forwards; steps 1 and 3 are no-ops.
         */
        @Override
        public void injectKeysBackupSetupStep1Fragment(KeysBackupSetupStep1Fragment fragment) {}

        @Override
        public void injectKeysBackupSetupStep2Fragment(KeysBackupSetupStep2Fragment fragment) {
            injectKeysBackupSetupStep2Fragment2(fragment);
        }

        @Override
        public void injectKeysBackupSetupStep3Fragment(KeysBackupSetupStep3Fragment fragment) {}

        @Override
        public void injectLanguageSettingsFragment(LanguageSettingsFragment fragment) {
            injectLanguageSettingsFragment2(fragment);
        }

        /**
         * Two legals screens exist, LegalsFragment from settings and LegalsSettingsFragment from
         * settings_v2, and each is routed to its own helper.
         */
        @Override
        public void injectLegalsFragment(LegalsFragment fragment) {
            injectLegalsFragment2(fragment);
        }

        @Override
        public void injectLegalsSettingsFragment(LegalsSettingsFragment fragment) {
            injectLegalsSettingsFragment2(fragment);
        }

        /**
         * The helper name drops ViewFragment, not just Fragment, from the screen type.
         */
        @Override
        public void injectLiveLocationMapViewFragment(LiveLocationMapViewFragment fragment) {
            injectLiveLocationMap(fragment);
        }

        /**
         * The loading screen gets nothing from this injector.
         */
        @Override
        public void injectLoadingFragment(LoadingFragment fragment) {}

        /**
         * The locale picker and both location screens that follow use the shortened helper names
         * without Fragment.
         */
        @Override
        public void injectLocalePickerFragment(LocalePickerFragment fragment) {
            injectLocalePicker(fragment);
        }

        @Override
        public void injectLocationPreviewFragment(LocationPreviewFragment fragment) {
            injectLocationPreview(fragment);
        }

        @Override
        public void injectLocationSharingFragment(LocationSharingFragment fragment) {
            injectLocationSharing(fragment);
        }

        /**
         * The lock screen is a no-op here, while PinFragment near the end is forwarded.
         */
        @Override
        public void injectLockScreenFragment(LockScreenFragment fragment) {}

        /**
         * Of the legacy login screens, only captcha and web forward; the eight overrides between
         * them are empty.
         */
        @Override
        public void injectLoginCaptchaFragment(LoginCaptchaFragment fragment) {
            injectLoginCaptchaFragment2(fragment);
        }

        @Override
        public void injectLoginFragment(LoginFragment fragment) {}

        @Override
        public void injectLoginGenericTextInputFormFragment(LoginGenericTextInputFormFragment fragment) {}

        @Override
        public void injectLoginResetPasswordFragment(LoginResetPasswordFragment fragment) {}

        @Override
        public void injectLoginResetPasswordMailConfirmationFragment(LoginResetPasswordMailConfirmationFragment fragment) {}

        @Override
        public void injectLoginResetPasswordSuccessFragment(LoginResetPasswordSuccessFragment fragment) {}

        @Override
        public void injectLoginServerSelectionFragment(LoginServerSelectionFragment fragment) {}

        @Override
        public void injectLoginSignUpSignInSelectionFragment(LoginSignUpSignInSelectionFragment fragment) {}

        @Override
        public void injectLoginWaitForEmailFragment(LoginWaitForEmailFragment fragment) {}

        @Override
        public void injectLoginWebFragment(LoginWebFragment fragment) {
            injectLoginWebFragment2(fragment);
        }

        /**
         * The matrix-to sheet and room/space screen use helpers with a trailing 2; the user screen
         * after them uses injectMatrixToUser.
         */
        @Override
        public void injectMatrixToBottomSheet(MatrixToBottomSheet sheet) {
            injectMatrixToBottomSheet2(sheet);
        }

        @Override
        public void injectMatrixToRoomSpaceFragment(MatrixToRoomSpaceFragment fragment) {
            injectMatrixToRoomSpaceFragment2(fragment);
        }

        @Override
        public void injectMatrixToUserFragment(MatrixToUserFragment fragment) {
            injectMatrixToUser(fragment);
        }

        @Override
        public void injectMeFragment(MeFragment fragment) {
            injectMe(fragment);
        }

        /**
         * As with other bottom sheets, the message actions sheet is passed straight to its helper.
         */
        @Override
        public void injectMessageActionsBottomSheet(MessageActionsBottomSheet sheet) {
            injectMessageActionsBottomSheet2(sheet);
        }

        @Override
        public void injectMessageComposerFragment(MessageComposerFragment fragment) {
            injectMessageComposer(fragment);
        }

        @Override
        public void injectMigrateRoomBottomSheet(MigrateRoomBottomSheet sheet) {
            injectMigrateRoomBottomSheet2(sheet);
        }

        @Override
        public void injectNetworkListFragment(NetworkListFragment fragment) {
            injectNetworkList(fragment);
        }

        @Override
        public void injectNewChatBottomSheet(NewChatBottomSheet sheet) {
            injectNewChatBottomSheet2(sheet);
        }

        /**
         * NewHomeDetailFragment and HomeDetailFragment are separate types with separate helpers,
         * injectNewHomeDetail here and injectHomeDetailFragment2 earlier.
         */
        @Override
        public void injectNewHomeDetailFragment(NewHomeDetailFragment fragment) {
            injectNewHomeDetail(fragment);
        }

        @Override
        public void injectNotificationsSettingsFragment(NotificationsSettingsFragment fragment) {
            injectNotificationsSettings(fragment);
        }

        /**
         * Other sessions and the outgoing key request list both use the shortened helper naming.
         */
        @Override
        public void injectOtherSessionsFragment(OtherSessionsFragment fragment) {
            injectOtherSessions(fragment);
        }

        @Override
        public void injectOutgoingKeyRequestListFragment(OutgoingKeyRequestListFragment fragment) {
            injectOutgoingKeyRequestList(fragment);
        }

        /**
         * The last three overrides all forward to helpers with a trailing 2.
         */
        @Override
        public void injectPinFragment(PinFragment fragment) {
            injectPinFragment2(fragment);
        }

        @Override
        public void injectPublicRoomsFragment(PublicRoomsFragment fragment) {
            injectPublicRoomsFragment2(fragment);
        }

        /**
         * Final route: a PushGatewaysFragment, or null, is passed unchanged to
         * injectPushGatewaysFragment2 and the method returns nothing.
         */
        @Override
        public void injectPushGatewaysFragment(PushGatewaysFragment fragment) {
            injectPushGatewaysFragment2(fragment);
        }
    }
}
