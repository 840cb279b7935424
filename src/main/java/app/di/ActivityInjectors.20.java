/*
 * Builds and fills in the objects that one activity's fragments and bottom sheets need, using
 * Dagger and Hilt. FragmentCImpl keeps the singleton, activity-retained and activity components it
 * was created with, and pulls shared services from their provider fields. Each result is cast,
 * because the raw Provider returns Object. Factory methods such as spaceCardRenderer() build a new
 * object on every call. The inject methods call those factories, set the results on a fragment
 * through its MembersInjector class and return that same fragment. initialize must run before any
 * providerForId field is read, because those fields stay null until then.
 */
package app.di;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.avatar.AvatarRenderer;
import app.bugreport.BugReporter;
import app.build.BuildMeta;
import io.valleria.app.core.di.ActiveSessionHolder;
import app.core.VectorFeaturesFactory;
import app.di2.PhoneNumberUtilAccessor;
import io.valleria.app.features.navigation.Navigator;
import app.share2.MultiPickerIncomingFiles;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import io.valleria.app.core.discover.DiscoverBridge;
import io.valleria.app.features.bindthird.network.NetworkListEpoxyController;
import io.valleria.app.features.devtools.RoomDevToolFragment;
import io.valleria.app.features.devtools.RoomDevToolFragment_MembersInjector;
import io.valleria.app.features.devtools.RoomDevToolSendFormFragment;
import io.valleria.app.features.devtools.RoomDevToolSendFormFragment_MembersInjector;
import io.valleria.app.features.devtools.RoomDevToolStateEventListFragment;
import io.valleria.app.features.devtools.RoomDevToolStateEventListFragment_MembersInjector;
import io.valleria.app.features.home.room.detail.timeline.factory.NoticeItemFactory;
import io.valleria.app.features.home.room.detail.timeline.factory.PollItemViewStateFactory;
import io.valleria.app.features.home.room.detail.timeline.factory.PollOptionViewStateFactory;
import io.valleria.app.features.home.room.detail.timeline.helper.PollResponseDataFactory;
import io.valleria.app.features.home.room.list.home.HomeLayoutPreferencesStore;
import io.valleria.app.features.home.room.list.home.header.HomeRoomsHeadersController;
import io.valleria.app.features.login.terms.PolicyController;
import io.valleria.app.features.matrixto.SpaceCardRenderer;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthSplashCarouselFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthSplashCarouselFragment_MembersInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthSplashFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthSplashFragment_MembersInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthUseCaseFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthUseCaseFragment_MembersInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthWaitForEmailFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthWaitForEmailFragment_MembersInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthWebFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthWebFragment_MembersInjector;
import io.valleria.app.features.onboarding.ftueauth.PhoneNumberParser;
import io.valleria.app.features.onboarding.ftueauth.SplashCarouselController;
import io.valleria.app.features.onboarding.ftueauth.terms.FtueAuthTermsFragment;
import io.valleria.app.features.onboarding.ftueauth.terms.FtueAuthTermsFragment_MembersInjector;
import io.valleria.app.features.permalink.PermalinkFactory;
import io.valleria.app.features.roomprofile.alias.RoomAliasFragment;
import io.valleria.app.features.roomprofile.alias.RoomAliasFragment_MembersInjector;
import io.valleria.app.features.roomprofile.alias.detail.RoomAliasBottomSheet;
import io.valleria.app.features.roomprofile.alias.detail.RoomAliasBottomSheetController;
import io.valleria.app.features.roomprofile.alias.detail.RoomAliasBottomSheet_MembersInjector;
import io.valleria.app.features.roomprofile.banned.RoomBannedMemberListFragment;
import io.valleria.app.features.roomprofile.banned.RoomBannedMemberListFragment_MembersInjector;
import io.valleria.app.features.roomprofile.members.RoomMemberSummaryFilter;
import io.valleria.app.features.roomprofile.polls.active.RoomActivePollsFragment;
import io.valleria.app.features.roomprofile.polls.list.ui.RoomPollsListFragment_MembersInjector;
import io.valleria.app.features.roomprofile.polls.list.ui.RoomPollsListNavigator;
import io.valleria.app.features.settings.devices.v2.rename.RenameSessionFragment;
import io.valleria.app.features.settings.devices.v2.rename.RenameSessionFragment_MembersInjector;
import io.valleria.app.features.settings.devices.v2.rename.RenameSessionViewNavigator;
import io.valleria.app.features.settings.devtools.AccountDataFragment;
import io.valleria.app.features.settings.devtools.AccountDataFragment_MembersInjector;
import io.valleria.app.features.settings.devtools.GossipingEventsPaperTrailFragment;
import io.valleria.app.features.settings.devtools.GossipingEventsPaperTrailFragment_MembersInjector;
import io.valleria.app.features.settings.devtools.IncomingKeyRequestPagedController;
import io.valleria.app.features.settings.homeserver.HomeserverSettingsController;
import io.valleria.app.features.settings.ignored.IgnoredUsersController;
import io.valleria.app.features.settings_v2.account.AccountSettingsFragment;
import io.valleria.app.features.settings_v2.account.AccountSettingsFragment_MembersInjector;
import io.valleria.app.features.settings_v2.help.HelpSettingsFragment;
import io.valleria.app.features.settings_v2.help.HelpSettingsFragment_MembersInjector;
import io.valleria.app.features.settings_v2.notifications.NotificationsSettingController;
import io.valleria.app.features.share.IncomingShareController;
import io.valleria.app.features.spaces.NewSpaceSummaryController;
import io.valleria.app.features.spaces.SpaceListFragment;
import io.valleria.app.features.spaces.SpaceListFragment_MembersInjector;
import io.valleria.app.features.spaces.SpaceSettingsMenuBottomSheet;
import io.valleria.app.features.spaces.SpaceSettingsMenuBottomSheet_MembersInjector;
import io.valleria.app.features.spaces.create.SpaceDefaultRoomEpoxyController;
import io.valleria.app.features.spaces.create.SpaceDetailEpoxyController;
import io.valleria.app.features.spaces.explore.SpaceDirectoryController;
import io.valleria.app.features.spaces.invite.SpaceInviteBottomSheet;
import io.valleria.app.features.spaces.invite.SpaceInviteBottomSheet_MembersInjector;
import io.valleria.app.features.spaces.leave.SpaceLeaveAdvancedFragment;
import io.valleria.app.features.spaces.leave.SpaceLeaveAdvancedFragment_MembersInjector;
import io.valleria.app.features.spaces.manage.SpaceManageRoomsController;
import io.valleria.app.features.spaces.manage.SpaceManageRoomsFragment;
import io.valleria.app.features.spaces.manage.SpaceManageRoomsFragment_MembersInjector;
import io.valleria.app.features.spaces.manage.SpaceSettingsController;
import io.valleria.app.features.spaces.manage.SpaceSettingsFragment;
import io.valleria.app.features.spaces.manage.SpaceSettingsFragment_MembersInjector;
import io.valleria.app.features.spaces.manage.apps.SpaceAutoLaunchAppController;
import io.valleria.app.features.spaces.people.SpacePeopleFragment;
import io.valleria.app.features.spaces.people.SpacePeopleFragment_MembersInjector;
import io.valleria.app.features.spaces.people.SpacePeopleListController;
import io.valleria.app.features.spaces.preview.SpacePreviewController;
import io.valleria.app.features.spaces.preview.SpacePreviewFragment;
import io.valleria.app.features.spaces.preview.SpacePreviewFragment_MembersInjector;
import io.valleria.app.features.systemnotification.SystemNotificationFragment;
import io.valleria.app.features.systemnotification.SystemNotificationFragment_MembersInjector;
import io.valleria.app.features.terms.ReviewTermsFragment;
import io.valleria.app.features.terms.ReviewTermsFragment_MembersInjector;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.notification.NotificationDrawerManager;
import io.valleria.core.settings.VectorLocale;

