/*
 * Builds and hands out the objects each screen needs, across nested scopes for application,
 * retained activity, activity, fragment, view, view model, service and child. Each injector stores
 * references to its parent injectors and constructs dependencies only when asked.
 * FragmentInjector's inject methods take an existing fragment, push controllers and shared objects
 * into it through the matching _MembersInjector setters, and return the same instance.
 * SwitchingProvider turns an integer id into a factory whose create call combines the caller's
 * arguments with objects read from the parents. Except for ChildInjectorBuilder, each builder
 * receives one or two runtime objects through null-checked setters, which must be called before
 * build() constructs the child injector.
 */
package app.di;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import app.pill.PillSpanProcessor;
import io.valleria.app.features.home.AvatarRenderer;
import avatar.MatrixItemColorProvider;
import io.valleria.app.core.di.ActiveSessionHolder;
import core.ChildComponentBuilder;
import core.VectorFeaturesProvider;
import io.valleria.core.resources.BuildMeta;
import io.valleria.app.features.navigation.Navigator;

import io.valleria.app.core.di.AnalyticsConfigProvider;
import io.valleria.app.core.di.LocationSharingConfigProvider;
import io.valleria.app.features.autocomplete.command.AutocompleteCommandPresenter;
import io.valleria.app.features.autocomplete.command.CommandAutocompletePolicy;
import io.valleria.app.features.autocomplete.member.AutocompleteMemberPresenter;
import io.valleria.app.features.contactsbook.ContactsBookController;
import io.valleria.app.features.home.room.detail.AutoCompleter;
import io.valleria.app.features.home.room.detail.timeline.render.EventTextRenderer;
import io.valleria.app.features.home.room.list.RoomListFooterController;
import io.valleria.app.features.home.room.list.actions.RoomListQuickActionsEpoxyController;
import io.valleria.app.features.home.room.threads.list.viewmodel.ThreadListViewModel;
import io.valleria.app.features.home.room.threads.list.viewmodel.ThreadListViewState;
import io.valleria.app.features.location.LocationSharingFragment;
import io.valleria.app.features.location.LocationSharingFragment_MembersInjector;
import io.valleria.app.features.location.UrlMapProvider;
import io.valleria.app.features.location.live.map.LiveLocationMapViewFragment;
import io.valleria.app.features.location.live.map.LiveLocationMapViewFragment_MembersInjector;
import io.valleria.app.features.location.preview.LocationPreviewFragment;
import io.valleria.app.features.location.preview.LocationPreviewFragment_MembersInjector;
import io.valleria.app.features.poll.create.CreatePollController;
import io.valleria.app.features.poll.create.CreatePollFragment;
import io.valleria.app.features.poll.create.CreatePollFragment_MembersInjector;
import io.valleria.app.features.roomdirectory.createroom.CreateRoomFragment;
import io.valleria.app.features.roomdirectory.createroom.CreateRoomFragment_MembersInjector;
import io.valleria.app.features.roommemberprofile.RoomMemberProfileController;
import io.valleria.app.features.roomprofile.members.RoomMemberListController;
import io.valleria.app.features.roomprofile.members.RoomMemberSummaryFilter;
import io.valleria.app.features.roomprofile.notifications.RoomNotificationSettingsViewModel;
import io.valleria.app.features.roomprofile.notifications.RoomNotificationSettingsViewState;
import io.valleria.app.features.roomprofile.settings.joinrule.advanced.ChooseRestrictedController;
import io.valleria.app.features.roomprofile.uploads.RoomUploadsFragment;
import io.valleria.app.features.roomprofile.uploads.RoomUploadsFragment_MembersInjector;
import io.valleria.app.features.roomprofile.uploads.files.RoomUploadsFilesFragment;
import io.valleria.app.features.roomprofile.uploads.files.RoomUploadsFilesFragment_MembersInjector;
import io.valleria.app.features.roomprofile.uploads.files.UploadsFileController;
import io.valleria.app.features.roomprofile.uploads.media.RoomUploadsMediaFragment;
import io.valleria.app.features.roomprofile.uploads.media.RoomUploadsMediaFragment_MembersInjector;
import io.valleria.app.features.roomprofile.uploads.media.UploadsMediaController;
import io.valleria.app.features.settings.VectorSettingsPreferencesFragment;
import io.valleria.app.features.settings.VectorSettingsPreferencesFragment_MembersInjector;
import io.valleria.app.features.settings.VectorSettingsRootFragment;
import io.valleria.app.features.settings.VectorSettingsRootFragment_MembersInjector;
import io.valleria.app.features.settings.VectorSettingsSecurityPrivacyFragment;
import io.valleria.app.features.settings.VectorSettingsSecurityPrivacyFragment_MembersInjector;
import io.valleria.app.features.settings.VectorSettingsVoiceVideoFragment;
import io.valleria.app.features.settings.VectorSettingsVoiceVideoFragment_MembersInjector;
import io.valleria.app.features.settings.locale.LocalePickerFragment;
import io.valleria.app.features.settings.locale.LocalePickerFragment_MembersInjector;
import io.valleria.app.features.spaces.create.CreateSpaceAdd3pidInvitesFragment;
import io.valleria.app.features.spaces.create.CreateSpaceAdd3pidInvitesFragment_MembersInjector;
import io.valleria.app.features.userdirectory.UserListController;
import io.valleria.app.features.widgets.permissions.RoomWidgetPermissionBottomSheet;
import io.valleria.app.features.widgets.permissions.RoomWidgetPermissionBottomSheet_MembersInjector;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.notification.NotificationUtils;
import io.valleria.core.pin.PinCodeStore;
import io.valleria.core.settings.VectorLocale;
import io.valleria.lib.core.utils.timer.Clock;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Only a container for the static nested injector and builder classes. It declares no fields or
 * methods of its own, so nothing here needs an instance.
 */
