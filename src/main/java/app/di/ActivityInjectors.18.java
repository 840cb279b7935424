/*
 * Supplies one activity's fragments, bottom sheets and list controllers with their dependencies.
 * The nested FragmentInjector keeps the app component and activity component it was built with.
 * Most values come from these two, either through static accessors such as getStringProvider or
 * getSession, or through raw Provider handles whose get() result is cast to the needed type. Each
 * create… method returns a new object built with new, sometimes from other create… methods. Each
 * inject… method takes a fragment that already exists, sets its fields through the matching
 * MembersInjector helpers and returns that same object, so a caller can chain on the result.
 */
package app.di;

import io.valleria.app.features.home.AvatarRenderer;
import io.valleria.app.features.rageshake.BugReporter;
import io.valleria.core.resources.BuildMeta;
import calls.CallManager;
import io.valleria.app.core.di.ActiveSessionHolder;
import core.VectorFeatures_Impl;
import text.transform.EmojiCompatFont;
import dagger.internal.Provider;
import io.valleria.app.core.discover.DiscoverBridge;
import io.valleria.app.core.wallet.WalletBridge;
import io.valleria.app.features.bindthird.network.NetworkListFragment;
import io.valleria.app.features.bindthird.network.NetworkListFragment_MembersInjector;
import io.valleria.app.features.crypto.keys.KeysImporter;
import io.valleria.app.features.crypto.keysbackup.settings.KeysBackupSettingsRecyclerViewController;
import io.valleria.app.features.devtools.RoomStateListController;
import io.valleria.app.features.discovery.DiscoverySettingsController;
import io.valleria.app.features.discovery.DiscoverySettingsFragment;
import io.valleria.app.features.discovery.DiscoverySettingsFragment_MembersInjector;
import io.valleria.app.features.discovery.change.SetIdentityServerFragment;
import io.valleria.app.features.discovery.change.SetIdentityServerFragment_MembersInjector;
import io.valleria.app.features.home.NewHomeDetailFragment;
import io.valleria.app.features.home.NewHomeDetailFragment_MembersInjector;
import io.valleria.app.features.home.expo.DiscoverHomeFragment;
import io.valleria.app.features.home.expo.DiscoverHomeFragment_MembersInjector;
import io.valleria.app.features.home.me.MeFragment;
import io.valleria.app.features.home.me.MeFragment_MembersInjector;
import io.valleria.app.features.home.room.detail.AutoCompleter;
import io.valleria.app.features.home.room.detail.composer.MessageComposerFragment;
import io.valleria.app.features.home.room.detail.composer.MessageComposerFragment_MembersInjector;
import io.valleria.app.features.home.room.detail.search.SearchResultController;
import io.valleria.app.features.home.room.detail.timeline.action.MessageActionsBottomSheet;
import io.valleria.app.features.home.room.detail.timeline.action.MessageActionsBottomSheet_MembersInjector;
import io.valleria.app.features.home.room.detail.timeline.factory.EncryptedItemFactory;
import io.valleria.app.features.home.room.detail.timeline.factory.EncryptionItemFactory;
import io.valleria.app.features.home.room.detail.timeline.factory.LiveLocationShareMessageItemFactory;
import io.valleria.app.features.home.room.detail.timeline.factory.WidgetItemFactory;
import io.valleria.app.features.home.room.detail.timeline.helper.TimelineMediaSizeProvider;
import io.valleria.app.features.home.room.detail.timeline.readreceipts.DisplayReadReceiptsBottomSheet;
import io.valleria.app.features.home.room.detail.timeline.readreceipts.DisplayReadReceiptsBottomSheet_MembersInjector;
import io.valleria.app.features.home.room.detail.timeline.readreceipts.DisplayReadReceiptsController;
import io.valleria.app.features.home.room.detail.upgrade.MigrateRoomBottomSheet;
import io.valleria.app.features.home.room.detail.upgrade.MigrateRoomBottomSheet_MembersInjector;
import io.valleria.app.features.home.room.detail.widget.RoomWidgetsController;
import io.valleria.app.features.home.room.list.RoomSummaryItemFactory;
import io.valleria.app.features.home.room.list.RoomSummaryPagedControllerFactory;
import io.valleria.app.features.home.room.list.home.NewChatBottomSheet;
import io.valleria.app.features.home.room.list.home.NewChatBottomSheet_MembersInjector;
import io.valleria.app.features.home.room.list.home.invites.InvitesController;
import io.valleria.app.features.location.live.map.LiveLocationBottomSheetController;
import io.valleria.app.features.matrixto.MatrixToUserFragment;
import io.valleria.app.features.matrixto.MatrixToUserFragment_MembersInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthCaptchaFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthCaptchaFragment_MembersInjector;
import io.valleria.app.features.popup.PopupAlertManager;
import io.valleria.app.features.reactions.EmojiChooserFragment;
import io.valleria.app.features.reactions.EmojiChooserFragment_MembersInjector;
import io.valleria.app.features.reactions.EmojiRecyclerAdapter;
import io.valleria.app.features.reactions.EmojiSearchResultController;
import io.valleria.app.features.reactions.EmojiSearchResultFragment;
import io.valleria.app.features.reactions.EmojiSearchResultFragment_MembersInjector;
import io.valleria.app.features.roommemberprofile.devices.DeviceTrustInfoActionFragment;
import io.valleria.app.features.roommemberprofile.devices.DeviceTrustInfoActionFragment_MembersInjector;
import io.valleria.app.features.roommemberprofile.devices.DeviceTrustInfoEpoxyController;
import io.valleria.app.features.roomprofile.settings.RoomSettingsController;
import io.valleria.app.features.roomprofile.share.ShareRoomQrCodeBottomSheet;
import io.valleria.app.features.roomprofile.share.ShareRoomQrCodeBottomSheet_MembersInjector;
import io.valleria.app.features.settings.devices.DeviceVerificationInfoBottomSheet;
import io.valleria.app.features.settings.devices.DeviceVerificationInfoBottomSheetController;
import io.valleria.app.features.settings.devices.DeviceVerificationInfoBottomSheet_MembersInjector;
import io.valleria.app.features.settings.devices.DevicesController;
import io.valleria.app.features.settings.devices.v2.details.SessionDetailsFragment;
import io.valleria.app.features.settings.devices.v2.details.SessionDetailsFragment_MembersInjector;
import io.valleria.app.features.settings.devices.v2.overview.SessionOverviewFragment;
import io.valleria.app.features.settings.devices.v2.overview.SessionOverviewFragment_MembersInjector;
import io.valleria.app.features.settings.devices.v2.overview.SessionOverviewViewNavigator;
import io.valleria.app.features.settings.devices.v2.signout.BuildConfirmSignoutDialogUseCase;
import io.valleria.app.features.settings.font.FontScaleSettingFragment;
import io.valleria.app.features.settings.font.FontScaleSettingFragment_MembersInjector;
import io.valleria.app.features.settings.legals.ElementLegals;
import io.valleria.app.features.settings.legals.LegalsController;
import io.valleria.app.features.settings.locale.LocalePickerController;
import io.valleria.app.features.settings_v2.RootSettingController;
import io.valleria.app.features.settings_v2.language.LanguageSettingController;
import io.valleria.app.features.settings_v2.legals.LegalsSettingController;
import io.valleria.app.features.settings_v2.security.SecurityPrivacySettingController;
import io.valleria.app.features.signout.soft.SoftLogoutFragment;
import io.valleria.app.features.signout.soft.SoftLogoutFragment_MembersInjector;
import io.valleria.app.features.spaces.SimpleSpaceListFragment;
import io.valleria.app.features.spaces.SimpleSpaceListFragment_MembersInjector;
import io.valleria.app.features.spaces.leave.SelectChildrenController;
import io.valleria.app.features.spaces.share.ShareSpaceBottomSheet;
import io.valleria.app.features.spaces.share.ShareSpaceBottomSheet_MembersInjector;
import io.valleria.app.features.spaces.share.ShareSpaceQrCodeBottomSheet;
import io.valleria.app.features.spaces.share.ShareSpaceQrCodeBottomSheet_MembersInjector;
import io.valleria.app.features.usercode.ShowUserCodeFragment;
import io.valleria.app.features.usercode.ShowUserCodeFragment_MembersInjector;
import io.valleria.app.features.widgets.webview.WebViewPermissionUtils;
import io.valleria.core.settings.VectorLocale;
import io.valleria.lib.core.utils.timer.Clock;
import image.cache.LocationPin;
import io.valleria.app.features.navigation.Navigator;
import tracking.ErrorTracker;

