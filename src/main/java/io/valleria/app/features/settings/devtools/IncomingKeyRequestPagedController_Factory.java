/*
 * Dagger factory that builds IncomingKeyRequestPagedController by passing a DateFormatter from its
 * provider to the constructor. The static newInstance builds one directly from a formatter the
 * caller supplies.
 */
package io.valleria.app.features.settings.devtools;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.date.DateFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IncomingKeyRequestPagedController_Factory implements Factory<IncomingKeyRequestPagedController> {
  private final Provider<DateFormatter> vectorDateFormatterProvider;

  public IncomingKeyRequestPagedController_Factory(
      Provider<DateFormatter> vectorDateFormatterProvider) {
    this.vectorDateFormatterProvider = vectorDateFormatterProvider;
  }

  @Override
  public IncomingKeyRequestPagedController get() {
    // Each get asks the provider for a formatter and constructs a new controller, so nothing is
    // cached here.
    return newInstance(vectorDateFormatterProvider.get());
  }

  // javax.inject providers are adapted to dagger Provider; the other overload takes one as is.
  public static IncomingKeyRequestPagedController_Factory create(
      javax.inject.Provider<DateFormatter> vectorDateFormatterProvider) {
    return new IncomingKeyRequestPagedController_Factory(Providers.asDaggerProvider(vectorDateFormatterProvider));
  }

  public static IncomingKeyRequestPagedController_Factory create(
      Provider<DateFormatter> vectorDateFormatterProvider) {
    return new IncomingKeyRequestPagedController_Factory(vectorDateFormatterProvider);
  }

  // Bypasses the provider; the caller supplies the formatter directly.
  public static IncomingKeyRequestPagedController newInstance(
      DateFormatter vectorDateFormatter) {
    return new IncomingKeyRequestPagedController(vectorDateFormatter);
  }
}
