/*
 * Wires dependencies into an activity's fragments and bottom sheets, and builds the controllers,
 * item factories and helpers those screens use. It draws on two components: the application-wide
 * AppComponent, read through its static getters and provider accessors, and the
 * ActivityComponentImpl of the current activity. Each injectXxx2 method takes a fragment that is
 * already constructed, sets its fields through that fragment's Dagger MembersInjector helpers and
 * returns the same instance. Each createXxx method builds a new object with new. Composite
 * builders call other create methods, so one call such as createTimelineEventController fans out
 * into a tree of freshly built objects.
 */
package app.di;

import io.valleria.app.core.di.ActiveSessionHolder;
import appcore.VectorFeaturesFactory;
import io.valleria.app.features.home.AvatarRenderer;
import avatar.MatrixItemAliasProvider;
import io.valleria.app.features.rageshake.BugReporter;
import io.valleria.core.resources.BuildMeta;
import formatting.MatrixItemStringFormatter;
import guard.GuardServiceStarterFactory;
import dagger.internal.Provider;
import io.valleria.app.core.di.BackgroundHandlerProvider;
import io.valleria.app.features.autocomplete.room.AutocompleteRoomController;
import io.valleria.app.features.autocomplete.room.AutocompleteRoomPresenter;
import io.valleria.app.features.call.CallControlsBottomSheet;
import io.valleria.app.features.call.CallControlsBottomSheet_MembersInjector;
import io.valleria.app.features.call.dialpad.CallDialPadBottomSheet;
import io.valleria.app.features.call.dialpad.CallDialPadBottomSheet_MembersInjector;
import io.valleria.app.features.contactsbook.ContactsBookFragment;
import io.valleria.app.features.contactsbook.ContactsBookFragment_MembersInjector;
import io.valleria.app.features.crypto.keysbackup.settings.KeysBackupSettingsFragment;
import io.valleria.app.features.crypto.keysbackup.settings.KeysBackupSettingsFragment_MembersInjector;
import io.valleria.app.features.crypto.keysbackup.setup.KeysBackupSetupStep2Fragment;
import io.valleria.app.features.crypto.keysbackup.setup.KeysBackupSetupStep2Fragment_MembersInjector;
import io.valleria.app.features.crypto.recover.BootstrapMigrateBackupFragment;
import io.valleria.app.features.crypto.recover.BootstrapMigrateBackupFragment_MembersInjector;
import io.valleria.app.features.devtools.RoomDevToolRootController;
import io.valleria.app.features.devtools.RoomDevToolSendFormController;
import io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsController;
import io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsFragment;
import io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsFragment_MembersInjector;
import io.valleria.app.features.home.room.detail.RoomDetailPendingActionStore;
import io.valleria.app.features.home.room.detail.timeline.TimelineEventController;
import io.valleria.app.features.home.room.detail.timeline.factory.CallItemFactory;
import io.valleria.app.features.home.room.detail.timeline.factory.RoomCreateItemFactory;
import io.valleria.app.features.home.room.detail.timeline.factory.TimelineItemFactory;
import io.valleria.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import io.valleria.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder;
import io.valleria.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;
import io.valleria.app.features.home.room.detail.timeline.helper.ReactionsSummaryFactory;
import io.valleria.app.features.home.room.detail.timeline.helper.TimelineEventVisibilityHelper;
import io.valleria.app.features.home.room.detail.timeline.helper.TimelineMediaSizeProvider;
import io.valleria.app.features.home.room.detail.timeline.style.TimelineLayoutSettingsProvider;
import io.valleria.app.features.home.room.detail.timeline.style.TimelineMessageLayoutFactory;
import io.valleria.app.features.onboarding.ftueauth.CaptchaWebview;
import io.valleria.app.features.roomdirectory.picker.RoomDirectoryPickerController;
import io.valleria.app.features.roomdirectory.roompreview.RoomPreviewNoPreviewFragment;
import io.valleria.app.features.roomdirectory.roompreview.RoomPreviewNoPreviewFragment_MembersInjector;
import io.valleria.app.features.roomprofile.RoomProfileBottomSheet;
import io.valleria.app.features.roomprofile.RoomProfileBottomSheet_MembersInjector;
import io.valleria.app.features.roomprofile.RoomProfileFragment;
import io.valleria.app.features.roomprofile.RoomProfileFragment_MembersInjector;
import io.valleria.app.features.roomprofile.notifications.RoomNotificationSettingsController;
import io.valleria.app.features.roomprofile.notifications.RoomNotificationSettingsFragment;
import io.valleria.app.features.roomprofile.notifications.RoomNotificationSettingsFragment_MembersInjector;
import io.valleria.app.features.roomprofile.notifications.RoomNotificationSettingsViewModel;
import io.valleria.app.features.roomprofile.permissions.RoomPermissionsFragment;
import io.valleria.app.features.roomprofile.permissions.RoomPermissionsFragment_MembersInjector;
import io.valleria.app.features.roomprofile.polls.detail.ui.RoomPollDetailFragment;
import io.valleria.app.features.roomprofile.polls.detail.ui.RoomPollDetailFragment_MembersInjector;
import io.valleria.app.features.roomprofile.settings.RoomSettingsFragment;
import io.valleria.app.features.roomprofile.settings.RoomSettingsFragment_MembersInjector;
import io.valleria.app.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilityController;
import io.valleria.app.features.roomprofile.settings.joinrule.RoomJoinRuleAdvancedController;
import io.valleria.app.features.roomprofile.settings.joinrule.RoomJoinRuleController;
import io.valleria.app.features.settings.VectorSettingsGeneralFragment;
import io.valleria.app.features.settings.VectorSettingsGeneralFragment_MembersInjector;
import io.valleria.app.features.settings.VectorSettingsHelpAboutFragment;
import io.valleria.app.features.settings.VectorSettingsHelpAboutFragment_MembersInjector;
import io.valleria.app.features.settings.VectorSettingsPinFragment;
import io.valleria.app.features.settings.VectorSettingsPinFragment_MembersInjector;
import io.valleria.app.features.settings.devtools.KeyRequestsFragment;
import io.valleria.app.features.settings.devtools.KeyRequestsFragment_MembersInjector;
import io.valleria.app.features.settings.ignored.VectorSettingsIgnoredUsersFragment;
import io.valleria.app.features.settings.ignored.VectorSettingsIgnoredUsersFragment_MembersInjector;
import io.valleria.app.features.settings.labs.VectorSettingsLabsFragment;
import io.valleria.app.features.settings.labs.VectorSettingsLabsFragment_MembersInjector;
import io.valleria.app.features.settings.legals.LegalsFragment;
import io.valleria.app.features.settings.legals.LegalsFragment_MembersInjector;
import io.valleria.app.features.settings.notifications.VectorSettingsNotificationFragment;
import io.valleria.app.features.settings.notifications.VectorSettingsNotificationFragment_MembersInjector;
import io.valleria.app.features.settings.notifications.troubleshoot.VectorSettingsNotificationsTroubleshootFragment;
import io.valleria.app.features.settings.notifications.troubleshoot.VectorSettingsNotificationsTroubleshootFragment_MembersInjector;
import io.valleria.app.features.settings.threepids.ThreePidsSettingsController;
import io.valleria.app.features.settings_v2.cache.CacheSettingController;
import io.valleria.app.features.settings_v2.cache.CacheSettingsFragment;
import io.valleria.app.features.settings_v2.cache.CacheSettingsFragment_MembersInjector;
import io.valleria.app.features.settings_v2.language.LanguageSettingsFragment;
import io.valleria.app.features.settings_v2.language.LanguageSettingsFragment_MembersInjector;
import io.valleria.app.features.settings_v2.legals.LegalsSettingsFragment;
import io.valleria.app.features.settings_v2.legals.LegalsSettingsFragment_MembersInjector;
import io.valleria.app.features.spaces.create.ChoosePrivateSpaceTypeFragment;
import io.valleria.app.features.spaces.create.ChoosePrivateSpaceTypeFragment_MembersInjector;
import io.valleria.core.analytics.DecryptionFailureTracker;
import io.valleria.core.notification.NotificationDrawerManager;
import io.valleria.core.pin.PinCodeStore;
import io.valleria.core.pin.lockscreen.biometrics.BiometricHelper;
import io.valleria.lib.core.utils.timer.Clock;
import lockscreen.DefaultLockScreenConfigurationFactory;
import io.valleria.app.features.navigation.Navigator;

