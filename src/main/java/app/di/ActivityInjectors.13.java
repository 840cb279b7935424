/*
 * Fills dependency members on several activity types and builds helper objects from one app-wide
 * component and one session component. ActivityComponentImpl keeps both components along with its
 * activity. Each inject...2 method first writes the same base and platform members into the given
 * instance, then adds any members only that activity type needs, and returns that same instance.
 * The get... methods build a new helper object on each call from app component bindings and static
 * module methods. Shared view model classes are mapped to the public provider fields, and the view
 * and fragment builders receive this component through self.
 */
package app.di;

import android.app.Activity;
import io.valleria.app.core.di.ActiveSessionHolder;
import appcore.DebugReceiverModule;
import appcore.VectorFeaturesModule;
import buildmeta.BuildMeta;
import colors.MatrixItemColorProvider;
import com.google.common.collect.ImmutableMap;
import exporting.ExportModule;
import helpers.ContextHelper;
import io.valleria.app.SpaceManager;
import io.valleria.app.features.MainActivity;
import io.valleria.app.features.MainActivity_MembersInjector;
import io.valleria.app.features.bindthird.network.NetworkListSharedActionViewModel;
import io.valleria.app.features.call.SharedKnownCallsViewModel;
import io.valleria.app.features.crypto.keys.KeysExporter;
import io.valleria.app.features.crypto.keysbackup.restore.KeysBackupRestoreFromKeyViewModel;
import io.valleria.app.features.crypto.keysbackup.restore.KeysBackupRestoreFromPassphraseViewModel;
import io.valleria.app.features.crypto.keysbackup.restore.KeysBackupRestoreSharedViewModel;
import io.valleria.app.features.crypto.keysbackup.setup.KeysBackupSetupActivity;
import io.valleria.app.features.crypto.keysbackup.setup.KeysBackupSetupActivity_MembersInjector;
import io.valleria.app.features.crypto.keysbackup.setup.KeysBackupSetupSharedViewModel;
import io.valleria.app.features.discovery.DiscoverySharedViewModel;
import io.valleria.app.features.home.HomeSharedActionViewModel;
import io.valleria.app.features.home.room.detail.RoomDetailSharedActionViewModel;
import io.valleria.app.features.home.room.detail.timeline.MessageColorProvider;
import io.valleria.app.features.home.room.detail.timeline.action.MessageSharedActionViewModel;
import io.valleria.app.features.home.room.list.actions.RoomListQuickActionsSharedActionViewModel;
import io.valleria.app.features.home.room.list.actions.RoomListSharedActionViewModel;
import io.valleria.app.features.home.room.list.home.apps.AppSharedActionViewModel;
import io.valleria.app.features.link.LinkHandlerActivity;
import io.valleria.app.features.link.LinkHandlerActivity_MembersInjector;
import io.valleria.app.features.location.LocationSharingActivity;
import io.valleria.app.features.location.live.map.LiveLocationMapViewActivity;
import io.valleria.app.features.login.LoginActivity;
import io.valleria.app.features.onboarding.OnboardingVariantFactory;
import io.valleria.app.features.popup.PopupAlertManager;
import io.valleria.app.features.reactions.EmojiChooserViewModel;
import io.valleria.app.features.roomdirectory.RoomDirectorySharedActionViewModel;
import io.valleria.app.features.roomprofile.RoomProfileSharedActionViewModel;
import io.valleria.app.features.roomprofile.alias.detail.RoomAliasBottomSheetSharedActionViewModel;
import io.valleria.app.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilitySharedActionViewModel;
import io.valleria.app.features.roomprofile.settings.joinrule.RoomJoinRuleSharedActionViewModel;
import io.valleria.app.features.spaces.SimpleSpaceListSharedActionViewModel;
import io.valleria.app.features.spaces.SpacePreviewSharedActionViewModel;
import io.valleria.app.features.spaces.people.SpacePeopleSharedActionViewModel;
import io.valleria.app.features.userdirectory.UserListSharedActionViewModel;
import io.valleria.app.features.webview.VectorWebViewActivity;
import io.valleria.app.features.widgets.WidgetActivity;
import io.valleria.core.analytics.AnalyticsService;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.base.BaseActivityInjector;
import io.valleria.core.base.CoreBaseViewModel;
import io.valleria.core.notification.NotificationDrawerManager;
import io.valleria.core.notification.NotificationMessageTapTrampolineActivity;
import io.valleria.core.notification.NotificationPermissionManager;
import io.valleria.core.notification.NotificationTapMembersInjector;
import io.valleria.core.pin.PinLocker;
import io.valleria.core.pin.lockscreen.crypto.LockScreenKeyRepository;
import io.valleria.core.platform.PlatformInjector;
import io.valleria.core.session.SessionListener;
import io.valleria.chat.api.Matrix;
import io.valleria.core.mdm.MdmService;
import app.ids.IntentHelper;
import io.valleria.app.features.navigation.Navigator;
import permissions.PermissionsModule;
import io.valleria.app.features.rageshake.BugReporter;

