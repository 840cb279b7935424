package io.valleria.app.features.location.live;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import di.ActiveSessionHolder;

import javax.inject.Provider;

/** A factory implementation for {@link StopLiveLocationShareUseCase}. */
public final class StopLiveLocationShareUseCase_Factory
    implements c_2 {
  /**
   * Holds a provider for the ActiveSessionHolder, unlike the sibling factories, which hold a
   * Session provider.
   */
  private final f_2 activeSessionHolderProvider;

  public StopLiveLocationShareUseCase_Factory(f_2 activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public StopLiveLocationShareUseCase get() {
    // Each call reads the holder provider again and builds a new use case around what it returns.
    return newInstance((ActiveSessionHolder) activeSessionHolderProvider.get());
  }

  public static StopLiveLocationShareUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new StopLiveLocationShareUseCase_Factory(
        g_2.a(activeSessionHolderProvider));
  }

  public static StopLiveLocationShareUseCase_Factory create(
      f_2 activeSessionHolderProvider) {
    return new StopLiveLocationShareUseCase_Factory(activeSessionHolderProvider);
  }

  /**
   * Builds the use case directly from a given holder, with no provider.
   */
  public static StopLiveLocationShareUseCase newInstance(
      ActiveSessionHolder activeSessionHolder) {
    return new StopLiveLocationShareUseCase(activeSessionHolder);
  }
}
