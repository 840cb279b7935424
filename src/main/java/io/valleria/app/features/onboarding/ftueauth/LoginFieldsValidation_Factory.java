/*
 * Dagger factory that builds a LoginFieldsValidation from a StringProvider, either through get()
 * or directly through newInstance.
 */
package io.valleria.app.features.onboarding.ftueauth;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.StringProvider;

public final class LoginFieldsValidation_Factory implements Factory<LoginFieldsValidation> {
  private final Provider<StringProvider> stringProvider;

  public LoginFieldsValidation_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public LoginFieldsValidation get() {
    // Asks the provider on every call and returns a new validation object each time.
    return newInstance(stringProvider.get());
  }

  public static LoginFieldsValidation_Factory create(
      javax.inject.Provider<StringProvider> stringProvider) {
    // Adapts the javax.inject provider to a Dagger provider so this overload and the next build
    // the same factory.
    return new LoginFieldsValidation_Factory(Providers.asDaggerProvider(stringProvider));
  }

  public static LoginFieldsValidation_Factory create(Provider<StringProvider> stringProvider) {
    return new LoginFieldsValidation_Factory(stringProvider);
  }

  public static LoginFieldsValidation newInstance(StringProvider stringProvider) {
    return new LoginFieldsValidation(stringProvider);
  }
}
