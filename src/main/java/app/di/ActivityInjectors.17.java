/*
 * Wires dependencies into one activity's views, fragments and bottom sheets by calling each
 * class's members-injector setters with values taken from the app-wide, session and activity
 * components. OtherSessionsComponentImpl handles views: each inject override passes the view to a
 * fill method, which resolves every dependency at call time and sets it. Most dependencies come
 * from calling get() on an app-component provider and casting the result. The same class owns a
 * PillsFactoryProvider whose get() returns a factory that builds a pills post-processor for a
 * given room id. FragmentInjector does the same for fragments, and its create methods construct a
 * new controller, item factory or navigator on each call. Both classes keep the components they
 * were built with in final fields, so injecting an object again repeats every setter with values
 * resolved at that moment.
 */
package app.di;

import androidx.fragment.app.Fragment;
import app.bugreport.BugReporter;
import io.valleria.app.features.navigation.Navigator;
import app.matrix.AvatarRenderer;
import app.matrix.MatrixItemAliasProvider;
import app.matrix.MatrixItemColorProvider;
import app.pill.EventHtmlRenderer;
import app.pill.PillsPostProcessor;
import app.resources.BuildMeta;
import io.valleria.app.core.di.ActiveSessionHolder;
import dagger.internal.Provider;
import io.valleria.app.core.di.VoiceMessageConfigProvider;
import io.valleria.app.core.ui.views.TypingMessageView;
import io.valleria.app.core.wallet.WalletBridge;
import io.valleria.app.features.autocomplete.command.AutocompleteCommandController;
import io.valleria.app.features.autocomplete.emoji.AutocompleteEmojiPresenter;
import io.valleria.app.features.autocomplete.member.AutocompleteMemberController;
import io.valleria.app.features.autocomplete.room.AutocompleteRoomPresenter;
import io.valleria.app.features.bindthird.currency.CurrenciesListEpoxyController;
import io.valleria.app.features.bindthird.currency.CurrenciesListFragment;
import io.valleria.app.features.bindthird.currency.CurrenciesListFragment_MembersInjector;
import io.valleria.app.features.crypto.verification.self.SelfVerificationFragment;
import io.valleria.app.features.crypto.verification.self.SelfVerificationFragment_MembersInjector;
import io.valleria.app.features.crypto.verification.user.UserVerificationController;
import io.valleria.app.features.home.room.detail.composer.PlainTextComposerLayout;
import io.valleria.app.features.home.room.detail.composer.PlainTextComposerLayout_MembersInjector;
import io.valleria.app.features.home.room.detail.composer.voice.VoiceMessageRecorderView;
import io.valleria.app.features.home.room.detail.composer.voice.VoiceMessageRecorderView_MembersInjector;
import io.valleria.app.features.home.room.detail.composer.voice.VoiceRecorderFragment;
import io.valleria.app.features.home.room.detail.composer.voice.VoiceRecorderFragment_MembersInjector;
import io.valleria.app.features.home.room.detail.search.SearchFragment;
import io.valleria.app.features.home.room.detail.search.SearchFragment_MembersInjector;
import io.valleria.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryBottomSheet;
import io.valleria.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryBottomSheet_MembersInjector;
import io.valleria.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryEpoxyController;
import io.valleria.app.features.home.room.detail.timeline.factory.DefaultItemFactory;
import io.valleria.app.features.home.room.detail.timeline.factory.VerificationItemFactory;
import io.valleria.app.features.home.room.detail.timeline.factory.VoiceBroadcastItemFactory;
import io.valleria.app.features.home.room.detail.timeline.reactions.ViewReactionsBottomSheet;
import io.valleria.app.features.home.room.detail.timeline.reactions.ViewReactionsBottomSheet_MembersInjector;
import io.valleria.app.features.home.room.detail.timeline.reactions.ViewReactionsEpoxyController;
import io.valleria.app.features.home.room.detail.widget.RoomWidgetsBottomSheet;
import io.valleria.app.features.home.room.detail.widget.RoomWidgetsBottomSheet_MembersInjector;
import io.valleria.app.features.invite.VectorInviteView;
import io.valleria.app.features.invite.VectorInviteView_MembersInjector;
import io.valleria.app.features.login.LoginCaptchaFragment;
import io.valleria.app.features.login.LoginCaptchaFragment_MembersInjector;
import io.valleria.app.features.login.LoginServerUrlFormFragment;
import io.valleria.app.features.login.LoginServerUrlFormFragment_MembersInjector;
import io.valleria.app.features.login.LoginSplashFragment;
import io.valleria.app.features.login.LoginSplashFragment_MembersInjector;
import io.valleria.app.features.login.LoginWebFragment;
import io.valleria.app.features.login.LoginWebFragment_MembersInjector;
import io.valleria.app.features.matrixto.MatrixToBottomSheet;
import io.valleria.app.features.matrixto.MatrixToBottomSheet_MembersInjector;
import io.valleria.app.features.matrixto.MatrixToRoomSpaceFragment;
import io.valleria.app.features.matrixto.MatrixToRoomSpaceFragment_MembersInjector;
import io.valleria.app.features.reactions.widget.ReactionButton;
import io.valleria.app.features.reactions.widget.ReactionButton_MembersInjector;
import io.valleria.app.features.roomdirectory.createroom.CreateRoomController;
import io.valleria.app.features.roomdirectory.createroom.CreateSubSpaceController;
import io.valleria.app.features.roommemberprofile.devices.DeviceListEpoxyController;
import io.valleria.app.features.roommemberprofile.devices.DeviceListFragment;
import io.valleria.app.features.roommemberprofile.devices.DeviceListFragment_MembersInjector;
import io.valleria.app.features.roomprofile.RoomProfileController;
import io.valleria.app.features.roomprofile.permissions.RoomPermissionsController;
import io.valleria.app.features.roomprofile.polls.detail.ui.RoomPollDetailController;
import io.valleria.app.features.roomprofile.polls.detail.ui.RoomPollDetailNavigator;
import io.valleria.app.features.roomprofile.polls.list.ui.RoomPollsController;
import io.valleria.app.features.settings.crosssigning.CrossSigningSettingsController;
import io.valleria.app.features.settings.crosssigning.CrossSigningSettingsFragment;
import io.valleria.app.features.settings.crosssigning.CrossSigningSettingsFragment_MembersInjector;
import io.valleria.app.features.settings.devices.VectorSettingsDevicesFragment;
import io.valleria.app.features.settings.devices.v2.list.OtherSessionsController;
import io.valleria.app.features.settings.devices.v2.list.OtherSessionsView;
import io.valleria.app.features.settings.devices.v2.othersessions.OtherSessionsSecurityRecommendationView;
import io.valleria.app.features.settings_v2.RootSettingsFragment;
import io.valleria.app.features.settings_v2.RootSettingsFragment_MembersInjector;
import io.valleria.app.features.settings_v2.security.SecurityPrivacySettingsFragment;
import io.valleria.app.features.settings_v2.security.SecurityPrivacySettingsFragment_MembersInjector;
import io.valleria.app.features.spaces.WalletTypeSelectBottomSheet;
import io.valleria.app.features.spaces.WalletTypeSelectBottomSheet_MembersInjector;
import io.valleria.app.features.spaces.create.CreateSpaceDefaultRoomsFragment;
import io.valleria.app.features.spaces.create.CreateSpaceDefaultRoomsFragment_MembersInjector;
import io.valleria.app.features.spaces.create.CreateSpaceDetailsFragment;
import io.valleria.app.features.spaces.create.CreateSpaceDetailsFragment_MembersInjector;
import io.valleria.app.features.spaces.create.CreateSpaceDoneFragment;
import io.valleria.app.features.spaces.create.CreateSpaceDoneFragment_MembersInjector;
import io.valleria.app.features.widgets.WidgetFragment;
import io.valleria.app.features.widgets.WidgetFragment_MembersInjector;
import io.valleria.core.utils.WebPermissionChecker;
import io.valleria.core.voicebroadcast.VoiceBroadcastPlaybackTracker;
import io.valleria.core.voicebroadcast.listening.VoiceBroadcastPlayer;
import io.valleria.core.voicebroadcast.recording.VoiceBroadcastRecorder;
import io.valleria.lib.core.utils.timer.Clock;
import text.transform.TextTransformer;
import views.TypingMessageView_MembersInjector;

