/*
 * Wires the app's objects together using Dagger's Provider type. AppComponent holds the app-wide
 * providers. Its nested SwitchingProvider builds one binding per numeric id, taking each
 * dependency from the component's other providers or static accessors. ViewModelComponent wraps an
 * AppComponent, runs six initialize steps when it is constructed, and offers static helpers that
 * forward to its instance provide methods. Its private provide methods build objects from the
 * AppComponent's bindings. A single get call or helper call can therefore build a whole chain of
 * objects, because each constructor argument is itself fetched through another provider call
 * before that constructor runs.
 */
package app.di;

import push.PushDeduplicator;
import android.content.SharedPreferences;
import io.valleria.app.AutoRageShaker;
import io.valleria.app.SpaceStateHandlerImpl;
import io.valleria.app.core.di.DefaultActiveSessionHolder;
import io.valleria.app.core.notification.NotificationsSettingUpdater;
import io.valleria.app.core.notification.PushRulesUpdater;
import io.valleria.app.features.analytics.impl.DefaultVectorAnalytics;
import io.valleria.app.features.analytics.impl.FirebaseAnalytics;
import io.valleria.app.features.bindthird.PieChartHelper;
import io.valleria.app.features.call.conference.JitsiActiveConferenceHolder;
import io.valleria.app.features.call.webrtc.DefaultWebRtcCallManager;
import io.valleria.app.features.crypto.keys.KeysExporter;
import io.valleria.app.features.crypto.keysrequest.KeyRequestHandler;
import io.valleria.app.features.crypto.verification.IncomingVerificationRequestHandler;
import io.valleria.app.features.home.GetSpacesNotificationBadgeStateUseCase;
import io.valleria.app.features.home.room.detail.RoomDetailPendingActionStore;
import io.valleria.app.features.home.room.detail.timeline.factory.PollItemViewStateFactory;
import io.valleria.app.features.home.room.detail.timeline.factory.PollOptionViewStateFactory;
import io.valleria.app.features.home.room.detail.timeline.helper.PollResponseDataFactory;
import io.valleria.app.features.invite.InvitesAcceptor;
import io.valleria.app.features.location.LocationTracker;
import io.valleria.app.features.location.live.map.GetListOfUserLiveLocationUseCase;
import io.valleria.app.features.location.live.tracking.LiveLocationNotificationBuilder;
import io.valleria.app.features.location.live.tracking.LocationSharingServiceConnection;
import io.valleria.app.features.login.ReAuthHelper;
import io.valleria.app.features.navigation.DefaultIntentHelper;
import io.valleria.app.features.navigation.DefaultNavigator_Factory;
import io.valleria.app.features.popup.PopupAlertManager;
import io.valleria.app.features.rageshake.DefaultBugReporter;
import io.valleria.app.features.rageshake.ProcessInfo;
import io.valleria.app.features.rageshake.VectorFileLogger;
import io.valleria.app.features.rageshake.VectorUncaughtExceptionHandler;
import io.valleria.app.features.reactions.data.EmojiDataSource;
import io.valleria.app.features.roomdirectory.ExplicitTermFilter;
import io.valleria.app.features.roomprofile.polls.list.domain.GetPollsUseCase;
import io.valleria.app.features.settings.devices.GetCurrentSessionCrossSigningInfoUseCase;
import io.valleria.app.features.settings.devices.v2.GetDeviceFullInfoListUseCase;
import io.valleria.app.features.settings.devices.v2.overview.GetDeviceFullInfoUseCase;
import io.valleria.app.features.settings.devices.v2.verification.GetEncryptionTrustLevelForDeviceUseCase;
import io.valleria.app.features.spaces.notification.GetNotificationCountForSpacesUseCase;
import io.valleria.core.analytics.DecryptionFailureTracker;
import io.valleria.core.notification.NotificationDrawerManager;
import io.valleria.core.notification.NotificationSink;
import io.valleria.core.notification.PushRuleTriggerListener;
import io.valleria.core.pin.PinLocker;
import io.valleria.core.pin.SharedPrefPinCodeStore;
import io.valleria.core.pin.lockscreen.biometrics.BiometricHelper;
import io.valleria.core.pin.lockscreen.pincode.PinCodeHelper;
import io.valleria.core.session.SessionListener;
import io.valleria.core.settings.VectorLocale;
import io.valleria.core.voicebroadcast.listening.VoiceBroadcastPlayerImpl;

import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Provider;

/**
 * Cannot be instantiated, because it is abstract and declares no members of its own. It only
 * serves as the enclosing scope for the two component classes, which are static nested classes and
 * need no outer instance.
 */
public abstract class ActivityInjectors {

