/*
 * Builds session-level helpers, use cases and tasks on demand. Each static access method takes a
 * SessionComponentImpl and hands back what one of its instance factory methods returns. Each
 * factory shown calls a constructor, or one static factory, and so builds a new object on every
 * call; nothing is cached. Most dependencies come from the parent AppComponent, either through its
 * static access helpers or by calling get() on one of its untyped dagger Providers and casting the
 * result. A few are created inline instead, such as the chronological comparator, the
 * notification-settings reader and the JWT factory. Some objects are assembled from others made
 * here: the lock-screen key migrator uses a freshly built missing-key migrator, and the shortcut
 * creator is made by its factory and then field-injected.
 */
package app.di;

import app.flow.RoomEventFlows;
import config.BuildMeta;
import contacts.ContactsDataSource;
import io.valleria.app.core.di.ActiveSessionHolder;
import di.Defaults;
import format.StyledTextFormatter;
import io.valleria.app.core.session.clientinfo.DeleteMatrixClientInfoUseCase;
import io.valleria.app.core.session.clientinfo.DeleteUnusedClientInformationUseCase;
import io.valleria.app.features.auth.PendingAuthHandler;
import io.valleria.app.features.call.CallProximityManager;
import io.valleria.app.features.call.conference.JitsiService;
import io.valleria.app.features.call.conference.jwt.JitsiJWTFactory;
import io.valleria.app.features.call.dialpad.DialPadLookup;
import io.valleria.app.features.command.CommandParser;
import io.valleria.app.features.createdirect.DirectRoomHelper;
import io.valleria.app.features.crypto.keys.KeysExporter;
import io.valleria.app.features.crypto.recover.BackupToQuadSMigrationTask;
import io.valleria.app.features.crypto.recover.BootstrapCrossSigningTask;
import io.valleria.app.features.home.IsNewLoginAlertShownUseCase;
import io.valleria.app.features.home.SetNewLoginAlertShownUseCase;
import io.valleria.app.features.home.SetUnverifiedSessionsAlertShownUseCase;
import io.valleria.app.features.home.ShortcutCreator;
import io.valleria.app.features.home.ShortcutCreator_Factory;
import io.valleria.app.features.home.ShortcutCreator_MembersInjector;
import io.valleria.app.features.home.ShouldShowUnverifiedSessionsAlertUseCase;
import io.valleria.app.features.home.room.detail.ChatEffectManager;
import io.valleria.app.features.home.room.detail.composer.AudioMessageHelper;
import io.valleria.app.features.home.room.detail.poll.VoteToPollUseCase;
import io.valleria.app.features.home.room.detail.sticker.StickerPickerActionHandler;
import io.valleria.app.features.home.room.detail.timeline.action.CheckIfCanRedactEventUseCase;
import io.valleria.app.features.home.room.detail.timeline.factory.PollOptionViewStateFactory;
import io.valleria.app.features.home.room.detail.timeline.factory.TimelineFactory;
import io.valleria.app.features.home.room.detail.upgrade.UpgradeRoomViewModelTask;
import io.valleria.app.features.home.room.list.BreadcrumbsRoomComparator;
import io.valleria.app.features.home.room.list.ChronologicalRoomComparator;
import io.valleria.app.features.home.room.list.home.HomeLayoutPreferencesStore;
import io.valleria.app.features.home.room.list.home.release.ReleaseNotesPreferencesStore;
import io.valleria.app.features.location.domain.usecase.CompareLocationsUseCase;
import io.valleria.app.features.location.live.StopLiveLocationShareUseCase;
import io.valleria.app.features.login.LoginViewModel;
import io.valleria.app.features.media.domain.usecase.DownloadMediaUseCase;
import io.valleria.app.features.onboarding.DirectLoginUseCase;
import io.valleria.app.features.onboarding.RegistrationActionHandler;
import io.valleria.app.features.onboarding.StartAuthenticationFlowUseCase;
import io.valleria.app.features.onboarding.UriFilenameResolver;
import io.valleria.app.features.roomdirectory.ExplicitTermFilter;
import io.valleria.app.features.roomdirectory.picker.RoomDirectoryListCreator;
import io.valleria.app.features.roomprofile.polls.detail.ui.RoomPollDetailMapper;
import io.valleria.app.features.roomprofile.polls.list.domain.DisposePollHistoryUseCase;
import io.valleria.app.features.roomprofile.polls.list.domain.LoadMorePollsUseCase;
import io.valleria.app.features.roomprofile.polls.list.domain.SyncPollsUseCase;
import io.valleria.app.features.roomprofile.polls.list.ui.PollSummaryMapper;
import io.valleria.app.features.settings.devices.v2.RefreshDevicesOnCryptoDevicesChangeUseCase;
import io.valleria.app.features.settings.devices.v2.RefreshDevicesUseCase;
import io.valleria.app.features.settings.devices.v2.ToggleIpAddressVisibilityUseCase;
import io.valleria.app.features.settings.devices.v2.list.CheckIfSessionIsInactiveUseCase;
import io.valleria.app.features.settings.devices.v2.notification.CheckIfCanToggleNotificationsViaAccountDataUseCase;
import io.valleria.app.features.settings.devices.v2.notification.GetNotificationSettingsAccountDataUseCase;
import io.valleria.app.features.settings.devices.v2.notification.ToggleNotificationsUseCase;
import io.valleria.app.features.settings.devices.v2.rename.RenameSessionUseCase;
import io.valleria.app.features.settings.devices.v2.signout.SignoutSessionsUseCase;
import io.valleria.app.features.settings.devices.v2.verification.CheckIfCurrentSessionCanBeVerifiedUseCase;
import io.valleria.app.features.settings.notifications.usecase.DisableNotificationsForCurrentSessionUseCase;
import io.valleria.app.features.settings.notifications.usecase.EnableNotificationsForCurrentSessionUseCase;
import io.valleria.app.features.settings.notifications.usecase.ToggleNotificationsForCurrentSessionUseCase;
import io.valleria.app.features.spaces.GetSpacesUseCase;
import io.valleria.app.features.spaces.create.CreateSpaceViewModelTask;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.pin.lockscreen.crypto.KeyStoreCrypto;
import io.valleria.core.pin.lockscreen.crypto.LockScreenKeysMigrator;
import io.valleria.core.pin.lockscreen.crypto.migrations.MissingSystemKeyMigrator;
import io.valleria.core.pin.lockscreen.pincode.PinCodeHelper;
import io.valleria.core.push.EnsureFcmTokenIsRetrievedUseCase;
import io.valleria.core.push.RegisterUnifiedPushUseCase;
import io.valleria.core.settings.PreferencesHelper;
import io.valleria.core.utils.AssetReader;
import io.valleria.core.utils.CopyToClipboardUseCase;
import io.valleria.core.voicebroadcast.PlaybackTracker;
import io.valleria.core.voicebroadcast.VoiceBroadcastHelper;
import io.valleria.core.voicebroadcast.recording.VoiceBroadcastRecorder;
import io.valleria.core.voicebroadcast.recording.usecase.PauseVoiceBroadcastUseCase;
import io.valleria.core.voicebroadcast.recording.usecase.StopOngoingVoiceBroadcastUseCase;
import io.valleria.core.voicebroadcast.usecase.GetVoiceBroadcastStateEventUseCase;
import io.valleria.lib.core.utils.timer.Clock;
import pincode.BuildVersionFactory;
import pincode.KeyAliasFactory;
import sdk.Matrix;
import ui.AvatarRenderer;
import ui.ColorProvider;
import dagger.internal.Provider;

