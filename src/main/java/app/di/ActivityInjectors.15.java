/*
 * Fills the dependency fields of individual activities and builds small helper objects for one
 * activity's lifetime. ActivityComponentImpl keeps references to a singleton component, an
 * activity-retained component and one Activity, and pulls almost everything from the singleton
 * component through static getters or Provider.get() calls. Each inject…Members method follows the
 * same path. It first sets ten fields through BaseActivityInjector, then six through
 * PlatformActivityInjector, then any fields that belong to that activity alone, and it returns the
 * instance it was given. The factory-style methods create a new object with `new` or a factory on
 * every call, so nothing they return is cached here.
 */
package app.di;

import android.app.Activity;
import android.content.SharedPreferences;
import androidx.fragment.app.FragmentActivity;
import common.AppDispatchers;
import common.DefaultPolicyFactory;
import common.SystemDefaultsFactory;
import config.AppConfig;
import dagger.internal.Provider;
import io.valleria.app.features.auth.ReAuthActivity;
import io.valleria.app.features.auth.ReAuthActivity_MembersInjector;
import io.valleria.app.features.call.webrtc.ScreenCaptureServiceConnection;
import io.valleria.app.features.devtools.RoomDevToolActivity;
import io.valleria.app.features.devtools.RoomDevToolActivity_MembersInjector;
import io.valleria.app.features.home.ShortcutCreator;
import io.valleria.app.features.home.ShortcutCreator_Factory;
import io.valleria.app.features.home.ShortcutsHandler;
import io.valleria.app.features.home.expo.WalletActivity;
import io.valleria.app.features.home.room.detail.RoomDetailActivity;
import io.valleria.app.features.home.room.detail.RoomDetailActivity_MembersInjector;
import io.valleria.app.features.home.room.list.home.release.ReleaseNotesActivity;
import io.valleria.app.features.home.room.list.home.release.ReleaseNotesActivity_MembersInjector;
import io.valleria.app.features.home.room.list.home.release.ReleaseNotesPreferencesStore;
import io.valleria.app.features.login.qr.QrCodeLoginActivity;
import io.valleria.app.features.qrcode.QrCodeScannerActivity;
import io.valleria.app.features.roomdirectory.RoomDirectoryActivity;
import io.valleria.app.features.roomdirectory.RoomDirectoryActivity_MembersInjector;
import io.valleria.app.features.roomdirectory.RoomDirectoryViewModel;
import io.valleria.app.features.roomprofile.settings.joinrule.RoomJoinRuleActivity;
import io.valleria.app.features.settings.devices.v2.rename.RenameSessionActivity;
import io.valleria.app.features.terms.ReviewTermsActivity;
import io.valleria.app.features.widgets.WidgetActivity;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.base.BaseActivityInjector;
import io.valleria.core.base.ScreenOrientationLocker;
import io.valleria.core.pin.PinCodeStore;
import io.valleria.core.pin.PinLocker;
import io.valleria.core.platform.PlatformActivityInjector;
import io.valleria.core.session.SessionListener;
import io.valleria.core.troubleshoot.TestAccountSettings;
import io.valleria.core.troubleshoot.TestAppSettings;
import io.valleria.core.troubleshoot.TestEndpointAsTokenRegistration;
import io.valleria.core.troubleshoot.TestNotificationPermission;
import io.valleria.core.troubleshoot.TestPushController;
import io.valleria.core.voicebroadcast.PlaybackTracker;
import monitor.ActivityMonitor;
import permission.PermissionChecker;
import render.ImageRenderer;
import runtime.VersionCheckerFactory;
import ui.ActivityNavigator;

/**
 * The outer class is abstract and declares no members of its own. It only encloses the static
 * nested component class, which can be instantiated without an ActivityInjectors instance.
 */
public abstract class ActivityInjectors {

    // Activity-scoped component: member-injects activities with the base and platform dependencies
    // taken from the singleton component.
    public static final class ActivityComponentImpl extends HiltActivityComponent {
        /**
         * These Provider fields are public and not final, and the constructor assigns none of
         * them, so each holds null until something sets it. A get() before that would throw
         * NullPointerException. They use the raw Provider type, so every get() result must be cast
         * where it is used.
         */
        public Provider tenthScopedProvider;
        public Provider eleventhScopedProvider;
        /**
         * Read by testEndpointAsTokenRegistration, which casts its result to FragmentActivity. It
         * must therefore be set before that method runs.
         */
        public Provider fragmentActivityProvider;
        /**
         * Read by injectRoomDirectoryActivityMembers. Unlike the other injected dependencies, this
         * one is held by the activity component rather than fetched from singletonComponentImpl.
         * It must be assigned before a RoomDirectoryActivity is injected.
         */
        public Provider roomDirectoryViewModelFactoryProvider;
        public Provider firstScopedProvider;
        public Provider secondScopedProvider;
        public Provider thirdScopedProvider;
        public Provider fourthScopedProvider;
        public Provider fifthScopedProvider;
        public Provider sixthScopedProvider;
        public Provider seventhScopedProvider;
        public Provider eighthScopedProvider;
        public Provider ninthScopedProvider;
        /**
         * A final self-reference, initialised before the constructor body runs, so it is never
         * null and always equals this.
         */
        public final ActivityComponentImpl activityComponentImpl = this;
        /**
         * Nearly every dependency is read from this reference. Instance calls such as
         * singletonComponentImpl.appSettings() dereference it directly, so it must be non-null
         * when the component is constructed.
         */
        public final SingletonComponentImpl singletonComponentImpl;
        /**
         * Stored exactly as passed to the constructor. Because the field is final, the parent
         * retained component cannot be swapped after construction.
         */
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        /**
         * The Activity this component was created for. Inside the inject methods a parameter also
         * named activity shadows this field, so `activity` there means the instance being
         * injected, not this stored one.
         */
        public final Activity activity;