/**
 * Abstract and with no members of its own; it only encloses FragmentInjector, so nothing here can
 * be instantiated directly except the nested class.
 */
public abstract class ActivityInjectors {
  // Builds controllers and injects members into fragments and bottom sheets.
  public static final class FragmentInjector extends di.FragmentComponent {
    /**
     * App-level source. It is mostly handed to AppComponentImpl's static accessors as an argument;
     * provideSettingsRepository is the only instance call made on it here.
     */
    public final AppComponentImpl appComponent;

    /**
     * Activity-level source. Methods here read four things from it: the permalink handler, the
     * message color provider, the settings store and the timeline media size provider provider.
     */
    public final ActivityComponentImpl activityComponentImpl;

    /**
     * Stores both references exactly as passed, with no null check. Every method that follows
     * dereferences or forwards them, so both must be non-null before any method is called.
     */
    public FragmentInjector(AppComponentImpl appComponent,
        ActivityComponentImpl activityComponentImpl) {
      this.appComponent = appComponent;
      this.activityComponentImpl = activityComponentImpl;
    }

    /**
     * Sets seven fields on the composer fragment, one MembersInjector call each, and returns the
     * same fragment. The values come from the instance provider field, the app component, and two
     * calls that sit outside the components: createTimelineDiffController and
     * VectorFeatures_Impl.create().
     */
    public final io.valleria.app.features.home.room.detail.composer.MessageComposerFragment injectMessageComposer(
        io.valleria.app.features.home.room.detail.composer.MessageComposerFragment instance) {
      // Reads the public field autoCompleterFactoryProvider, which the constructor does not set.
      // That field must hold a Provider before this call, or get() throws NullPointerException.
      // Because Provider is used raw, get() returns Object. The cast means a provider yielding
      // another type fails here with ClassCastException, not later at use.
      MessageComposerFragment_MembersInjector.injectAutoCompleterFactory(instance, (AutoCompleter.Factory) autoCompleterFactoryProvider.get());
      MessageComposerFragment_MembersInjector.injectAvatarRenderer(instance, (AvatarRenderer) AppComponentImpl.avatarRendererProvider(appComponent).get());
      // The share intent handler slot receives the object returned by
      // createTimelineDiffController, obtained afresh for each injection.
      MessageComposerFragment_MembersInjector.injectShareIntentHandler(instance, createTimelineDiffController());
      // Taken straight from VectorFeatures_Impl.create(), not from either component.
      MessageComposerFragment_MembersInjector.injectVectorFeatures(instance, VectorFeatures_Impl.create());
      MessageComposerFragment_MembersInjector.injectBuildMeta(instance, (BuildMeta) AppComponentImpl.buildMetaProvider(appComponent).get());
      // The session is fetched once, when the fragment is injected, and handed over as a value.
      MessageComposerFragment_MembersInjector.injectSession(instance, AppComponentImpl.getSession(appComponent));
      MessageComposerFragment_MembersInjector.injectErrorTracker(instance, (ErrorTracker) AppComponentImpl.errorTrackerProvider(appComponent).get());
      return instance;
    }