// Dependency graph holder: builds and hands out the session-scoped use cases and helpers.
public abstract class ActivityInjectors {

    /**
     * Keeps the AppComponent it was built with and resolves dependencies through it. The static
     * access methods take the component as an explicit argument, so code outside the instance can
     * reach its private and final factories. Callers get no sharing between calls: two calls to
     * the same access method return two distinct objects whenever the factory behind it uses new.
     */
    public static final class SessionComponentImpl extends ViewModelInjectorBase {
        /**
         * Holder fields typed dagger Provider, one per binding. They are public and not final, so any code
         * holding the component can replace them. Accessors such as accessUnusedClientInfoProvider
         * return the field itself, and a field that was never set comes back as null.
         */
        public Provider audioMessageHelperProvider;
        public Provider jitsiServiceProvider;
        public Provider callStatusProvider;
        public Provider backupMigrationTaskProvider;
        public Provider lockScreenMigratorProvider;
        public Provider bootstrapCrossSigningProvider;
        public Provider loadMorePollsProvider;
        public Provider analyticsAccountDataViewModelProvider;
        public Provider analyticsConsentViewModelProvider;
        public Provider chatEffectProvider;
        public Provider inviteUsersToRoomViewModelProvider;
        public Provider notificationToggleProvider;
        public Provider pollOptionsProvider;
        public Provider sessionVerifiableCheckProvider;
        /**
         * Read by accessInactiveSessionProvider. That accessor returns this field, not
         * inactiveCheckProvider, and not a use case from createCheckIfSessionIsInactiveUseCase, so
         * only an assignment to this field changes what it returns.
         */
        public Provider inactiveSessionProvider;
        public Provider commandParserProvider;
        public Provider compareLocationsProvider;
        public Provider spacesProvider;
        public Provider dmHelperProvider;
        public Provider homeDataProvider;
        public Provider clipboardHelperProvider;
        public Provider homeLayoutProvider;
        public Provider createSpaceTaskProvider;
        public Provider pollSummaryProvider;
        public Provider deleteClientInfoProvider;
        public Provider newLoginAlertProvider;
        /**
         * Separate from unusedClientInfoProvider below. Assigning this field does not change what
         * accessUnusedClientInfoProvider returns.
         */
        public Provider deleteUnusedClientProvider;
        public Provider jitsiProvider;
        public Provider dialPadLookupProvider;
        public Provider keysExporterProvider;
        public Provider directLoginProvider;
        public Provider bindThirdViewModelProvider;
        public Provider breadcrumbsViewModelProvider;
        public Provider lockScreenProvider;
        public Provider disableNotificationsProvider;
        public Provider currenciesViewModelProvider;
        public Provider deviceVerificationInfoBottomSheetViewModelProvider;
        public Provider pinCodeProvider;
        public Provider deviceListBottomSheetViewModelProvider;
        public Provider incomingShareViewModelProvider;
        public Provider enableNotificationsProvider;
        public Provider cryptoDevicesRefreshProvider;
        public Provider bootstrapSharedViewModelProvider;
        public Provider refreshDevicesProvider;
        public Provider homeserverSettingsViewModelProvider;
        public Provider explicitTermProvider;
        public Provider localePickerViewModelProvider;
        public Provider sessionStateProvider;
        public Provider gossipingEventsPaperTrailViewModelProvider;
        public Provider audioMessageProvider;
        public Provider accountDataViewModelProvider;
        public Provider quadSMigrationProvider;
        public Provider legacyDevicesViewModelProvider;
        public Provider notificationSettingsProvider;
        public Provider devicesViewModelProvider;
        public Provider breadcrumbsComparatorProvider;
        public Provider newLoginAlertShownProvider;
        public Provider endedPollProvider;
        public Provider callProximityProvider;
        public Provider keyRequestViewModelProvider;
        public Provider chatEffectManagerProvider;
        public Provider crossSigningSettingsViewModelProvider;
        public Provider redactCheckProvider;
        public Provider deactivateAccountViewModelProvider;
        public Provider appListViewModelProvider;
        public Provider signoutSessionsProvider;
        public Provider inactiveCheckProvider;
        public Provider authenticationFlowProvider;
        public Provider otherSessionsViewModelProvider;
        public Provider commandProvider;
        public Provider stickerPickerProvider;
        /**
         * matrixClientProvider and matrixClientProvider2 are two independent fields. Writing one
         * leaves the other as it was, so any code reading them must pick the name it was wired to.
         */
        public Provider matrixClientProvider;
        public Provider compareProvider;
        public Provider stopLiveLocationProvider;
        public Provider getSpacesProvider;
        public Provider dmProvider;
        public Provider stopVoiceBroadcastProvider;
        public Provider cryptoRepositoryProvider;
        public Provider copyToClipboardProvider;
        public Provider syncPollsProvider;
        public Provider homeStoreProvider;
        public Provider createSpaceProvider;
        public Provider timelineFactoryProvider;
        /**
         * Independent of matrixClientProvider despite the shared stem. The same holds for the
         * other "2"-suffixed fields and their unsuffixed partners, such as directLoginProvider2
         * and cryptoRepositoryProvider2.
         */
        public Provider matrixClientProvider2;
        public Provider deleteMatrixProvider;
        public Provider ipVisibilityProvider;
        /**
         * The field that accessUnusedClientInfoProvider hands out.
         */
        public Provider unusedClientInfoProvider;
        public Provider notificationsSessionProvider;
        public Provider dialPadProvider2;
        public Provider toggleNotificationsProvider;
        public Provider jitsiJwtProvider;
        public Provider directLoginProvider2;
        public Provider cryptoRepositoryProvider2;
        public Provider unifiedPushProvider;
        public Provider directRoomProvider2;
        public Provider upgradeRoomTaskProvider;
        /**
         * Typed Provider like its neighbours even though the name lacks the Provider suffix; a
         * caller must call get() and cast to reach the held value.
         */
        public Provider clientInfoStore;
        public Provider createRoomViewModelProvider;
        public Provider loginViewModelProvider;
        public Provider disposePollProvider;
        public Provider voiceBroadcastHelperProvider;
        public Provider newHomeDetailViewModelProvider;
        public Provider downloadMediaProvider2;
        public Provider emojiSearchResultViewModelProvider;
        public Provider enableNotificationsProvider2;
        public Provider bugReportViewModelProvider;
        public Provider notificationsAccountProvider;
        /**
         * Set during field initialization, which runs before the constructor body. It therefore
         * already refers to this instance while parentComponent is still unassigned. Being final,
         * it can never point at another component.
         */
        public final SessionComponentImpl sessionComponentImpl = this;
        /**
         * Final and set once in the constructor, with no null check. A null parent only shows up
         * when a factory first uses it. For example, createCommandParser calls
         * provideSettingsRepository on it and would throw NullPointerException there.
         */
        public final AppComponent parentComponent;