        /**
         * Only records the three references. No dependency is built here, so every object is
         * created later, when the method that needs it is called.
         */
        public ActivityComponentImpl(SingletonComponentImpl singletonComponentImpl,
                ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activity) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activity = activity;
        }

        @Override
        public void injectWalletActivity(WalletActivity activity) {}

        /**
         * Delegates to injectWidgetActivityMembers and ignores its return value. The injection
         * works by mutating the passed instance, so the returned reference adds nothing here.
         */
        @Override
        public void injectWidgetActivity(WidgetActivity activity) {
            injectWidgetActivityMembers(activity);
        }

        /**
         * Runs the sixteen shared setter calls and nothing more. These are ten
         * BaseActivityInjector calls followed by six PlatformActivityInjector calls. The base
         * group comes first, so any activity extras added later run after both groups.
         */
        public final QrCodeLoginActivity injectQrCodeLoginActivityMembers(QrCodeLoginActivity activity) {
            // Provider.get() is cast at runtime. If the provider yields a different type,
            // this throws ClassCastException during injection rather than failing at compile time.
            BaseActivityInjector.injectAnalyticsTracker(activity, (AnalyticsTracker) SingletonComponentImpl.getAnalyticsTrackerProvider(singletonComponentImpl).get());
            BaseActivityInjector.injectPinLocker(activity, (PinLocker) SingletonComponentImpl.getPinLockerProvider(singletonComponentImpl).get());
            BaseActivityInjector.injectAppConfig(activity, (AppConfig) SingletonComponentImpl.getAppConfigProvider(singletonComponentImpl).get());
            // This getter's result is passed without a cast or get() call, unlike the
            // Provider-backed values around it. The locale provider therefore comes straight from
            // the static getter.
            BaseActivityInjector.injectLocaleProvider(activity, SingletonComponentImpl.getLocaleProvider(singletonComponentImpl));
            BaseActivityInjector.injectUserPreferences(activity, SingletonComponentImpl.getUserPreferences(singletonComponentImpl));
            // The system defaults come from SystemDefaultsFactory.create() on each injection, not
            // from the singleton component.
            BaseActivityInjector.injectSystemDefaults(activity, SystemDefaultsFactory.create());
            // appSettings() is an instance method on singletonComponentImpl rather than one of its
            // static getters. A null singleton reference would fail at this call with
            // NullPointerException.
            BaseActivityInjector.injectAppSettings(activity, singletonComponentImpl.appSettings());
            BaseActivityInjector.injectActivityMonitor(activity, (ActivityMonitor) SingletonComponentImpl.getActivityMonitorProvider(singletonComponentImpl).get());
            BaseActivityInjector.injectFeatureFlags(activity, SingletonComponentImpl.getFeatureFlags(singletonComponentImpl));
            // Like the system defaults above, the default policy comes from its own factory on
            // each injection rather than from the singleton component.
            BaseActivityInjector.injectDefaultPolicy(activity, DefaultPolicyFactory.create());
            PlatformActivityInjector.injectSessionListener(activity, (SessionListener) SingletonComponentImpl.getSessionListenerProvider(singletonComponentImpl).get());
            PlatformActivityInjector.injectNavigator(activity, (ActivityNavigator) SingletonComponentImpl.getNavigatorProvider(singletonComponentImpl).get());
            // dialogHelper() is a method of this component, so the dialog helper comes from
            // activity scope while its neighbouring platform values come from the singleton
            // component.
            PlatformActivityInjector.injectDialogHelper(activity, dialogHelper());
            PlatformActivityInjector.injectPermissionChecker(activity, (PermissionChecker) SingletonComponentImpl.getPermissionCheckerProvider(singletonComponentImpl).get());
            PlatformActivityInjector.injectDispatchers(activity, (AppDispatchers) SingletonComponentImpl.getDispatchersProvider(singletonComponentImpl).get());
            PlatformActivityInjector.injectThemeProvider(activity, SingletonComponentImpl.getThemeProvider(singletonComponentImpl));
            // Returns the same object it received, already filled in. Callers can use the argument
            // or the return value interchangeably.
            return activity;
        }