import java.util.Map;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.Provider;

/**
 * Abstract, so it is never instantiated itself; here it only encloses ActivityComponentImpl.
 */
public abstract class ActivityInjectors {

    /**
     * One component per activity. It reads app-wide bindings through appComponent for almost every
     * injected value and forwards appComponent, moduleImpl and itself to the lifecycle, view and
     * fragment builders it creates. The overridden methods fulfil the contract of
     * ActivityInjectorBase.
     */
    public static final class ActivityComponentImpl extends ActivityInjectorBase {
        /**
         * Providers for shared view models, keyed by class in getViewModelProviderMap. These
         * fields are public, not final and get no value in the constructor, so they must be
         * assigned after construction. Any one still null when the map is built makes
         * ImmutableMap.Builder.put throw NullPointerException.
         */
        public Provider spacePreviewSharedActionViewModelProvider;
        public Provider spacePeopleSharedActionViewModelProvider;
        public Provider roomListSharedActionViewModelProvider;
        public Provider appSharedActionViewModelProvider;
        public Provider otherBindingProvider;
        public Provider extraBindingProvider;
        public Provider emojiChooserViewModelProvider;
        public Provider keysBackupRestoreFromKeyViewModelProvider;
        public Provider keysBackupRestoreSharedViewModelProvider;
        public Provider keysBackupRestoreFromPassphraseViewModelProvider;
        public Provider keysBackupSetupSharedProvider;
        public Provider coreBaseViewModelProvider;
        public Provider sharedKnownCallsViewModelProvider;
        public Provider userListSharedActionViewModelProvider;
        public Provider homeSharedActionProvider;
        public Provider networkListSharedActionProvider;
        public Provider simpleSpaceListSharedActionViewModelProvider;
        public Provider messageSharedActionViewModelProvider;
        public Provider roomListQuickActionsSharedActionViewModelProvider;
        public Provider roomAliasBottomSheetSharedActionViewModelProvider;
        public Provider roomHistoryVisibilitySharedActionViewModelProvider;
        public Provider roomJoinRuleSharedActionViewModelProvider;
        public Provider roomDirectorySharedActionViewModelProvider;
        public Provider roomDetailSharedActionViewModelProvider;
        public Provider roomProfileSharedActionViewModelProvider;
        public Provider discoverySharedViewModelProvider;
        /**
         * Alias for this, handed to ViewComponentBuilder and FragmentComponentBuilder so they
         * carry this activity component alongside the two parent components. It is final and set
         * at field initialisation, so it always equals this, even inside the constructor.
         */
        public final ActivityComponentImpl self = this;
        /**
         * Source of most injected values, either through static AppComponent accessors that take
         * it as their argument or through its instance method provideSettingsRepository.
         */
        public final AppComponent appComponent;
        /**
         * Session-level component. In the methods here it is only forwarded to the lifecycle, view
         * and fragment builders.
         */
        public final SessionComponentImpl moduleImpl;
        public final Activity activity;

        /**
         * Stores the three final references and nothing else. Straight after construction every
         * provider field is still null, so getViewModelProviderMap would throw until they are
         * assigned.
         */
        public ActivityComponentImpl(AppComponent appComponent, SessionComponentImpl moduleImpl,
                Activity activity) {
            this.appComponent = appComponent;
            this.moduleImpl = moduleImpl;
            this.activity = activity;
        }

