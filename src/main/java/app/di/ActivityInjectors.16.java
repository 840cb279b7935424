/*
 * Supplies dependencies to the activities and views of one activity scope. ActivityComponentImpl
 * holds the app component, the session component and the Activity, and takes most of what it hands
 * out from appComponent. Its inject…2 methods fill an activity that already exists by reading
 * values from providers and static accessors and passing each one to a static setter, then return
 * that same object. Its other methods build a helper or troubleshooting test on every call, and
 * four of them need fragmentActivityProvider to be set first. SwitchingProvider maps an integer id
 * to one binding, and ViewComponentImpl holds a single cached provider for one view.
 */
package app.di;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.FragmentActivity;

import io.valleria.core.resources.BuildMeta;
import call.CallManager;
import io.valleria.app.core.di.ActiveSessionHolder;
import common.BuildProvider;
import common.FeaturesProvider;
import io.valleria.core.date.DateFormatter;
import io.valleria.app.core.di.ActivityScopedModule;
import io.valleria.app.core.ui.views.TypingMessageView;
import io.valleria.app.features.bindthird.network.NetworkListSharedActionViewModel;
import io.valleria.app.features.call.SharedKnownCallsViewModel;
import io.valleria.app.features.createdirect.DirectRoomHelper;
import io.valleria.app.features.crypto.keysbackup.restore.KeysBackupRestoreFromKeyViewModel;
import io.valleria.app.features.crypto.keysbackup.restore.KeysBackupRestoreFromPassphraseViewModel;
import io.valleria.app.features.crypto.keysbackup.restore.KeysBackupRestoreSharedViewModel;
import io.valleria.app.features.crypto.keysbackup.setup.KeysBackupSetupSharedViewModel;
import io.valleria.app.features.discovery.DiscoverySharedViewModel;
import io.valleria.app.features.home.HomeSharedActionViewModel;
import io.valleria.app.features.home.room.detail.RoomDetailPendingActionStore;
import io.valleria.app.features.home.room.detail.RoomDetailSharedActionViewModel;
import io.valleria.app.features.home.room.detail.timeline.action.MessageSharedActionViewModel;
import io.valleria.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder;
import io.valleria.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;
import io.valleria.app.features.home.room.detail.timeline.helper.ReactionsSummaryFactory;
import io.valleria.app.features.home.room.detail.timeline.helper.TimelineMediaSizeProvider;
import io.valleria.app.features.home.room.list.actions.RoomListQuickActionsSharedActionViewModel;
import io.valleria.app.features.home.room.list.actions.RoomListSharedActionViewModel;
import io.valleria.app.features.home.room.list.home.apps.AppSharedActionViewModel;
import io.valleria.app.features.login.SSORedirectRouterActivity;
import io.valleria.app.features.login.SSORedirectRouterActivity_MembersInjector;
import io.valleria.app.features.media.AttachmentProviderFactory;
import io.valleria.app.features.reactions.EmojiChooserViewModel;
import io.valleria.app.features.reactions.data.EmojiDataSource;
import io.valleria.app.features.roomdirectory.ExplicitTermFilter;
import io.valleria.app.features.roomdirectory.PublicRoomsViewState;
import io.valleria.app.features.roomdirectory.RoomDirectorySharedActionViewModel;
import io.valleria.app.features.roomdirectory.RoomDirectoryViewModel;
import io.valleria.app.features.roomdirectory.roompreview.RoomPreviewActivity;
import io.valleria.app.features.roommemberprofile.RoomMemberProfileActivity;
import io.valleria.app.features.roommemberprofile.RoomMemberProfileNoFoundActivity;
import io.valleria.app.features.roomprofile.RoomProfileActivity;
import io.valleria.app.features.roomprofile.RoomProfileActivity_MembersInjector;
import io.valleria.app.features.roomprofile.RoomProfileSharedActionViewModel;
import io.valleria.app.features.roomprofile.alias.detail.RoomAliasBottomSheetSharedActionViewModel;
import io.valleria.app.features.roomprofile.polls.detail.ui.RoomPollDetailActivity;
import io.valleria.app.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilitySharedActionViewModel;
import io.valleria.app.features.roomprofile.settings.joinrule.RoomJoinRuleSharedActionViewModel;
import io.valleria.app.features.settings.devices.v2.list.OtherSessionsView;
import io.valleria.app.features.settings.devices.v2.list.OtherSessionsView_MembersInjector;
import io.valleria.app.features.settings_v2.RootSettingsActivity;
import io.valleria.app.features.spaces.SimpleSpaceListSharedActionViewModel;
import io.valleria.app.features.spaces.SpacePreviewSharedActionViewModel;
import io.valleria.app.features.spaces.people.SpacePeopleSharedActionViewModel;
import io.valleria.app.features.userdirectory.UserListSharedActionViewModel;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.base.BaseActivityInjector;
import io.valleria.core.base.ConfigurationViewModel;
import io.valleria.core.notification.NotificationUtils;
import io.valleria.core.pin.PinLocker;
import io.valleria.core.platform.PlatformActivityInjector;
import io.valleria.core.session.SessionListener;
import io.valleria.core.troubleshoot.ActiveSessionTroubleshootTest;
import io.valleria.core.troubleshoot.NotificationTroubleshootTest;
import io.valleria.core.troubleshoot.TestPushFromPushGateway;
import io.valleria.core.troubleshoot.TroubleshootKeyTest;
import io.valleria.core.utils.AssetReader;
import io.valleria.gplay.features.settings.troubleshoot.FcmTroubleshootTest;
import io.valleria.gplay.features.settings.troubleshoot.PlayServicesTroubleshootTest;
import io.valleria.gplay.features.settings.troubleshoot.TestTokenRegistration;
import io.valleria.lib.core.utils.timer.Clock;
import keysbackup.KeysBackupHelper;
import locale.LocaleSettings;
import io.valleria.core.mdm.MdmService;
import io.valleria.app.features.navigation.Navigator;
import permalink.PermalinkFactory_Factory;
import io.valleria.app.features.rageshake.BugReporter;
import dagger.internal.Provider;

