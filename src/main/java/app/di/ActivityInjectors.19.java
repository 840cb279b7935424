/*
 * Builds and fills in the objects that fragment and bottom sheet screens depend on, drawing on an
 * app-level component and an activity-level component. The inject methods take a fragment that
 * already exists, set its fields one at a time through the matching _MembersInjector helper, and
 * return that same instance. The create methods each build a new object, taking its arguments from
 * AppComponent static accessors, ActivityComponentImpl accessors, provider get() calls or other
 * create methods here. Because create methods call one another, a single call can build a whole
 * tree of objects. The shared state is the three component references fixed at construction and
 * the provider fields that createMessageItemFactory reads.
 */
package app.di;

import app.build.BuildMeta;
import io.valleria.app.core.di.ActiveSessionHolder;
import app.core.VectorFeaturesModule;
import app.emoji.EmojiSpanify;
import app.home.AvatarRenderer;
import app.home.RoomSummariesHolder;
import app.location.LocationPinProvider;
import app.pill.EventHtmlRenderer;
import app.pill.HtmlNormalizer;
import app.pill.PillSpanProcessor;
import app.pin.DefaultConfigurationModule;
import app.share.ShareIntentHandler;
import io.valleria.app.SpaceManager;
import io.valleria.app.core.di.ApiHoseModule;
import io.valleria.app.features.crypto.verification.self.SelfVerificationController;
import io.valleria.app.features.home.me.MeController;
import io.valleria.app.features.home.room.detail.timeline.action.MessageActionsEpoxyController;
import io.valleria.app.features.home.room.detail.timeline.factory.MergedHeaderItemFactory;
import io.valleria.app.features.home.room.detail.timeline.factory.MessageItemFactory;
import io.valleria.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder;
import io.valleria.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;
import io.valleria.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory;
import io.valleria.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory;
import io.valleria.app.features.home.room.detail.timeline.helper.ReactionsSummaryFactory;
import io.valleria.app.features.home.room.detail.timeline.helper.TimelineMediaSizeProvider;
import io.valleria.app.features.home.room.detail.timeline.render.EventTextRenderer;
import io.valleria.app.features.home.room.list.home.HomeFilteredRoomsController;
import io.valleria.app.features.home.room.list.home.RoomSummaryRoomListDiffCallback;
import io.valleria.app.features.home.room.list.home.release.ReleaseNotesCarouselController;
import io.valleria.app.features.home.room.list.home.release.ReleaseNotesFragment;
import io.valleria.app.features.home.room.list.home.release.ReleaseNotesFragment_MembersInjector;
import io.valleria.app.features.home.room.list.usecase.GetLatestPreviewableEventUseCase;
import io.valleria.app.features.home.space.SpaceHomeFragment;
import io.valleria.app.features.home.space.SpaceHomeFragment_MembersInjector;
import io.valleria.app.features.login.terms.PolicyController;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthChooseProfilePictureFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthChooseProfilePictureFragment_MembersInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthCombinedLoginFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthCombinedLoginFragment_MembersInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthCombinedRegisterFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthCombinedRegisterFragment_MembersInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthLegacyStyleCaptchaFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthLegacyStyleCaptchaFragment_MembersInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthPhoneEntryFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthPhoneEntryFragment_MembersInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthResetPasswordBreakerFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthResetPasswordBreakerFragment_MembersInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthServerUrlFormFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthServerUrlFormFragment_MembersInjector;
import io.valleria.app.features.onboarding.ftueauth.LoginErrorParser;
import io.valleria.app.features.onboarding.ftueauth.LoginFieldsValidation;
import io.valleria.app.features.onboarding.ftueauth.terms.FtueAuthLegacyStyleTermsFragment;
import io.valleria.app.features.onboarding.ftueauth.terms.FtueAuthLegacyStyleTermsFragment_MembersInjector;
import io.valleria.app.features.pin.PinFragment;
import io.valleria.app.features.pin.PinFragment_MembersInjector;
import io.valleria.app.features.roomdirectory.PublicRoomsFragment;
import io.valleria.app.features.roomdirectory.PublicRoomsFragment_MembersInjector;
import io.valleria.app.features.settings.devices.v2.details.CheckIfSectionApplicationIsVisibleUseCase;
import io.valleria.app.features.settings.devices.v2.details.CheckIfSectionDeviceIsVisibleUseCase;
import io.valleria.app.features.settings.devices.v2.details.CheckIfSectionSessionIsVisibleUseCase;
import io.valleria.app.features.settings.devices.v2.details.SessionDetailsController;
import io.valleria.app.features.settings.devices.v2.othersessions.OtherSessionsFragment;
import io.valleria.app.features.settings.devices.v2.othersessions.OtherSessionsFragment_MembersInjector;
import io.valleria.app.features.settings.devices.v2.othersessions.OtherSessionsViewNavigator;
import io.valleria.app.features.settings.devices.v2.signout.BuildConfirmSignoutDialogUseCase;
import io.valleria.app.features.settings.devtools.GossipingTrailPagedEpoxyController;
import io.valleria.app.features.settings.devtools.OutgoingKeyRequestListFragment;
import io.valleria.app.features.settings.devtools.OutgoingKeyRequestListFragment_MembersInjector;
import io.valleria.app.features.settings.devtools.OutgoingKeyRequestPagedController;
import io.valleria.app.features.settings.font.FontScaleSettingController;
import io.valleria.app.features.settings.push.PushGatewaysFragment;
import io.valleria.app.features.settings.push.PushGatewaysFragment_MembersInjector;
import io.valleria.app.features.settings.push.PushRulesFragment;
import io.valleria.app.features.settings.push.PushRulesFragment_MembersInjector;
import io.valleria.app.features.settings_v2.help.HelpSettingController;
import io.valleria.app.features.settings_v2.notifications.NotificationsSettingsFragment;
import io.valleria.app.features.settings_v2.notifications.NotificationsSettingsFragment_MembersInjector;
import io.valleria.app.features.signout.soft.SoftLogoutController;
import io.valleria.app.features.spaces.SimpleSpaceSummaryController;
import io.valleria.app.features.spaces.banner.SpaceBannerEditFragment;
import io.valleria.app.features.spaces.banner.SpaceBannerEditFragment_MembersInjector;
import io.valleria.app.features.spaces.create.SpaceAdd3pidEpoxyController;
import io.valleria.app.features.spaces.explore.SpaceDirectoryFragment;
import io.valleria.app.features.spaces.explore.SpaceDirectoryFragment_MembersInjector;
import io.valleria.app.features.spaces.manage.SpaceAddRoomFragment;
import io.valleria.app.features.spaces.manage.SpaceAddRoomFragment_MembersInjector;
import io.valleria.app.features.spaces.manage.agents.SpaceAddAiAgentBottomSheet;
import io.valleria.app.features.spaces.manage.agents.SpaceAddAiAgentBottomSheet_MembersInjector;
import io.valleria.app.features.spaces.manage.agents.SpaceAgentDetailBottomSheet;
import io.valleria.app.features.spaces.manage.agents.SpaceAgentDetailBottomSheet_MembersInjector;
import io.valleria.app.features.spaces.manage.agents.SpaceAiAgentsController;
import io.valleria.app.features.spaces.manage.agents.SpaceAiAgentsFragment;
import io.valleria.app.features.spaces.manage.agents.SpaceAiAgentsFragment_MembersInjector;
import io.valleria.app.features.spaces.manage.apps.SpaceAutoLaunchAppFragment;
import io.valleria.app.features.spaces.manage.apps.SpaceAutoLaunchAppFragment_MembersInjector;
import io.valleria.app.features.spaces.share.ShareSpaceController;
import io.valleria.core.dialogs.GalleryOrCameraDialogHelperFactory;
import io.valleria.core.pin.PinCodeStore;
import io.valleria.core.push.EnsureFcmTokenIsRetrievedUseCase;
import io.valleria.core.settings.VectorLocale;
import io.valleria.core.voicebroadcast.AudioMessagePlaybackTracker;
import io.valleria.core.voicebroadcast.usecase.GetVoiceBroadcastStateEventUseCase;
import io.valleria.lib.core.utils.timer.Clock;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holds no members of its own; it only serves as the enclosing type for the nested
 * FragmentInjector.
 */
