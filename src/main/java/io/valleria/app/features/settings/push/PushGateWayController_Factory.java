package io.valleria.app.features.settings.push;

import inject.Factory;
import inject.Provider2;
import inject.ProviderAdapter;

import javax.inject.Provider;

import resources.StringProvider;

/**
 * Produces a new PushGateWayController on each get(). The StringProvider comes from the stored
 * provider every time.
 */
public final class PushGateWayController_Factory implements Factory<PushGateWayController> {
  private final Provider2<StringProvider> stringProvider;

  public PushGateWayController_Factory(Provider2<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public PushGateWayController get() {
    return newInstance(stringProvider.get());
  }

  public static PushGateWayController_Factory create(Provider<StringProvider> stringProvider) {
    return new PushGateWayController_Factory(ProviderAdapter.adapt(stringProvider));
  }

  /**
   * This overload takes a Provider2 and stores it directly. The javax.inject overload adapts its
   * argument first.
   */
  public static PushGateWayController_Factory create(Provider2<StringProvider> stringProvider) {
    return new PushGateWayController_Factory(stringProvider);
  }

  public static PushGateWayController newInstance(StringProvider stringProvider) {
    return new PushGateWayController(stringProvider);
  }
}