        public SessionComponentImpl(AppComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        /**
         * Delegates to the component's createGetSpacesUseCase. Whether the result is shared or
         * fresh is decided by that method, not by this accessor.
         */
        public static GetSpacesUseCase accessGetSpacesUseCase(SessionComponentImpl component) {
            return component.createGetSpacesUseCase();
        }

        /**
         * The result type is RoomEventFlows even though the accessor and the factory are named
         * after a crypto module. Callers receive whatever createCryptoModule builds, typed as
         * RoomEventFlows.
         */
        public static RoomEventFlows accessCryptoModule(SessionComponentImpl component) {
            return component.createCryptoModule();
        }

        /**
         * Gets the Context from Hilt's ApplicationContextModule through
         * ProvideContextFactory.provideContext, not through AppComponent.accessContext as most
         * other factories here do. The second argument comes from Defaults.provide(). Each call
         * returns a new use case.
         */
        private RegisterUnifiedPushUseCase getRegisterUnifiedPushUseCase() {
            return new RegisterUnifiedPushUseCase(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.accessApplicationContextModule(parentComponent)), Defaults.provide());
        }

        public static HomeLayoutPreferencesStore accessHomeLayoutPreferencesStore(SessionComponentImpl component) {
            return component.createHomeLayoutPreferencesStore();
        }

