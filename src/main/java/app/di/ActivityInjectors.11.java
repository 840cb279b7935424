/*
 * Fills the dependency fields of eleven screen activities from one application-wide component.
 * Each inject method takes an activity that already exists, sets its shared base members through
 * BaseActivityInjector, then its platform members through PlatformInjector, then any members only
 * that screen declares, and returns the same object. Every shared value is read through the
 * appComponent held by ActivityComponentImpl. Some accessors yield a Provider whose get() result
 * is cast to the field type, and others yield the value directly. This class stores none of the
 * results, so every injection reads each provider again and calls each factory again.
 */
package app.di;

import android.app.Activity;
import io.valleria.core.resources.BuildMeta;
import io.valleria.app.core.di.ActiveSessionHolder;
import di.DebugReceiverFactory;
import di.VectorFeaturesFactory;
import text.transform.EmojiCompatFont;
import io.valleria.app.core.discover.DiscoverBridge;
import io.valleria.app.features.home.expo.DiscoverRouterActivity;
import io.valleria.app.features.home.expo.DiscoverRouterActivity_MembersInjector;
import io.valleria.app.features.home.room.filtered.FilteredRoomsActivity;
import io.valleria.app.features.poll.create.CreatePollActivity;
import io.valleria.app.features.reactions.EmojiReactionPickerActivity;
import io.valleria.app.features.reactions.EmojiReactionPickerActivity_MembersInjector;
import io.valleria.app.features.reactions.data.EmojiDataSource;
import io.valleria.app.features.roomdirectory.createroom.CreateRoomActivity;
import io.valleria.app.features.settings.font.FontScaleSettingActivity;
import io.valleria.app.features.spaces.SpacePreviewActivity;
import io.valleria.app.features.spaces.leave.SpaceLeaveAdvancedActivity;
import io.valleria.app.features.spaces.manage.SpaceManageActivity;
import io.valleria.app.features.spaces.people.SpacePeopleActivity;
import io.valleria.app.features.spaces.search.SpaceSearchActivity;
import io.valleria.app.features.spaces.search.SpaceSearchActivity_MembersInjector;
import io.valleria.app.features.systemnotification.SystemNotificationActivity;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.base.BaseActivityInjector;
import io.valleria.core.pin.PinLocker;
import io.valleria.core.platform.PlatformInjector;
import io.valleria.core.session.SessionListener;
import io.valleria.core.mdm.MdmService;
import io.valleria.app.features.navigation.Navigator;
import dagger.internal.Provider;
import io.valleria.app.features.rageshake.BugReporter;

/**
 * Holds only the nested component type. Java forbids creating an abstract class directly, so this
 * outer class acts as a container, and callers work with ActivityComponentImpl itself.
 */
public abstract class ActivityInjectors {

    /*
     * Activity-level component: injects the shared base and platform dependencies
     * into each screen, followed by any screen-specific members.
     */
    public static final class ActivityComponentImpl extends ActivityInjectorBase {

        /**
         * The component every inject method reads its shared dependencies from, through static
         * accessors such as AppComponent.analyticsTracker(appComponent) and through the instance
         * method provideSettingsRepository(). It is final and set once in the constructor, so all
         * injections made by one ActivityComponentImpl draw from the same AppComponent.
         */
        public final AppComponent appComponent;

        public final SessionComponentImpl moduleImpl;

        public final ActivityComponentImpl activityComponentImpl = this;

        public final Activity activity;

        public Provider roomDetailViewModelProvider2;

        public Provider textComposerViewModelProvider2;

        public Provider roomSettingsViewModelProvider2;

        public Provider mediaFilterViewModelProvider2;

        public Provider threadsViewModelProvider2;

        public Provider threadChooserViewModelProvider2;

        public Provider discoverViewModelProvider2;

        public Provider createPollViewModelProvider;

        public Provider spaceManageViewModelProvider;

        public Provider spacePeopleViewModelProvider;

        public Provider spaceSearchViewModelProvider;

        public Provider filteredRoomsViewModelProvider;

        public Provider systemNotificationSettingsViewModelProvider;

        public Provider fontScaleSettingViewModelProvider;

