/*
 * Implements InvitesViewModel.Factory by handing each state to an InvitesViewModel_Factory, and
 * wraps a new instance in a fixed-value provider so injection returns that same object on every
 * request.
 */
package io.valleria.app.features.home.room.list.home.invites;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class InvitesViewModel_Factory_Impl implements InvitesViewModel.Factory {
  private final InvitesViewModel_Factory delegateFactory;

  public InvitesViewModel_Factory_Impl(InvitesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InvitesViewModel create(InvitesViewState state) {
    return this.delegateFactory.get(state);
  }

  public static javax.inject.Provider create(InvitesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InvitesViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as a Dagger Provider instead of a javax.inject one.
   */
  public static Provider createFactoryProvider(InvitesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InvitesViewModel_Factory_Impl(delegateFactory));
  }
}