/**
 * Groups the two nested injector classes and has no members of its own; because it is abstract it
 * cannot be instantiated.
 */
public abstract class ActivityInjectors {

  /**
   * Injector for views that is bound to one app, session and activity component; each inject
   * override fills the given view in place and adds no state to this injector.
   */
  public static final class OtherSessionsComponentImpl extends ViewInjectorBase {
    /**
     * Set in the constructor to a provider for binding id 0. fillComposerLayout reads it, so
     * replacing it with null makes that method throw a NullPointerException.
     */
    public Provider pillsFactoryProvider;

    /**
     * Refers to this same instance; as a final field initializer it is assigned before the
     * constructor body's statements run.
     */
    public final OtherSessionsComponentImpl otherSessionsComponent = this;

    /**
     * Read on every injection to reach the app-wide provider accessors and getters; because it is
     * final, the injector stays bound to the component it was built with.
     */
    public final AppComponent appComponent;

    public final SessionComponentImpl sessionComponent;

    /**
     * Supplies the image renderer in fillComposerLayout and is also handed to PillsFactoryProvider
     * in the constructor.
     */
    public final ActivityComponentImpl activityComponent;

    public OtherSessionsComponentImpl(AppComponent appComponent, SessionComponentImpl sessionComponent,
        ActivityComponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.sessionComponent = sessionComponent;
      this.activityComponent = activityComponent;
      // Built with id 0, the only id PillsFactoryProvider.get accepts. The provider receives the
      // constructor parameters, not the fields, so its values do not depend on coming after the
      // assignments above.
      this.pillsFactoryProvider = new PillsFactoryProvider(appComponent, sessionComponent, activityComponent, this, 0);
    }

