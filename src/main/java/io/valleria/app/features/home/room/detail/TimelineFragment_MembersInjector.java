/*
 * Fills twenty-four dependency fields of a TimelineFragment for the dagger library. The
 * constructor and both create overloads only keep the providers. injectMembers later calls get()
 * on each provider in declaration order and passes the value to a matching public static inject
 * method, and each of those assigns one field on the fragment. Unlike the activity injector, every
 * field here is written by this class itself, with no shared helper. The static inject methods can
 * also be called alone to set a single field, and each call overwrites what was there.
 */
package io.valleria.app.features.home.room.detail;

import io.valleria.app.features.home.AvatarRenderer;
import io.valleria.app.features.home.MatrixItemColorProvider;

import io.valleria.app.features.call.CallManager;

import io.valleria.core.resources.ColorProvider;

import io.valleria.app.features.VectorFeatures;

import app.pill.EventHtmlRenderer;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.discover.DiscoverBridge;
import io.valleria.app.core.wallet.WalletBridge;
import io.valleria.app.features.home.room.detail.timeline.TimelineEventController;
import io.valleria.app.features.home.room.threads.ThreadsManager;
import io.valleria.app.features.matrixto.SpaceCardRenderer;
import io.valleria.app.features.permalink.PermalinkFactory;
import io.valleria.app.features.permalink.PermalinkHandler;
import io.valleria.auth.api.session.Session;
import io.valleria.core.dialogs.GalleryOrCameraDialogHelperFactory;
import io.valleria.core.imagerender.ImageContentRenderer;
import io.valleria.core.notification.NotificationDrawerManager;
import io.valleria.core.notification.NotificationUtils;
import io.valleria.core.settings.UserPreferences;
import io.valleria.core.utils.DimensionConverter;
import io.valleria.core.voicebroadcast.VoiceBroadcastPlaybackTracker;
import io.valleria.lib.core.utils.timer.Clock;

import app.share2.IntentShareDispatcher;

