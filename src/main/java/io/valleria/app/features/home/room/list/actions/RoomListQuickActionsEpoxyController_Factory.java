package io.valleria.app.features.home.room.list.actions;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import avatar.AvatarRenderer;

import io.valleria.app.features.matrixto.SpaceCardRenderer;

import javax.inject.Provider;

import resources.ColorProvider;
import resources.StringProvider;

/**
 * Builds a RoomListQuickActionsEpoxyController from four dependencies, each held as a provider.
 */
public final class RoomListQuickActionsEpoxyController_Factory implements c_2<RoomListQuickActionsEpoxyController> {
  private final f_2<AvatarRenderer> avatarRendererProvider;

  private final f_2<SpaceCardRenderer> spaceCardRendererProvider;

  private final f_2<ColorProvider> colorProvider;

  private final f_2<StringProvider> stringProvider;

  public RoomListQuickActionsEpoxyController_Factory(
      f_2<AvatarRenderer> avatarRendererProvider,
      f_2<SpaceCardRenderer> spaceCardRendererProvider,
      f_2<ColorProvider> colorProvider, f_2<StringProvider> stringProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.spaceCardRendererProvider = spaceCardRendererProvider;
    this.colorProvider = colorProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public RoomListQuickActionsEpoxyController get() {
    // Each get() asks every provider again and returns a new controller, with nothing cached here.
    // The argument order must match the constructor: avatar renderer, space card renderer, color
    // provider, string provider.
    return newInstance(avatarRendererProvider.get(), spaceCardRendererProvider.get(), colorProvider.get(), stringProvider.get());
  }

  public static RoomListQuickActionsEpoxyController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<SpaceCardRenderer> spaceCardRendererProvider,
      Provider<ColorProvider> colorProvider, Provider<StringProvider> stringProvider) {
    // Each javax.inject.Provider passes through g_2.a first, while the other create stores its
    // arguments as they are.
    return new RoomListQuickActionsEpoxyController_Factory(g_2.a(avatarRendererProvider), g_2.a(spaceCardRendererProvider), g_2.a(colorProvider), g_2.a(stringProvider));
  }

  public static RoomListQuickActionsEpoxyController_Factory create(
      f_2<AvatarRenderer> avatarRendererProvider,
      f_2<SpaceCardRenderer> spaceCardRendererProvider,
      f_2<ColorProvider> colorProvider, f_2<StringProvider> stringProvider) {
    return new RoomListQuickActionsEpoxyController_Factory(avatarRendererProvider, spaceCardRendererProvider, colorProvider, stringProvider);
  }

  public static RoomListQuickActionsEpoxyController newInstance(AvatarRenderer avatarRenderer,
      SpaceCardRenderer spaceCardRenderer, ColorProvider colorProvider,
      StringProvider stringProvider) {
    return new RoomListQuickActionsEpoxyController(avatarRenderer, spaceCardRenderer, colorProvider, stringProvider);
  }
}