/**
 * Outer holder whose only role here is to enclose the fragment-level component class, which is
 * public static and so needs no instance of ActivityInjectors.
 */
public abstract class ActivityInjectors {

    /**
     * Fragment-scoped component: builds controllers and injects fragments and bottom sheets.
     */
    public static final class FragmentCImpl extends FragmentC {
        /**
         * Filled only by initialize, which wraps the SwitchingProvider of the matching id in
         * DoubleCheck. Before initialize runs these fields are null, and a get() on one would
         * throw a NullPointerException.
         */
        public Provider providerForId0;
        public Provider providerForId1;
        public Provider providerForId3;
        public Provider providerForId4;
        public Provider providerForId2;
        public Provider providerForId5;
        public Provider providerForId6;
        /**
         * Self reference passed to SwitchingProvider and ViewWithFragmentCBuilder together with
         * the three parent components, so the objects they create can reach this fragment
         * component.
         */
        public final FragmentCImpl fragmentCImpl = this;
        /**
         * Parent components fixed at construction. The avatar renderer, string provider,
         * preferences and session come from singletonCImpl. The RecyclerView pool, asset reader,
         * activity and view-model factory come from activityCImpl.
         */
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final ActivityCImpl activityCImpl;

        /**
         * Only stores the parent references and creates no provider, so the caller must run
         * initialize next, before anything reads a providerForId field.
         */
        public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        /**
         * The navigator is built with new on every injection, so two RenameSessionFragment
         * instances get two separate navigators.
         */
        public final RenameSessionFragment injectRenameSessionFragment(RenameSessionFragment fragment) {
            RenameSessionFragment_MembersInjector.injectViewNavigator(fragment, new RenameSessionViewNavigator());
            return fragment;
        }