    /**
     * App-wide component. Each binding it offers is built on demand by a SwitchingProvider created
     * with this component and an id. Dependencies are fetched through the component's provider
     * fields or static accessors, and a provider's value must be cast to the expected type after
     * get.
     */
    public static final class AppComponent extends ReceiverInjectorBase {
        /**
         * These Provider fields are raw, so get returns Object. Every use in SwitchingProvider
         * casts the result, and a provider that hands back an object of another type fails at that
         * cast with a ClassCastException.
         */
        public Provider analyticsTrackerProvider;
        public Provider callManagerProvider;
        public Provider keyStoreCryptoFactoryProvider;
        public Provider firebaseAnalyticsProvider;
        public Provider incomingVerificationRequestHandlerProvider;
        public Provider keyRequestHandlerProvider;
        public Provider lockScreenKeyRepositoryProvider;
        public Provider matrixItemColorProviderProvider;
        public Provider notificationDrawerManagerProvider;
        public Provider popupAlertManagerProvider;
        public Provider coroutineScopeProvider;
        public Provider buildInfoProvider;
        public Provider clockProvider;
        public Provider sharedPreferencesProvider;
        public Provider bugReportConfigProvider;
        public Provider pushRuleTriggerListenerProvider;
        public Provider sessionListenerProvider;
        public Provider activeSessionDataSourceProvider;
        public Provider biometricManagerProvider;
        public Provider playbackTrackerProvider;
        public Provider avatarRendererProvider;
        public Provider activeSessionHolderProvider;
        public Provider bugReporterProvider;
        public Provider permissionCheckerProvider;
        /**
         * Points back at this same instance. It is assigned while the object is being constructed,
         * so it is never null once the constructor returns.
         */
        public final AppComponent selfComponent = this;
        /**
         * Application context module handed to the constructor. It is final and assigned only
         * there.
         */
        public final dagger.hilt.android.internal.modules.ApplicationContextModule appModule;

        public AppComponent(dagger.hilt.android.internal.modules.ApplicationContextModule appModule) {
            this.appModule = appModule;
        }

        // Creates the binding registered under the given id.
        public static final class SwitchingProvider implements Provider {
            /**
             * Component used to resolve every dependency of the binding this provider builds. The
             * anonymous factories in cases 42 and 44 read it again at create time through
             * SwitchingProvider.this.
             */
            public final AppComponent component;
            /**
             * Chooses which branch of get runs. It is final, so a given provider always yields the
             * same kind of binding.
             */
            public final int id;

            public SwitchingProvider(AppComponent component, int id) {
                this.component = component;
                this.id = id;
            }

