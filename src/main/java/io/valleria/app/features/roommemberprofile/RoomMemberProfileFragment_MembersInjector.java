package io.valleria.app.features.roommemberprofile;

import common.AvatarRenderer;
import common.MatrixItemColorProvider;

import di.Provider2;
import di.ProviderAdapter;

import io.valleria.app.core.discover.DiscoverBridge;
import io.valleria.app.features.home.room.detail.RoomDetailPendingActionStore;
import io.valleria.app.features.permalink.PermalinkFactory;

import javax.inject.Provider;

import resources.StringProvider;

import ui.MembersInjector;

/**
 * Sets the fragment's field-injected dependencies by direct assignment. The target fields
 * therefore cannot be private.
 */
public final class RoomMemberProfileFragment_MembersInjector implements MembersInjector<RoomMemberProfileFragment> {
  private final Provider2<RoomMemberProfileController> roomMemberProfileControllerProvider;

  private final Provider2<AvatarRenderer> avatarRendererProvider;

  private final Provider2<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider;

  private final Provider2<MatrixItemColorProvider> matrixItemColorProvider;

  private final Provider2<DiscoverBridge> discoverBridgeProvider;

  private final Provider2<StringProvider> vectorStringProvider;

  private final Provider2<PermalinkFactory> permalinkFactoryProvider;

  public RoomMemberProfileFragment_MembersInjector(
      Provider2<RoomMemberProfileController> roomMemberProfileControllerProvider,
      Provider2<AvatarRenderer> avatarRendererProvider,
      Provider2<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider,
      Provider2<MatrixItemColorProvider> matrixItemColorProvider,
      Provider2<DiscoverBridge> discoverBridgeProvider,
      Provider2<StringProvider> vectorStringProvider,
      Provider2<PermalinkFactory> permalinkFactoryProvider) {
    this.roomMemberProfileControllerProvider = roomMemberProfileControllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.roomDetailPendingActionStoreProvider = roomDetailPendingActionStoreProvider;
    this.matrixItemColorProvider = matrixItemColorProvider;
    this.discoverBridgeProvider = discoverBridgeProvider;
    this.vectorStringProvider = vectorStringProvider;
    this.permalinkFactoryProvider = permalinkFactoryProvider;
  }

  /**
   * Each provider is asked once per injection. Whether the fragment gets a shared or a fresh
   * instance depends on the provider's scope. Each setter writes exactly one field, so the order
   * here carries no dependency.
   */
  @Override
  public void injectMembers(RoomMemberProfileFragment instance) {
    injectRoomMemberProfileController(instance, roomMemberProfileControllerProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectRoomDetailPendingActionStore(instance, roomDetailPendingActionStoreProvider.get());
    injectMatrixItemColorProvider(instance, matrixItemColorProvider.get());
    injectDiscoverBridge(instance, discoverBridgeProvider.get());
    injectVectorStringProvider(instance, vectorStringProvider.get());
    injectPermalinkFactory(instance, permalinkFactoryProvider.get());
  }

  /**
   * This overload adapts javax.inject providers to Provider2. Its argument order must match the
   * constructor, since every parameter is a different type but the positions are fixed.
   */
  public static MembersInjector<RoomMemberProfileFragment> create(
      Provider<RoomMemberProfileController> roomMemberProfileControllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider,
      Provider<DiscoverBridge> discoverBridgeProvider,
      Provider<StringProvider> vectorStringProvider,
      Provider<PermalinkFactory> permalinkFactoryProvider) {
    return new RoomMemberProfileFragment_MembersInjector(ProviderAdapter.adapt(roomMemberProfileControllerProvider), ProviderAdapter.adapt(avatarRendererProvider), ProviderAdapter.adapt(roomDetailPendingActionStoreProvider), ProviderAdapter.adapt(matrixItemColorProvider), ProviderAdapter.adapt(discoverBridgeProvider), ProviderAdapter.adapt(vectorStringProvider), ProviderAdapter.adapt(permalinkFactoryProvider));
  }

  public static MembersInjector<RoomMemberProfileFragment> create(
      Provider2<RoomMemberProfileController> roomMemberProfileControllerProvider,
      Provider2<AvatarRenderer> avatarRendererProvider,
      Provider2<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider,
      Provider2<MatrixItemColorProvider> matrixItemColorProvider,
      Provider2<DiscoverBridge> discoverBridgeProvider,
      Provider2<StringProvider> vectorStringProvider,
      Provider2<PermalinkFactory> permalinkFactoryProvider) {
    return new RoomMemberProfileFragment_MembersInjector(roomMemberProfileControllerProvider, avatarRendererProvider, roomDetailPendingActionStoreProvider, matrixItemColorProvider, discoverBridgeProvider, vectorStringProvider, permalinkFactoryProvider);
  }

  /**
   * These static setters can be called on their own to set a single field without touching the
   * others.
   */
  public static void injectRoomMemberProfileController(RoomMemberProfileFragment instance,
      RoomMemberProfileController roomMemberProfileController) {
    instance.roomMemberProfileController = roomMemberProfileController;
  }

  public static void injectAvatarRenderer(RoomMemberProfileFragment instance,
      AvatarRenderer avatarRenderer) {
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
    instance.vectorStringProvider = vectorStringProvider;
  }

  public static void injectPermalinkFactory(RoomMemberProfileFragment instance,
      PermalinkFactory permalinkFactory) {
    instance.permalinkFactory = permalinkFactory;
  }
}
