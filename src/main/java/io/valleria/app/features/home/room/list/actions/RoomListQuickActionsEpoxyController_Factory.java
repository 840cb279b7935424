/*
 * Builds RoomListQuickActionsEpoxyController objects from four providers: an avatar renderer, a
 * space card renderer, a ColorProvider and a StringProvider. get asks each provider for a value
 * and passes the four values to newInstance, which calls the controller's constructor in that
 * order. Every get call therefore returns a new controller. The two create overloads differ only
 * in the provider type they accept.
 */
package io.valleria.app.features.home.room.list.actions;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.app.features.matrixto.SpaceCardRenderer;

import io.valleria.core.resources.ColorProvider;
import io.valleria.core.resources.StringProvider;

public final class RoomListQuickActionsEpoxyController_Factory implements Factory<RoomListQuickActionsEpoxyController> {
  /**
   * The four provider fields are read in declaration order by get, and that order must match the
   * constructor's parameters.
   */
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<SpaceCardRenderer> spaceCardRendererProvider;

  /**
   * Despite the name, this field holds a Provider of ColorProvider, not a ColorProvider; the same
   * goes for stringProvider.
   */
  private final Provider<ColorProvider> colorProvider;

  private final Provider<StringProvider> stringProvider;

  public RoomListQuickActionsEpoxyController_Factory(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<SpaceCardRenderer> spaceCardRendererProvider,
      Provider<ColorProvider> colorProvider, Provider<StringProvider> stringProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.spaceCardRendererProvider = spaceCardRendererProvider;
    this.colorProvider = colorProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public RoomListQuickActionsEpoxyController get() {
    // Each provider's get runs on every call, so the controller's dependencies are resolved fresh
    // each time.
    return newInstance(avatarRendererProvider.get(), spaceCardRendererProvider.get(), colorProvider.get(), stringProvider.get());
  }

  public static RoomListQuickActionsEpoxyController_Factory create(
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<SpaceCardRenderer> spaceCardRendererProvider,
      javax.inject.Provider<ColorProvider> colorProvider, javax.inject.Provider<StringProvider> stringProvider) {
    // Each javax.inject.Provider passes through Providers.asDaggerProvider first, while the other create stores its
    // arguments as they are.
    return new RoomListQuickActionsEpoxyController_Factory(Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(spaceCardRendererProvider), Providers.asDaggerProvider(colorProvider), Providers.asDaggerProvider(stringProvider));
  }

  public static RoomListQuickActionsEpoxyController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<SpaceCardRenderer> spaceCardRendererProvider,
      Provider<ColorProvider> colorProvider, Provider<StringProvider> stringProvider) {
    return new RoomListQuickActionsEpoxyController_Factory(avatarRendererProvider, spaceCardRendererProvider, colorProvider, stringProvider);
  }

  public static RoomListQuickActionsEpoxyController newInstance(AvatarRenderer avatarRenderer,
      SpaceCardRenderer spaceCardRenderer, ColorProvider colorProvider,
      StringProvider stringProvider) {
    // Can also be called directly with ready values, with no providers involved.
    return new RoomListQuickActionsEpoxyController(avatarRenderer, spaceCardRenderer, colorProvider, stringProvider);
  }
}