public abstract class ActivityInjectors {

    /*
     * Fragment-scoped component: injects fragments and bottom sheets and builds
     * the controllers and factories they depend on.
     */
    public static final class FragmentInjector extends FragmentInjectorHub {
        /**
         * Raw Provider, so createMessageItemFactory casts its get() result to
         * EventTextRenderer.Factory; a provider yielding any other type fails there with
         * ClassCastException rather than at assignment.
         */
        public Provider eventTextRendererFactoryProvider;
        /**
         * Read and cast to PillSpanProcessor.Factory in createMessageItemFactory in the same way,
         * so what this provider returns must be of that type.
         */
        public Provider pillSpanProcessorFactoryProvider;
        public Provider factoryProvider3;
        public Provider factoryProvider4;
        public Provider factoryProvider5;
        public Provider factoryProvider6;
        /**
         * Supplies most dependencies, both through static accessors that take it as an argument
         * and through instance calls such as vectorPreferences(); being final, every object built
         * by this injector draws on the same component.
         */
        public final AppComponent appComponent;
        public final SessionComponentImpl sessionComponent;
        /**
         * Source of activity-level objects such as the permalink handler, image content renderer,
         * message color provider and timeline media size provider, so objects built with these
         * belong to that activity's lifetime.
         */
        public final ActivityComponentImpl activityComponent;

