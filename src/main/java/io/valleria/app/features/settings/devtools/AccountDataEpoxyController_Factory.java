package io.valleria.app.features.settings.devtools;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import javax.inject.Provider;

import resources.StringProvider;

/**
 * Builds a new controller per get(), asking for the StringProvider again each time.
 */
public final class AccountDataEpoxyController_Factory implements c_2<AccountDataEpoxyController> {
  private final f_2<StringProvider> stringProvider;

  public AccountDataEpoxyController_Factory(f_2<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public AccountDataEpoxyController get() {
    return newInstance(stringProvider.get());
  }

  public static AccountDataEpoxyController_Factory create(
      Provider<StringProvider> stringProvider) {
    return new AccountDataEpoxyController_Factory(g_2.a(stringProvider));
  }

  public static AccountDataEpoxyController_Factory create(
      f_2<StringProvider> stringProvider) {
    return new AccountDataEpoxyController_Factory(stringProvider);
  }

  /**
   * Static construction for callers that already have a StringProvider.
   */
  public static AccountDataEpoxyController newInstance(StringProvider stringProvider) {
    return new AccountDataEpoxyController(stringProvider);
  }
}