public abstract class ActivityInjectors {

  /**
   * Fragment-level scope. Its only state is the three parent references set in the constructor.
   * Controller methods return a new object on every call. Shared objects come from
   * ApplicationComponent, either through a static accessor or through a Provider's get(). A few
   * come from ActivityInjector. So two fragments injected by the same FragmentInjector each get
   * their own controllers but the same app-level renderers and session holders, as far as those
   * providers share them.
   */
  public static final class FragmentInjector extends FragmentComponent {
    public Provider assistedFactoryProvider;
    public Provider assistedFactoryProvider2;
    public Provider assistedFactoryProvider3;
    public Provider assistedFactoryProvider4;
    public final FragmentInjector fragmentInjector = this;
    /**
     * App-wide source of strings, colours, session, renderers and providers. Most reads go through
     * static accessors such as ApplicationComponent.stringProvider(applicationComponent).
     * vectorPreferences() is the one read through an instance method.
     */
    public final ApplicationComponent applicationComponent;
    public final ActivityRetainedInjector activityRetainedInjector;
    /**
     * Activity-level source, used here for user preferences, the image renderer and the keys
     * exporter.
     */
    public final ActivityInjector activityInjector;

    /**
     * Only the three parents are stored. No dependency is built until an inject or controller
     * method runs, so creating a FragmentInjector costs nothing beyond the object itself.
     */
    public FragmentInjector(ApplicationComponent applicationComponent, ActivityRetainedInjector activityRetainedInjector,
        ActivityInjector activityInjector, Fragment fragment, AccessMarker marker) {
      this.applicationComponent = applicationComponent;
      this.activityRetainedInjector = activityRetainedInjector;
      this.activityInjector = activityInjector;
    }

    /**
     * Fills four members of the map fragment and returns the same instance so the call can be
     * chained. The UrlMapProvider comes from urlMapProvider(), which builds a new one on each
     * call, so this fragment never shares it with the preview or sharing fragments.
     */
    public final LiveLocationMapViewFragment injectLiveLocationMap(LiveLocationMapViewFragment instance) {
      LiveLocationMapViewFragment_MembersInjector.injectUrlMapProvider(instance, urlMapProvider());
      LiveLocationMapViewFragment_MembersInjector.injectBottomSheetController(instance, createLiveLocationBottomSheetController());
      // The dimension converter and drawable provider are read straight from the app component.
      // They are not created per call here.
      LiveLocationMapViewFragment_MembersInjector.injectDimensionConverter(instance, ApplicationComponent.dimensionConverter(applicationComponent));
      LiveLocationMapViewFragment_MembersInjector.injectDrawableProvider(instance, ApplicationComponent.drawableProvider(applicationComponent));
      return instance;
    }

    /**
     * A new UploadsFileController per injection. Two file-upload fragments therefore never share
     * list state through their controller.
     */
    public final RoomUploadsFilesFragment injectRoomUploadsFiles(RoomUploadsFilesFragment instance) {
      RoomUploadsFilesFragment_MembersInjector.injectController(instance, uploadsFileController());
      return instance;
    }

    /**
     * Mixes four sources. Preferences and font scale come from the app component, features from
     * the static VectorFeaturesProvider, and the locale from a Provider.
     */
    public final VectorSettingsPreferencesFragment injectVectorSettingsPreferences(VectorSettingsPreferencesFragment instance) {
      VectorSettingsPreferencesFragment_MembersInjector.injectVectorPreferences(instance, applicationComponent.vectorPreferences());
      VectorSettingsPreferencesFragment_MembersInjector.injectFontScalePreferences(instance, ApplicationComponent.fontScalePreferences(applicationComponent));
      VectorSettingsPreferencesFragment_MembersInjector.injectVectorFeatures(instance, VectorFeaturesProvider.provideVectorFeatures());
      // Provider is used as a raw type, so get() returns Object and the cast picks the type. If
      // the binding held a different type, the cast would throw ClassCastException here, during
      // injection, not later in the fragment.
      VectorSettingsPreferencesFragment_MembersInjector.injectVectorLocale(instance,
          (VectorLocale) ApplicationComponent.vectorLocaleProvider(applicationComponent).get());
      return instance;
    }

    /**
     * Draws on two scopes. Strings come from the application, user preferences from
     * ActivityInjector. The footer therefore follows the preferences of the activity that hosts
     * this fragment.
     */
    public final RoomListFooterController roomListFooterController() {
      return new RoomListFooterController(
          ApplicationComponent.stringProvider(applicationComponent),
          ActivityInjector.userPreferencesProvider(activityInjector));
    }

