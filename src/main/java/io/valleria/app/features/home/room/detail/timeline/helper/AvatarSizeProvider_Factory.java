/*
 * Builds AvatarSizeProvider objects from two dependencies, a DimensionConverter and a
 * TimelineLayoutSettingsProvider. The constructor stores one provider for each of them. Every
 * get() call asks both providers for a value, casts each to its expected type and hands them to
 * newInstance, which runs the AvatarSizeProvider constructor, so each call yields a new object.
 * Either create overload returns a factory, and newInstance serves callers that already hold both
 * values.
 */
package io.valleria.app.features.home.room.detail.timeline.helper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.room.detail.timeline.style.TimelineLayoutSettingsProvider;
import io.valleria.core.utils.DimensionConverter;

public final class AvatarSizeProvider_Factory implements Factory<AvatarSizeProvider> {
  /**
   * Raw provider whose value is only checked by the DimensionConverter cast in get(); any other
   * type fails there with ClassCastException.
   */
  private final Provider dimensionConverterProvider;

  private final Provider layoutSettingsProvider;

  public AvatarSizeProvider_Factory(Provider dimensionConverterProvider,
      Provider layoutSettingsProvider) {
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.layoutSettingsProvider = layoutSettingsProvider;
  }

  @Override
  public AvatarSizeProvider get() {
    // The converter is read before the layout settings, and this order matches the
    // AvatarSizeProvider constructor.
    return newInstance((DimensionConverter) dimensionConverterProvider.get(), (TimelineLayoutSettingsProvider) layoutSettingsProvider.get());
  }

  /**
   * Passes javax.inject providers through Providers.asDaggerProvider so both create overloads reach the
   * same constructor.
   */
  public static AvatarSizeProvider_Factory create(javax.inject.Provider dimensionConverterProvider,
      javax.inject.Provider layoutSettingsProvider) {
    return new AvatarSizeProvider_Factory(Providers.asDaggerProvider(dimensionConverterProvider), Providers.asDaggerProvider(layoutSettingsProvider));
  }

  public static AvatarSizeProvider_Factory create(Provider dimensionConverterProvider,
      Provider layoutSettingsProvider) {
    return new AvatarSizeProvider_Factory(dimensionConverterProvider, layoutSettingsProvider);
  }

  public static AvatarSizeProvider newInstance(DimensionConverter dimensionConverter,
      TimelineLayoutSettingsProvider layoutSettingsProvider) {
    return new AvatarSizeProvider(dimensionConverter, layoutSettingsProvider);
  }
}