        /**
         * Each call builds a new ReleaseNotesPreferencesStore from the application context, not
         * from the stored activity. Two calls give two distinct store instances.
         */
        public final ReleaseNotesPreferencesStore releaseNotesPreferencesStore() {
            return new ReleaseNotesPreferencesStore(SingletonComponentImpl.getApplicationContext(singletonComponentImpl));
        }

        /**
         * Same sixteen shared calls in the same order as for QrCodeLoginActivity, with no
         * activity-specific fields added.
         */
        public final QrCodeScannerActivity injectQrCodeScannerActivityMembers(QrCodeScannerActivity activity) {
            BaseActivityInjector.injectAnalyticsTracker(activity, (AnalyticsTracker) SingletonComponentImpl.getAnalyticsTrackerProvider(singletonComponentImpl).get());
            BaseActivityInjector.injectPinLocker(activity, (PinLocker) SingletonComponentImpl.getPinLockerProvider(singletonComponentImpl).get());
            BaseActivityInjector.injectAppConfig(activity, (AppConfig) SingletonComponentImpl.getAppConfigProvider(singletonComponentImpl).get());
            BaseActivityInjector.injectLocaleProvider(activity, SingletonComponentImpl.getLocaleProvider(singletonComponentImpl));
            BaseActivityInjector.injectUserPreferences(activity, SingletonComponentImpl.getUserPreferences(singletonComponentImpl));
            BaseActivityInjector.injectSystemDefaults(activity, SystemDefaultsFactory.create());
            BaseActivityInjector.injectAppSettings(activity, singletonComponentImpl.appSettings());
            BaseActivityInjector.injectActivityMonitor(activity, (ActivityMonitor) SingletonComponentImpl.getActivityMonitorProvider(singletonComponentImpl).get());
            BaseActivityInjector.injectFeatureFlags(activity, SingletonComponentImpl.getFeatureFlags(singletonComponentImpl));
            BaseActivityInjector.injectDefaultPolicy(activity, DefaultPolicyFactory.create());
            PlatformActivityInjector.injectSessionListener(activity, (SessionListener) SingletonComponentImpl.getSessionListenerProvider(singletonComponentImpl).get());
            PlatformActivityInjector.injectNavigator(activity, (ActivityNavigator) SingletonComponentImpl.getNavigatorProvider(singletonComponentImpl).get());
            // The dialog helper is again taken from this component's dialogHelper(), not from the
            // singleton component.
            PlatformActivityInjector.injectDialogHelper(activity, dialogHelper());
            PlatformActivityInjector.injectPermissionChecker(activity, (PermissionChecker) SingletonComponentImpl.getPermissionCheckerProvider(singletonComponentImpl).get());
            PlatformActivityInjector.injectDispatchers(activity, (AppDispatchers) SingletonComponentImpl.getDispatchersProvider(singletonComponentImpl).get());
            PlatformActivityInjector.injectThemeProvider(activity, SingletonComponentImpl.getThemeProvider(singletonComponentImpl));
            return activity;
        }

        /**
         * Creates a new connection object on every call, passing the application context rather
         * than the activity field. The connection's context therefore does not depend on which
         * activity owns this component.
         */
        public final ScreenCaptureServiceConnection screenCaptureServiceConnection() {
            return new ScreenCaptureServiceConnection(SingletonComponentImpl.getApplicationContext(singletonComponentImpl));
        }

        /**
         * Runs the sixteen shared calls, then sets one extra field, the authentication service,
         * for seventeen setter calls in total.
         */
        public final ReAuthActivity injectReAuthActivityMembers(ReAuthActivity activity) {
            BaseActivityInjector.injectAnalyticsTracker(activity, (AnalyticsTracker) SingletonComponentImpl.getAnalyticsTrackerProvider(singletonComponentImpl).get());
            BaseActivityInjector.injectPinLocker(activity, (PinLocker) SingletonComponentImpl.getPinLockerProvider(singletonComponentImpl).get());
            BaseActivityInjector.injectAppConfig(activity, (AppConfig) SingletonComponentImpl.getAppConfigProvider(singletonComponentImpl).get());
            BaseActivityInjector.injectLocaleProvider(activity, SingletonComponentImpl.getLocaleProvider(singletonComponentImpl));
            BaseActivityInjector.injectUserPreferences(activity, SingletonComponentImpl.getUserPreferences(singletonComponentImpl));
            BaseActivityInjector.injectSystemDefaults(activity, SystemDefaultsFactory.create());
            BaseActivityInjector.injectAppSettings(activity, singletonComponentImpl.appSettings());
            BaseActivityInjector.injectActivityMonitor(activity, (ActivityMonitor) SingletonComponentImpl.getActivityMonitorProvider(singletonComponentImpl).get());
            BaseActivityInjector.injectFeatureFlags(activity, SingletonComponentImpl.getFeatureFlags(singletonComponentImpl));
            BaseActivityInjector.injectDefaultPolicy(activity, DefaultPolicyFactory.create());
            PlatformActivityInjector.injectSessionListener(activity, (SessionListener) SingletonComponentImpl.getSessionListenerProvider(singletonComponentImpl).get());
            PlatformActivityInjector.injectNavigator(activity, (ActivityNavigator) SingletonComponentImpl.getNavigatorProvider(singletonComponentImpl).get());
            PlatformActivityInjector.injectDialogHelper(activity, dialogHelper());
            PlatformActivityInjector.injectPermissionChecker(activity, (PermissionChecker) SingletonComponentImpl.getPermissionCheckerProvider(singletonComponentImpl).get());
            PlatformActivityInjector.injectDispatchers(activity, (AppDispatchers) SingletonComponentImpl.getDispatchersProvider(singletonComponentImpl).get());
            PlatformActivityInjector.injectThemeProvider(activity, SingletonComponentImpl.getThemeProvider(singletonComponentImpl));
            // The activity-specific field is set only after all base and platform fields are in
            // place. It comes from a typed static getter, so no cast is needed.
            ReAuthActivity_MembersInjector.injectAuthenticationService(activity, SingletonComponentImpl.getAuthenticationService(singletonComponentImpl));
            return activity;
        }