    /**
     * The order of these calls follows the setters only. None of them reads a field set by
     * another, so they can be reordered. Every Provider.get() returns Object, so the cast is
     * where a binding of the wrong type fails, with a ClassCastException at injection time rather
     * than at first use.
     */
    public final PlainTextComposerLayout fillComposerLayout(PlainTextComposerLayout instance) {
      // Each provider-backed dependency is resolved with get() at injection time, so a layout
      // injected later gets whatever its provider returns at that moment. The dimension converter
      // and image renderer come from plain static getters and are not resolved through a provider.
      PlainTextComposerLayout_MembersInjector.injectAvatarRenderer(instance, (AvatarRenderer) AppComponent.getAvatarRendererProvider(appComponent).get());
      PlainTextComposerLayout_MembersInjector.injectMatrixItemColorProvider(instance, (MatrixItemColorProvider) AppComponent.getMatrixItemColorProvider(appComponent).get());
      PlainTextComposerLayout_MembersInjector.injectEventHtmlRenderer(instance, (EventHtmlRenderer) AppComponent.getEventHtmlRendererProvider(appComponent).get());
      PlainTextComposerLayout_MembersInjector.injectDimensionConverter(instance, AppComponent.getDimensionConverter(appComponent));
      PlainTextComposerLayout_MembersInjector.injectImageContentRenderer(instance, ActivityComponentImpl.getImageRenderer(activityComponent));
      // Each call to pillsFactoryProvider.get() builds a new anonymous factory, so each composer
      // layout gets its own factory object; the room id is supplied only later, when that
      // factory's create is called.
      PlainTextComposerLayout_MembersInjector.injectPillsPostProcessorFactory(instance, (PillsPostProcessor.Factory) pillsFactoryProvider.get());
      PlainTextComposerLayout_MembersInjector.injectMatrixItemAliasProvider(instance, (MatrixItemAliasProvider) AppComponent.getMatrixItemAliasProvider(appComponent).get());
      // Returns the instance it was given, so the inject overrides can ignore the result.
      return instance;
    }

    public final ReactionButton fillReactionButton(ReactionButton instance) {
      // The text transformer is set as the view's emoji spanify member; if the binding is not a
      // TextTransformer, the cast throws here.
      ReactionButton_MembersInjector.injectEmojiSpanify(instance, (TextTransformer) AppComponent.getTextTransformerProvider(appComponent).get());
      return instance;
    }

    public final TypingMessageView fillTypingMessageView(TypingMessageView instance) {
      // createSecretStorageHelper is called once per injection, and its result becomes the typing
      // helper.
      TypingMessageView_MembersInjector.injectTypingHelper(instance, createSecretStorageHelper());
      return instance;
    }

    public final VectorInviteView fillInviteView(VectorInviteView instance) {
      VectorInviteView_MembersInjector.injectAvatarRenderer(instance, (AvatarRenderer) AppComponent.getAvatarRendererProvider(appComponent).get());
      return instance;
    }

