/*
 * Wires dependencies into Android services and activities and builds the provider graphs behind
 * them, using Dagger's memoizing wrappers and Hilt's retained lifecycle. SessionComponentImpl
 * keeps one lazily created ActivityRetainedLifecycle and passes itself to each activity component
 * builder it makes. ActivityComponentImpl is created with a SessionComponentImpl, fills thirty-one
 * provider fields in two passes from its constructor, and copies a common set of app-level values
 * into each activity it injects. ServiceInjectorImpl does the same for five service types, reading
 * most values from appComponent providers at injection time. The view-model factory component's
 * switching provider routes ids to the session component's lookups by hundreds, and
 * MultiBindingMapImpl supplies only empty maps.
 */
package app.di;

import android.app.Activity;
import android.app.Service;
import androidx.lifecycle.SavedStateHandle;
import app.bluetooth.CallServiceInjector;
import app.bluetooth.VectorSyncInjector;
import app.di2.SecondaryCoroutineScopeAccessor;
import io.valleria.app.features.navigation.Navigator;
import avatars.AvatarRenderer;
import io.valleria.core.resources.BuildMeta;
import calls.CallManager;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import app.di.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import io.valleria.app.core.di.ActiveSessionHolder;
import di.BaseHolderModelProvider;
import di.DebugReceiverProvider;
import io.valleria.app.features.rageshake.BugReporter;
import files.LocalFilesHelper;
import io.valleria.app.core.di.CoreServiceProvider;
import io.valleria.app.core.di.ViewModelFactory;
import io.valleria.app.core.services.CallAndroidService;
import io.valleria.app.core.services.VectorSyncAndroidService;
import io.valleria.app.features.call.webrtc.ScreenCaptureAndroidService;
import io.valleria.app.features.call.webrtc.ScreenCaptureAndroidService_MembersInjector;
import io.valleria.app.features.crypto.keys.KeysExporter;
import io.valleria.app.features.crypto.quads.SharedSecureStorageActivity;
import io.valleria.app.features.home.InitSyncStepFormatter;
import io.valleria.app.features.home.ShortcutCreator;
import io.valleria.app.features.home.room.detail.search.SearchActivity;
import io.valleria.app.features.home.room.detail.timeline.MessageColorProvider;
import io.valleria.app.features.location.LocationTracker;
import io.valleria.app.features.location.live.GetLiveLocationShareSummaryUseCase;
import io.valleria.app.features.location.live.tracking.LiveLocationNotificationBuilder;
import io.valleria.app.features.location.live.tracking.LocationSharingAndroidService;
import io.valleria.app.features.location.live.tracking.LocationSharingAndroidService_MembersInjector;
import io.valleria.app.features.permalink.PermalinkHandler;
import io.valleria.app.features.popup.PopupAlertManager;
import io.valleria.app.features.redaction.CheckIfEventIsRedactedUseCase;
import io.valleria.app.features.roomdirectory.ExplicitTermFilter;
import io.valleria.app.features.settings.devices.v2.details.SessionDetailsActivity;
import io.valleria.app.features.settings.devices.v2.overview.SessionOverviewActivity;
import io.valleria.app.features.start.StartAppAndroidService;
import io.valleria.app.features.start.StartAppAndroidService_MembersInjector;
import io.valleria.app.features.wallet.SelectUserToTransferActivity;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.base.BaseActivityInjector;
import io.valleria.core.imagerender.ImageContentRenderer;
import io.valleria.core.notification.NotificationRenderer;
import io.valleria.core.notification.NotificationUtils;
import io.valleria.core.pin.PinLocker;
import io.valleria.core.platform.PlatformInjector;
import io.valleria.core.push.PushDispatcher;
import io.valleria.core.session.SessionListener;
import io.valleria.core.settings.UserPreferences;
import io.valleria.core.troubleshoot.AvailableDistributorsTest;
import io.valleria.core.troubleshoot.UnifiedPushGatewayTest;
import io.valleria.core.utils.AssetReader;
import io.valleria.fcm.FcmServiceFieldInjector;
import io.valleria.fcm.TroubleshootTestsProvider;
import io.valleria.fcm.VectorFirebaseMessagingService;
import io.valleria.lib.core.utils.timer.Clock;
import io.valleria.core.mdm.MdmService;
import settings.AppSettings;

import java.util.Map;

/**
 * Declares no members of its own and only groups the nested component types; being abstract, it
 * cannot be instantiated directly.
 */
public abstract class ActivityInjectors {

  /**
   * Carries two provider fields and the id-routing SwitchingProvider below; its lookups go to
   * SessionComponentImpl2 rather than to any binding declared in this class.
   */
  public static final class ViewModelFactoryComponentImpl extends ViewModelFactoryComponentBase {
    public Provider firstProvider;
    public Provider secondProvider;

    /**
     * Caches nothing: every get() builds a new SessionComponentImpl2.SwitchingProvider from the
     * same three values and returns what its lookup yields. Any sharing of results has to come
     * from that lookup or from a DoubleCheck or SingleCheck wrapper placed around this provider.
     */
    public static final class SwitchingProvider implements Provider {
      public final AppComponent appComponent;
      public final SessionComponentImpl2 sessionComponent;
      /**
       * Selects the binding; get() accepts ids from -99 to 199 and throws AssertionError for all
       * others.
       */
      public final int id;