        /**
         * Only stores the three references and does no injection. A caller that builds a component
         * must still pass each activity to the inject method for its exact type; an activity that
         * is never passed in keeps its fields unset.
         */
        public ActivityComponentImpl(AppComponent appComponent, SessionComponentImpl moduleImpl, Activity activity) {
            this.appComponent = appComponent;
            this.moduleImpl = moduleImpl;
            this.activity = activity;
        }

        /**
         * The shared block that opens every inject method makes 16 setter calls: 10 into
         * BaseActivityInjector and 6 into PlatformInjector. Eight of them go through
         * Provider.get() with a cast, five pass an accessor result directly, and three call a
         * factory or helper. This screen takes only that block and no members of its own. To add a
         * shared member, the same line must be added to all eleven methods, because the block is
         * repeated in each one and not factored out.
         */
        public final SpaceLeaveAdvancedActivity injectSpaceLeaveAdvanced(
                SpaceLeaveAdvancedActivity instance) {
            // The accessor returns an untyped Provider, so get() yields Object and this cast is
            // what gives the value its type. If the binding held any other type, the call would
            // fail here with ClassCastException while the activity is being injected, before the
            // setter runs.
            BaseActivityInjector.injectAnalyticsTracker(
                    instance, (AnalyticsTracker) AppComponent.analyticsTracker(appComponent).get());
            BaseActivityInjector.injectPinLocker(
                    instance, (PinLocker) AppComponent.widgetProvider(appComponent).get());
            BaseActivityInjector.injectBuildMeta(
                    instance, (BuildMeta) AppComponent.fcmProvider(appComponent).get());
            // Unlike the Provider-based lines, this accessor's result is passed straight through
            // with no get() and no cast. The static accessor therefore already returns the value
            // itself, and its declared type must match what injectFontScalePreferences accepts, or
            // the code would not compile.
            BaseActivityInjector.injectFontScalePreferences(
                    instance, AppComponent.fontScalePreferences(appComponent));
            BaseActivityInjector.injectVectorLocale(instance, AppComponent.settingsStore(appComponent));
            // VectorFeaturesFactory.create() is called once per injection, not once per component.
            // Two activities injected by the same component each get whatever create() returns at
            // that moment, and no reference to it is kept here.
            BaseActivityInjector.injectVectorFeatures(instance, VectorFeaturesFactory.create());
            // This is the only shared value read through an instance method on appComponent
            // instead of a static AppComponent accessor. It is passed without a cast, so its
            // return type must fit the injectVectorPreferences parameter.
            BaseActivityInjector.injectVectorPreferences(
                    instance, appComponent.provideSettingsRepository());
            BaseActivityInjector.injectMdmService(
                    instance, (MdmService) AppComponent.mdmService(appComponent).get());
            BaseActivityInjector.injectVectorConfiguration(
                    instance, AppComponent.vectorConfiguration(appComponent));
            // DebugReceiverFactory.create() is another per-injection factory call, like
            // VectorFeaturesFactory above. Its result goes only into the activity and is not held
            // by this component.
            BaseActivityInjector.injectDebugReceiver(instance, DebugReceiverFactory.create());
            // From here on the setters write the platform-level members. They run after all ten
            // base setters, but each one writes a separate member, so within the shared block the
            // order between them carries no data from one call to the next.
            PlatformInjector.setSessionListener(
                    instance, (SessionListener) AppComponent.lockScreenProvider(appComponent).get());
            PlatformInjector.setBugReporter(
                    instance, (BugReporter) AppComponent.crashReporter(appComponent).get());
            // createFragmentActivityHelper() is not defined in this class, so it comes from
            // ActivityInjectorBase. It is called again for each activity, so the rage-shake value
            // is produced per injection and is not shared through a field of this component.
            PlatformInjector.setRageShake(instance, createFragmentActivityHelper());
            PlatformInjector.setNavigator(
                    instance, (Navigator) AppComponent.roomDisplayNameFallbackProvider(appComponent).get());
            // Like the other Provider lines, get() is called at injection time, so the activity
            // receives whatever the provider hands out at that moment. Any later change to what
            // the provider returns does not reach an activity that was already injected.
            PlatformInjector.setActiveSessionHolder(
                    instance, (ActiveSessionHolder) AppComponent.matrixClient(appComponent).get());
            PlatformInjector.setErrorFormatter(instance, AppComponent.errorFormatter(appComponent));
            // Returns the argument itself after changing it in place, so a caller can keep using
            // its own reference or chain on the result. No copy is made.
            return instance;
        }

