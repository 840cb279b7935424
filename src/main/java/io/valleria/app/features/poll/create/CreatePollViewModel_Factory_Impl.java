/*
 * Adapts CreatePollViewModel_Factory to the CreatePollViewModel.Factory interface. create(state)
 * forwards the state to the delegate's get, and the two static methods wrap one adapter in an
 * InstanceFactory so the graph hands out that same factory object each time.
 */
package io.valleria.app.features.poll.create;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class CreatePollViewModel_Factory_Impl implements CreatePollViewModel.Factory {
  private final CreatePollViewModel_Factory delegateFactory;

  public CreatePollViewModel_Factory_Impl(CreatePollViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreatePollViewModel create(CreatePollViewState state) {
    return delegateFactory.get(state);
  }

  /**
   * Both static methods build the same wrapper and differ only in returning a javax or a dagger
   * Provider type.
   */
  public static javax.inject.Provider<CreatePollViewModel.Factory> create(
      CreatePollViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreatePollViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<CreatePollViewModel.Factory> createFactoryProvider(
      CreatePollViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreatePollViewModel_Factory_Impl(delegateFactory));
  }
}