        /**
         * Builds a new ScreenOrientationLocker from the display preferences on each call. Every
         * activity that receives one gets its own instance.
         */
        public final ScreenOrientationLocker screenOrientationLocker() {
            return new ScreenOrientationLocker(SingletonComponentImpl.getDisplayPreferences(singletonComponentImpl));
        }

        /**
         * Runs the sixteen shared calls plus two extras, for eighteen setter calls in total. Both
         * extras come from this component's factory methods, so each injection creates one new
         * orientation locker and one new preferences store.
         */
        public final ReleaseNotesActivity injectReleaseNotesActivityMembers(ReleaseNotesActivity activity) {
            BaseActivityInjector.injectAnalyticsTracker(activity, (AnalyticsTracker) SingletonComponentImpl.getAnalyticsTrackerProvider(singletonComponentImpl).get());
            BaseActivityInjector.injectPinLocker(activity, (PinLocker) SingletonComponentImpl.getPinLockerProvider(singletonComponentImpl).get());
            BaseActivityInjector.injectAppConfig(activity, (AppConfig) SingletonComponentImpl.getAppConfigProvider(singletonComponentImpl).get());
            BaseActivityInjector.injectLocaleProvider(activity, SingletonComponentImpl.getLocaleProvider(singletonComponentImpl));
            BaseActivityInjector.injectUserPreferences(activity, SingletonComponentImpl.getUserPreferences(singletonComponentImpl));
            BaseActivityInjector.injectSystemDefaults(activity, SystemDefaultsFactory.create());
            BaseActivityInjector.injectAppSettings(activity, singletonComponentImpl.appSettings());
            BaseActivityInjector.injectActivityMonitor(activity, (ActivityMonitor) SingletonComponentImpl.getActivityMonitorProvider(singletonComponentImpl).get());
            BaseActivityInjector.injectFeatureFlags(activity, SingletonComponentImpl.getFeatureFlags(singletonComponentImpl));
            BaseActivityInjector.injectDefaultPolicy(activity, DefaultPolicyFactory.create());
            PlatformActivityInjector.injectSessionListener(activity, (SessionListener) SingletonComponentImpl.getSessionListenerProvider(singletonComponentImpl).get());
            PlatformActivityInjector.injectNavigator(activity, (ActivityNavigator) SingletonComponentImpl.getNavigatorProvider(singletonComponentImpl).get());
            PlatformActivityInjector.injectDialogHelper(activity, dialogHelper());
            PlatformActivityInjector.injectPermissionChecker(activity, (PermissionChecker) SingletonComponentImpl.getPermissionCheckerProvider(singletonComponentImpl).get());
            PlatformActivityInjector.injectDispatchers(activity, (AppDispatchers) SingletonComponentImpl.getDispatchersProvider(singletonComponentImpl).get());
            PlatformActivityInjector.injectThemeProvider(activity, SingletonComponentImpl.getThemeProvider(singletonComponentImpl));
            // Calling screenOrientationLocker() here means this activity's locker is separate from
            // any other locker the component has produced.
            ReleaseNotesActivity_MembersInjector.injectOrientationLocker(activity, screenOrientationLocker());
            // A fresh preferences store is created here as well. Injecting ReleaseNotesActivity
            // twice would leave the two activities with different store objects.
            ReleaseNotesActivity_MembersInjector.injectReleaseNotesPreferencesStore(activity, releaseNotesPreferencesStore());
            return activity;
        }

        /**
         * Built in two steps. ShortcutCreator_Factory.newInstance runs the constructor with four
         * arguments: the application context, the image renderer, the size converter and the app
         * config. The new object is then passed through injectShortcutCreatorMembers for member
         * injection before it is returned.
         */
        public final ShortcutCreator shortcutCreator() {
            return injectShortcutCreatorMembers(ShortcutCreator_Factory.newInstance(SingletonComponentImpl.getApplicationContext(singletonComponentImpl),
                    (ImageRenderer) SingletonComponentImpl.getImageRendererProvider(singletonComponentImpl).get(),
                    SingletonComponentImpl.getSizeConverter(singletonComponentImpl),
                    (AppConfig) SingletonComponentImpl.getAppConfigProvider(singletonComponentImpl).get()));
        }