    public final VoiceMessageRecorderView fillVoiceRecorderView(VoiceMessageRecorderView instance) {
      // The clock is resolved from its provider on each injection. The voice message config comes
      // from a static call with no provider, so it is also evaluated again each time.
      VoiceMessageRecorderView_MembersInjector.injectClock(instance, (Clock) AppComponent.getClockProvider(appComponent).get());
      VoiceMessageRecorderView_MembersInjector.injectVoiceMessageConfig(instance, VoiceMessageConfigProvider.provideVoiceMessageConfig());
      return instance;
    }

    public final OtherSessionsController createOtherSessionsController() {
      // Each call builds a new controller from four app-component getters; this injector caches
      // nothing, so two calls give two controllers.
      return new OtherSessionsController(AppComponent.getStringProvider(appComponent), AppComponent.getDateFormatter(appComponent), AppComponent.getDrawableProvider(appComponent), AppComponent.getColorProvider(appComponent));
    }

    @Override
    public void injectOtherSessionsSecurityRecommendationView(
        OtherSessionsSecurityRecommendationView instance
    ) {
    }

    @Override
    public void injectOtherSessionsView(OtherSessionsView instance) {
      // Delegates to injectOtherSessionsView2 rather than to one of the fill methods in this
      // class.
      injectOtherSessionsView2(instance);
    }

    @Override
    public void injectPlainTextComposerLayout(PlainTextComposerLayout instance) {
      // This override and the ones below forward to the matching fill method and discard its
      // return value.
      fillComposerLayout(instance);
    }

    @Override
    public void injectReactionButton(ReactionButton instance) {
      fillReactionButton(instance);
    }

    @Override
    public void injectVectorInviteView(VectorInviteView instance) {
      fillInviteView(instance);
    }

    @Override
    public void injectVoiceMessageRecorderView(VoiceMessageRecorderView instance) {
      fillVoiceRecorderView(instance);
    }

    /**
     * dagger Provider for the pills post-processor factory. The id picks the binding to build; only id 0
     * exists here.
     */
    public static final class PillsFactoryProvider implements Provider {
      /**
       * get() reads this field through getAppComponent, and the created factory reaches every
       * dependency through it.
       */
      public final AppComponent appComponent;

      public final SessionComponentImpl sessionComponent;

      public final ActivityComponentImpl activityComponent;

      /**
       * The owning view injector, which its constructor passes as this.
       */
      public final OtherSessionsComponentImpl viewComponent;

      /**
       * Chooses the binding; it is checked on every get(), not at construction.
       */
      public final int id;

      public PillsFactoryProvider(AppComponent appComponent, SessionComponentImpl sessionComponent,
          ActivityComponentImpl activityComponent, OtherSessionsComponentImpl viewComponent, int id) {
        this.appComponent = appComponent;
        this.sessionComponent = sessionComponent;
        this.activityComponent = activityComponent;
        this.viewComponent = viewComponent;
        this.id = id;
      }

      /**
       * Static accessor the anonymous factory calls with PillsFactoryProvider.this, so it reads
       * the field of the provider instance that created it.
       */
      public static AppComponent getAppComponent(PillsFactoryProvider provider) {
        return provider.appComponent;
      }

      @Override
      public Object get() {
        // This provider serves a single binding, identified by id 0.
        if (id != 0) {
          // For example, a provider built with id 1 constructs without error, but its first get()
          // throws AssertionError(1), with the bad id as the detail.
          throw new AssertionError(id);
        }
        // A new anonymous factory is built on each get() call. It holds only a reference to this
        // provider and resolves its dependencies when create runs, not when get() returns.
        return new PillsPostProcessor.Factory() {
          @Override
          public PillsPostProcessor create(String roomId) {
            // The pill renderer is passed as its provider without calling get(), so
            // PillsPostProcessor decides when to resolve it. The avatar renderer and active
            // session holder are resolved here, once per create call, and roomId is passed through
            // unchanged.
            return new PillsPostProcessor(roomId, AppComponent.getPillRendererProvider(PillsFactoryProvider.getAppComponent(PillsFactoryProvider.this)), (AvatarRenderer) AppComponent.getAvatarRendererProvider(PillsFactoryProvider.getAppComponent(PillsFactoryProvider.this)).get(),
                (ActiveSessionHolder) AppComponent.getSessionHolderProvider(PillsFactoryProvider.getAppComponent(PillsFactoryProvider.this)).get());
          }
        };
      }
    }
  }