            /**
             * Builds the binding selected by id and keeps no state between calls. Each case that
             * calls new returns a fresh object on every get. Arguments are evaluated left to
             * right, so provider-backed dependencies are resolved in the order they appear in the
             * argument list.
             */
            @Override
            public Object get() {
                // The switch maps each handled id to one construction. For example, a provider
                // made with id 5 returns ClockModule.provide() every time, while id 2 returns a
                // new ActiveSessionDataSource on each call.
                switch (id) {
                    // Both inputs come from static accessors rather than provider fields, so this
                    // binding fetches nothing through a Provider.
                    case 0:
                        return modules.StartupModule.provide(AppComponent.applicationContext(component),
                                AppComponent.startupConfig(component));
                    // This binding has the most dependencies of any case here. Because arguments
                    // evaluate in order, building it first resolves these in turn: the session
                    // data source, key request handler, verification handler, call manager, push
                    // rule listener, session listener, coroutine scope and decryption failure
                    // tracker. Only after all of them are resolved does the holder itself get
                    // constructed.
                    case 1:
                        return new DefaultActiveSessionHolder(
                                (io.valleria.auth.api.session.ActiveSessionDataSource) AppComponent.activeSessionDataSourceProvider(component).get(),
                                (KeyRequestHandler) AppComponent.keyRequestHandlerProvider(component).get(),
                                (IncomingVerificationRequestHandler) AppComponent.incomingVerificationRequestHandlerProvider(component).get(),
                                (call.CallManager) AppComponent.callManagerProvider(component).get(),
                                (PushRuleTriggerListener) AppComponent.pushRuleTriggerListenerProvider(component).get(),
                                (SessionListener) AppComponent.sessionListenerProvider(component).get(),
                                AppComponent.sessionInitializer(component), modules.SessionParamsModule.provide(),
                                AppComponent.mediaCache(component), AppComponent.applicationContext(component),
                                AppComponent.pushHelper(component), AppComponent.serviceStarter(component),
                                AppComponent.sessionWorkerScheduler(component),
                                (CoroutineScope) AppComponent.coroutineScopeProvider(component).get(),
                                modules.DispatchersModule.provide(),
                                (DecryptionFailureTracker) AppComponent.decryptionFailureTrackerProvider(component).get());
                    // Has no dependencies. Cases 1, 10, 20, 27, 34, 37 and 38 read a data source
                    // of this type through activeSessionDataSourceProvider.
                    case 2:
                        return new io.valleria.auth.api.session.ActiveSessionDataSource();
                    // Resolving the popup alert manager here runs that binding's own construction.
                    // Case 4 builds a PopupAlertManager, which itself needs a Clock, and case 5
                    // supplies a Clock.
                    case 3:
                        return new KeyRequestHandler(AppComponent.applicationContext(component),
                                (PopupAlertManager) AppComponent.popupAlertManagerProvider(component).get(),
                                AppComponent.keyRequestSettings(component));
                    // The same manager type is requested by both case 3 and case 6, each through
                    // popupAlertManagerProvider.
                    case 4:
                        return new PopupAlertManager(
                                (io.valleria.lib.core.utils.timer.Clock) AppComponent.clockProvider(component).get(),
                                AppComponent.stringProvider(component));
                    // Has no dependencies. Cases 4, 6, 21, 27 and 54 each take a Clock through
                    // clockProvider and cast it back to the Clock type.
                    case 5:
                        return modules.ClockModule.provide();
                    // The avatar renderer provider is passed in as is, without calling get, so no
                    // renderer is built here. This matters because case 7 builds its renderer from
                    // the active session holder, and case 1 builds that holder from this
                    // verification handler. Calling get at this point would loop back into the
                    // construction still in progress.
                    case 6:
                        return new IncomingVerificationRequestHandler(AppComponent.applicationContext(component),
                                AppComponent.avatarRendererProvider(component),
                                (PopupAlertManager) AppComponent.popupAlertManagerProvider(component).get(),
                                (CoroutineScope) AppComponent.coroutineScopeProvider(component).get(),
                                (io.valleria.lib.core.utils.timer.Clock) AppComponent.clockProvider(component).get());
                    // The active session holder and the color provider are resolved now. The
                    // dimension converter and string provider come from static accessors instead.
                    case 7:
                        return new avatar.AvatarRenderer(
                                (di.ActiveSessionHolder) AppComponent.activeSessionHolderProvider(component).get(),
                                (avatar.MatrixItemColorProvider) AppComponent.matrixItemColorProviderProvider(component).get(),
                                AppComponent.dimensionConverter(component), AppComponent.stringProvider(component));
                    // Needs only the color accessor. Case 7 and case 51 each receive an instance
                    // of this type through matrixItemColorProviderProvider.
                    case 8:
                        return new avatar.MatrixItemColorProvider(AppComponent.colorProvider(component));
                    // Has no dependencies. Cases 1, 6, 41 and 47 read a scope of this type through
                    // coroutineScopeProvider and cast it to CoroutineScope.
                    case 9:
                        return modules.CoroutineScopeModule.provide();
                    // WebRtcModule.provide() is called again on every get, not taken from a
                    // provider field. The analytics tracker, by contrast, comes through
                    // analyticsTrackerProvider.
                    case 10:
                        return new DefaultWebRtcCallManager(AppComponent.applicationContext(component),
                                (io.valleria.auth.api.session.ActiveSessionDataSource) AppComponent.activeSessionDataSourceProvider(component).get(),
                                (io.valleria.core.analytics.AnalyticsTracker) AppComponent.analyticsTrackerProvider(component).get(),
                                AppComponent.callSettings(component), io.valleria.app.core.di.WebRtcModule.provide());
                    // The analytics scope is produced by AnalyticsScopeModule.provide() on each
                    // get. The Firebase analytics instance is resolved through its own provider,
                    // which case 13 can construct.
                    case 11:
                        return new DefaultVectorAnalytics(AppComponent.analyticsStore(component),
                                AppComponent.analyticsConfig(component), AppComponent.analyticsEventMapper(component),
                                (FirebaseAnalytics) AppComponent.firebaseAnalyticsProvider(component).get(),
                                modules.AnalyticsScopeModule.provide());
                    case 12:
                        return modules.AnalyticsConfigModule.provide();
                    // Takes no arguments and needs nothing from the component.
                    case 13:
                        return new FirebaseAnalytics();
                    // Built from the application context alone. Case 29 and case 31 read it
                    // through sharedPreferencesProvider and cast it to SharedPreferences.
                    case 14:
                        return modules.SharedPreferencesModule.provide(AppComponent.applicationContext(component));
                    case 15:
                        return new security.BiometricSupportChecker(
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.biometricManagerProvider(component)));
                    // The notification drawer manager is resolved here. Case 20 shows that
                    // building one pulls in the displayer, factory, renderer, event store, filter
                    // and build info.
                    case 16:
                        return new PushRuleTriggerListener(AppComponent.notifiableEventResolver(component),
                                (NotificationDrawerManager) AppComponent.notificationDrawerManagerProvider(component).get());
                    case 17:
                        return new avatar.MatrixItemAliasProvider();
                    case 18:
                        return new device.DeviceInfoProvider(AppComponent.applicationContext(component));
                    // vectorPreferences is called as an instance method on component, unlike the
                    // static AppComponent accessors used for the other arguments.
                    case 19:
                        return new push.PushHandler(AppComponent.pushDataStore(component),
                                AppComponent.applicationContext(component), AppComponent.stringProvider(component),
                                component.vectorPreferences(),
                                (di.ActiveSessionHolder) AppComponent.activeSessionHolderProvider(component).get());
                    // The only provider-backed inputs are the session data source and the build
                    // info. Everything else comes from static accessors or the instance call
                    // vectorPreferences.
                    case 20:
                        return new NotificationDrawerManager(AppComponent.applicationContext(component),
                                AppComponent.notificationDisplayer(component), component.vectorPreferences(),
                                (io.valleria.auth.api.session.ActiveSessionDataSource) AppComponent.activeSessionDataSourceProvider(component).get(),
                                AppComponent.notificationFactory(component), AppComponent.notificationRenderer(component),
                                AppComponent.notificationEventStore(component), AppComponent.notificationFilter(component),
                                (resources.BuildInfo) AppComponent.buildInfoProvider(component).get());
                    // The permission checker comes through a provider and is cast to
                    // PermissionChecker. The pending intent factory comes from the same static
                    // accessor that case 22 and case 54 use.
                    case 21:
                        return new NotificationSink(AppComponent.applicationContext(component),
                                AppComponent.stringProvider(component), component.vectorPreferences(),
                                (io.valleria.lib.core.utils.timer.Clock) AppComponent.clockProvider(component).get(),
                                (permissions.PermissionChecker) AppComponent.permissionCheckerProvider(component).get(),
                                AppComponent.pendingIntentFactory(component));
                    // Needs only the pending intent factory, taken from the static accessor on
                    // each get.
                    case 22:
                        return new DefaultIntentHelper(AppComponent.pendingIntentFactory(component));
                    case 23:
                        return new io.valleria.core.notification.NotificationChannelHelper(
                                AppComponent.applicationContext(component));
                    // Built from the application context only.
                    case 24:
                        return new SessionListener(
                                (io.valleria.core.analytics.AnalyticsTracker) AppComponent.analyticsTrackerProvider(component).get());
                    // Depends only on the analytics tracker. Case 1 receives a listener of this
                    // type through sessionListenerProvider.
                    case 25:
                        return new NotificationsSettingUpdater(AppComponent.notificationSettingsStore(component));
                    case 26:
                        return new PushRulesUpdater(AppComponent.pushRulesStore(component));
                    // The tracker, the session data source and the clock are resolved through
                    // providers, while the error reporter comes from a static accessor. Case 1
                    // takes a tracker of this type through decryptionFailureTrackerProvider.
                    case 27:
                        return new DecryptionFailureTracker(
                                (io.valleria.core.analytics.AnalyticsTracker) AppComponent.analyticsTrackerProvider(component).get(),
                                (io.valleria.auth.api.session.ActiveSessionDataSource) AppComponent.activeSessionDataSourceProvider(component).get(),
                                AppComponent.decryptionErrorReporter(component),
                                (io.valleria.lib.core.utils.timer.Clock) AppComponent.clockProvider(component).get());
                    // All three transforms are created anew on every get. They are passed in a
                    // fixed order: link, then mention, then emoji.
                    case 28:
                        return new text.TextTransformer(new text.transform.LinkTransform(),
                                new text.transform.MentionTransform(), new text.transform.EmojiTransform());
                    // Needs the build info and the shared preferences, both resolved through
                    // providers. Case 39 reads a VectorLocale through vectorLocaleProvider.
                    case 29:
                        return new VectorLocale(AppComponent.applicationContext(component),
                                (resources.BuildInfo) AppComponent.buildInfoProvider(component).get(),
                                (SharedPreferences) AppComponent.sharedPreferencesProvider(component).get());
                    case 30:
                        return new device.DeviceStateStore();
                    // The bug reporter is taken through bugReporterProvider and cast to
                    // BugReporter. Case 32 shows one such reporter being built.
                    case 31:
                        return new VectorUncaughtExceptionHandler(
                                (SharedPreferences) AppComponent.sharedPreferencesProvider(component).get(),
                                (reporting.BugReporter) AppComponent.bugReporterProvider(component).get(),
                                AppComponent.versionProvider(component), AppComponent.crashDataStore(component),
                                AppComponent.appStateTracker(component));
                    // A new ProcessInfo is created on every get and passed straight in. The file
                    // logger comes through vectorFileLoggerProvider, and case 33 builds one.
                    case 32:
                        return new DefaultBugReporter(AppComponent.applicationContext(component),
                                (di.ActiveSessionHolder) AppComponent.activeSessionHolderProvider(component).get(),
                                AppComponent.versionProvider(component), component.vectorPreferences(),
                                (VectorFileLogger) AppComponent.vectorFileLoggerProvider(component).get(),
                                AppComponent.systemInfoProvider(component),
                                (rageshake.BugReportConfig) AppComponent.bugReportConfigProvider(component).get(),
                                (resources.BuildInfo) AppComponent.buildInfoProvider(component).get(), new ProcessInfo(),
                                platform.SdkVersionModule.provide(), AppComponent.reportUploader(component));
                    // Uses only the application context and the preferences.
                    case 33:
                        return new VectorFileLogger(AppComponent.applicationContext(component),
                                component.vectorPreferences());
                    // Case 41 reads an object through spaceStateHandlerProvider and casts it to
                    // the SpaceStateHandler type, so whatever that provider returns must satisfy
                    // that type.
                    case 34:
                        return new SpaceStateHandlerImpl(
                                (io.valleria.auth.api.session.ActiveSessionDataSource) AppComponent.activeSessionDataSourceProvider(component).get(),
                                AppComponent.spaceSettingsStore(component),
                                (di.ActiveSessionHolder) AppComponent.activeSessionHolderProvider(component).get(),
                                (io.valleria.core.analytics.AnalyticsTracker) AppComponent.analyticsTrackerProvider(component).get(),
                                component.vectorPreferences());
                    // The pin code store provider's value is cast here to PinCodeStore.
                    // ViewModelComponent.providePinCodeHelper casts the value from the same
                    // accessor to LockScreenPinStore. The object returned must therefore satisfy
                    // both types, or one of the two casts throws.
                    case 35:
                        return new PinLocker((io.valleria.core.pin.PinCodeStore) AppComponent.pinCodeStoreProvider(component).get(),
                                component.vectorPreferences());
                    // Built from the pin preferences accessor alone.
                    case 36:
                        return new SharedPrefPinCodeStore(AppComponent.pinPreferences(component));
                    // A new InviteNotifier is created for each acceptor, so two get calls never
                    // share a notifier.
                    case 37:
                        return new InvitesAcceptor(
                                (io.valleria.auth.api.session.ActiveSessionDataSource) AppComponent.activeSessionDataSourceProvider(component).get(),
                                new io.valleria.core.notification.InviteNotifier());
                    // Uses the same bug reporter provider that case 31 uses.
                    case 38:
                        return new AutoRageShaker(
                                (io.valleria.auth.api.session.ActiveSessionDataSource) AppComponent.activeSessionDataSourceProvider(component).get(),
                                (di.ActiveSessionHolder) AppComponent.activeSessionHolderProvider(component).get(),
                                (reporting.BugReporter) AppComponent.bugReporterProvider(component).get(),
                                component.vectorPreferences());
                    // The object from DiscoverySettingsFactory.create is passed through
                    // injectDiscoverySettings, and whatever that call returns is what get returns.
                    case 39:
                        {
                            // This local variable is the same reference as component. Any line in
                            // this block that uses either name works on one object.
                            AppComponent appComponent = component;
                            return AppComponent.injectDiscoverySettings(appComponent,
                                    io.valleria.app.core.discover.DiscoverySettingsFactory.create(
                                            AppComponent.applicationContext(appComponent),
                                            (VectorLocale) AppComponent.vectorLocaleProvider(component).get()));
                        }
                    // Same shape as case 39: the navigator is built by
                    // DefaultNavigator_Factory.newInstance, then passed through
                    // injectDefaultNavigator, whose result is returned.
                    case 41:
                        {
                            // Aliases component. The calls below mix appComponent and component
                            // but all refer to the one instance.
                            AppComponent appComponent = component;
                            return AppComponent.injectDefaultNavigator(appComponent,
                                    DefaultNavigator_Factory.newInstance(
                                    (di.ActiveSessionHolder) AppComponent.activeSessionHolderProvider(appComponent).get(),
                                    component.vectorPreferences(), AppComponent.sessionFeatures(component),
                                    (io.valleria.app.SpaceStateHandler) AppComponent.spaceStateHandlerProvider(component).get(),
                                    AppComponent.navigationFeatures(component), session.FeatureFlagsModule.provide(),
                                    (CoroutineScope) AppComponent.coroutineScopeProvider(component).get(),
                                    (io.valleria.core.analytics.AnalyticsTracker) AppComponent.analyticsTrackerProvider(component).get(),
                                    session.SessionConfigModule.provide()));
                        }
                    // Returns a factory instead of a helper. Each create call builds a new
                    // BiometricHelper and resolves its dependencies at that moment, not when this
                    // factory is made.
                    case 42:
                        return new BiometricHelper.Factory() {
                            @Override
                            public BiometricHelper create(lockscreen.LockScreenConfiguration configuration) {
                                // The configuration comes from the caller of create. The key
                                // repository and prompt builder are looked up through the captured
                                // component each time create runs.
                                return new BiometricHelper(configuration,
                                        dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.biometricManagerProvider(
                                                SwitchingProvider.this.component)),
                                        (io.valleria.core.pin.lockscreen.crypto.LockScreenKeyRepository) AppComponent.lockScreenKeyRepositoryProvider(
                                                SwitchingProvider.this.component).get(),
                                        AppComponent.biometricPromptBuilder(SwitchingProvider.this.component),
                                        platform.SdkVersionModule.provide());
                            }
                        };
                    // Needs a key store, a key generator and a KeyStoreCrypto.Factory. The factory
                    // comes through keyStoreCryptoFactoryProvider, and case 44 constructs a
                    // factory of that type.
                    case 43:
                        return new io.valleria.core.pin.lockscreen.crypto.LockScreenKeyRepository(
                                platform.KeyStoreModule.provide(), platform.KeyGeneratorModule.provide(),
                                (io.valleria.core.pin.lockscreen.crypto.KeyStoreCrypto.Factory) AppComponent.keyStoreCryptoFactoryProvider(component).get());
                    // Like case 42, this returns a factory whose create builds a new object per
                    // call. The key alias and the authentication flag are supplied by each caller.
                    case 44:
                        return new io.valleria.core.pin.lockscreen.crypto.KeyStoreCrypto.Factory() {
                            @Override
                            public io.valleria.core.pin.lockscreen.crypto.KeyStoreCrypto create(String keyAlias,
                                    boolean authenticationRequired) {
                                // The context, the SDK version and the cipher are fetched afresh
                                // on every create call.
                                return new io.valleria.core.pin.lockscreen.crypto.KeyStoreCrypto(keyAlias,
                                        authenticationRequired,
                                        AppComponent.applicationContext(SwitchingProvider.this.component),
                                        platform.SdkVersionModule.provide(), platform.CipherModule.provide());
                            }
                        };
                    // Built from the application context alone.
                    case 45:
                        return new cache.CacheManager(AppComponent.applicationContext(component));
                    // Has no dependencies. Case 53 reads a tracker of this type through
                    // playbackTrackerProvider.
                    case 46:
                        return new io.valleria.core.voicebroadcast.PlaybackTracker();
                    // The coroutine scope comes from the same provider that case 1, case 6 and
                    // case 41 use.
                    case 47:
                        return new EmojiDataSource((CoroutineScope) AppComponent.coroutineScopeProvider(component).get(),
                                AppComponent.emojiResources(component));
                    // Has no dependencies. A new store is returned on each get.
                    case 48:
                        return new RoomDetailPendingActionStore();
                    case 49:
                        return new PieChartHelper(AppComponent.stringProvider(component),
                                AppComponent.applicationContext(component));
                    // Has no dependencies. A new deduplicator is returned on each get.
                    case 50:
                        return new PushDeduplicator();
                    // Resolves an avatar renderer and a color provider through the same provider
                    // fields that case 7 and case 8 relate to.
                    case 51:
                        return new shortcuts.ShortcutCreator(AppComponent.applicationContext(component),
                                AppComponent.dimensionConverter(component),
                                (avatar.AvatarRenderer) AppComponent.avatarRendererProvider(component).get(),
                                (avatar.MatrixItemColorProvider) AppComponent.matrixItemColorProviderProvider(component).get());
                    // Built through a static companion factory instead of a constructor. It takes
                    // the context, the active session holder and the voice broadcast event
                    // resolver.
                    case 52:
                        return io.valleria.core.voicebroadcast.VoiceBroadcastRecorderFactory.Companion.create(
                                AppComponent.applicationContext(component),
                                (di.ActiveSessionHolder) AppComponent.activeSessionHolderProvider(component).get(),
                                AppComponent.voiceBroadcastEventResolver(component));
                    // The playback tracker comes through playbackTrackerProvider and is cast to
                    // PlaybackTracker. The event resolver and the playlist builder come from
                    // static accessors.
                    case 53:
                        return new VoiceBroadcastPlayerImpl(
                                (di.ActiveSessionHolder) AppComponent.activeSessionHolderProvider(component).get(),
                                (io.valleria.core.voicebroadcast.PlaybackTracker) AppComponent.playbackTrackerProvider(component).get(),
                                AppComponent.voiceBroadcastEventResolver(component), AppComponent.playlistBuilder(component));
                    // Uses the same clock provider and pending intent factory accessor as case 21.
                    case 54:
                        return new LiveLocationNotificationBuilder(AppComponent.applicationContext(component),
                                AppComponent.stringProvider(component),
                                (io.valleria.lib.core.utils.timer.Clock) AppComponent.clockProvider(component).get(),
                                AppComponent.pendingIntentFactory(component));
                    // The active session holder and the build info are resolved through providers.
                    case 55:
                        return new LocationTracker(AppComponent.applicationContext(component),
                                (di.ActiveSessionHolder) AppComponent.activeSessionHolderProvider(component).get(),
                                (resources.BuildInfo) AppComponent.buildInfoProvider(component).get());
                    // Has no dependencies.
                    case 56:
                        return new ReAuthHelper();
                    case 57:
                        return new JitsiActiveConferenceHolder(AppComponent.applicationContext(component));
                    // Takes the active session holder through a provider, as case 55 does.
                    case 58:
                        return new LocationSharingServiceConnection(AppComponent.applicationContext(component),
                                (di.ActiveSessionHolder) AppComponent.activeSessionHolderProvider(component).get());
                    // Any id with no case, such as 59 or a negative value, throws an
                    // AssertionError that carries that id. This only happens on a get call, not
                    // when the provider is constructed.
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * A component tied to one AppComponent. Its private provide methods build objects from that
     * app component's providers and accessors. Its static helpers take a component and forward to
     * its instance provide methods.
     */
    public static final class ViewModelComponent extends ViewModelInjectorBase {
        /**
         * There are 131 untyped provider slots, numbered 1 to 131. Like the AppComponent
         * providers, each value taken from one must be cast before use.
         */
        public Provider bindingProvider1;
        public Provider bindingProvider2;
        public Provider bindingProvider3;
        public Provider bindingProvider4;
        public Provider bindingProvider5;
        public Provider bindingProvider6;
        public Provider bindingProvider7;
        public Provider bindingProvider8;
        public Provider bindingProvider9;
        public Provider bindingProvider10;
        public Provider bindingProvider11;
        public Provider bindingProvider12;
        public Provider bindingProvider13;
        public Provider bindingProvider14;
        public Provider bindingProvider15;
        public Provider bindingProvider16;
        public Provider bindingProvider17;
        public Provider bindingProvider18;
        public Provider bindingProvider19;
        public Provider bindingProvider20;
        public Provider bindingProvider21;
        public Provider bindingProvider22;
        public Provider bindingProvider23;
        public Provider bindingProvider24;
        public Provider bindingProvider25;
        public Provider bindingProvider26;
        public Provider bindingProvider27;
        public Provider bindingProvider28;
        public Provider bindingProvider29;
        public Provider bindingProvider30;
        public Provider bindingProvider31;
        public Provider bindingProvider32;
        public Provider bindingProvider33;
        public Provider bindingProvider34;
        public Provider bindingProvider35;
        public Provider bindingProvider36;
        public Provider bindingProvider37;
        public Provider bindingProvider38;
        public Provider bindingProvider39;
        public Provider bindingProvider40;
        public Provider bindingProvider41;
        public Provider bindingProvider42;
        public Provider bindingProvider43;
        public Provider bindingProvider44;
        public Provider bindingProvider45;
        public Provider bindingProvider46;
        public Provider bindingProvider47;
        public Provider bindingProvider48;
        public Provider bindingProvider49;
        public Provider bindingProvider50;
        public Provider bindingProvider51;
        public Provider bindingProvider52;
        public Provider bindingProvider53;
        public Provider bindingProvider54;
        public Provider bindingProvider55;
        public Provider bindingProvider56;
        public Provider bindingProvider57;
        public Provider bindingProvider58;
        public Provider bindingProvider59;
        public Provider bindingProvider60;
        public Provider bindingProvider61;
        public Provider bindingProvider62;
        public Provider bindingProvider63;
        public Provider bindingProvider64;
        public Provider bindingProvider65;
        public Provider bindingProvider66;
        public Provider bindingProvider67;
        public Provider bindingProvider68;
        public Provider bindingProvider69;
        public Provider bindingProvider70;
        public Provider bindingProvider71;
        public Provider bindingProvider72;
        public Provider bindingProvider73;
        public Provider bindingProvider74;
        public Provider bindingProvider75;
        public Provider bindingProvider76;
        public Provider bindingProvider77;
        public Provider bindingProvider78;
        public Provider bindingProvider79;
        public Provider bindingProvider80;
        public Provider bindingProvider81;
        public Provider bindingProvider82;
        public Provider bindingProvider83;
        public Provider bindingProvider84;
        public Provider bindingProvider85;
        public Provider bindingProvider86;
        public Provider bindingProvider87;
        public Provider bindingProvider88;
        public Provider bindingProvider89;
        public Provider bindingProvider90;
        public Provider bindingProvider91;
        public Provider bindingProvider92;
        public Provider bindingProvider93;
        public Provider bindingProvider94;
        public Provider bindingProvider95;
        public Provider bindingProvider96;
        public Provider bindingProvider97;
        public Provider bindingProvider98;
        public Provider bindingProvider99;
        public Provider bindingProvider100;
        public Provider bindingProvider101;
        public Provider bindingProvider102;
        public Provider bindingProvider103;
        public Provider bindingProvider104;
        public Provider bindingProvider105;
        public Provider bindingProvider106;
        public Provider bindingProvider107;
        public Provider bindingProvider108;
        public Provider bindingProvider109;
        public Provider bindingProvider110;
        public Provider bindingProvider111;
        public Provider bindingProvider112;
        public Provider bindingProvider113;
        public Provider bindingProvider114;
        public Provider bindingProvider115;
        public Provider bindingProvider116;
        public Provider bindingProvider117;
        public Provider bindingProvider118;
        public Provider bindingProvider119;
        public Provider bindingProvider120;
        public Provider bindingProvider121;
        public Provider bindingProvider122;
        public Provider bindingProvider123;
        public Provider bindingProvider124;
        public Provider bindingProvider125;
        public Provider bindingProvider126;
        public Provider bindingProvider127;
        public Provider bindingProvider128;
        public Provider bindingProvider129;
        public Provider bindingProvider130;
        public Provider bindingProvider131;
        public final ViewModelComponent selfComponent = this;
        /**
         * The app component whose bindings the provide methods read. It is final and assigned
         * before any of the initialize steps run.
         */
        public final AppComponent appComponent;

