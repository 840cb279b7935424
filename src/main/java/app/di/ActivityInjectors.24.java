/*
 * Wires the fragments, bottom sheets and list controllers of one activity to their dependencies by
 * hand. A nested injector holds three components: application, retained and activity. Most values
 * come from the application component, either through a static accessor or by calling get on a raw
 * Provider and casting the result. A few small helpers are created directly with new. Methods
 * named create build a fresh controller, formatter or store on each call, sometimes by calling
 * sibling create methods. Methods named inject set members on an object that already exists
 * through its MembersInjector, then return that same object so callers can use it in one
 * expression.
 */
package app.di;

import android.content.SharedPreferences;
import androidx.recyclerview.widget.RecyclerView;
import io.valleria.app.features.navigation.Navigator;
import io.valleria.app.features.home.AvatarRenderer;
import avatar.MatrixItemColorProvider;
import io.valleria.app.core.di.ActiveSessionHolder;
import di.VectorFeaturesModule;
import io.valleria.app.core.discover.DiscoverBridge;
import io.valleria.app.features.attachments.preview.AttachmentBigPreviewController;
import io.valleria.app.features.attachments.preview.AttachmentMiniaturePreviewController;
import io.valleria.app.features.attachments.preview.AttachmentsPreviewFragment;
import io.valleria.app.features.attachments.preview.AttachmentsPreviewFragment_MembersInjector;
import io.valleria.app.features.autocomplete.command.AutocompleteCommandController;
import io.valleria.app.features.autocomplete.command.AutocompleteCommandController_Factory;
import io.valleria.app.features.autocomplete.command.AutocompleteCommandController_MembersInjector;
import io.valleria.app.features.autocomplete.emoji.AutocompleteEmojiController;
import io.valleria.app.features.autocomplete.emoji.AutocompleteEmojiPresenter;
import io.valleria.app.features.autocomplete.member.AutocompleteMemberController;
import io.valleria.app.features.autocomplete.member.AutocompleteMemberController_Factory;
import io.valleria.app.features.autocomplete.member.AutocompleteMemberController_MembersInjector;
import io.valleria.app.features.bindthird.BindCaFragment;
import io.valleria.app.features.bindthird.BindCaFragment_MembersInjector;
import io.valleria.app.features.bindthird.BindTwitterFragment;
import io.valleria.app.features.bindthird.BindTwitterFragment_MembersInjector;
import io.valleria.app.features.bindthird.PieChartHelper;
import io.valleria.app.features.crypto.recover.BootstrapConclusionFragment;
import io.valleria.app.features.crypto.recover.BootstrapConclusionFragment_MembersInjector;
import io.valleria.app.features.crypto.recover.BootstrapEnterPassphraseFragment;
import io.valleria.app.features.crypto.recover.BootstrapEnterPassphraseFragment_MembersInjector;
import io.valleria.app.features.crypto.verification.user.UserVerificationBottomSheet;
import io.valleria.app.features.crypto.verification.user.UserVerificationBottomSheet_MembersInjector;
import io.valleria.app.features.crypto.verification.user.UserVerificationFragment;
import io.valleria.app.features.crypto.verification.user.UserVerificationFragment_MembersInjector;
import io.valleria.app.features.home.room.detail.JoinReplacementRoomBottomSheet;
import io.valleria.app.features.home.room.detail.JoinReplacementRoomBottomSheet_MembersInjector;
import io.valleria.app.features.home.room.detail.RoomDetailPendingActionStore;
import io.valleria.app.features.home.room.detail.composer.voice.VoiceRecorderFragment;
import io.valleria.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryBottomSheet;
import io.valleria.app.features.home.room.detail.timeline.factory.ReadReceiptsItemFactory;
import io.valleria.app.features.home.room.detail.timeline.reactions.ViewReactionsBottomSheet;
import io.valleria.app.features.home.room.list.RoomListFragment;
import io.valleria.app.features.home.room.list.RoomListFragment_MembersInjector;
import io.valleria.app.features.home.room.list.actions.RoomListQuickActionsBottomSheet;
import io.valleria.app.features.home.room.list.actions.RoomListQuickActionsBottomSheet_MembersInjector;
import io.valleria.app.features.home.room.list.home.apps.AppSummaryController;
import io.valleria.app.features.home.room.list.home.invites.InvitesFragment;
import io.valleria.app.features.home.room.list.home.invites.InvitesFragment_MembersInjector;
import io.valleria.app.features.home.room.threads.ThreadsManager;
import io.valleria.app.features.home.room.threads.list.viewmodel.ThreadListController;
import io.valleria.app.features.home.room.threads.list.viewmodel.ThreadListPagedController;
import io.valleria.app.features.onboarding.ftueauth.hosts.HostProviderBottomSheet;
import io.valleria.app.features.onboarding.ftueauth.hosts.HostProviderBottomSheet_MembersInjector;
import io.valleria.app.features.reactions.data.EmojiDataSource;
import io.valleria.app.features.roomdirectory.createroom.RoomAliasErrorFormatter;
import io.valleria.app.features.roommemberprofile.RoomMemberProfileFragment;
import io.valleria.app.features.roommemberprofile.RoomMemberProfileFragment_MembersInjector;
import io.valleria.app.features.roomprofile.alias.RoomAliasController;
import io.valleria.app.features.roomprofile.banned.RoomBannedMemberListController;
import io.valleria.app.features.roomprofile.members.RoomMemberListFragment;
import io.valleria.app.features.roomprofile.members.RoomMemberListFragment_MembersInjector;
import io.valleria.app.features.roomprofile.members.RoomMemberSummaryFilter;
import io.valleria.app.features.roomprofile.settings.joinrule.RoomJoinRuleFragment;
import io.valleria.app.features.roomprofile.settings.joinrule.RoomJoinRuleFragment_MembersInjector;
import io.valleria.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedFragment;
import io.valleria.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedFragment_MembersInjector;
import io.valleria.app.features.settings.VectorSettingsAdvancedSettingsFragment;
import io.valleria.app.features.settings.VectorSettingsAdvancedSettingsFragment_MembersInjector;
import io.valleria.app.features.settings.devices.VectorSettingsDevicesFragment;
import io.valleria.app.features.settings.devices.VectorSettingsDevicesFragment_MembersInjector;
import io.valleria.app.features.settings.devices.v2.VectorSettingsDevicesViewNavigator;
import io.valleria.app.features.settings.devices.v2.signout.BuildConfirmSignoutDialogUseCase;
import io.valleria.app.features.settings.devtools.IncomingKeyRequestListFragment;
import io.valleria.app.features.settings.devtools.IncomingKeyRequestListFragment_MembersInjector;
import io.valleria.app.features.settings.homeserver.HomeserverSettingsFragment;
import io.valleria.app.features.settings.homeserver.HomeserverSettingsFragment_MembersInjector;
import io.valleria.app.features.settings.push.PushRulesController;
import io.valleria.app.features.settings_v2.account.AccountSettingController;
import io.valleria.app.features.settings_v2.theme.ThemeSettingController;
import io.valleria.app.features.share.IncomingShareFragment;
import io.valleria.app.features.share.IncomingShareFragment_MembersInjector;
import io.valleria.app.features.spaces.InviteRoomSpaceChooserBottomSheet;
import io.valleria.app.features.spaces.InviteRoomSpaceChooserBottomSheet_MembersInjector;
import io.valleria.app.features.spaces.WalletTypeSelectBottomSheet;
import io.valleria.app.features.spaces.manage.AddRoomListController;
import io.valleria.app.features.systemnotification.SystemNotificationController;
import io.valleria.app.features.terms.TermsController;
import io.valleria.app.features.userdirectory.UserListFragment;
import io.valleria.app.features.userdirectory.UserListFragment_MembersInjector;
import io.valleria.app.features.widgets.WidgetFragment;
import io.valleria.core.notification.NotificationDrawerManager;
import io.valleria.core.utils.PreferenceStore;
import io.valleria.lib.core.utils.timer.Clock;
import sdk.Matrix;
import text.transform.EmojiCompatFont;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Declares no state of its own. All the work sits in the static nested FragmentInjector, which can
 * be constructed without an outer instance.
 */