        /**
         * The avatar renderer is read from the singleton provider at injection time. The
         * SpaceCardRenderer is built fresh by spaceCardRenderer(), which reads that same singleton
         * provider again.
         */
        public final SpaceInviteBottomSheet injectSpaceInviteBottomSheet(SpaceInviteBottomSheet sheet) {
            SpaceInviteBottomSheet_MembersInjector.injectAvatarRenderer(sheet,
                    (AvatarRenderer) singletonCImpl.avatarRendererProvider.get());
            SpaceInviteBottomSheet_MembersInjector.injectSpaceCardRenderer(sheet, spaceCardRenderer());
            return sheet;
        }

        /**
         * Returns a new object bound to the singleton component's context on every call; nothing
         * is cached in this class.
         */
        public final MultiPickerIncomingFiles multiPickerIncomingFiles() {
            return new MultiPickerIncomingFiles(singletonCImpl.context());
        }

        /**
         * Built from three singleton-level services: strings, the avatar renderer and preferences.
         * Each call creates its own controller, so callers do not share one.
         */
        public final SpaceAutoLaunchAppController spaceAutoLaunchAppController() {
            return new SpaceAutoLaunchAppController(singletonCImpl.stringProvider(),
                    (AvatarRenderer) singletonCImpl.avatarRendererProvider.get(), singletonCImpl.vectorPreferences());
        }

        /**
         * Like multiPickerIncomingFiles(), a new store is built on each call around the singleton
         * context.
         */
        public final HomeLayoutPreferencesStore homeLayoutPreferencesStore() {
            return new HomeLayoutPreferencesStore(singletonCImpl.context());
        }

        /**
         * Sets four fields: feature flags from the static VectorFeaturesFactory.create(), a new
         * SplashCarouselController, the state factory from splashCarouselStateFactory(), and build
         * metadata from the singleton provider. Each value is obtained on its own, so no step
         * depends on an earlier one.
         */
        public final FtueAuthSplashCarouselFragment injectFtueAuthSplashCarouselFragment(
                FtueAuthSplashCarouselFragment fragment) {
            FtueAuthSplashCarouselFragment_MembersInjector.injectVectorFeatures(fragment, VectorFeaturesFactory.create());
            FtueAuthSplashCarouselFragment_MembersInjector.injectCarouselController(fragment,
                    new SplashCarouselController());
            FtueAuthSplashCarouselFragment_MembersInjector.injectCarouselStateFactory(fragment,
                    splashCarouselStateFactory());
            FtueAuthSplashCarouselFragment_MembersInjector.injectBuildMeta(fragment,
                    (BuildMeta) singletonCImpl.buildMetaProvider.get());
            return fragment;
        }