        /**
         * The marker argument is never read. This overload just forwards to the one-argument
         * constructor, so both produce the same setup.
         */
        public ViewModelComponent(AppComponent appComponent, ComponentCreationMarker marker) {
            this(appComponent);
        }

        /**
         * appComponent is stored first, and then the six initialize steps run in a fixed order
         * from initialize to initialize6. Any of those steps that reads appComponent therefore
         * sees it already set.
         */
        public ViewModelComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            initialize();
            initialize2();
            initialize3();
            initialize4();
            initialize5();
            initialize6();
        }

        /**
         * Like the other static helpers below, this one only calls the matching instance method on
         * the given component and returns its result.
         */
        public static io.valleria.core.push.PushRegistrar pushRegistrar(ViewModelComponent component) {
            return component.providePushRegistrar();
        }

        public static io.valleria.app.core.session.SessionLauncher sessionLauncher(ViewModelComponent component) {
            return component.provideSessionLauncher();
        }

        /**
         * Builds a new exporter on each call. It uses the app component's crypto service and
         * application context, plus a dispatcher from DispatchersModule.
         */
        private KeysExporter provideKeysExporter() {
            return new KeysExporter(AppComponent.cryptoService(appComponent),
                    AppComponent.applicationContext(appComponent), modules.DispatchersModule.provide());
        }