        /**
         * Unlike most accessors, this one fills in an instance the caller already made instead of
         * creating one. The caller must pass a non-null view model, and it gets back whatever
         * injectLoginViewModel returns.
         */
        public static LoginViewModel accessInjectLoginViewModel(SessionComponentImpl component, LoginViewModel model) {
            return component.injectLoginViewModel(model);
        }

        public static IsNewLoginAlertShownUseCase accessIsNewLoginAlertShownUseCase(SessionComponentImpl component) {
            return component.createIsNewLoginAlertShownUseCase();
        }

        /**
         * Built only from the parent's Context. Every call yields a separate store object, so two
         * callers do not share one in-memory instance.
         */
        private ReleaseNotesPreferencesStore createReleaseNotesPreferencesStore() {
            return new ReleaseNotesPreferencesStore(AppComponent.accessContext(parentComponent));
        }

        public static JitsiService accessJitsiService(SessionComponentImpl component) {
            return component.createJitsiService();
        }

        public static KeysExporter accessKeysExporter(SessionComponentImpl component) {
            return component.createKeysExporter();
        }

        public static LoadMorePollsUseCase accessLoadMorePollsUseCase(SessionComponentImpl component) {
            return component.createLoadMorePollsUseCase();
        }

        /**
         * The analytics tracker comes from an untyped Provider and is cast. A provider that
         * returned some other type would make this line throw ClassCastException, not the
         * DirectRoomHelper constructor. The settings repository comes from the parent instance
         * method provideSettingsRepository, not from a static helper.
         */
        private DirectRoomHelper createDirectRoomHelper() {
            return new DirectRoomHelper(AppComponent.accessRawService(parentComponent), AppComponent.accessSession(parentComponent),
                    (AnalyticsTracker) AppComponent.accessAnalyticsTrackerProvider(parentComponent).get(), parentComponent.provideSettingsRepository());
        }

        public static LockScreenKeysMigrator accessLockScreenKeysMigrator(SessionComponentImpl component) {
            return component.createLockScreenKeysMigrator();
        }

        /**
         * Each call yields a new PendingAuthHandler built by createPendingAuthHandler. Any pending
         * state it holds is therefore not shared with handlers fetched by other callers.
         */
        public static PendingAuthHandler accessPendingAuthHandler(SessionComponentImpl component) {
            return component.createPendingAuthHandler();
        }

        public static PinCodeHelper accessPinCodeHelper(SessionComponentImpl component) {
            return component.createPinCodeHelper();
        }

        public static PollSummaryMapper accessPollSummaryMapper(SessionComponentImpl component) {
            return component.createPollSummaryMapper();
        }

        public static RefreshDevicesOnCryptoDevicesChangeUseCase accessRefreshDevicesOnCryptoDevicesChangeUseCase(SessionComponentImpl component) {
            return component.createRefreshDevicesOnCryptoDevicesChangeUseCase();
        }

        /**
         * Combines the parent's UnifiedPush helper and FCM helper with the active-session holder
         * from its Provider. Argument order follows the constructor: push helper, FCM helper, then
         * session holder.
         */
        private EnsureFcmTokenIsRetrievedUseCase getEnsureFcmTokenIsRetrievedUseCase() {
            return new EnsureFcmTokenIsRetrievedUseCase(AppComponent.accessUnifiedPushHelper(parentComponent), AppComponent.accessFcmHelper(parentComponent),
                    (ActiveSessionHolder) AppComponent.accessActiveSessionHolderProvider(parentComponent).get());
        }

        public static RefreshDevicesUseCase accessRefreshDevicesUseCase(SessionComponentImpl component) {
            return component.createRefreshDevicesUseCase();
        }

        /**
         * Two steps: ShortcutCreator_Factory.newInstance runs the constructor with context, avatar
         * renderer, dimension converter and build meta, and then injectShortcutCreator sets the
         * preferences member. Returning the factory output directly would hand out a creator whose
         * injected member was never set.
         */
        private ShortcutCreator createShortcutCreator() {
            return injectShortcutCreator(ShortcutCreator_Factory.newInstance(AppComponent.accessContext(parentComponent),
                    (AvatarRenderer) AppComponent.accessAvatarRendererProvider(parentComponent).get(), AppComponent.accessDimensionConverter(parentComponent),
                    (BuildMeta) AppComponent.accessBuildMetaProvider(parentComponent).get()));
        }

        /**
         * Gives outside code access to the private getRegisterUnifiedPushUseCase. A new use case
         * is built each time.
         */
        public static RegisterUnifiedPushUseCase accessRegisterUnifiedPushUseCase(SessionComponentImpl component) {
            return component.getRegisterUnifiedPushUseCase();
        }

        /**
         * Each filter gets its own AssetReader from createAssetReader. No reader is shared between
         * filters returned by separate calls.
         */
        private ExplicitTermFilter createExplicitTermFilter() {
            return new ExplicitTermFilter(createAssetReader());
        }