        /**
         * Poll creation needs only the 16 shared members. The body is the same as
         * injectSpaceLeaveAdvanced line for line, so a change to the shared block must be kept in
         * step here.
         */
        public final CreatePollActivity injectCreatePoll(CreatePollActivity instance) {
            BaseActivityInjector.injectAnalyticsTracker(
                    instance, (AnalyticsTracker) AppComponent.analyticsTracker(appComponent).get());
            BaseActivityInjector.injectPinLocker(
                    instance, (PinLocker) AppComponent.widgetProvider(appComponent).get());
            BaseActivityInjector.injectBuildMeta(
                    instance, (BuildMeta) AppComponent.fcmProvider(appComponent).get());
            BaseActivityInjector.injectFontScalePreferences(
                    instance, AppComponent.fontScalePreferences(appComponent));
            BaseActivityInjector.injectVectorLocale(instance, AppComponent.settingsStore(appComponent));
            BaseActivityInjector.injectVectorFeatures(instance, VectorFeaturesFactory.create());
            BaseActivityInjector.injectVectorPreferences(
                    instance, appComponent.provideSettingsRepository());
            BaseActivityInjector.injectMdmService(
                    instance, (MdmService) AppComponent.mdmService(appComponent).get());
            BaseActivityInjector.injectVectorConfiguration(
                    instance, AppComponent.vectorConfiguration(appComponent));
            BaseActivityInjector.injectDebugReceiver(instance, DebugReceiverFactory.create());
            PlatformInjector.setSessionListener(
                    instance, (SessionListener) AppComponent.lockScreenProvider(appComponent).get());
            PlatformInjector.setBugReporter(
                    instance, (BugReporter) AppComponent.crashReporter(appComponent).get());
            // As in every method, the rage-shake helper is built freshly for this poll screen by
            // the inherited factory method.
            PlatformInjector.setRageShake(instance, createFragmentActivityHelper());
            PlatformInjector.setNavigator(
                    instance, (Navigator) AppComponent.roomDisplayNameFallbackProvider(appComponent).get());
            PlatformInjector.setActiveSessionHolder(
                    instance, (ActiveSessionHolder) AppComponent.matrixClient(appComponent).get());
            PlatformInjector.setErrorFormatter(instance, AppComponent.errorFormatter(appComponent));
            return instance;
        }

        /**
         * Space management also takes only the shared block. None of the Provider fields declared
         * on this component are read here; every value comes straight from appComponent or a
         * factory.
         */
        public final SpaceManageActivity injectSpaceManage(SpaceManageActivity instance) {
            BaseActivityInjector.injectAnalyticsTracker(
                    instance, (AnalyticsTracker) AppComponent.analyticsTracker(appComponent).get());
            BaseActivityInjector.injectPinLocker(
                    instance, (PinLocker) AppComponent.widgetProvider(appComponent).get());
            BaseActivityInjector.injectBuildMeta(
                    instance, (BuildMeta) AppComponent.fcmProvider(appComponent).get());
            BaseActivityInjector.injectFontScalePreferences(
                    instance, AppComponent.fontScalePreferences(appComponent));
            BaseActivityInjector.injectVectorLocale(instance, AppComponent.settingsStore(appComponent));
            BaseActivityInjector.injectVectorFeatures(instance, VectorFeaturesFactory.create());
            BaseActivityInjector.injectVectorPreferences(
                    instance, appComponent.provideSettingsRepository());
            BaseActivityInjector.injectMdmService(
                    instance, (MdmService) AppComponent.mdmService(appComponent).get());
            BaseActivityInjector.injectVectorConfiguration(
                    instance, AppComponent.vectorConfiguration(appComponent));
            BaseActivityInjector.injectDebugReceiver(instance, DebugReceiverFactory.create());
            PlatformInjector.setSessionListener(
                    instance, (SessionListener) AppComponent.lockScreenProvider(appComponent).get());
            PlatformInjector.setBugReporter(
                    instance, (BugReporter) AppComponent.crashReporter(appComponent).get());
            // The shared block keeps one order: analytics through debug receiver, then session
            // listener through error formatter. Keeping that order makes it easy to compare all
            // eleven copies.
            PlatformInjector.setRageShake(instance, createFragmentActivityHelper());
            PlatformInjector.setNavigator(
                    instance, (Navigator) AppComponent.roomDisplayNameFallbackProvider(appComponent).get());
            PlatformInjector.setActiveSessionHolder(
                    instance, (ActiveSessionHolder) AppComponent.matrixClient(appComponent).get());
            PlatformInjector.setErrorFormatter(instance, AppComponent.errorFormatter(appComponent));
            return instance;
        }

