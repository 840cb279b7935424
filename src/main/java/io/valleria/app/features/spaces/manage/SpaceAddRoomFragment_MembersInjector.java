/*
 * Fills a SpaceAddRoomFragment's three controller fields from three providers, calling each
 * provider once per injectMembers call, in the order spaces, rooms, direct chats. The static
 * create overloads build the injector from dagger.internal.Provider or from javax.inject.Provider,
 * adapting the latter with Providers.asDaggerProvider. Each static inject method sets one field
 * and can also be called on its own.
 */
package io.valleria.app.features.spaces.manage;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Assigns the fragment's three list controllers directly, so those fields must remain visible to
 * this package. Each injection fetches a fresh controller for each list.
 */
public final class SpaceAddRoomFragment_MembersInjector implements MembersInjector<SpaceAddRoomFragment> {
  /**
   * Provider for the spaces list controller; the other two work the same way for rooms and direct
   * chats.
   */
  private final Provider<AddRoomListController> spaceEpoxyControllerProvider;

  private final Provider<AddRoomListController> roomEpoxyControllerProvider;

  private final Provider<AddRoomListController> dmEpoxyControllerProvider;

  public SpaceAddRoomFragment_MembersInjector(
      Provider<AddRoomListController> spaceEpoxyControllerProvider,
      Provider<AddRoomListController> roomEpoxyControllerProvider,
      Provider<AddRoomListController> dmEpoxyControllerProvider) {
    this.spaceEpoxyControllerProvider = spaceEpoxyControllerProvider;
    this.roomEpoxyControllerProvider = roomEpoxyControllerProvider;
    this.dmEpoxyControllerProvider = dmEpoxyControllerProvider;
  }

  /**
   * Builds a new injector on each call; the providers are stored, not called, until injectMembers
   * runs.
   */
  public static MembersInjector<SpaceAddRoomFragment> create(
      Provider<AddRoomListController> spaceEpoxyControllerProvider,
      Provider<AddRoomListController> roomEpoxyControllerProvider,
      Provider<AddRoomListController> dmEpoxyControllerProvider) {
    return new SpaceAddRoomFragment_MembersInjector(spaceEpoxyControllerProvider, roomEpoxyControllerProvider, dmEpoxyControllerProvider);
  }

  /**
   * Same as the overload above, for callers that hold javax.inject providers.
   */
  public static MembersInjector<SpaceAddRoomFragment> create(
      javax.inject.Provider<AddRoomListController> spaceEpoxyControllerProvider,
      javax.inject.Provider<AddRoomListController> roomEpoxyControllerProvider,
      javax.inject.Provider<AddRoomListController> dmEpoxyControllerProvider) {
    return new SpaceAddRoomFragment_MembersInjector(Providers.asDaggerProvider(spaceEpoxyControllerProvider), Providers.asDaggerProvider(roomEpoxyControllerProvider), Providers.asDaggerProvider(dmEpoxyControllerProvider));
  }

  @Override
  public void injectMembers(SpaceAddRoomFragment instance) {
    // The fragment's lateinit controller fields must be set here before onViewCreated reads them;
    // otherwise the read throws UninitializedPropertyAccessException.
    injectSpaceEpoxyController(instance, spaceEpoxyControllerProvider.get());
    injectRoomEpoxyController(instance, roomEpoxyControllerProvider.get());
    injectDmEpoxyController(instance, dmEpoxyControllerProvider.get());
  }

  public static void injectSpaceEpoxyController(SpaceAddRoomFragment instance,
      AddRoomListController spaceEpoxyController) {
    instance.spaceEpoxyController = spaceEpoxyController;
  }

  public static void injectRoomEpoxyController(SpaceAddRoomFragment instance,
      AddRoomListController roomEpoxyController) {
    instance.roomEpoxyController = roomEpoxyController;
  }

  public static void injectDmEpoxyController(SpaceAddRoomFragment instance,
      AddRoomListController dmEpoxyController) {
    instance.dmEpoxyController = dmEpoxyController;
  }
}