        /**
         * Sets only the shared base and platform members and returns the argument itself, so a
         * caller can inject and use the object in one expression. None of the inject...2 methods
         * calls another, so a change to the shared member list has to be repeated in each of them.
         */
        public final VectorWebViewActivity injectVectorWebViewActivity2(VectorWebViewActivity instance) {
            // Raw Provider.get returns Object, so each value is cast to the setter's parameter
            // type. A binding of another type fails here with ClassCastException when the activity
            // is injected, not when the component is built. Each call asks its provider afresh, so
            // whether two activities share an instance depends on how that binding is scoped.
            BaseActivityInjector.injectAnalyticsTracker(instance,
                    (AnalyticsTracker) AppComponent.analyticsProvider(appComponent).get());
            BaseActivityInjector.injectPinLocker(instance,
                    (PinLocker) AppComponent.pinLockerProvider(appComponent).get());
            BaseActivityInjector.injectBuildMeta(instance,
                    (BuildMeta) AppComponent.buildMetaProvider(appComponent).get());
            BaseActivityInjector.injectFontScalePreferences(instance,
                    AppComponent.fontScalePreferences(appComponent));
            BaseActivityInjector.injectVectorLocale(instance, AppComponent.vectorLocale(appComponent));
            // These static module methods are called again on every injection instead of going
            // through a provider, so each activity gets whatever provideVectorFeatures returns at
            // that moment. The same holds for provideDebugReceiver below.
            BaseActivityInjector.injectVectorFeatures(instance, VectorFeaturesModule.provideVectorFeatures());
            // Settings come from an instance method on appComponent rather than a static accessor.
            // The same repository call also feeds getMessageColorProvider and
            // getNotificationPermissionManager.
            BaseActivityInjector.injectVectorPreferences(instance, appComponent.provideSettingsRepository());
            BaseActivityInjector.injectMdmService(instance,
                    (MdmService) AppComponent.mdmServiceProvider(appComponent).get());
            BaseActivityInjector.injectVectorConfiguration(instance,
                    AppComponent.vectorConfiguration(appComponent));
            BaseActivityInjector.injectDebugReceiver(instance, DebugReceiverModule.provideDebugReceiver());
            // From here the PlatformInjector setters fill the second group of members: session
            // listener, bug reporter, rage-shake helper, navigator, active session holder and
            // error formatter.
            PlatformInjector.setSessionListener(instance,
                    (SessionListener) AppComponent.sessionListenerProvider(appComponent).get());
            PlatformInjector.setBugReporter(instance,
                    (BugReporter) AppComponent.bugReporterProvider(appComponent).get());
            // The rage-shake member comes from this component's createFragmentActivityHelper,
            // called during each injection, rather than from an appComponent provider.
            PlatformInjector.setRageShake(instance, createFragmentActivityHelper());
            PlatformInjector.setNavigator(instance,
                    (Navigator) AppComponent.navigatorProvider(appComponent).get());
            PlatformInjector.setActiveSessionHolder(instance,
                    (ActiveSessionHolder) AppComponent.activeSessionHolderProvider(appComponent).get());
            PlatformInjector.setErrorFormatter(instance, AppComponent.errorFormatter(appComponent));
            // The instance passed in is the one returned; nothing here copies or wraps it.
            return instance;
        }

        /**
         * Sets the same base and platform members as the other activities, then adds a
         * KeysExporter built by getKeysExporter for this injection.
         */
        public final KeysBackupSetupActivity injectKeysBackupSetupActivity2(
                KeysBackupSetupActivity instance) {
            BaseActivityInjector.injectAnalyticsTracker(instance,
                    (AnalyticsTracker) AppComponent.analyticsProvider(appComponent).get());
            BaseActivityInjector.injectPinLocker(instance,
                    (PinLocker) AppComponent.pinLockerProvider(appComponent).get());
            BaseActivityInjector.injectBuildMeta(instance,
                    (BuildMeta) AppComponent.buildMetaProvider(appComponent).get());
            BaseActivityInjector.injectFontScalePreferences(instance,
                    AppComponent.fontScalePreferences(appComponent));
            BaseActivityInjector.injectVectorLocale(instance, AppComponent.vectorLocale(appComponent));
            BaseActivityInjector.injectVectorFeatures(instance, VectorFeaturesModule.provideVectorFeatures());
            BaseActivityInjector.injectVectorPreferences(instance, appComponent.provideSettingsRepository());
            BaseActivityInjector.injectMdmService(instance,
                    (MdmService) AppComponent.mdmServiceProvider(appComponent).get());
            BaseActivityInjector.injectVectorConfiguration(instance,
                    AppComponent.vectorConfiguration(appComponent));
            BaseActivityInjector.injectDebugReceiver(instance, DebugReceiverModule.provideDebugReceiver());
            PlatformInjector.setSessionListener(instance,
                    (SessionListener) AppComponent.sessionListenerProvider(appComponent).get());
            PlatformInjector.setBugReporter(instance,
                    (BugReporter) AppComponent.bugReporterProvider(appComponent).get());
            PlatformInjector.setRageShake(instance, createFragmentActivityHelper());
            PlatformInjector.setNavigator(instance,
                    (Navigator) AppComponent.navigatorProvider(appComponent).get());
            PlatformInjector.setActiveSessionHolder(instance,
                    (ActiveSessionHolder) AppComponent.activeSessionHolderProvider(appComponent).get());
            PlatformInjector.setErrorFormatter(instance, AppComponent.errorFormatter(appComponent));
            // Set after all shared members. getKeysExporter constructs a new object on every call,
            // so two setup activities injected here never receive the same exporter.
            KeysBackupSetupActivity_MembersInjector.injectKeysExporter(instance,
                    getKeysExporter());
            return instance;
        }

