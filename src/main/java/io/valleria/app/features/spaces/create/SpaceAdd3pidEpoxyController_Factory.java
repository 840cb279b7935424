/*
 * Dagger factory for SpaceAdd3pidEpoxyController that takes a string provider and a color
 * provider. get resolves both and passes them to newInstance; the create overloads accept javax or
 * Dagger providers, converting the former, so either kind of caller gets the same factory.
 */
package io.valleria.app.features.spaces.create;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import io.valleria.core.resources.StringProvider;
import io.valleria.core.resources.ColorProvider;

public final class SpaceAdd3pidEpoxyController_Factory implements Factory<SpaceAdd3pidEpoxyController> {
  private final dagger.internal.Provider<StringProvider> stringProvider;

  private final dagger.internal.Provider<ColorProvider> colorProvider;

  public SpaceAdd3pidEpoxyController_Factory(dagger.internal.Provider<StringProvider> stringProvider,
      dagger.internal.Provider<ColorProvider> colorProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public SpaceAdd3pidEpoxyController get() {
    // Both providers are queried on each call, and newInstance constructs anew, so every get
    // returns a fresh controller.
    return newInstance(stringProvider.get(), colorProvider.get());
  }

  public static SpaceAdd3pidEpoxyController_Factory create(
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider) {
    // javax providers are adapted with Providers.asDaggerProvider so both overloads store the same
    // provider type.
    return new SpaceAdd3pidEpoxyController_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(colorProvider));
  }

  public static SpaceAdd3pidEpoxyController_Factory create(
      dagger.internal.Provider<StringProvider> stringProvider, dagger.internal.Provider<ColorProvider> colorProvider) {
    return new SpaceAdd3pidEpoxyController_Factory(stringProvider, colorProvider);
  }

  public static SpaceAdd3pidEpoxyController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider) {
    // Plain constructor call with no provider lookup, for when both dependencies are already in
    // hand.
    return new SpaceAdd3pidEpoxyController(stringProvider, colorProvider);
  }
}
