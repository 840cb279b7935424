/*
 * Implements the view model's Factory interface by forwarding create(state) to
 * MessageActionsViewModel_Factory.get. Callers supply only the initial state, and the delegate
 * supplies every injected dependency.
 */
package io.valleria.app.features.home.room.detail.timeline.action;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class MessageActionsViewModel_Factory_Impl implements MessageActionsViewModel.Factory {
  private final MessageActionsViewModel_Factory delegateFactory;

  public MessageActionsViewModel_Factory_Impl(MessageActionsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MessageActionsViewModel create(MessageActionState state) {
    // Adds nothing to the delegate: a new view model is built on each create call.
    return delegateFactory.get(state);
  }

  public static javax.inject.Provider<MessageActionsViewModel.Factory> create(
      MessageActionsViewModel_Factory delegateFactory) {
    // InstanceFactory wraps one Impl, so every get on the returned provider yields that same
    // object and therefore the same delegate.
    return InstanceFactory.create(new MessageActionsViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same wrapping as create, typed as Dagger's Provider instead of javax.inject's.
   */
  public static Provider<MessageActionsViewModel.Factory> createFactoryProvider(
      MessageActionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MessageActionsViewModel_Factory_Impl(delegateFactory));
  }
}
