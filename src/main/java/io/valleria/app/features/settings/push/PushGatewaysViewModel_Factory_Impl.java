/*
 * Implements PushGatewaysViewModel.Factory by forwarding create to a
 * PushGatewaysViewModel_Factory, and wraps that adapter as a provider.
 */
package io.valleria.app.features.settings.push;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PushGatewaysViewModel_Factory_Impl implements PushGatewaysViewModel.Factory {
  private final PushGatewaysViewModel_Factory delegateFactory;

  public PushGatewaysViewModel_Factory_Impl(PushGatewaysViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PushGatewaysViewModel create(PushGatewayViewState initialState) {
    // The initial state is passed through unchanged; the delegate adds the Session.
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<PushGatewaysViewModel.Factory> create(
      PushGatewaysViewModel_Factory delegateFactory) {
    // InstanceFactory holds the single adapter built here, so each get on the result returns that
    // same object. The next method does the same with the untyped provider type.
    return InstanceFactory.create(new PushGatewaysViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(
      PushGatewaysViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PushGatewaysViewModel_Factory_Impl(delegateFactory));
  }
}