        /**
         * The terms controller comes from this component's termsController() at injection time.
         */
        public final ReviewTermsFragment injectReviewTermsFragment(ReviewTermsFragment fragment) {
            ReviewTermsFragment_MembersInjector.injectTermsController(fragment, termsController());
            return fragment;
        }

        /**
         * The fragment's controller is whatever selectChildrenController() returns. It is fetched
         * again on every injection rather than through a cached providerForId field.
         */
        public final SpaceLeaveAdvancedFragment injectSpaceLeaveAdvancedFragment(SpaceLeaveAdvancedFragment fragment) {
            SpaceLeaveAdvancedFragment_MembersInjector.injectController(fragment, selectChildrenController());
            return fragment;
        }

        /**
         * A new controller per call, using only the singleton string provider and avatar renderer.
         */
        public final NetworkListEpoxyController networkListEpoxyController() {
            return new NetworkListEpoxyController(singletonCImpl.stringProvider(),
                    (AvatarRenderer) singletonCImpl.avatarRendererProvider.get());
        }

        /**
         * Each call yields a separate renderer. For example, the one inside a
         * HomeRoomsHeadersController and the one injected into a SpaceInviteBottomSheet are two
         * objects, though both wrap the same singleton avatar renderer provider.
         */
        public final SpaceCardRenderer spaceCardRenderer() {
            return new SpaceCardRenderer((AvatarRenderer) singletonCImpl.avatarRendererProvider.get(),
                    singletonCImpl.stringProvider());
        }

        /**
         * Combines four singleton-level services, a new SpaceCardRenderer and the activity from
         * activityCImpl. The controller is therefore bound to the activity of the component that
         * built this fragment component.
         */
        public final HomeRoomsHeadersController homeRoomsHeadersController() {
            return new HomeRoomsHeadersController(singletonCImpl.stringProvider(),
                    (AvatarRenderer) singletonCImpl.avatarRendererProvider.get(), singletonCImpl.drawableProvider(),
                    (AnalyticsTracker) singletonCImpl.analyticsTrackerProvider.get(), spaceCardRenderer(),
                    activityCImpl.activity());
        }

        /**
         * Uses the same feature and build metadata sources as the carousel splash injection, but
         * sets no controller or state factory.
         */
        public final FtueAuthSplashFragment injectFtueAuthSplashFragment(FtueAuthSplashFragment fragment) {
            FtueAuthSplashFragment_MembersInjector.injectVectorFeatures(fragment, VectorFeaturesFactory.create());
            FtueAuthSplashFragment_MembersInjector.injectBuildMeta(fragment,
                    (BuildMeta) singletonCImpl.buildMetaProvider.get());
            return fragment;
        }

        /**
         * Fields are set through the RoomPollsListFragment members injector, not one named after
         * this fragment. It sets three fields: the polls controller from roomPollsController(),
         * the singleton string provider and a new RoomPollsListNavigator.
         */
        public final RoomActivePollsFragment injectRoomActivePollsFragment(RoomActivePollsFragment fragment) {
            RoomPollsListFragment_MembersInjector.injectRoomPollsController(fragment, roomPollsController());
            RoomPollsListFragment_MembersInjector.injectStringProvider(fragment, singletonCImpl.stringProvider());
            RoomPollsListFragment_MembersInjector.injectViewNavigator(fragment, new RoomPollsListNavigator());
            return fragment;
        }

        /**
         * A new summary controller per call, built from the avatar renderer, strings and drawables
         * of the singleton component.
         */
        public final NewSpaceSummaryController newSpaceSummaryController() {
            return new NewSpaceSummaryController((AvatarRenderer) singletonCImpl.avatarRendererProvider.get(),
                    singletonCImpl.stringProvider(), singletonCImpl.drawableProvider());
        }

        /**
         * Needs only strings and colors, both read from the singleton component.
         */
        public final SpaceDefaultRoomEpoxyController spaceDefaultRoomEpoxyController() {
            return new SpaceDefaultRoomEpoxyController(singletonCImpl.stringProvider(), singletonCImpl.colorProvider());
        }

