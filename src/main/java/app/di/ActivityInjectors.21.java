/*
 * Fills the fields of an activity's fragments and bottom sheets with the services and list
 * controllers they need, and builds those controllers. FragmentInjector keeps the three component
 * references it is given at construction and reads most dependencies through them. Shared services
 * come from provider get() calls or accessor methods on the app component. Activity-bound ones,
 * such as the image renderer, view pool and settings store, come from the activity component. Each
 * inject or fill method sets members on the object passed in through the matching MembersInjector
 * statics and returns that same object. The overridden FragmentInjectorHub entry points forward to
 * these helpers, and several of them set nothing at all.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;
import io.valleria.app.features.rageshake.BugReporter;
import io.valleria.core.resources.BuildMeta;
import call.CallManager;
import io.valleria.app.core.di.ActiveSessionHolder;
import io.valleria.app.features.VectorFeatures;
import emoji.EmojiCompatWrapper;
import app.pill.EventHtmlRenderer;
import html.SpanUtils;
import io.valleria.app.SpaceManager;
import io.valleria.app.core.di.AnalyticsProvider;
import io.valleria.app.core.discover.DiscoverBridge;
import io.valleria.app.core.wallet.WalletBridge;
import io.valleria.app.features.analytics.ui.consent.AnalyticsOptInFragment;
import io.valleria.app.features.analytics.ui.consent.AnalyticsOptInFragment_MembersInjector;
import io.valleria.app.features.attachments.AttachmentTypeSelectorBottomSheet;
import io.valleria.app.features.attachments.preview.AttachmentsPreviewFragment;
import io.valleria.app.features.bindthird.BindCaFragment;
import io.valleria.app.features.bindthird.BindTwitterFragment;
import io.valleria.app.features.bindthird.CaDescribeBottomSheet;
import io.valleria.app.features.bindthird.currency.CurrenciesListFragment;
import io.valleria.app.features.call.CallControlsBottomSheet;
import io.valleria.app.features.call.dialpad.CallDialPadBottomSheet;
import io.valleria.app.features.contactsbook.ContactsBookFragment;
import io.valleria.app.features.crypto.recover.BootstrapBottomSheet;
import io.valleria.app.features.crypto.recover.BootstrapConclusionFragment;
import io.valleria.app.features.crypto.recover.BootstrapConfirmPassphraseFragment;
import io.valleria.app.features.crypto.recover.BootstrapEnterPassphraseFragment;
import io.valleria.app.features.crypto.recover.BootstrapErrorFragment;
import io.valleria.app.features.crypto.recover.BootstrapMigrateBackupFragment;
import io.valleria.app.features.crypto.recover.BootstrapReAuthFragment;
import io.valleria.app.features.crypto.recover.BootstrapSaveRecoveryKeyFragment;
import io.valleria.app.features.crypto.recover.BootstrapSetupRecoveryKeyFragment;
import io.valleria.app.features.crypto.recover.BootstrapWaitingFragment;
import io.valleria.app.features.home.HomeDetailFragment;
import io.valleria.app.features.home.HomeDetailFragment_MembersInjector;
import io.valleria.app.features.home.HomeDrawerFragment;
import io.valleria.app.features.home.HomeDrawerFragment_MembersInjector;
import io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsFragment;
import io.valleria.app.features.home.room.detail.RoomDetailPendingActionStore;
import io.valleria.app.features.home.room.detail.TimelineFragment;
import io.valleria.app.features.home.room.detail.TimelineFragment_MembersInjector;
import io.valleria.app.features.home.room.detail.timeline.render.ProcessBodyOfReplyToEventUseCase;
import io.valleria.app.features.home.room.list.home.HomeRoomListFragment;
import io.valleria.app.features.home.room.list.home.HomeRoomListFragment_MembersInjector;
import io.valleria.app.features.home.room.list.home.apps.AppBottomSheet;
import io.valleria.app.features.home.room.list.home.apps.AppBottomSheet_MembersInjector;
import io.valleria.app.features.home.room.list.home.layout.HomeLayoutSettingBottomDialogFragment;
import io.valleria.app.features.home.room.list.home.layout.HomeLayoutSettingBottomDialogFragment_MembersInjector;
import io.valleria.app.features.home.room.list.home.posts.PostsController;
import io.valleria.app.features.home.room.threads.list.viewmodel.ThreadListViewModel;
import io.valleria.app.features.home.room.threads.list.views.ThreadListFragment;
import io.valleria.app.features.home.room.threads.list.views.ThreadListFragment_MembersInjector;
import io.valleria.app.features.location.live.duration.ChooseLiveDurationBottomSheet;
import io.valleria.app.features.onboarding.ftueauth.SplashCarouselStateFactory;
import io.valleria.app.features.poll.create.CreatePollFragment;
import io.valleria.app.features.popup.PopupAlertManager;
import io.valleria.app.features.roomdirectory.PublicRoomsController;
import io.valleria.app.features.roomdirectory.createroom.CreateRoomFragment;
import io.valleria.app.features.roomdirectory.picker.RoomDirectoryPickerFragment;
import io.valleria.app.features.roomdirectory.picker.RoomDirectoryPickerFragment_MembersInjector;
import io.valleria.app.features.roomprofile.polls.ended.RoomEndedPollsFragment;
import io.valleria.app.features.roomprofile.polls.list.ui.RoomPollsListFragment_MembersInjector;
import io.valleria.app.features.roomprofile.polls.list.ui.RoomPollsListNavigator;
import io.valleria.app.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilityBottomSheet;
import io.valleria.app.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilityBottomSheet_MembersInjector;
import io.valleria.app.features.roomprofile.settings.joinrule.RoomJoinRuleBottomSheet;
import io.valleria.app.features.roomprofile.settings.joinrule.RoomJoinRuleBottomSheet_MembersInjector;
import io.valleria.app.features.settings.crosssigning.CrossSigningSettingsFragment;
import io.valleria.app.features.settings.devtools.AccountDataEpoxyController;
import io.valleria.app.features.settings.devtools.AccountDataFragment;
import io.valleria.app.features.settings.push.PushGateWayController;
import io.valleria.app.features.settings.threepids.ThreePidsSettingsFragment;
import io.valleria.app.features.settings.threepids.ThreePidsSettingsFragment_MembersInjector;
import io.valleria.app.features.settings_v2.account.AccountSettingsFragment;
import io.valleria.app.features.settings_v2.cache.CacheSettingsFragment;
import io.valleria.app.features.settings_v2.theme.ThemeSettingsFragment;
import io.valleria.app.features.settings_v2.theme.ThemeSettingsFragment_MembersInjector;
import io.valleria.app.features.spaces.AssetVerificationBottomSheet;
import io.valleria.app.features.spaces.AssetVerificationBottomSheet_MembersInjector;
import io.valleria.app.features.spaces.SpaceSettingsMenuEpoxyController;
import io.valleria.app.features.spaces.SpaceSummaryController;
import io.valleria.app.features.spaces.create.ChoosePrivateSpaceTypeFragment;
import io.valleria.app.features.spaces.create.ChooseSpaceTypeFragment;
import io.valleria.app.features.spaces.create.CreateSpaceAdd3pidInvitesFragment;
import io.valleria.app.features.spaces.create.CreateSpaceBottomSheet;
import io.valleria.app.features.spaces.create.CreateSpaceDefaultRoomsFragment;
import io.valleria.app.features.spaces.create.CreateSpaceDetailsFragment;
import io.valleria.app.features.spaces.create.CreateSpaceDoneFragment;
import io.valleria.app.features.spaces.manage.agents.AgentSkillsBottomSheet;
import io.valleria.core.notification.NotificationDrawerManager;
import io.valleria.core.notification.NotificationUtils;
import io.valleria.core.voicebroadcast.VoiceBroadcastPlaybackTracker;
import io.valleria.lib.core.utils.timer.Clock;
import io.valleria.app.features.navigation.Navigator;
import render.AvatarRenderer;
import render.MatrixItemColorProvider;
import app.sheet.BottomSheetInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Serves only as an outer holder for FragmentInjector. It declares no members of its own, and
 * because it is abstract it cannot be instantiated directly.
 */
