package io.valleria.app.features.settings.push;

import Fi.d_2;
import Fi.f_2;

import javax.inject.Provider;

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
    return delegateFactory.get(initialState);
  }

  public static Provider<PushGatewaysViewModel.Factory> create(
      PushGatewaysViewModel_Factory delegateFactory) {
    // Gives the same wrapped instance as createFactoryProvider, typed as a javax Provider.
    return d_2.a(new PushGatewaysViewModel_Factory_Impl(delegateFactory));
  }

  public static f_2 createFactoryProvider(
      PushGatewaysViewModel_Factory delegateFactory) {
    return d_2.a(new PushGatewaysViewModel_Factory_Impl(delegateFactory));
  }
}
