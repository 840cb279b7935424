/*
 * Adapts MessageComposerViewModel_Factory to the MessageComposerViewModel.Factory interface by
 * forwarding create(initialState) to its get. Both static methods wrap one new adapter in an
 * InstanceFactory, so the returned provider hands back that same adapter on every get.
 */
package io.valleria.app.features.home.room.detail.composer;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class MessageComposerViewModel_Factory_Impl implements MessageComposerViewModel.Factory {
  private final MessageComposerViewModel_Factory delegateFactory;

  public MessageComposerViewModel_Factory_Impl(MessageComposerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MessageComposerViewModel create(MessageComposerViewState initialState) {
    // Every call reaches the delegate, so each state yields a new view model.
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<MessageComposerViewModel.Factory> create(
      MessageComposerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MessageComposerViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as a dagger Provider.
   */
  public static Provider<MessageComposerViewModel.Factory> createFactoryProvider(
      MessageComposerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MessageComposerViewModel_Factory_Impl(delegateFactory));
  }
}