    /**
     * Needs only the string provider. createLegalsController calls this method, so each legals
     * controller gets its own ElementLegals.
     */
    public final ElementLegals createElementLegals() {
      return new ElementLegals(AppComponentImpl.getStringProvider(appComponent));
    }

    /**
     * Only a string provider is needed, and each call returns a new controller.
     */
    public final RootSettingController createRootSettingController() {
      return new RootSettingController(AppComponentImpl.getStringProvider(appComponent));
    }

    /**
     * Combines three app-level values: strings, the settings repository obtained by an instance
     * call on appComponent, and the session read at build time.
     */
    public final KeysBackupSettingsRecyclerViewController createKeysBackupSettingsRecyclerViewController(
        ) {
      return new KeysBackupSettingsRecyclerViewController(AppComponentImpl.getStringProvider(appComponent), appComponent.provideSettingsRepository(), AppComponentImpl.getSession(appComponent));
    }

    /**
     * Takes the string provider and nothing else; a new instance is built per call.
     */
    public final SecurityPrivacySettingController createSecurityPrivacySettingController() {
      return new SecurityPrivacySettingController(AppComponentImpl.getStringProvider(appComponent));
    }

    /**
     * The avatar renderer and session come from the app component. The space card renderer is
     * built by createSpaceCardRenderer during this injection.
     */
    public final ShareRoomQrCodeBottomSheet injectShareRoomQrCodeBottomSheet(
        ShareRoomQrCodeBottomSheet instance) {
      ShareRoomQrCodeBottomSheet_MembersInjector.injectAvatarRenderer(instance, (AvatarRenderer) AppComponentImpl.avatarRendererProvider(appComponent).get());
      ShareRoomQrCodeBottomSheet_MembersInjector.injectSpaceCardRenderer(instance, createSpaceCardRenderer());
      ShareRoomQrCodeBottomSheet_MembersInjector.injectSession(instance, AppComponentImpl.getSession(appComponent));
      return instance;
    }

    /**
     * Only the epoxy controller is set. It comes from createMessageActionsEpoxyController during
     * this call, so each sheet injected here is given its own controller object.
     */
    public final MessageActionsBottomSheet injectMessageActionsBottomSheet(
        MessageActionsBottomSheet instance) {
      MessageActionsBottomSheet_MembersInjector.injectMessageActionsEpoxyController(instance, createMessageActionsEpoxyController());
      return instance;
    }