        /**
         * Returns the raw field, so the result can change over time if someone reassigns the
         * public field between calls.
         */
        public static Provider accessUnusedClientInfoProvider(SessionComponentImpl component) {
            return component.unusedClientInfoProvider;
        }

        public static RegistrationActionHandler accessRegistrationActionHandler(SessionComponentImpl component) {
            return component.createRegistrationActionHandler();
        }

        /**
         * Reads the field as it is at call time. It does not build a
         * CheckIfSessionIsInactiveUseCase; use accessCheckIfSessionIsInactiveUseCase for that.
         */
        public static Provider accessInactiveSessionProvider(SessionComponentImpl component) {
            return component.inactiveSessionProvider;
        }

        public static ReleaseNotesPreferencesStore accessReleaseNotesPreferencesStore(SessionComponentImpl component) {
            return component.createReleaseNotesPreferencesStore();
        }

        /**
         * Equivalent to calling the public final createAudioMessageHelper on the component
         * directly. Each call builds a helper with its own recorder.
         */
        public static AudioMessageHelper accessAudioMessageHelper(SessionComponentImpl component) {
            return component.createAudioMessageHelper();
        }

        public static RenameSessionUseCase accessRenameSessionUseCase(SessionComponentImpl component) {
            return component.createRenameSessionUseCase();
        }

        /**
         * Returns a new task from createBackupToQuadSMigrationTask on every call, so two callers
         * never drive the same task instance.
         */
        public static BackupToQuadSMigrationTask accessBackupToQuadSMigrationTask(SessionComponentImpl component) {
            return component.createBackupToQuadSMigrationTask();
        }

        public static RoomDirectoryListCreator accessRoomDirectoryListCreator(SessionComponentImpl component) {
            return component.createRoomDirectoryListCreator();
        }

        public static BootstrapCrossSigningTask accessBootstrapCrossSigningTask(SessionComponentImpl component) {
            return component.createBootstrapCrossSigningTask();
        }

        public static RoomPollDetailMapper accessRoomPollDetailMapper(SessionComponentImpl component) {
            return component.createRoomPollDetailMapper();
        }

        /**
         * The result wraps a fresh chronological comparator. Comparators obtained through separate
         * calls are distinct objects but are built the same way.
         */
        public static BreadcrumbsRoomComparator accessBreadcrumbsRoomComparator(SessionComponentImpl component) {
            return component.createBreadcrumbsRoomComparator();
        }

        public static SetNewLoginAlertShownUseCase accessSetNewLoginAlertShownUseCase(SessionComponentImpl component) {
            return component.createSetNewLoginAlertShownUseCase();
        }

        public static CallProximityManager accessCallProximityManager(SessionComponentImpl component) {
            return component.createCallProximityManager();
        }

        public static SetUnverifiedSessionsAlertShownUseCase accessSetUnverifiedSessionsAlertShownUseCase(SessionComponentImpl component) {
            return component.createSetUnverifiedSessionsAlertShownUseCase();
        }

        public static ChatEffectManager accessChatEffectManager(SessionComponentImpl component) {
            return component.createChatEffectManager();
        }

        /**
         * The returned creator already has its preferences member set, because
         * createShortcutCreator injects before returning.
         */
        public static ShortcutCreator accessShortcutCreator(SessionComponentImpl component) {
            return component.createShortcutCreator();
        }

        public static CheckIfCanRedactEventUseCase accessCheckIfCanRedactEventUseCase(SessionComponentImpl component) {
            return component.createCheckIfCanRedactEventUseCase();
        }

        public static ShouldShowUnverifiedSessionsAlertUseCase accessShouldShowUnverifiedSessionsAlertUseCase(SessionComponentImpl component) {
            return component.createShouldShowUnverifiedSessionsAlertUseCase();
        }

        public static CheckIfCurrentSessionCanBeVerifiedUseCase accessCheckIfCurrentSessionCanBeVerifiedUseCase(SessionComponentImpl component) {
            return component.createCheckIfCurrentSessionCanBeVerifiedUseCase();
        }

        public static SignoutSessionsUseCase accessSignoutSessionsUseCase(SessionComponentImpl component) {
            return component.createSignoutSessionsUseCase();
        }

        public static CheckIfSessionIsInactiveUseCase accessCheckIfSessionIsInactiveUseCase(SessionComponentImpl component) {
            return component.createCheckIfSessionIsInactiveUseCase();
        }

        public static StartAuthenticationFlowUseCase accessStartAuthenticationFlowUseCase(SessionComponentImpl component) {
            return component.createStartAuthenticationFlowUseCase();
        }

        /**
         * Needs the active-session holder, taken from the parent's Provider and cast, and the
         * coroutine dispatchers from a static helper. A new use case is built per call.
         */
        private GetVoiceBroadcastStateEventUseCase createGetVoiceBroadcastStateEventUseCase() {
            return new GetVoiceBroadcastStateEventUseCase((ActiveSessionHolder) AppComponent.accessActiveSessionHolderProvider(parentComponent).get(),
                    AppComponent.accessCoroutineDispatchers(parentComponent));
        }

