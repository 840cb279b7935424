package io.valleria.app.features.settings.devtools;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Implements GossipingEventsPaperTrailViewModel.Factory by delegating to
 * GossipingEventsPaperTrailViewModel_Factory. A caller supplies only the initial state, and the
 * delegate adds the Session itself.
 */
public final class GossipingEventsPaperTrailViewModel_Factory_Impl implements GossipingEventsPaperTrailViewModel.Factory {
  private final GossipingEventsPaperTrailViewModel_Factory delegateFactory;

  public GossipingEventsPaperTrailViewModel_Factory_Impl(
      GossipingEventsPaperTrailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GossipingEventsPaperTrailViewModel create(GossipingEventsPaperTrailState initialState) {
    // Hands the state to the delegate unchanged, and each call yields a new view model.
    return delegateFactory.get(initialState);
  }

  /**
   * Both static builders wrap a new Impl with InstanceFactory.create, so every get() on the result
   * returns that same Impl. They differ only in the declared provider type.
   */
  public static javax.inject.Provider<GossipingEventsPaperTrailViewModel.Factory> create(
      GossipingEventsPaperTrailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GossipingEventsPaperTrailViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<GossipingEventsPaperTrailViewModel.Factory> createFactoryProvider(
      GossipingEventsPaperTrailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GossipingEventsPaperTrailViewModel_Factory_Impl(delegateFactory));
  }
}