    /**
     * Strings plus the app-wide date formatter. A new controller on every call.
     */
    public final UploadsFileController uploadsFileController() {
      return new UploadsFileController(
          ApplicationComponent.stringProvider(applicationComponent),
          ApplicationComponent.dateFormatter(applicationComponent));
    }

    /**
     * The avatar renderer is fetched through Provider.get() at call time. Every controller built
     * here holds whatever that provider returns at the moment of the call.
     */
    public final ChooseRestrictedController chooseRestrictedController() {
      return new ChooseRestrictedController(
          ApplicationComponent.stringProvider(applicationComponent),
          (AvatarRenderer) ApplicationComponent.avatarRendererProvider(applicationComponent).get());
    }

    /**
     * Installs a freshly built CreatePollController. Reinjecting the same fragment replaces its
     * controller with another new one.
     */
    public final CreatePollFragment injectCreatePoll(CreatePollFragment instance) {
      CreatePollFragment_MembersInjector.injectController(instance, createPollController());
      return instance;
    }

    /**
     * The locale picker controller comes from createLocalePickerController(), called once per
     * injection.
     */
    public final LocalePickerFragment injectLocalePicker(LocalePickerFragment instance) {
      LocalePickerFragment_MembersInjector.injectController(instance, createLocalePickerController());
      return instance;
    }

    /**
     * Three members, each fetched by a Provider.get() at injection time and cast to its declared
     * type. Nothing built by this FragmentInjector itself is used here.
     */
    public final RoomUploadsFragment injectRoomUploads(RoomUploadsFragment instance) {
      RoomUploadsFragment_MembersInjector.injectAvatarRenderer(instance,
          (AvatarRenderer) ApplicationComponent.avatarRendererProvider(applicationComponent).get());
      RoomUploadsFragment_MembersInjector.injectNotificationUtils(instance,
          (NotificationUtils) ApplicationComponent.notificationUtilsProvider(applicationComponent).get());
      RoomUploadsFragment_MembersInjector.injectClock(instance,
          (Clock) ApplicationComponent.clockProvider(applicationComponent).get());
      return instance;
    }

    /**
     * Only BuildMeta is injected, taken from the app component's provider.
     */
    public final VectorSettingsRootFragment injectVectorSettingsRoot(VectorSettingsRootFragment instance) {
      VectorSettingsRootFragment_MembersInjector.injectBuildMeta(instance,
          (BuildMeta) ApplicationComponent.buildMetaProvider(applicationComponent).get());
      return instance;
    }

    /**
     * Combines the app-level avatar renderer, a space card renderer from
     * createSpaceCardRenderer(), colours and strings. A new controller on each call.
     */
    public final RoomListQuickActionsEpoxyController roomListQuickActionsController() {
      return new RoomListQuickActionsEpoxyController(
          (AvatarRenderer) ApplicationComponent.avatarRendererProvider(applicationComponent).get(),
          createSpaceCardRenderer(),
          ApplicationComponent.colorProvider(applicationComponent),
          ApplicationComponent.stringProvider(applicationComponent));
    }

    /**
     * The image renderer comes from the activity scope and the other three from the application.
     * The result is used by injectRoomUploadsMedia.
     */
    public final UploadsMediaController uploadsMediaController() {
      return new UploadsMediaController(
          ApplicationComponent.errorFormatter(applicationComponent),
          ActivityInjector.imageRenderer(activityInjector),
          ApplicationComponent.stringProvider(applicationComponent),
          ApplicationComponent.dimensionConverter(applicationComponent));
    }

    /**
     * Strings, avatar renderer and error formatter, in the order the constructor expects them.
     */
    public final ContactsBookController contactsBookController() {
      return new ContactsBookController(
          ApplicationComponent.stringProvider(applicationComponent),
          (AvatarRenderer) ApplicationComponent.avatarRendererProvider(applicationComponent).get(),
          ApplicationComponent.errorFormatter(applicationComponent));
    }

    /**
     * Sets three members, each built by a separate call. The room controller and the space
     * controller are distinct objects even though both serve one fragment.
     */
    public final CreateRoomFragment injectCreateRoom(CreateRoomFragment instance) {
      CreateRoomFragment_MembersInjector.injectCreateRoomController(instance, createRoomController());
      CreateRoomFragment_MembersInjector.injectCreateSpaceController(instance, createSubSpaceController());
      CreateRoomFragment_MembersInjector.injectGalleryOrCameraDialogHelperFactory(instance, createGalleryOrCameraDialogHelperFactory());
      return instance;
    }

    /**
     * Only the map URL provider is injected. As with the other location fragments, it is built
     * fresh for this call.
     */
    public final LocationPreviewFragment injectLocationPreview(LocationPreviewFragment instance) {
      LocationPreviewFragment_MembersInjector.injectUrlMapProvider(instance, urlMapProvider());
      return instance;
    }

