/*
 * Implements SetIdentityServerViewModel.Factory by forwarding each create(state) call to the
 * delegate factory. The static helpers wrap one Impl in an InstanceFactory, so that provider hands
 * out the same instance every time.
 */
package io.valleria.app.features.discovery.change;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SetIdentityServerViewModel_Factory_Impl implements SetIdentityServerViewModel.Factory {
  private final SetIdentityServerViewModel_Factory delegateFactory;

  public SetIdentityServerViewModel_Factory_Impl(SetIdentityServerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
public SetIdentityServerViewModel create(SetIdentityServerState state) {
    return delegateFactory.get(state);
  }

  public static javax.inject.Provider create(SetIdentityServerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SetIdentityServerViewModel_Factory_Impl(delegateFactory));
  }

  // Same as the javax.inject overload above, but returns dagger's own Provider type.
  public static Provider createFactoryProvider(
      SetIdentityServerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SetIdentityServerViewModel_Factory_Impl(delegateFactory));
  }
}