        public static ExplicitTermFilter explicitTermFilter(ViewModelComponent component) {
            return component.provideExplicitTermFilter();
        }

        public static GetCurrentSessionCrossSigningInfoUseCase getCurrentSessionCrossSigningInfoUseCase(
                ViewModelComponent component) {
            return component.provideGetCurrentSessionCrossSigningInfoUseCase();
        }

        public static io.valleria.app.features.settings.devices.v2.verification.GetCurrentSessionCrossSigningInfoUseCase verificationCrossSigningInfoUseCase(
                ViewModelComponent component) {
            return component.provideVerificationCrossSigningInfoUseCase();
        }

        public static GetDeviceFullInfoListUseCase getDeviceFullInfoListUseCase(ViewModelComponent component) {
            return component.provideGetDeviceFullInfoListUseCase();
        }

        public static GetDeviceFullInfoUseCase getDeviceFullInfoUseCase(ViewModelComponent component) {
            return component.provideGetDeviceFullInfoUseCase();
        }

        public static GetEncryptionTrustLevelForDeviceUseCase getEncryptionTrustLevelForDeviceUseCase(
                ViewModelComponent component) {
            return component.provideGetEncryptionTrustLevelForDeviceUseCase();
        }

        /**
         * Both dependencies are resolved through the app component's providers on each call. The
         * pin store value is cast to LockScreenPinStore here, while case 35 casts the same
         * accessor's value to PinCodeStore.
         */
        private PinCodeHelper providePinCodeHelper() {
            return new PinCodeHelper(
                    (io.valleria.core.pin.lockscreen.crypto.LockScreenKeyRepository) AppComponent.lockScreenKeyRepositoryProvider(appComponent).get(),
                    (io.valleria.core.pin.lockscreen.pincode.LockScreenPinStore) AppComponent.pinCodeStoreProvider(appComponent).get());
        }

