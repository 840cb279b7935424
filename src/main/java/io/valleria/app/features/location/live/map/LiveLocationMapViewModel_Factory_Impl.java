package io.valleria.app.features.location.live.map;

import Fi.d_2;
import Fi.f_2;

import javax.inject.Provider;

/**
 * Implements LiveLocationMapViewModel.Factory by passing initialState straight on to
 * delegateFactory.get.
 */
public final class LiveLocationMapViewModel_Factory_Impl implements LiveLocationMapViewModel.Factory {
  private final LiveLocationMapViewModel_Factory delegateFactory;

  public LiveLocationMapViewModel_Factory_Impl(LiveLocationMapViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LiveLocationMapViewModel create(LiveLocationMapViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<LiveLocationMapViewModel.Factory> create(
      LiveLocationMapViewModel_Factory delegateFactory) {
    return d_2.a(new LiveLocationMapViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as f_2.
   */
  public static f_2 createFactoryProvider(
      LiveLocationMapViewModel_Factory delegateFactory) {
    return d_2.a(new LiveLocationMapViewModel_Factory_Impl(delegateFactory));
  }
}
