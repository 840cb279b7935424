package io.valleria.app.features.roomprofile.polls.list.ui;

import di.Factory;
import di.InstanceProvider;
import di.ProviderAdapter;

import dates.DateFormatter;

import javax.inject.Provider;

import strings.StringProvider;

/**
 * Builds a new RoomPollsController on every get(). Nothing is cached, so each injection point gets
 * its own controller.
 */
public final class RoomPollsController_Factory implements Factory {
  private final InstanceProvider dateFormatterProvider;

  private final InstanceProvider stringProvider;

  public RoomPollsController_Factory(InstanceProvider dateFormatterProvider,
      InstanceProvider stringProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public RoomPollsController get() {
    // The casts rely on each provider being wired to the matching type. A mismatch fails here with
    // a ClassCastException, not at construction.
    return newInstance((DateFormatter) dateFormatterProvider.get(), (StringProvider) stringProvider.get());
  }

  public static RoomPollsController_Factory create(
      Provider<DateFormatter> dateFormatterProvider, Provider<StringProvider> stringProvider) {
    // Adapts javax Providers to InstanceProvider; the other create overload takes them as they
    // are.
    return new RoomPollsController_Factory(ProviderAdapter.wrap(dateFormatterProvider),
        ProviderAdapter.wrap(stringProvider));
  }

  public static RoomPollsController_Factory create(
      InstanceProvider dateFormatterProvider, InstanceProvider stringProvider) {
    return new RoomPollsController_Factory(dateFormatterProvider, stringProvider);
  }

  public static RoomPollsController newInstance(DateFormatter dateFormatter,
      StringProvider stringProvider) {
    return new RoomPollsController(dateFormatter, stringProvider);
  }
}