        /**
         * Same sixteen shared calls as the other plain activities here, with no extra fields.
         */
        public final RenameSessionActivity injectRenameSessionActivityMembers(RenameSessionActivity activity) {
            BaseActivityInjector.injectAnalyticsTracker(activity, (AnalyticsTracker) SingletonComponentImpl.getAnalyticsTrackerProvider(singletonComponentImpl).get());
            BaseActivityInjector.injectPinLocker(activity, (PinLocker) SingletonComponentImpl.getPinLockerProvider(singletonComponentImpl).get());
            BaseActivityInjector.injectAppConfig(activity, (AppConfig) SingletonComponentImpl.getAppConfigProvider(singletonComponentImpl).get());
            BaseActivityInjector.injectLocaleProvider(activity, SingletonComponentImpl.getLocaleProvider(singletonComponentImpl));
            BaseActivityInjector.injectUserPreferences(activity, SingletonComponentImpl.getUserPreferences(singletonComponentImpl));
            BaseActivityInjector.injectSystemDefaults(activity, SystemDefaultsFactory.create());
            BaseActivityInjector.injectAppSettings(activity, singletonComponentImpl.appSettings());
            BaseActivityInjector.injectActivityMonitor(activity, (ActivityMonitor) SingletonComponentImpl.getActivityMonitorProvider(singletonComponentImpl).get());
            BaseActivityInjector.injectFeatureFlags(activity, SingletonComponentImpl.getFeatureFlags(singletonComponentImpl));
            BaseActivityInjector.injectDefaultPolicy(activity, DefaultPolicyFactory.create());
            PlatformActivityInjector.injectSessionListener(activity, (SessionListener) SingletonComponentImpl.getSessionListenerProvider(singletonComponentImpl).get());
            PlatformActivityInjector.injectNavigator(activity, (ActivityNavigator) SingletonComponentImpl.getNavigatorProvider(singletonComponentImpl).get());
            PlatformActivityInjector.injectDialogHelper(activity, dialogHelper());
            PlatformActivityInjector.injectPermissionChecker(activity, (PermissionChecker) SingletonComponentImpl.getPermissionCheckerProvider(singletonComponentImpl).get());
            PlatformActivityInjector.injectDispatchers(activity, (AppDispatchers) SingletonComponentImpl.getDispatchersProvider(singletonComponentImpl).get());
            PlatformActivityInjector.injectThemeProvider(activity, SingletonComponentImpl.getThemeProvider(singletonComponentImpl));
            return activity;
        }

        /**
         * Each call builds one ShortcutsHandler and, through shortcutCreator(), one new
         * ShortcutCreator. Two calls to this method therefore produce two handlers and two
         * creators. The version checker is also created fresh through
         * VersionCheckerFactory.create() each time.
         */
        public final ShortcutsHandler shortcutsHandler() {
            return new ShortcutsHandler(SingletonComponentImpl.getApplicationContext(singletonComponentImpl),
                    SingletonComponentImpl.getStringProvider(singletonComponentImpl), VersionCheckerFactory.create(), shortcutCreator(),
                    (AppDispatchers) SingletonComponentImpl.getDispatchersProvider(singletonComponentImpl).get(),
                    (PinCodeStore) SingletonComponentImpl.getPinCodeStoreProvider(singletonComponentImpl).get(),
                    (SharedPreferences) SingletonComponentImpl.getSharedPreferencesProvider(singletonComponentImpl).get());
        }

        /**
         * Same sixteen shared calls, with nothing activity-specific added.
         */
        public final ReviewTermsActivity injectReviewTermsActivityMembers(ReviewTermsActivity activity) {
            BaseActivityInjector.injectAnalyticsTracker(activity, (AnalyticsTracker) SingletonComponentImpl.getAnalyticsTrackerProvider(singletonComponentImpl).get());
            BaseActivityInjector.injectPinLocker(activity, (PinLocker) SingletonComponentImpl.getPinLockerProvider(singletonComponentImpl).get());
            BaseActivityInjector.injectAppConfig(activity, (AppConfig) SingletonComponentImpl.getAppConfigProvider(singletonComponentImpl).get());
            BaseActivityInjector.injectLocaleProvider(activity, SingletonComponentImpl.getLocaleProvider(singletonComponentImpl));
            BaseActivityInjector.injectUserPreferences(activity, SingletonComponentImpl.getUserPreferences(singletonComponentImpl));
            BaseActivityInjector.injectSystemDefaults(activity, SystemDefaultsFactory.create());
            BaseActivityInjector.injectAppSettings(activity, singletonComponentImpl.appSettings());
            BaseActivityInjector.injectActivityMonitor(activity, (ActivityMonitor) SingletonComponentImpl.getActivityMonitorProvider(singletonComponentImpl).get());
            BaseActivityInjector.injectFeatureFlags(activity, SingletonComponentImpl.getFeatureFlags(singletonComponentImpl));
            BaseActivityInjector.injectDefaultPolicy(activity, DefaultPolicyFactory.create());
            PlatformActivityInjector.injectSessionListener(activity, (SessionListener) SingletonComponentImpl.getSessionListenerProvider(singletonComponentImpl).get());
            PlatformActivityInjector.injectNavigator(activity, (ActivityNavigator) SingletonComponentImpl.getNavigatorProvider(singletonComponentImpl).get());
            // The dialog helper is again taken from this component's dialogHelper(), not from the
            // singleton component.
            PlatformActivityInjector.injectDialogHelper(activity, dialogHelper());
            PlatformActivityInjector.injectPermissionChecker(activity, (PermissionChecker) SingletonComponentImpl.getPermissionCheckerProvider(singletonComponentImpl).get());
            PlatformActivityInjector.injectDispatchers(activity, (AppDispatchers) SingletonComponentImpl.getDispatchersProvider(singletonComponentImpl).get());
            PlatformActivityInjector.injectThemeProvider(activity, SingletonComponentImpl.getThemeProvider(singletonComponentImpl));
            return activity;
        }

