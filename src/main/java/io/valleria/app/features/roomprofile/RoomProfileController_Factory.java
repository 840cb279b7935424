/*
 * Builds RoomProfileController instances from four providers, in the fixed order string provider,
 * preferences, shortcut creator, avatar renderer. get() reads each provider afresh and constructs
 * a new controller on every call, so this factory caches nothing. newInstance makes the same
 * constructor call for callers that already hold the four values.
 */
package io.valleria.app.features.roomprofile;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.app.features.home.ShortcutCreator;
import io.valleria.core.settings.VectorPreferences;

import io.valleria.core.resources.StringProvider;

/**
 * Raw providers; their types are enforced only by the casts in get(), which throw
 * ClassCastException on a mismatch.
 */
public final class RoomProfileController_Factory implements Factory {
  private final Provider stringProvider;

  private final Provider vectorPreferencesProvider;

  private final Provider shortcutCreatorProvider;

  private final Provider avatarRendererProvider;

  public RoomProfileController_Factory(Provider stringProvider,
      Provider vectorPreferencesProvider,
      Provider shortcutCreatorProvider,
      Provider avatarRendererProvider) {
    this.stringProvider = stringProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.shortcutCreatorProvider = shortcutCreatorProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public RoomProfileController get() {
    // Providers are read left to right, and two get() calls produce two distinct controllers even
    // when the providers return shared dependencies.
    return newInstance((StringProvider) stringProvider.get(), (VectorPreferences) vectorPreferencesProvider.get(), (ShortcutCreator) shortcutCreatorProvider.get(), (AvatarRenderer) avatarRendererProvider.get());
  }

  public static RoomProfileController_Factory create(
      javax.inject.Provider stringProvider,
      javax.inject.Provider vectorPreferencesProvider,
      javax.inject.Provider shortcutCreatorProvider,
      javax.inject.Provider avatarRendererProvider) {
    // Each javax.inject.Provider is passed through Providers.asDaggerProvider before construction.
    return new RoomProfileController_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(shortcutCreatorProvider), Providers.asDaggerProvider(avatarRendererProvider));
  }

  /**
   * No wrapping here: dagger Providers are stored as given.
   */
  public static RoomProfileController_Factory create(
      Provider stringProvider,
      Provider vectorPreferencesProvider,
      Provider shortcutCreatorProvider,
      Provider avatarRendererProvider) {
    return new RoomProfileController_Factory(stringProvider, vectorPreferencesProvider, shortcutCreatorProvider, avatarRendererProvider);
  }

  /**
   * Static, so a controller can be built without a factory; it does no checks and passes nulls
   * through unchanged.
   */
  public static RoomProfileController newInstance(StringProvider stringProvider,
      VectorPreferences vectorPreferences, ShortcutCreator shortcutCreator,
      AvatarRenderer avatarRenderer) {
    return new RoomProfileController(stringProvider, vectorPreferences, shortcutCreator, avatarRenderer);
  }
}