        /**
         * The error formatter and preferences are the singleton component's, passed in at
         * construction.
         */
        public final HomeserverSettingsController homeserverSettingsController() {
            return new HomeserverSettingsController(singletonCImpl.stringProvider(), singletonCImpl.errorFormatter(),
                    singletonCImpl.vectorPreferences());
        }

        /**
         * A new PolicyController with no dependencies is created for every injection.
         */
        public final FtueAuthTermsFragment injectFtueAuthTermsFragment(FtueAuthTermsFragment fragment) {
            FtueAuthTermsFragment_MembersInjector.injectPolicyController(fragment, new PolicyController());
            return fragment;
        }

        /**
         * The RecyclerView pool comes from the activity component's provider, the same provider
         * SpaceSettingsMenuBottomSheet reads. The sheet's controller is created new with no
         * arguments.
         */
        public final RoomAliasBottomSheet injectRoomAliasBottomSheet(RoomAliasBottomSheet sheet) {
            RoomAliasBottomSheet_MembersInjector.injectSharedViewPool(sheet,
                    (RecyclerView.RecycledViewPool) activityCImpl.sharedViewPoolProvider.get());
            RoomAliasBottomSheet_MembersInjector.injectController(sheet, new RoomAliasBottomSheetController());
            return sheet;
        }

        /**
         * The epoxy controller is a new SpaceManageRoomsController from
         * spaceManageRoomsController(), so each injected fragment holds its own.
         */
        public final SpaceManageRoomsFragment injectSpaceManageRoomsFragment(SpaceManageRoomsFragment fragment) {
            SpaceManageRoomsFragment_MembersInjector.injectEpoxyController(fragment, spaceManageRoomsController());
            return fragment;
        }

        /**
         * Mixes the singleton notice formatter and avatar renderer with two helpers from this
         * component's own methods, messageInformationDataFactory() and avatarSizeProvider().
         */
        public final NoticeItemFactory noticeItemFactory() {
            return new NoticeItemFactory(singletonCImpl.noticeEventFormatter(),
                    (AvatarRenderer) singletonCImpl.avatarRendererProvider.get(), messageInformationDataFactory(),
                    avatarSizeProvider());
        }

        /**
         * The alias error formatter comes from this component's roomAliasErrorFormatter(), not
         * from the singleton component.
         */
        public final SpaceDetailEpoxyController spaceDetailEpoxyController() {
            return new SpaceDetailEpoxyController(singletonCImpl.stringProvider(),
                    (AvatarRenderer) singletonCImpl.avatarRendererProvider.get(), roomAliasErrorFormatter());
        }

        /**
         * Delegates to the activity component, so view models requested by fragments use the same
         * factory setup as the activity's.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        /**
         * A new controller per call, needing only strings and the avatar renderer.
         */
        public final IgnoredUsersController ignoredUsersController() {
            return new IgnoredUsersController(singletonCImpl.stringProvider(),
                    (AvatarRenderer) singletonCImpl.avatarRendererProvider.get());
        }

        /**
         * The theme provider is read from the singleton component. The feature flags come from the
         * static factory rather than a provider field.
         */
        public final FtueAuthUseCaseFragment injectFtueAuthUseCaseFragment(FtueAuthUseCaseFragment fragment) {
            FtueAuthUseCaseFragment_MembersInjector.injectThemeProvider(fragment, singletonCImpl.themeProvider());
            FtueAuthUseCaseFragment_MembersInjector.injectVectorFeatures(fragment, VectorFeaturesFactory.create());
            return fragment;
        }

        /**
         * Sets the controller from roomAliasController() and the singleton avatar renderer. The
         * two assignments are independent of each other.
         */
        public final RoomAliasFragment injectRoomAliasFragment(RoomAliasFragment fragment) {
            RoomAliasFragment_MembersInjector.injectController(fragment, roomAliasController());
            RoomAliasFragment_MembersInjector.injectAvatarRenderer(fragment,
                    (AvatarRenderer) singletonCImpl.avatarRendererProvider.get());
            return fragment;
        }