/**
 * Serves only as a holder for the two nested component classes; being abstract with no members of
 * its own, it cannot itself be instantiated.
 */
public abstract class ActivityInjectors {

  /**
   * Binds one Activity to the app and session components; the helpers and tests it creates take
   * their shared services from appComponent and the FragmentActivity from
   * fragmentActivityProvider.
   */
  public static final class ActivityComponentImpl extends ActivityInjectorBase {
    /**
     * The Provider fields are public and start out null because the constructor does not set them,
     * so a method that reads one, such as fcmTroubleshootTest reading fragmentActivityProvider,
     * needs it assigned first or fails with a NullPointerException.
     */
    public Provider simpleSpaceListSharedActionViewModelProvider;
    public Provider messageSharedActionViewModelProvider;
    public Provider roomListQuickActionsSharedActionViewModelProvider;
    public Provider roomAliasBottomSheetSharedActionViewModelProvider;
    /**
     * Read by fcmTroubleshootTest, playServicesTroubleshootTest, notificationTroubleshootTest and
     * testTokenRegistration, and each of them casts the result to FragmentActivity.
     */
    public Provider fragmentActivityProvider;
    public Provider roomDirectoryViewModelFactoryProvider;
    public Provider emojiChooserViewModelProvider;
    public Provider keysBackupRestoreFromKeyViewModelProvider;
    public Provider keysBackupRestoreSharedViewModelProvider;
    public Provider keysBackupRestoreFromPassphraseViewModelProvider;
    public Provider keysBackupSetupSharedViewModelProvider;
    public Provider configurationViewModelProvider;
    public Provider sharedKnownCallsViewModelProvider;
    public Provider userListSharedActionViewModelProvider;
    public Provider homeSharedActionViewModelProvider;
    public Provider networkListSharedActionViewModelProvider;
    public final ActivityComponentImpl self = this;
    public final AppComponent appComponent;
    public final SessionComponentImpl sessionComponent;
    public final Activity activity;

    /**
     * Stores the three references as given; appComponent is the object every inject and factory
     * method below reads its services through.
     */
    public ActivityComponentImpl(AppComponent appComponent, SessionComponentImpl sessionComponent,
        Activity activity) {
      this.appComponent = appComponent;
      this.sessionComponent = sessionComponent;
      this.activity = activity;
    }