    /**
     * The captcha web view helper is produced by createCaptchaWebview during this injection and
     * handed to the fragment.
     */
    public final FtueAuthCaptchaFragment injectFtueAuthCaptcha(FtueAuthCaptchaFragment instance) {
      FtueAuthCaptchaFragment_MembersInjector.injectCaptchaWebview(instance, createCaptchaWebview());
      return instance;
    }

    /**
     * The VectorLocale comes through vectorLocaleProvider and is cast after a raw get().
     * createLocalePickerController obtains its locale the same way.
     */
    public final LanguageSettingController createLanguageSettingController() {
      return new LanguageSettingController(AppComponentImpl.getStringProvider(appComponent), AppComponentImpl.getErrorFormatter(appComponent), (VectorLocale) AppComponentImpl.vectorLocaleProvider(appComponent).get());
    }

    /**
     * Needs only the error formatter, read from the app component at injection time.
     */
    public final MigrateRoomBottomSheet injectMigrateRoomBottomSheet(MigrateRoomBottomSheet instance) {
      MigrateRoomBottomSheet_MembersInjector.injectErrorFormatter(instance, AppComponentImpl.getErrorFormatter(appComponent));
      return instance;
    }

    /**
     * Sets seven fields, mostly app-level singletons-by-provider. The permalink handler is the
     * exception: it comes from the activity component, so it belongs to the hosting activity. The
     * epoxy controller is built by createMeController.
     */
    public final MeFragment injectMe(MeFragment instance) {
      MeFragment_MembersInjector.injectAvatarRenderer(instance, (AvatarRenderer) AppComponentImpl.avatarRendererProvider(appComponent).get());
      MeFragment_MembersInjector.injectActiveSessionHolder(instance, (ActiveSessionHolder) AppComponentImpl.activeSessionHolderProvider(appComponent).get());
      MeFragment_MembersInjector.injectBugReporter(instance, (BugReporter) AppComponentImpl.bugReporterProvider(appComponent).get());
      // Read through ActivityComponentImpl, not AppComponentImpl, unlike the other six fields of
      // this fragment.
      MeFragment_MembersInjector.injectPermalinkHandler(instance, ActivityComponentImpl.getPermalinkHandler(activityComponentImpl));
      MeFragment_MembersInjector.injectEpoxyController(instance, createMeController());
      MeFragment_MembersInjector.injectDiscoverBridge(instance, (DiscoverBridge) AppComponentImpl.discoverBridgeProvider(appComponent).get());
      MeFragment_MembersInjector.injectWalletBridge(instance, (WalletBridge) AppComponentImpl.walletBridgeProvider(appComponent).get());
      return instance;
    }

    /**
     * Six fields are set. The view navigator and the sign-out dialog use case are constructed here
     * with new and no arguments, so each fragment gets its own. The other four are formatting and
     * resource providers from the app component.
     */
    public final SessionOverviewFragment injectSessionOverview(SessionOverviewFragment instance) {
      SessionOverviewFragment_MembersInjector.injectViewNavigator(instance, new SessionOverviewViewNavigator());
      SessionOverviewFragment_MembersInjector.injectDateFormatter(instance, AppComponentImpl.getDateFormatter(appComponent));
      SessionOverviewFragment_MembersInjector.injectDrawableProvider(instance, AppComponentImpl.getDrawableProvider(appComponent));
      SessionOverviewFragment_MembersInjector.injectColorProvider(instance, AppComponentImpl.getColorProvider(appComponent));
      SessionOverviewFragment_MembersInjector.injectStringProvider(instance, AppComponentImpl.getStringProvider(appComponent));
      SessionOverviewFragment_MembersInjector.injectBuildConfirmSignoutDialogUseCase(instance, new BuildConfirmSignoutDialogUseCase());
      return instance;
    }

    /**
     * The colour provider is the only dependency set on this fragment.
     */
    public final SetIdentityServerFragment injectSetIdentityServer(SetIdentityServerFragment instance) {
      SetIdentityServerFragment_MembersInjector.injectColorProvider(instance, AppComponentImpl.getColorProvider(appComponent));
      return instance;
    }

    /**
     * The read receipt list controller comes from createDisplayReadReceiptsController, which
     * builds a new one per call.
     */
    public final DisplayReadReceiptsBottomSheet injectDisplayReadReceiptsBottomSheet(
        DisplayReadReceiptsBottomSheet instance) {
      DisplayReadReceiptsBottomSheet_MembersInjector.injectEpoxyController(instance, createDisplayReadReceiptsController());
      return instance;
    }

