/*
 * Supplies PushGateWayController objects, each built with the StringProvider read from the stored
 * provider when get() runs.
 */
package io.valleria.app.features.settings.push;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.StringProvider;

public final class PushGateWayController_Factory implements Factory<PushGateWayController> {
  private final Provider<StringProvider> stringProvider;

  public PushGateWayController_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public PushGateWayController get() {
    // Nothing is cached: each call constructs a new controller, though the StringProvider handed
    // to it may be shared.
    return newInstance(stringProvider.get());
  }

  /**
   * Wraps the javax.inject provider with Providers.asDaggerProvider, so the field always holds the
   * dagger type.
   */
  public static PushGateWayController_Factory create(javax.inject.Provider<StringProvider> stringProvider) {
    return new PushGateWayController_Factory(Providers.asDaggerProvider(stringProvider));
  }

  /**
   * This overload takes a dagger Provider and stores it directly. The javax.inject overload adapts its
   * argument first.
   */
  public static PushGateWayController_Factory create(Provider<StringProvider> stringProvider) {
    return new PushGateWayController_Factory(stringProvider);
  }

  /**
   * A direct constructor call, which get() also goes through.
   */
  public static PushGateWayController newInstance(StringProvider stringProvider) {
    return new PushGateWayController(stringProvider);
  }
}