        /**
         * Room creation gets the same 16 members and nothing screen-specific. Because the method
         * returns its argument, injectCreateRoom(activity) == activity always holds.
         */
        public final CreateRoomActivity injectCreateRoom(CreateRoomActivity instance) {
            BaseActivityInjector.injectAnalyticsTracker(
                    instance, (AnalyticsTracker) AppComponent.analyticsTracker(appComponent).get());
            BaseActivityInjector.injectPinLocker(
                    instance, (PinLocker) AppComponent.widgetProvider(appComponent).get());
            BaseActivityInjector.injectBuildMeta(
                    instance, (BuildMeta) AppComponent.fcmProvider(appComponent).get());
            BaseActivityInjector.injectFontScalePreferences(
                    instance, AppComponent.fontScalePreferences(appComponent));
            BaseActivityInjector.injectVectorLocale(instance, AppComponent.settingsStore(appComponent));
            BaseActivityInjector.injectVectorFeatures(instance, VectorFeaturesFactory.create());
            BaseActivityInjector.injectVectorPreferences(
                    instance, appComponent.provideSettingsRepository());
            BaseActivityInjector.injectMdmService(
                    instance, (MdmService) AppComponent.mdmService(appComponent).get());
            BaseActivityInjector.injectVectorConfiguration(
                    instance, AppComponent.vectorConfiguration(appComponent));
            BaseActivityInjector.injectDebugReceiver(instance, DebugReceiverFactory.create());
            // The session listener is read from its provider on each call, so re-injecting the
            // same activity object would overwrite the value set before with a fresh get() result.
            PlatformInjector.setSessionListener(
                    instance, (SessionListener) AppComponent.lockScreenProvider(appComponent).get());
            PlatformInjector.setBugReporter(
                    instance, (BugReporter) AppComponent.crashReporter(appComponent).get());
            PlatformInjector.setRageShake(instance, createFragmentActivityHelper());
            PlatformInjector.setNavigator(
                    instance, (Navigator) AppComponent.roomDisplayNameFallbackProvider(appComponent).get());
            PlatformInjector.setActiveSessionHolder(
                    instance, (ActiveSessionHolder) AppComponent.matrixClient(appComponent).get());
            PlatformInjector.setErrorFormatter(instance, AppComponent.errorFormatter(appComponent));
            return instance;
        }