        /**
         * WidgetActivity receives only the shared base and platform members; no member specific to
         * it is set in this method.
         */
        public final WidgetActivity injectWidgetActivity2(WidgetActivity instance) {
            BaseActivityInjector.injectAnalyticsTracker(instance,
                    (AnalyticsTracker) AppComponent.analyticsProvider(appComponent).get());
            BaseActivityInjector.injectPinLocker(instance,
                    (PinLocker) AppComponent.pinLockerProvider(appComponent).get());
            BaseActivityInjector.injectBuildMeta(instance,
                    (BuildMeta) AppComponent.buildMetaProvider(appComponent).get());
            BaseActivityInjector.injectFontScalePreferences(instance,
                    AppComponent.fontScalePreferences(appComponent));
            BaseActivityInjector.injectVectorLocale(instance, AppComponent.vectorLocale(appComponent));
            BaseActivityInjector.injectVectorFeatures(instance, VectorFeaturesModule.provideVectorFeatures());
            BaseActivityInjector.injectVectorPreferences(instance, appComponent.provideSettingsRepository());
            BaseActivityInjector.injectMdmService(instance,
                    (MdmService) AppComponent.mdmServiceProvider(appComponent).get());
            BaseActivityInjector.injectVectorConfiguration(instance,
                    AppComponent.vectorConfiguration(appComponent));
            BaseActivityInjector.injectDebugReceiver(instance, DebugReceiverModule.provideDebugReceiver());
            PlatformInjector.setSessionListener(instance,
                    (SessionListener) AppComponent.sessionListenerProvider(appComponent).get());
            PlatformInjector.setBugReporter(instance,
                    (BugReporter) AppComponent.bugReporterProvider(appComponent).get());
            PlatformInjector.setRageShake(instance, createFragmentActivityHelper());
            PlatformInjector.setNavigator(instance,
                    (Navigator) AppComponent.navigatorProvider(appComponent).get());
            PlatformInjector.setActiveSessionHolder(instance,
                    (ActiveSessionHolder) AppComponent.activeSessionHolderProvider(appComponent).get());
            PlatformInjector.setErrorFormatter(instance, AppComponent.errorFormatter(appComponent));
            return instance;
        }

        /**
         * LinkHandlerActivity gets the shared members plus a permalink handler, which is set last.
         */
        public final LinkHandlerActivity injectLinkHandlerActivity2(LinkHandlerActivity instance) {
            BaseActivityInjector.injectAnalyticsTracker(instance,
                    (AnalyticsTracker) AppComponent.analyticsProvider(appComponent).get());
            BaseActivityInjector.injectPinLocker(instance,
                    (PinLocker) AppComponent.pinLockerProvider(appComponent).get());
            BaseActivityInjector.injectBuildMeta(instance,
                    (BuildMeta) AppComponent.buildMetaProvider(appComponent).get());
            BaseActivityInjector.injectFontScalePreferences(instance,
                    AppComponent.fontScalePreferences(appComponent));
            BaseActivityInjector.injectVectorLocale(instance, AppComponent.vectorLocale(appComponent));
            BaseActivityInjector.injectVectorFeatures(instance, VectorFeaturesModule.provideVectorFeatures());
            BaseActivityInjector.injectVectorPreferences(instance, appComponent.provideSettingsRepository());
            BaseActivityInjector.injectMdmService(instance,
                    (MdmService) AppComponent.mdmServiceProvider(appComponent).get());
            BaseActivityInjector.injectVectorConfiguration(instance,
                    AppComponent.vectorConfiguration(appComponent));
            BaseActivityInjector.injectDebugReceiver(instance, DebugReceiverModule.provideDebugReceiver());
            PlatformInjector.setSessionListener(instance,
                    (SessionListener) AppComponent.sessionListenerProvider(appComponent).get());
            PlatformInjector.setBugReporter(instance,
                    (BugReporter) AppComponent.bugReporterProvider(appComponent).get());
            PlatformInjector.setRageShake(instance, createFragmentActivityHelper());
            PlatformInjector.setNavigator(instance,
                    (Navigator) AppComponent.navigatorProvider(appComponent).get());
            PlatformInjector.setActiveSessionHolder(instance,
                    (ActiveSessionHolder) AppComponent.activeSessionHolderProvider(appComponent).get());
            PlatformInjector.setErrorFormatter(instance, AppComponent.errorFormatter(appComponent));
            // The permalink handler comes from createPermalinkHandler, called once per injection
            // after every shared member is already in place.
            LinkHandlerActivity_MembersInjector.injectPermalinkHandler(instance,
                    createPermalinkHandler());
            return instance;
        }