        /**
         * Needs strings and build metadata, the latter cast from the singleton provider.
         */
        public final NotificationsSettingController notificationsSettingController() {
            return new NotificationsSettingController(singletonCImpl.stringProvider(),
                    (BuildMeta) singletonCImpl.buildMetaProvider.get());
        }

        /**
         * Takes five singleton-level services in a fixed constructor order: renderer, strings,
         * colors, error formatter, drawables.
         */
        public final SpaceDirectoryController spaceDirectoryController() {
            return new SpaceDirectoryController((AvatarRenderer) singletonCImpl.avatarRendererProvider.get(),
                    singletonCImpl.stringProvider(), singletonCImpl.colorProvider(), singletonCImpl.errorFormatter(),
                    singletonCImpl.drawableProvider());
        }

        /**
         * Returns a new builder on every call. It carries all four components, so views hosted in
         * a fragment can resolve bindings from any of these levels.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        /**
         * Depends only on the singleton date formatter.
         */
        public final IncomingKeyRequestPagedController incomingKeyRequestPagedController() {
            return new IncomingKeyRequestPagedController(singletonCImpl.dateFormatter());
        }

        /**
         * The theme provider is the only field set for this fragment.
         */
        public final FtueAuthWaitForEmailFragment injectFtueAuthWaitForEmailFragment(
                FtueAuthWaitForEmailFragment fragment) {
            FtueAuthWaitForEmailFragment_MembersInjector.injectThemeProvider(fragment, singletonCImpl.themeProvider());
            return fragment;
        }

        /**
         * The member list controller comes from roomBannedMemberListController(); the avatar
         * renderer comes from the singleton provider.
         */
        public final RoomBannedMemberListFragment injectRoomBannedMemberListFragment(
                RoomBannedMemberListFragment fragment) {
            RoomBannedMemberListFragment_MembersInjector.injectRoomMemberListController(fragment,
                    roomBannedMemberListController());
            RoomBannedMemberListFragment_MembersInjector.injectAvatarRenderer(fragment,
                    (AvatarRenderer) singletonCImpl.avatarRendererProvider.get());
            return fragment;
        }

        /**
         * Sets the singleton avatar renderer and a new controller from spacePreviewController().
         */
        public final SpacePreviewFragment injectSpacePreviewFragment(SpacePreviewFragment fragment) {
            SpacePreviewFragment_MembersInjector.injectAvatarRenderer(fragment,
                    (AvatarRenderer) singletonCImpl.avatarRendererProvider.get());
            SpacePreviewFragment_MembersInjector.injectEpoxyController(fragment, spacePreviewController());
            return fragment;
        }

        /**
         * The session is looked up from the singleton component when this method runs. The factory
         * keeps that session object even if singletonCImpl.session() later returns another.
         */
        public final PermalinkFactory permalinkFactory() {
            return new PermalinkFactory(singletonCImpl.session());
        }

        /**
         * The constructor takes the renderer, error formatter and strings in that order, which
         * differs from spaceSettingsController().
         */
        public final SpaceManageRoomsController spaceManageRoomsController() {
            return new SpaceManageRoomsController((AvatarRenderer) singletonCImpl.avatarRendererProvider.get(),
                    singletonCImpl.errorFormatter(), singletonCImpl.stringProvider());
        }

        /**
         * Builds on roomSummaryItemFactory() from this component plus the singleton string
         * provider.
         */
        public final IncomingShareController incomingShareController() {
            return new IncomingShareController(roomSummaryItemFactory(), singletonCImpl.stringProvider());
        }

        /**
         * The asset reader comes from the activity component, not the singleton one.
         */
        public final FtueAuthWebFragment injectFtueAuthWebFragment(FtueAuthWebFragment fragment) {
            FtueAuthWebFragment_MembersInjector.injectAssetReader(fragment, activityCImpl.assetReader());
            return fragment;
        }

        /**
         * The epoxy controller comes from roomDevToolRootController() on every injection.
         */
        public final RoomDevToolFragment injectRoomDevToolFragment(RoomDevToolFragment fragment) {
            RoomDevToolFragment_MembersInjector.injectEpoxyController(fragment, roomDevToolRootController());
            return fragment;
        }

