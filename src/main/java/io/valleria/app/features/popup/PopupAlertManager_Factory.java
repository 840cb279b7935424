package io.valleria.app.features.popup;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import io.valleria.lib.core.utils.timer.Clock;

import javax.inject.Provider;

import resources.StringProvider;

public final class PopupAlertManager_Factory implements c_2 {
  private final f_2 clockProvider;

  private final f_2 stringProvider;

  public PopupAlertManager_Factory(f_2 clockProvider, f_2 stringProvider) {
    this.clockProvider = clockProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public PopupAlertManager get() {
    // Every call fetches both values again and builds a new manager, so whether managers share a
    // clock or strings depends on the providers passed in.
    return newInstance((Clock) clockProvider.get(), (StringProvider) stringProvider.get());
  }

  /**
   * Overload for plain Provider values; each one is wrapped before it is stored, so both overloads
   * produce the same factory.
   */
  public static PopupAlertManager_Factory create(Provider clockProvider, Provider stringProvider) {
    return new PopupAlertManager_Factory(g_2.a(clockProvider), g_2.a(stringProvider));
  }

  public static PopupAlertManager_Factory create(f_2 clockProvider, f_2 stringProvider) {
    return new PopupAlertManager_Factory(clockProvider, stringProvider);
  }

  public static PopupAlertManager newInstance(Clock clock, StringProvider stringProvider) {
    return new PopupAlertManager(clock, stringProvider);
  }
}
