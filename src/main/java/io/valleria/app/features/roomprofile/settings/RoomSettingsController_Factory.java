package io.valleria.app.features.roomprofile.settings;

import internal.Factory;
import internal.InternalProvider;
import internal.ProviderAdapter;

import avatars.AvatarRenderer;

import io.valleria.core.settings.VectorPreferences;

import javax.inject.Provider;

import strings.StringProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomSettingsController_Factory implements Factory<RoomSettingsController> {
  private final InternalProvider<StringProvider> stringProvider;

  private final InternalProvider<VectorPreferences> vectorPreferencesProvider;

  private final InternalProvider<AvatarRenderer> avatarRendererProvider;

  public RoomSettingsController_Factory(InternalProvider<StringProvider> stringProvider,
      InternalProvider<VectorPreferences> vectorPreferencesProvider,
      InternalProvider<AvatarRenderer> avatarRendererProvider) {
    this.stringProvider = stringProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public RoomSettingsController get() {
    // Reads the string, preferences and avatar providers in that order on each call.
    return newInstance(stringProvider.get(), vectorPreferencesProvider.get(), avatarRendererProvider.get());
  }

  // Wraps each Provider as an InternalProvider. The result is the same as calling the other create
  // overload.
  public static RoomSettingsController_Factory create(Provider<StringProvider> stringProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomSettingsController_Factory(ProviderAdapter.asInternalProvider(stringProvider),
        ProviderAdapter.asInternalProvider(vectorPreferencesProvider),
        ProviderAdapter.asInternalProvider(avatarRendererProvider));
  }

  public static RoomSettingsController_Factory create(InternalProvider<StringProvider> stringProvider,
      InternalProvider<VectorPreferences> vectorPreferencesProvider,
      InternalProvider<AvatarRenderer> avatarRendererProvider) {
    return new RoomSettingsController_Factory(stringProvider, vectorPreferencesProvider, avatarRendererProvider);
  }

  // Skips the providers entirely, for callers that already hold all three dependencies.
  public static RoomSettingsController newInstance(StringProvider stringProvider,
      VectorPreferences vectorPreferences, AvatarRenderer avatarRenderer) {
    return new RoomSettingsController(stringProvider, vectorPreferences, avatarRenderer);
  }
}