        /**
         * Sets three fields: a new SpaceSettingsController, a helper factory from
         * galleryOrCameraDialogHelperFactory(), and the singleton avatar renderer.
         */
        public final SpaceSettingsFragment injectSpaceSettingsFragment(SpaceSettingsFragment fragment) {
            SpaceSettingsFragment_MembersInjector.injectEpoxyController(fragment, spaceSettingsController());
            SpaceSettingsFragment_MembersInjector.injectGalleryOrCameraDialogHelperFactory(fragment,
                    galleryOrCameraDialogHelperFactory());
            SpaceSettingsFragment_MembersInjector.injectAvatarRenderer(fragment,
                    (AvatarRenderer) singletonCImpl.avatarRendererProvider.get());
            return fragment;
        }

        /**
         * Wraps whatever the static PhoneNumberUtilAccessor.get() returns. A new parser is created
         * on each call.
         */
        public final PhoneNumberParser phoneNumberParser() {
            return new PhoneNumberParser(PhoneNumberUtilAccessor.get());
        }

        // Each provider is cached per fragment; the number is the id the switching provider dispatches on.
        public final void initialize(Fragment fragment) {
            // The order in which the wrappers are assigned does not matter, since
            // DoubleCheck.provider only wraps and no SwitchingProvider builds its value before the
            // first get(). For example, two get() calls on providerForId2 return one object, built
            // once by the SwitchingProvider with id 2. Calling initialize again replaces all seven
            // wrappers, so values cached earlier are no longer reached through these fields.
            providerForId0 = DoubleCheck.provider(
                    new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
            providerForId1 = DoubleCheck.provider(
                    new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
            providerForId3 = DoubleCheck.provider(
                    new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3));
            providerForId4 = DoubleCheck.provider(
                    new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 4));
            providerForId2 = DoubleCheck.provider(
                    new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
            providerForId5 = DoubleCheck.provider(
                    new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 5));
            providerForId6 = DoubleCheck.provider(
                    new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 6));
        }

        /**
         * The paged epoxy controller comes from gossipingTrailPagedEpoxyController() at injection
         * time.
         */
        public final GossipingEventsPaperTrailFragment injectGossipingEventsPaperTrailFragment(
                GossipingEventsPaperTrailFragment fragment) {
            GossipingEventsPaperTrailFragment_MembersInjector.injectEpoxyController(fragment,
                    gossipingTrailPagedEpoxyController());
            return fragment;
        }

        /**
         * The send-form controller comes from roomDevToolSendFormController() at injection time.
         */
        public final RoomDevToolSendFormFragment injectRoomDevToolSendFormFragment(RoomDevToolSendFormFragment fragment) {
            RoomDevToolSendFormFragment_MembersInjector.injectEpoxyController(fragment, roomDevToolSendFormController());
            return fragment;
        }

        /**
         * Takes the navigator and bug reporter from singleton providers, the RecyclerView pool
         * from the activity provider, and a menu controller from
         * spaceSettingsMenuEpoxyController().
         */
        public final SpaceSettingsMenuBottomSheet injectSpaceSettingsMenuBottomSheet(SpaceSettingsMenuBottomSheet sheet) {
            SpaceSettingsMenuBottomSheet_MembersInjector.injectNavigator(sheet,
                    (Navigator) singletonCImpl.navigatorProvider.get());
            SpaceSettingsMenuBottomSheet_MembersInjector.injectBugReporter(sheet,
                    (BugReporter) singletonCImpl.bugReporterProvider.get());
            SpaceSettingsMenuBottomSheet_MembersInjector.injectSharedViewPool(sheet,
                    (RecyclerView.RecycledViewPool) activityCImpl.sharedViewPoolProvider.get());
            SpaceSettingsMenuBottomSheet_MembersInjector.injectSpaceSettingsMenuEpoxyController(sheet,
                    spaceSettingsMenuEpoxyController());
            return sheet;
        }