  /**
   * Injector for one fragment's fragments and bottom sheets; its create methods build the
   * controllers, factories and navigators that the inject methods hand over.
   */
  public static final class FragmentInjector extends FragmentInjectorHub {
    /**
     * The constructor body does not assign the seven factoryProvider fields directly; only
     * factoryProvider3 and factoryProvider4 have static accessors in this class.
     */
    public Provider factoryProvider;

    public Provider factoryProvider2;

    public Provider factoryProvider3;

    public Provider factoryProvider4;

    public Provider factoryProvider5;

    public Provider factoryProvider6;

    public Provider factoryProvider7;

    /**
     * Refers to this same instance; it is assigned during field initialization, before the
     * constructor body runs.
     */
    public final FragmentInjector fragmentInjector = this;

    public final AppComponent appComponent;

    public final SessionComponentImpl sessionComponent;

    public final ActivityComponentImpl activityComponent;

    @Override
    public void injectVectorSettingsDevicesFragment(VectorSettingsDevicesFragment instance) {
      // This overload takes the settings.devices fragment. The v2 class with the same simple name
      // has its own overload below, and Java chooses between them at compile time by the
      // argument's static type.
      injectVectorSettingsDevicesFragment2(instance);
    }

    public FragmentInjector(AppComponent appComponent, SessionComponentImpl sessionComponent,
        ActivityComponentImpl activityComponent, Fragment fragment) {
      this.appComponent = appComponent;
      this.sessionComponent = sessionComponent;
      this.activityComponent = activityComponent;
      // Runs only after the three component fields are assigned, so initialize finds them already
      // set.
      initialize(fragment);
    }

    @Override
    public void injectVectorSettingsDevicesFragment(io.valleria.app.features.settings.devices.v2.VectorSettingsDevicesFragment instance) {
      // The v2 fragment type is written fully qualified because the simple name
      // VectorSettingsDevicesFragment is already imported for the other package.
      injectVectorSettingsDevicesV2Fragment(instance);
    }

    public static Provider getFactoryProvider3(FragmentInjector injector) {
      // Returns the field's current value, which is null if it has not been assigned yet.
      return injector.factoryProvider3;
    }

    public static Provider getFactoryProvider4(FragmentInjector injector) {
      return injector.factoryProvider4;
    }

    public static AutocompleteCommandController getAutocompleteCommandController(FragmentInjector injector) {
      // These static forwarders call the instance's create method again on every call, so each
      // call builds whatever that method builds; a null injector throws NullPointerException.
      return injector.createAutocompleteCommandController();
    }

    public static AutocompleteEmojiPresenter getAutocompleteEmojiPresenter(FragmentInjector injector) {
      return injector.createAutocompleteEmojiPresenter();
    }

    public static AutocompleteMemberController getAutocompleteMemberController(FragmentInjector injector) {
      return injector.createAutocompleteMemberController();
    }

    public static AutocompleteRoomPresenter getAutocompleteRoomPresenter(FragmentInjector injector) {
      return injector.createAutocompleteRoomPresenter();
    }

    public final CreateRoomController createRoomController() {
      // Each create method constructs a new object on every call, and its provider-backed
      // arguments are resolved with get() at that moment.
      return new CreateRoomController(AppComponent.getStringProvider(appComponent), (AvatarRenderer) AppComponent.getAvatarRendererProvider(appComponent).get());
    }

    public final CreateSpaceDefaultRoomsFragment injectCreateSpaceDefaultRoomsFragment2(
        CreateSpaceDefaultRoomsFragment instance
    ) {
      // The epoxy controller comes from a fresh call to createSpaceDefaultRoomsEpoxyController on
      // each injection, so two fragments never receive the result of the same call.
      CreateSpaceDefaultRoomsFragment_MembersInjector.injectEpoxyController(instance, createSpaceDefaultRoomsEpoxyController());
      return instance;
    }

    public final LoginCaptchaFragment injectLoginCaptchaFragment2(LoginCaptchaFragment instance) {
      // The activity component's core utils object is injected as the asset reader, as in
      // injectLoginWebFragment2.
      LoginCaptchaFragment_MembersInjector.injectAssetReader(instance, ActivityComponentImpl.getCoreUtils(activityComponent));
      return instance;
    }

