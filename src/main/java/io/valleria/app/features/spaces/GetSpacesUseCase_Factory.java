/*
 * Creates GetSpacesUseCase objects: get asks the stored provider for an ActiveSessionHolder and
 * hands it to newInstance, which calls the constructor, so every get call builds a new use case.
 */
package io.valleria.app.features.spaces;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

public final class GetSpacesUseCase_Factory implements Factory<GetSpacesUseCase> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public GetSpacesUseCase_Factory(Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public GetSpacesUseCase get() {
    return newInstance(activeSessionHolderProvider.get());
  }

  public static GetSpacesUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new GetSpacesUseCase_Factory(activeSessionHolderProvider);
  }

  public static GetSpacesUseCase_Factory create(
      javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    // A javax.inject provider is converted with Providers.asDaggerProvider before it reaches the
    // constructor.
    return new GetSpacesUseCase_Factory(Providers.asDaggerProvider(activeSessionHolderProvider));
  }

  /**
   * Can be used without a factory when a holder is already at hand.
   */
  public static GetSpacesUseCase newInstance(ActiveSessionHolder sessionHolder) {
    return new GetSpacesUseCase(sessionHolder);
  }
}