        public static CommandParser accessCommandParser(SessionComponentImpl component) {
            return component.createCommandParser();
        }

        public static StickerPickerActionHandler accessStickerPickerActionHandler(SessionComponentImpl component) {
            return component.createStickerPickerActionHandler();
        }

        public static CompareLocationsUseCase accessCompareLocationsUseCase(SessionComponentImpl component) {
            return component.createCompareLocationsUseCase();
        }

        public static StopLiveLocationShareUseCase accessStopLiveLocationShareUseCase(SessionComponentImpl component) {
            return component.createStopLiveLocationShareUseCase();
        }

        /**
         * Each data source is constructed from the parent Context alone. It reaches contacts only
         * through whatever that Context allows.
         */
        public static ContactsDataSource accessContactsDataSource(SessionComponentImpl component) {
            return component.createContactsDataSource();
        }

        public static StopOngoingVoiceBroadcastUseCase accessStopOngoingVoiceBroadcastUseCase(SessionComponentImpl component) {
            return component.createStopOngoingVoiceBroadcastUseCase();
        }

        public static CopyToClipboardUseCase accessCopyToClipboardUseCase(SessionComponentImpl component) {
            return component.createCopyToClipboardUseCase();
        }

        public static SyncPollsUseCase accessSyncPollsUseCase(SessionComponentImpl component) {
            return component.createSyncPollsUseCase();
        }

        /**
         * Same shape as createReleaseNotesPreferencesStore: a new store per call, built from the
         * parent Context.
         */
        private HomeLayoutPreferencesStore createHomeLayoutPreferencesStore() {
            return new HomeLayoutPreferencesStore(AppComponent.accessContext(parentComponent));
        }

        public static CreateSpaceViewModelTask accessCreateSpaceViewModelTask(SessionComponentImpl component) {
            return component.createCreateSpaceViewModelTask();
        }

        public static TimelineFactory accessTimelineFactory(SessionComponentImpl component) {
            return component.createTimelineFactory();
        }

        /**
         * The string provider comes from a static helper, and the color provider from the parent's
         * Provider with a cast. A ClassCastException here would come from that cast.
         */
        private StyledTextFormatter createStyledTextFormatter() {
            return new StyledTextFormatter(AppComponent.accessStringProvider(parentComponent),
                    (ColorProvider) AppComponent.accessColorProviderProvider(parentComponent).get());
        }

        public static DeleteMatrixClientInfoUseCase accessDeleteMatrixClientInfoUseCase(SessionComponentImpl component) {
            return component.createDeleteMatrixClientInfoUseCase();
        }

        public static ToggleIpAddressVisibilityUseCase accessToggleIpAddressVisibilityUseCase(SessionComponentImpl component) {
            return component.createToggleIpAddressVisibilityUseCase();
        }

        public static DeleteUnusedClientInformationUseCase accessDeleteUnusedClientInformationUseCase(SessionComponentImpl component) {
            return component.createDeleteUnusedClientInformationUseCase();
        }

        public static ToggleNotificationsForCurrentSessionUseCase accessToggleNotificationsForCurrentSessionUseCase(SessionComponentImpl component) {
            return component.createToggleNotificationsForCurrentSessionUseCase();
        }

        public static DialPadLookup accessDialPadLookup(SessionComponentImpl component) {
            return component.createDialPadLookup();
        }

        public static ToggleNotificationsUseCase accessToggleNotificationsUseCase(SessionComponentImpl component) {
            return component.createToggleNotificationsUseCase();
        }

        public static DirectLoginUseCase accessDirectLoginUseCase(SessionComponentImpl component) {
            return component.createDirectLoginUseCase();
        }

        public static StyledTextFormatter accessStyledTextFormatter(SessionComponentImpl component) {
            return component.createStyledTextFormatter();
        }

        /**
         * Wraps the parent's settings repository; a new helper is created per call. No access
         * method in this class returns it.
         */
        private PreferencesHelper createPreferencesHelper() {
            return new PreferencesHelper(parentComponent.provideSettingsRepository());
        }

        public static DirectRoomHelper accessDirectRoomHelper(SessionComponentImpl component) {
            return component.createDirectRoomHelper();
        }

        public static UpgradeRoomViewModelTask accessUpgradeRoomViewModelTask(SessionComponentImpl component) {
            return component.createUpgradeRoomViewModelTask();
        }

        public static DisableNotificationsForCurrentSessionUseCase accessDisableNotificationsForCurrentSessionUseCase(SessionComponentImpl component) {
            return component.createDisableNotificationsForCurrentSessionUseCase();
        }

        public static UriFilenameResolver accessUriFilenameResolver(SessionComponentImpl component) {
            return component.createUriFilenameResolver();
        }

        public static DisposePollHistoryUseCase accessDisposePollHistoryUseCase(SessionComponentImpl component) {
            return component.createDisposePollHistoryUseCase();
        }

        /**
         * Delegates to createVoiceBroadcastHelper, which decides how the helper and its
         * dependencies are put together.
         */
        public static VoiceBroadcastHelper accessVoiceBroadcastHelper(SessionComponentImpl component) {
            return component.createVoiceBroadcastHelper();
        }