        public static GetListOfUserLiveLocationUseCase getListOfUserLiveLocationUseCase(ViewModelComponent component) {
            return component.provideGetListOfUserLiveLocationUseCase();
        }

        /**
         * A new PollOptionViewStateFactory is created on every call, so two item factories never
         * share an option factory.
         */
        private PollItemViewStateFactory providePollItemViewStateFactory() {
            return new PollItemViewStateFactory(AppComponent.stringProvider(appComponent), new PollOptionViewStateFactory());
        }

        public static GetNotificationCountForSpacesUseCase getNotificationCountForSpacesUseCase(
                ViewModelComponent component) {
            return component.provideGetNotificationCountForSpacesUseCase();
        }

        /**
         * Reads the active session holder through the app component's provider and casts it to
         * ActiveSessionHolder.
         */
        private PollResponseDataFactory providePollResponseDataFactory() {
            return new PollResponseDataFactory(
                    (di.ActiveSessionHolder) AppComponent.activeSessionHolderProvider(appComponent).get());
        }

        /**
         * Only forwards to provideGetPollsUseCase on the given component.
         */
        public static GetPollsUseCase getPollsUseCase(ViewModelComponent component) {
            return component.provideGetPollsUseCase();
        }

        /**
         * Only forwards to provideGetSpacesNotificationBadgeStateUseCase on the given component.
         */
        public static GetSpacesNotificationBadgeStateUseCase getSpacesNotificationBadgeStateUseCase(
                ViewModelComponent component) {
            return component.provideGetSpacesNotificationBadgeStateUseCase();
        }
    }
}