    /**
     * Sets only the avatar renderer, cast from the raw provider's get().
     */
    public final MatrixToUserFragment injectMatrixToUser(MatrixToUserFragment instance) {
      MatrixToUserFragment_MembersInjector.injectAvatarRenderer(instance, (AvatarRenderer) AppComponentImpl.avatarRendererProvider(appComponent).get());
      return instance;
    }

    /**
     * Built from six app-level values: error formatter, strings, colours, dates, dimension
     * converter and the settings repository.
     */
    public final DevicesController createDevicesController() {
      return new DevicesController(AppComponentImpl.getErrorFormatter(appComponent), AppComponentImpl.getStringProvider(appComponent), AppComponentImpl.getColorProvider(appComponent), AppComponentImpl.getDateFormatter(appComponent), AppComponentImpl.getDimensionConverter(appComponent), appComponent.provideSettingsRepository());
    }

    /**
     * The dimension converter reaches this screen twice. It is set on the fragment here and also
     * passed to the epoxy controller that createDeviceTrustInfoEpoxyController builds; each path
     * reads it separately from the app component.
     */
    public final DeviceTrustInfoActionFragment injectDeviceTrustInfoAction(
        DeviceTrustInfoActionFragment instance) {
      DeviceTrustInfoActionFragment_MembersInjector.injectDimensionConverter(instance, AppComponentImpl.getDimensionConverter(appComponent));
      DeviceTrustInfoActionFragment_MembersInjector.injectEpoxyController(instance, createDeviceTrustInfoEpoxyController());
      return instance;
    }

    /**
     * Assembled from three create… helpers (item attributes, information data and avatar size),
     * the activity's message color provider, strings and the session.
     */
    public final EncryptionItemFactory createEncryptionItemFactory() {
      return new EncryptionItemFactory(createMessageItemAttributesFactory(), ActivityComponentImpl.getMessageColorProvider(activityComponentImpl), AppComponentImpl.getStringProvider(appComponent), createMessageInformationDataFactory(), createAvatarSizeProvider(), AppComponentImpl.getSession(appComponent));
    }

    /**
     * Seven arguments in constructor order. The settings store comes from the activity component;
     * the avatar renderer and the Clock come from raw providers and are cast.
     */
    public final SearchResultController createSearchResultController() {
      return new SearchResultController(AppComponentImpl.getSession(appComponent), (AvatarRenderer) AppComponentImpl.avatarRendererProvider(appComponent).get(), AppComponentImpl.getStringProvider(appComponent), AppComponentImpl.getDateFormatter(appComponent), AppComponentImpl.getEventFormatter(appComponent), ActivityComponentImpl.getSettingsStore(activityComponentImpl), (Clock) AppComponentImpl.clockProvider(appComponent).get());
    }

    /**
     * The font list controller comes from createFontScaleSettingController during this call.
     */
    public final FontScaleSettingFragment injectFontScaleSetting(FontScaleSettingFragment instance) {
      FontScaleSettingFragment_MembersInjector.injectFontListController(instance, createFontScaleSettingController());
      return instance;
    }

    /**
     * Combines feature flags and the error formatter with an ElementLegals from
     * createElementLegals. It also uses an OssLicensesNavigator built here with no arguments.
     */
    public final LegalsController createLegalsController() {
      return new LegalsController(AppComponentImpl.getStringProvider(appComponent), AppComponentImpl.getFeatureFlags(appComponent), createElementLegals(), AppComponentImpl.getErrorFormatter(appComponent), new app.di.OssLicensesNavigator());
    }

    /**
     * The details controller is obtained from createSessionDetailsController for each injection.
     */
    public final SessionDetailsFragment injectSessionDetails(SessionDetailsFragment instance) {
      SessionDetailsFragment_MembersInjector.injectSessionDetailsController(instance, createSessionDetailsController());
      return instance;
    }

    /**
     * Calls createRoomSummaryItemFactory, which uses new. The item factory it receives is
     * therefore its own, separate from the one inside any RoomSummaryPagedControllerFactory built
     * here.
     */
    public final InvitesController createInvitesController() {
      return new InvitesController(createRoomSummaryItemFactory());
    }

    /**
     * Nine constructor arguments. Three are built during this call: a typing helper, a
     * latest-previewable-event use case and a space card renderer. The rest are formatters,
     * strings, the avatar renderer and the session from the app component.
     */
    public final RoomSummaryItemFactory createRoomSummaryItemFactory() {
      return new RoomSummaryItemFactory(AppComponentImpl.getEventFormatter(appComponent), AppComponentImpl.getDateFormatter(appComponent), AppComponentImpl.getStringProvider(appComponent), createTypingHelper(), (AvatarRenderer) AppComponentImpl.avatarRendererProvider(appComponent).get(), AppComponentImpl.getErrorFormatter(appComponent), createLatestPreviewableEventUseCase(), AppComponentImpl.getSession(appComponent), createSpaceCardRenderer());
    }