        /**
         * Creates a new TestAccountSettings on each call from the string provider and the
         * dispatchers. The dispatchers come through a Provider and are cast, so a wrong type there
         * fails with ClassCastException at construction.
         */
        public final TestAccountSettings testAccountSettings() {
            return new TestAccountSettings(SingletonComponentImpl.getStringProvider(singletonComponentImpl),
                    (AppDispatchers) SingletonComponentImpl.getDispatchersProvider(singletonComponentImpl).get());
        }

        /**
         * Runs the sixteen shared calls, then adds the playback tracker, for seventeen setter
         * calls in total.
         */
        public final RoomDetailActivity injectRoomDetailActivityMembers(RoomDetailActivity activity) {
            BaseActivityInjector.injectAnalyticsTracker(activity, (AnalyticsTracker) SingletonComponentImpl.getAnalyticsTrackerProvider(singletonComponentImpl).get());
            BaseActivityInjector.injectPinLocker(activity, (PinLocker) SingletonComponentImpl.getPinLockerProvider(singletonComponentImpl).get());
            BaseActivityInjector.injectAppConfig(activity, (AppConfig) SingletonComponentImpl.getAppConfigProvider(singletonComponentImpl).get());
            BaseActivityInjector.injectLocaleProvider(activity, SingletonComponentImpl.getLocaleProvider(singletonComponentImpl));
            BaseActivityInjector.injectUserPreferences(activity, SingletonComponentImpl.getUserPreferences(singletonComponentImpl));
            BaseActivityInjector.injectSystemDefaults(activity, SystemDefaultsFactory.create());
            BaseActivityInjector.injectAppSettings(activity, singletonComponentImpl.appSettings());
            BaseActivityInjector.injectActivityMonitor(activity, (ActivityMonitor) SingletonComponentImpl.getActivityMonitorProvider(singletonComponentImpl).get());
            BaseActivityInjector.injectFeatureFlags(activity, SingletonComponentImpl.getFeatureFlags(singletonComponentImpl));
            BaseActivityInjector.injectDefaultPolicy(activity, DefaultPolicyFactory.create());
            PlatformActivityInjector.injectSessionListener(activity, (SessionListener) SingletonComponentImpl.getSessionListenerProvider(singletonComponentImpl).get());
            PlatformActivityInjector.injectNavigator(activity, (ActivityNavigator) SingletonComponentImpl.getNavigatorProvider(singletonComponentImpl).get());
            PlatformActivityInjector.injectDialogHelper(activity, dialogHelper());
            PlatformActivityInjector.injectPermissionChecker(activity, (PermissionChecker) SingletonComponentImpl.getPermissionCheckerProvider(singletonComponentImpl).get());
            PlatformActivityInjector.injectDispatchers(activity, (AppDispatchers) SingletonComponentImpl.getDispatchersProvider(singletonComponentImpl).get());
            PlatformActivityInjector.injectThemeProvider(activity, SingletonComponentImpl.getThemeProvider(singletonComponentImpl));
            // The playback tracker comes through a Provider.get() plus cast, like the other
            // Provider-backed values. It is set last, after every shared field.
            RoomDetailActivity_MembersInjector.injectPlaybackTracker(activity,
                    (PlaybackTracker) SingletonComponentImpl.getPlaybackTrackerProvider(singletonComponentImpl).get());
            return activity;
        }

        /**
         * Creates a new TestNotificationPermission from three singleton-component values: the push
         * controller, the string provider and the notification settings. No Provider.get() call or
         * cast is involved.
         */
        public final TestNotificationPermission testNotificationPermission() {
            return new TestNotificationPermission(SingletonComponentImpl.getPushController(singletonComponentImpl),
                    SingletonComponentImpl.getStringProvider(singletonComponentImpl),
                    SingletonComponentImpl.getNotificationSettings(singletonComponentImpl));
        }