/**
 * These are the same suppressions as on the activity injector: compile-time warnings only, with no
 * effect at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimelineFragment_MembersInjector implements MembersInjector<TimelineFragment> {
  // Like every provider field below, this is final and set only in the constructor. The Session is
  // fetched from it only when injectMembers runs, so each injection gets whatever the binding
  // yields at that moment.
  private final Provider<Session> sessionProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  // The TimelineEventController is fetched like any other dependency; this class does not
  // configure or attach it.
  private final Provider<TimelineEventController> timelineEventControllerProvider;

  private final Provider<PermalinkHandler> permalinkHandlerProvider;

  private final Provider<NotificationDrawerManager> notificationDrawerManagerProvider;

  private final Provider<EventHtmlRenderer> eventHtmlRendererProvider;

  private final Provider<ThreadsManager> threadsManagerProvider;

  // Holds a dagger Provider of ColorProvider; get() yields the ColorProvider itself, and
  // matrixItemColorProvider works the same way.
  private final Provider<ColorProvider> colorProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<MatrixItemColorProvider> matrixItemColorProvider;

  private final Provider<ImageContentRenderer> imageContentRendererProvider;

  // The store comes from whatever binding backs this provider.
  // RoomDetailPendingActionStore_Factory makes a new store on every get(), so if it is that
  // binding, each injection gets its own store.
  private final Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider;

  private final Provider<CallManager> callManagerProvider;

  private final Provider<VoiceBroadcastPlaybackTracker> audioMessagePlaybackTrackerProvider;

  private final Provider<IntentShareDispatcher> shareIntentHandlerProvider;

  // The Clock is fetched only at injection time, so changing its binding changes what later
  // injected fragments receive without touching this class.
  private final Provider<Clock> clockProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider;

  private final Provider<PermalinkFactory> permalinkFactoryProvider;

  private final Provider<SpaceCardRenderer> spaceCardRendererProvider;

  private final Provider<DiscoverBridge> discoverBridgeProvider;

  private final Provider<WalletBridge> walletBridgeProvider;

  // Keeps the twenty-four providers with no null checks and no calls to them. A null provider is
  // only noticed, as a NullPointerException, when injectMembers calls its get().
  public TimelineFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<TimelineEventController> timelineEventControllerProvider,
      Provider<PermalinkHandler> permalinkHandlerProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<EventHtmlRenderer> eventHtmlRendererProvider,
      Provider<ThreadsManager> threadsManagerProvider, Provider<ColorProvider> colorProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider,
      Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider,
      Provider<CallManager> callManagerProvider,
      Provider<VoiceBroadcastPlaybackTracker> audioMessagePlaybackTrackerProvider,
      Provider<IntentShareDispatcher> shareIntentHandlerProvider, Provider<Clock> clockProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider,
      Provider<PermalinkFactory> permalinkFactoryProvider,
      Provider<SpaceCardRenderer> spaceCardRendererProvider,
      Provider<DiscoverBridge> discoverBridgeProvider,
      Provider<WalletBridge> walletBridgeProvider) {
    // Each field is written once and independently, so the order of these assignments has no
    // effect.
    this.sessionProvider = sessionProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.timelineEventControllerProvider = timelineEventControllerProvider;
    this.permalinkHandlerProvider = permalinkHandlerProvider;
    this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
    this.eventHtmlRendererProvider = eventHtmlRendererProvider;
    this.threadsManagerProvider = threadsManagerProvider;
    this.colorProvider = colorProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.matrixItemColorProvider = matrixItemColorProvider;
    this.imageContentRendererProvider = imageContentRendererProvider;
    this.roomDetailPendingActionStoreProvider = roomDetailPendingActionStoreProvider;
    this.callManagerProvider = callManagerProvider;
    this.audioMessagePlaybackTrackerProvider = audioMessagePlaybackTrackerProvider;
    this.shareIntentHandlerProvider = shareIntentHandlerProvider;
    this.clockProvider = clockProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.galleryOrCameraDialogHelperFactoryProvider = galleryOrCameraDialogHelperFactoryProvider;
    this.permalinkFactoryProvider = permalinkFactoryProvider;
    this.spaceCardRendererProvider = spaceCardRendererProvider;
    this.discoverBridgeProvider = discoverBridgeProvider;
    this.walletBridgeProvider = walletBridgeProvider;
  }

  // Forwards its twenty-four arguments to the constructor unchanged and in order. No two
  // parameters share a type argument, so with typed providers a swapped argument fails to compile.
  public static MembersInjector<TimelineFragment> create(Provider<Session> sessionProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<TimelineEventController> timelineEventControllerProvider,
      Provider<PermalinkHandler> permalinkHandlerProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<EventHtmlRenderer> eventHtmlRendererProvider,
      Provider<ThreadsManager> threadsManagerProvider, Provider<ColorProvider> colorProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider,
      Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider,
      Provider<CallManager> callManagerProvider,
      Provider<VoiceBroadcastPlaybackTracker> audioMessagePlaybackTrackerProvider,
      Provider<IntentShareDispatcher> shareIntentHandlerProvider, Provider<Clock> clockProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider,
      Provider<PermalinkFactory> permalinkFactoryProvider,
      Provider<SpaceCardRenderer> spaceCardRendererProvider,
      Provider<DiscoverBridge> discoverBridgeProvider,
      Provider<WalletBridge> walletBridgeProvider) {
    return new TimelineFragment_MembersInjector(sessionProvider, avatarRendererProvider, timelineEventControllerProvider, permalinkHandlerProvider, notificationDrawerManagerProvider, eventHtmlRendererProvider, threadsManagerProvider, colorProvider, dimensionConverterProvider, userPreferencesProvider, notificationUtilsProvider, matrixItemColorProvider, imageContentRendererProvider, roomDetailPendingActionStoreProvider, callManagerProvider, audioMessagePlaybackTrackerProvider, shareIntentHandlerProvider, clockProvider, vectorFeaturesProvider, galleryOrCameraDialogHelperFactoryProvider, permalinkFactoryProvider, spaceCardRendererProvider, discoverBridgeProvider, walletBridgeProvider);
  }

  // This overload is for javax.inject.Provider arguments. Each is passed through
  // Providers.asDaggerProvider into the dagger Provider form, keeping the order, then handed to the
  // constructor.
  public static MembersInjector<TimelineFragment> create(
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<TimelineEventController> timelineEventControllerProvider,
      javax.inject.Provider<PermalinkHandler> permalinkHandlerProvider,
      javax.inject.Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      javax.inject.Provider<EventHtmlRenderer> eventHtmlRendererProvider,
      javax.inject.Provider<ThreadsManager> threadsManagerProvider,
      javax.inject.Provider<ColorProvider> colorProvider,
      javax.inject.Provider<DimensionConverter> dimensionConverterProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<NotificationUtils> notificationUtilsProvider,
      javax.inject.Provider<MatrixItemColorProvider> matrixItemColorProvider,
      javax.inject.Provider<ImageContentRenderer> imageContentRendererProvider,
      javax.inject.Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider,
      javax.inject.Provider<CallManager> callManagerProvider,
      javax.inject.Provider<VoiceBroadcastPlaybackTracker> audioMessagePlaybackTrackerProvider,
      javax.inject.Provider<IntentShareDispatcher> shareIntentHandlerProvider,
      javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<VectorFeatures> vectorFeaturesProvider,
      javax.inject.Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider,
      javax.inject.Provider<PermalinkFactory> permalinkFactoryProvider,
      javax.inject.Provider<SpaceCardRenderer> spaceCardRendererProvider,
      javax.inject.Provider<DiscoverBridge> discoverBridgeProvider,
      javax.inject.Provider<WalletBridge> walletBridgeProvider) {
    return new TimelineFragment_MembersInjector(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(timelineEventControllerProvider), Providers.asDaggerProvider(permalinkHandlerProvider), Providers.asDaggerProvider(notificationDrawerManagerProvider), Providers.asDaggerProvider(eventHtmlRendererProvider), Providers.asDaggerProvider(threadsManagerProvider), Providers.asDaggerProvider(colorProvider), Providers.asDaggerProvider(dimensionConverterProvider), Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(notificationUtilsProvider), Providers.asDaggerProvider(matrixItemColorProvider), Providers.asDaggerProvider(imageContentRendererProvider), Providers.asDaggerProvider(roomDetailPendingActionStoreProvider), Providers.asDaggerProvider(callManagerProvider), Providers.asDaggerProvider(audioMessagePlaybackTrackerProvider), Providers.asDaggerProvider(shareIntentHandlerProvider), Providers.asDaggerProvider(clockProvider), Providers.asDaggerProvider(vectorFeaturesProvider), Providers.asDaggerProvider(galleryOrCameraDialogHelperFactoryProvider), Providers.asDaggerProvider(permalinkFactoryProvider), Providers.asDaggerProvider(spaceCardRendererProvider), Providers.asDaggerProvider(discoverBridgeProvider), Providers.asDaggerProvider(walletBridgeProvider));
  }

  // Each of the twenty-four steps calls one get() and then one inject method, in field order. A
  // throw from any step stops the run: earlier fields keep their new values and later ones keep
  // whatever they held before. For example, if threadsManagerProvider.get() throws at step seven,
  // session through eventHtmlRenderer are set and colorProvider onward are not.
  @Override
  public void injectMembers(TimelineFragment instance) {
    // With a null instance, sessionProvider.get() still runs first, since arguments are evaluated
    // before the call. The NullPointerException then comes from the field write in injectSession.
    injectSession(instance, sessionProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectTimelineEventController(instance, timelineEventControllerProvider.get());
    injectPermalinkHandler(instance, permalinkHandlerProvider.get());
    injectNotificationDrawerManager(instance, notificationDrawerManagerProvider.get());
    injectEventHtmlRenderer(instance, eventHtmlRendererProvider.get());
    injectThreadsManager(instance, threadsManagerProvider.get());
    injectColorProvider(instance, colorProvider.get());
    injectDimensionConverter(instance, dimensionConverterProvider.get());
    injectUserPreferencesProvider(instance, userPreferencesProvider.get());
    injectNotificationUtils(instance, notificationUtilsProvider.get());
    injectMatrixItemColorProvider(instance, matrixItemColorProvider.get());
    injectImageContentRenderer(instance, imageContentRendererProvider.get());
    // If the binding yields a fresh store per get(), a second injectMembers call on the same
    // fragment swaps in a new store and drops the old reference.
    injectRoomDetailPendingActionStore(instance, roomDetailPendingActionStoreProvider.get());
    injectCallManager(instance, callManagerProvider.get());
    injectAudioMessagePlaybackTracker(instance, audioMessagePlaybackTrackerProvider.get());
    injectShareIntentHandler(instance, shareIntentHandlerProvider.get());
    injectClock(instance, clockProvider.get());
    injectVectorFeatures(instance, vectorFeaturesProvider.get());
    // The fragment receives the factory object itself, not anything built from it.
    injectGalleryOrCameraDialogHelperFactory(instance, galleryOrCameraDialogHelperFactoryProvider.get());
    injectPermalinkFactory(instance, permalinkFactoryProvider.get());
    injectSpaceCardRenderer(instance, spaceCardRendererProvider.get());
    injectDiscoverBridge(instance, discoverBridgeProvider.get());
    // This is the last step. Any dependency added after it must also take the same position in the
    // constructor, both create overloads and the field list, so that all four stay in one order.
    injectWalletBridge(instance, walletBridgeProvider.get());
  }

  // Each inject method is public and static, so code can set one field without a full injection.
  // None checks its arguments: a null value is stored as given, and a null fragment throws
  // NullPointerException on the write.
  public static void injectSession(TimelineFragment instance, Session session) {
    instance.session = session;
  }

  public static void injectAvatarRenderer(TimelineFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectTimelineEventController(TimelineFragment instance,
      TimelineEventController timelineEventController) {
    instance.timelineEventController = timelineEventController;
  }

  public static void injectPermalinkHandler(TimelineFragment instance,
      PermalinkHandler permalinkHandler) {
    instance.permalinkHandler = permalinkHandler;
  }

  public static void injectNotificationDrawerManager(TimelineFragment instance,
      NotificationDrawerManager notificationDrawerManager) {
    instance.notificationDrawerManager = notificationDrawerManager;
  }

  public static void injectEventHtmlRenderer(TimelineFragment instance,
      EventHtmlRenderer eventHtmlRenderer) {
    instance.eventHtmlRenderer = eventHtmlRenderer;
  }

  public static void injectThreadsManager(TimelineFragment instance,
      ThreadsManager threadsManager) {
    instance.threadsManager = threadsManager;
  }

  public static void injectColorProvider(TimelineFragment instance, ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  public static void injectDimensionConverter(TimelineFragment instance,
      DimensionConverter dimensionConverter) {
    instance.dimensionConverter = dimensionConverter;
  }

  // The parameter and the fragment field keep the Provider suffix but carry a UserPreferences
  // value, because injectMembers calls get() before passing it here.
  public static void injectUserPreferencesProvider(TimelineFragment instance,
      UserPreferences userPreferencesProvider) {
    instance.userPreferencesProvider = userPreferencesProvider;
  }

  public static void injectNotificationUtils(TimelineFragment instance,
      NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }

  public static void injectMatrixItemColorProvider(TimelineFragment instance,
      MatrixItemColorProvider matrixItemColorProvider) {
    instance.matrixItemColorProvider = matrixItemColorProvider;
  }

  public static void injectImageContentRenderer(TimelineFragment instance,
      ImageContentRenderer imageContentRenderer) {
    instance.imageContentRenderer = imageContentRenderer;
  }

  public static void injectRoomDetailPendingActionStore(TimelineFragment instance,
      RoomDetailPendingActionStore roomDetailPendingActionStore) {
    // Writing here replaces the fragment's store reference; this method carries nothing over from
    // any earlier store.
    instance.roomDetailPendingActionStore = roomDetailPendingActionStore;
  }

  public static void injectCallManager(TimelineFragment instance, CallManager callManager) {
    // This only assigns; no method is called on the CallManager during injection.
    instance.callManager = callManager;
  }

  // Although named for audio messages, this accepts a VoiceBroadcastPlaybackTracker, the same type
  // the activity injector gives RoomDetailActivity as playbackTracker. Whether both receive one
  // object depends on how each provider is bound.
  public static void injectAudioMessagePlaybackTracker(TimelineFragment instance,
      VoiceBroadcastPlaybackTracker audioMessagePlaybackTracker) {
    instance.audioMessagePlaybackTracker = audioMessagePlaybackTracker;
  }

  // The field is named shareIntentHandler but has the type IntentShareDispatcher, so callers must
  // pass a dispatcher.
  public static void injectShareIntentHandler(TimelineFragment instance,
      IntentShareDispatcher shareIntentHandler) {
    instance.shareIntentHandler = shareIntentHandler;
  }

  // Lets a test replace the fragment's Clock with its own implementation without running
  // injectMembers.
  public static void injectClock(TimelineFragment instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectVectorFeatures(TimelineFragment instance,
      VectorFeatures vectorFeatures) {
    // VectorFeatures is also injected into RoomDetailActivity by the activity injector. Whether
    // the two share one object depends on how each provider is bound.
    instance.vectorFeatures = vectorFeatures;
  }

  public static void injectGalleryOrCameraDialogHelperFactory(TimelineFragment instance,
      GalleryOrCameraDialogHelperFactory galleryOrCameraDialogHelperFactory) {
    instance.galleryOrCameraDialogHelperFactory = galleryOrCameraDialogHelperFactory;
  }

  public static void injectPermalinkFactory(TimelineFragment instance,
      PermalinkFactory permalinkFactory) {
    instance.permalinkFactory = permalinkFactory;
  }

  public static void injectSpaceCardRenderer(TimelineFragment instance,
      SpaceCardRenderer spaceCardRenderer) {
    instance.spaceCardRenderer = spaceCardRenderer;
  }

  public static void injectDiscoverBridge(TimelineFragment instance,
      DiscoverBridge discoverBridge) {
    // This only assigns; the bridge is not started or registered here.
    instance.discoverBridge = discoverBridge;
  }

  // Like every setter here, this only assigns, so the fragment must have a walletBridge field that
  // is reachable from this package.
  public static void injectWalletBridge(TimelineFragment instance, WalletBridge walletBridge) {
    instance.walletBridge = walletBridge;
  }
}
