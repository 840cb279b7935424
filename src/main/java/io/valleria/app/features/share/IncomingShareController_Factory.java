/*
 * Dagger factory for IncomingShareController. Each get call pulls a RoomSummaryItemFactory and a
 * StringProvider from their providers, in that order, and builds a new controller, so no instance
 * is kept here. The create overloads accept either Dagger or javax.inject providers and build the
 * same kind of factory. newInstance builds directly from values the caller already has.
 */
package io.valleria.app.features.share;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.room.list.RoomSummaryItemFactory;

import io.valleria.core.resources.StringProvider;

public final class IncomingShareController_Factory implements Factory<IncomingShareController> {
  /**
   * Supplies the RoomSummaryItemFactory passed to the controller on each get.
   */
  private final Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider;

  /**
   * Supplies the StringProvider, which is passed as the controller's second argument.
   */
  private final Provider<StringProvider> stringProvider;

  public IncomingShareController_Factory(
      Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider,
      Provider<StringProvider> stringProvider) {
    this.roomSummaryItemFactoryProvider = roomSummaryItemFactoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public IncomingShareController get() {
    // Both providers are queried on every call, so each controller receives whatever values they
    // hand out at that moment.
    return newInstance(roomSummaryItemFactoryProvider.get(), stringProvider.get());
  }

  /**
   * Adapts javax.inject.Provider arguments. Otherwise it matches the dagger Provider overload.
   */
  public static IncomingShareController_Factory create(
      javax.inject.Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider,
      javax.inject.Provider<StringProvider> stringProvider) {
    return new IncomingShareController_Factory(Providers.asDaggerProvider(roomSummaryItemFactoryProvider),
        Providers.asDaggerProvider(stringProvider));
  }

  /**
   * Keeps the Dagger providers exactly as given.
   */
  public static IncomingShareController_Factory create(
      Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider,
      Provider<StringProvider> stringProvider) {
    return new IncomingShareController_Factory(roomSummaryItemFactoryProvider, stringProvider);
  }

  /**
   * Bypasses the providers. The arguments are passed straight to the constructor in the same
   * order.
   */
  public static IncomingShareController newInstance(
      RoomSummaryItemFactory roomSummaryItemFactory, StringProvider stringProvider) {
    return new IncomingShareController(roomSummaryItemFactory, stringProvider);
  }
}