    /**
     * The controller from uploadsMediaController() and the app-wide dimension converter. The
     * controller gets its own reference to the converter, so fragment and controller share the
     * same object where the accessor returns one.
     */
    public final RoomUploadsMediaFragment injectRoomUploadsMedia(RoomUploadsMediaFragment instance) {
      RoomUploadsMediaFragment_MembersInjector.injectController(instance, uploadsMediaController());
      RoomUploadsMediaFragment_MembersInjector.injectDimensionConverter(instance, ApplicationComponent.dimensionConverter(applicationComponent));
      return instance;
    }

    /**
     * Sets eight members from four sources. The session holder, PIN store, raw service, navigator
     * and preferences come from the application. The keys exporter comes from the activity. The
     * keys importer is built per call. The analytics config comes from the static
     * AnalyticsConfigProvider.
     */
    public final VectorSettingsSecurityPrivacyFragment injectVectorSettingsSecurityPrivacy(VectorSettingsSecurityPrivacyFragment instance) {
      VectorSettingsSecurityPrivacyFragment_MembersInjector.injectActiveSessionHolder(instance,
          (ActiveSessionHolder) ApplicationComponent.activeSessionHolderProvider(applicationComponent).get());
      VectorSettingsSecurityPrivacyFragment_MembersInjector.injectPinCodeStore(instance,
          (PinCodeStore) ApplicationComponent.pinCodeStoreProvider(applicationComponent).get());
      VectorSettingsSecurityPrivacyFragment_MembersInjector.injectKeysExporter(instance, ActivityInjector.keysExporter(activityInjector));
      VectorSettingsSecurityPrivacyFragment_MembersInjector.injectKeysImporter(instance, createKeysImporter());
      VectorSettingsSecurityPrivacyFragment_MembersInjector.injectRawService(instance, ApplicationComponent.rawService(applicationComponent));
      VectorSettingsSecurityPrivacyFragment_MembersInjector.injectNavigator(instance,
          (Navigator) ApplicationComponent.navigatorProvider(applicationComponent).get());
      VectorSettingsSecurityPrivacyFragment_MembersInjector.injectAnalyticsConfig(instance,
          AnalyticsConfigProvider.provideAnalyticsConfig());
      VectorSettingsSecurityPrivacyFragment_MembersInjector.injectVectorPreferences(instance, applicationComponent.vectorPreferences());
      return instance;
    }

    /**
     * A new RoomMemberSummaryFilter goes into each controller, so filtering one member list leaves
     * the others untouched.
     */
    public final RoomMemberListController roomMemberListController() {
      return new RoomMemberListController(
          (AvatarRenderer) ApplicationComponent.avatarRendererProvider(applicationComponent).get(),
          ApplicationComponent.stringProvider(applicationComponent),
          ApplicationComponent.colorProvider(applicationComponent),
          new RoomMemberSummaryFilter());
    }

    /**
     * Used by the live map, preview and sharing fragments, each getting its own instance. It
     * combines the session, the raw service and the static location-sharing config.
     */
    public final UrlMapProvider urlMapProvider() {
      return new UrlMapProvider(
          ApplicationComponent.session(applicationComponent),
          ApplicationComponent.rawService(applicationComponent),
          LocationSharingConfigProvider.provideLocationSharingConfig());
    }

    /**
     * Strings and colours only. Used once per injectCreatePoll call.
     */
    public final CreatePollController createPollController() {
      return new CreatePollController(
          ApplicationComponent.stringProvider(applicationComponent),
          ApplicationComponent.colorProvider(applicationComponent));
    }

    /**
     * The epoxy controller comes from createSpaceAdd3pidController(), built per injection.
     */
    public final CreateSpaceAdd3pidInvitesFragment injectCreateSpaceAdd3pidInvites(CreateSpaceAdd3pidInvitesFragment instance) {
      CreateSpaceAdd3pidInvitesFragment_MembersInjector.injectEpoxyController(instance, createSpaceAdd3pidController());
      return instance;
    }

    /**
     * A new UrlMapProvider plus two app-level objects, the avatar renderer and the matrix item
     * colour provider, each read through Provider.get().
     */
    public final LocationSharingFragment injectLocationSharing(LocationSharingFragment instance) {
      LocationSharingFragment_MembersInjector.injectUrlMapProvider(instance, urlMapProvider());
      LocationSharingFragment_MembersInjector.injectAvatarRenderer(instance,
          (AvatarRenderer) ApplicationComponent.avatarRendererProvider(applicationComponent).get());
      LocationSharingFragment_MembersInjector.injectMatrixItemColorProvider(instance,
          (MatrixItemColorProvider) ApplicationComponent.matrixItemColorProviderProvider(applicationComponent).get());
      return instance;
    }

    /**
     * Takes the bottom sheet under the parameter name sheet but follows the same pattern: set the
     * avatar renderer, then return the same object.
     */
    public final RoomWidgetPermissionBottomSheet injectRoomWidgetPermissionBottomSheet(RoomWidgetPermissionBottomSheet sheet) {
      RoomWidgetPermissionBottomSheet_MembersInjector.injectAvatarRenderer(sheet,
          (AvatarRenderer) ApplicationComponent.avatarRendererProvider(applicationComponent).get());
      return sheet;
    }

