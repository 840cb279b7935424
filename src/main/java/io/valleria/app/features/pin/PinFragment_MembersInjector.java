/*
 * Fills two fields of a PinFragment that already exists instead of constructing one. injectMembers
 * resolves the PinManager and LockScreenConfiguration providers and assigns the values through the
 * static helpers, which write straight to the fragment's fields. Each injectMembers call pulls new
 * values from both providers.
 */
package io.valleria.app.features.pin;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.pin.PinManager;

import io.valleria.core.pin.lockscreen.configuration.LockScreenConfiguration;

public final class PinFragment_MembersInjector implements MembersInjector<PinFragment> {
  private final Provider<PinManager> pinCodeStoreProvider;

  private final Provider<LockScreenConfiguration> defaultConfigurationProvider;

  public PinFragment_MembersInjector(Provider<PinManager> pinCodeStoreProvider,
      Provider<LockScreenConfiguration> defaultConfigurationProvider) {
    this.pinCodeStoreProvider = pinCodeStoreProvider;
    this.defaultConfigurationProvider = defaultConfigurationProvider;
  }

  @Override
  public void injectMembers(PinFragment instance) {
    injectPinCodeStore(instance, pinCodeStoreProvider.get());
    injectDefaultConfiguration(instance, defaultConfigurationProvider.get());
  }

  public static MembersInjector<PinFragment> create(Provider<PinManager> pinCodeStoreProvider,
      Provider<LockScreenConfiguration> defaultConfigurationProvider) {
    return new PinFragment_MembersInjector(pinCodeStoreProvider, defaultConfigurationProvider);
  }

  /**
   * Wraps the javax.inject providers so both create overloads build the same injector.
   */
  public static MembersInjector<PinFragment> create(javax.inject.Provider<PinManager> pinCodeStoreProvider,
      javax.inject.Provider<LockScreenConfiguration> defaultConfigurationProvider) {
    return new PinFragment_MembersInjector(Providers.asDaggerProvider(pinCodeStoreProvider), Providers.asDaggerProvider(defaultConfigurationProvider));
  }

  /**
   * Writes the field directly, so the field must be visible from this package. No null check is
   * made on either argument.
   */
  public static void injectDefaultConfiguration(PinFragment instance,
      LockScreenConfiguration defaultConfiguration) {
    instance.defaultConfiguration = defaultConfiguration;
  }

  /**
   * Stores the PinManager in the fragment field named pinCodeStore. Callers can use it with a
   * ready value and skip the providers.
   */
  public static void injectPinCodeStore(PinFragment instance, PinManager pinCodeStore) {
    instance.pinCodeStore = pinCodeStore;
  }
}