        /**
         * Mutates the creator it receives and returns that same object, so the caller's reference
         * and the return value are identical. It must run after construction, because it writes
         * into an existing instance.
         */
        private ShortcutCreator injectShortcutCreator(ShortcutCreator creator) {
            ShortcutCreator_MembersInjector.injectVectorPreferences(creator, parentComponent.provideSettingsRepository());
            return creator;
        }

        /**
         * Delegates to createDownloadMediaUseCase; the result is whatever that factory returns.
         */
        public static DownloadMediaUseCase accessDownloadMediaUseCase(SessionComponentImpl component) {
            return component.createDownloadMediaUseCase();
        }

        public static VoteToPollUseCase accessVoteToPollUseCase(SessionComponentImpl component) {
            return component.createVoteToPollUseCase();
        }

        public static EnableNotificationsForCurrentSessionUseCase accessEnableNotificationsForCurrentSessionUseCase(SessionComponentImpl component) {
            return component.createEnableNotificationsForCurrentSessionUseCase();
        }

        /**
         * Reads assets through the parent Context. A new reader is created for every
         * ExplicitTermFilter built in createExplicitTermFilter.
         */
        private AssetReader createAssetReader() {
            return new AssetReader(AppComponent.accessContext(parentComponent));
        }

        /**
         * Context and build meta come from the parent, and the playback tracker from a parent
         * Provider with a cast. The recorder argument comes from this component's own
         * createVoiceRecorderProvider, so changing how recorders are supplied means editing that
         * method, not the parent.
         */
        public final AudioMessageHelper createAudioMessageHelper() {
            return new AudioMessageHelper(AppComponent.accessContext(parentComponent), (PlaybackTracker) AppComponent.accessPlaybackTrackerProvider(parentComponent).get(),
                    (BuildMeta) AppComponent.accessBuildMetaProvider(parentComponent).get(), createVoiceRecorderProvider());
        }

        /**
         * Seven constructor arguments in fixed order: session, raw service, string provider, theme
         * provider, a new JitsiJWTFactory, clock and locale. Each service gets its own JWT factory
         * instance, while the other arguments come from the parent.
         */
        public final JitsiService createJitsiService() {
            return new JitsiService(AppComponent.accessSession(parentComponent), AppComponent.accessRawService(parentComponent),
                    AppComponent.accessStringProvider(parentComponent), AppComponent.accessThemeProvider(parentComponent), new JitsiJWTFactory(),
                    (Clock) AppComponent.accessClockProvider(parentComponent).get(), AppComponent.accessVectorLocale(parentComponent));
        }

        /**
         * Takes the session and string provider from the parent. A new task is returned per call.
         */
        public final BackupToQuadSMigrationTask createBackupToQuadSMigrationTask() {
            return new BackupToQuadSMigrationTask(AppComponent.accessSession(parentComponent), AppComponent.accessStringProvider(parentComponent));
        }

        /**
         * Same dependencies and argument order as createBackupToQuadSMigrationTask, session then
         * string provider. The two tasks are still separate types with separate instances.
         */
        public final BootstrapCrossSigningTask createBootstrapCrossSigningTask() {
            return new BootstrapCrossSigningTask(AppComponent.accessSession(parentComponent), AppComponent.accessStringProvider(parentComponent));
        }

        /**
         * The repository comes from createRoomPollRepository on each call. Whether two use cases
         * share one repository depends entirely on that method.
         */
        public final LoadMorePollsUseCase createLoadMorePollsUseCase() {
            return new LoadMorePollsUseCase(createRoomPollRepository());
        }

        /**
         * Needs nothing from the parent. The breadcrumbs comparator is given a newly made
         * ChronologicalRoomComparator to work with.
         */
        public final BreadcrumbsRoomComparator createBreadcrumbsRoomComparator() {
            return new BreadcrumbsRoomComparator(new ChronologicalRoomComparator());
        }

        /**
         * Arguments in order: the parent's legacy pin-code migrator, a new
         * MissingSystemKeyMigrator, the result of createLockscreenCryptoMigration, and a
         * build-version value from BuildVersionFactory.provide(). Calling this also builds a fresh
         * missing-key migrator through createMissingSystemKeyMigrator.
         */
        public final LockScreenKeysMigrator createLockScreenKeysMigrator() {
            return new LockScreenKeysMigrator(AppComponent.accessLegacyPinCodeMigrator(parentComponent), createMissingSystemKeyMigrator(),
                    createLockscreenCryptoMigration(), BuildVersionFactory.provide());
        }

        /**
         * Constructed from the parent Context and string provider; a new manager is returned on
         * each call.
         */
        public final CallProximityManager createCallProximityManager() {
            return new CallProximityManager(AppComponent.accessContext(parentComponent), AppComponent.accessStringProvider(parentComponent));
        }

        /**
         * Combines a key alias from KeyAliasFactory.provide(), a KeyStoreCrypto.Factory cast from
         * a parent Provider, the parent settings repository and a build-version value. The cast
         * throws ClassCastException if that Provider yields another type.
         */
        public final MissingSystemKeyMigrator createMissingSystemKeyMigrator() {
            return new MissingSystemKeyMigrator(KeyAliasFactory.provide(),
                    (KeyStoreCrypto.Factory) AppComponent.accessKeyStoreCryptoFactoryProvider(parentComponent).get(),
                    parentComponent.provideSettingsRepository(), BuildVersionFactory.provide());
        }