        /**
         * The first method with a screen-specific step. After the 16 shared setters it sets one
         * more member through DiscoverRouterActivity_MembersInjector, so this activity receives 17
         * values in all.
         */
        public final DiscoverRouterActivity injectDiscoverRouter(DiscoverRouterActivity instance) {
            BaseActivityInjector.injectAnalyticsTracker(
                    instance, (AnalyticsTracker) AppComponent.analyticsTracker(appComponent).get());
            BaseActivityInjector.injectPinLocker(
                    instance, (PinLocker) AppComponent.widgetProvider(appComponent).get());
            BaseActivityInjector.injectBuildMeta(
                    instance, (BuildMeta) AppComponent.fcmProvider(appComponent).get());
            BaseActivityInjector.injectFontScalePreferences(
                    instance, AppComponent.fontScalePreferences(appComponent));
            BaseActivityInjector.injectVectorLocale(instance, AppComponent.settingsStore(appComponent));
            BaseActivityInjector.injectVectorFeatures(instance, VectorFeaturesFactory.create());
            BaseActivityInjector.injectVectorPreferences(
                    instance, appComponent.provideSettingsRepository());
            BaseActivityInjector.injectMdmService(
                    instance, (MdmService) AppComponent.mdmService(appComponent).get());
            BaseActivityInjector.injectVectorConfiguration(
                    instance, AppComponent.vectorConfiguration(appComponent));
            BaseActivityInjector.injectDebugReceiver(instance, DebugReceiverFactory.create());
            PlatformInjector.setSessionListener(
                    instance, (SessionListener) AppComponent.lockScreenProvider(appComponent).get());
            PlatformInjector.setBugReporter(
                    instance, (BugReporter) AppComponent.crashReporter(appComponent).get());
            PlatformInjector.setRageShake(instance, createFragmentActivityHelper());
            PlatformInjector.setNavigator(
                    instance, (Navigator) AppComponent.roomDisplayNameFallbackProvider(appComponent).get());
            PlatformInjector.setActiveSessionHolder(
                    instance, (ActiveSessionHolder) AppComponent.matrixClient(appComponent).get());
            PlatformInjector.setErrorFormatter(instance, AppComponent.errorFormatter(appComponent));
            // Set last, after every shared member is in place. The Provider result is cast to
            // DiscoverBridge, so a binding of another type fails here with ClassCastException
            // while the earlier 16 members have already been written to the activity.
            DiscoverRouterActivity_MembersInjector.injectDiscoverBridge(
                    instance, (DiscoverBridge) AppComponent.timerProvider(appComponent).get());
            return instance;
        }

        /**
         * The space preview screen takes only the shared block. It is the sixth of the eleven
         * methods and has the same layout as the ones before it.
         */
        public final SpacePreviewActivity injectSpacePreview(SpacePreviewActivity instance) {
            BaseActivityInjector.injectAnalyticsTracker(
                    instance, (AnalyticsTracker) AppComponent.analyticsTracker(appComponent).get());
            BaseActivityInjector.injectPinLocker(
                    instance, (PinLocker) AppComponent.widgetProvider(appComponent).get());
            BaseActivityInjector.injectBuildMeta(
                    instance, (BuildMeta) AppComponent.fcmProvider(appComponent).get());
            BaseActivityInjector.injectFontScalePreferences(
                    instance, AppComponent.fontScalePreferences(appComponent));
            BaseActivityInjector.injectVectorLocale(instance, AppComponent.settingsStore(appComponent));
            BaseActivityInjector.injectVectorFeatures(instance, VectorFeaturesFactory.create());
            BaseActivityInjector.injectVectorPreferences(
                    instance, appComponent.provideSettingsRepository());
            BaseActivityInjector.injectMdmService(
                    instance, (MdmService) AppComponent.mdmService(appComponent).get());
            BaseActivityInjector.injectVectorConfiguration(
                    instance, AppComponent.vectorConfiguration(appComponent));
            BaseActivityInjector.injectDebugReceiver(instance, DebugReceiverFactory.create());
            PlatformInjector.setSessionListener(
                    instance, (SessionListener) AppComponent.lockScreenProvider(appComponent).get());
            PlatformInjector.setBugReporter(
                    instance, (BugReporter) AppComponent.crashReporter(appComponent).get());
            // The rage-shake helper is again built through the inherited
            // createFragmentActivityHelper(), so each preview activity gets its own call result.
            PlatformInjector.setRageShake(instance, createFragmentActivityHelper());
            PlatformInjector.setNavigator(
                    instance, (Navigator) AppComponent.roomDisplayNameFallbackProvider(appComponent).get());
            PlatformInjector.setActiveSessionHolder(
                    instance, (ActiveSessionHolder) AppComponent.matrixClient(appComponent).get());
            PlatformInjector.setErrorFormatter(instance, AppComponent.errorFormatter(appComponent));
            return instance;
        }