    public final RoomWidgetsBottomSheet injectRoomWidgetsBottomSheet2(RoomWidgetsBottomSheet instance) {
      // These setters run in order, but none reads another's result; the navigator is resolved
      // from its provider at injection time.
      RoomWidgetsBottomSheet_MembersInjector.injectEpoxyController(instance, createRoomWidgetsController());
      RoomWidgetsBottomSheet_MembersInjector.injectColorProvider(instance, AppComponent.getColorProvider(appComponent));
      RoomWidgetsBottomSheet_MembersInjector.injectNavigator(instance, (Navigator) AppComponent.getNavigatorProvider(appComponent).get());
      return instance;
    }

    public final ViewEditHistoryBottomSheet injectViewEditHistoryBottomSheet2(
        ViewEditHistoryBottomSheet instance
    ) {
      ViewEditHistoryBottomSheet_MembersInjector.injectEpoxyController(instance, createViewEditHistoryEpoxyController());
      return instance;
    }

    public final RoomPermissionsController createRoomPermissionsController() {
      return new RoomPermissionsController(AppComponent.getStringProvider(appComponent), AppComponent.getRoomMembershipProvider(appComponent), AppComponent.getRoomPowerLevelsProvider(appComponent));
    }

    public final UserVerificationController createUserVerificationController() {
      return new UserVerificationController(AppComponent.getStringProvider(appComponent), AppComponent.getColorProvider(appComponent), (EventHtmlRenderer) AppComponent.getEventHtmlRendererProvider(appComponent).get());
    }

    public final CreateSubSpaceController createSubSpaceController() {
      // Calls createRoomAliasErrorFormatter once per controller and pairs its result with the
      // string provider.
      return new CreateSubSpaceController(AppComponent.getStringProvider(appComponent), createRoomAliasErrorFormatter());
    }

    public final CreateSpaceDetailsFragment injectCreateSpaceDetailsFragment2(
        CreateSpaceDetailsFragment instance
    ) {
      CreateSpaceDetailsFragment_MembersInjector.injectEpoxyController(instance, createSpaceDetailsEpoxyController());
      // The epoxy controller and the gallery-or-camera dialog helper factory each come from their
      // own create call on every injection.
      CreateSpaceDetailsFragment_MembersInjector.injectGalleryOrCameraDialogHelperFactory(instance, createGalleryOrCameraDialogHelperFactory());
      return instance;
    }

    public final RootSettingsFragment injectRootSettingsFragment2(RootSettingsFragment instance) {
      // The bug reporter is resolved from its provider, and the root settings controller comes
      // from a new createRootSettingController call.
      RootSettingsFragment_MembersInjector.injectBugReporter(instance, (BugReporter) AppComponent.getBugReporterProvider(appComponent).get());
      RootSettingsFragment_MembersInjector.injectRootSettingsController(instance, createRootSettingController());
      return instance;
    }

    public final ViewReactionsBottomSheet injectViewReactionsBottomSheet2(
        ViewReactionsBottomSheet instance
    ) {
      ViewReactionsBottomSheet_MembersInjector.injectEpoxyController(instance, createViewReactionsEpoxyController());
      return instance;
    }

    public final RoomPollDetailController createRoomPollDetailController() {
      return new RoomPollDetailController(AppComponent.getDateFormatter(appComponent));
    }

    public final VerificationItemFactory createVerificationItemFactory() {
      // Calls createMessageInformationDataFactory, createMessageItemAttributesFactory,
      // createAvatarSizeProvider and createNoticeItemFactory again on every call, so this factory
      // gets the results of its own calls. It does not reuse the ones made in
      // createDefaultItemFactory or createVoiceBroadcastItemFactory.
      return new VerificationItemFactory(ActivityComponentImpl.getMessageColorProvider(activityComponent), createMessageInformationDataFactory(), createMessageItemAttributesFactory(), createAvatarSizeProvider(), createNoticeItemFactory(), ActivityComponentImpl.getUserPreferencesProvider(activityComponent), AppComponent.getStringProvider(appComponent), AppComponent.getActiveSession(appComponent));
    }

    public final CrossSigningSettingsController createCrossSigningSettingsController() {
      return new CrossSigningSettingsController(AppComponent.getStringProvider(appComponent), AppComponent.getColorProvider(appComponent), AppComponent.getDimensionConverter(appComponent));
    }

    public final CreateSpaceDoneFragment injectCreateSpaceDoneFragment2(CreateSpaceDoneFragment instance) {
      CreateSpaceDoneFragment_MembersInjector.injectAvatarRenderer(instance, (AvatarRenderer) AppComponent.getAvatarRendererProvider(appComponent).get());
      return instance;
    }

