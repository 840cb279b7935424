/*
 * Supplies GetEndedPollEventIdUseCase by taking an ActiveSessionHolder from a provider and passing
 * it to the constructor. get builds a new use case on every call. The two create overloads accept
 * javax.inject or Dagger providers.
 */
package io.valleria.app.features.roomprofile.polls.detail.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

public final class GetEndedPollEventIdUseCase_Factory implements Factory<GetEndedPollEventIdUseCase> {
  /**
   * Queried on each get rather than at construction, so the holder is resolved only when a use
   * case is built.
   */
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public GetEndedPollEventIdUseCase_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public GetEndedPollEventIdUseCase get() {
    return newInstance(activeSessionHolderProvider.get());
  }

  /**
   * Wraps the javax.inject provider with Providers.asDaggerProvider before storing it.
   */
  public static GetEndedPollEventIdUseCase_Factory create(
      javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new GetEndedPollEventIdUseCase_Factory(Providers.asDaggerProvider(activeSessionHolderProvider));
  }

  /**
   * Takes a Dagger provider and stores it as is.
   */
  public static GetEndedPollEventIdUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new GetEndedPollEventIdUseCase_Factory(activeSessionHolderProvider);
  }

  /**
   * Direct construction with an already resolved holder, skipping the provider.
   */
  public static GetEndedPollEventIdUseCase newInstance(ActiveSessionHolder activeSessionHolder) {
    return new GetEndedPollEventIdUseCase(activeSessionHolder);
  }
}
