package io.valleria.app.features.roomprofile.uploads.files;

import di.Factory;
import di.Provider2;
import di.ProviderAdapter;

import format.DateFormatter;

import javax.inject.Provider;

import text.StringProvider;

/**
 * Builds an UploadsFileController from a string provider and a date formatter.
 */
public final class UploadsFileController_Factory implements Factory<UploadsFileController> {
  private final Provider2<StringProvider> stringProvider;

  private final Provider2<DateFormatter> dateFormatterProvider;

  public UploadsFileController_Factory(Provider2<StringProvider> stringProvider,
      Provider2<DateFormatter> dateFormatterProvider) {
    this.stringProvider = stringProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public UploadsFileController get() {
    // Both providers are asked on every call, and nothing is cached here, so each get() returns a
    // new controller.
    return newInstance(stringProvider.get(), dateFormatterProvider.get());
  }

  public static UploadsFileController_Factory create(Provider<StringProvider> stringProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    // Each javax.inject provider is adapted to Provider2 before it is stored.
    return new UploadsFileController_Factory(ProviderAdapter.adapt(stringProvider), ProviderAdapter.adapt(dateFormatterProvider));
  }

  public static UploadsFileController_Factory create(
      Provider2<StringProvider> stringProvider,
      Provider2<DateFormatter> dateFormatterProvider) {
    return new UploadsFileController_Factory(stringProvider, dateFormatterProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build a controller without a factory.
   */
  public static UploadsFileController newInstance(StringProvider stringProvider,
      DateFormatter dateFormatter) {
    return new UploadsFileController(stringProvider, dateFormatter);
  }
}