public abstract class ActivityInjectors {

  // Member injection for the fragments and bottom sheets of an activity, plus the
  // controllers and helpers they receive.
  public static final class FragmentInjector extends FragmentInjectorHub {
    /**
     * Public and non-final, so it is assigned after construction rather than by the constructor.
     */
    public Provider autoCompleterFactoryProvider;

    /**
     * Must be assigned before injectThreadListFragment2 runs, because the constructor leaves it
     * null. That method calls get() on it and casts the result to ThreadListViewModel.Factory. A
     * missing assignment therefore surfaces as a NullPointerException, and a provider of the wrong
     * type as a ClassCastException, both during injection.
     */
    public Provider threadListViewModelFactoryProvider;

    /**
     * Source of application-wide dependencies. Nearly every factory and inject method reads it
     * through the static AppComponentImpl accessors, passing this reference as their argument.
     */
    public final AppComponentImpl appComponent;

    /**
     * Set once by the constructor and final, like the other two component references.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Source of activity-bound dependencies: the image renderer, the shared RecyclerView view
     * pool, the permalink handler and the settings store. The bottom sheets, the timeline fragment
     * and the room-list fragment depend on it.
     */
    public final ActivityComponentImpl activityComponent;

    /**
     * Only stores the three references and does no null checks. Most methods dereference
     * appComponent or activityComponent, so passing null moves the failure to the first injection
     * that reads that reference.
     */
    public FragmentInjector(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * Sets six members on the given fragment and returns the same instance. Four come from
     * provider get() calls, each cast from the raw Provider's Object result. The color provider
     * and locale come straight from AppComponentImpl accessors with no cast. A provider holding
     * the wrong type fails here with a ClassCastException.
     */
    public final HomeDetailFragment injectHomeDetailFragment2(HomeDetailFragment fragment) {
      HomeDetailFragment_MembersInjector.injectAvatarRenderer(fragment, (AvatarRenderer) AppComponentImpl.avatarRendererProvider(appComponent).get());
      HomeDetailFragment_MembersInjector.injectColorProvider(fragment, AppComponentImpl.colorProvider(appComponent));
      HomeDetailFragment_MembersInjector.injectAlertManager(fragment, (PopupAlertManager) AppComponentImpl.popupAlertManagerProvider(appComponent).get());
      HomeDetailFragment_MembersInjector.injectCallManager(fragment, (CallManager) AppComponentImpl.callManagerProvider(appComponent).get());
      HomeDetailFragment_MembersInjector.injectSpaceStateHandler(fragment, (SpaceManager) AppComponentImpl.spaceManagerProvider(appComponent).get());
      HomeDetailFragment_MembersInjector.injectVectorLocale(fragment, AppComponentImpl.vectorLocale(appComponent));
      return fragment;
    }

    public final RoomDirectoryPickerFragment injectRoomDirectoryPickerFragment2(
        RoomDirectoryPickerFragment fragment) {
      // The controller comes from calling this injector's createRoomDirectoryPickerController, so
      // each injection asks that factory exactly once.
      RoomDirectoryPickerFragment_MembersInjector.injectRoomDirectoryPickerController(fragment, createRoomDirectoryPickerController());
      return fragment;
    }

    public final ThemeSettingsFragment injectThemeSettingsFragment2(ThemeSettingsFragment fragment) {
      // Follows the same pattern as the directory picker: one factory call per injection supplies
      // the only member set, and the fragment is returned otherwise untouched.
      ThemeSettingsFragment_MembersInjector.injectThemeSettingsController(fragment, createThemeSettingController());
      return fragment;
    }

    /**
     * Builds a new controller on every call, so each fragment gets its own instance and no adapter
     * state is shared. Arguments are positional and must match the constructor order. The HTML
     * renderer goes in as its provider wrapped by DoubleCheck.lazy, while the avatar renderer is resolved
     * with get() right away.
     */
    public final PostsController createPostsController() {
      // The image renderer comes from the activity component, while the other four arguments come
      // from the app component. The controller therefore mixes activity-bound and application-wide
      // dependencies.
      return new PostsController(
          AppComponentImpl.postsSource(appComponent),
          ActivityComponentImpl.getImageRenderer(activityComponent),
          (AvatarRenderer) AppComponentImpl.avatarRendererProvider(appComponent).get(),
          DoubleCheck.lazy(AppComponentImpl.eventHtmlRendererProvider(appComponent)),
          AppComponentImpl.dimensionProvider(appComponent));
    }

    public final SpaceSettingsMenuEpoxyController createSpaceSettingsMenuController() {
      // Built fresh on each call. For its renderer, each call also asks createSpaceCardRenderer,
      // the same factory that TimelineFragment injection uses.
      return new SpaceSettingsMenuEpoxyController(
          (AvatarRenderer) AppComponentImpl.avatarRendererProvider(appComponent).get(),
          ActivityComponentImpl.getImageRenderer(activityComponent),
          createSpaceCardRenderer(),
          AppComponentImpl.colorProvider(appComponent),
          AppComponentImpl.stringProvider(appComponent));
    }

    public final AnalyticsOptInFragment fillAnalyticsOptInFragment(AnalyticsOptInFragment fragment) {
      // The analytics config comes from the static AnalyticsProvider.provideAnalytics() rather
      // than from any component, so this method reads none of the three component references.
      AnalyticsOptInFragment_MembersInjector.injectAnalyticsConfig(fragment, AnalyticsProvider.provideAnalytics());
      return fragment;
    }

    public final RoomEndedPollsFragment injectRoomEndedPollsFragment2(RoomEndedPollsFragment fragment) {
      // The ended-polls fragment is filled through the RoomPollsListFragment injector statics. It
      // receives a polls controller, the string provider and a navigator.
      RoomPollsListFragment_MembersInjector.injectRoomPollsController(fragment, createRoomPollsController());
      RoomPollsListFragment_MembersInjector.injectStringProvider(fragment, AppComponentImpl.stringProvider(appComponent));
      // The navigator is constructed directly with new, so every injection hands the fragment its
      // own RoomPollsListNavigator instead of one taken from a provider.
      RoomPollsListFragment_MembersInjector.injectViewNavigator(fragment, new RoomPollsListNavigator());
      return fragment;
    }

    /**
     * Sets five members. A paged and a legacy thread list controller are both injected, each from
     * its own factory call made at injection time.
     */
    public final ThreadListFragment injectThreadListFragment2(ThreadListFragment fragment) {
      ThreadListFragment_MembersInjector.injectAvatarRenderer(fragment, (AvatarRenderer) AppComponentImpl.avatarRendererProvider(appComponent).get());
      ThreadListFragment_MembersInjector.injectBugReporter(fragment, (BugReporter) AppComponentImpl.bugReporterProvider(appComponent).get());
      ThreadListFragment_MembersInjector.injectThreadListController(fragment, createThreadListPagedController());
      ThreadListFragment_MembersInjector.injectLegacyThreadListController(fragment, createThreadListController());
      // The cast is unchecked at compile time because the field is a raw Provider. The factory
      // type is only verified when this line executes.
      ThreadListFragment_MembersInjector.injectThreadListViewModelFactory(fragment,
          (ThreadListViewModel.Factory) threadListViewModelFactoryProvider.get());
      return fragment;
    }

    /**
     * Builds a new use case on each call from the active session holder, resolved via get(), and
     * the string provider. Nothing is cached on this injector.
     */
    public final ProcessBodyOfReplyToEventUseCase createProcessBodyOfReplyToEventUseCase() {
      return new ProcessBodyOfReplyToEventUseCase(
          (ActiveSessionHolder) AppComponentImpl.activeSessionHolderProvider(appComponent).get(),
          AppComponentImpl.stringProvider(appComponent));
    }

    /**
     * Both members come from app component providers, so this sheet reads nothing from the
     * activity component. The same sheet is returned.
     */
    public final AppBottomSheet fillAppBottomSheet(AppBottomSheet sheet) {
      AppBottomSheet_MembersInjector.injectNavigator(sheet, (Navigator) AppComponentImpl.navigatorProvider(appComponent).get());
      AppBottomSheet_MembersInjector.injectAvatarRenderer(sheet, (AvatarRenderer) AppComponentImpl.avatarRendererProvider(appComponent).get());
      return sheet;
    }

    public final RoomHistoryVisibilityBottomSheet injectRoomHistoryVisibilityBottomSheet2(
        RoomHistoryVisibilityBottomSheet sheet) {
      // Sets the shared view pool through the common BottomSheetInjector first, then the
      // sheet-specific controller. The pool comes from the activity component's provider, the same
      // source the join-rule sheet uses below.
      BottomSheetInjector.inject(sheet, (RecyclerView.RecycledViewPool) ActivityComponentImpl.sharedViewPoolProvider(activityComponent).get());
      RoomHistoryVisibilityBottomSheet_MembersInjector.injectController(sheet, createRoomHistoryVisibilityController());
      return sheet;
    }

    public final ThreePidsSettingsFragment injectThreePidsSettingsFragment2(
        ThreePidsSettingsFragment fragment) {
      // Only the epoxy controller is set, from one createThreePidsSettingsController call per
      // injection.
      ThreePidsSettingsFragment_MembersInjector.injectEpoxyController(fragment, createThreePidsSettingsController());
      return fragment;
    }

    public final PublicRoomsController createPublicRoomsController() {
      // Each call yields a new controller. Unlike the posts controller, it resolves its avatar
      // renderer eagerly and takes no lazy dependency.
      return new PublicRoomsController(
          AppComponentImpl.stringProvider(appComponent),
          (AvatarRenderer) AppComponentImpl.avatarRendererProvider(appComponent).get(),
          AppComponentImpl.roomDirectoryStore(appComponent));
    }

    public final SpanUtils createSpanUtils() {
      // The emoji wrapper is resolved with get() at construction time, so the provider is
      // consulted once for each SpanUtils built here.
      return new SpanUtils((EmojiCompatWrapper) AppComponentImpl.emojiCompatWrapperProvider(appComponent).get());
    }

    public final AccountDataEpoxyController createAccountDataEpoxyController() {
      // Depends solely on the string provider, and a new controller is returned on each call.
      return new AccountDataEpoxyController(AppComponentImpl.stringProvider(appComponent));
    }

    public final AssetVerificationBottomSheet fillAssetVerificationBottomSheet(
        AssetVerificationBottomSheet sheet) {
      // The wallet bridge comes from a provider, while the session comes from a direct
      // AppComponentImpl accessor. Both are app-level, so the sheet needs nothing from the
      // activity component.
      AssetVerificationBottomSheet_MembersInjector.injectWalletBridge(sheet, (WalletBridge) AppComponentImpl.walletBridgeProvider(appComponent).get());
      AssetVerificationBottomSheet_MembersInjector.injectSession(sheet, AppComponentImpl.session(appComponent));
      return sheet;
    }

    /**
     * Sets eight members in sequence. Four are list controllers, each from its own factory call.
     * createPostsController in particular builds a new PostsController every time, so two
     * room-list fragments are never handed the same one. The settings store comes from the
     * activity component. The avatar renderer and both bridges come from app component providers.
     */
    public final HomeRoomListFragment injectHomeRoomListFragment2(HomeRoomListFragment fragment) {
      HomeRoomListFragment_MembersInjector.injectUserPreferencesProvider(fragment, ActivityComponentImpl.getSettingsStore(activityComponent));
      HomeRoomListFragment_MembersInjector.injectHeadersController(fragment, createHomeRoomsHeadersController());
      HomeRoomListFragment_MembersInjector.injectRoomsController(fragment, createHomeFilteredRoomsController());
      HomeRoomListFragment_MembersInjector.injectAppListController(fragment, createAppSummaryController());
      HomeRoomListFragment_MembersInjector.injectPostsController(fragment, createPostsController());
      HomeRoomListFragment_MembersInjector.injectAvatarRenderer(fragment, (AvatarRenderer) AppComponentImpl.avatarRendererProvider(appComponent).get());
      HomeRoomListFragment_MembersInjector.injectDiscoverBridge(fragment, (DiscoverBridge) AppComponentImpl.discoverBridgeProvider(appComponent).get());
      HomeRoomListFragment_MembersInjector.injectWalletBridge(fragment, (WalletBridge) AppComponentImpl.walletBridgeProvider(appComponent).get());
      return fragment;
    }

    public final RoomJoinRuleBottomSheet injectRoomJoinRuleBottomSheet2(RoomJoinRuleBottomSheet sheet) {
      // Mirrors the history-visibility sheet: the shared pool goes in first through
      // BottomSheetInjector, then the join-rule controller from its factory.
      BottomSheetInjector.inject(sheet, (RecyclerView.RecycledViewPool) ActivityComponentImpl.sharedViewPoolProvider(activityComponent).get());
      RoomJoinRuleBottomSheet_MembersInjector.injectController(sheet, createRoomJoinRuleController());
      return sheet;
    }

    /**
     * Sets twenty-four members from four kinds of source. These are app component providers and
     * accessors, and activity component getters for the permalink handler, settings store and
     * image renderer. Six factory methods on this injector supply the event controller, threads
     * manager, share handler, dialog helper factory, permalink factory and space card renderer.
     * The last source is the static VectorFeatures.get().
     */
    public final TimelineFragment injectTimelineFragment2(TimelineFragment fragment) {
      TimelineFragment_MembersInjector.injectSession(fragment, AppComponentImpl.session(appComponent));
      TimelineFragment_MembersInjector.injectAvatarRenderer(fragment, (AvatarRenderer) AppComponentImpl.avatarRendererProvider(appComponent).get());
      TimelineFragment_MembersInjector.injectTimelineEventController(fragment, createTimelineEventController());
      TimelineFragment_MembersInjector.injectPermalinkHandler(fragment, ActivityComponentImpl.getPermalinkHandler(activityComponent));
      TimelineFragment_MembersInjector.injectNotificationDrawerManager(fragment,
          (NotificationDrawerManager) AppComponentImpl.notificationDrawerManagerProvider(appComponent).get());
      // Here the HTML renderer is resolved eagerly with get(). By contrast, createPostsController
      // hands its controller a DoubleCheck.lazy wrapper around the same provider. The timeline
      // injection therefore invokes that provider immediately, while the posts controller defers
      // it.
      TimelineFragment_MembersInjector.injectEventHtmlRenderer(fragment, (EventHtmlRenderer) AppComponentImpl.eventHtmlRendererProvider(appComponent).get());
      TimelineFragment_MembersInjector.injectThreadsManager(fragment, createThreadsManager());
      TimelineFragment_MembersInjector.injectColorProvider(fragment, AppComponentImpl.colorProvider(appComponent));
      TimelineFragment_MembersInjector.injectDimensionConverter(fragment, AppComponentImpl.dimensionConverter(appComponent));
      TimelineFragment_MembersInjector.injectUserPreferencesProvider(fragment, ActivityComponentImpl.getSettingsStore(activityComponent));
      TimelineFragment_MembersInjector.injectNotificationUtils(fragment, (NotificationUtils) AppComponentImpl.notificationUtilsProvider(appComponent).get());
      // This accessor returns a provider, hence the get() call and cast, unlike the colorProvider
      // accessor used a few lines earlier.
      TimelineFragment_MembersInjector.injectMatrixItemColorProvider(fragment, (MatrixItemColorProvider) AppComponentImpl.matrixItemColorProvider(appComponent).get());
      TimelineFragment_MembersInjector.injectImageContentRenderer(fragment, ActivityComponentImpl.getImageRenderer(activityComponent));
      TimelineFragment_MembersInjector.injectRoomDetailPendingActionStore(fragment,
          (RoomDetailPendingActionStore) AppComponentImpl.roomDetailPendingActionStoreProvider(appComponent).get());
      TimelineFragment_MembersInjector.injectCallManager(fragment, (CallManager) AppComponentImpl.callManagerProvider(appComponent).get());
      TimelineFragment_MembersInjector.injectAudioMessagePlaybackTracker(fragment,
          (VoiceBroadcastPlaybackTracker) AppComponentImpl.voiceBroadcastPlaybackTrackerProvider(appComponent).get());
      TimelineFragment_MembersInjector.injectShareIntentHandler(fragment, createShareIntentHandler());
      TimelineFragment_MembersInjector.injectClock(fragment, (Clock) AppComponentImpl.clockProvider(appComponent).get());
      // VectorFeatures comes from a static get() rather than from a component, so it bypasses the
      // component references just as the analytics config does.
      TimelineFragment_MembersInjector.injectVectorFeatures(fragment, VectorFeatures.get());
      TimelineFragment_MembersInjector.injectGalleryOrCameraDialogHelperFactory(fragment, galleryOrCameraDialogHelperFactory());
      TimelineFragment_MembersInjector.injectPermalinkFactory(fragment, createPermalinkFactory());
      // createSpaceCardRenderer is also called by createSpaceSettingsMenuController. Each call
      // site invokes it separately.
      TimelineFragment_MembersInjector.injectSpaceCardRenderer(fragment, createSpaceCardRenderer());
      TimelineFragment_MembersInjector.injectDiscoverBridge(fragment, (DiscoverBridge) AppComponentImpl.discoverBridgeProvider(appComponent).get());
      TimelineFragment_MembersInjector.injectWalletBridge(fragment, (WalletBridge) AppComponentImpl.walletBridgeProvider(appComponent).get());
      return fragment;
    }

    public final PushGateWayController createPushGateWayController() {
      // Returns a new controller on each call, built from the string provider alone.
      return new PushGateWayController(AppComponentImpl.stringProvider(appComponent));
    }

    public final SplashCarouselStateFactory createSplashCarouselStateFactory() {
      // Context, strings, locale and theme all come from AppComponentImpl accessors, with no
      // provider get() calls or casts. A new factory is returned on each call.
      return new SplashCarouselStateFactory(
          AppComponentImpl.context(appComponent),
          AppComponentImpl.stringProvider(appComponent),
          AppComponentImpl.localeProvider(appComponent),
          AppComponentImpl.themeProvider(appComponent));
    }

    /**
     * Every override of a FragmentInjectorHub entry point from here on follows one pattern. It
     * either forwards to the typed helper and ignores its return value, or leaves the object
     * untouched when its body is empty.
     */
    @Override
    public void injectAccountDataFragment(AccountDataFragment fragment) {
      injectAccountDataFragment2(fragment);
    }

    @Override
    public void injectAccountSettingsFragment(AccountSettingsFragment fragment) {
      injectAccountSettingsFragment2(fragment);
    }

    /**
     * Empty body, so the sheet receives no members from this injector.
     */
    @Override
    public void injectAgentSkillsBottomSheet(AgentSkillsBottomSheet sheet) {
    }

    @Override
    public void injectAnalyticsOptInFragment(AnalyticsOptInFragment fragment) {
      // fillAnalyticsOptInFragment returns the same fragment it was given, so discarding the
      // result loses nothing.
      fillAnalyticsOptInFragment(fragment);
    }

    @Override
    public void injectAppBottomSheet(AppBottomSheet sheet) {
      fillAppBottomSheet(sheet);
    }

    @Override
    public void injectAssetVerificationBottomSheet(AssetVerificationBottomSheet sheet) {
      fillAssetVerificationBottomSheet(sheet);
    }

    /**
     * Nothing is injected, and the attachment selector sheet is left as it was created.
     */
    @Override
    public void injectAttachmentTypeSelectorBottomSheet(AttachmentTypeSelectorBottomSheet sheet) {
    }

    @Override
    public void injectAttachmentsPreviewFragment(AttachmentsPreviewFragment fragment) {
      injectAttachmentsPreviewFragment2(fragment);
    }

    @Override
    public void injectBindCaFragment(BindCaFragment fragment) {
      injectBindCaFragment2(fragment);
    }

    @Override
    public void injectBindTwitterFragment(BindTwitterFragment fragment) {
      injectBindTwitterFragment2(fragment);
    }

    /**
     * Empty, like the passphrase confirmation, error, re-auth, save-key, setup-key and waiting
     * screens below. Only the conclusion, enter-passphrase and migrate-backup screens are
     * forwarded to helpers.
     */
    @Override
    public void injectBootstrapBottomSheet(BootstrapBottomSheet sheet) {
    }

    @Override
    public void injectBootstrapConclusionFragment(BootstrapConclusionFragment fragment) {
      injectBootstrapConclusionFragment2(fragment);
    }

    @Override
    public void injectBootstrapConfirmPassphraseFragment(BootstrapConfirmPassphraseFragment fragment) {
    }

    @Override
    public void injectBootstrapEnterPassphraseFragment(BootstrapEnterPassphraseFragment fragment) {
      injectBootstrapEnterPassphraseFragment2(fragment);
    }

    @Override
    public void injectBootstrapErrorFragment(BootstrapErrorFragment fragment) {
    }

    @Override
    public void injectBootstrapMigrateBackupFragment(BootstrapMigrateBackupFragment fragment) {
      injectBootstrapMigrateBackupFragment2(fragment);
    }

    @Override
    public void injectBootstrapReAuthFragment(BootstrapReAuthFragment fragment) {
    }

    @Override
    public void injectBootstrapSaveRecoveryKeyFragment(BootstrapSaveRecoveryKeyFragment fragment) {
    }

    @Override
    public void injectBootstrapSetupRecoveryKeyFragment(BootstrapSetupRecoveryKeyFragment fragment) {
    }

    @Override
    public void injectBootstrapWaitingFragment(BootstrapWaitingFragment fragment) {
    }

    @Override
    public void injectBreadcrumbsFragment(BreadcrumbsFragment fragment) {
      injectBreadcrumbsFragment2(fragment);
    }

    /**
     * No members are set on this sheet.
     */
    @Override
    public void injectCaDescribeBottomSheet(CaDescribeBottomSheet sheet) {
    }

    @Override
    public void injectCacheSettingsFragment(CacheSettingsFragment fragment) {
      injectCacheSettingsFragment2(fragment);
    }

    @Override
    public void injectCallControlsBottomSheet(CallControlsBottomSheet sheet) {
      injectCallControlsBottomSheet2(sheet);
    }

    @Override
    public void injectCallDialPadBottomSheet(CallDialPadBottomSheet sheet) {
      injectCallDialPadBottomSheet2(sheet);
    }

    /**
     * Left untouched, as is ChooseSpaceTypeFragment further down, while the private variant is
     * forwarded to its helper.
     */
    @Override
    public void injectChooseLiveDurationBottomSheet(ChooseLiveDurationBottomSheet sheet) {
    }

    @Override
    public void injectChoosePrivateSpaceTypeFragment(ChoosePrivateSpaceTypeFragment fragment) {
      injectChoosePrivateSpaceTypeFragment2(fragment);
    }

    @Override
    public void injectChooseSpaceTypeFragment(ChooseSpaceTypeFragment fragment) {
    }

    @Override
    public void injectContactsBookFragment(ContactsBookFragment fragment) {
      injectContactsBookFragment2(fragment);
    }

    @Override
    public void injectCreatePollFragment(CreatePollFragment fragment) {
      // The helpers for poll, room and 3pid-invite creation drop the Fragment2 suffix, but the
      // forwarding works the same way.
      injectCreatePoll(fragment);
    }

    @Override
    public void injectCreateRoomFragment(CreateRoomFragment fragment) {
      injectCreateRoom(fragment);
    }

    @Override
    public void injectCreateSpaceAdd3pidInvitesFragment(CreateSpaceAdd3pidInvitesFragment fragment) {
      injectCreateSpaceAdd3pid(fragment);
    }

    @Override
    public void injectCreateSpaceDefaultRoomsFragment(CreateSpaceDefaultRoomsFragment fragment) {
      injectCreateSpaceDefaultRoomsFragment2(fragment);
    }

    @Override
    public void injectCreateSpaceDetailsFragment(CreateSpaceDetailsFragment fragment) {
      injectCreateSpaceDetailsFragment2(fragment);
    }

    @Override
    public void injectCreateSpaceDoneFragment(CreateSpaceDoneFragment fragment) {
      injectCreateSpaceDoneFragment2(fragment);
    }

    @Override
    public void injectCrossSigningSettingsFragment(CrossSigningSettingsFragment fragment) {
      injectCrossSigningSettingsFragment2(fragment);
    }

    @Override
    public void injectCurrenciesListFragment(CurrenciesListFragment fragment) {
      // Like the other entry points, this one returns nothing, so any fragment the helper returns
      // is not passed back to the caller.
      injectCurrenciesListFragment2(fragment);
    }
  }
}
