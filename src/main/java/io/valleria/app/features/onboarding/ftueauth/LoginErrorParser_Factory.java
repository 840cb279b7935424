/*
 * Dagger factory that builds a LoginErrorParser from an ErrorFormatter and a StringProvider. get()
 * pulls both from their providers at call time; the create overloads accept either javax.inject or
 * Dagger providers, and newInstance builds directly from instances.
 */
package io.valleria.app.features.onboarding.ftueauth;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.error.ErrorFormatter;

import io.valleria.core.resources.StringProvider;

public final class LoginErrorParser_Factory implements Factory<LoginErrorParser> {
  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<StringProvider> stringProvider;

  public LoginErrorParser_Factory(Provider<ErrorFormatter> errorFormatterProvider,
      Provider<StringProvider> stringProvider) {
    this.errorFormatterProvider = errorFormatterProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public LoginErrorParser get() {
    // No caching here: each call asks both providers again and returns a new parser, so any
    // sharing comes from the providers' own scoping.
    return newInstance(errorFormatterProvider.get(), stringProvider.get());
  }

  public static LoginErrorParser_Factory create(
      javax.inject.Provider<ErrorFormatter> errorFormatterProvider,
      javax.inject.Provider<StringProvider> stringProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider so both create
    // overloads store the same field type.
    return new LoginErrorParser_Factory(Providers.asDaggerProvider(errorFormatterProvider),
        Providers.asDaggerProvider(stringProvider));
  }

  public static LoginErrorParser_Factory create(Provider<ErrorFormatter> errorFormatterProvider,
      Provider<StringProvider> stringProvider) {
    return new LoginErrorParser_Factory(errorFormatterProvider, stringProvider);
  }

  public static LoginErrorParser newInstance(ErrorFormatter errorFormatter,
      StringProvider stringProvider) {
    return new LoginErrorParser(errorFormatter, stringProvider);
  }
}