    /**
     * Ringtone utilities from ringtoneUtils(), called once per injection.
     */
    public final VectorSettingsVoiceVideoFragment injectVectorSettingsVoiceVideo(VectorSettingsVoiceVideoFragment instance) {
      VectorSettingsVoiceVideoFragment_MembersInjector.injectRingtoneUtils(instance, ringtoneUtils());
      return instance;
    }

    /**
     * Strings and the current session from the application scope.
     */
    public final RoomMemberProfileController roomMemberProfileController() {
      return new RoomMemberProfileController(
          ApplicationComponent.stringProvider(applicationComponent),
          ApplicationComponent.session(applicationComponent));
    }

    /**
     * Five app-level inputs. The session comes from a static accessor, the avatar renderer from a
     * Provider.
     */
    public final UserListController userListController() {
      return new UserListController(
          ApplicationComponent.session(applicationComponent),
          (AvatarRenderer) ApplicationComponent.avatarRendererProvider(applicationComponent).get(),
          ApplicationComponent.stringProvider(applicationComponent),
          ApplicationComponent.colorProvider(applicationComponent),
          ApplicationComponent.errorFormatter(applicationComponent));
    }

    // Creates the assisted factory selected by id.
    public static final class SwitchingProvider implements Provider {
      /**
       * Together with the three fields below, the parents a factory reads from when create is
       * called, not when get() is called.
       */
      public final ApplicationComponent applicationComponent;
      public final ActivityRetainedInjector activityRetainedInjector;
      public final ActivityInjector activityInjector;
      public final FragmentInjector fragmentInjector;
      /**
       * Picks the factory in get(). Valid values are 0 to 6. Any other value reaches the default
       * branch.
       */
      public final int id;

      public SwitchingProvider(ApplicationComponent applicationComponent, ActivityRetainedInjector activityRetainedInjector,
          ActivityInjector activityInjector, FragmentInjector fragmentInjector, int id) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedInjector = activityRetainedInjector;
        this.activityInjector = activityInjector;
        this.fragmentInjector = fragmentInjector;
        this.id = id;
      }

      /**
       * Static accessor used inside the anonymous factories with SwitchingProvider.this. That
       * reaches the outer provider's fields, because a bare name inside the anonymous class would
       * look in the factory first.
       */
      public static FragmentInjector fragmentComponentOf(SwitchingProvider provider) {
        return provider.fragmentInjector;
      }

      /**
       * Same purpose as fragmentComponentOf, for the application component.
       */
      public static ApplicationComponent applicationComponentOf(SwitchingProvider provider) {
        return provider.applicationComponent;
      }