        /**
         * Needs the most members of any method here: the 16 shared ones plus 2 emoji-specific
         * ones, 18 setter calls in all. Both extra members go through
         * EmojiReactionPickerActivity_MembersInjector after the shared block.
         */
        public final EmojiReactionPickerActivity injectEmojiReactionPicker(
                EmojiReactionPickerActivity instance) {
            BaseActivityInjector.injectAnalyticsTracker(
                    instance, (AnalyticsTracker) AppComponent.analyticsTracker(appComponent).get());
            BaseActivityInjector.injectPinLocker(
                    instance, (PinLocker) AppComponent.widgetProvider(appComponent).get());
            BaseActivityInjector.injectBuildMeta(
                    instance, (BuildMeta) AppComponent.fcmProvider(appComponent).get());
            BaseActivityInjector.injectFontScalePreferences(
                    instance, AppComponent.fontScalePreferences(appComponent));
            BaseActivityInjector.injectVectorLocale(instance, AppComponent.settingsStore(appComponent));
            BaseActivityInjector.injectVectorFeatures(instance, VectorFeaturesFactory.create());
            BaseActivityInjector.injectVectorPreferences(
                    instance, appComponent.provideSettingsRepository());
            BaseActivityInjector.injectMdmService(
                    instance, (MdmService) AppComponent.mdmService(appComponent).get());
            BaseActivityInjector.injectVectorConfiguration(
                    instance, AppComponent.vectorConfiguration(appComponent));
            BaseActivityInjector.injectDebugReceiver(instance, DebugReceiverFactory.create());
            PlatformInjector.setSessionListener(
                    instance, (SessionListener) AppComponent.lockScreenProvider(appComponent).get());
            PlatformInjector.setBugReporter(
                    instance, (BugReporter) AppComponent.crashReporter(appComponent).get());
            PlatformInjector.setRageShake(instance, createFragmentActivityHelper());
            PlatformInjector.setNavigator(
                    instance, (Navigator) AppComponent.roomDisplayNameFallbackProvider(appComponent).get());
            PlatformInjector.setActiveSessionHolder(
                    instance, (ActiveSessionHolder) AppComponent.matrixClient(appComponent).get());
            PlatformInjector.setErrorFormatter(instance, AppComponent.errorFormatter(appComponent));
            // The font member is read from a provider and cast to EmojiCompatFont. As with every
            // raw Provider here, a value of the wrong type would throw at this cast, and the
            // shared members set above would stay written.
            EmojiReactionPickerActivity_MembersInjector.injectEmojiCompatFontProvider(
                    instance, (EmojiCompatFont) AppComponent.notificationPrefsProvider(appComponent).get());
            // The second emoji-specific member, cast to EmojiDataSource. It is independent of the
            // font member set just before it, but both must be set before the method returns for
            // the picker to have all 18 values.
            EmojiReactionPickerActivity_MembersInjector.injectEmojiDataSource(
                    instance, (EmojiDataSource) AppComponent.pushHandlerProvider(appComponent).get());
            return instance;
        }

        /**
         * Space search adds a permalink handler after the shared block, 17 setter calls in all.
         * Unlike the other screen-specific members, it is not read through a Provider.
         */
        public final SpaceSearchActivity injectSpaceSearch(SpaceSearchActivity instance) {
            BaseActivityInjector.injectAnalyticsTracker(
                    instance, (AnalyticsTracker) AppComponent.analyticsTracker(appComponent).get());
            BaseActivityInjector.injectPinLocker(
                    instance, (PinLocker) AppComponent.widgetProvider(appComponent).get());
            BaseActivityInjector.injectBuildMeta(
                    instance, (BuildMeta) AppComponent.fcmProvider(appComponent).get());
            BaseActivityInjector.injectFontScalePreferences(
                    instance, AppComponent.fontScalePreferences(appComponent));
            BaseActivityInjector.injectVectorLocale(instance, AppComponent.settingsStore(appComponent));
            BaseActivityInjector.injectVectorFeatures(instance, VectorFeaturesFactory.create());
            BaseActivityInjector.injectVectorPreferences(
                    instance, appComponent.provideSettingsRepository());
            BaseActivityInjector.injectMdmService(
                    instance, (MdmService) AppComponent.mdmService(appComponent).get());
            BaseActivityInjector.injectVectorConfiguration(
                    instance, AppComponent.vectorConfiguration(appComponent));
            BaseActivityInjector.injectDebugReceiver(instance, DebugReceiverFactory.create());
            PlatformInjector.setSessionListener(
                    instance, (SessionListener) AppComponent.lockScreenProvider(appComponent).get());
            PlatformInjector.setBugReporter(
                    instance, (BugReporter) AppComponent.crashReporter(appComponent).get());
            PlatformInjector.setRageShake(instance, createFragmentActivityHelper());
            PlatformInjector.setNavigator(
                    instance, (Navigator) AppComponent.roomDisplayNameFallbackProvider(appComponent).get());
            PlatformInjector.setActiveSessionHolder(
                    instance, (ActiveSessionHolder) AppComponent.matrixClient(appComponent).get());
            PlatformInjector.setErrorFormatter(instance, AppComponent.errorFormatter(appComponent));
            // createPermalinkHandler() is not declared in this class, so it comes from
            // ActivityInjectorBase, like createFragmentActivityHelper(). It is called once per
            // search activity injected, and no cast is needed because its return type is passed
            // directly.
            SpaceSearchActivity_MembersInjector.injectPermalinkHandler(instance, createPermalinkHandler());
            return instance;
        }