        /**
         * Builds a new KeysExporter on every call from the app's key export source, the
         * application context and ExportModule's export helper. Nothing is cached, so repeated
         * calls give distinct exporters.
         */
        public final KeysExporter getKeysExporter() {
            return new KeysExporter(AppComponent.keysExportSource(appComponent),
                    AppComponent.applicationContext(appComponent),
                    ExportModule.provideExportHelper());
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Hands Hilt's internal factory an empty ImmutableMap and a new
            // LifecycleComponentBuilder bound to appComponent and moduleImpl.
            // getViewModelProviderMap is not consulted on this path, and each call creates a fresh
            // builder.
            return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ImmutableMap.of(), new LifecycleComponentBuilder(appComponent, moduleImpl));
        }

        /**
         * LiveLocationMapViewActivity needs nothing beyond the shared members, so its body matches
         * injectLocationSharingActivity2 line for line.
         */
        public final LiveLocationMapViewActivity injectLiveLocationMapViewActivity2(
                LiveLocationMapViewActivity instance) {
            BaseActivityInjector.injectAnalyticsTracker(instance,
                    (AnalyticsTracker) AppComponent.analyticsProvider(appComponent).get());
            BaseActivityInjector.injectPinLocker(instance,
                    (PinLocker) AppComponent.pinLockerProvider(appComponent).get());
            BaseActivityInjector.injectBuildMeta(instance,
                    (BuildMeta) AppComponent.buildMetaProvider(appComponent).get());
            BaseActivityInjector.injectFontScalePreferences(instance,
                    AppComponent.fontScalePreferences(appComponent));
            BaseActivityInjector.injectVectorLocale(instance, AppComponent.vectorLocale(appComponent));
            BaseActivityInjector.injectVectorFeatures(instance, VectorFeaturesModule.provideVectorFeatures());
            BaseActivityInjector.injectVectorPreferences(instance, appComponent.provideSettingsRepository());
            BaseActivityInjector.injectMdmService(instance,
                    (MdmService) AppComponent.mdmServiceProvider(appComponent).get());
            BaseActivityInjector.injectVectorConfiguration(instance,
                    AppComponent.vectorConfiguration(appComponent));
            BaseActivityInjector.injectDebugReceiver(instance, DebugReceiverModule.provideDebugReceiver());
            PlatformInjector.setSessionListener(instance,
                    (SessionListener) AppComponent.sessionListenerProvider(appComponent).get());
            PlatformInjector.setBugReporter(instance,
                    (BugReporter) AppComponent.bugReporterProvider(appComponent).get());
            PlatformInjector.setRageShake(instance, createFragmentActivityHelper());
            PlatformInjector.setNavigator(instance,
                    (Navigator) AppComponent.navigatorProvider(appComponent).get());
            PlatformInjector.setActiveSessionHolder(instance,
                    (ActiveSessionHolder) AppComponent.activeSessionHolderProvider(appComponent).get());
            PlatformInjector.setErrorFormatter(instance, AppComponent.errorFormatter(appComponent));
            return instance;
        }

        /**
         * Wraps the application context from appComponent rather than the activity field, so the
         * helper is given no reference to this activity. A new ContextHelper is made on each call.
         */
        public final ContextHelper getContextHelper() {
            return new ContextHelper(AppComponent.applicationContext(appComponent));
        }