    public final SearchFragment injectSearchFragment2(SearchFragment instance) {
      SearchFragment_MembersInjector.injectController(instance, createSearchResultController());
      return instance;
    }

    public final VoiceRecorderFragment injectVoiceRecorderFragment2(VoiceRecorderFragment instance) {
      // The voice broadcast playback tracker is set as the audio message playback tracker; if the
      // binding is of another type, the cast throws at injection time.
      VoiceRecorderFragment_MembersInjector.injectAudioMessagePlaybackTracker(instance,
          (VoiceBroadcastPlaybackTracker) AppComponent.getVoiceBroadcastPlaybackTrackerProvider(appComponent).get());
      VoiceRecorderFragment_MembersInjector.injectClock(instance,
          (Clock) AppComponent.getClockProvider(appComponent).get());
      return instance;
    }

    public final RoomPollDetailNavigator createRoomPollDetailNavigator() {
      // The navigator is resolved when the detail navigator is built, so each
      // RoomPollDetailNavigator holds whatever the provider returned then.
      return new RoomPollDetailNavigator((Navigator) AppComponent.getNavigatorProvider(appComponent).get());
    }

    public final ViewEditHistoryEpoxyController createViewEditHistoryEpoxyController() {
      // Needs four app-component values plus the clock; the event HTML renderer and the clock are
      // resolved from providers and cast on each call.
      return new ViewEditHistoryEpoxyController(AppComponent.getStringProvider(appComponent), AppComponent.getColorProvider(appComponent), (EventHtmlRenderer) AppComponent.getEventHtmlRendererProvider(appComponent).get(), AppComponent.getDateFormatter(appComponent),
          (Clock) AppComponent.getClockProvider(appComponent).get());
    }

    public final CurrenciesListEpoxyController createCurrenciesListEpoxyController() {
      // Same dependencies as createRoomController, but each method builds its own avatar renderer
      // lookup through get().
      return new CurrenciesListEpoxyController(AppComponent.getStringProvider(appComponent), (AvatarRenderer) AppComponent.getAvatarRendererProvider(appComponent).get());
    }

    public final CrossSigningSettingsFragment injectCrossSigningSettingsFragment2(
        CrossSigningSettingsFragment instance
    ) {
      CrossSigningSettingsFragment_MembersInjector.injectController(instance, createCrossSigningSettingsController());
      return instance;
    }

    public final LoginWebFragment injectLoginWebFragment2(LoginWebFragment instance) {
      LoginWebFragment_MembersInjector.injectAssetReader(instance, ActivityComponentImpl.getCoreUtils(activityComponent));
      return instance;
    }

    public final SecurityPrivacySettingsFragment injectSecurityPrivacySettingsFragment2(
        SecurityPrivacySettingsFragment instance
    ) {
      SecurityPrivacySettingsFragment_MembersInjector.injectSecurityPrivacySettingController(instance, createSecurityPrivacySettingController());
      return instance;
    }

    public final RoomPollsController createRoomPollsController() {
      return new RoomPollsController(AppComponent.getDateFormatter(appComponent), AppComponent.getStringProvider(appComponent));
    }

    public final ViewReactionsEpoxyController createViewReactionsEpoxyController() {
      return new ViewReactionsEpoxyController(AppComponent.getStringProvider(appComponent), (TextTransformer) AppComponent.getTextTransformerProvider(appComponent).get());
    }

    public final DefaultItemFactory createDefaultItemFactory() {
      // createAvatarSizeProvider and createMessageInformationDataFactory are called again here,
      // separately from createVerificationItemFactory.
      return new DefaultItemFactory(createAvatarSizeProvider(), (AvatarRenderer) AppComponent.getAvatarRendererProvider(appComponent).get(), AppComponent.getStringProvider(appComponent), createMessageInformationDataFactory());
    }

    public final CurrenciesListFragment injectCurrenciesListFragment2(CurrenciesListFragment instance) {
      CurrenciesListFragment_MembersInjector.injectDimensionConverter(instance, AppComponent.getDimensionConverter(appComponent));
      // The dimension converter is set before the epoxy controller, but the two are independent:
      // createCurrenciesListEpoxyController does not read the fragment.
      CurrenciesListFragment_MembersInjector.injectEpoxyController(instance, createCurrenciesListEpoxyController());
      return instance;
    }

