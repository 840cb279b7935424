package io.valleria.app.features.devtools;

import injection.Provider2;
import injection.ProviderAdapter;

import javax.inject.Provider;

import injector.MembersInjector;

/**
 * Sets the fragment's epoxyController from a provider. The field is assigned directly, so it must
 * stay non-private and visible from this package.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomDevToolStateEventListFragment_MembersInjector implements MembersInjector<RoomDevToolStateEventListFragment> {
  private final Provider2<RoomStateListController> epoxyControllerProvider;

  public RoomDevToolStateEventListFragment_MembersInjector(
      Provider2<RoomStateListController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<RoomDevToolStateEventListFragment> create(
      Provider2<RoomStateListController> epoxyControllerProvider) {
    return new RoomDevToolStateEventListFragment_MembersInjector(epoxyControllerProvider);
  }

  // Overload for plain javax.inject providers. The provider is wrapped with ProviderAdapter.adapt
  // before it is stored.
  public static MembersInjector<RoomDevToolStateEventListFragment> create(
      Provider<RoomStateListController> epoxyControllerProvider) {
    return new RoomDevToolStateEventListFragment_MembersInjector(ProviderAdapter.adapt(epoxyControllerProvider));
  }

  @Override
  public void injectMembers(RoomDevToolStateEventListFragment instance) {
    // The provider is asked on every injection, so whether fragments share a controller depends on
    // what the provider returns.
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  public static void injectEpoxyController(RoomDevToolStateEventListFragment instance,
      RoomStateListController epoxyController) {
    instance.epoxyController = epoxyController;
  }
}
