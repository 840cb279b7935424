package io.valleria.app.features.spaces;

import di.Provider2;
import di.ProviderAdapter;

import javax.inject.Provider;

import ui.MembersInjector;

/**
 * Fills the two controller fields of a SpaceListFragment. Each injection asks both providers
 * again, so the fragment gets whatever instance each provider hands out at that moment.
 */
public final class SpaceListFragment_MembersInjector implements MembersInjector {
  private final Provider2 spaceControllerProvider;

  private final Provider2 newSpaceControllerProvider;

  public SpaceListFragment_MembersInjector(Provider2 spaceControllerProvider,
      Provider2 newSpaceControllerProvider) {
    this.spaceControllerProvider = spaceControllerProvider;
    this.newSpaceControllerProvider = newSpaceControllerProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // This is the untyped entry point. Any instance that is not a SpaceListFragment fails here
    // with ClassCastException.
    injectMembers((SpaceListFragment) instance);
  }

  public void injectMembers(SpaceListFragment instance) {
    injectSpaceController(instance, (SpaceSummaryController) spaceControllerProvider.get());
    injectNewSpaceController(instance, (NewSpaceSummaryController) newSpaceControllerProvider.get());
  }

  public static MembersInjector create(Provider spaceControllerProvider,
      Provider newSpaceControllerProvider) {
    // Plain javax providers go through ProviderAdapter.adapt, so both create overloads end up
    // holding Provider2.
    return new SpaceListFragment_MembersInjector(ProviderAdapter.adapt(spaceControllerProvider), ProviderAdapter.adapt(newSpaceControllerProvider));
  }

  public static MembersInjector create(Provider2 spaceControllerProvider,
      Provider2 newSpaceControllerProvider) {
    return new SpaceListFragment_MembersInjector(spaceControllerProvider, newSpaceControllerProvider);
  }

  public static void injectSpaceController(SpaceListFragment instance,
      SpaceSummaryController spaceController) {
    // The field is written directly, so it must stay visible to this package in SpaceListFragment.
    instance.spaceController = spaceController;
  }

  public static void injectNewSpaceController(SpaceListFragment instance,
      NewSpaceSummaryController newSpaceController) {
    instance.newSpaceController = newSpaceController;
  }
}