        /**
         * Runs the sixteen shared calls, then adds the color provider, which comes from a typed
         * static getter and needs no cast.
         */
        public final RoomDevToolActivity injectRoomDevToolActivityMembers(RoomDevToolActivity activity) {
            BaseActivityInjector.injectAnalyticsTracker(activity, (AnalyticsTracker) SingletonComponentImpl.getAnalyticsTrackerProvider(singletonComponentImpl).get());
            BaseActivityInjector.injectPinLocker(activity, (PinLocker) SingletonComponentImpl.getPinLockerProvider(singletonComponentImpl).get());
            BaseActivityInjector.injectAppConfig(activity, (AppConfig) SingletonComponentImpl.getAppConfigProvider(singletonComponentImpl).get());
            BaseActivityInjector.injectLocaleProvider(activity, SingletonComponentImpl.getLocaleProvider(singletonComponentImpl));
            BaseActivityInjector.injectUserPreferences(activity, SingletonComponentImpl.getUserPreferences(singletonComponentImpl));
            BaseActivityInjector.injectSystemDefaults(activity, SystemDefaultsFactory.create());
            BaseActivityInjector.injectAppSettings(activity, singletonComponentImpl.appSettings());
            BaseActivityInjector.injectActivityMonitor(activity, (ActivityMonitor) SingletonComponentImpl.getActivityMonitorProvider(singletonComponentImpl).get());
            BaseActivityInjector.injectFeatureFlags(activity, SingletonComponentImpl.getFeatureFlags(singletonComponentImpl));
            BaseActivityInjector.injectDefaultPolicy(activity, DefaultPolicyFactory.create());
            PlatformActivityInjector.injectSessionListener(activity, (SessionListener) SingletonComponentImpl.getSessionListenerProvider(singletonComponentImpl).get());
            PlatformActivityInjector.injectNavigator(activity, (ActivityNavigator) SingletonComponentImpl.getNavigatorProvider(singletonComponentImpl).get());
            PlatformActivityInjector.injectDialogHelper(activity, dialogHelper());
            PlatformActivityInjector.injectPermissionChecker(activity, (PermissionChecker) SingletonComponentImpl.getPermissionCheckerProvider(singletonComponentImpl).get());
            PlatformActivityInjector.injectDispatchers(activity, (AppDispatchers) SingletonComponentImpl.getDispatchersProvider(singletonComponentImpl).get());
            PlatformActivityInjector.injectThemeProvider(activity, SingletonComponentImpl.getThemeProvider(singletonComponentImpl));
            // Set after the shared fields, like every activity-specific extra in this component.
            RoomDevToolActivity_MembersInjector.injectColorProvider(activity, SingletonComponentImpl.getColorProvider(singletonComponentImpl));
            return activity;
        }

        /**
         * Creates a new TestPushController on each call from the push controller and the string
         * provider, both read through typed static getters.
         */
        public final TestPushController testPushController() {
            return new TestPushController(SingletonComponentImpl.getPushController(singletonComponentImpl),
                    SingletonComponentImpl.getStringProvider(singletonComponentImpl));
        }

        /**
         * Runs the sixteen shared calls, then adds the room directory view-model factory. This is
         * the one inject method here whose extra comes from an activity-component Provider field
         * rather than from singletonComponentImpl.
         */
        public final RoomDirectoryActivity injectRoomDirectoryActivityMembers(RoomDirectoryActivity activity) {
            BaseActivityInjector.injectAnalyticsTracker(activity, (AnalyticsTracker) SingletonComponentImpl.getAnalyticsTrackerProvider(singletonComponentImpl).get());
            BaseActivityInjector.injectPinLocker(activity, (PinLocker) SingletonComponentImpl.getPinLockerProvider(singletonComponentImpl).get());
            BaseActivityInjector.injectAppConfig(activity, (AppConfig) SingletonComponentImpl.getAppConfigProvider(singletonComponentImpl).get());
            BaseActivityInjector.injectLocaleProvider(activity, SingletonComponentImpl.getLocaleProvider(singletonComponentImpl));
            BaseActivityInjector.injectUserPreferences(activity, SingletonComponentImpl.getUserPreferences(singletonComponentImpl));
            BaseActivityInjector.injectSystemDefaults(activity, SystemDefaultsFactory.create());
            BaseActivityInjector.injectAppSettings(activity, singletonComponentImpl.appSettings());
            BaseActivityInjector.injectActivityMonitor(activity, (ActivityMonitor) SingletonComponentImpl.getActivityMonitorProvider(singletonComponentImpl).get());
            BaseActivityInjector.injectFeatureFlags(activity, SingletonComponentImpl.getFeatureFlags(singletonComponentImpl));
            BaseActivityInjector.injectDefaultPolicy(activity, DefaultPolicyFactory.create());
            PlatformActivityInjector.injectSessionListener(activity, (SessionListener) SingletonComponentImpl.getSessionListenerProvider(singletonComponentImpl).get());
            PlatformActivityInjector.injectNavigator(activity, (ActivityNavigator) SingletonComponentImpl.getNavigatorProvider(singletonComponentImpl).get());
            PlatformActivityInjector.injectDialogHelper(activity, dialogHelper());
            PlatformActivityInjector.injectPermissionChecker(activity, (PermissionChecker) SingletonComponentImpl.getPermissionCheckerProvider(singletonComponentImpl).get());
            PlatformActivityInjector.injectDispatchers(activity, (AppDispatchers) SingletonComponentImpl.getDispatchersProvider(singletonComponentImpl).get());
            PlatformActivityInjector.injectThemeProvider(activity, SingletonComponentImpl.getThemeProvider(singletonComponentImpl));
            // If roomDirectoryViewModelFactoryProvider is still null at this point, the get() call
            // throws NullPointerException. Because the base and platform fields have already been
            // set, the activity would then be left partly injected.
            RoomDirectoryActivity_MembersInjector.injectRoomDirectoryViewModelFactory(activity,
                    (RoomDirectoryViewModel.Factory) roomDirectoryViewModelFactoryProvider.get());
            return activity;
        }

