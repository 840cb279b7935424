package io.valleria.app.features.spaces.manage;

import di.Provider2;
import di.ProviderAdapter;

import javax.inject.Provider;

import injector.MembersInjector;

/**
 * Fills the fragment's controller field after construction. The field is assigned directly, so it
 * must stay visible to this package.
 */
public final class SpaceManageRoomsFragment_MembersInjector implements MembersInjector<SpaceManageRoomsFragment> {
  private final Provider2<SpaceManageRoomsController> epoxyControllerProvider;

  public SpaceManageRoomsFragment_MembersInjector(
      Provider2<SpaceManageRoomsController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<SpaceManageRoomsFragment> create(
      Provider<SpaceManageRoomsController> epoxyControllerProvider) {
    return new SpaceManageRoomsFragment_MembersInjector(
        ProviderAdapter.adapt(epoxyControllerProvider));
  }

  public static MembersInjector<SpaceManageRoomsFragment> create(
      Provider2<SpaceManageRoomsController> epoxyControllerProvider) {
    return new SpaceManageRoomsFragment_MembersInjector(epoxyControllerProvider);
  }

  @Override
  public void injectMembers(SpaceManageRoomsFragment instance) {
    // A controller is fetched from the provider on every injection, so each fragment gets whatever
    // the provider returns at that moment.
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  public static void injectEpoxyController(SpaceManageRoomsFragment instance,
      SpaceManageRoomsController epoxyController) {
    instance.epoxyController = epoxyController;
  }
}
