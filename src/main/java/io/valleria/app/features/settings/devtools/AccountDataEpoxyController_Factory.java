/*
 * Produces AccountDataEpoxyController objects for dagger, each built around a StringProvider. The
 * StringProvider comes from a provider held in a field and read only inside get(). The two create
 * overloads accept either kind of provider, and newInstance builds a controller from a
 * StringProvider already in hand.
 */
package io.valleria.app.features.settings.devtools;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.StringProvider;

public final class AccountDataEpoxyController_Factory implements Factory<AccountDataEpoxyController> {
  private final Provider<StringProvider> stringProvider;

  public AccountDataEpoxyController_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public AccountDataEpoxyController get() {
    // Every call resolves the provider and returns a new controller.
    return newInstance(stringProvider.get());
  }

  public static AccountDataEpoxyController_Factory create(
      javax.inject.Provider<StringProvider> stringProvider) {
    // Wraps the provider with Providers.asDaggerProvider so it fits the constructor.
    return new AccountDataEpoxyController_Factory(Providers.asDaggerProvider(stringProvider));
  }

  public static AccountDataEpoxyController_Factory create(
      Provider<StringProvider> stringProvider) {
    return new AccountDataEpoxyController_Factory(stringProvider);
  }

  public static AccountDataEpoxyController newInstance(StringProvider stringProvider) {
    return new AccountDataEpoxyController(stringProvider);
  }
}
