/*
 * Supplies RoomPollDetailController by taking a DateFormatter from a provider and passing it to
 * the constructor, producing a new controller on every get. The create overloads accept
 * javax.inject or Dagger providers.
 */
package io.valleria.app.features.roomprofile.polls.detail.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.date.DateFormatter;

public final class RoomPollDetailController_Factory implements Factory<RoomPollDetailController> {
  private final Provider<DateFormatter> dateFormatterProvider;

  /**
   * The provider is stored unresolved, so the formatter is fetched only when get is called.
   */
  public RoomPollDetailController_Factory(Provider<DateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public RoomPollDetailController get() {
    return newInstance(dateFormatterProvider.get());
  }

  public static RoomPollDetailController_Factory create(
      javax.inject.Provider<DateFormatter> dateFormatterProvider) {
    // javax.inject providers are wrapped with Providers.asDaggerProvider before being stored.
    return new RoomPollDetailController_Factory(Providers.asDaggerProvider(dateFormatterProvider));
  }

  public static RoomPollDetailController_Factory create(
      Provider<DateFormatter> dateFormatterProvider) {
    return new RoomPollDetailController_Factory(dateFormatterProvider);
  }

  /**
   * Builds a controller directly from a ready formatter, without any provider.
   */
  public static RoomPollDetailController newInstance(DateFormatter dateFormatter) {
    return new RoomPollDetailController(dateFormatter);
  }
}
