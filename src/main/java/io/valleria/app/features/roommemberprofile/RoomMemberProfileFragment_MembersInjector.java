/*
 * Holds one provider per injected field of RoomMemberProfileFragment. injectMembers takes a value
 * from each provider and writes it straight into the matching field of the fragment. The static
 * inject methods each set one field and can be called on their own. Because the fields are
 * assigned directly, they must be visible from this package, and they stay unset until
 * injectMembers runs, so the fragment cannot rely on them before that.
 */
package io.valleria.app.features.roommemberprofile;

import io.valleria.app.features.home.AvatarRenderer;
import io.valleria.app.features.home.MatrixItemColorProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.discover.DiscoverBridge;
import io.valleria.app.features.home.room.detail.RoomDetailPendingActionStore;
import io.valleria.app.features.permalink.PermalinkFactory;

import io.valleria.core.resources.StringProvider;

public final class RoomMemberProfileFragment_MembersInjector implements MembersInjector<RoomMemberProfileFragment> {
  /**
   * Providers are stored as given; none of them is queried before injectMembers runs.
   */
  private final Provider<RoomMemberProfileController> roomMemberProfileControllerProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider;

  private final Provider<MatrixItemColorProvider> matrixItemColorProvider;

  private final Provider<DiscoverBridge> discoverBridgeProvider;

  private final Provider<StringProvider> vectorStringProvider;

  private final Provider<PermalinkFactory> permalinkFactoryProvider;

  public RoomMemberProfileFragment_MembersInjector(
      Provider<RoomMemberProfileController> roomMemberProfileControllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider,
      Provider<DiscoverBridge> discoverBridgeProvider,
      Provider<StringProvider> vectorStringProvider,
      Provider<PermalinkFactory> permalinkFactoryProvider) {
    this.roomMemberProfileControllerProvider = roomMemberProfileControllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.roomDetailPendingActionStoreProvider = roomDetailPendingActionStoreProvider;
    this.matrixItemColorProvider = matrixItemColorProvider;
    this.discoverBridgeProvider = discoverBridgeProvider;
    this.vectorStringProvider = vectorStringProvider;
    this.permalinkFactoryProvider = permalinkFactoryProvider;
  }

  @Override
  public void injectMembers(RoomMemberProfileFragment instance) {
    // get is called on each provider once per injectMembers call, so with unscoped bindings every
    // fragment instance receives its own objects; each write is independent of the others.
    injectRoomMemberProfileController(instance, roomMemberProfileControllerProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectRoomDetailPendingActionStore(instance, roomDetailPendingActionStoreProvider.get());
    injectMatrixItemColorProvider(instance, matrixItemColorProvider.get());
    injectDiscoverBridge(instance, discoverBridgeProvider.get());
    injectVectorStringProvider(instance, vectorStringProvider.get());
    injectPermalinkFactory(instance, permalinkFactoryProvider.get());
  }

  /**
   * This overload adapts javax.inject providers to dagger Provider. Its argument order must match the
   * constructor, since every parameter is a different type but the positions are fixed.
   */
  public static MembersInjector<RoomMemberProfileFragment> create(
      javax.inject.Provider<RoomMemberProfileController> roomMemberProfileControllerProvider,
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider,
      javax.inject.Provider<MatrixItemColorProvider> matrixItemColorProvider,
      javax.inject.Provider<DiscoverBridge> discoverBridgeProvider,
      javax.inject.Provider<StringProvider> vectorStringProvider,
      javax.inject.Provider<PermalinkFactory> permalinkFactoryProvider) {
    return new RoomMemberProfileFragment_MembersInjector(Providers.asDaggerProvider(roomMemberProfileControllerProvider), Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(roomDetailPendingActionStoreProvider), Providers.asDaggerProvider(matrixItemColorProvider), Providers.asDaggerProvider(discoverBridgeProvider), Providers.asDaggerProvider(vectorStringProvider), Providers.asDaggerProvider(permalinkFactoryProvider));
  }

  /**
   * Passes the providers through unchanged, in the same order as the constructor.
   */
  public static MembersInjector<RoomMemberProfileFragment> create(
      Provider<RoomMemberProfileController> roomMemberProfileControllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider,
      Provider<DiscoverBridge> discoverBridgeProvider,
      Provider<StringProvider> vectorStringProvider,
      Provider<PermalinkFactory> permalinkFactoryProvider) {
    // Each argument lands in the field at the same position, so swapping two arguments of the same
    // type would quietly wire the wrong dependency.
    return new RoomMemberProfileFragment_MembersInjector(roomMemberProfileControllerProvider, avatarRendererProvider, roomDetailPendingActionStoreProvider, matrixItemColorProvider, discoverBridgeProvider, vectorStringProvider, permalinkFactoryProvider);
  }

  public static void injectRoomMemberProfileController(RoomMemberProfileFragment instance,
      RoomMemberProfileController roomMemberProfileController) {
    // A plain field write with no null check, so a null argument leaves the field null.
    instance.roomMemberProfileController = roomMemberProfileController;
  }

  public static void injectAvatarRenderer(RoomMemberProfileFragment instance,
      AvatarRenderer avatarRenderer) {
    // Same direct assignment as the other inject methods; an existing value is overwritten on
    // every call.
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectRoomDetailPendingActionStore(RoomMemberProfileFragment instance,
      RoomDetailPendingActionStore roomDetailPendingActionStore) {
    instance.roomDetailPendingActionStore = roomDetailPendingActionStore;
  }

  public static void injectMatrixItemColorProvider(RoomMemberProfileFragment instance,
      MatrixItemColorProvider matrixItemColorProvider) {
    instance.matrixItemColorProvider = matrixItemColorProvider;
  }

  public static void injectDiscoverBridge(RoomMemberProfileFragment instance,
      DiscoverBridge discoverBridge) {
    instance.discoverBridge = discoverBridge;
  }

  public static void injectVectorStringProvider(RoomMemberProfileFragment instance,
      StringProvider vectorStringProvider) {
    // The value is stored in the field named vectorStringProvider, although its type is
    // StringProvider.
    instance.vectorStringProvider = vectorStringProvider;
  }

  public static void injectPermalinkFactory(RoomMemberProfileFragment instance,
      PermalinkFactory permalinkFactory) {
    // The last of the seven fields that injectMembers fills.
    instance.permalinkFactory = permalinkFactory;
  }
}
