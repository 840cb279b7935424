/*
 * Sets four fields on a LiveLocationMapViewFragment: a UrlMapProvider, a
 * LiveLocationBottomSheetController, a DimensionConverter and a DrawableProvider. injectMembers
 * fetches each value from its provider and writes it through a static helper that assigns the
 * field directly, so those fields must be reachable from this package. The helpers can also be
 * called one by one with values already in hand.
 */
package io.valleria.app.features.location.live.map;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.location.UrlMapProvider;
import io.valleria.core.utils.DimensionConverter;

import io.valleria.core.resources.DrawableProvider;

public final class LiveLocationMapViewFragment_MembersInjector implements MembersInjector {
  /**
   * Raw dagger Providers; each value's type is restored by the cast in injectMembers.
   */
  private final Provider urlMapProvider;

  private final Provider bottomSheetControllerProvider;

  private final Provider dimensionConverterProvider;

  private final Provider drawableProvider;

  /**
   * All four are dagger Provider, so the order url map, bottom sheet controller, dimension converter, drawable
   * must match each field's use.
   */
  public LiveLocationMapViewFragment_MembersInjector(
      Provider urlMapProvider,
      Provider bottomSheetControllerProvider,
      Provider dimensionConverterProvider,
      Provider drawableProvider) {
    this.urlMapProvider = urlMapProvider;
    this.bottomSheetControllerProvider = bottomSheetControllerProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.drawableProvider = drawableProvider;
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider and returns the injector
   * typed only as MembersInjector.
   */
  public static MembersInjector create(
      javax.inject.Provider<UrlMapProvider> urlMapProvider,
      javax.inject.Provider<LiveLocationBottomSheetController> bottomSheetControllerProvider,
      javax.inject.Provider<DimensionConverter> dimensionConverterProvider,
      javax.inject.Provider<DrawableProvider> drawableProvider) {
    return new LiveLocationMapViewFragment_MembersInjector(Providers.asDaggerProvider(urlMapProvider), Providers.asDaggerProvider(bottomSheetControllerProvider), Providers.asDaggerProvider(dimensionConverterProvider), Providers.asDaggerProvider(drawableProvider));
  }

  public static MembersInjector create(
      Provider urlMapProvider,
      Provider bottomSheetControllerProvider,
      Provider dimensionConverterProvider,
      Provider drawableProvider) {
    return new LiveLocationMapViewFragment_MembersInjector(urlMapProvider, bottomSheetControllerProvider, dimensionConverterProvider, drawableProvider);
  }

  public void injectMembers(Object instance) {
    // Untyped entry point; an instance that is not a LiveLocationMapViewFragment fails the cast
    // with ClassCastException.
    injectMembers((LiveLocationMapViewFragment) instance);
  }

  public void injectMembers(LiveLocationMapViewFragment instance) {
    // Each call reads all four providers anew, in field order, and assigns each field before
    // reading the next provider, so a provider that throws leaves the later fields unset.
    injectUrlMapProvider(instance, (UrlMapProvider) urlMapProvider.get());
    injectBottomSheetController(instance, (LiveLocationBottomSheetController) bottomSheetControllerProvider.get());
    injectDimensionConverter(instance, (DimensionConverter) dimensionConverterProvider.get());
    injectDrawableProvider(instance, (DrawableProvider) drawableProvider.get());
  }

  public static void injectUrlMapProvider(LiveLocationMapViewFragment instance,
      UrlMapProvider urlMapProvider) {
    // Plain field write with no null check, so a null value is stored as is.
    instance.urlMapProvider = urlMapProvider;
  }

  public static void injectBottomSheetController(LiveLocationMapViewFragment instance,
      LiveLocationBottomSheetController bottomSheetController) {
    instance.bottomSheetController = bottomSheetController;
  }

  public static void injectDimensionConverter(LiveLocationMapViewFragment instance,
      DimensionConverter dimensionConverter) {
    instance.dimensionConverter = dimensionConverter;
  }

  public static void injectDrawableProvider(LiveLocationMapViewFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }
}
