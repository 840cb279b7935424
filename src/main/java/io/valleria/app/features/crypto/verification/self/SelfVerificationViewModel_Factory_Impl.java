/*
 * Implements SelfVerificationViewModel.Factory by forwarding each create(state) call to a
 * SelfVerificationViewModel_Factory. The two static helpers wrap a single Impl in an
 * InstanceFactory, returned as a javax or a Dagger provider.
 */
package io.valleria.app.features.crypto.verification.self;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SelfVerificationViewModel_Factory_Impl implements SelfVerificationViewModel.Factory {
  private final SelfVerificationViewModel_Factory delegateFactory;

  public SelfVerificationViewModel_Factory_Impl(SelfVerificationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SelfVerificationViewModel create(SelfVerificationViewState state) {
    // The state is forwarded unchanged; the delegate supplies every other dependency.
    return delegateFactory.get(state);
  }

  public static Provider<SelfVerificationViewModel.Factory> create(
      SelfVerificationViewModel_Factory delegateFactory) {
    // InstanceFactory holds this one Impl, so every get() on the returned provider gives the same
    // factory object.
    return InstanceFactory.create(new SelfVerificationViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SelfVerificationViewModel.Factory> createFactoryProvider(
      SelfVerificationViewModel_Factory delegateFactory) {
    // Same as create, but typed as a Dagger provider for callers that need that interface.
    return InstanceFactory.create(new SelfVerificationViewModel_Factory_Impl(delegateFactory));
  }
}
