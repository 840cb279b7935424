/*
 * Adapts ReleaseNotesViewModel_Factory to the ReleaseNotesViewModel.Factory interface that callers
 * use. create(state) forwards to the delegate's get, which builds a new view model for each state.
 * The static methods wrap one Impl in an InstanceFactory so it can be handed out as a provider.
 */
package io.valleria.app.features.home.room.list.home.release;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import io.valleria.core.base.BaseViewState;

public final class ReleaseNotesViewModel_Factory_Impl implements ReleaseNotesViewModel.Factory {
  private final ReleaseNotesViewModel_Factory delegateFactory;

  public ReleaseNotesViewModel_Factory_Impl(ReleaseNotesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReleaseNotesViewModel create(BaseViewState state) {
    // No state is kept here, so the same Impl can serve any number of calls, each with its own
    // state.
    return delegateFactory.get(state);
  }

  /**
   * Both wrappers build one new Impl and differ only in the provider type returned:
   * javax.inject.Provider here, dagger Provider below.
   */
  public static javax.inject.Provider<ReleaseNotesViewModel.Factory> create(
      ReleaseNotesViewModel_Factory delegateFactory) {
    // InstanceFactory returns this same Impl on every get(), so all consumers of the provider
    // share one adapter.
    return InstanceFactory.create(new ReleaseNotesViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<ReleaseNotesViewModel.Factory> createFactoryProvider(
      ReleaseNotesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReleaseNotesViewModel_Factory_Impl(delegateFactory));
  }
}
