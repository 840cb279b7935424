/*
 * Fills the two controller fields of a SpaceListFragment from providers. The create overloads
 * build the injector from dagger or javax providers. For each call, injectMembers pulls one value
 * from each provider and hands it to a static setter. The setters assign the fragment's fields
 * directly, so those fields cannot be private to the fragment.
 */
package io.valleria.app.features.spaces;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SpaceListFragment_MembersInjector implements MembersInjector {
  private final Provider spaceControllerProvider;

  private final Provider newSpaceControllerProvider;

  public SpaceListFragment_MembersInjector(Provider spaceControllerProvider,
      Provider newSpaceControllerProvider) {
    this.spaceControllerProvider = spaceControllerProvider;
    this.newSpaceControllerProvider = newSpaceControllerProvider;
  }

  /**
   * The raw-type override casts to SpaceListFragment, so passing any other object throws
   * ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((SpaceListFragment) instance);
  }

  /**
   * Each call asks both providers again, and spaceController is set before newSpaceController.
   */
  public void injectMembers(SpaceListFragment instance) {
    injectSpaceController(instance, (SpaceSummaryController) spaceControllerProvider.get());
    injectNewSpaceController(instance, (NewSpaceSummaryController) newSpaceControllerProvider.get());
  }

  public static MembersInjector create(javax.inject.Provider spaceControllerProvider,
      javax.inject.Provider newSpaceControllerProvider) {
    // Plain javax providers go through Providers.asDaggerProvider, so both create overloads end up
    // holding dagger Provider.
    return new SpaceListFragment_MembersInjector(Providers.asDaggerProvider(spaceControllerProvider), Providers.asDaggerProvider(newSpaceControllerProvider));
  }

  public static MembersInjector create(Provider spaceControllerProvider,
      Provider newSpaceControllerProvider) {
    return new SpaceListFragment_MembersInjector(spaceControllerProvider, newSpaceControllerProvider);
  }

  /**
   * Needs no injector instance and writes the field with no null check.
   */
  public static void injectSpaceController(SpaceListFragment instance,
      SpaceSummaryController spaceController) {
    instance.spaceController = spaceController;
  }

  public static void injectNewSpaceController(SpaceListFragment instance,
      NewSpaceSummaryController newSpaceController) {
    instance.newSpaceController = newSpaceController;
  }
}