      /**
       * Stores its arguments without checking them, so an out-of-range id fails only later, when
       * get() is called.
       */
      public SwitchingProvider(AppComponent appComponent, SessionComponentImpl2 sessionComponent, int id) {
        this.appComponent = appComponent;
        this.sessionComponent = sessionComponent;
        this.id = id;
      }

      // Ids are split into blocks of 100, each served by its own lookup method of the view-model
      // factory component's switching provider: provide() for block 0, createFactory() for block 1.
      @Override
      public Object get() {
        // Java integer division truncates toward zero, so id 137 gives block 1 and is served by
        // createFactory(), while id 42 gives block 0. A negative id from -1 to -99 also gives block
        // 0 and falls to provide(); -150 gives -1 and throws.
        int block = id / 100;
        if (block != 0) {
          if (block != 1) {
            // The error carries the offending id, so a stack trace shows which binding was
            // requested.
            throw new AssertionError(id);
          }
          // The delegate receives the full id rather than its offset within the block, so id 137
          // reaches createFactory() as 137, not 37.
          return new SessionComponentImpl2.SwitchingProvider(appComponent, sessionComponent, id).createFactory();
        }
        return new SessionComponentImpl2.SwitchingProvider(appComponent, sessionComponent, id).provide();
      }
    }
  }

  /**
   * Member injection for services: each public inject override forwards to a matching method
   * ending in 2, which writes fields through static injector helpers and returns the same instance
   * it was given. Provider values are fetched with get() during each injection, so whether two
   * services share an object is decided by how appComponent scopes that provider, not here.
   */
  public static final class ServiceInjectorImpl extends ServiceInjectorBase {

    @Override
    public void inject(VectorSyncAndroidService vectorSyncAndroidService) {
      // The returned instance is dropped; the call matters only for the fields it sets on the
      // service.
      injectVectorSyncAndroidService2(vectorSyncAndroidService);
    }

    @Override
    public void inject(CallAndroidService callAndroidService) {
      injectCallAndroidService2(callAndroidService);
    }

    /**
     * Builds a new use case on every call from whatever AppComponent.getSession returns at that
     * moment; nothing is cached.
     */
    public final CheckIfEventIsRedactedUseCase createCheckIfEventIsRedactedUseCase() {
      return new CheckIfEventIsRedactedUseCase(AppComponent.getSession(appComponent));
    }

    /**
     * Also uncached, so each LocationSharingAndroidService injection gets its own instance.
     */
    public final GetLiveLocationShareSummaryUseCase createGetLiveLocationShareSummaryUseCase() {
      return new GetLiveLocationShareSummaryUseCase(AppComponent.getSession(appComponent));
    }

    /**
     * Sets four fields in this order, each from a single get() on one app-component provider. The
     * providers are raw types returning Object, so each cast throws ClassCastException if a
     * provider ever yields a different type.
     */
    public final CallAndroidService injectCallAndroidService2(CallAndroidService callAndroidService) {
      CallServiceInjector.injectNotifier(callAndroidService, (NotificationUtils) AppComponent.getNotificationUtils(appComponent).get());
      CallServiceInjector.injectTimer(callAndroidService, (CallManager) AppComponent.getCallManager(appComponent).get());
      CallServiceInjector.injectAppSettings(callAndroidService, (AvatarRenderer) AppComponent.getAvatarRenderer(appComponent).get());
      CallServiceInjector.injectPopupAlertManager(callAndroidService, (PopupAlertManager) AppComponent.getPopupAlertManager(appComponent).get());
      return callAndroidService;
    }

    /**
     * Three values come from app-component providers and the two use cases are built fresh here,
     * so two injected location services never share use-case objects.
     */
    public final LocationSharingAndroidService injectLocationSharingAndroidService2(LocationSharingAndroidService locationSharingAndroidService) {
      LocationSharingAndroidService_MembersInjector.injectLiveLocationNotificationBuilder(locationSharingAndroidService,
          (LiveLocationNotificationBuilder) AppComponent.getLiveLocationNotificationBuilder(appComponent).get());
      LocationSharingAndroidService_MembersInjector.injectLocationTracker(locationSharingAndroidService,
          (LocationTracker) AppComponent.getLocationTracker(appComponent).get());
      LocationSharingAndroidService_MembersInjector.injectActiveSessionHolder(locationSharingAndroidService, (ActiveSessionHolder) AppComponent.getActiveSessionHolder(appComponent).get());
      LocationSharingAndroidService_MembersInjector.injectGetLiveLocationShareSummaryUseCase(locationSharingAndroidService, createGetLiveLocationShareSummaryUseCase());
      LocationSharingAndroidService_MembersInjector.injectCheckIfEventIsRedactedUseCase(locationSharingAndroidService, createCheckIfEventIsRedactedUseCase());
      return locationSharingAndroidService;
    }

