/*
 * Dagger factory for SpaceDefaultRoomEpoxyController built from a string provider and a color
 * provider. Calling get resolves the two providers and hands the values to newInstance, while the
 * create overloads wrap javax providers as Dagger ones so both entry points produce an identical
 * factory.
 */
package io.valleria.app.features.spaces.create;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import io.valleria.core.resources.StringProvider;
import io.valleria.core.resources.ColorProvider;

public final class SpaceDefaultRoomEpoxyController_Factory implements Factory<SpaceDefaultRoomEpoxyController> {
  private final dagger.internal.Provider<StringProvider> stringProvider;

  private final dagger.internal.Provider<ColorProvider> colorProvider;

  public SpaceDefaultRoomEpoxyController_Factory(dagger.internal.Provider<StringProvider> stringProvider,
      dagger.internal.Provider<ColorProvider> colorProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public SpaceDefaultRoomEpoxyController get() {
    // Each call pulls the current values from both providers and builds a new controller, so
    // instances are never shared.
    return newInstance(stringProvider.get(), colorProvider.get());
  }

  public static SpaceDefaultRoomEpoxyController_Factory create(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider) {
    // The javax overload converts both arguments with Providers.asDaggerProvider before building
    // the factory.
    return new SpaceDefaultRoomEpoxyController_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(colorProvider));
  }

  public static SpaceDefaultRoomEpoxyController_Factory create(
      dagger.internal.Provider<StringProvider> stringProvider, dagger.internal.Provider<ColorProvider> colorProvider) {
    return new SpaceDefaultRoomEpoxyController_Factory(stringProvider, colorProvider);
  }

  public static SpaceDefaultRoomEpoxyController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider) {
    // Builds the controller directly from ready dependencies, bypassing the providers entirely.
    return new SpaceDefaultRoomEpoxyController(stringProvider, colorProvider);
  }
}
