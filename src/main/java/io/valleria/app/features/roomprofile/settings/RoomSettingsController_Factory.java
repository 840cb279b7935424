/*
 * Builds RoomSettingsController objects for Dagger from three providers: strings, vector
 * preferences and an avatar renderer. get() takes one value from each provider and passes them to
 * the constructor through newInstance, so each call returns a new controller. The two create
 * overloads differ only in whether they take javax.inject or Dagger providers.
 */
package io.valleria.app.features.roomprofile.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.core.settings.VectorPreferences;

import io.valleria.core.resources.StringProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomSettingsController_Factory implements Factory<RoomSettingsController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public RoomSettingsController_Factory(Provider<StringProvider> stringProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.stringProvider = stringProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public RoomSettingsController get() {
    // The provider values are fetched in the constructor's parameter order. They are fetched again
    // on every call, so any reuse depends on what the providers themselves return.
    return newInstance(stringProvider.get(), vectorPreferencesProvider.get(), avatarRendererProvider.get());
  }

  // Wraps each Provider as a dagger Provider. The result is the same as calling the other create
  // overload.
  public static RoomSettingsController_Factory create(javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider,
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomSettingsController_Factory(Providers.asDaggerProvider(stringProvider),
        Providers.asDaggerProvider(vectorPreferencesProvider),
        Providers.asDaggerProvider(avatarRendererProvider));
  }

  // Takes Dagger providers as they are, with no wrapping.
  public static RoomSettingsController_Factory create(Provider<StringProvider> stringProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomSettingsController_Factory(stringProvider, vectorPreferencesProvider, avatarRendererProvider);
  }

  // Static, so a caller that already holds the three values can build a controller without a
  // factory object.
  public static RoomSettingsController newInstance(StringProvider stringProvider,
      VectorPreferences vectorPreferences, AvatarRenderer avatarRenderer) {
    return new RoomSettingsController(stringProvider, vectorPreferences, avatarRenderer);
  }
}