    public final ScreenCaptureAndroidService injectScreenCaptureAndroidService2(ScreenCaptureAndroidService screenCaptureAndroidService) {
      // Notification utilities come from the same provider used for the call, sync and start
      // services; whether they share one object depends on that provider's scoping.
      ScreenCaptureAndroidService_MembersInjector.injectNotificationUtils(screenCaptureAndroidService, (NotificationUtils) AppComponent.getNotificationUtils(appComponent).get());
      ScreenCaptureAndroidService_MembersInjector.injectClock(screenCaptureAndroidService,
          (Clock) AppComponent.getClock(appComponent).get());
      return screenCaptureAndroidService;
    }

    public final StartAppAndroidService injectStartAppAndroidService2(StartAppAndroidService startAppAndroidService) {
      // The coroutine scope comes from a static accessor instead of appComponent, so it does not
      // depend on which app component performs the injection.
      StartAppAndroidService_MembersInjector.injectGlobalScope(startAppAndroidService, SecondaryCoroutineScopeAccessor.getSecondaryCoroutineScope());
      StartAppAndroidService_MembersInjector.injectNotificationUtils(startAppAndroidService, (NotificationUtils) AppComponent.getNotificationUtils(appComponent).get());
      StartAppAndroidService_MembersInjector.injectActiveSessionHolder(startAppAndroidService, (ActiveSessionHolder) AppComponent.getActiveSessionHolder(appComponent).get());
      return startAppAndroidService;
    }

    /**
     * Like the other overrides, only forwards to the method ending in 2 and discards the returned
     * instance.
     */
    @Override
    public void injectLocationSharingAndroidService(LocationSharingAndroidService locationSharingAndroidService) {
      injectLocationSharingAndroidService2(locationSharingAndroidService);
    }

    @Override
    public void injectScreenCaptureAndroidService(ScreenCaptureAndroidService screenCaptureAndroidService) {
      injectScreenCaptureAndroidService2(screenCaptureAndroidService);
    }

    @Override
    public void injectStartAppAndroidService(StartAppAndroidService startAppAndroidService) {
      injectStartAppAndroidService2(startAppAndroidService);
    }

    /**
     * Sets three fields: notification utilities, app settings and a clock, each read through its
     * provider at injection time.
     */
    public final VectorSyncAndroidService injectVectorSyncAndroidService2(VectorSyncAndroidService vectorSyncAndroidService) {
      VectorSyncInjector.injectNotifier(vectorSyncAndroidService, (NotificationUtils) AppComponent.getNotificationUtils(appComponent).get());
      VectorSyncInjector.injectSettings(vectorSyncAndroidService, (AppSettings) AppComponent.getAppSettings(appComponent).get());
      VectorSyncInjector.injectTimer(vectorSyncAndroidService, (Clock) AppComponent.getClock(appComponent).get());
      return vectorSyncAndroidService;
    }
  }

  /**
   * Holds one ActivityRetainedLifecycle provider for its whole lifetime and hands itself to every
   * activity component builder it creates, so activity components built from the same
   * SessionComponentImpl share that lifecycle.
   */
  public static final class SessionComponentImpl extends RetainedComponentBase {
    /**
     * Assigned once by initialize during construction; because it is wrapped in DoubleCheck, the
     * first get() creates the lifecycle and later calls return that same object.
     */
    public Provider provider;
    /**
     * Always refers to this object; it is what child builders and the switching provider capture.
     */
    public final SessionComponentImpl self = this;
    public final AppComponent appComponent;

    /**
     * Delegates to the two-argument constructor; the marker only distinguishes the overload.
     */
    public SessionComponentImpl(AppComponent appComponent, SavedStateHandleHolder savedStateHandleHolder, ConstructorMarker marker) {
      this(appComponent, savedStateHandleHolder);
    }

    /**
     * appComponent must be set before initialize runs, because the switching provider built there
     * captures it.
     */
    public SessionComponentImpl(AppComponent appComponent, SavedStateHandleHolder savedStateHandleHolder) {
      this.appComponent = appComponent;
      initialize(savedStateHandleHolder);
    }

    /**
     * Returns a new builder on every call, bound to the app component and this session component,
     * with null for the trailing marker argument.
     */
    @Override
    public ActivityComponentBuilder builder() {
      return new ActivityInjectors.ActivityComponentBuilderImpl(appComponent, self, null);
    }

    /**
     * The first call makes DoubleCheck run SwitchingProvider id 0; later calls, from any thread,
     * get the cached lifecycle.
     */
    @Override
    public ActivityRetainedLifecycle provideSession() {
      return (ActivityRetainedLifecycle) provider.get();
    }

    /**
     * DoubleCheck locks on first use and caches the value, so the lifecycle factory is called
     * until it first succeeds and never again through this provider.
     */
    public final void initialize(SavedStateHandleHolder savedStateHandleHolder) {
      provider = DoubleCheck.provider(new SwitchingProvider(appComponent, self, 0));
    }

    /**
     * Resolves bindings for SessionComponentImpl by id; only id 0 is handled.
     */
    public static final class SwitchingProvider implements Provider {
      public final AppComponent appComponent;
      public final SessionComponentImpl sessionComponentImpl;
      public final int id;