/**
 * Enclosing type for the nested FragmentInjector. Being abstract, it cannot be instantiated
 * itself.
 */
public abstract class ActivityInjectors {

  // Injects members into fragments and bottom sheets and builds the controllers and helpers they need.
  public static final class FragmentInjector extends FragmentInjectorHub {
    public Provider lazyProvider;

    public Provider commandAutocompleteProvider;

    public Provider dependencyProvider;

    /**
     * Supplies the RoomNotificationSettingsViewModel.Factory. The field is public and the
     * constructor does not set it, so it must be assigned before
     * injectRoomNotificationSettingsFragment2 runs; otherwise the get() call there throws
     * NullPointerException.
     */
    public Provider roomNotificationSettingsViewModelFactoryProvider;

    /**
     * Application-level source of the session, string, color and locale providers, the avatar
     * renderer and other shared services, read through AppComponent's static accessors such as
     * getStringProvider(appComponent).
     */
    public final AppComponent appComponent;

    /**
     * Activity-level source of the settings store, the upload and download tracker binders, the
     * media size provider, the reactions summary factory and the notification utils.
     */
    public final ActivityComponentImpl activityComponent;

    /**
     * Only stores the two components. Nothing is resolved here, so every dependency is fetched at
     * the moment an inject or create method runs.
     */
    public FragmentInjector(AppComponent appComponent, ActivityComponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * Sets three things in order: the view-model factory from the field above, a
     * RoomNotificationSettingsController created right here, and the avatar renderer. The casts
     * are needed because Provider is used as a raw type, so get() returns Object; a provider
     * holding the wrong type fails here with ClassCastException.
     */
    public final RoomNotificationSettingsFragment injectRoomNotificationSettingsFragment2(
        RoomNotificationSettingsFragment instance) {
      RoomNotificationSettingsFragment_MembersInjector.injectViewModelFactory(instance, (RoomNotificationSettingsViewModel.Factory) roomNotificationSettingsViewModelFactoryProvider.get());
      RoomNotificationSettingsFragment_MembersInjector.injectRoomNotificationSettingsController(instance, new RoomNotificationSettingsController());
      RoomNotificationSettingsFragment_MembersInjector.injectAvatarRenderer(instance, (AvatarRenderer) AppComponent.getAvatarRendererProvider(appComponent).get());
      return instance;
    }

    /**
     * Sets only the gallery-or-camera dialog helper factory, obtained from
     * createGalleryOrCameraDialogHelperFactory, the same builder injectRoomSettingsFragment2 uses.
     */
    public final VectorSettingsGeneralFragment injectVectorSettingsGeneralFragment2(
        VectorSettingsGeneralFragment instance) {
      VectorSettingsGeneralFragment_MembersInjector.injectGalleryOrCameraDialogHelperFactory(instance, createGalleryOrCameraDialogHelperFactory());
      return instance;
    }

    /**
     * Passes four arguments: the string provider, the activity settings store, the session and the
     * result of createNoticeItemFactory. Because of that last call, every RoomCreateItemFactory
     * built here triggers its own createNoticeItemFactory call.
     */
    public final RoomCreateItemFactory createRoomCreateItemFactory() {
      return new RoomCreateItemFactory(AppComponent.getStringProvider(appComponent), ActivityComponentImpl.getSettingsStore(activityComponent), AppComponent.getSession(appComponent), createNoticeItemFactory());
    }

    /**
     * Combines the string provider, color provider and error formatter from AppComponent. A new
     * controller is returned on each call.
     */
    public final ThreePidsSettingsController createThreePidsSettingsController() {
      return new ThreePidsSettingsController(AppComponent.getStringProvider(appComponent), AppComponent.getColorProvider(appComponent), AppComponent.getErrorFormatter(appComponent));
    }

    /**
     * Wraps the avatar renderer in a new controller. createAutocompleteRoomPresenter calls this
     * method, so each presenter it builds is paired with a controller of its own.
     */
    public final AutocompleteRoomController createAutocompleteRoomController() {
      return new AutocompleteRoomController((AvatarRenderer) AppComponent.getAvatarRendererProvider(appComponent).get());
    }

    /**
     * Only the color provider is set. It comes from a direct AppComponent getter, not from a
     * provider.
     */
    public final BootstrapMigrateBackupFragment injectBootstrapMigrateBackupFragment2(
        BootstrapMigrateBackupFragment instance) {
      BootstrapMigrateBackupFragment_MembersInjector.injectColorProvider(instance, AppComponent.getColorProvider(appComponent));
      return instance;
    }

    /**
     * The clock is resolved through AppComponent's clock provider and cast from the raw get()
     * result.
     */
    public final KeyRequestsFragment injectKeyRequestsFragment2(KeyRequestsFragment instance) {
      KeyRequestsFragment_MembersInjector.injectClock(instance, (Clock) AppComponent.getClockProvider(appComponent).get());
      return instance;
    }

    /**
     * Sets a controller from createRoomPermissionsController and the avatar renderer resolved from
     * AppComponent's provider.
     */
    public final RoomPermissionsFragment injectRoomPermissionsFragment2(RoomPermissionsFragment instance) {
      RoomPermissionsFragment_MembersInjector.injectController(instance, createRoomPermissionsController());
      RoomPermissionsFragment_MembersInjector.injectAvatarRenderer(instance, (AvatarRenderer) AppComponent.getAvatarRendererProvider(appComponent).get());
      return instance;
    }

    /**
     * The version provider comes from a direct getter, while BuildMeta is resolved through a
     * provider and then cast.
     */
    public final VectorSettingsHelpAboutFragment injectVectorSettingsHelpAboutFragment2(
        VectorSettingsHelpAboutFragment instance) {
      VectorSettingsHelpAboutFragment_MembersInjector.injectVersionProvider(instance, AppComponent.getVersionProvider(appComponent));
      VectorSettingsHelpAboutFragment_MembersInjector.injectBuildMeta(instance, (BuildMeta) AppComponent.getBuildMetaProvider(appComponent).get());
      return instance;
    }

    /**
     * Built from the string provider alone, as is the send-form controller below. Each call yields
     * a new controller.
     */
    public final RoomDevToolRootController createRoomDevToolRootController() {
      return new RoomDevToolRootController(AppComponent.getStringProvider(appComponent));
    }

    /**
     * Largest builder here; it passes 15 constructor arguments. Four come from activity-level
     * providers: the upload and download tracker binders, the media size provider and the
     * reactions summary factory. Four are built during this call by createTimelineItemFactory,
     * createMergedHeaderItemFactory, createTimelineEventVisibilityHelper and
     * createReadReceiptsItemFactory. The background handler comes from the static
     * BackgroundHandlerProvider rather than from either component. Because
     * createTimelineItemFactory also calls createTimelineEventVisibilityHelper, one controller
     * build creates two separate visibility helpers.
     */
    public final TimelineEventController createTimelineEventController() {
      return new TimelineEventController(AppComponent.getDateFormatter(appComponent), appComponent.provideSettingsRepository(),
          (ContentUploadStateTrackerBinder) ActivityComponentImpl.getContentUploadStateTrackerBinderProvider(activityComponent).get(),
          (ContentDownloadStateTrackerBinder) ActivityComponentImpl.getContentDownloadStateTrackerBinderProvider(activityComponent).get(),
          createTimelineItemFactory(),
          (TimelineMediaSizeProvider) ActivityComponentImpl.getTimelineMediaSizeProviderProvider(activityComponent).get(),
          createMergedHeaderItemFactory(), AppComponent.getSession(appComponent), BackgroundHandlerProvider.provideBackgroundHandler(),
          createTimelineEventVisibilityHelper(), createReadReceiptsItemFactory(),
          (ReactionsSummaryFactory) ActivityComponentImpl.getReactionsSummaryFactoryProvider(activityComponent).get(),
          (Clock) AppComponent.getClockProvider(appComponent).get(),
          (AvatarRenderer) AppComponent.getAvatarRendererProvider(appComponent).get(),
          (MatrixItemAliasProvider) AppComponent.getMatrixItemAliasProviderProvider(appComponent).get());
    }

    /**
     * Needs the application context, a controller created during this call and the session, so
     * presenter and controller are created together, one for one.
     */
    public final AutocompleteRoomPresenter createAutocompleteRoomPresenter() {
      return new AutocompleteRoomPresenter(AppComponent.getContext(appComponent), createAutocompleteRoomController(), AppComponent.getSession(appComponent));
    }

    /**
     * Sets only the breadcrumbs controller, built by createBreadcrumbsController with the avatar
     * renderer.
     */
    public final BreadcrumbsFragment injectBreadcrumbsFragment2(BreadcrumbsFragment instance) {
      BreadcrumbsFragment_MembersInjector.injectBreadcrumbsController(instance, createBreadcrumbsController());
      return instance;
    }

    /**
     * Sets only the recycler-view controller, taken from
     * createKeysBackupSettingsRecyclerViewController.
     */
    public final KeysBackupSettingsFragment injectKeysBackupSettingsFragment2(
        KeysBackupSettingsFragment instance) {
      KeysBackupSettingsFragment_MembersInjector.injectKeysBackupSettingsRecyclerViewController(instance, createKeysBackupSettingsRecyclerViewController());
      return instance;
    }

    /**
     * Sets the view navigator first, then the poll detail controller. Both come from create
     * methods on this injector.
     */
    public final RoomPollDetailFragment injectRoomPollDetailFragment2(RoomPollDetailFragment instance) {
      RoomPollDetailFragment_MembersInjector.injectViewNavigator(instance, createRoomPollDetailNavigator());
      RoomPollDetailFragment_MembersInjector.injectRoomPollDetailController(instance, createRoomPollDetailController());
      return instance;
    }

    /**
     * Sets only the ignored-users controller, taken from createIgnoredUsersController.
     */
    public final VectorSettingsIgnoredUsersFragment injectVectorSettingsIgnoredUsersFragment2(
        VectorSettingsIgnoredUsersFragment instance) {
      VectorSettingsIgnoredUsersFragment_MembersInjector.injectIgnoredUsersController(instance, createIgnoredUsersController());
      return instance;
    }

    /**
     * Built, like the root dev-tool controller, from the string provider alone.
     */
    public final RoomDevToolSendFormController createRoomDevToolSendFormController() {
      return new RoomDevToolSendFormController(AppComponent.getStringProvider(appComponent));
    }

    /**
     * Each call creates a new helper over the activity settings store. Both
     * createTimelineEventController and createTimelineItemFactory call it, so the helpers they
     * hold are distinct objects.
     */
    public final TimelineEventVisibilityHelper createTimelineEventVisibilityHelper() {
      return new TimelineEventVisibilityHelper(ActivityComponentImpl.getSettingsStore(activityComponent));
    }

    /**
     * Builds a new TimelineLayoutSettingsProvider for itself, so it does not share the one built
     * by createTimelineMessageLayoutFactory. It is reached through createCallItemFactory during
     * timeline building.
     */
    public final AvatarSizeProvider createAvatarSizeProvider() {
      return new AvatarSizeProvider(AppComponent.getDimensionConverter(appComponent), createTimelineLayoutSettingsProvider());
    }

    /**
     * Sets only the cache settings controller, built by createCacheSettingController with the
     * string provider.
     */
    public final CacheSettingsFragment injectCacheSettingsFragment2(CacheSettingsFragment instance) {
      CacheSettingsFragment_MembersInjector.injectCacheSettingsController(instance, createCacheSettingController());
      return instance;
    }

    /**
     * Sets only the locale, from AppComponent.getVectorLocale. CallDialPadBottomSheet receives the
     * same kind of value.
     */
    public final KeysBackupSetupStep2Fragment injectKeysBackupSetupStep2Fragment2(
        KeysBackupSetupStep2Fragment instance) {
      KeysBackupSetupStep2Fragment_MembersInjector.injectVectorLocale(instance, AppComponent.getVectorLocale(appComponent));
      return instance;
    }

    /**
     * Sets only the avatar renderer, resolved from AppComponent's provider.
     */
    public final RoomPreviewNoPreviewFragment injectRoomPreviewNoPreviewFragment2(
        RoomPreviewNoPreviewFragment instance) {
      RoomPreviewNoPreviewFragment_MembersInjector.injectAvatarRenderer(instance, (AvatarRenderer) AppComponent.getAvatarRendererProvider(appComponent).get());
      return instance;
    }

    /**
     * Sets four dependencies: the settings repository, the lightweight settings storage, a threads
     * manager from createThreadsManager, and the object returned by
     * VectorFeaturesFactory.create(). That static factory is called separately wherever the value
     * is needed, here and again in injectCallControlsBottomSheet2 and
     * injectVectorSettingsNotificationFragment2.
     */
    public final VectorSettingsLabsFragment injectVectorSettingsLabsFragment2(
        VectorSettingsLabsFragment instance) {
      VectorSettingsLabsFragment_MembersInjector.injectVectorPreferences(instance, appComponent.provideSettingsRepository());
      VectorSettingsLabsFragment_MembersInjector.injectLightweightSettingsStorage(instance, AppComponent.getLightweightSettingsStorage(appComponent));
      VectorSettingsLabsFragment_MembersInjector.injectThreadsManager(instance, createThreadsManager());
      VectorSettingsLabsFragment_MembersInjector.injectVectorFeatures(instance, VectorFeaturesFactory.create());
      return instance;
    }

    /**
     * Takes four AppComponent values: strings, colors, the dimension converter and the error
     * formatter.
     */
    public final RoomDirectoryPickerController createRoomDirectoryPickerController() {
      return new RoomDirectoryPickerController(AppComponent.getStringProvider(appComponent), AppComponent.getColorProvider(appComponent), AppComponent.getDimensionConverter(appComponent), AppComponent.getErrorFormatter(appComponent));
    }

    /**
     * Passes nine item sub-factories, then the decryption failure tracker, a visibility helper and
     * the session: 12 arguments in constructor order. createNoticeItemFactory is reached three
     * times in one build: directly here, inside createRoomCreateItemFactory and inside
     * createCallItemFactory.
     */
    public final TimelineItemFactory createTimelineItemFactory() {
      return new TimelineItemFactory(createMessageItemFactory(), createEncryptedItemFactory(), createNoticeItemFactory(), createDefaultItemFactory(), createEncryptionItemFactory(), createRoomCreateItemFactory(), createWidgetItemFactory(), createVerificationItemFactory(), createCallItemFactory(),
          (DecryptionFailureTracker) AppComponent.getDecryptionFailureTrackerProvider(appComponent).get(), createTimelineEventVisibilityHelper(), AppComponent.getSession(appComponent));
    }

    /**
     * Wraps the avatar renderer. injectBreadcrumbsFragment2 calls this once for each fragment it
     * injects.
     */
    public final BreadcrumbsController createBreadcrumbsController() {
      return new BreadcrumbsController((AvatarRenderer) AppComponent.getAvatarRendererProvider(appComponent).get());
    }

    /**
     * Sets only the object returned by VectorFeaturesFactory.create().
     */
    public final CallControlsBottomSheet injectCallControlsBottomSheet2(CallControlsBottomSheet instance)
        {
      CallControlsBottomSheet_MembersInjector.injectVectorFeatures(instance, VectorFeaturesFactory.create());
      return instance;
    }

    /**
     * Sets only the language controller, taken from createLanguageSettingController.
     */
    public final LanguageSettingsFragment injectLanguageSettingsFragment2(LanguageSettingsFragment instance)
        {
      LanguageSettingsFragment_MembersInjector.injectLanguageSettingsController(instance, createLanguageSettingController());
      return instance;
    }

    /**
     * Sets the navigator and the pending-action store, both resolved through AppComponent
     * providers. injectRoomProfileFragment2 sets the same store alongside a controller and the
     * avatar renderer.
     */
    public final RoomProfileBottomSheet injectRoomProfileBottomSheet2(RoomProfileBottomSheet instance) {
      RoomProfileBottomSheet_MembersInjector.injectNavigator(instance, (Navigator) AppComponent.getNavigatorProvider(appComponent).get());
      RoomProfileBottomSheet_MembersInjector.injectRoomDetailPendingActionStore(instance, (RoomDetailPendingActionStore) AppComponent.getRoomDetailPendingActionStoreProvider(appComponent).get());
      return instance;
    }

    /**
     * Runs nine setters in order. The notification permission manager slot is filled by
     * ActivityComponentImpl.getNotificationUtils, and the guard service starter and features
     * object come from static factories rather than from either component. The last setter
     * receives a use case built by createEnsureFcmTokenIsRetrievedUseCase.
     */
    public final VectorSettingsNotificationFragment injectVectorSettingsNotificationFragment2(
        VectorSettingsNotificationFragment instance) {
      VectorSettingsNotificationFragment_MembersInjector.injectUnifiedPushHelper(instance, AppComponent.getUnifiedPushHelper(appComponent));
      VectorSettingsNotificationFragment_MembersInjector.injectPushersManager(instance, AppComponent.getPushersManager(appComponent));
      VectorSettingsNotificationFragment_MembersInjector.injectFcmHelper(instance, AppComponent.getFcmHelper(appComponent));
      VectorSettingsNotificationFragment_MembersInjector.injectActiveSessionHolder(instance, (ActiveSessionHolder) AppComponent.getActiveSessionHolderProvider(appComponent).get());
      VectorSettingsNotificationFragment_MembersInjector.injectVectorPreferences(instance, appComponent.provideSettingsRepository());
      VectorSettingsNotificationFragment_MembersInjector.injectGuardServiceStarter(instance, GuardServiceStarterFactory.create());
      VectorSettingsNotificationFragment_MembersInjector.injectVectorFeatures(instance, VectorFeaturesFactory.create());
      VectorSettingsNotificationFragment_MembersInjector.injectNotificationPermissionManager(instance, ActivityComponentImpl.getNotificationUtils(activityComponent));
      VectorSettingsNotificationFragment_MembersInjector.injectEnsureFcmTokenIsRetrievedUseCase(instance, createEnsureFcmTokenIsRetrievedUseCase());
      return instance;
    }

    /**
     * Combines the history-visibility formatter with the string provider.
     */
    public final RoomHistoryVisibilityController createRoomHistoryVisibilityController() {
      return new RoomHistoryVisibilityController(AppComponent.getRoomHistoryVisibilityFormatter(appComponent), AppComponent.getStringProvider(appComponent));
    }

    /**
     * Wraps the settings repository in a new object on every call. That happens once per
     * createAvatarSizeProvider call and once per createTimelineMessageLayoutFactory call.
     */
    public final TimelineLayoutSettingsProvider createTimelineLayoutSettingsProvider() {
      return new TimelineLayoutSettingsProvider(appComponent.provideSettingsRepository());
    }

    /**
     * Built from the string provider alone and passed to CacheSettingsFragment by
     * injectCacheSettingsFragment2.
     */
    public final CacheSettingController createCacheSettingController() {
      return new CacheSettingController(AppComponent.getStringProvider(appComponent));
    }

    /**
     * Sets only the locale, as injectKeysBackupSetupStep2Fragment2 does for its fragment.
     */
    public final CallDialPadBottomSheet injectCallDialPadBottomSheet2(CallDialPadBottomSheet instance) {
      CallDialPadBottomSheet_MembersInjector.injectVectorLocale(instance, AppComponent.getVectorLocale(appComponent));
      return instance;
    }

    /**
     * Sets the controller from createLegalsController. The flavor legals slot gets an
     * OssLicensesNavigator created directly with new, not taken from a component.
     */
    public final LegalsFragment injectLegalsFragment2(LegalsFragment instance) {
      LegalsFragment_MembersInjector.injectController(instance, createLegalsController());
      LegalsFragment_MembersInjector.injectFlavorLegals(instance, new OssLicensesNavigator());
      return instance;
    }

    /**
     * Sets three things: a controller from createRoomProfileController, the avatar renderer and
     * the pending-action store, the last two resolved through AppComponent providers.
     */
    public final RoomProfileFragment injectRoomProfileFragment2(RoomProfileFragment instance) {
      RoomProfileFragment_MembersInjector.injectRoomProfileController(instance, createRoomProfileController());
      RoomProfileFragment_MembersInjector.injectAvatarRenderer(instance, (AvatarRenderer) AppComponent.getAvatarRendererProvider(appComponent).get());
      RoomProfileFragment_MembersInjector.injectRoomDetailPendingActionStore(instance, (RoomDetailPendingActionStore) AppComponent.getRoomDetailPendingActionStoreProvider(appComponent).get());
      return instance;
    }

    /**
     * The test manager factory parameter is filled with the activity's FCM component, and the
     * action ids come from AppComponent.getNotificationActionIds.
     */
    public final VectorSettingsNotificationsTroubleshootFragment injectVectorSettingsNotificationsTroubleshootFragment2(
        VectorSettingsNotificationsTroubleshootFragment instance) {
      VectorSettingsNotificationsTroubleshootFragment_MembersInjector.injectBugReporter(instance, (BugReporter) AppComponent.getBugReporterProvider(appComponent).get());
      VectorSettingsNotificationsTroubleshootFragment_MembersInjector.injectTestManagerFactory(instance, ActivityComponentImpl.getFcmComponent(activityComponent));
      VectorSettingsNotificationsTroubleshootFragment_MembersInjector.injectActionIds(instance, AppComponent.getNotificationActionIds(appComponent));
      return instance;
    }

    /**
     * Combines strings, colors and the avatar renderer, one more dependency than
     * RoomJoinRuleController below.
     */
    public final RoomJoinRuleAdvancedController createRoomJoinRuleAdvancedController() {
      return new RoomJoinRuleAdvancedController(AppComponent.getStringProvider(appComponent), AppComponent.getColorProvider(appComponent), (AvatarRenderer) AppComponent.getAvatarRendererProvider(appComponent).get());
    }

    /**
     * Passes five arguments, including its own new TimelineLayoutSettingsProvider and the settings
     * repository, which that provider also wraps.
     */
    public final TimelineMessageLayoutFactory createTimelineMessageLayoutFactory() {
      return new TimelineMessageLayoutFactory(AppComponent.getSession(appComponent), createTimelineLayoutSettingsProvider(), AppComponent.getLocaleProvider(appComponent), AppComponent.getResources(appComponent), appComponent.provideSettingsRepository());
    }

    /**
     * Passes seven arguments. The avatar size provider built here creates its own layout settings
     * provider, and the createNoticeItemFactory call here is one of the three paths that reach it
     * from createTimelineItemFactory.
     */
    public final CallItemFactory createCallItemFactory() {
      return new CallItemFactory(AppComponent.getSession(appComponent), ActivityComponentImpl.getSettingsStore(activityComponent), ActivityComponentImpl.getMessageColorProvider(activityComponent), createMessageInformationDataFactory(), createMessageItemAttributesFactory(), createAvatarSizeProvider(), createNoticeItemFactory());
    }

    /**
     * Sets only the string provider.
     */
    public final ChoosePrivateSpaceTypeFragment injectChoosePrivateSpaceTypeFragment2(
        ChoosePrivateSpaceTypeFragment instance) {
      ChoosePrivateSpaceTypeFragment_MembersInjector.injectStringProvider(instance, AppComponent.getStringProvider(appComponent));
      return instance;
    }

    /**
     * Sets a controller from createLegalsSettingController and the bug reporter resolved from
     * AppComponent's provider.
     */
    public final LegalsSettingsFragment injectLegalsSettingsFragment2(LegalsSettingsFragment instance) {
      LegalsSettingsFragment_MembersInjector.injectLegalsSettingsController(instance, createLegalsSettingController());
      LegalsSettingsFragment_MembersInjector.injectBugReporter(instance, (BugReporter) AppComponent.getBugReporterProvider(appComponent).get());
      return instance;
    }

    /**
     * Sets the controller, the avatar renderer and a gallery-or-camera dialog helper factory from
     * the same builder that injectVectorSettingsGeneralFragment2 uses.
     */
    public final RoomSettingsFragment injectRoomSettingsFragment2(RoomSettingsFragment instance) {
      RoomSettingsFragment_MembersInjector.injectController(instance, createRoomSettingsController());
      RoomSettingsFragment_MembersInjector.injectAvatarRenderer(instance, (AvatarRenderer) AppComponent.getAvatarRendererProvider(appComponent).get());
      RoomSettingsFragment_MembersInjector.injectGalleryOrCameraDialogHelperFactory(instance, createGalleryOrCameraDialogHelperFactory());
      return instance;
    }

    /**
     * Runs five setters. Four values are resolved through AppComponent providers and cast. The
     * lock screen configuration comes from the static
     * DefaultLockScreenConfigurationFactory.create().
     */
    public final VectorSettingsPinFragment injectVectorSettingsPinFragment2(
        VectorSettingsPinFragment instance) {
      VectorSettingsPinFragment_MembersInjector.injectPinCodeStore(instance, (PinCodeStore) AppComponent.getPinCodeStoreProvider(appComponent).get());
      VectorSettingsPinFragment_MembersInjector.injectNavigator(instance, (Navigator) AppComponent.getNavigatorProvider(appComponent).get());
      VectorSettingsPinFragment_MembersInjector.injectNotificationDrawerManager(instance, (NotificationDrawerManager) AppComponent.getNotificationDrawerManagerProvider(appComponent).get());
      VectorSettingsPinFragment_MembersInjector.injectBiometricHelperFactory(instance, (BiometricHelper.Factory) AppComponent.getBiometricHelperFactoryProvider(appComponent).get());
      VectorSettingsPinFragment_MembersInjector.injectDefaultLockScreenConfiguration(instance, DefaultLockScreenConfigurationFactory.create());
      return instance;
    }

    /**
     * Takes the string provider and the drawable provider.
     */
    public final RoomJoinRuleController createRoomJoinRuleController() {
      return new RoomJoinRuleController(AppComponent.getStringProvider(appComponent), AppComponent.getDrawableProvider(appComponent));
    }

    /**
     * Combines the string provider with the alias provider resolved through AppComponent.
     * createTimelineEventController resolves that same provider as well.
     */
    public final MatrixItemStringFormatter createMatrixItemStringFormatter() {
      return new MatrixItemStringFormatter(AppComponent.getStringProvider(appComponent), (MatrixItemAliasProvider) AppComponent.getMatrixItemAliasProviderProvider(appComponent).get());
    }

    /**
     * Built from the activity's core utils alone, not from any AppComponent value.
     */
    public final CaptchaWebview createCaptchaWebview() {
      return new CaptchaWebview(ActivityComponentImpl.getCoreUtils(activityComponent));
    }

    /**
     * Sets only the contacts book controller, taken from createContactsBookController.
     */
    public final ContactsBookFragment injectContactsBookFragment2(ContactsBookFragment instance) {
      ContactsBookFragment_MembersInjector.injectContactsBookController(instance, createContactsBookController());
      return instance;
    }
  }
}
