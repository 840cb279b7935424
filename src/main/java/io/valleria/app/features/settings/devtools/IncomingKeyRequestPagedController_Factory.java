package io.valleria.app.features.settings.devtools;

import provider.Factory;
import provider.Provider2;
import provider.ProviderAdapter;

import format.DateFormatter;

import javax.inject.Provider;

/**
 * Builds an IncomingKeyRequestPagedController, asking its provider for a DateFormatter on every
 * get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IncomingKeyRequestPagedController_Factory implements Factory<IncomingKeyRequestPagedController> {
  private final Provider2<DateFormatter> vectorDateFormatterProvider;

  public IncomingKeyRequestPagedController_Factory(
      Provider2<DateFormatter> vectorDateFormatterProvider) {
    this.vectorDateFormatterProvider = vectorDateFormatterProvider;
  }

  @Override
  public IncomingKeyRequestPagedController get() {
    return newInstance(vectorDateFormatterProvider.get());
  }

  // javax.inject providers are adapted to Provider2; the other overload takes one as is.
  public static IncomingKeyRequestPagedController_Factory create(
      Provider<DateFormatter> vectorDateFormatterProvider) {
    return new IncomingKeyRequestPagedController_Factory(ProviderAdapter.adapt(vectorDateFormatterProvider));
  }

  public static IncomingKeyRequestPagedController_Factory create(
      Provider2<DateFormatter> vectorDateFormatterProvider) {
    return new IncomingKeyRequestPagedController_Factory(vectorDateFormatterProvider);
  }

  // Skips the provider; the caller supplies the formatter directly.
  public static IncomingKeyRequestPagedController newInstance(
      DateFormatter vectorDateFormatter) {
    return new IncomingKeyRequestPagedController(vectorDateFormatter);
  }
}
