/*
 * Adapts ViewReactionsViewModel_Factory to the ViewReactionsViewModel.Factory interface: create
 * passes the initial state on to the delegate's get. The static creators wrap one adapter in
 * InstanceFactory, so the provider they return hands out that same adapter instance each time.
 */
package io.valleria.app.features.home.room.detail.timeline.reactions;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ViewReactionsViewModel_Factory_Impl implements ViewReactionsViewModel.Factory {
  private final ViewReactionsViewModel_Factory delegateFactory;

  public ViewReactionsViewModel_Factory_Impl(ViewReactionsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ViewReactionsViewModel create(DisplayReactionsViewState initialState) {
    // The delegate takes a session and date formatter from its providers on each call, so every
    // create builds a new view model.
    return delegateFactory.get(initialState);
  }

  public static Provider createFactoryProvider(
      ViewReactionsViewModel_Factory delegateFactory) {
    // Both static creators wrap a new instance the same way with InstanceFactory.create. They differ only in their
    // declared return type.
    return InstanceFactory.create(new ViewReactionsViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(
      ViewReactionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ViewReactionsViewModel_Factory_Impl(delegateFactory));
  }
}