    /**
     * Fills a RoomMemberProfileActivity in two passes: the base-activity members through
     * BaseActivityInjector, then the platform members through PlatformActivityInjector, and
     * returns the same instance. Provider-backed values come from a fresh get() on the app
     * component's provider each time, so whether this activity shares an object with other screens
     * depends on how that provider is scoped.
     */
    public final RoomMemberProfileActivity injectRoomMemberProfileActivity2(
        RoomMemberProfileActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponent.analyticsTrackerProvider(appComponent).get());
      BaseActivityInjector.injectPinLocker(instance, (PinLocker) AppComponent.pinLockerProvider(appComponent).get());
      BaseActivityInjector.injectBuildMeta(instance, (BuildMeta) AppComponent.buildMetaProvider(appComponent).get());
      // Font scale, locale, configuration and the error formatter come from static AppComponent
      // accessors rather than from a provider's get(), while features and the debug receiver come
      // from the static FeaturesProvider and BuildProvider and do not depend on appComponent.
      BaseActivityInjector.injectFontScalePreferences(instance, AppComponent.fontScalePreferences(appComponent));
      BaseActivityInjector.injectVectorLocale(instance, AppComponent.vectorLocale(appComponent));
      BaseActivityInjector.injectVectorFeatures(instance, FeaturesProvider.get());
      // In this block, preferences are the only value fetched through an instance method on
      // appComponent.
      BaseActivityInjector.injectVectorPreferences(instance, appComponent.provideSettingsRepository());
      BaseActivityInjector.injectMdmService(instance, (MdmService) AppComponent.mdmServiceProvider(appComponent).get());
      BaseActivityInjector.injectVectorConfiguration(instance, AppComponent.vectorConfiguration(appComponent));
      BaseActivityInjector.injectDebugReceiver(instance, BuildProvider.get());
      PlatformActivityInjector.setSessionListener(instance, (SessionListener) AppComponent.sessionListenerProvider(appComponent).get());
      PlatformActivityInjector.setBugReporter(instance, (BugReporter) AppComponent.bugReporterProvider(appComponent).get());
      // The rage-shake value comes from this component's rageShake() method rather than from
      // appComponent.
      PlatformActivityInjector.setRageShake(instance, rageShake());
      PlatformActivityInjector.setNavigator(instance, (Navigator) AppComponent.navigatorProvider(appComponent).get());
      PlatformActivityInjector.setActiveSessionHolder(instance, (ActiveSessionHolder) AppComponent.activeSessionHolderProvider(appComponent).get());
      PlatformActivityInjector.setErrorFormatter(instance, AppComponent.errorFormatter(appComponent));
      return instance;
    }

    /**
     * Builds a new test on each call; fragmentActivityProvider must be set, and if its result is
     * not a FragmentActivity the cast throws ClassCastException.
     */
    public final FcmTroubleshootTest fcmTroubleshootTest() {
      return new FcmTroubleshootTest((FragmentActivity) fragmentActivityProvider.get(), AppComponent.sessionStore(appComponent),
          AppComponent.taskRunner(appComponent));
    }

