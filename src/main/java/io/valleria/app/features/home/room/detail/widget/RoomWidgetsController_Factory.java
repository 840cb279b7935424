/*
 * Creates the widgets controller from a string provider and a color provider, reading both on
 * every get call, so each call builds a new controller.
 */
package io.valleria.app.features.home.room.detail.widget;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.ColorProvider;
import io.valleria.core.resources.StringProvider;

public final class RoomWidgetsController_Factory implements Factory<RoomWidgetsController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  public RoomWidgetsController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public RoomWidgetsController get() {
    // The string provider is read before the color provider, matching the constructor's argument
    // order.
    return newInstance(stringProvider.get(), colorProvider.get());
  }

  public static RoomWidgetsController_Factory create(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider) {
    return new RoomWidgetsController_Factory(stringProvider, colorProvider);
  }

  /**
   * Overload for javax.inject providers, wrapping each as a Dagger provider before calling the
   * constructor.
   */
  public static RoomWidgetsController_Factory create(
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<ColorProvider> colorProvider) {
    return new RoomWidgetsController_Factory(Providers.asDaggerProvider(stringProvider),
        Providers.asDaggerProvider(colorProvider));
  }

  /**
   * Builds a controller directly from ready values, so it can be used without any provider; get
   * delegates here.
   */
  public static RoomWidgetsController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider) {
    return new RoomWidgetsController(stringProvider, colorProvider);
  }
}