    /**
     * The EmojiCompatFont comes from a raw provider and is cast, so the provider must yield that
     * type.
     */
    public final EmojiSearchResultController createEmojiSearchResultController() {
      return new EmojiSearchResultController(AppComponentImpl.getStringProvider(appComponent), (EmojiCompatFont) AppComponentImpl.emojiCompatFontProvider(appComponent).get());
    }

    /**
     * Only string and colour providers are needed.
     */
    public final RoomWidgetsController createRoomWidgetsController() {
      return new RoomWidgetsController(AppComponentImpl.getStringProvider(appComponent), AppComponentImpl.getColorProvider(appComponent));
    }

    /**
     * Sets only the avatar renderer, read through the app component's provider.
     */
    public final ShowUserCodeFragment injectShowUserCode(ShowUserCodeFragment instance) {
      ShowUserCodeFragment_MembersInjector.injectAvatarRenderer(instance, (AvatarRenderer) AppComponentImpl.avatarRendererProvider(appComponent).get());
      return instance;
    }

    /**
     * The share space controller is obtained from createShareSpaceController during this call.
     */
    public final ShareSpaceBottomSheet injectShareSpaceBottomSheet(ShareSpaceBottomSheet instance) {
      ShareSpaceBottomSheet_MembersInjector.injectShareSpaceController(instance, createShareSpaceController());
      return instance;
    }

    /**
     * The Navigator comes from the app component's provider, cast after get().
     */
    public final NewChatBottomSheet injectNewChatBottomSheet(NewChatBottomSheet instance) {
      NewChatBottomSheet_MembersInjector.injectNavigator(instance, (Navigator) AppComponentImpl.navigatorProvider(appComponent).get());
      return instance;
    }

    /**
     * Sets eight fields. The VectorLocale here comes from the getVectorLocale accessor, whereas
     * the language and locale picker controllers use vectorLocaleProvider. The permalink handler
     * is the only value taken from the activity component.
     */
    public final NewHomeDetailFragment injectNewHomeDetail(NewHomeDetailFragment instance) {
      NewHomeDetailFragment_MembersInjector.injectVectorLocale(instance, AppComponentImpl.getVectorLocale(appComponent));
      NewHomeDetailFragment_MembersInjector.injectAvatarRenderer(instance, (AvatarRenderer) AppComponentImpl.avatarRendererProvider(appComponent).get());
      NewHomeDetailFragment_MembersInjector.injectColorProvider(instance, AppComponentImpl.getColorProvider(appComponent));
      NewHomeDetailFragment_MembersInjector.injectAlertManager(instance, (PopupAlertManager) AppComponentImpl.popupAlertManagerProvider(appComponent).get());
      NewHomeDetailFragment_MembersInjector.injectCallManager(instance, (CallManager) AppComponentImpl.callManagerProvider(appComponent).get());
      NewHomeDetailFragment_MembersInjector.injectBuildMeta(instance, (BuildMeta) AppComponentImpl.buildMetaProvider(appComponent).get());
      NewHomeDetailFragment_MembersInjector.injectDiscoverBridge(instance, (DiscoverBridge) AppComponentImpl.discoverBridgeProvider(appComponent).get());
      NewHomeDetailFragment_MembersInjector.injectPermalinkHandler(instance, ActivityComponentImpl.getPermalinkHandler(activityComponentImpl));
      return instance;
    }

    /**
     * Sets only the discover bridge, taken from the same provider that MeFragment and
     * NewHomeDetailFragment use.
     */
    public final DiscoverHomeFragment injectDiscoverHome(DiscoverHomeFragment instance) {
      DiscoverHomeFragment_MembersInjector.injectDiscoverBridge(instance, (DiscoverBridge) AppComponentImpl.discoverBridgeProvider(appComponent).get());
      return instance;
    }

    /**
     * Uses createEmojiSearchResultController, so this fragment receives a new controller each time
     * it is injected.
     */
    public final EmojiSearchResultFragment injectEmojiSearchResult(EmojiSearchResultFragment instance) {
      EmojiSearchResultFragment_MembersInjector.injectEpoxyController(instance, createEmojiSearchResultController());
      return instance;
    }

    /**
     * The adapter is built with new and no arguments for each injection, with no component
     * involved.
     */
    public final EmojiChooserFragment injectEmojiChooser(EmojiChooserFragment instance) {
      EmojiChooserFragment_MembersInjector.injectEmojiRecyclerAdapter(instance, new EmojiRecyclerAdapter());
      return instance;
    }