        /**
         * Only stores the three references and resolves nothing, so no dependency is looked up
         * until an inject or create method runs; a null component is not rejected here and only
         * fails on first use.
         */
        public FragmentInjector(AppComponent appComponent, SessionComponentImpl sessionComponent, ActivityComponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.sessionComponent = sessionComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * Each dependency is resolved and set in turn: three push helpers from the app component,
         * the permission manager from the activity component, and a settings controller built anew
         * by createNotificationsSettingsController on every call.
         */
        public final NotificationsSettingsFragment injectNotificationsSettingsFragment(NotificationsSettingsFragment fragment) {
            NotificationsSettingsFragment_MembersInjector.injectUnifiedPushHelper(fragment, AppComponent.unifiedPushHelper(appComponent));
            NotificationsSettingsFragment_MembersInjector.injectPushersManager(fragment, AppComponent.pushersManager(appComponent));
            NotificationsSettingsFragment_MembersInjector.injectFcmHelper(fragment, AppComponent.fcmHelper(appComponent));
            NotificationsSettingsFragment_MembersInjector.injectNotificationPermissionManager(fragment, ActivityComponentImpl.notificationPermissionManager(activityComponent));
            NotificationsSettingsFragment_MembersInjector.injectNotificationsSettingsController(fragment, createNotificationsSettingsController());
            return fragment;
        }

        /**
         * Both values come from provider get() calls made at injection time and are cast because
         * the providers are raw; the sheet is returned so the caller can use the result directly.
         */
        public final SpaceAddAiAgentBottomSheet injectSpaceAddAiAgentBottomSheet(SpaceAddAiAgentBottomSheet sheet) {
            SpaceAddAiAgentBottomSheet_MembersInjector.injectAvatarRenderer(sheet, (AvatarRenderer) AppComponent.avatarRendererProvider(appComponent).get());
            SpaceAddAiAgentBottomSheet_MembersInjector.injectBuildMeta(sheet, (BuildMeta) AppComponent.buildMetaProvider(appComponent).get());
            return sheet;
        }

        /**
         * Returns a new parser on every call, built from the app's error formatter and string
         * provider.
         */
        public final LoginErrorParser createLoginErrorParser() {
            return new LoginErrorParser(AppComponent.errorFormatter(appComponent), AppComponent.stringProvider(appComponent));
        }

        /**
         * The html renderer is resolved eagerly with get() here, whereas createMessageItemFactory
         * hands the same provider to DoubleCheck.lazy and defers it.
         */
        public final SelfVerificationController createSelfVerificationController() {
            return new SelfVerificationController(AppComponent.stringProvider(appComponent), AppComponent.colorProvider(appComponent), (EventHtmlRenderer) AppComponent.eventHtmlRendererProvider(appComponent).get());
        }

        /**
         * The active session holder is taken from its provider when the use case is built, so the
         * use case keeps the holder it received at that moment.
         */
        public final EnsureFcmTokenIsRetrievedUseCase createEnsureFcmTokenIsRetrievedUseCase() {
            return new EnsureFcmTokenIsRetrievedUseCase(AppComponent.unifiedPushHelper(appComponent), AppComponent.fcmHelper(appComponent), (ActiveSessionHolder) AppComponent.activeSessionHolderProvider(appComponent).get());
        }

        /**
         * The gallery-or-camera factory comes from createGalleryOrCameraDialogHelperFactory, so
         * this fragment receives its own factory instance instead of sharing one with other
         * screens.
         */
        public final FtueAuthChooseProfilePictureFragment injectFtueAuthChooseProfilePictureFragment(FtueAuthChooseProfilePictureFragment fragment) {
            FtueAuthChooseProfilePictureFragment_MembersInjector.injectGalleryOrCameraDialogHelperFactory(fragment, createGalleryOrCameraDialogHelperFactory());
            FtueAuthChooseProfilePictureFragment_MembersInjector.injectAvatarRenderer(fragment, (AvatarRenderer) AppComponent.avatarRendererProvider(appComponent).get());
            return fragment;
        }

        /**
         * The navigator and the sign-out dialog use case are built with no-argument constructors
         * right here, so each injected fragment gets fresh instances that no other screen shares.
         */
        public final OtherSessionsFragment injectOtherSessionsFragment(OtherSessionsFragment fragment) {
            OtherSessionsFragment_MembersInjector.injectColorProvider(fragment, AppComponent.colorProvider(appComponent));
            OtherSessionsFragment_MembersInjector.injectStringProvider(fragment, AppComponent.stringProvider(appComponent));
            OtherSessionsFragment_MembersInjector.injectViewNavigator(fragment, new OtherSessionsViewNavigator());
            OtherSessionsFragment_MembersInjector.injectBuildConfirmSignoutDialogUseCase(fragment,
                    new BuildConfirmSignoutDialogUseCase());
            return fragment;
        }

        /**
         * Needs only the string provider; a new validator is returned on every call.
         */
        public final LoginFieldsValidation createLoginFieldsValidation() {
            return new LoginFieldsValidation(AppComponent.stringProvider(appComponent));
        }

        /**
         * The three section-visibility use cases are constructed inline, so each controller owns
         * its own set; strings, dates and dimensions come from the app component.
         */
        public final SessionDetailsController createSessionDetailsController() {
            return new SessionDetailsController(new CheckIfSectionSessionIsVisibleUseCase(),
                    new CheckIfSectionDeviceIsVisibleUseCase(), new CheckIfSectionApplicationIsVisibleUseCase(),
                    AppComponent.stringProvider(appComponent), AppComponent.dateFormatter(appComponent), AppComponent.dimensionConverter(appComponent));
        }

        /**
         * New controller per call, dependent only on the string provider.
         */
        public final FontScaleSettingController createFontScaleSettingController() {
            return new FontScaleSettingController(AppComponent.stringProvider(appComponent));
        }

        /**
         * The paged controller has no dependencies and is built directly, one per injected
         * fragment.
         */
        public final OutgoingKeyRequestListFragment injectOutgoingKeyRequestListFragment(OutgoingKeyRequestListFragment fragment) {
            OutgoingKeyRequestListFragment_MembersInjector.injectEpoxyController(fragment,
                    new OutgoingKeyRequestPagedController());
            return fragment;
        }

        /**
         * The session comes from the AppComponent.session accessor rather than a provider, while
         * the avatar renderer is taken through a provider get() and cast.
         */
        public final SpaceAgentDetailBottomSheet injectSpaceAgentDetailBottomSheet(SpaceAgentDetailBottomSheet sheet) {
            SpaceAgentDetailBottomSheet_MembersInjector.injectAvatarRenderer(sheet, (AvatarRenderer) AppComponent.avatarRendererProvider(appComponent).get());
            SpaceAgentDetailBottomSheet_MembersInjector.injectSession(sheet, AppComponent.session(appComponent));
            return sheet;
        }

        /**
         * Mixes app-level values (context, avatar renderer, locale) with the activity-level image
         * content renderer, so the controller is tied to the activity this injector was created
         * for.
         */
        public final MeController createMeController() {
            return new MeController(AppComponent.context(appComponent), (AvatarRenderer) AppComponent.avatarRendererProvider(appComponent).get(), ActivityComponentImpl.imageContentRenderer(activityComponent), (VectorLocale) AppComponent.vectorLocaleProvider(appComponent).get());
        }

        /**
         * Combines the incoming-files helper from createMultiPickerIncomingFiles with the app
         * context; each call builds both anew.
         */
        public final ShareIntentHandler createShareIntentHandler() {
            return new ShareIntentHandler(createMultiPickerIncomingFiles(), AppComponent.context(appComponent));
        }

        /**
         * Built from the color provider and the clock, resolved through its provider; the profile
         * picture, auto-launch app and banner edit injectors each call this and so receive
         * separate factory instances.
         */
        public final GalleryOrCameraDialogHelperFactory createGalleryOrCameraDialogHelperFactory() {
            return new GalleryOrCameraDialogHelperFactory(AppComponent.colorProvider(appComponent), (Clock) AppComponent.clockProvider(appComponent).get());
        }

        /**
         * The ApiHose value comes from the static ApiHoseModule.provideApiHose() on every
         * injection, and the Matrix instance from its provider, cast through its fully qualified
         * name.
         */
        public final FtueAuthCombinedRegisterFragment injectFtueAuthCombinedRegisterFragment(FtueAuthCombinedRegisterFragment fragment) {
            FtueAuthCombinedRegisterFragment_MembersInjector.injectApiHose(fragment, ApiHoseModule.provideApiHose());
            FtueAuthCombinedRegisterFragment_MembersInjector.injectMatrix(fragment, (io.valleria.chat.api.Matrix) AppComponent.matrixProvider(appComponent).get());
            return fragment;
        }

        /**
         * The pin code store is resolved through its provider, while the default configuration
         * comes from a static module method with no component involved.
         */
        public final PinFragment injectPinFragment(PinFragment fragment) {
            PinFragment_MembersInjector.injectPinCodeStore(fragment, (PinCodeStore) AppComponent.pinCodeStoreProvider(appComponent).get());
            PinFragment_MembersInjector.injectDefaultConfiguration(fragment, DefaultConfigurationModule.provideDefaultConfiguration());
            return fragment;
        }

        /**
         * The epoxy controller is built by createSpaceAiAgentsController on every injection, so
         * fragments never share a controller.
         */
        public final SpaceAiAgentsFragment injectSpaceAiAgentsFragment(SpaceAiAgentsFragment fragment) {
            SpaceAiAgentsFragment_MembersInjector.injectEpoxyController(fragment, createSpaceAiAgentsController());
            return fragment;
        }

        /**
         * The avatar size provider and the event visibility helper are produced by create methods
         * on this injector, while the session holder, avatar renderer and room summaries holder
         * come from app-level providers.
         */
        public final MergedHeaderItemFactory createMergedHeaderItemFactory() {
            return new MergedHeaderItemFactory((ActiveSessionHolder) AppComponent.activeSessionHolderProvider(appComponent).get(), (AvatarRenderer) AppComponent.avatarRendererProvider(appComponent).get(), createAvatarSizeProvider(), createTimelineEventVisibilityHelper(),
                    (RoomSummariesHolder) AppComponent.roomSummariesHolderProvider(appComponent).get());
        }

        /**
         * Needs only the avatar renderer; a new controller is returned each time.
         */
        public final ShareSpaceController createShareSpaceController() {
            return new ShareSpaceController((AvatarRenderer) AppComponent.avatarRendererProvider(appComponent).get());
        }

        /**
         * Builds its own voice broadcast state use case through
         * createGetVoiceBroadcastStateEventUseCase, so each call also creates that nested use case
         * and resolves the session holder twice, once for each object.
         */
        public final GetLatestPreviewableEventUseCase createGetLatestPreviewableEventUseCase() {
            return new GetLatestPreviewableEventUseCase((ActiveSessionHolder) AppComponent.activeSessionHolderProvider(appComponent).get(), createGetVoiceBroadcastStateEventUseCase(), appComponent.vectorPreferences());
        }

        /**
         * The captcha webview is built by createCaptchaWebview for each injection.
         */
        public final FtueAuthLegacyStyleCaptchaFragment injectFtueAuthLegacyStyleCaptchaFragment(FtueAuthLegacyStyleCaptchaFragment fragment) {
            FtueAuthLegacyStyleCaptchaFragment_MembersInjector.injectCaptchaWebview(fragment, createCaptchaWebview());
            return fragment;
        }

        /**
         * Sets three members: a new rooms controller, the activity's permalink handler, and a
         * permalink factory built by createPermalinkFactory.
         */
        public final PublicRoomsFragment injectPublicRoomsFragment(PublicRoomsFragment fragment) {
            PublicRoomsFragment_MembersInjector.injectPublicRoomsController(fragment, createPublicRoomsController());
            PublicRoomsFragment_MembersInjector.injectPermalinkHandler(fragment, ActivityComponentImpl.permalinkHandler(activityComponent));
            PublicRoomsFragment_MembersInjector.injectPermalinkFactory(fragment, createPermalinkFactory());
            return fragment;
        }

        /**
         * Each of the three members is resolved separately; the controller and the
         * gallery-or-camera factory are new per call, and the avatar renderer comes from its
         * provider.
         */
        public final SpaceAutoLaunchAppFragment injectSpaceAutoLaunchAppFragment(SpaceAutoLaunchAppFragment fragment) {
            SpaceAutoLaunchAppFragment_MembersInjector.injectEpoxyController(fragment, createSpaceAutoLaunchAppController());
            SpaceAutoLaunchAppFragment_MembersInjector.injectGalleryOrCameraDialogHelperFactory(fragment, createGalleryOrCameraDialogHelperFactory());
            SpaceAutoLaunchAppFragment_MembersInjector.injectAvatarRenderer(fragment, (AvatarRenderer) AppComponent.avatarRendererProvider(appComponent).get());
            return fragment;
        }

        /**
         * Emoji handling, preferences and the event details formatter all come from the app
         * component; a new controller is returned each call.
         */
        public final MessageActionsEpoxyController createMessageActionsEpoxyController() {
            return new MessageActionsEpoxyController((EmojiSpanify) AppComponent.emojiSpanifyProvider(appComponent).get(), appComponent.vectorPreferences(), AppComponent.eventDetailsFormatter(appComponent));
        }

        /**
         * Combines the avatar renderer, string provider and vector preferences into a new
         * controller.
         */
        public final SimpleSpaceSummaryController createSimpleSpaceSummaryController() {
            return new SimpleSpaceSummaryController((AvatarRenderer) AppComponent.avatarRendererProvider(appComponent).get(), AppComponent.stringProvider(appComponent), appComponent.vectorPreferences());
        }

        /**
         * Also called from createGetLatestPreviewableEventUseCase; each call resolves the session
         * holder from its provider and pairs it with the voice broadcast helper.
         */
        public final GetVoiceBroadcastStateEventUseCase createGetVoiceBroadcastStateEventUseCase() {
            return new GetVoiceBroadcastStateEventUseCase((ActiveSessionHolder) AppComponent.activeSessionHolderProvider(appComponent).get(), AppComponent.voiceBroadcastHelper(appComponent));
        }

        /**
         * The controller is created by createPushGatewaysController for each injected fragment.
         */
        public final PushGatewaysFragment injectPushGatewaysFragment(PushGatewaysFragment fragment) {
            PushGatewaysFragment_MembersInjector.injectEpoxyController(fragment, createPushGatewaysController());
            return fragment;
        }

        /**
         * The image renderer is the activity's own, and the gallery-or-camera factory is built
         * fresh for this fragment.
         */
        public final SpaceBannerEditFragment injectSpaceBannerEditFragment(SpaceBannerEditFragment fragment) {
            SpaceBannerEditFragment_MembersInjector.injectImageContentRenderer(fragment, ActivityComponentImpl.imageContentRenderer(activityComponent));
            SpaceBannerEditFragment_MembersInjector.injectGalleryOrCameraDialogHelperFactory(fragment, createGalleryOrCameraDialogHelperFactory());
            return fragment;
        }

        /**
         * Called by createMessageItemFactory; the reactions summary factory is resolved from the
         * activity component, while the message layout and poll response factories are created
         * anew on each call.
         */
        public final MessageInformationDataFactory createMessageInformationDataFactory() {
            return new MessageInformationDataFactory(AppComponent.session(appComponent), AppComponent.dateFormatter(appComponent), createTimelineMessageLayoutFactory(),
                    (ReactionsSummaryFactory) ActivityComponentImpl.reactionsSummaryFactoryProvider(activityComponent).get(), createPollResponseDataFactory());
        }

        /**
         * Built from the string provider and error formatter; a new controller per call.
         */
        public final SoftLogoutController createSoftLogoutController() {
            return new SoftLogoutController(AppComponent.stringProvider(appComponent), AppComponent.errorFormatter(appComponent));
        }

        /**
         * Needs the date formatter and color provider; a new controller is returned each time.
         */
        public final GossipingTrailPagedEpoxyController createGossipingTrailPagedEpoxyController() {
            return new GossipingTrailPagedEpoxyController(AppComponent.dateFormatter(appComponent), AppComponent.colorProvider(appComponent));
        }

        /**
         * The phone number parser comes from createPhoneNumberParser and is set once per injected
         * fragment.
         */
        public final FtueAuthPhoneEntryFragment injectFtueAuthPhoneEntryFragment(FtueAuthPhoneEntryFragment fragment) {
            FtueAuthPhoneEntryFragment_MembersInjector.injectPhoneNumberParser(fragment, createPhoneNumberParser());
            return fragment;
        }

        /**
         * The epoxy controller is built by createPushRulesController for every injection.
         */
        public final PushRulesFragment injectPushRulesFragment(PushRulesFragment fragment) {
            PushRulesFragment_MembersInjector.injectEpoxyController(fragment, createPushRulesController());
            return fragment;
        }

        /**
         * Sets three members: a new directory controller, the activity's permalink handler, and
         * the app's color provider.
         */
        public final SpaceDirectoryFragment injectSpaceDirectoryFragment(SpaceDirectoryFragment fragment) {
            SpaceDirectoryFragment_MembersInjector.injectEpoxyController(fragment, createSpaceDirectoryController());
            SpaceDirectoryFragment_MembersInjector.injectPermalinkHandler(fragment, ActivityComponentImpl.permalinkHandler(activityComponent));
            SpaceDirectoryFragment_MembersInjector.injectColorProvider(fragment, AppComponent.colorProvider(appComponent));
            return fragment;
        }

        /**
         * Calls createAvatarSizeProvider itself, so one createMessageItemFactory call invokes
         * createAvatarSizeProvider twice: once for its own argument and once through this factory.
         */
        public final MessageItemAttributesFactory createMessageItemAttributesFactory() {
            return new MessageItemAttributesFactory((AvatarRenderer) AppComponent.avatarRendererProvider(appComponent).get(), ActivityComponentImpl.messageColorProvider(activityComponent), createAvatarSizeProvider(), AppComponent.stringProvider(appComponent), AppComponent.displayableEventFormatter(appComponent),
                    ActivityComponentImpl.userPreferencesProvider(activityComponent), (EmojiSpanify) AppComponent.emojiSpanifyProvider(appComponent).get());
        }

        /**
         * Needs only the string and color providers; a new controller per call.
         */
        public final SpaceAdd3pidEpoxyController createSpaceAdd3pidEpoxyController() {
            return new SpaceAdd3pidEpoxyController(AppComponent.stringProvider(appComponent), AppComponent.colorProvider(appComponent));
        }

        /**
         * New controller per call, dependent only on the string provider.
         */
        public final HelpSettingController createHelpSettingController() {
            return new HelpSettingController(AppComponent.stringProvider(appComponent));
        }

        /**
         * Sets just the theme provider, taken from the app component.
         */
        public final FtueAuthResetPasswordBreakerFragment injectFtueAuthResetPasswordBreakerFragment(FtueAuthResetPasswordBreakerFragment fragment) {
            FtueAuthResetPasswordBreakerFragment_MembersInjector.injectThemeProvider(fragment, AppComponent.themeProvider(appComponent));
            return fragment;
        }

        /**
         * The carousel controller has no dependencies and is built directly for each fragment.
         */
        public final ReleaseNotesFragment injectReleaseNotesFragment(ReleaseNotesFragment fragment) {
            ReleaseNotesFragment_MembersInjector.injectCarouselController(fragment,
                    new ReleaseNotesCarouselController());
            return fragment;
        }

        /**
         * The user preferences provider comes from the activity component, while the space state
         * handler is resolved through an app-level provider and cast.
         */
        public final SpaceHomeFragment injectSpaceHomeFragment(SpaceHomeFragment fragment) {
            SpaceHomeFragment_MembersInjector.injectUserPreferencesProvider(fragment, ActivityComponentImpl.userPreferencesProvider(activityComponent));
            SpaceHomeFragment_MembersInjector.injectSpaceStateHandler(fragment, (SpaceStateHandler) AppComponent.spaceStateHandlerProvider(appComponent).get());
            return fragment;
        }

        /**
         * The constructor arguments are positional, so any change to MessageItemFactory's
         * parameter list must be matched here in the same order. DoubleCheck.lazy returns a Lazy
         * that calls the provider on its first get() and returns that same value afterwards. The
         * renderer is therefore not built until the factory first needs it.
         */
        public final MessageItemFactory createMessageItemFactory() {
            // This is the only method that reads the non-final provider fields. Both
            // eventTextRendererFactoryProvider and pillSpanProcessorFactoryProvider must already
            // hold values, or get() throws NullPointerException. Every call also assembles a
            // complete new set of sub-factories: message information, attributes, default and
            // notice items, live location, polls, voice broadcast and reply processing. Its cost
            // therefore includes all of those create calls. Unlike the other dependencies, the
            // html renderer provider is handed to DoubleCheck.lazy instead of being resolved here with
            // get().
            return new MessageItemFactory(ActivityComponentImpl.localFilesHelper(activityComponent), AppComponent.colorProvider(appComponent), AppComponent.dimensionConverter(appComponent), (TimelineMediaSizeProvider) ActivityComponentImpl.timelineMediaSizeProviderProvider(activityComponent).get(),
                    DoubleCheck.lazy(AppComponent.eventHtmlRendererProvider(appComponent)), (HtmlNormalizer) AppComponent.htmlNormalizerProvider(appComponent).get(), (EventTextRenderer.Factory) eventTextRendererFactoryProvider.get(), AppComponent.stringProvider(appComponent), ActivityComponentImpl.imageContentRenderer(activityComponent),
                    createMessageInformationDataFactory(), createMessageItemAttributesFactory(), (ContentUploadStateTrackerBinder) ActivityComponentImpl.contentUploadStateTrackerBinderProvider(activityComponent).get(),
                    (ContentDownloadStateTrackerBinder) ActivityComponentImpl.contentDownloadStateTrackerBinderProvider(activityComponent).get(), createDefaultItemFactory(), createNoticeItemFactory(), createAvatarSizeProvider(), (PillSpanProcessor.Factory) pillSpanProcessorFactoryProvider.get(), AppComponent.lightweightSettingsStorage(appComponent),
                    createSpanUtils(), AppComponent.session(appComponent), (Clock) AppComponent.clockProvider(appComponent).get(),
                    (AudioMessagePlaybackTracker) AppComponent.audioMessagePlaybackTrackerProvider(appComponent).get(), (LocationPinProvider) AppComponent.locationPinProviderProvider(appComponent).get(), appComponent.vectorPreferences(), createUrlMapProvider(), createLiveLocationShareMessageItemFactory(),
                    createPollItemViewStateFactory(), createVoiceBroadcastItemFactory(), createProcessBodyOfReplyToEventUseCase());
        }

        /**
         * Needs only the avatar renderer; used by injectSpaceAiAgentsFragment to give each
         * fragment its own controller.
         */
        public final SpaceAiAgentsController createSpaceAiAgentsController() {
            return new SpaceAiAgentsController((AvatarRenderer) AppComponent.avatarRendererProvider(appComponent).get());
        }

        /**
         * The room summary item factory comes from createRoomSummaryItemFactory, and the diff
         * callback is constructed inline, so each controller gets its own callback instance.
         */
        public final HomeFilteredRoomsController createHomeFilteredRoomsController() {
            return new HomeFilteredRoomsController(createRoomSummaryItemFactory(), AppComponent.fontScalePreferences(appComponent), new RoomSummaryRoomListDiffCallback());
        }

        /**
         * Build metadata is resolved through its provider at injection time and cast because the
         * provider is raw.
         */
        public final FtueAuthServerUrlFormFragment injectFtueAuthServerUrlFormFragment(FtueAuthServerUrlFormFragment fragment) {
            FtueAuthServerUrlFormFragment_MembersInjector.injectBuildMeta(fragment, (BuildMeta) AppComponent.buildMetaProvider(appComponent).get());
            return fragment;
        }
    }
}
