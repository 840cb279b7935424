/*
 * Fills the bottom sheet's epoxy controller, color provider and navigator fields from providers
 * given at construction.
 */
package io.valleria.app.features.home.room.detail.widget;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.ColorProvider;

import io.valleria.app.features.navigation.Navigator;

public final class RoomWidgetsBottomSheet_MembersInjector implements MembersInjector<RoomWidgetsBottomSheet> {
  /**
   * Supplies the value placed in the bottom sheet's epoxyController field.
   */
  private final Provider<RoomWidgetsController> epoxyControllerProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<Navigator> navigatorProvider;

  public RoomWidgetsBottomSheet_MembersInjector(
      Provider<RoomWidgetsController> epoxyControllerProvider,
      Provider<ColorProvider> colorProvider, Provider<Navigator> navigatorProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
    this.colorProvider = colorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Builds an injector from Dagger's own provider type without wrapping.
   */
  public static MembersInjector<RoomWidgetsBottomSheet> create(
      Provider<RoomWidgetsController> epoxyControllerProvider,
      Provider<ColorProvider> colorProvider, Provider<Navigator> navigatorProvider) {
    return new RoomWidgetsBottomSheet_MembersInjector(epoxyControllerProvider, colorProvider, navigatorProvider);
  }

  /**
   * Adapts javax.inject providers to Dagger providers, so callers holding either kind get the same
   * injector.
   */
  public static MembersInjector<RoomWidgetsBottomSheet> create(
      javax.inject.Provider<RoomWidgetsController> epoxyControllerProvider,
      javax.inject.Provider<ColorProvider> colorProvider,
      javax.inject.Provider<Navigator> navigatorProvider) {
    return new RoomWidgetsBottomSheet_MembersInjector(Providers.asDaggerProvider(epoxyControllerProvider),
        Providers.asDaggerProvider(colorProvider), Providers.asDaggerProvider(navigatorProvider));
  }

  @Override
  public void injectMembers(RoomWidgetsBottomSheet instance) {
    // Pulls one value from each provider per injection and assigns it straight to the instance's
    // field, in the order controller, color provider, navigator.
    injectEpoxyController(instance, epoxyControllerProvider.get());
    injectColorProvider(instance, colorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * These static setters write the fields directly, so those fields must be reachable from this
   * package; they can also be called without any provider.
   */
  public static void injectColorProvider(RoomWidgetsBottomSheet instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  public static void injectEpoxyController(RoomWidgetsBottomSheet instance,
      RoomWidgetsController epoxyController) {
    instance.epoxyController = epoxyController;
  }

  public static void injectNavigator(RoomWidgetsBottomSheet instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