    /**
     * Six arguments. Three come from create… helpers (information data, notice items, avatar
     * size). The message color provider and settings store come from the activity component, and
     * the avatar renderer from the app component.
     */
    public final WidgetItemFactory createWidgetItemFactory() {
      return new WidgetItemFactory(createMessageInformationDataFactory(), createNoticeItemFactory(), createAvatarSizeProvider(), ActivityComponentImpl.getMessageColorProvider(activityComponentImpl), (AvatarRenderer) AppComponentImpl.avatarRendererProvider(appComponent).get(), ActivityComponentImpl.getSettingsStore(activityComponentImpl));
    }

    /**
     * Depends only on the settings repository, fetched through an instance call on appComponent.
     */
    public final WebViewPermissionUtils createWebViewPermissionUtils() {
      return new WebViewPermissionUtils(appComponent.provideSettingsRepository());
    }

    /**
     * Receives a new controller from createDiscoverySettingsController on each injection.
     */
    public final DiscoverySettingsFragment injectDiscoverySettings(DiscoverySettingsFragment instance) {
      DiscoverySettingsFragment_MembersInjector.injectController(instance, createDiscoverySettingsController());
      return instance;
    }

    /**
     * The settings repository comes through provideSettingsRepository; strings and avatar
     * rendering come from the app component.
     */
    public final RoomSettingsController createRoomSettingsController() {
      return new RoomSettingsController(AppComponentImpl.getStringProvider(appComponent), appComponent.provideSettingsRepository(), (AvatarRenderer) AppComponentImpl.avatarRendererProvider(appComponent).get());
    }

    /**
     * The controller is built by createDeviceVerificationInfoBottomSheetController during this
     * call.
     */
    public final DeviceVerificationInfoBottomSheet injectDeviceVerificationInfoBottomSheet(
        DeviceVerificationInfoBottomSheet instance) {
      DeviceVerificationInfoBottomSheet_MembersInjector.injectController(instance, createDeviceVerificationInfoBottomSheetController());
      return instance;
    }

    /**
     * Built directly from the keys repository and the session at each call.
     */
    public final KeysImporter createKeysImporter() {
      return new KeysImporter(AppComponentImpl.getKeysRepository(appComponent), AppComponentImpl.getSession(appComponent));
    }

    /**
     * Receives its own RoomSummaryItemFactory from createRoomSummaryItemFactory, plus the app
     * component's room summary data source.
     */
    public final RoomSummaryPagedControllerFactory createRoomSummaryPagedControllerFactory() {
      return new RoomSummaryPagedControllerFactory(createRoomSummaryItemFactory(), AppComponentImpl.getRoomSummaryDataSource(appComponent));
    }

    /**
     * Needs string and colour providers only.
     */
    public final RoomStateListController createRoomStateListController() {
      return new RoomStateListController(AppComponentImpl.getStringProvider(appComponent), AppComponentImpl.getColorProvider(appComponent));
    }

    /**
     * Needs only the string provider; a new controller is returned each call.
     */
    public final LegalsSettingController createLegalsSettingController() {
      return new LegalsSettingController(AppComponentImpl.getStringProvider(appComponent));
    }

    /**
     * Only the avatar renderer is injected into this sheet.
     */
    public final ShareSpaceQrCodeBottomSheet injectShareSpaceQrCodeBottomSheet(
        ShareSpaceQrCodeBottomSheet instance) {
      ShareSpaceQrCodeBottomSheet_MembersInjector.injectAvatarRenderer(instance, (AvatarRenderer) AppComponentImpl.avatarRendererProvider(appComponent).get());
      return instance;
    }

    /**
     * The controller is stored in the fragment's new space controller slot and comes from
     * createSimpleSpaceSummaryController.
     */
    public final SimpleSpaceListFragment injectSimpleSpaceList(SimpleSpaceListFragment instance) {
      SimpleSpaceListFragment_MembersInjector.injectNewSpaceController(instance, createSimpleSpaceSummaryController());
      return instance;
    }

    /**
     * The soft logout controller is built by createSoftLogoutController during this injection.
     */
    public final SoftLogoutFragment injectSoftLogout(SoftLogoutFragment instance) {
      SoftLogoutFragment_MembersInjector.injectSoftLogoutController(instance, createSoftLogoutController());
      return instance;
    }

    /**
     * The avatar renderer is passed first and the string provider second, matching the
     * constructor's order.
     */
    public final SelectChildrenController createSelectChildrenController() {
      return new SelectChildrenController((AvatarRenderer) AppComponentImpl.avatarRendererProvider(appComponent).get(), AppComponentImpl.getStringProvider(appComponent));
    }

