package io.valleria.app.features.share;

import provider.Factory;
import provider.Provider2;
import provider.ProviderAdapter;

import io.valleria.app.features.home.room.list.RoomSummaryItemFactory;

import javax.inject.Provider;

import strings.StringProvider;

/**
 * Each get() pulls both dependencies from their providers and builds a new
 * IncomingShareController.
 */
public final class IncomingShareController_Factory implements Factory<IncomingShareController> {
  private final Provider2<RoomSummaryItemFactory> roomSummaryItemFactoryProvider;

  private final Provider2<StringProvider> stringProvider;

  public IncomingShareController_Factory(
      Provider2<RoomSummaryItemFactory> roomSummaryItemFactoryProvider,
      Provider2<StringProvider> stringProvider) {
    this.roomSummaryItemFactoryProvider = roomSummaryItemFactoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public IncomingShareController get() {
    // Order must match the constructor: item factory first, then StringProvider.
    return newInstance(roomSummaryItemFactoryProvider.get(), stringProvider.get());
  }

  /**
   * Adapts javax.inject.Provider arguments. Otherwise it matches the Provider2 overload.
   */
  public static IncomingShareController_Factory create(
      Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider,
      Provider<StringProvider> stringProvider) {
    return new IncomingShareController_Factory(ProviderAdapter.adapt(roomSummaryItemFactoryProvider),
        ProviderAdapter.adapt(stringProvider));
  }

  public static IncomingShareController_Factory create(
      Provider2<RoomSummaryItemFactory> roomSummaryItemFactoryProvider,
      Provider2<StringProvider> stringProvider) {
    return new IncomingShareController_Factory(roomSummaryItemFactoryProvider, stringProvider);
  }

  /**
   * Builds the controller from ready values without going through the providers.
   */
  public static IncomingShareController newInstance(
      RoomSummaryItemFactory roomSummaryItemFactory, StringProvider stringProvider) {
    return new IncomingShareController(roomSummaryItemFactory, stringProvider);
  }
}
