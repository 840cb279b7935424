package io.valleria.app.features.spaces;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import di.ActiveSessionHolder;

import javax.inject.Provider;

public final class GetSpacesUseCase_Factory implements c_2<GetSpacesUseCase> {
  private final f_2<ActiveSessionHolder> activeSessionHolderProvider;

  public GetSpacesUseCase_Factory(f_2<ActiveSessionHolder> activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public GetSpacesUseCase get() {
    // Every get() builds a new GetSpacesUseCase from a fresh holder lookup. Nothing is cached
    // here.
    return newInstance(activeSessionHolderProvider.get());
  }

  public static GetSpacesUseCase_Factory create(
      f_2<ActiveSessionHolder> activeSessionHolderProvider) {
    return new GetSpacesUseCase_Factory(activeSessionHolderProvider);
  }

  public static GetSpacesUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new GetSpacesUseCase_Factory(g_2.a(activeSessionHolderProvider));
  }

  /**
   * Uses the holder the caller passes and ignores the stored provider. Call it when a holder is
   * already at hand.
   */
  public static GetSpacesUseCase newInstance(ActiveSessionHolder sessionHolder) {
    return new GetSpacesUseCase(sessionHolder);
  }
}
