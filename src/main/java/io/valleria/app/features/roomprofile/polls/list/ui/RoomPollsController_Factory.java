/*
 * Builds RoomPollsController objects for Dagger: get() asks both stored providers for a
 * DateFormatter and a StringProvider and hands them to the controller constructor through
 * newInstance, so every call yields a new controller. The static create overloads only choose how
 * the providers arrive.
 */
package io.valleria.app.features.roomprofile.polls.list.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.date.DateFormatter;

import io.valleria.core.resources.StringProvider;

public final class RoomPollsController_Factory implements Factory {
  private final Provider dateFormatterProvider;

  private final Provider stringProvider;

  public RoomPollsController_Factory(Provider dateFormatterProvider,
      Provider stringProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public RoomPollsController get() {
    // The providers are raw types, so each value is cast to the constructor's parameter type; a
    // provider returning another type fails here with ClassCastException.
    return newInstance((DateFormatter) dateFormatterProvider.get(), (StringProvider) stringProvider.get());
  }

  public static RoomPollsController_Factory create(
      javax.inject.Provider<DateFormatter> dateFormatterProvider, javax.inject.Provider<StringProvider> stringProvider) {
    // Adapts javax Providers to dagger Provider; the other create overload takes them as they
    // are.
    return new RoomPollsController_Factory(Providers.asDaggerProvider(dateFormatterProvider),
        Providers.asDaggerProvider(stringProvider));
  }

  public static RoomPollsController_Factory create(
      Provider dateFormatterProvider, Provider stringProvider) {
    return new RoomPollsController_Factory(dateFormatterProvider, stringProvider);
  }

  public static RoomPollsController newInstance(DateFormatter dateFormatter,
      StringProvider stringProvider) {
    return new RoomPollsController(dateFormatter, stringProvider);
  }
}