      public SwitchingProvider(AppComponent appComponent, SessionComponentImpl sessionComponentImpl, int id) {
        this.appComponent = appComponent;
        this.sessionComponentImpl = sessionComponentImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        // Any id other than 0, such as 1, throws AssertionError carrying that id.
        if (id != 0) {
          throw new AssertionError(id);
        }
        // Through the DoubleCheck wrapper built in initialize, this result is computed once per
        // component and then reused.
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Multibinding map component whose two maps are both empty, so any lookup by key in either finds
   * nothing.
   */
  public static final class MultiBindingMapImpl extends MultiBindingMap {
    public final MultiBindingMapImpl self = this;
    public final AppComponent appComponent;
    public final SessionComponentImpl sessionComponentImpl;

    /**
     * Delegates to the four-argument constructor.
     */
    public MultiBindingMapImpl(AppComponent appComponent, SessionComponentImpl sessionComponentImpl, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle, ConstructorMarker marker) {
      this(appComponent, sessionComponentImpl, savedStateHandle, viewModelLifecycle);
    }

    /**
     * Keeps only the app and session components in fields.
     */
    public MultiBindingMapImpl(AppComponent appComponent, SessionComponentImpl sessionComponentImpl, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      this.appComponent = appComponent;
      this.sessionComponentImpl = sessionComponentImpl;
    }

    @Override
    public Map emptyViewModelMap() {
      // Guava's ImmutableMap.of() with no entries; any put or remove on the result throws
      // UnsupportedOperationException.
      return ImmutableMap.of();
    }

    @Override
    public Map emptyProviderMap() {
      // Same kind of empty immutable map as above, so callers cannot add providers to it.
      return ImmutableMap.of();
    }
  }

  /**
   * Per-activity component created with a SessionComponentImpl. Its constructor fills provider0 to
   * provider30 without resolving any of them; wrapping varies by id: 0 and 1 use SingleCheck, 26
   * to 30 use DoubleCheck, and the rest are bare, so each get() on a bare one resolves again. The
   * static access methods let holders of a component reach its activity, its memoized providers
   * and its create methods.
   */
  public static final class ActivityComponentImpl extends ActivityInjectorBase {
    // Each provider field is named after the switching id it is bound to.
    public Provider provider22;
    public Provider provider23;
    public Provider provider24;
    public Provider provider25;
    public Provider provider26;
    public Provider provider27;
    public Provider provider28;
    public Provider provider29;
    public Provider provider30;
    public Provider provider0;
    public Provider provider1;
    public Provider provider2;
    public Provider provider3;
    public Provider provider4;
    public Provider provider5;
    public Provider provider6;
    public Provider provider7;
    public Provider provider8;
    public Provider provider9;
    public Provider provider10;
    public Provider provider11;
    public Provider provider12;
    public Provider provider13;
    public Provider provider14;
    public Provider provider15;
    public Provider provider16;
    public Provider provider17;
    public Provider provider18;
    public Provider provider19;
    public Provider provider20;
    public Provider provider21;
    /**
     * Same object as this; passed into each switching provider so it can reach this component's
     * fields.
     */
    public final ActivityComponentImpl self = this;
    public final AppComponent appComponent;
    public final SessionComponentImpl sessionComponentImpl;
    /**
     * The activity this component was created for, returned by accessActivity.
     */
    public final Activity activity;

    /**
     * Delegates to the three-argument constructor.
     */
    public ActivityComponentImpl(AppComponent appComponent, SessionComponentImpl sessionComponentImpl, Activity activity, ConstructorMarker marker) {
      this(appComponent, sessionComponentImpl, activity);
    }

    public ActivityComponentImpl(AppComponent appComponent, SessionComponentImpl sessionComponentImpl, Activity activity) {
      this.appComponent = appComponent;
      this.sessionComponentImpl = sessionComponentImpl;
      this.activity = activity;
      // The three fields must be assigned before the two initialize passes, since every switching
      // provider built there reads appComponent and sessionComponentImpl; run earlier, each would
      // capture null for both.
      initialize(activity);
      // The passes assign disjoint fields, 0 to 24 and 25 to 30, and resolve nothing, so swapping
      // them would not change what gets created.
      initialize2(activity);
    }

    public static Activity accessActivity(ActivityComponentImpl activityComponentImpl) {
      return activityComponentImpl.activity;
    }

    /**
     * This and the four accessors below return the DoubleCheck wrappers themselves, so every
     * caller shares the one instance each wrapper holds for this component.
     */
    public static Provider accessProvider27(ActivityComponentImpl activityComponentImpl) {
      return activityComponentImpl.provider27;
    }

    public static Provider accessProvider26(ActivityComponentImpl activityComponentImpl) {
      return activityComponentImpl.provider26;
    }

    public static Provider accessProvider30(ActivityComponentImpl activityComponentImpl) {
      return activityComponentImpl.provider30;
    }

    public static Provider accessProvider29(ActivityComponentImpl activityComponentImpl) {
      return activityComponentImpl.provider29;
    }

    public static Provider accessProvider28(ActivityComponentImpl activityComponentImpl) {
      return activityComponentImpl.provider28;
    }

    /**
     * This and the following access methods call the matching create method on every call and
     * cache nothing themselves.
     */
    public static AssetReader accessUtils(ActivityComponentImpl activityComponentImpl) {
      return activityComponentImpl.createUtils();
    }

    public static ExplicitTermFilter accessExplicitTermFilter(ActivityComponentImpl activityComponentImpl) {
      return activityComponentImpl.createExplicitTermFilter();
    }

    public static TroubleshootTestsProvider accessTroubleshootTestsProvider(ActivityComponentImpl activityComponentImpl) {
      return activityComponentImpl.createTroubleshootTestsProvider();
    }

    /**
     * Each call yields a new renderer, which in turn gets its own LocalFilesHelper from
     * createLocalFilesHelper.
     */
    public static ImageContentRenderer accessImageContentRenderer(ActivityComponentImpl activityComponentImpl) {
      return activityComponentImpl.createImageContentRenderer();
    }

    public static KeysExporter accessKeysExporter(ActivityComponentImpl activityComponentImpl) {
      return activityComponentImpl.createKeysExporter();
    }

    public static LocalFilesHelper accessLocalFilesHelper(ActivityComponentImpl activityComponentImpl) {
      return activityComponentImpl.createLocalFilesHelper();
    }

    public static MessageColorProvider accessMessageColorProvider(ActivityComponentImpl activityComponentImpl) {
      return activityComponentImpl.createMessageColorProvider();
    }

    public static NotificationRenderer accessNotificationRenderer(ActivityComponentImpl activityComponentImpl) {
      return activityComponentImpl.createNotificationRenderer();
    }

    public static PermalinkHandler accessPermalinkHandler(ActivityComponentImpl activityComponentImpl) {
      return activityComponentImpl.createPermalinkHandler();
    }

    public static ShortcutCreator accessShortcutCreator(ActivityComponentImpl activityComponentImpl) {
      return activityComponentImpl.createShortcutCreator();
    }

    /**
     * A new UserPreferences per call, each backed by the settings repository appComponent
     * supplies.
     */
    public static UserPreferences accessUserPreferences(ActivityComponentImpl activityComponentImpl) {
      return activityComponentImpl.createUserPreferences();
    }

    /**
     * Builds every troubleshooting test fresh on each call and passes sixteen arguments
     * positionally, so their order must match the TroubleshootTestsProvider constructor. The
     * unified-push helper is passed here and also inside the gateway and distributors tests.
     */
    public final TroubleshootTestsProvider createTroubleshootTestsProvider() {
      return new TroubleshootTestsProvider(AppComponent.getUnifiedPushHelper(appComponent), createSystemSettingsTest(), createAccountSettingsTest(),
          createDeviceSettingsTest(), createPushRulesSettingsTest(), createPlayServicesTest(), createFirebaseTokenTest(),
          createTestTokenRegistration(), createCurrentDistributorTest(), createUnifiedPushGatewayTest(), createAvailableDistributorsTest(),
          createAutoStartBootTest(), createBackgroundRestrictionsTest(), createBatteryOptimizationTest(), createEndpointTest(),
          BaseHolderModelProvider.create());
    }

    /**
     * Fills ten base-activity fields, then six platform fields, and returns the same activity.
     * Values read with get() come from app-component providers; the others come straight from
     * AppComponent getters or static create calls, and the rage-shake helper comes from
     * createFragmentActivityHelper on each injection.
     */
    public final SearchActivity injectSearchActivity(SearchActivity searchActivity) {
      BaseActivityInjector.injectAnalyticsTracker(searchActivity, (AnalyticsTracker) AppComponent.getAnalyticsTracker(appComponent).get());
      BaseActivityInjector.injectPinLocker(searchActivity, (PinLocker) AppComponent.getPinLocker(appComponent).get());
      BaseActivityInjector.injectBuildMeta(searchActivity, (BuildMeta) AppComponent.getBuildMeta(appComponent).get());
      BaseActivityInjector.injectFontScalePreferences(searchActivity, AppComponent.getFontScalePreferences(appComponent));
      BaseActivityInjector.injectVectorLocale(searchActivity, AppComponent.getSettingsStore(appComponent));
      BaseActivityInjector.injectVectorFeatures(searchActivity, BaseHolderModelProvider.create());
      // provideSettingsRepository is an instance method on appComponent, unlike the static
      // AppComponent getters around it.
      BaseActivityInjector.injectVectorPreferences(searchActivity, appComponent.provideSettingsRepository());
      BaseActivityInjector.injectMdmService(searchActivity, (MdmService) AppComponent.getMdmService(appComponent).get());
      BaseActivityInjector.injectVectorConfiguration(searchActivity, AppComponent.getVectorConfiguration(appComponent));
      BaseActivityInjector.injectDebugReceiver(searchActivity, DebugReceiverProvider.create());
      // Platform-level fields start here; the six calls below differ from the base block only in
      // which injector class sets them.
      PlatformInjector.setSessionListener(searchActivity, (SessionListener) AppComponent.getSessionListener(appComponent).get());
      PlatformInjector.setBugReporter(searchActivity, (BugReporter) AppComponent.getBugReporter(appComponent).get());
      PlatformInjector.setRageShake(searchActivity, createFragmentActivityHelper());
      PlatformInjector.setNavigator(searchActivity, (Navigator) AppComponent.getNavigator(appComponent).get());
      PlatformInjector.setActiveSessionHolder(searchActivity, (ActiveSessionHolder) AppComponent.getActiveSessionHolder(appComponent).get());
      PlatformInjector.setErrorFormatter(searchActivity, AppComponent.getErrorFormatter(appComponent));
      return searchActivity;
    }

    /**
     * String provider first, push helper second; createUnifiedPushGatewayTest takes the same two
     * in the opposite order, so copying arguments between them needs care.
     */
    public final AvailableDistributorsTest createAvailableDistributorsTest() {
      return new AvailableDistributorsTest(AppComponent.getStringProvider(appComponent), AppComponent.getUnifiedPushHelper(appComponent));
    }

    /**
     * Arguments are a local-files helper built fresh here, the active session holder from its
     * provider, and the image renderer helper from AppComponent.
     */
    public final ImageContentRenderer createImageContentRenderer() {
      return new ImageContentRenderer(createLocalFilesHelper(), (ActiveSessionHolder) AppComponent.getActiveSessionHolder(appComponent).get(), AppComponent.getImageRendererHelper(appComponent));
    }

    /**
     * Same sixteen steps as injectSearchActivity; a new base or platform dependency has to be
     * added to each of the five activity inject methods.
     */
    public final SelectUserToTransferActivity injectSelectUserToTransferActivity(SelectUserToTransferActivity selectUserToTransferActivity) {
      BaseActivityInjector.injectAnalyticsTracker(selectUserToTransferActivity, (AnalyticsTracker) AppComponent.getAnalyticsTracker(appComponent).get());
      BaseActivityInjector.injectPinLocker(selectUserToTransferActivity, (PinLocker) AppComponent.getPinLocker(appComponent).get());
      BaseActivityInjector.injectBuildMeta(selectUserToTransferActivity, (BuildMeta) AppComponent.getBuildMeta(appComponent).get());
      BaseActivityInjector.injectFontScalePreferences(selectUserToTransferActivity, AppComponent.getFontScalePreferences(appComponent));
      BaseActivityInjector.injectVectorLocale(selectUserToTransferActivity, AppComponent.getSettingsStore(appComponent));
      BaseActivityInjector.injectVectorFeatures(selectUserToTransferActivity, BaseHolderModelProvider.create());
      BaseActivityInjector.injectVectorPreferences(selectUserToTransferActivity, appComponent.provideSettingsRepository());
      BaseActivityInjector.injectMdmService(selectUserToTransferActivity, (MdmService) AppComponent.getMdmService(appComponent).get());
      BaseActivityInjector.injectVectorConfiguration(selectUserToTransferActivity, AppComponent.getVectorConfiguration(appComponent));
      BaseActivityInjector.injectDebugReceiver(selectUserToTransferActivity, DebugReceiverProvider.create());
      PlatformInjector.setSessionListener(selectUserToTransferActivity, (SessionListener) AppComponent.getSessionListener(appComponent).get());
      PlatformInjector.setBugReporter(selectUserToTransferActivity, (BugReporter) AppComponent.getBugReporter(appComponent).get());
      PlatformInjector.setRageShake(selectUserToTransferActivity, createFragmentActivityHelper());
      PlatformInjector.setNavigator(selectUserToTransferActivity, (Navigator) AppComponent.getNavigator(appComponent).get());
      PlatformInjector.setActiveSessionHolder(selectUserToTransferActivity, (ActiveSessionHolder) AppComponent.getActiveSessionHolder(appComponent).get());
      PlatformInjector.setErrorFormatter(selectUserToTransferActivity, AppComponent.getErrorFormatter(appComponent));
      return selectUserToTransferActivity;
    }

    /**
     * A new test per call, with the push helper first and the string provider second.
     */
    public final UnifiedPushGatewayTest createUnifiedPushGatewayTest() {
      return new UnifiedPushGatewayTest(AppComponent.getUnifiedPushHelper(appComponent), AppComponent.getStringProvider(appComponent));
    }

    /**
     * Built per call from the app string provider; nothing is cached.
     */
    public final InitSyncStepFormatter createInitSyncStepFormatter() {
      return new InitSyncStepFormatter(AppComponent.getStringProvider(appComponent));
    }

    /**
     * Mirrors the other activity methods step for step: ten BaseActivityInjector calls followed by
     * six PlatformInjector calls, with the activity returned unchanged apart from those fields.
     */
    public final SessionDetailsActivity injectSessionDetailsActivity(SessionDetailsActivity sessionDetailsActivity) {
      BaseActivityInjector.injectAnalyticsTracker(sessionDetailsActivity, (AnalyticsTracker) AppComponent.getAnalyticsTracker(appComponent).get());
      BaseActivityInjector.injectPinLocker(sessionDetailsActivity, (PinLocker) AppComponent.getPinLocker(appComponent).get());
      BaseActivityInjector.injectBuildMeta(sessionDetailsActivity, (BuildMeta) AppComponent.getBuildMeta(appComponent).get());
      BaseActivityInjector.injectFontScalePreferences(sessionDetailsActivity, AppComponent.getFontScalePreferences(appComponent));
      BaseActivityInjector.injectVectorLocale(sessionDetailsActivity, AppComponent.getSettingsStore(appComponent));
      BaseActivityInjector.injectVectorFeatures(sessionDetailsActivity, BaseHolderModelProvider.create());
      BaseActivityInjector.injectVectorPreferences(sessionDetailsActivity, appComponent.provideSettingsRepository());
      BaseActivityInjector.injectMdmService(sessionDetailsActivity, (MdmService) AppComponent.getMdmService(appComponent).get());
      BaseActivityInjector.injectVectorConfiguration(sessionDetailsActivity, AppComponent.getVectorConfiguration(appComponent));
      BaseActivityInjector.injectDebugReceiver(sessionDetailsActivity, DebugReceiverProvider.create());
      PlatformInjector.setSessionListener(sessionDetailsActivity, (SessionListener) AppComponent.getSessionListener(appComponent).get());
      PlatformInjector.setBugReporter(sessionDetailsActivity, (BugReporter) AppComponent.getBugReporter(appComponent).get());
      PlatformInjector.setRageShake(sessionDetailsActivity, createFragmentActivityHelper());
      PlatformInjector.setNavigator(sessionDetailsActivity, (Navigator) AppComponent.getNavigator(appComponent).get());
      PlatformInjector.setActiveSessionHolder(sessionDetailsActivity, (ActiveSessionHolder) AppComponent.getActiveSessionHolder(appComponent).get());
      PlatformInjector.setErrorFormatter(sessionDetailsActivity, AppComponent.getErrorFormatter(appComponent));
      return sessionDetailsActivity;
    }

    /**
     * A new wrapper on each call around appComponent.provideSettingsRepository().
     */
    public final UserPreferences createUserPreferences() {
      return new UserPreferences(appComponent.provideSettingsRepository());
    }

    /**
     * Builds the first twenty-five providers without calling any of them. SingleCheck caches the
     * first result without locking, so two threads racing on first use may each run the binding,
     * whereas DoubleCheck in initialize2 locks and runs it once.
     */
    public final void initialize(Activity activity) {
      provider0 = SingleCheck.provider(new SwitchingProvider(appComponent, sessionComponentImpl, self, 0));
      provider1 = SingleCheck.provider(new SwitchingProvider(appComponent, sessionComponentImpl, self, 1));
      // Bare providers from here to id 24: every get() runs the switching provider again, so
      // repeated lookups can return different objects.
      provider2 = new SwitchingProvider(appComponent, sessionComponentImpl, self, 2);
      provider3 = new SwitchingProvider(appComponent, sessionComponentImpl, self, 3);
      provider4 = new SwitchingProvider(appComponent, sessionComponentImpl, self, 4);
      provider5 = new SwitchingProvider(appComponent, sessionComponentImpl, self, 5);
      provider6 = new SwitchingProvider(appComponent, sessionComponentImpl, self, 6);
      provider7 = new SwitchingProvider(appComponent, sessionComponentImpl, self, 7);
      provider8 = new SwitchingProvider(appComponent, sessionComponentImpl, self, 8);
      provider9 = new SwitchingProvider(appComponent, sessionComponentImpl, self, 9);
      provider10 = new SwitchingProvider(appComponent, sessionComponentImpl, self, 10);
      provider11 = new SwitchingProvider(appComponent, sessionComponentImpl, self, 11);
      provider12 = new SwitchingProvider(appComponent, sessionComponentImpl, self, 12);
      provider13 = new SwitchingProvider(appComponent, sessionComponentImpl, self, 13);
      provider14 = new SwitchingProvider(appComponent, sessionComponentImpl, self, 14);
      provider15 = new SwitchingProvider(appComponent, sessionComponentImpl, self, 15);
      provider16 = new SwitchingProvider(appComponent, sessionComponentImpl, self, 16);
      provider17 = new SwitchingProvider(appComponent, sessionComponentImpl, self, 17);
      provider18 = new SwitchingProvider(appComponent, sessionComponentImpl, self, 18);
      provider19 = new SwitchingProvider(appComponent, sessionComponentImpl, self, 19);
      provider20 = new SwitchingProvider(appComponent, sessionComponentImpl, self, 20);
      provider21 = new SwitchingProvider(appComponent, sessionComponentImpl, self, 21);
      provider22 = new SwitchingProvider(appComponent, sessionComponentImpl, self, 22);
      provider23 = new SwitchingProvider(appComponent, sessionComponentImpl, self, 23);
      provider24 = new SwitchingProvider(appComponent, sessionComponentImpl, self, 24);
    }

    /**
     * The rage-shake helper is created once per injection by createFragmentActivityHelper, while
     * navigator, bug reporter and session listener are fetched from app-component providers.
     */
    public final SessionOverviewActivity injectSessionOverviewActivity(SessionOverviewActivity sessionOverviewActivity) {
      BaseActivityInjector.injectAnalyticsTracker(sessionOverviewActivity, (AnalyticsTracker) AppComponent.getAnalyticsTracker(appComponent).get());
      BaseActivityInjector.injectPinLocker(sessionOverviewActivity, (PinLocker) AppComponent.getPinLocker(appComponent).get());
      BaseActivityInjector.injectBuildMeta(sessionOverviewActivity, (BuildMeta) AppComponent.getBuildMeta(appComponent).get());
      BaseActivityInjector.injectFontScalePreferences(sessionOverviewActivity, AppComponent.getFontScalePreferences(appComponent));
      BaseActivityInjector.injectVectorLocale(sessionOverviewActivity, AppComponent.getSettingsStore(appComponent));
      BaseActivityInjector.injectVectorFeatures(sessionOverviewActivity, BaseHolderModelProvider.create());
      BaseActivityInjector.injectVectorPreferences(sessionOverviewActivity, appComponent.provideSettingsRepository());
      BaseActivityInjector.injectMdmService(sessionOverviewActivity, (MdmService) AppComponent.getMdmService(appComponent).get());
      BaseActivityInjector.injectVectorConfiguration(sessionOverviewActivity, AppComponent.getVectorConfiguration(appComponent));
      BaseActivityInjector.injectDebugReceiver(sessionOverviewActivity, DebugReceiverProvider.create());
      PlatformInjector.setSessionListener(sessionOverviewActivity, (SessionListener) AppComponent.getSessionListener(appComponent).get());
      PlatformInjector.setBugReporter(sessionOverviewActivity, (BugReporter) AppComponent.getBugReporter(appComponent).get());
      PlatformInjector.setRageShake(sessionOverviewActivity, createFragmentActivityHelper());
      PlatformInjector.setNavigator(sessionOverviewActivity, (Navigator) AppComponent.getNavigator(appComponent).get());
      PlatformInjector.setActiveSessionHolder(sessionOverviewActivity, (ActiveSessionHolder) AppComponent.getActiveSessionHolder(appComponent).get());
      PlatformInjector.setErrorFormatter(sessionOverviewActivity, AppComponent.getErrorFormatter(appComponent));
      return sessionOverviewActivity;
    }

    /**
     * Builds the view-model map anew through buildViewModelMap on every call and wraps it, so each
     * caller gets a separate factory.
     */
    public final ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(buildViewModelMap());
    }

    /**
     * Provider 25 is bare; 26 to 30 use DoubleCheck, so each yields one instance per activity
     * component even under concurrent first access.
     */
    public final void initialize2(Activity activity) {
      provider25 = new SwitchingProvider(appComponent, sessionComponentImpl, self, 25);
      provider26 = DoubleCheck.provider(new SwitchingProvider(appComponent, sessionComponentImpl, self, 26));
      provider27 = DoubleCheck.provider(new SwitchingProvider(appComponent, sessionComponentImpl, self, 27));
      provider28 = DoubleCheck.provider(new SwitchingProvider(appComponent, sessionComponentImpl, self, 28));
      provider29 = DoubleCheck.provider(new SwitchingProvider(appComponent, sessionComponentImpl, self, 29));
      provider30 = DoubleCheck.provider(new SwitchingProvider(appComponent, sessionComponentImpl, self, 30));
    }

    /**
     * Last of the five activity methods; it returns its argument so a caller can chain, and fills
     * no fields beyond the shared sixteen.
     */
    public final SharedSecureStorageActivity injectSharedSecureStorageActivity(SharedSecureStorageActivity sharedSecureStorageActivity) {
      BaseActivityInjector.injectAnalyticsTracker(sharedSecureStorageActivity, (AnalyticsTracker) AppComponent.getAnalyticsTracker(appComponent).get());
      BaseActivityInjector.injectPinLocker(sharedSecureStorageActivity, (PinLocker) AppComponent.getPinLocker(appComponent).get());
      BaseActivityInjector.injectBuildMeta(sharedSecureStorageActivity, (BuildMeta) AppComponent.getBuildMeta(appComponent).get());
      BaseActivityInjector.injectFontScalePreferences(sharedSecureStorageActivity, AppComponent.getFontScalePreferences(appComponent));
      BaseActivityInjector.injectVectorLocale(sharedSecureStorageActivity, AppComponent.getSettingsStore(appComponent));
      BaseActivityInjector.injectVectorFeatures(sharedSecureStorageActivity, BaseHolderModelProvider.create());
      BaseActivityInjector.injectVectorPreferences(sharedSecureStorageActivity, appComponent.provideSettingsRepository());
      BaseActivityInjector.injectMdmService(sharedSecureStorageActivity, (MdmService) AppComponent.getMdmService(appComponent).get());
      BaseActivityInjector.injectVectorConfiguration(sharedSecureStorageActivity, AppComponent.getVectorConfiguration(appComponent));
      BaseActivityInjector.injectDebugReceiver(sharedSecureStorageActivity, DebugReceiverProvider.create());
      PlatformInjector.setSessionListener(sharedSecureStorageActivity, (SessionListener) AppComponent.getSessionListener(appComponent).get());
      PlatformInjector.setBugReporter(sharedSecureStorageActivity, (BugReporter) AppComponent.getBugReporter(appComponent).get());
      PlatformInjector.setRageShake(sharedSecureStorageActivity, createFragmentActivityHelper());
      PlatformInjector.setNavigator(sharedSecureStorageActivity, (Navigator) AppComponent.getNavigator(appComponent).get());
      PlatformInjector.setActiveSessionHolder(sharedSecureStorageActivity, (ActiveSessionHolder) AppComponent.getActiveSessionHolder(appComponent).get());
      PlatformInjector.setErrorFormatter(sharedSecureStorageActivity, AppComponent.getErrorFormatter(appComponent));
      return sharedSecureStorageActivity;
    }
  }
}
