package io.valleria.app.features.settings.devtools;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Only the epoxy controller is set. The field is assigned directly, so it must stay reachable from
 * this package.
 */
public final class GossipingEventsPaperTrailFragment_MembersInjector implements MembersInjector<GossipingEventsPaperTrailFragment> {
  private final Provider<GossipingTrailPagedEpoxyController> epoxyControllerProvider;

  public GossipingEventsPaperTrailFragment_MembersInjector(
      Provider<GossipingTrailPagedEpoxyController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<GossipingEventsPaperTrailFragment> create(
      Provider<GossipingTrailPagedEpoxyController> epoxyControllerProvider) {
    return new GossipingEventsPaperTrailFragment_MembersInjector(epoxyControllerProvider);
  }

  public static MembersInjector<GossipingEventsPaperTrailFragment> create(
      javax.inject.Provider<GossipingTrailPagedEpoxyController> epoxyControllerProvider) {
    return new GossipingEventsPaperTrailFragment_MembersInjector(Providers.asDaggerProvider(epoxyControllerProvider));
  }

  @Override
  public void injectMembers(GossipingEventsPaperTrailFragment instance) {
    // Asks the supplier on every injection. Injecting twice may therefore replace the controller
    // with a different instance.
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  public static void injectEpoxyController(GossipingEventsPaperTrailFragment instance,
      GossipingTrailPagedEpoxyController epoxyController) {
    instance.epoxyController = epoxyController;
  }
}