    /**
     * Argument order is colours, strings, error formatter. The same three app-level accessors are
     * used by other controllers here, in a different order.
     */
    public final DiscoverySettingsController createDiscoverySettingsController() {
      return new DiscoverySettingsController(AppComponentImpl.getColorProvider(appComponent), AppComponentImpl.getStringProvider(appComponent), AppComponentImpl.getErrorFormatter(appComponent));
    }

    /**
     * Two fields are set: the dimension converter from the app component and an epoxy controller
     * from createNetworkListController.
     */
    public final NetworkListFragment injectNetworkList(NetworkListFragment instance) {
      NetworkListFragment_MembersInjector.injectDimensionConverter(instance, AppComponentImpl.getDimensionConverter(appComponent));
      NetworkListFragment_MembersInjector.injectEpoxyController(instance, createNetworkListController());
      return instance;
    }

    /**
     * Needs only strings and colours from the app component;
     * injectDeviceVerificationInfoBottomSheet calls this method.
     */
    public final DeviceVerificationInfoBottomSheetController createDeviceVerificationInfoBottomSheetController(
        ) {
      return new DeviceVerificationInfoBottomSheetController(AppComponentImpl.getStringProvider(appComponent), AppComponentImpl.getColorProvider(appComponent));
    }

    /**
     * The Clock and the avatar renderer are cast from raw providers; strings and the date
     * formatter come from accessors.
     */
    public final LiveLocationBottomSheetController createLiveLocationBottomSheetController() {
      return new LiveLocationBottomSheetController((AvatarRenderer) AppComponentImpl.avatarRendererProvider(appComponent).get(), AppComponentImpl.getDateFormatter(appComponent), AppComponentImpl.getStringProvider(appComponent), (Clock) AppComponentImpl.clockProvider(appComponent).get());
    }

    /**
     * The settings repository comes first, then strings, the error formatter and a VectorLocale
     * cast from its provider.
     */
    public final LocalePickerController createLocalePickerController() {
      return new LocalePickerController(appComponent.provideSettingsRepository(), AppComponentImpl.getStringProvider(appComponent), AppComponentImpl.getErrorFormatter(appComponent), (VectorLocale) AppComponentImpl.vectorLocaleProvider(appComponent).get());
    }

    /**
     * Takes strings, colours and the dimension converter. injectDeviceTrustInfoAction calls this
     * method, so that fragment and its controller each hold a converter read separately.
     */
    public final DeviceTrustInfoEpoxyController createDeviceTrustInfoEpoxyController() {
      return new DeviceTrustInfoEpoxyController(AppComponentImpl.getStringProvider(appComponent), AppComponentImpl.getColorProvider(appComponent), AppComponentImpl.getDimensionConverter(appComponent));
    }

    /**
     * Seven arguments. The TimelineMediaSizeProvider comes from the activity component's provider
     * and the LocationPin from the app component's provider, both cast. The avatar size provider
     * and urlMapProvider() are obtained during this call.
     */
    public final LiveLocationShareMessageItemFactory createLiveLocationShareMessageItemFactory() {
      return new LiveLocationShareMessageItemFactory(AppComponentImpl.getSession(appComponent), AppComponentImpl.getDimensionConverter(appComponent), (TimelineMediaSizeProvider) ActivityComponentImpl.timelineMediaSizeProviderProvider(activityComponentImpl).get(), createAvatarSizeProvider(), urlMapProvider(), (LocationPin) AppComponentImpl.locationPinProvider(appComponent).get(), AppComponentImpl.getDateFormatter(appComponent));
    }

    /**
     * Built from the date formatter, the session and the avatar renderer.
     */
    public final DisplayReadReceiptsController createDisplayReadReceiptsController() {
      return new DisplayReadReceiptsController(AppComponentImpl.getDateFormatter(appComponent), AppComponentImpl.getSession(appComponent), (AvatarRenderer) AppComponentImpl.avatarRendererProvider(appComponent).get());
    }

    /**
     * Seven arguments, including two create… helpers (information data and item attributes) plus
     * createAvatarSizeProvider. The settings repository comes last.
     */
    public final EncryptedItemFactory createEncryptedItemFactory() {
      return new EncryptedItemFactory(createMessageInformationDataFactory(), AppComponentImpl.getColorProvider(appComponent), AppComponentImpl.getStringProvider(appComponent), createAvatarSizeProvider(), AppComponentImpl.getDrawableProvider(appComponent), createMessageItemAttributesFactory(), appComponent.provideSettingsRepository());
    }

    /**
     * Raw Provider that injectMessageComposer reads. The constructor does not assign it, so it
     * must be set to a Provider whose get() returns an AutoCompleter.Factory before that method
     * runs.
     */
    public Provider autoCompleterFactoryProvider;

    public Provider keysImporterProvider;
  }
}
