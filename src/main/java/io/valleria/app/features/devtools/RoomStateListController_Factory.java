package io.valleria.app.features.devtools;

import injection.Factory;
import injection.Provider2;
import injection.ProviderAdapter;

import javax.inject.Provider;

import resources.ColorProvider;
import resources.StringProvider;

/**
 * Produces a RoomStateListController from string and color providers. It needs no caller input.
 */
public final class RoomStateListController_Factory implements Factory<RoomStateListController> {
  private final Provider2<StringProvider> stringProvider;

  private final Provider2<ColorProvider> colorProvider;

  public RoomStateListController_Factory(Provider2<StringProvider> stringProvider,
      Provider2<ColorProvider> colorProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
  }

  public static RoomStateListController_Factory create(
      Provider2<StringProvider> stringProvider, Provider2<ColorProvider> colorProvider) {
    return new RoomStateListController_Factory(stringProvider, colorProvider);
  }

  /**
   * Overload for javax.inject providers. Each one is adapted before construction.
   */
  public static RoomStateListController_Factory create(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider) {
    return new RoomStateListController_Factory(ProviderAdapter.adapt(stringProvider), ProviderAdapter.adapt(colorProvider));
  }

  public static RoomStateListController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider) {
    return new RoomStateListController(stringProvider, colorProvider);
  }

  @Override
  public RoomStateListController get() {
    // Each call builds a new controller and fetches both dependencies again.
    return newInstance(stringProvider.get(), colorProvider.get());
  }
}