public abstract class ActivityInjectors {

    // Builds controllers and injects fragments and bottom sheets from the app and activity components.
    public static final class FragmentInjector extends FragmentInjectorHub {
        /**
         * Public, non-final Provider slots that the constructor leaves null. They hold only what
         * is assigned after construction, and because Provider is used raw here, any value read
         * from them needs a cast.
         */
        public Provider dependencyProviderTwo;
        public Provider autoCompleterFactoryProvider;
        public Provider dependencyProviderThree;
        /**
         * Application-level source for most values below, reached through static accessors such as
         * getStringProvider, getAvatarRendererProvider and getSession.
         */
        public final AppComponent appComponent;
        public final RetainedComponent retainedComponent;
        /**
         * Activity-level source, used here for the user preferences, the image content renderer
         * and the shared RecyclerView view pool.
         */
        public final ActivityComponent activityComponent;

        /**
         * Only stores the components and resolves nothing, so no dependency is fetched or built
         * until a create or inject method runs.
         */
        public FragmentInjector(AppComponent appComponent, RetainedComponent retainedComponent,
                ActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * Each of these four overrides forwards to a matching members helper and ignores any value
         * it returns, so the hub's entry point and the helper wire the object identically.
         */
        @Override
        public void injectViewEditHistoryBottomSheet(ViewEditHistoryBottomSheet sheet) {
            injectViewEditHistoryBottomSheetMembers(sheet);
        }

        @Override
        public void injectViewReactionsBottomSheet(ViewReactionsBottomSheet sheet) {
            injectViewReactionsBottomSheetMembers(sheet);
        }

        @Override
        public void injectVoiceRecorderFragment(VoiceRecorderFragment fragment) {
            injectVoiceRecorderFragmentMembers(fragment);
        }

        @Override
        public void injectWidgetFragment(WidgetFragment fragment) {
            injectWidgetFragmentMembers(fragment);
        }

        /**
         * Returns a new controller per call. The avatar renderer is whatever the application
         * provider yields at that moment, fetched with get and cast because the Provider is raw.
         */
        public final AccountSettingController createAccountSettingController() {
            return new AccountSettingController(AppComponent.getStringProvider(appComponent),
                    (AvatarRenderer) AppComponent.getAvatarRendererProvider(appComponent).get());
        }

        /**
         * Sets four members. The miniature and big preview controllers are created with no
         * arguments, so each fragment passed in gets its own pair. The color provider and the
         * clock come from the application component, and the clock is cast after get.
         */
        public final AttachmentsPreviewFragment injectAttachmentsPreviewFragment(
                AttachmentsPreviewFragment instance) {
            AttachmentsPreviewFragment_MembersInjector.injectAttachmentMiniaturePreviewController(
                    instance, new AttachmentMiniaturePreviewController());
            AttachmentsPreviewFragment_MembersInjector.injectAttachmentBigPreviewController(
                    instance, new AttachmentBigPreviewController());
            AttachmentsPreviewFragment_MembersInjector.injectColorProvider(
                    instance, AppComponent.getColorProvider(appComponent));
            AttachmentsPreviewFragment_MembersInjector.injectClock(
                    instance, (Clock) AppComponent.getClockProvider(appComponent).get());
            return instance;
        }

        /**
         * Injects only the homeserver settings controller. It comes from
         * createHomeserverSettingsController at call time rather than from a stored field.
         */
        public final HomeserverSettingsFragment injectHomeserverSettingsFragment(
                HomeserverSettingsFragment instance) {
            HomeserverSettingsFragment_MembersInjector.injectHomeserverSettingsController(
                    instance, createHomeserverSettingsController());
            return instance;
        }

        /**
         * The controller comes from chooseRestrictedController on each call, and the avatar
         * renderer from the application provider. Both are set before the instance is returned.
         */
        public final RoomJoinRuleChooseRestrictedFragment injectRoomJoinRuleChooseRestrictedFragment(
                RoomJoinRuleChooseRestrictedFragment instance) {
            RoomJoinRuleChooseRestrictedFragment_MembersInjector.injectController(
                    instance, chooseRestrictedController());
            RoomJoinRuleChooseRestrictedFragment_MembersInjector.injectAvatarRenderer(
                    instance, (AvatarRenderer) AppComponent.getAvatarRendererProvider(appComponent).get());
            return instance;
        }

        /**
         * Injects a list controller obtained from userListController and a dimension converter
         * read directly from the component, with no Provider or cast involved.
         */
        public final UserListFragment injectUserListFragment(UserListFragment instance) {
            UserListFragment_MembersInjector.injectUserListController(
                    instance, userListController());
            UserListFragment_MembersInjector.injectDimensionConverter(
                    instance, AppComponent.getDimensionConverter(appComponent));
            return instance;
        }

        /**
         * Needs only the string provider, and yields a new controller per call.
         */
        public final PushRulesController createPushRulesController() {
            return new PushRulesController(AppComponent.getStringProvider(appComponent));
        }

        /**
         * Takes six constructor arguments. The preference provider is passed through DoubleCheck.lazy
         * before reaching the controller, not handed over directly.
         */
        public final SystemNotificationController createSystemNotificationController() {
            // Arguments come from the application component in this order: strings, avatar
            // renderer, error formatter, session, date formatter, preferences. The Lazy from
            // DoubleCheck.lazy calls the underlying provider only on its first get and keeps that
            // value, so nothing is fetched from the preference provider while the controller is
            // constructed.
            return new SystemNotificationController(AppComponent.getStringProvider(appComponent),
                    (AvatarRenderer) AppComponent.getAvatarRendererProvider(appComponent).get(),
                    AppComponent.getErrorFormatter(appComponent),
                    AppComponent.getSession(appComponent), AppComponent.getDateFormatter(appComponent),
                    DoubleCheck.lazy(AppComponent.getPreferenceProvider(appComponent)));
        }

        /**
         * Sets only the avatar renderer on a controller made elsewhere. Returning the same
         * instance lets createAutocompleteCommandController build and inject it in a single return
         * statement.
         */
        public final AutocompleteCommandController injectAutocompleteCommandController(
                AutocompleteCommandController instance) {
            AutocompleteCommandController_MembersInjector.injectAvatarRenderer(instance,
                    (AvatarRenderer) AppComponent.getAvatarRendererProvider(appComponent).get());
            return instance;
        }

        /**
         * Follows the same pattern as the restricted join-rule fragment. The controller comes from
         * createRoomJoinRuleAdvancedController and the avatar renderer from the application
         * provider.
         */
        public final RoomJoinRuleFragment injectRoomJoinRuleFragment(RoomJoinRuleFragment instance) {
            RoomJoinRuleFragment_MembersInjector.injectController(
                    instance, createRoomJoinRuleAdvancedController());
            RoomJoinRuleFragment_MembersInjector.injectAvatarRenderer(
                    instance, (AvatarRenderer) AppComponent.getAvatarRendererProvider(appComponent).get());
            return instance;
        }

        /**
         * Only the avatar renderer is set.
         */
        public final UserVerificationBottomSheet injectUserVerificationBottomSheet(
                UserVerificationBottomSheet instance) {
            UserVerificationBottomSheet_MembersInjector.injectAvatarRenderer(
                    instance, (AvatarRenderer) AppComponent.getAvatarRendererProvider(appComponent).get());
            return instance;
        }

        /**
         * Each factory gets the avatar renderer and the session. The renderer is fetched from its
         * provider at call time, not held by this injector.
         */
        public final ReadReceiptsItemFactory createReadReceiptsItemFactory() {
            return new ReadReceiptsItemFactory((AvatarRenderer) AppComponent.getAvatarRendererProvider(appComponent).get(),
                    AppComponent.getSession(appComponent));
        }

        /**
         * Depends only on the error formatter, and yields a new controller per call.
         */
        public final TermsController createTermsController() {
            return new TermsController(AppComponent.getErrorFormatter(appComponent));
        }

        /**
         * Combines the avatar renderer, a space card renderer obtained through
         * createSpaceCardRenderer on each call, and the apps repository from the application
         * component.
         */
        public final AppSummaryController createAppSummaryController() {
            return new AppSummaryController((AvatarRenderer) AppComponent.getAvatarRendererProvider(appComponent).get(),
                    createSpaceCardRenderer(), AppComponent.getAppsRepository(appComponent));
        }

        /**
         * Sets only the avatar renderer and returns the same controller.
         * createAutocompleteMemberController relies on this to finish a controller that the
         * factory built with its settings store.
         */
        public final AutocompleteMemberController injectAutocompleteMemberController(
                AutocompleteMemberController instance) {
            AutocompleteMemberController_MembersInjector.injectAvatarRenderer(instance,
                    (AvatarRenderer) AppComponent.getAvatarRendererProvider(appComponent).get());
            return instance;
        }

        /**
         * The paged controller from createIncomingKeyRequestPagedController is set as the
         * fragment's epoxy controller.
         */
        public final IncomingKeyRequestListFragment injectIncomingKeyRequestListFragment(
                IncomingKeyRequestListFragment instance) {
            IncomingKeyRequestListFragment_MembersInjector.injectEpoxyController(
                    instance, createIncomingKeyRequestPagedController());
            return instance;
        }

        /**
         * Sets four members from three sources. The paged controller factory and footer controller
         * are built by sibling methods. The notification drawer manager comes from its application
         * provider. The user preferences come from the activity component.
         */
        public final RoomListFragment injectRoomListFragment(RoomListFragment instance) {
            RoomListFragment_MembersInjector.injectPagedControllerFactory(
                    instance, createRoomSummaryPagedControllerFactory());
            RoomListFragment_MembersInjector.injectNotificationDrawerManager(
                    instance, (NotificationDrawerManager) AppComponent.getNotificationDrawerManagerProvider(appComponent).get());
            RoomListFragment_MembersInjector.injectFooterController(
                    instance, roomListFooterController());
            RoomListFragment_MembersInjector.injectUserPreferencesProvider(
                    instance, ActivityComponent.getUserPreferencesProvider(activityComponent));
            return instance;
        }

        /**
         * Injects one controller, built by createUserVerificationController for this call.
         */
        public final UserVerificationFragment injectUserVerificationFragment(
                UserVerificationFragment instance) {
            UserVerificationFragment_MembersInjector.injectController(
                    instance, createUserVerificationController());
            return instance;
        }

        /**
         * Wraps the SharedPreferences from the application provider together with the settings
         * store. A new PreferenceStore is built around them on each call.
         */
        public final PreferenceStore createPreferenceStore() {
            return new PreferenceStore(
                    (SharedPreferences) AppComponent.getSharedPreferencesProvider(appComponent).get(),
                    AppComponent.getSettingsStore(appComponent)
            );
        }

        /**
         * Needs the string provider and settings store, and yields a new controller per call.
         */
        public final ThemeSettingController createThemeSettingController() {
            return new ThemeSettingController(AppComponent.getStringProvider(appComponent),
                    AppComponent.getSettingsStore(appComponent));
        }

        /**
         * Construction and injection happen in two steps. The factory makes a bare controller,
         * then injectAutocompleteCommandController sets its avatar renderer. Returning the factory
         * result alone would hand out a controller whose avatar renderer was never set.
         */
        public final AutocompleteCommandController createAutocompleteCommandController() {
            return injectAutocompleteCommandController(AutocompleteCommandController_Factory.newInstance()
            );
        }

        /**
         * Sets three members: the avatar renderer, the date formatter, and a PieChartHelper cast
         * from the raw result of its application provider.
         */
        public final BindCaFragment injectBindCaFragment(BindCaFragment instance) {
            BindCaFragment_MembersInjector.injectAvatarRenderer(
                    instance, (AvatarRenderer) AppComponent.getAvatarRendererProvider(appComponent).get());
            BindCaFragment_MembersInjector.injectDateFormatter(
                    instance, AppComponent.getDateFormatter(appComponent));
            BindCaFragment_MembersInjector.injectPieChartHelper(
                    instance, (PieChartHelper) AppComponent.getPieChartHelperProvider(appComponent).get());
            return instance;
        }

        /**
         * The share controller and the intent handler are built by sibling methods for each
         * fragment. The image content renderer comes from the activity component, while the avatar
         * renderer comes from the application component.
         */
        public final IncomingShareFragment injectIncomingShareFragment(IncomingShareFragment instance) {
            IncomingShareFragment_MembersInjector.injectIncomingShareController(
                    instance, createIncomingShareController());
            IncomingShareFragment_MembersInjector.injectShareIntentHandler(
                    instance, createShareIntentHandler());
            IncomingShareFragment_MembersInjector.injectAvatarRenderer(
                    instance, (AvatarRenderer) AppComponent.getAvatarRendererProvider(appComponent).get());
            // This is the only value here taken from the activity component instead of the
            // application component.
            IncomingShareFragment_MembersInjector.injectImageContentRenderer(
                    instance, ActivityComponent.getImageContentRenderer(activityComponent));
            return instance;
        }

        /**
         * Sets five members that mix activity scope (the view pool), per-call construction (the
         * quick actions controller), and application scope (the navigator, error formatter and
         * session).
         */
        public final RoomListQuickActionsBottomSheet injectRoomListQuickActionsBottomSheet(
                RoomListQuickActionsBottomSheet instance) {
            // The RecycledViewPool is fetched from the activity component's provider. Every sheet
            // injected here draws view holders from whatever pool that provider returns.
            RoomListQuickActionsBottomSheet_MembersInjector.injectSharedViewPool(
                    instance, (RecyclerView.RecycledViewPool) ActivityComponent.getSharedViewPoolProvider(activityComponent).get());
            RoomListQuickActionsBottomSheet_MembersInjector.injectRoomListActionsEpoxyController(
                    instance, roomListQuickActionsController());
            RoomListQuickActionsBottomSheet_MembersInjector.injectNavigator(
                    instance, (Navigator) AppComponent.getNavigatorProvider(appComponent).get());
            RoomListQuickActionsBottomSheet_MembersInjector.injectErrorFormatter(
                    instance, AppComponent.getErrorFormatter(appComponent));
            RoomListQuickActionsBottomSheet_MembersInjector.injectSession(
                    instance, AppComponent.getSession(appComponent));
            return instance;
        }

        /**
         * Only the nightly proxy from the application component is set.
         */
        public final VectorSettingsAdvancedSettingsFragment injectVectorSettingsAdvancedSettingsFragment(
                VectorSettingsAdvancedSettingsFragment instance) {
            VectorSettingsAdvancedSettingsFragment_MembersInjector.injectNightlyProxy(
                    instance, AppComponent.getNightlyProxy(appComponent));
            return instance;
        }

        /**
         * Three arguments come from the application component. The fourth is a fresh
         * RoomAliasErrorFormatter from createRoomAliasErrorFormatter, so each controller gets its
         * own formatter.
         */
        public final RoomAliasController createRoomAliasController() {
            return new RoomAliasController(AppComponent.getStringProvider(appComponent),
                    AppComponent.getErrorFormatter(appComponent), AppComponent.getColorProvider(appComponent),
                    createRoomAliasErrorFormatter());
        }

        /**
         * Takes the same four dependencies, in the same order, as createThreadListPagedController:
         * avatar renderer, date formatter, strings and thread list helper.
         */
        public final ThreadListController createThreadListController() {
            return new ThreadListController((AvatarRenderer) AppComponent.getAvatarRendererProvider(appComponent).get(),
                    AppComponent.getDateFormatter(appComponent), AppComponent.getStringProvider(appComponent),
                    AppComponent.getThreadListHelper(appComponent));
        }

        /**
         * The emoji font is fetched from its provider and cast. Each call builds a separate
         * controller around it.
         */
        public final AutocompleteEmojiController createAutocompleteEmojiController() {
            return new AutocompleteEmojiController((EmojiCompatFont) AppComponent.getEmojiCompatFontProvider(appComponent).get());
        }

        /**
         * The Matrix instance and the avatar renderer both come from application providers, each
         * cast after get.
         */
        public final BindTwitterFragment injectBindTwitterFragment(BindTwitterFragment instance) {
            BindTwitterFragment_MembersInjector.injectMatrix(
                    instance, (Matrix) AppComponent.getMatrixProvider(appComponent).get());
            BindTwitterFragment_MembersInjector.injectAvatarRenderer(
                    instance, (AvatarRenderer) AppComponent.getAvatarRendererProvider(appComponent).get());
            return instance;
        }

        /**
         * Pairs a controller from roomMemberListController, obtained per call, with the avatar
         * renderer.
         */
        public final RoomMemberListFragment injectRoomMemberListFragment(RoomMemberListFragment instance) {
            RoomMemberListFragment_MembersInjector.injectRoomMemberListController(
                    instance, roomMemberListController());
            RoomMemberListFragment_MembersInjector.injectAvatarRenderer(
                    instance, (AvatarRenderer) AppComponent.getAvatarRendererProvider(appComponent).get());
            return instance;
        }

        /**
         * Targets the devices fragment from the settings.devices package. The v2 fragment with the
         * same simple name is handled by injectVectorSettingsDevicesFragmentV2.
         */
        public final VectorSettingsDevicesFragment injectVectorSettingsDevicesFragment(
                VectorSettingsDevicesFragment instance) {
            VectorSettingsDevicesFragment_MembersInjector.injectDevicesController(
                    instance, createDevicesController());
            return instance;
        }

        /**
         * Used by createRoomAliasController, and also callable alone. Each call returns a new
         * formatter that reads only the string provider.
         */
        public final RoomAliasErrorFormatter createRoomAliasErrorFormatter() {
            return new RoomAliasErrorFormatter(AppComponent.getStringProvider(appComponent));
        }

        /**
         * The paged counterpart of createThreadListController, with identical arguments.
         */
        public final ThreadListPagedController createThreadListPagedController() {
            return new ThreadListPagedController((AvatarRenderer) AppComponent.getAvatarRendererProvider(appComponent).get(),
                    AppComponent.getDateFormatter(appComponent), AppComponent.getStringProvider(appComponent),
                    AppComponent.getThreadListHelper(appComponent));
        }

        /**
         * Calls createAutocompleteEmojiController for every presenter, so no two presenters built
         * here share an emoji controller. The settings store and emoji data source come from the
         * application component.
         */
        public final AutocompleteEmojiPresenter createAutocompleteEmojiPresenter() {
            return new AutocompleteEmojiPresenter(AppComponent.getSettingsStore(appComponent),
                    (EmojiDataSource) AppComponent.getEmojiDataSourceProvider(appComponent).get(),
                    createAutocompleteEmojiController());
        }

        /**
         * Only the color provider is set.
         */
        public final BootstrapConclusionFragment injectBootstrapConclusionFragment(
                BootstrapConclusionFragment instance) {
            BootstrapConclusionFragment_MembersInjector.injectColorProvider(
                    instance, AppComponent.getColorProvider(appComponent));
            return instance;
        }

        /**
         * The invites controller is built per call, and the notification drawer manager is
         * resolved from its application provider.
         */
        public final InvitesFragment injectInvitesFragment(InvitesFragment instance) {
            InvitesFragment_MembersInjector.injectController(
                    instance, createInvitesController());
            InvitesFragment_MembersInjector.injectNotificationDrawerManager(
                    instance, (NotificationDrawerManager) AppComponent.getNotificationDrawerManagerProvider(appComponent).get());
            return instance;
        }

        /**
         * Sets seven members. The profile controller and permalink factory are built by sibling
         * methods, and the string provider is read directly. The avatar renderer, pending action
         * store, item color provider and discover bridge are each fetched from an application
         * provider and cast.
         */
        public final RoomMemberProfileFragment injectRoomMemberProfileFragment(
                RoomMemberProfileFragment instance) {
            RoomMemberProfileFragment_MembersInjector.injectRoomMemberProfileController(
                    instance, roomMemberProfileController());
            RoomMemberProfileFragment_MembersInjector.injectAvatarRenderer(
                    instance, (AvatarRenderer) AppComponent.getAvatarRendererProvider(appComponent).get());
            RoomMemberProfileFragment_MembersInjector.injectRoomDetailPendingActionStore(
                    instance, (RoomDetailPendingActionStore) AppComponent.getRoomDetailPendingActionStoreProvider(appComponent).get());
            // Unlike most getters here, the accessor name carries no Provider suffix, yet its
            // result is still read with get and cast.
            RoomMemberProfileFragment_MembersInjector.injectMatrixItemColorProvider(
                    instance, (MatrixItemColorProvider) AppComponent.getMatrixItemColorProvider(appComponent).get());
            RoomMemberProfileFragment_MembersInjector.injectDiscoverBridge(
                    instance, (DiscoverBridge) AppComponent.getDiscoverBridgeProvider(appComponent).get());
            RoomMemberProfileFragment_MembersInjector.injectVectorStringProvider(
                    instance, AppComponent.getStringProvider(appComponent));
            RoomMemberProfileFragment_MembersInjector.injectPermalinkFactory(
                    instance, createPermalinkFactory());
            return instance;
        }

        /**
         * Written fully qualified because the devices fragment imported above has the same simple
         * name. Java allows only one of the two to be imported, so this v2 type and its
         * MembersInjector are spelled out in full.
         */
        public final io.valleria.app.features.settings.devices.v2.VectorSettingsDevicesFragment injectVectorSettingsDevicesFragmentV2(
                io.valleria.app.features.settings.devices.v2.VectorSettingsDevicesFragment instance) {
            // A new view navigator is created for each fragment, with no dependencies.
            io.valleria.app.features.settings.devices.v2.VectorSettingsDevicesFragment_MembersInjector.injectViewNavigator(
                    instance, new VectorSettingsDevicesViewNavigator());
            io.valleria.app.features.settings.devices.v2.VectorSettingsDevicesFragment_MembersInjector.injectDateFormatter(
                    instance, AppComponent.getDateFormatter(appComponent));
            io.valleria.app.features.settings.devices.v2.VectorSettingsDevicesFragment_MembersInjector.injectDrawableProvider(
                    instance, AppComponent.getDrawableProvider(appComponent));
            io.valleria.app.features.settings.devices.v2.VectorSettingsDevicesFragment_MembersInjector.injectColorProvider(
                    instance, AppComponent.getColorProvider(appComponent));
            // The features object comes from calling the module's static provide method directly,
            // not from any of the three components.
            io.valleria.app.features.settings.devices.v2.VectorSettingsDevicesFragment_MembersInjector.injectVectorFeatures(
                    instance, VectorFeaturesModule.provideVectorFeatures());
            io.valleria.app.features.settings.devices.v2.VectorSettingsDevicesFragment_MembersInjector.injectStringProvider(
                    instance, AppComponent.getStringProvider(appComponent));
            // The sign-out dialog use case is also created with no arguments for each fragment.
            io.valleria.app.features.settings.devices.v2.VectorSettingsDevicesFragment_MembersInjector.injectBuildConfirmSignoutDialogUseCase(
                    instance, new BuildConfirmSignoutDialogUseCase());
            return instance;
        }

        /**
         * A new RoomMemberSummaryFilter is created for each controller, next to the shared-style
         * renderer and the string provider.
         */
        public final RoomBannedMemberListController createRoomBannedMemberListController() {
            return new RoomBannedMemberListController((AvatarRenderer) AppComponent.getAvatarRendererProvider(appComponent).get(),
                    AppComponent.getStringProvider(appComponent), new RoomMemberSummaryFilter());
        }

        /**
         * The threads source comes from an instance method on the application component, not from
         * a static accessor. The threads helper and strings come from static accessors as usual.
         */
        public final ThreadsManager createThreadsManager() {
            return new ThreadsManager(appComponent.createThreadsSource(), AppComponent.getThreadsHelper(appComponent),
                    AppComponent.getStringProvider(appComponent));
        }

        /**
         * The settings store enters as a constructor argument through the factory. The avatar
         * renderer is added afterwards by injectAutocompleteMemberController before the controller
         * is returned.
         */
        public final AutocompleteMemberController createAutocompleteMemberController() {
            return injectAutocompleteMemberController(AutocompleteMemberController_Factory.newInstance(
                    AppComponent.getSettingsStore(appComponent)));
        }

        /**
         * Only the locale is injected, read directly from the application component.
         */
        public final BootstrapEnterPassphraseFragment injectBootstrapEnterPassphraseFragment(
                BootstrapEnterPassphraseFragment instance) {
            BootstrapEnterPassphraseFragment_MembersInjector.injectVectorLocale(
                    instance, AppComponent.getVectorLocale(appComponent));
            return instance;
        }

        /**
         * Only the error formatter is injected, and the same sheet is returned.
         */
        public final JoinReplacementRoomBottomSheet injectJoinReplacementRoomBottomSheet(
                JoinReplacementRoomBottomSheet instance) {
            JoinReplacementRoomBottomSheet_MembersInjector.injectErrorFormatter(
                    instance, AppComponent.getErrorFormatter(appComponent));
            return instance;
        }
    }
}
