/*
 * Sets the newSpaceController field of a SimpleSpaceListFragment from a provider held by the
 * injector. Either create overload builds the injector, and injectMembers asks the provider for a
 * controller and hands it to the static injectNewSpaceController.
 */
package io.valleria.app.features.spaces;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SimpleSpaceListFragment_MembersInjector implements MembersInjector<SimpleSpaceListFragment> {
  private final Provider<SimpleSpaceSummaryController> newSpaceControllerProvider;

  public SimpleSpaceListFragment_MembersInjector(
      Provider<SimpleSpaceSummaryController> newSpaceControllerProvider) {
    this.newSpaceControllerProvider = newSpaceControllerProvider;
  }

  /**
   * This overload wraps a javax.inject Provider with Providers, so both overloads build the
   * injector the same way.
   */
  public static MembersInjector<SimpleSpaceListFragment> create(
      javax.inject.Provider<SimpleSpaceSummaryController> newSpaceControllerProvider) {
    return new SimpleSpaceListFragment_MembersInjector(Providers.asDaggerProvider(newSpaceControllerProvider));
  }

  public static MembersInjector<SimpleSpaceListFragment> create(
      Provider<SimpleSpaceSummaryController> newSpaceControllerProvider) {
    return new SimpleSpaceListFragment_MembersInjector(newSpaceControllerProvider);
  }

  @Override
  public void injectMembers(SimpleSpaceListFragment instance) {
    // get is called on every injection, so each fragment receives whatever the provider returns at
    // that moment.
    injectNewSpaceController(instance, newSpaceControllerProvider.get());
  }

  /**
   * Writes the field directly, so newSpaceController must be visible within this package.
   */
  public static void injectNewSpaceController(SimpleSpaceListFragment instance,
      SimpleSpaceSummaryController newSpaceController) {
    instance.newSpaceController = newSpaceController;
  }
}
