/*
 * Builds PopupAlertManager objects for Dagger. The constructor stores providers for a Clock and a
 * StringProvider. Each get() call pulls one value from each provider and passes them to
 * newInstance. The two create overloads differ only in their input: javax.inject providers are
 * wrapped through Providers.asDaggerProvider, while Dagger providers are stored as they are.
 */
package io.valleria.app.features.popup;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.lib.core.utils.timer.Clock;

import io.valleria.core.resources.StringProvider;

public final class PopupAlertManager_Factory implements Factory {
  private final Provider clockProvider;

  private final Provider stringProvider;

  public PopupAlertManager_Factory(Provider clockProvider, Provider stringProvider) {
    this.clockProvider = clockProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public PopupAlertManager get() {
    // The providers are untyped, so their values must be cast; a provider yielding the wrong type
    // fails here with ClassCastException.
    return newInstance((Clock) clockProvider.get(), (StringProvider) stringProvider.get());
  }

  public static PopupAlertManager_Factory create(javax.inject.Provider clockProvider, javax.inject.Provider stringProvider) {
    return new PopupAlertManager_Factory(Providers.asDaggerProvider(clockProvider), Providers.asDaggerProvider(stringProvider));
  }

  public static PopupAlertManager_Factory create(Provider clockProvider, Provider stringProvider) {
    return new PopupAlertManager_Factory(clockProvider, stringProvider);
  }

  public static PopupAlertManager newInstance(Clock clock, StringProvider stringProvider) {
    return new PopupAlertManager(clock, stringProvider);
  }
}
