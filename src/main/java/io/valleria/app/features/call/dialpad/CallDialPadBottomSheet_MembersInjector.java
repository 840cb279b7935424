/*
 * Field injector for CallDialPadBottomSheet. injectMembers reads the current VectorLocale from its
 * provider on each call and writes it into the sheet's vectorLocale field.
 */
package io.valleria.app.features.call.dialpad;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.settings.VectorLocale;

import dagger.MembersInjector;

public final class CallDialPadBottomSheet_MembersInjector implements MembersInjector<CallDialPadBottomSheet> {
  private final Provider<VectorLocale> vectorLocaleProvider;

  public CallDialPadBottomSheet_MembersInjector(Provider<VectorLocale> vectorLocaleProvider) {
    this.vectorLocaleProvider = vectorLocaleProvider;
  }

  @Override
  public void injectMembers(CallDialPadBottomSheet instance) {
    injectVectorLocale(instance, vectorLocaleProvider.get());
  }

  /**
   * Converts a javax.inject provider to a Dagger provider before building the injector.
   */
  public static MembersInjector<CallDialPadBottomSheet> create(
      javax.inject.Provider<VectorLocale> vectorLocaleProvider) {
    return new CallDialPadBottomSheet_MembersInjector(Providers.asDaggerProvider(vectorLocaleProvider));
  }

  public static MembersInjector<CallDialPadBottomSheet> create(
      Provider<VectorLocale> vectorLocaleProvider) {
    return new CallDialPadBottomSheet_MembersInjector(vectorLocaleProvider);
  }

  public static void injectVectorLocale(CallDialPadBottomSheet instance,
      VectorLocale vectorLocale) {
    // Assigns the field directly, so vectorLocale must stay accessible from this package; a new
    // injection overwrites any earlier value.
    instance.vectorLocale = vectorLocale;
  }
}
