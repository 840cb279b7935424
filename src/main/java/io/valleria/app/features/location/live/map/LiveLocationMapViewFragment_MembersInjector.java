package io.valleria.app.features.location.live.map;

import Fi.f_2;
import Fi.g_2;

import io.valleria.app.features.location.UrlMapProvider;
import io.valleria.core.utils.DimensionConverter;

import javax.inject.Provider;

import resources.DrawableProvider;

import ui.b_2;

/**
 * Fills the fragment's injectable fields from providers; it never constructs the fragment.
 */
public final class LiveLocationMapViewFragment_MembersInjector implements b_2 {
  private final f_2 urlMapProvider;

  private final f_2 bottomSheetControllerProvider;

  private final f_2 dimensionConverterProvider;

  private final f_2 drawableProvider;

  /**
   * All four are f_2, so the order url map, bottom sheet controller, dimension converter, drawable
   * must match each field's use.
   */
  public LiveLocationMapViewFragment_MembersInjector(
      f_2 urlMapProvider,
      f_2 bottomSheetControllerProvider,
      f_2 dimensionConverterProvider,
      f_2 drawableProvider) {
    this.urlMapProvider = urlMapProvider;
    this.bottomSheetControllerProvider = bottomSheetControllerProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.drawableProvider = drawableProvider;
  }

  public static b_2 create(
      Provider<UrlMapProvider> urlMapProvider,
      Provider<LiveLocationBottomSheetController> bottomSheetControllerProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<DrawableProvider> drawableProvider) {
    return new LiveLocationMapViewFragment_MembersInjector(g_2.a(urlMapProvider), g_2.a(bottomSheetControllerProvider), g_2.a(dimensionConverterProvider), g_2.a(drawableProvider));
  }

  public static b_2 create(
      f_2 urlMapProvider,
      f_2 bottomSheetControllerProvider,
      f_2 dimensionConverterProvider,
      f_2 drawableProvider) {
    return new LiveLocationMapViewFragment_MembersInjector(urlMapProvider, bottomSheetControllerProvider, dimensionConverterProvider, drawableProvider);
  }

  /**
   * An argument that is not a LiveLocationMapViewFragment fails the cast with ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((LiveLocationMapViewFragment) instance);
  }

  /**
   * Fields are set in this order, each from a new provider read; if a provider throws, the fields
   * after it stay unset.
   */
  public void injectMembers(LiveLocationMapViewFragment instance) {
    injectUrlMapProvider(instance, (UrlMapProvider) urlMapProvider.get());
    injectBottomSheetController(instance, (LiveLocationBottomSheetController) bottomSheetControllerProvider.get());
    injectDimensionConverter(instance, (DimensionConverter) dimensionConverterProvider.get());
    injectDrawableProvider(instance, (DrawableProvider) drawableProvider.get());
  }

  /**
   * These static setters write straight into the fields, so the fields must stay visible to this
   * package.
   */
  public static void injectUrlMapProvider(LiveLocationMapViewFragment instance,
      UrlMapProvider urlMapProvider) {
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
