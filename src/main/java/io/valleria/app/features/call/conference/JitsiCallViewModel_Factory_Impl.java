/*
 * Adapts JitsiCallViewModel_Factory to the JitsiCallViewModel.Factory interface by forwarding each
 * create call, with its initial state, to the delegate.
 */
package io.valleria.app.features.call.conference;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class JitsiCallViewModel_Factory_Impl implements JitsiCallViewModel.Factory {
  private final JitsiCallViewModel_Factory delegateFactory;

  public JitsiCallViewModel_Factory_Impl(JitsiCallViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public JitsiCallViewModel create(JitsiCallViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Both static builders wrap a single new Impl in InstanceFactory, so every get on the returned
   * provider gives that same object; they differ only in which Provider type they return.
   */
  public static Provider<JitsiCallViewModel.Factory> create(
      JitsiCallViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new JitsiCallViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<JitsiCallViewModel.Factory> createFactoryProvider(
      JitsiCallViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new JitsiCallViewModel_Factory_Impl(delegateFactory));
  }
}