        @Override
        public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
            // Each call returns a new ViewComponentBuilder carrying the app component, the session
            // component and this activity component through self.
            return new ViewComponentBuilder(appComponent, moduleImpl, self);
        }

        /**
         * LocationSharingActivity gets only the shared base and platform members, in the same
         * order as the other activities.
         */
        public final LocationSharingActivity injectLocationSharingActivity2(
                LocationSharingActivity instance) {
            BaseActivityInjector.injectAnalyticsTracker(instance,
                    (AnalyticsTracker) AppComponent.analyticsProvider(appComponent).get());
            BaseActivityInjector.injectPinLocker(instance,
                    (PinLocker) AppComponent.pinLockerProvider(appComponent).get());
            BaseActivityInjector.injectBuildMeta(instance,
                    (BuildMeta) AppComponent.buildMetaProvider(appComponent).get());
            BaseActivityInjector.injectFontScalePreferences(instance,
                    AppComponent.fontScalePreferences(appComponent));
            BaseActivityInjector.injectVectorLocale(instance, AppComponent.vectorLocale(appComponent));
            BaseActivityInjector.injectVectorFeatures(instance, VectorFeaturesModule.provideVectorFeatures());
            BaseActivityInjector.injectVectorPreferences(instance, appComponent.provideSettingsRepository());
            BaseActivityInjector.injectMdmService(instance,
                    (MdmService) AppComponent.mdmServiceProvider(appComponent).get());
            BaseActivityInjector.injectVectorConfiguration(instance,
                    AppComponent.vectorConfiguration(appComponent));
            BaseActivityInjector.injectDebugReceiver(instance, DebugReceiverModule.provideDebugReceiver());
            PlatformInjector.setSessionListener(instance,
                    (SessionListener) AppComponent.sessionListenerProvider(appComponent).get());
            PlatformInjector.setBugReporter(instance,
                    (BugReporter) AppComponent.bugReporterProvider(appComponent).get());
            PlatformInjector.setRageShake(instance, createFragmentActivityHelper());
            PlatformInjector.setNavigator(instance,
                    (Navigator) AppComponent.navigatorProvider(appComponent).get());
            PlatformInjector.setActiveSessionHolder(instance,
                    (ActiveSessionHolder) AppComponent.activeSessionHolderProvider(appComponent).get());
            PlatformInjector.setErrorFormatter(instance, AppComponent.errorFormatter(appComponent));
            return instance;
        }

        // Shared view model classes mapped to the providers that create them.
        public final Map getViewModelProviderMap() {
            // Guava's builder keeps insertion order. It rejects null values on put and duplicate
            // keys on build, so each class may appear only once and each provider field must
            // already be set. The expected size only presizes the builder. Values are providers,
            // not view models: for example, looking up HomeSharedActionViewModel.class yields
            // homeSharedActionProvider, and a view model is obtained only when a caller invokes
            // get on it.
            return ImmutableMap.builderWithExpectedSize(24)
                    .put(EmojiChooserViewModel.class, emojiChooserViewModelProvider)
                    .put(KeysBackupRestoreFromKeyViewModel.class, keysBackupRestoreFromKeyViewModelProvider)
                    .put(KeysBackupRestoreSharedViewModel.class, keysBackupRestoreSharedViewModelProvider)
                    .put(KeysBackupRestoreFromPassphraseViewModel.class,
                            keysBackupRestoreFromPassphraseViewModelProvider)
                    .put(KeysBackupSetupSharedViewModel.class, keysBackupSetupSharedProvider)
                    .put(CoreBaseViewModel.class, coreBaseViewModelProvider)
                    .put(SharedKnownCallsViewModel.class, sharedKnownCallsViewModelProvider)
                    .put(UserListSharedActionViewModel.class, userListSharedActionViewModelProvider)
                    .put(HomeSharedActionViewModel.class, homeSharedActionProvider)
                    .put(NetworkListSharedActionViewModel.class, networkListSharedActionProvider)
                    .put(SimpleSpaceListSharedActionViewModel.class, simpleSpaceListSharedActionViewModelProvider)
                    .put(MessageSharedActionViewModel.class, messageSharedActionViewModelProvider)
                    .put(RoomListQuickActionsSharedActionViewModel.class,
                            roomListQuickActionsSharedActionViewModelProvider)
                    .put(RoomAliasBottomSheetSharedActionViewModel.class,
                            roomAliasBottomSheetSharedActionViewModelProvider)
                    .put(RoomHistoryVisibilitySharedActionViewModel.class,
                            roomHistoryVisibilitySharedActionViewModelProvider)
                    .put(RoomJoinRuleSharedActionViewModel.class, roomJoinRuleSharedActionViewModelProvider)
                    .put(RoomDirectorySharedActionViewModel.class, roomDirectorySharedActionViewModelProvider)
                    .put(RoomDetailSharedActionViewModel.class, roomDetailSharedActionViewModelProvider)
                    .put(RoomProfileSharedActionViewModel.class, roomProfileSharedActionViewModelProvider)
                    .put(DiscoverySharedViewModel.class, discoverySharedViewModelProvider)
                    .put(SpacePreviewSharedActionViewModel.class, spacePreviewSharedActionViewModelProvider)
                    .put(RoomListSharedActionViewModel.class, roomListSharedActionViewModelProvider)
                    .put(AppSharedActionViewModel.class, appSharedActionViewModelProvider).build();
        }

        /**
         * Only delegates to createViewModelFactory, so any change to how this activity's factory
         * is built belongs in that method.
         */
        @Override
        public androidx.lifecycle.ViewModelProvider.Factory getViewModelFactory() {
            return createViewModelFactory();
        }

        /**
         * LoginActivity receives exactly the shared base and platform members and nothing of its
         * own.
         */
        public final LoginActivity injectLoginActivity2(LoginActivity instance) {
            BaseActivityInjector.injectAnalyticsTracker(instance,
                    (AnalyticsTracker) AppComponent.analyticsProvider(appComponent).get());
            BaseActivityInjector.injectPinLocker(instance,
                    (PinLocker) AppComponent.pinLockerProvider(appComponent).get());
            BaseActivityInjector.injectBuildMeta(instance,
                    (BuildMeta) AppComponent.buildMetaProvider(appComponent).get());
            BaseActivityInjector.injectFontScalePreferences(instance,
                    AppComponent.fontScalePreferences(appComponent));
            BaseActivityInjector.injectVectorLocale(instance, AppComponent.vectorLocale(appComponent));
            BaseActivityInjector.injectVectorFeatures(instance, VectorFeaturesModule.provideVectorFeatures());
            BaseActivityInjector.injectVectorPreferences(instance, appComponent.provideSettingsRepository());
            BaseActivityInjector.injectMdmService(instance,
                    (MdmService) AppComponent.mdmServiceProvider(appComponent).get());
            BaseActivityInjector.injectVectorConfiguration(instance,
                    AppComponent.vectorConfiguration(appComponent));
            BaseActivityInjector.injectDebugReceiver(instance, DebugReceiverModule.provideDebugReceiver());
            PlatformInjector.setSessionListener(instance,
                    (SessionListener) AppComponent.sessionListenerProvider(appComponent).get());
            PlatformInjector.setBugReporter(instance,
                    (BugReporter) AppComponent.bugReporterProvider(appComponent).get());
            PlatformInjector.setRageShake(instance, createFragmentActivityHelper());
            PlatformInjector.setNavigator(instance,
                    (Navigator) AppComponent.navigatorProvider(appComponent).get());
            PlatformInjector.setActiveSessionHolder(instance,
                    (ActiveSessionHolder) AppComponent.activeSessionHolderProvider(appComponent).get());
            PlatformInjector.setErrorFormatter(instance, AppComponent.errorFormatter(appComponent));
            return instance;
        }

        /**
         * Builds a new MessageColorProvider on every call from the app color provider, the matrix
         * item color provider and the settings repository. The middle argument comes from a raw
         * provider, so a binding of another type throws ClassCastException here.
         */
        public final MessageColorProvider getMessageColorProvider() {
            return new MessageColorProvider(
                    AppComponent.colorProvider(appComponent),
                    (MatrixItemColorProvider) AppComponent.matrixItemColorProviderProvider(appComponent).get(),
                    appComponent.provideSettingsRepository());
        }

        @Override
        public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
            // Like viewComponentBuilder, this returns a new builder on each call, carrying both
            // parent components and this activity component.
            return new FragmentComponentBuilder(appComponent, moduleImpl, self);
        }

        /**
         * MainActivity gets the shared members, then nine of its own: space manager, Matrix,
         * notification drawer, UI state repository, shortcuts handler, PIN code helper, popup
         * alert manager, analytics and lock-screen key repository.
         */
        public final MainActivity injectMainActivity2(MainActivity instance) {
            BaseActivityInjector.injectAnalyticsTracker(instance,
                    (AnalyticsTracker) AppComponent.analyticsProvider(appComponent).get());
            BaseActivityInjector.injectPinLocker(instance,
                    (PinLocker) AppComponent.pinLockerProvider(appComponent).get());
            BaseActivityInjector.injectBuildMeta(instance,
                    (BuildMeta) AppComponent.buildMetaProvider(appComponent).get());
            BaseActivityInjector.injectFontScalePreferences(instance,
                    AppComponent.fontScalePreferences(appComponent));
            BaseActivityInjector.injectVectorLocale(instance, AppComponent.vectorLocale(appComponent));
            BaseActivityInjector.injectVectorFeatures(instance, VectorFeaturesModule.provideVectorFeatures());
            BaseActivityInjector.injectVectorPreferences(instance, appComponent.provideSettingsRepository());
            BaseActivityInjector.injectMdmService(instance,
                    (MdmService) AppComponent.mdmServiceProvider(appComponent).get());
            BaseActivityInjector.injectVectorConfiguration(instance,
                    AppComponent.vectorConfiguration(appComponent));
            BaseActivityInjector.injectDebugReceiver(instance, DebugReceiverModule.provideDebugReceiver());
            PlatformInjector.setSessionListener(instance,
                    (SessionListener) AppComponent.sessionListenerProvider(appComponent).get());
            PlatformInjector.setBugReporter(instance,
                    (BugReporter) AppComponent.bugReporterProvider(appComponent).get());
            PlatformInjector.setRageShake(instance, createFragmentActivityHelper());
            PlatformInjector.setNavigator(instance,
                    (Navigator) AppComponent.navigatorProvider(appComponent).get());
            PlatformInjector.setActiveSessionHolder(instance,
                    (ActiveSessionHolder) AppComponent.activeSessionHolderProvider(appComponent).get());
            PlatformInjector.setErrorFormatter(instance, AppComponent.errorFormatter(appComponent));
            // The SpaceManager binding fills the member set by injectSpaceStateHandler.
            MainActivity_MembersInjector.injectSpaceStateHandler(instance,
                    (SpaceManager) AppComponent.spaceManagerProvider(appComponent).get());
            MainActivity_MembersInjector.injectMatrix(instance,
                    (Matrix) AppComponent.matrixProvider(appComponent).get());
            MainActivity_MembersInjector.injectNotificationDrawerManager(instance,
                    (NotificationDrawerManager) AppComponent.notificationDrawerManagerProvider(appComponent).get());
            MainActivity_MembersInjector.injectUiStateRepository(instance, AppComponent.uiStateRepository(appComponent));
            // The shortcuts handler and PIN code helper come from this component's create methods
            // during each injection, not from app providers.
            MainActivity_MembersInjector.injectShortcutsHandler(instance,
                    createShortcutsHandler());
            MainActivity_MembersInjector.injectPinCodeHelper(instance, createPinCodeHelper());
            MainActivity_MembersInjector.injectPopupAlertManager(instance,
                    (PopupAlertManager) AppComponent.popupAlertManagerProvider(appComponent).get());
            // This uses the same analyticsProvider as the AnalyticsTracker set at the top of this
            // method, but casts its result to AnalyticsService. The object it returns must
            // therefore implement both types, or this line throws ClassCastException.
            MainActivity_MembersInjector.injectVectorAnalytics(instance,
                    (AnalyticsService) AppComponent.analyticsProvider(appComponent).get());
            MainActivity_MembersInjector.injectLockScreenKeyRepository(instance,
                    (LockScreenKeyRepository) AppComponent.lockScreenKeyRepositoryProvider(appComponent).get());
            return instance;
        }

        /**
         * Builds a new manager on every call, combining the permission checker from
         * PermissionsModule with the settings repository.
         */
        public final NotificationPermissionManager getNotificationPermissionManager() {
            return new NotificationPermissionManager(PermissionsModule.providePermissionChecker(),
                    appComponent.provideSettingsRepository());
        }

        @Override
        public void injectTapActivity(NotificationMessageTapTrampolineActivity instance) {
            // The override forwards to the concrete injector and ignores the instance it returns.
            injectNotificationMessageTapTrampolineActivity(instance);
        }

        /**
         * Unlike the inject...2 methods, this sets only two members, an intent helper and the
         * session, and none of the BaseActivityInjector or PlatformInjector members.
         */
        public final NotificationMessageTapTrampolineActivity injectNotificationMessageTapTrampolineActivity(
                NotificationMessageTapTrampolineActivity instance) {
            NotificationTapMembersInjector.injectIntentHelper(
                    instance, (IntentHelper) AppComponent.intentHelperProvider(appComponent).get());
            // The session is read directly through AppComponent.session rather than through a
            // provider's get, so no cast is involved.
            NotificationTapMembersInjector.injectSession(
                    instance, AppComponent.session(appComponent));
            return instance;
        }

        /**
         * Builds a new factory on every call from the feature flags returned by
         * provideVectorFeatures and the value produced by createBaseProvider.
         */
        public final OnboardingVariantFactory getOnboardingVariantFactory() {
            return new OnboardingVariantFactory(VectorFeaturesModule.provideVectorFeatures(),
                    createBaseProvider());
        }
    }
}
