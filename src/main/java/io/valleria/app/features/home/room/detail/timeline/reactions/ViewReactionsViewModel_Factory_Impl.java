package io.valleria.app.features.home.room.detail.timeline.reactions;

import Fi.d_2;
import Fi.f_2;

import javax.inject.Provider;

/**
 * Exposes the delegate factory through ViewReactionsViewModel.Factory. create() forwards the
 * initial state unchanged.
 */
public final class ViewReactionsViewModel_Factory_Impl implements ViewReactionsViewModel.Factory {
  private final ViewReactionsViewModel_Factory delegateFactory;

  public ViewReactionsViewModel_Factory_Impl(ViewReactionsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ViewReactionsViewModel create(DisplayReactionsViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static f_2 createFactoryProvider(
      ViewReactionsViewModel_Factory delegateFactory) {
    // Both static creators wrap a new instance the same way with d_2.a. They differ only in their
    // declared return type.
    return d_2.a(new ViewReactionsViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider create(
      ViewReactionsViewModel_Factory delegateFactory) {
    return d_2.a(new ViewReactionsViewModel_Factory_Impl(delegateFactory));
  }
}