        /**
         * A new PollOptionViewStateFactory is made for every PollItemViewStateFactory, so no two
         * item factories share one option factory.
         */
        public final PollItemViewStateFactory pollItemViewStateFactory() {
            return new PollItemViewStateFactory(singletonCImpl.stringProvider(), new PollOptionViewStateFactory());
        }

        /**
         * A new preview controller per call, built from the singleton avatar renderer and strings.
         */
        public final SpacePreviewController spacePreviewController() {
            return new SpacePreviewController((AvatarRenderer) singletonCImpl.avatarRendererProvider.get(),
                    singletonCImpl.stringProvider());
        }

        /**
         * Pairs the controller from accountDataEpoxyController() with the singleton color
         * provider.
         */
        public final AccountDataFragment injectAccountDataFragment(AccountDataFragment fragment) {
            AccountDataFragment_MembersInjector.injectEpoxyController(fragment, accountDataEpoxyController());
            AccountDataFragment_MembersInjector.injectColorProvider(fragment, singletonCImpl.colorProvider());
            return fragment;
        }

        /**
         * The help controller comes from helpSettingController(); the bug reporter and locale are
         * cast from singleton providers.
         */
        public final HelpSettingsFragment injectHelpSettingsFragment(HelpSettingsFragment fragment) {
            HelpSettingsFragment_MembersInjector.injectHelpSettingsController(fragment, helpSettingController());
            HelpSettingsFragment_MembersInjector.injectBugReporter(fragment,
                    (BugReporter) singletonCImpl.bugReporterProvider.get());
            HelpSettingsFragment_MembersInjector.injectVectorLocale(fragment,
                    (VectorLocale) singletonCImpl.vectorLocaleProvider.get());
            return fragment;
        }

        /**
         * The state-event list controller comes from roomStateListController() on each injection.
         */
        public final RoomDevToolStateEventListFragment injectRoomDevToolStateEventListFragment(
                RoomDevToolStateEventListFragment fragment) {
            RoomDevToolStateEventListFragment_MembersInjector.injectEpoxyController(fragment, roomStateListController());
            return fragment;
        }

        /**
         * The notification controller comes from systemNotificationController(); the drawer
         * manager comes from a singleton provider.
         */
        public final SystemNotificationFragment injectSystemNotificationFragment(SystemNotificationFragment fragment) {
            SystemNotificationFragment_MembersInjector.injectNotificationsController(fragment,
                    systemNotificationController());
            SystemNotificationFragment_MembersInjector.injectNotificationDrawerManager(fragment,
                    (NotificationDrawerManager) singletonCImpl.notificationDrawerManagerProvider.get());
            return fragment;
        }

        /**
         * Hands over the ActiveSessionHolder itself, unlike permalinkFactory(), which passes the
         * session found at call time.
         */
        public final PollResponseDataFactory pollResponseDataFactory() {
            return new PollResponseDataFactory((ActiveSessionHolder) singletonCImpl.activeSessionHolderProvider.get());
        }

        /**
         * Takes the same three singleton services as spaceAutoLaunchAppController(), in the same
         * order.
         */
        public final SpaceSettingsController spaceSettingsController() {
            return new SpaceSettingsController(singletonCImpl.stringProvider(),
                    (AvatarRenderer) singletonCImpl.avatarRendererProvider.get(), singletonCImpl.vectorPreferences());
        }

        /**
         * Sets four fields. The session is resolved by singletonCImpl.session() at injection time,
         * so the fragment keeps the session that was current then. The discover bridge is cast
         * from a singleton provider.
         */
        public final AccountSettingsFragment injectAccountSettingsFragment(AccountSettingsFragment fragment) {
            AccountSettingsFragment_MembersInjector.injectAccountSettingsController(fragment,
                    accountSettingController());
            AccountSettingsFragment_MembersInjector.injectGalleryOrCameraDialogHelperFactory(fragment,
                    galleryOrCameraDialogHelperFactory());
            AccountSettingsFragment_MembersInjector.injectDiscoverBridge(fragment,
                    (DiscoverBridge) singletonCImpl.discoverBridgeProvider.get());
            AccountSettingsFragment_MembersInjector.injectSession(fragment, singletonCImpl.session());
            return fragment;
        }
    }
}