      /**
       * Returns a new factory object on every call. Parent objects are only read when the
       * factory's create method runs. For example, with id 5, get() returns a
       * ThreadListViewModel.Factory, and only create(state) fetches the analytics tracker and the
       * session.
       */
      @Override
      public Object get() {
        switch (id) {
          // Returns a factory that builds an EventTextRenderer for one room id, using the app
          // context, avatar renderer and session holder.
          case 0:
            return new EventTextRenderer.Factory() {
              @Override
              public EventTextRenderer create(String roomId) {
                return new EventTextRenderer(
                    roomId,
                    ApplicationComponent.context(applicationComponentOf(SwitchingProvider.this)),
                    (AvatarRenderer) ApplicationComponent.avatarRendererProvider(applicationComponentOf(SwitchingProvider.this)).get(),
                    (ActiveSessionHolder) ApplicationComponent.activeSessionHolderProvider(applicationComponentOf(SwitchingProvider.this)).get());
              }
            };
          // Takes the same inputs as case 0: room id, context, avatar renderer and session holder.
          // Only the product, a PillSpanProcessor, differs.
          case 1:
            return new PillSpanProcessor.Factory() {
              @Override
              public PillSpanProcessor create(String roomId) {
                return new PillSpanProcessor(
                    roomId,
                    ApplicationComponent.context(applicationComponentOf(SwitchingProvider.this)),
                    (AvatarRenderer) ApplicationComponent.avatarRendererProvider(applicationComponentOf(SwitchingProvider.this)).get(),
                    (ActiveSessionHolder) ApplicationComponent.activeSessionHolderProvider(applicationComponentOf(SwitchingProvider.this)).get());
              }
            };
          // The most layered case. Each AutoCompleter gets a new CommandAutocompletePolicy. The
          // command and member presenter factories come from the fragment injector's own
          // providers, which may lead back into cases 3 and 4. The room and emoji presenters also
          // come from the fragment injector.
          case 2:
            return new AutoCompleter.Factory() {
              @Override
              public AutoCompleter create(
                  androidx.lifecycle.LifecycleOwner fragment, String roomId, boolean isThreadContextEnabled) {
                return new AutoCompleter(
                    fragment,
                    roomId,
                    isThreadContextEnabled,
                    ApplicationComponent.session(applicationComponentOf(SwitchingProvider.this)),
                    (AvatarRenderer) ApplicationComponent.avatarRendererProvider(applicationComponentOf(SwitchingProvider.this)).get(),
                    new CommandAutocompletePolicy(),
                    (AutocompleteCommandPresenter.Factory) FragmentInjector.getCommandPresenterFactoryProvider(
                        fragmentComponentOf(SwitchingProvider.this)).get(),
                    (AutocompleteMemberPresenter.Factory) FragmentInjector.getMemberPresenterFactoryProvider(
                        fragmentComponentOf(SwitchingProvider.this)).get(),
                    FragmentInjector.getRoomPresenter(fragmentComponentOf(SwitchingProvider.this)),
                    FragmentInjector.getEmojiPresenter(fragmentComponentOf(SwitchingProvider.this)));
              }
            };
          // Passes through the lifecycle owner, room id and thread flag, and adds context,
          // session, avatar renderer, strings, the fragment-level command controller and the app
          // preferences.
          case 3:
            return new AutocompleteCommandPresenter.Factory() {
              @Override
              public AutocompleteCommandPresenter create(
                  androidx.lifecycle.LifecycleOwner fragment, String roomId, boolean isThreadCommandsSupported) {
                return new AutocompleteCommandPresenter(
                    fragment,
                    roomId,
                    isThreadCommandsSupported,
                    ApplicationComponent.context(applicationComponentOf(SwitchingProvider.this)),
                    ApplicationComponent.session(applicationComponentOf(SwitchingProvider.this)),
                    (AvatarRenderer) ApplicationComponent.avatarRendererProvider(applicationComponentOf(SwitchingProvider.this)).get(),
                    ApplicationComponent.stringProvider(applicationComponentOf(SwitchingProvider.this)),
                    FragmentInjector.getCommandController(fragmentComponentOf(SwitchingProvider.this)),
                    applicationComponentOf(SwitchingProvider.this).vectorPreferences());
              }
            };
          // Needs only the room id from the caller. Context and session come from the application,
          // the member controller from the fragment injector.
          case 4:
            return new AutocompleteMemberPresenter.Factory() {
              @Override
              public AutocompleteMemberPresenter create(String roomId) {
                return new AutocompleteMemberPresenter(
                    ApplicationComponent.context(applicationComponentOf(SwitchingProvider.this)),
                    roomId,
                    ApplicationComponent.session(applicationComponentOf(SwitchingProvider.this)),
                    FragmentInjector.getMemberController(fragmentComponentOf(SwitchingProvider.this)));
              }
            };
          // The caller provides the initial view state. The factory adds the analytics tracker and
          // the session.
          case 5:
            return new ThreadListViewModel.Factory() {
              @Override
              public ThreadListViewModel create(ThreadListViewState viewState) {
                return new ThreadListViewModel(
                    viewState,
                    (AnalyticsTracker) ApplicationComponent.analyticsTrackerProvider(applicationComponentOf(SwitchingProvider.this)).get(),
                    ApplicationComponent.session(applicationComponentOf(SwitchingProvider.this)));
              }
            };
          // The caller's state plus the session. This is the smallest of the factories.
          case 6:
            return new RoomNotificationSettingsViewModel.Factory() {
              @Override
              public RoomNotificationSettingsViewModel create(RoomNotificationSettingsViewState state) {
                return new RoomNotificationSettingsViewModel(state,
                    ApplicationComponent.session(applicationComponentOf(SwitchingProvider.this)));
              }
            };
          // Fails fast when an id has no case, and the AssertionError carries the id. For example,
          // a provider made with id 7 throws AssertionError(7) on its first get().
          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * View scope inside a fragment. It stores the four parent references and nothing else, so
   * children can reach the application, retained activity, activity and fragment scopes.
   */
  public static final class ViewWithFragmentInjector extends ViewWithFragmentComponent {
    public final ViewWithFragmentInjector viewWithFragmentInjector = this;
    public final ApplicationComponent applicationComponent;
    public final ActivityRetainedInjector activityRetainedInjector;
    public final ActivityInjector activityInjector;
    public final FragmentInjector fragmentInjector;

    /**
     * The AccessMarker overload delegates to the five-argument constructor. Both lead to the same
     * four field assignments.
     */
    public ViewWithFragmentInjector(ApplicationComponent applicationComponent, ActivityRetainedInjector activityRetainedInjector,
        ActivityInjector activityInjector, FragmentInjector fragmentInjector, View view, AccessMarker marker) {
      this(applicationComponent, activityRetainedInjector, activityInjector, fragmentInjector, view);
    }

    public ViewWithFragmentInjector(ApplicationComponent applicationComponent, ActivityRetainedInjector activityRetainedInjector,
        ActivityInjector activityInjector, FragmentInjector fragmentInjector, View view) {
      this.applicationComponent = applicationComponent;
      this.activityRetainedInjector = activityRetainedInjector;
      this.activityInjector = activityInjector;
      this.fragmentInjector = fragmentInjector;
    }
  }

  /**
   * The only builder here without a setter. build() therefore needs nothing beyond the app
   * component, and each call returns a new ChildInjector.
   */
  public static final class ChildInjectorBuilder implements ChildComponentBuilder {
    public final ApplicationComponent applicationComponent;

    public ChildInjectorBuilder(ApplicationComponent applicationComponent, AccessMarker marker) {
      this(applicationComponent);
    }

    public ChildInjectorBuilder(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ChildComponent build() {
      // The second argument is passed as null. That selects the marker-taking constructor of
      // ChildInjector.
      return new ChildInjector(applicationComponent, null);
    }
  }

  public static final class ServiceInjectorBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    /**
     * Stays null until service(...) is called. build() hands it to
     * Preconditions.checkBuilderRequirement with Service.class before constructing, so service(...)
     * must come first.
     */
    public Service service;
    /**
     * Fixed at construction and passed into every ServiceInjector this builder creates.
     */
    public final ApplicationComponent applicationComponent;

    public ServiceInjectorBuilder(ApplicationComponent applicationComponent, AccessMarker marker) {
      this(applicationComponent);
    }

    public ServiceInjectorBuilder(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * With service still null, checkBuilderRequirement throws an IllegalStateException naming
     * Service, so no ServiceInjector is created.
     */
    @Override
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceInjector(applicationComponent, service, null);
    }

    /**
     * Returns this, so calls can be chained as builder.service(s).build().
     */
    @Override
    public ServiceInjectorBuilder service(Service service) {
      // checkNotNull throws NullPointerException at once on a null argument. A null can therefore
      // never reach build(), which only ever sees an unset field.
      this.service = (Service) Preconditions.checkNotNull(service);
      return this;
    }
  }

  /**
   * Collects a SavedStateHandle and a ViewModelLifecycle, then builds a ViewModelInjector that
   * also links to the retained-activity scope given at construction.
   */
  public static final class ViewModelInjectorBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    /**
     * Both this and viewModelLifecycle must be set, through savedStateHandle(...) and
     * viewModelLifecycle(...) in either order, before build().
     */
    public SavedStateHandle savedStateHandle;
    public dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;
    public final ApplicationComponent applicationComponent;
    /**
     * The view-model scope's parent. It is the only parent besides the application, so view models
     * cannot reach activity or fragment objects through this builder.
     */
    public final ActivityRetainedInjector activityRetainedInjector;

    public ViewModelInjectorBuilder(ApplicationComponent applicationComponent, ActivityRetainedInjector activityRetainedInjector,
        AccessMarker marker) {
      this(applicationComponent, activityRetainedInjector);
    }

    public ViewModelInjectorBuilder(ApplicationComponent applicationComponent, ActivityRetainedInjector activityRetainedInjector) {
      this.applicationComponent = applicationComponent;
      this.activityRetainedInjector = activityRetainedInjector;
    }

    @Override
    public ViewModelComponent build() {
      // Each required field is passed to Preconditions.checkBuilderRequirement together with its
      // class before the ViewModelInjector is constructed, following the same pattern as the other
      // builders.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, dagger.hilt.android.ViewModelLifecycle.class);
      // The checks above guarantee both values are non-null here. The trailing null selects the
      // marker constructor.
      return new ViewModelInjector(applicationComponent, activityRetainedInjector, savedStateHandle, viewModelLifecycle, null);
    }

    /**
     * Rejects null with NullPointerException, so a missing handle shows up at the setter call
     * instead of as an IllegalStateException in build().
     */
    @Override
    public ViewModelInjectorBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
      this.savedStateHandle = (SavedStateHandle) Preconditions.checkNotNull(savedStateHandle);
      return this;
    }

    /**
     * Same null rule as savedStateHandle(...). Calling it again replaces the stored lifecycle for
     * later builds.
     */
    @Override
    public ViewModelInjectorBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = (dagger.hilt.android.ViewModelLifecycle) Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }
  }