    public final MatrixToBottomSheet injectMatrixToBottomSheet2(MatrixToBottomSheet instance) {
      MatrixToBottomSheet_MembersInjector.injectAvatarRenderer(instance, (AvatarRenderer) AppComponent.getAvatarRendererProvider(appComponent).get());
      MatrixToBottomSheet_MembersInjector.injectNavigator(instance, (Navigator) AppComponent.getNavigatorProvider(appComponent).get());
      return instance;
    }

    public final SelfVerificationFragment injectSelfVerificationFragment2(
        SelfVerificationFragment instance
    ) {
      SelfVerificationFragment_MembersInjector.injectController(instance, createSelfVerificationController());
      return instance;
    }

    public final WidgetFragment injectWidgetFragment2(WidgetFragment instance) {
      WidgetFragment_MembersInjector.injectPermissionUtils(instance, createWebViewPermissionUtils());
      // WebPermissionChecker is built directly with new and no arguments on each injection, while
      // the permission utils come from createWebViewPermissionUtils.
      WidgetFragment_MembersInjector.injectCheckWebViewPermissionsUseCase(instance, new WebPermissionChecker());
      return instance;
    }

    public final RoomProfileController createRoomProfileController() {
      // The settings repository comes from an instance method on appComponent, unlike the static
      // getters beside it; the shortcut creator comes from the activity component.
      return new RoomProfileController(AppComponent.getStringProvider(appComponent), appComponent.provideSettingsRepository(), ActivityComponentImpl.getShortcutCreator(activityComponent), (AvatarRenderer) AppComponent.getAvatarRendererProvider(appComponent).get());
    }

    public final VoiceBroadcastItemFactory createVoiceBroadcastItemFactory() {
      // Three voice broadcast dependencies are resolved from providers and cast here, so a wrong
      // binding fails when this factory is built, not when it is first used.
      return new VoiceBroadcastItemFactory(AppComponent.getActiveSession(appComponent), createAvatarSizeProvider(), AppComponent.getColorProvider(appComponent), AppComponent.getDrawableProvider(appComponent), AppComponent.getLiveLocationHelperProvider(appComponent),
          (VoiceBroadcastRecorder) AppComponent.getVoiceBroadcastRecorderProvider(appComponent).get(),
          (VoiceBroadcastPlayer) AppComponent.getVoiceBroadcastPlayerProvider(appComponent).get(),
          (VoiceBroadcastPlaybackTracker) AppComponent.getVoiceBroadcastPlaybackTrackerProvider(appComponent).get(), createNoticeItemFactory(), (MatrixItemAliasProvider) AppComponent.getMatrixItemAliasProvider(appComponent).get());
    }

    public final DeviceListEpoxyController createDeviceListEpoxyController() {
      // Like createRoomProfileController, this calls provideSettingsRepository on the appComponent
      // instance once per controller.
      return new DeviceListEpoxyController(AppComponent.getStringProvider(appComponent), AppComponent.getColorProvider(appComponent), AppComponent.getDimensionConverter(appComponent), appComponent.provideSettingsRepository());
    }

    public final DeviceListFragment injectDeviceListFragment2(DeviceListFragment instance) {
      DeviceListFragment_MembersInjector.injectDimensionConverter(instance, AppComponent.getDimensionConverter(appComponent));
      // createDeviceListEpoxyController gets its own dimension converter from the app component;
      // it does not reuse the one just set on the fragment.
      DeviceListFragment_MembersInjector.injectEpoxyController(instance, createDeviceListEpoxyController());
      return instance;
    }

    public final MatrixToRoomSpaceFragment injectMatrixToRoomSpaceFragment2(
        MatrixToRoomSpaceFragment instance
    ) {
      MatrixToRoomSpaceFragment_MembersInjector.injectAvatarRenderer(instance, (AvatarRenderer) AppComponent.getAvatarRendererProvider(appComponent).get());
      // The space card renderer comes from a new createSpaceCardRenderer call; the image renderer
      // below comes from the activity component, as in fillComposerLayout.
      MatrixToRoomSpaceFragment_MembersInjector.injectSpaceCardRenderer(instance, createSpaceCardRenderer());
      MatrixToRoomSpaceFragment_MembersInjector.injectColorProvider(instance, AppComponent.getColorProvider(appComponent));
      MatrixToRoomSpaceFragment_MembersInjector.injectImageContentRenderer(instance, ActivityComponentImpl.getImageRenderer(activityComponent));
      return instance;
    }
  }
}