    /**
     * Uses the same members in the same order as injectRoomMemberProfileActivity2. A change to the
     * shared members must be repeated in each of the six methods that copy this block, because
     * they share no code.
     */
    public final RoomMemberProfileNoFoundActivity injectRoomMemberProfileNoFoundActivity2(
        RoomMemberProfileNoFoundActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponent.analyticsTrackerProvider(appComponent).get());
      BaseActivityInjector.injectPinLocker(instance, (PinLocker) AppComponent.pinLockerProvider(appComponent).get());
      BaseActivityInjector.injectBuildMeta(instance, (BuildMeta) AppComponent.buildMetaProvider(appComponent).get());
      BaseActivityInjector.injectFontScalePreferences(instance, AppComponent.fontScalePreferences(appComponent));
      BaseActivityInjector.injectVectorLocale(instance, AppComponent.vectorLocale(appComponent));
      BaseActivityInjector.injectVectorFeatures(instance, FeaturesProvider.get());
      BaseActivityInjector.injectVectorPreferences(instance, appComponent.provideSettingsRepository());
      BaseActivityInjector.injectMdmService(instance, (MdmService) AppComponent.mdmServiceProvider(appComponent).get());
      BaseActivityInjector.injectVectorConfiguration(instance, AppComponent.vectorConfiguration(appComponent));
      BaseActivityInjector.injectDebugReceiver(instance, BuildProvider.get());
      PlatformActivityInjector.setSessionListener(instance, (SessionListener) AppComponent.sessionListenerProvider(appComponent).get());
      PlatformActivityInjector.setBugReporter(instance, (BugReporter) AppComponent.bugReporterProvider(appComponent).get());
      PlatformActivityInjector.setRageShake(instance, rageShake());
      PlatformActivityInjector.setNavigator(instance, (Navigator) AppComponent.navigatorProvider(appComponent).get());
      PlatformActivityInjector.setActiveSessionHolder(instance, (ActiveSessionHolder) AppComponent.activeSessionHolderProvider(appComponent).get());
      PlatformActivityInjector.setErrorFormatter(instance, AppComponent.errorFormatter(appComponent));
      return instance;
    }

    /**
     * Needs no activity: it is built from the app dispatcher, the notification utilities and the
     * session store, so it works without fragmentActivityProvider being set.
     */
    public final TroubleshootKeyTest troubleshootKeyTest() {
      return new TroubleshootKeyTest(AppComponent.dispatcher(appComponent), (NotificationUtils) AppComponent.notificationUtilsProvider(appComponent).get(), AppComponent.sessionStore(appComponent));
    }

    /**
     * Sets exactly the shared base and platform members; the poll detail screen gets nothing more.
     */
    public final RoomPollDetailActivity injectRoomPollDetailActivity2(RoomPollDetailActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponent.analyticsTrackerProvider(appComponent).get());
      BaseActivityInjector.injectPinLocker(instance, (PinLocker) AppComponent.pinLockerProvider(appComponent).get());
      BaseActivityInjector.injectBuildMeta(instance, (BuildMeta) AppComponent.buildMetaProvider(appComponent).get());
      BaseActivityInjector.injectFontScalePreferences(instance, AppComponent.fontScalePreferences(appComponent));
      BaseActivityInjector.injectVectorLocale(instance, AppComponent.vectorLocale(appComponent));
      BaseActivityInjector.injectVectorFeatures(instance, FeaturesProvider.get());
      BaseActivityInjector.injectVectorPreferences(instance, appComponent.provideSettingsRepository());
      BaseActivityInjector.injectMdmService(instance, (MdmService) AppComponent.mdmServiceProvider(appComponent).get());
      BaseActivityInjector.injectVectorConfiguration(instance, AppComponent.vectorConfiguration(appComponent));
      BaseActivityInjector.injectDebugReceiver(instance, BuildProvider.get());
      PlatformActivityInjector.setSessionListener(instance, (SessionListener) AppComponent.sessionListenerProvider(appComponent).get());
      PlatformActivityInjector.setBugReporter(instance, (BugReporter) AppComponent.bugReporterProvider(appComponent).get());
      PlatformActivityInjector.setRageShake(instance, rageShake());
      PlatformActivityInjector.setNavigator(instance, (Navigator) AppComponent.navigatorProvider(appComponent).get());
      PlatformActivityInjector.setActiveSessionHolder(instance, (ActiveSessionHolder) AppComponent.activeSessionHolderProvider(appComponent).get());
      PlatformActivityInjector.setErrorFormatter(instance, AppComponent.errorFormatter(appComponent));
      return instance;
    }

    /**
     * Unlike fcmTroubleshootTest, this test takes no task runner, only the FragmentActivity and
     * the session store.
     */
    public final PlayServicesTroubleshootTest playServicesTroubleshootTest() {
      return new PlayServicesTroubleshootTest((FragmentActivity) fragmentActivityProvider.get(), AppComponent.sessionStore(appComponent));
    }

    /**
     * Returns a new AssetReader bound to the app dispatcher on every call; explicitTermFilter
     * calls it, so each filter gets its own reader.
     */
    public final AssetReader utils() {
      return new AssetReader(AppComponent.dispatcher(appComponent));
    }

    /**
     * The preview screen gets only the shared members, set in the same order as the other activity
     * injectors.
     */
    public final RoomPreviewActivity injectRoomPreviewActivity2(RoomPreviewActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponent.analyticsTrackerProvider(appComponent).get());
      BaseActivityInjector.injectPinLocker(instance, (PinLocker) AppComponent.pinLockerProvider(appComponent).get());
      BaseActivityInjector.injectBuildMeta(instance, (BuildMeta) AppComponent.buildMetaProvider(appComponent).get());
      BaseActivityInjector.injectFontScalePreferences(instance, AppComponent.fontScalePreferences(appComponent));
      BaseActivityInjector.injectVectorLocale(instance, AppComponent.vectorLocale(appComponent));
      BaseActivityInjector.injectVectorFeatures(instance, FeaturesProvider.get());
      BaseActivityInjector.injectVectorPreferences(instance, appComponent.provideSettingsRepository());
      BaseActivityInjector.injectMdmService(instance, (MdmService) AppComponent.mdmServiceProvider(appComponent).get());
      BaseActivityInjector.injectVectorConfiguration(instance, AppComponent.vectorConfiguration(appComponent));
      BaseActivityInjector.injectDebugReceiver(instance, BuildProvider.get());
      PlatformActivityInjector.setSessionListener(instance, (SessionListener) AppComponent.sessionListenerProvider(appComponent).get());
      PlatformActivityInjector.setBugReporter(instance, (BugReporter) AppComponent.bugReporterProvider(appComponent).get());
      PlatformActivityInjector.setRageShake(instance, rageShake());
      PlatformActivityInjector.setNavigator(instance, (Navigator) AppComponent.navigatorProvider(appComponent).get());
      PlatformActivityInjector.setActiveSessionHolder(instance, (ActiveSessionHolder) AppComponent.activeSessionHolderProvider(appComponent).get());
      PlatformActivityInjector.setErrorFormatter(instance, AppComponent.errorFormatter(appComponent));
      return instance;
    }

    /**
     * Needs no activity; it combines the session store, the error formatter, the push settings and
     * the active session holder.
     */
    public final TestPushFromPushGateway testPushFromPushGateway() {
      return new TestPushFromPushGateway(AppComponent.sessionStore(appComponent), AppComponent.errorFormatter(appComponent), AppComponent.pushSettings(appComponent), (ActiveSessionHolder) AppComponent.activeSessionHolderProvider(appComponent).get());
    }

    /**
     * Calls imageContentRenderer() on every call and pairs that renderer with the data store,
     * session store and home rooms store.
     */
    public final AttachmentProviderFactory attachmentProviderFactory() {
      return new AttachmentProviderFactory(imageContentRenderer(), AppComponent.vectorDataStore(appComponent), AppComponent.sessionStore(appComponent), AppComponent.homeRoomsStore(appComponent));
    }

    /**
     * This is the only injector here with an extra member: after the shared block, it sets the
     * room detail pending-action store last.
     */
    public final RoomProfileActivity injectRoomProfileActivity2(RoomProfileActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponent.analyticsTrackerProvider(appComponent).get());
      BaseActivityInjector.injectPinLocker(instance, (PinLocker) AppComponent.pinLockerProvider(appComponent).get());
      BaseActivityInjector.injectBuildMeta(instance, (BuildMeta) AppComponent.buildMetaProvider(appComponent).get());
      BaseActivityInjector.injectFontScalePreferences(instance, AppComponent.fontScalePreferences(appComponent));
      BaseActivityInjector.injectVectorLocale(instance, AppComponent.vectorLocale(appComponent));
      BaseActivityInjector.injectVectorFeatures(instance, FeaturesProvider.get());
      BaseActivityInjector.injectVectorPreferences(instance, appComponent.provideSettingsRepository());
      BaseActivityInjector.injectMdmService(instance, (MdmService) AppComponent.mdmServiceProvider(appComponent).get());
      BaseActivityInjector.injectVectorConfiguration(instance, AppComponent.vectorConfiguration(appComponent));
      BaseActivityInjector.injectDebugReceiver(instance, BuildProvider.get());
      PlatformActivityInjector.setSessionListener(instance, (SessionListener) AppComponent.sessionListenerProvider(appComponent).get());
      PlatformActivityInjector.setBugReporter(instance, (BugReporter) AppComponent.bugReporterProvider(appComponent).get());
      PlatformActivityInjector.setRageShake(instance, rageShake());
      PlatformActivityInjector.setNavigator(instance, (Navigator) AppComponent.navigatorProvider(appComponent).get());
      PlatformActivityInjector.setActiveSessionHolder(instance, (ActiveSessionHolder) AppComponent.activeSessionHolderProvider(appComponent).get());
      PlatformActivityInjector.setErrorFormatter(instance, AppComponent.errorFormatter(appComponent));
      // The store is taken from appComponent's provider and not built here, so any sharing with
      // other screens follows that provider's scope.
      RoomProfileActivity_MembersInjector.injectRoomDetailPendingActionStore(instance,
          (RoomDetailPendingActionStore) AppComponent.roomDetailPendingActionStoreProvider(appComponent).get());
      return instance;
    }

    /**
     * Built from the active session holder and the session store alone.
     */
    public final ActiveSessionTroubleshootTest activeSessionTroubleshootTest() {
      return new ActiveSessionTroubleshootTest((ActiveSessionHolder) AppComponent.activeSessionHolderProvider(appComponent).get(), AppComponent.sessionStore(appComponent));
    }

    /**
     * Returns a new helper on each call, built from the rooms repository, home rooms store,
     * analytics tracker and settings repository.
     */
    public final DirectRoomHelper directRoomHelper() {
      return new DirectRoomHelper(AppComponent.roomsRepository(appComponent), AppComponent.homeRoomsStore(appComponent), (AnalyticsTracker) AppComponent.analyticsTrackerProvider(appComponent).get(), appComponent.provideSettingsRepository());
    }

    /**
     * Root settings get only the shared members and, unlike RoomProfileActivity, no extra store.
     */
    public final RootSettingsActivity injectRootSettingsActivity2(RootSettingsActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponent.analyticsTrackerProvider(appComponent).get());
      BaseActivityInjector.injectPinLocker(instance, (PinLocker) AppComponent.pinLockerProvider(appComponent).get());
      BaseActivityInjector.injectBuildMeta(instance, (BuildMeta) AppComponent.buildMetaProvider(appComponent).get());
      BaseActivityInjector.injectFontScalePreferences(instance, AppComponent.fontScalePreferences(appComponent));
      BaseActivityInjector.injectVectorLocale(instance, AppComponent.vectorLocale(appComponent));
      BaseActivityInjector.injectVectorFeatures(instance, FeaturesProvider.get());
      BaseActivityInjector.injectVectorPreferences(instance, appComponent.provideSettingsRepository());
      BaseActivityInjector.injectMdmService(instance, (MdmService) AppComponent.mdmServiceProvider(appComponent).get());
      BaseActivityInjector.injectVectorConfiguration(instance, AppComponent.vectorConfiguration(appComponent));
      BaseActivityInjector.injectDebugReceiver(instance, BuildProvider.get());
      PlatformActivityInjector.setSessionListener(instance, (SessionListener) AppComponent.sessionListenerProvider(appComponent).get());
      PlatformActivityInjector.setBugReporter(instance, (BugReporter) AppComponent.bugReporterProvider(appComponent).get());
      PlatformActivityInjector.setRageShake(instance, rageShake());
      PlatformActivityInjector.setNavigator(instance, (Navigator) AppComponent.navigatorProvider(appComponent).get());
      PlatformActivityInjector.setActiveSessionHolder(instance, (ActiveSessionHolder) AppComponent.activeSessionHolderProvider(appComponent).get());
      PlatformActivityInjector.setErrorFormatter(instance, AppComponent.errorFormatter(appComponent));
      return instance;
    }

    /**
     * Mixes sources: PermalinkFactory_Factory.create() supplies a factory, and
     * notificationRenderer() comes from this component, with both resolved again on every call.
     */
    public final NotificationTroubleshootTest notificationTroubleshootTest() {
      return new NotificationTroubleshootTest((FragmentActivity) fragmentActivityProvider.get(), AppComponent.sessionStore(appComponent), PermalinkFactory_Factory.create(), notificationRenderer());
    }

    /**
     * Wraps a new AssetReader from utils(), so building a filter also builds its reader.
     */
    public final ExplicitTermFilter explicitTermFilter() {
      return new ExplicitTermFilter(utils());
    }

    /**
     * Sets only the navigator. This activity gets none of the base or platform members that the
     * other inject…2 methods set, so its code cannot count on those being present.
     */
    public final SSORedirectRouterActivity injectSSORedirectRouterActivity2(SSORedirectRouterActivity instance) {
      SSORedirectRouterActivity_MembersInjector.injectNavigator(instance, (Navigator) AppComponent.navigatorProvider(appComponent).get());
      return instance;
    }

    /**
     * This test has the widest constructor here, needing the FragmentActivity, session store, push
     * settings, active session holder and task runner, so fragmentActivityProvider must be set
     * before the call.
     */
    public final TestTokenRegistration testTokenRegistration() {
      return new TestTokenRegistration((FragmentActivity) fragmentActivityProvider.get(), AppComponent.sessionStore(appComponent), AppComponent.pushSettings(appComponent), (ActiveSessionHolder) AppComponent.activeSessionHolderProvider(appComponent).get(),
          AppComponent.taskRunner(appComponent));
    }

    // Creates the binding selected by id on each call.
    public static final class SwitchingProvider implements Provider {
      public final AppComponent appComponent;
      public final SessionComponentImpl sessionComponent;
      public final ActivityComponentImpl activityComponent;
      /**
       * Fixed at construction and used to choose the case in get(); only 0 to 30 are valid, and
       * any other value makes get() throw AssertionError.
       */
      public final int id;

      /**
       * Keeps references to the components that get() draws its dependencies from, so one class
       * can serve many bindings.
       */
      public SwitchingProvider(AppComponent appComponent, SessionComponentImpl sessionComponent,
          ActivityComponentImpl activityComponent, int id) {
        this.appComponent = appComponent;
        this.sessionComponent = sessionComponent;
        this.activityComponent = activityComponent;
        this.id = id;
      }

      /**
       * These static accessors let the anonymous RoomDirectoryViewModel.Factory in get() reach
       * this provider's components through SwitchingProvider.this.
       */
      public static ActivityComponentImpl activityComponentOf(SwitchingProvider provider) {
        return provider.activityComponent;
      }

      public static AppComponent appComponentOf(SwitchingProvider provider) {
        return provider.appComponent;
      }

      /**
       * Cases 1 to 29 call new on every get(), so reuse, when wanted, has to come from a wrapper
       * around this provider. Cases 0 and 30 delegate to static methods.
       */
      @Override
      public Object get() {
        // For example, a provider built with id 10 returns a new HomeSharedActionViewModel over
        // the home rooms store on each call, while one built with id 31 falls to default and
        // throws AssertionError(31).
        switch (id) {
          case 0:
            // Id 0 passes this component's Activity to Hilt's ActivityModule factory, which
            // returns it as a FragmentActivity.
            return dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(ActivityComponentImpl.getActivity(activityComponent));
          case 1:
            // Id 1 returns a factory rather than a view model. Nothing is looked up until create()
            // runs, and each create() call fetches the settings repository, home rooms store,
            // tracker and room directory filter again for the state it is given.
            return new RoomDirectoryViewModel.Factory() {
              @Override
              public RoomDirectoryViewModel create(PublicRoomsViewState state) {
                return new RoomDirectoryViewModel(state, SwitchingProvider.appComponentOf(SwitchingProvider.this).provideSettingsRepository(), AppComponent.homeRoomsStore(SwitchingProvider.appComponentOf(SwitchingProvider.this)),
                    (AnalyticsTracker) AppComponent.analyticsTrackerProvider(SwitchingProvider.appComponentOf(SwitchingProvider.this)).get(),
                    ActivityComponentImpl.roomDirectoryFilter(SwitchingProvider.activityComponentOf(SwitchingProvider.this)));
              }
            };
          case 2:
            // Ids 2 to 8 and 10 take one or two dependencies from appComponent, while id 9 and ids
            // 11 to 25 take none.
            return new EmojiChooserViewModel((EmojiDataSource) AppComponent.emojiDataSourceProvider(appComponent).get());
          case 3:
            return new KeysBackupRestoreFromKeyViewModel(AppComponent.sessionStore(appComponent));
          case 4:
            return new KeysBackupRestoreSharedViewModel(AppComponent.sessionStore(appComponent), (KeysBackupHelper) AppComponent.keysBackupHelperProvider(appComponent).get());
          case 5:
            return new KeysBackupRestoreFromPassphraseViewModel(AppComponent.sessionStore(appComponent));
          case 6:
            return new KeysBackupSetupSharedViewModel((Clock) AppComponent.clockProvider(appComponent).get());
          case 7:
            return new ConfigurationViewModel(AppComponent.vectorConfiguration(appComponent));
          case 8:
            return new SharedKnownCallsViewModel((CallManager) AppComponent.callManagerProvider(appComponent).get());
          case 9:
            // The no-argument view models give a separate instance on each get().
            return new UserListSharedActionViewModel();
          case 10:
            return new HomeSharedActionViewModel(AppComponent.homeRoomsStore(appComponent));
          case 11:
            return new NetworkListSharedActionViewModel();
          case 12:
            return new SimpleSpaceListSharedActionViewModel();
          case 13:
            return new MessageSharedActionViewModel();
          case 14:
            return new RoomListQuickActionsSharedActionViewModel();
          case 15:
            return new RoomAliasBottomSheetSharedActionViewModel();
          case 16:
            return new RoomHistoryVisibilitySharedActionViewModel();
          case 17:
            return new RoomJoinRuleSharedActionViewModel();
          case 18:
            return new RoomDirectorySharedActionViewModel();
          case 19:
            return new RoomDetailSharedActionViewModel();
          case 20:
            return new RoomProfileSharedActionViewModel();
          case 21:
            return new DiscoverySharedViewModel();
          case 22:
            return new SpacePreviewSharedActionViewModel();
          case 23:
            return new SpacePeopleSharedActionViewModel();
          case 24:
            return new RoomListSharedActionViewModel();
          case 25:
            return new AppSharedActionViewModel();
          case 26:
            // Id 26 mixes sources: the message colors come from this activity component through
            // messageColors, and the session holder and error formatter come from appComponent.
            return new ContentUploadStateTrackerBinder((ActiveSessionHolder) AppComponent.activeSessionHolderProvider(appComponent).get(), ActivityComponentImpl.messageColors(activityComponent), AppComponent.errorFormatter(appComponent));
          case 27:
            return new ContentDownloadStateTrackerBinder((ActiveSessionHolder) AppComponent.activeSessionHolderProvider(appComponent).get());
          case 28:
            return new TimelineMediaSizeProvider(AppComponent.displayMetrics(appComponent), appComponent.provideSettingsRepository());
          case 29:
            return new ReactionsSummaryFactory();
          case 30:
            // Id 30 delegates to the static ActivityScopedModule.provide(), which decides whether
            // a new object is returned.
            return ActivityScopedModule.provide();
          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * View-level component tied to one ActivityComponentImpl; it keeps the three parent components
   * and one cached provider that initialize builds.
   */
  public static final class ViewComponentImpl extends ViewInjectorBase {
    /**
     * Set once by initialize during construction; because it is a SingleCheck provider, the first
     * value from get() is stored and returned on later calls.
     */
    public Provider scopedProvider;
    public final ViewComponentImpl self = this;
    public final AppComponent appComponent;
    public final SessionComponentImpl sessionComponent;
    public final ActivityComponentImpl activityComponent;

    /**
     * The marker is not kept; this overload only chooses a constructor, and construction then runs
     * as in the four-argument form.
     */
    public ViewComponentImpl(AppComponent appComponent, SessionComponentImpl sessionComponent,
        ActivityComponentImpl activityComponent, View view, ComponentAccessMarker marker) {
      this(appComponent, sessionComponent, activityComponent, view);
    }

    /**
     * The parent components are assigned before initialize runs, because initialize reads them to
     * build scopedProvider; reversing that order would hand nulls to the inner provider.
     */
    public ViewComponentImpl(AppComponent appComponent, SessionComponentImpl sessionComponent,
        ActivityComponentImpl activityComponent, View view) {
      this.appComponent = appComponent;
      this.sessionComponent = sessionComponent;
      this.activityComponent = activityComponent;
      initialize(view);
    }

    /**
     * Not cached: each call creates a DateFormatter from the session store and the locale settings
     * provider.
     */
    private DateFormatter dateFormatter() {
      return new DateFormatter(AppComponent.sessionStore(appComponent), (LocaleSettings) AppComponent.localeSettingsProvider(appComponent).get());
    }

    /**
     * Overridden entry point for typing-message views; the injection itself happens in
     * injectTypingMessageView2.
     */
    @Override
    public void injectTypingMessageView(TypingMessageView view) {
      injectTypingMessageView2(view);
    }

    public final void initialize(View view) {
      // SingleCheck stores the first value obtained without taking a lock, so concurrent first
      // calls may each run the inner provider, but later calls reuse the stored value.
      scopedProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider(appComponent, sessionComponent, activityComponent, self, 0));
    }

    /**
     * Calls createOtherSessionsController() once for each injection, sets that controller on the
     * view, and returns the same view.
     */
    public final OtherSessionsView injectOtherSessionsView2(OtherSessionsView view) {
      OtherSessionsView_MembersInjector.injectOtherSessionsController(view, createOtherSessionsController());
      return view;
    }
  }
}