  /**
   * Builds a view-scope injector whose parents are the application, retained activity and
   * activity, but no fragment. ViewWithFragmentInjectorBuilder covers the fragment case.
   */
  public static final class ViewInjectorBuilder implements dagger.hilt.android.internal.builders.ViewComponentBuilder {
    /**
     * Set through view(...) before build(). Until then the field is null when build() reads it.
     */
    public View view;
    public final ApplicationComponent applicationComponent;
    public final ActivityRetainedInjector activityRetainedInjector;
    public final ActivityInjector activityInjector;

    public ViewInjectorBuilder(ApplicationComponent applicationComponent, ActivityRetainedInjector activityRetainedInjector,
        ActivityInjector activityInjector, AccessMarker marker) {
      this(applicationComponent, activityRetainedInjector, activityInjector);
    }

    public ViewInjectorBuilder(ApplicationComponent applicationComponent, ActivityRetainedInjector activityRetainedInjector,
        ActivityInjector activityInjector) {
      this.applicationComponent = applicationComponent;
      this.activityRetainedInjector = activityRetainedInjector;
      this.activityInjector = activityInjector;
    }

    @Override
    public ViewComponent build() {
      // Throws IllegalStateException naming View if view(...) was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewInjector(applicationComponent, activityRetainedInjector, activityInjector, view, null);
    }

    @Override
    public ViewInjectorBuilder view(View view) {
      this.view = (View) Preconditions.checkNotNull(view);
      return this;
    }
  }

  public static final class ViewWithFragmentInjectorBuilder implements dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
    /**
     * Set through view(...) before build(). The three parent injectors are fixed at construction and
     * shared by every component built.
     */
    public View view;
    public final ApplicationComponent applicationComponent;
    public final ActivityRetainedInjector activityRetainedInjector;
    public final ActivityInjector activityInjector;
    public final FragmentInjector fragmentInjector;