        /**
         * The filtered room list takes only the 16 shared members. The methods differ only in
         * parameter type and in any members added after the shared block, as in DiscoverRouter,
         * EmojiReactionPicker and SpaceSearch.
         */
        public final FilteredRoomsActivity injectFilteredRooms(FilteredRoomsActivity instance) {
            BaseActivityInjector.injectAnalyticsTracker(
                    instance, (AnalyticsTracker) AppComponent.analyticsTracker(appComponent).get());
            BaseActivityInjector.injectPinLocker(
                    instance, (PinLocker) AppComponent.widgetProvider(appComponent).get());
            BaseActivityInjector.injectBuildMeta(
                    instance, (BuildMeta) AppComponent.fcmProvider(appComponent).get());
            BaseActivityInjector.injectFontScalePreferences(
                    instance, AppComponent.fontScalePreferences(appComponent));
            BaseActivityInjector.injectVectorLocale(instance, AppComponent.settingsStore(appComponent));
            BaseActivityInjector.injectVectorFeatures(instance, VectorFeaturesFactory.create());
            BaseActivityInjector.injectVectorPreferences(
                    instance, appComponent.provideSettingsRepository());
            BaseActivityInjector.injectMdmService(
                    instance, (MdmService) AppComponent.mdmService(appComponent).get());
            BaseActivityInjector.injectVectorConfiguration(
                    instance, AppComponent.vectorConfiguration(appComponent));
            BaseActivityInjector.injectDebugReceiver(instance, DebugReceiverFactory.create());
            PlatformInjector.setSessionListener(
                    instance, (SessionListener) AppComponent.lockScreenProvider(appComponent).get());
            PlatformInjector.setBugReporter(
                    instance, (BugReporter) AppComponent.crashReporter(appComponent).get());
            // The per-injection rage-shake helper, made the same way as in every other method of
            // this component.
            PlatformInjector.setRageShake(instance, createFragmentActivityHelper());
            PlatformInjector.setNavigator(
                    instance, (Navigator) AppComponent.roomDisplayNameFallbackProvider(appComponent).get());
            PlatformInjector.setActiveSessionHolder(
                    instance, (ActiveSessionHolder) AppComponent.matrixClient(appComponent).get());
            PlatformInjector.setErrorFormatter(instance, AppComponent.errorFormatter(appComponent));
            return instance;
        }

