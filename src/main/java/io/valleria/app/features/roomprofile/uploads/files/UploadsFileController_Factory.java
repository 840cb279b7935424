/*
 * Builds UploadsFileController instances for Dagger from a StringProvider and a DateFormatter that
 * are supplied through providers. Both create overloads lead to the same constructor; the
 * javax.inject one adapts its arguments first. get() pulls fresh values from both providers on
 * every call and passes them to newInstance, which calls the controller's constructor directly.
 * The factory itself holds no cached controller, so each get() returns a new controller.
 */
package io.valleria.app.features.roomprofile.uploads.files;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.date.DateFormatter;

import io.valleria.core.resources.StringProvider;

public final class UploadsFileController_Factory implements Factory<UploadsFileController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public UploadsFileController_Factory(Provider<StringProvider> stringProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.stringProvider = stringProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public UploadsFileController get() {
    // The string provider is queried before the date formatter; each call asks both providers
    // again rather than reusing earlier values.
    return newInstance(stringProvider.get(), dateFormatterProvider.get());
  }

  public static UploadsFileController_Factory create(javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<DateFormatter> dateFormatterProvider) {
    // Each javax.inject provider is adapted to dagger Provider before it is stored.
    return new UploadsFileController_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(dateFormatterProvider));
  }

  public static UploadsFileController_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new UploadsFileController_Factory(stringProvider, dateFormatterProvider);
  }

  /**
   * Static, so generated code that already holds the two dependencies can build a controller
   * without creating a factory.
   */
  public static UploadsFileController newInstance(StringProvider stringProvider,
      DateFormatter dateFormatter) {
    return new UploadsFileController(stringProvider, dateFormatter);
  }
}
