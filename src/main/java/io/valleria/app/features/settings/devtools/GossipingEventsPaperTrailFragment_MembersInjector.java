package io.valleria.app.features.settings.devtools;

import Fi.f_2;
import Fi.g_2;

import javax.inject.Provider;

import ui.b_2;

/**
 * Only the epoxy controller is set. The field is assigned directly, so it must stay reachable from
 * this package.
 */
public final class GossipingEventsPaperTrailFragment_MembersInjector implements b_2<GossipingEventsPaperTrailFragment> {
  private final f_2<GossipingTrailPagedEpoxyController> epoxyControllerProvider;

  public GossipingEventsPaperTrailFragment_MembersInjector(
      f_2<GossipingTrailPagedEpoxyController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static b_2<GossipingEventsPaperTrailFragment> create(
      f_2<GossipingTrailPagedEpoxyController> epoxyControllerProvider) {
    return new GossipingEventsPaperTrailFragment_MembersInjector(epoxyControllerProvider);
  }

  public static b_2<GossipingEventsPaperTrailFragment> create(
      Provider<GossipingTrailPagedEpoxyController> epoxyControllerProvider) {
    return new GossipingEventsPaperTrailFragment_MembersInjector(g_2.a(epoxyControllerProvider));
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