        /**
         * The system notification screen receives only the shared block. Its return value is the
         * instance passed in, with all 16 members set.
         */
        public final SystemNotificationActivity injectSystemNotification(
                SystemNotificationActivity instance) {
            BaseActivityInjector.injectAnalyticsTracker(
                    instance, (AnalyticsTracker) AppComponent.analyticsTracker(appComponent).get());
            BaseActivityInjector.injectPinLocker(
                    instance, (PinLocker) AppComponent.widgetProvider(appComponent).get());
            BaseActivityInjector.injectBuildMeta(
                    instance, (BuildMeta) AppComponent.fcmProvider(appComponent).get());
            BaseActivityInjector.injectFontScalePreferences(
                    instance, AppComponent.fontScalePreferences(appComponent));
            BaseActivityInjector.injectVectorLocale(instance, AppComponent.settingsStore(appComponent));
            BaseActivityInjector.injectVectorFeatures(instance, VectorFeaturesFactory.create());
            BaseActivityInjector.injectVectorPreferences(
                    instance, appComponent.provideSettingsRepository());
            BaseActivityInjector.injectMdmService(
                    instance, (MdmService) AppComponent.mdmService(appComponent).get());
            BaseActivityInjector.injectVectorConfiguration(
                    instance, AppComponent.vectorConfiguration(appComponent));
            // The debug receiver comes from a fresh factory call here too, so this screen and the
            // others never share a reference to it through this component.
            BaseActivityInjector.injectDebugReceiver(instance, DebugReceiverFactory.create());
            PlatformInjector.setSessionListener(
                    instance, (SessionListener) AppComponent.lockScreenProvider(appComponent).get());
            PlatformInjector.setBugReporter(
                    instance, (BugReporter) AppComponent.crashReporter(appComponent).get());
            PlatformInjector.setRageShake(instance, createFragmentActivityHelper());
            PlatformInjector.setNavigator(
                    instance, (Navigator) AppComponent.roomDisplayNameFallbackProvider(appComponent).get());
            PlatformInjector.setActiveSessionHolder(
                    instance, (ActiveSessionHolder) AppComponent.matrixClient(appComponent).get());
            PlatformInjector.setErrorFormatter(instance, AppComponent.errorFormatter(appComponent));
            return instance;
        }

        /**
         * The last method also takes only the shared block. Its name keeps the Activity suffix,
         * unlike the other ten, so callers must use injectFontScaleSettingActivity exactly as
         * spelled.
         */
        public final FontScaleSettingActivity injectFontScaleSettingActivity(
                FontScaleSettingActivity instance) {
            BaseActivityInjector.injectAnalyticsTracker(
                    instance, (AnalyticsTracker) AppComponent.analyticsTracker(appComponent).get());
            BaseActivityInjector.injectPinLocker(
                    instance, (PinLocker) AppComponent.widgetProvider(appComponent).get());
            BaseActivityInjector.injectBuildMeta(
                    instance, (BuildMeta) AppComponent.fcmProvider(appComponent).get());
            BaseActivityInjector.injectFontScalePreferences(
                    instance, AppComponent.fontScalePreferences(appComponent));
            BaseActivityInjector.injectVectorLocale(instance, AppComponent.settingsStore(appComponent));
            BaseActivityInjector.injectVectorFeatures(instance, VectorFeaturesFactory.create());
            BaseActivityInjector.injectVectorPreferences(
                    instance, appComponent.provideSettingsRepository());
            BaseActivityInjector.injectMdmService(
                    instance, (MdmService) AppComponent.mdmService(appComponent).get());
            BaseActivityInjector.injectVectorConfiguration(
                    instance, AppComponent.vectorConfiguration(appComponent));
            BaseActivityInjector.injectDebugReceiver(instance, DebugReceiverFactory.create());
            PlatformInjector.setSessionListener(
                    instance, (SessionListener) AppComponent.lockScreenProvider(appComponent).get());
            PlatformInjector.setBugReporter(
                    instance, (BugReporter) AppComponent.crashReporter(appComponent).get());
            // Built through the inherited helper once per injection, as in the ten methods above.
            PlatformInjector.setRageShake(instance, createFragmentActivityHelper());
            PlatformInjector.setNavigator(
                    instance, (Navigator) AppComponent.roomDisplayNameFallbackProvider(appComponent).get());
            PlatformInjector.setActiveSessionHolder(
                    instance, (ActiveSessionHolder) AppComponent.matrixClient(appComponent).get());
            PlatformInjector.setErrorFormatter(instance, AppComponent.errorFormatter(appComponent));
            // Returns the font scale activity with all 16 shared members written. Nothing else is
            // recorded on the component, so calling this method again simply repeats every read
            // and overwrites each member.
            return instance;
        }

    }
}