    public ViewWithFragmentInjectorBuilder(ApplicationComponent applicationComponent, ActivityRetainedInjector activityRetainedInjector,
        ActivityInjector activityInjector, FragmentInjector fragmentInjector, AccessMarker marker) {
      this(applicationComponent, activityRetainedInjector, activityInjector, fragmentInjector);
    }

    public ViewWithFragmentInjectorBuilder(ApplicationComponent applicationComponent, ActivityRetainedInjector activityRetainedInjector,
        ActivityInjector activityInjector, FragmentInjector fragmentInjector) {
      this.applicationComponent = applicationComponent;
      this.activityRetainedInjector = activityRetainedInjector;
      this.activityInjector = activityInjector;
      this.fragmentInjector = fragmentInjector;
    }

    @Override
    public ViewWithFragmentComponent build() {
      // Same requirement check as ViewInjectorBuilder.build(), but it builds the four-parent
      // ViewWithFragmentInjector through its marker constructor.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentInjector(applicationComponent, activityRetainedInjector, activityInjector, fragmentInjector, view, null);
    }

    @Override
    public ViewWithFragmentInjectorBuilder view(View view) {
      // A null view fails here with NullPointerException rather than reaching build().
      this.view = (View) Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Turns a fragment into a FragmentInjector that shares this builder's application,
   * retained-activity and activity parents.
   */
  public static final class FragmentInjectorBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    /**
     * Set through fragment(...) before build(). Calling fragment(...) again and rebuilding yields a new
     * FragmentInjector for the new fragment with the same parents.
     */
    public Fragment fragment;
    public final ApplicationComponent applicationComponent;
    public final ActivityRetainedInjector activityRetainedInjector;
    public final ActivityInjector activityInjector;

    public FragmentInjectorBuilder(ApplicationComponent applicationComponent, ActivityRetainedInjector activityRetainedInjector,
        ActivityInjector activityInjector, AccessMarker marker) {
      this(applicationComponent, activityRetainedInjector, activityInjector);
    }

    public FragmentInjectorBuilder(ApplicationComponent applicationComponent, ActivityRetainedInjector activityRetainedInjector,
        ActivityInjector activityInjector) {
      this.applicationComponent = applicationComponent;
      this.activityRetainedInjector = activityRetainedInjector;
      this.activityInjector = activityInjector;
    }

    @Override
    public FragmentComponent build() {
      // An unset fragment makes build() throw IllegalStateException naming Fragment before any
      // FragmentInjector exists.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The fragment goes in alongside the parents, and the null selects the marker constructor.
      // That constructor keeps only the parents.
      return new FragmentInjector(applicationComponent, activityRetainedInjector, activityInjector, fragment, null);
    }

    @Override
    public FragmentInjectorBuilder fragment(Fragment fragment) {
      // The null check at the setter keeps the stored field either null because it was never set,
      // or non-null.
      this.fragment = (Fragment) Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * Produces ActivityInjector instances bound to one retained-activity scope. Several activities
   * built from the same builder share that parent.
   */
  public static final class ActivityInjectorBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    /**
     * Set through activity(...) before build(). activity(...) is declared before build() here, but
     * only the call order matters.
     */
    public Activity activity;
    public final ApplicationComponent applicationComponent;
    public final ActivityRetainedInjector activityRetainedInjector;

    public ActivityInjectorBuilder(ApplicationComponent applicationComponent, ActivityRetainedInjector activityRetainedInjector,
        AccessMarker marker) {
      this(applicationComponent, activityRetainedInjector);
    }

    public ActivityInjectorBuilder(ApplicationComponent applicationComponent, ActivityRetainedInjector activityRetainedInjector) {
      this.applicationComponent = applicationComponent;
      this.activityRetainedInjector = activityRetainedInjector;
    }

    @Override
    public ActivityInjectorBuilder activity(Activity activity) {
      // Throws NullPointerException on null and returns this for chaining, as
      // builder.activity(a).build().
      this.activity = (Activity) Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Throws IllegalStateException naming Activity if activity(...) was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityInjector(applicationComponent, activityRetainedInjector, activity, null);
    }
  }

  /**
   * Creates the retained-activity scope, the parent passed to ActivityInjectorBuilder and
   * ViewModelInjectorBuilder. Its only parent is the application component.
   */
  public static final class ActivityRetainedInjectorBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    /**
     * Must be set through savedStateHandleHolder(...) before build(). Each build() creates a new
     * ActivityRetainedInjector around the holder stored at that moment.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    public final ApplicationComponent applicationComponent;

    public ActivityRetainedInjectorBuilder(ApplicationComponent applicationComponent, AccessMarker marker) {
      this(applicationComponent);
    }

    public ActivityRetainedInjectorBuilder(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityRetainedComponent build() {
      // Throws IllegalStateException naming SavedStateHandleHolder if the holder was never set. No
      // injector is made in that case.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedInjector(applicationComponent, savedStateHandleHolder, null);
    }

    @Override
    public ActivityRetainedInjectorBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder throws NullPointerException here, before build() can see it.
      this.savedStateHandleHolder = (SavedStateHandleHolder) Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }
  }
}
