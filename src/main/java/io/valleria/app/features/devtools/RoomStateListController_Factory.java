/*
 * Dagger factory that builds a RoomStateListController from a string provider and a color
 * provider. Both providers are stored at construction. get reads one value from each, strings
 * first, and passes them to newInstance, which calls the constructor. The two create overloads
 * differ only in the provider type they accept, with javax.inject providers wrapped by
 * Providers.asDaggerProvider.
 */
package io.valleria.app.features.devtools;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.ColorProvider;
import io.valleria.core.resources.StringProvider;

public final class RoomStateListController_Factory implements Factory<RoomStateListController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  public RoomStateListController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
  }

  public static RoomStateListController_Factory create(
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider) {
    return new RoomStateListController_Factory(stringProvider, colorProvider);
  }

  public static RoomStateListController_Factory create(javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<ColorProvider> colorProvider) {
    return new RoomStateListController_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(colorProvider));
  }

  public static RoomStateListController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider) {
    // Static so a controller can be built from ready dependencies without a factory instance.
    return new RoomStateListController(stringProvider, colorProvider);
  }

  @Override
  public RoomStateListController get() {
    // Every call builds a new controller, since newInstance always calls the constructor.
    return newInstance(stringProvider.get(), colorProvider.get());
  }
}