        /**
         * Creates a new TestAppSettings from appSettings() and the string provider. Like the
         * inject methods, it reaches app settings through the instance call on
         * singletonComponentImpl.
         */
        public final TestAppSettings testAppSettings() {
            return new TestAppSettings(singletonComponentImpl.appSettings(), SingletonComponentImpl.getStringProvider(singletonComponentImpl));
        }

        /**
         * Same sixteen shared calls as the other plain activities here, with nothing extra.
         */
        public final RoomJoinRuleActivity injectRoomJoinRuleActivityMembers(RoomJoinRuleActivity activity) {
            BaseActivityInjector.injectAnalyticsTracker(activity, (AnalyticsTracker) SingletonComponentImpl.getAnalyticsTrackerProvider(singletonComponentImpl).get());
            BaseActivityInjector.injectPinLocker(activity, (PinLocker) SingletonComponentImpl.getPinLockerProvider(singletonComponentImpl).get());
            BaseActivityInjector.injectAppConfig(activity, (AppConfig) SingletonComponentImpl.getAppConfigProvider(singletonComponentImpl).get());
            BaseActivityInjector.injectLocaleProvider(activity, SingletonComponentImpl.getLocaleProvider(singletonComponentImpl));
            BaseActivityInjector.injectUserPreferences(activity, SingletonComponentImpl.getUserPreferences(singletonComponentImpl));
            BaseActivityInjector.injectSystemDefaults(activity, SystemDefaultsFactory.create());
            BaseActivityInjector.injectAppSettings(activity, singletonComponentImpl.appSettings());
            BaseActivityInjector.injectActivityMonitor(activity, (ActivityMonitor) SingletonComponentImpl.getActivityMonitorProvider(singletonComponentImpl).get());
            BaseActivityInjector.injectFeatureFlags(activity, SingletonComponentImpl.getFeatureFlags(singletonComponentImpl));
            BaseActivityInjector.injectDefaultPolicy(activity, DefaultPolicyFactory.create());
            PlatformActivityInjector.injectSessionListener(activity, (SessionListener) SingletonComponentImpl.getSessionListenerProvider(singletonComponentImpl).get());
            PlatformActivityInjector.injectNavigator(activity, (ActivityNavigator) SingletonComponentImpl.getNavigatorProvider(singletonComponentImpl).get());
            // The dialog helper is again taken from this component's dialogHelper(), not from the
            // singleton component.
            PlatformActivityInjector.injectDialogHelper(activity, dialogHelper());
            PlatformActivityInjector.injectPermissionChecker(activity, (PermissionChecker) SingletonComponentImpl.getPermissionCheckerProvider(singletonComponentImpl).get());
            PlatformActivityInjector.injectDispatchers(activity, (AppDispatchers) SingletonComponentImpl.getDispatchersProvider(singletonComponentImpl).get());
            PlatformActivityInjector.injectThemeProvider(activity, SingletonComponentImpl.getThemeProvider(singletonComponentImpl));
            return activity;
        }

        /**
         * This is the one factory method here that needs an activity-level object. It reads
         * fragmentActivityProvider and casts the result to FragmentActivity, so that provider must
         * be assigned and must yield a FragmentActivity. It also takes pushHelper() from this
         * component, and the string provider, token registrar, dispatchers, push controller and
         * endpoint helper from the singleton component.
         */
        public final TestEndpointAsTokenRegistration testEndpointAsTokenRegistration() {
            return new TestEndpointAsTokenRegistration((FragmentActivity) fragmentActivityProvider.get(),
                    SingletonComponentImpl.getStringProvider(singletonComponentImpl),
                    SingletonComponentImpl.getPushTokenRegistrar(singletonComponentImpl),
                    (AppDispatchers) SingletonComponentImpl.getDispatchersProvider(singletonComponentImpl).get(),
                    SingletonComponentImpl.getPushController(singletonComponentImpl), pushHelper(),
                    SingletonComponentImpl.getPushEndpointHelper(singletonComponentImpl));
        }
    }
}
