/*
 * Dagger factory that builds a PhoneNumberParser around a PhoneNumberUtil taken from a provider,
 * or passed straight to newInstance.
 */
package io.valleria.app.features.onboarding.ftueauth;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

public final class PhoneNumberParser_Factory implements Factory<PhoneNumberParser> {
  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public PhoneNumberParser_Factory(Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  @Override
  public PhoneNumberParser get() {
    // Fetches the PhoneNumberUtil anew on each call and wraps it in a new parser; whether the util
    // is shared depends on the provider.
    return newInstance(phoneNumberUtilProvider.get());
  }

  public static PhoneNumberParser_Factory create(
      javax.inject.Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider so both create overloads end
    // up with the same field type.
    return new PhoneNumberParser_Factory(Providers.asDaggerProvider(phoneNumberUtilProvider));
  }

  public static PhoneNumberParser_Factory create(
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new PhoneNumberParser_Factory(phoneNumberUtilProvider);
  }

  public static PhoneNumberParser newInstance(PhoneNumberUtil phoneNumberUtil) {
    return new PhoneNumberParser(phoneNumberUtil);
  }
}