        /**
         * Its only dependency is the Clock from the parent's Provider, cast to Clock.
         */
        public final ChatEffectManager createChatEffectManager() {
            return new ChatEffectManager((Clock) AppComponent.accessClockProvider(parentComponent).get());
        }

        /**
         * Gets the session from a static helper and the VoiceBroadcastRecorder from a parent
         * Provider with a cast. The recorder instance is whatever that Provider's get() returns at
         * call time.
         */
        public final PauseVoiceBroadcastUseCase createPauseVoiceBroadcastUseCase() {
            return new PauseVoiceBroadcastUseCase(AppComponent.accessSession(parentComponent),
                    (VoiceBroadcastRecorder) AppComponent.accessVoiceBroadcastRecorderProvider(parentComponent).get());
        }

        /**
         * Built from the active-session holder alone, fetched and cast from the parent Provider on
         * each call.
         */
        public final CheckIfCanRedactEventUseCase createCheckIfCanRedactEventUseCase() {
            return new CheckIfCanRedactEventUseCase((ActiveSessionHolder) AppComponent.accessActiveSessionHolderProvider(parentComponent).get());
        }

        /**
         * Both arguments come from parent Providers: the Matrix instance first, then the
         * active-session holder. Each get() happens at call time.
         */
        public final PendingAuthHandler createPendingAuthHandler() {
            return new PendingAuthHandler((Matrix) AppComponent.accessMatrixProvider(parentComponent).get(),
                    (ActiveSessionHolder) AppComponent.accessActiveSessionHolderProvider(parentComponent).get());
        }

        /**
         * Needs nothing from the parent. It wraps a new GetNotificationSettingsAccountDataUseCase
         * on every call.
         */
        public final CheckIfCanToggleNotificationsViaAccountDataUseCase createCheckIfCanToggleNotificationsViaAccountDataUseCase() {
            return new CheckIfCanToggleNotificationsViaAccountDataUseCase(new GetNotificationSettingsAccountDataUseCase());
        }

        public final CheckIfCurrentSessionCanBeVerifiedUseCase createCheckIfCurrentSessionCanBeVerifiedUseCase() {
            return new CheckIfCurrentSessionCanBeVerifiedUseCase((ActiveSessionHolder) AppComponent.accessActiveSessionHolderProvider(parentComponent).get());
        }

        /**
         * Gets the current time source from the parent's Clock Provider. That Clock is the only
         * input fixed at construction.
         */
        public final CheckIfSessionIsInactiveUseCase createCheckIfSessionIsInactiveUseCase() {
            return new CheckIfSessionIsInactiveUseCase((Clock) AppComponent.accessClockProvider(parentComponent).get());
        }

        /**
         * Built from the parent settings repository only; a new parser is returned per call.
         */
        public final CommandParser createCommandParser() {
            return new CommandParser(parentComponent.provideSettingsRepository());
        }

        /**
         * Combines a response-data factory from createPollResponseDataFactory with a new
         * PollOptionViewStateFactory made inline.
         */
        public final PollSummaryMapper createPollSummaryMapper() {
            return new PollSummaryMapper(createPollResponseDataFactory(), new PollOptionViewStateFactory());
        }

        public final CompareLocationsUseCase createCompareLocationsUseCase() {
            return new CompareLocationsUseCase(AppComponent.accessSession(parentComponent));
        }

        /**
         * Like createRefreshDevicesUseCase, this is constructed from the active-session holder
         * alone, fetched from the parent's Provider.
         */
        public final RefreshDevicesOnCryptoDevicesChangeUseCase createRefreshDevicesOnCryptoDevicesChangeUseCase() {
            return new RefreshDevicesOnCryptoDevicesChangeUseCase((ActiveSessionHolder) AppComponent.accessActiveSessionHolderProvider(parentComponent).get());
        }

        public final ContactsDataSource createContactsDataSource() {
            return new ContactsDataSource(AppComponent.accessContext(parentComponent));
        }

        public final RefreshDevicesUseCase createRefreshDevicesUseCase() {
            return new RefreshDevicesUseCase((ActiveSessionHolder) AppComponent.accessActiveSessionHolderProvider(parentComponent).get());
        }

        /**
         * Uses the Hilt application-context path, the same one getRegisterUnifiedPushUseCase uses,
         * rather than AppComponent.accessContext.
         */
        public final CopyToClipboardUseCase createCopyToClipboardUseCase() {
            return new CopyToClipboardUseCase(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.accessApplicationContextModule(parentComponent)));
        }

        /**
         * Takes the session, the settings repository and the raw service from the parent, in that
         * constructor order. Each call returns a separate task.
         */
        public final CreateSpaceViewModelTask createCreateSpaceViewModelTask() {
            return new CreateSpaceViewModelTask(AppComponent.accessSession(parentComponent), parentComponent.provideSettingsRepository(),
                    AppComponent.accessRawService(parentComponent));
        }
    }
}
