package io.valleria.app.features.roomprofile;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import avatar.AvatarRenderer;

import io.valleria.app.features.home.ShortcutCreator;
import io.valleria.core.settings.VectorPreferences;

import javax.inject.Provider;

import meta.StringProvider;

/**
 * Builds RoomProfileController from four providers.
 */
public final class RoomProfileController_Factory implements c_2 {
  private final f_2 stringProvider;

  private final f_2 vectorPreferencesProvider;

  private final f_2 shortcutCreatorProvider;

  private final f_2 avatarRendererProvider;

  public RoomProfileController_Factory(f_2 stringProvider,
      f_2 vectorPreferencesProvider,
      f_2 shortcutCreatorProvider,
      f_2 avatarRendererProvider) {
    this.stringProvider = stringProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.shortcutCreatorProvider = shortcutCreatorProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public RoomProfileController get() {
    // Every get() resolves all four providers and constructs a new controller. Nothing is cached
    // here.
    return newInstance((StringProvider) stringProvider.get(), (VectorPreferences) vectorPreferencesProvider.get(), (ShortcutCreator) shortcutCreatorProvider.get(), (AvatarRenderer) avatarRendererProvider.get());
  }

  public static RoomProfileController_Factory create(
      Provider stringProvider,
      Provider vectorPreferencesProvider,
      Provider shortcutCreatorProvider,
      Provider avatarRendererProvider) {
    // Each javax.inject.Provider is passed through g_2.a before construction.
    return new RoomProfileController_Factory(g_2.a(stringProvider), g_2.a(vectorPreferencesProvider), g_2.a(shortcutCreatorProvider), g_2.a(avatarRendererProvider));
  }

  public static RoomProfileController_Factory create(
      f_2 stringProvider,
      f_2 vectorPreferencesProvider,
      f_2 shortcutCreatorProvider,
      f_2 avatarRendererProvider) {
    return new RoomProfileController_Factory(stringProvider, vectorPreferencesProvider, shortcutCreatorProvider, avatarRendererProvider);
  }

  /**
   * Also usable without providers. The arguments are passed straight to the constructor in the
   * same order.
   */
  public static RoomProfileController newInstance(StringProvider stringProvider,
      VectorPreferences vectorPreferences, ShortcutCreator shortcutCreator,
      AvatarRenderer avatarRenderer) {
    return new RoomProfileController(stringProvider, vectorPreferences, shortcutCreator, avatarRenderer);
  }
}
