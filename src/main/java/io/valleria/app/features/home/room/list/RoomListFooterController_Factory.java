/*
 * Dagger factory that builds RoomListFooterController from a StringProvider and UserPreferences.
 * Both providers are read on each get, so each call builds a new controller from whatever
 * instances the providers hand out. newInstance performs the same construction for callers that
 * already hold the values.
 */
package io.valleria.app.features.home.room.list;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.settings.UserPreferences;

import io.valleria.core.resources.StringProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RoomListFooterController_Factory implements Factory<RoomListFooterController> {
  // Supplies the StringProvider passed as the first constructor argument.
  private final Provider<StringProvider> stringProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public RoomListFooterController_Factory(Provider<StringProvider> stringProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.stringProvider = stringProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public RoomListFooterController get() {
    // Argument order must match the RoomListFooterController constructor: strings first, then
    // preferences.
    return newInstance(stringProvider.get(), userPreferencesProvider.get());
  }

  public static RoomListFooterController_Factory create(
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    // This overload accepts javax.inject providers and wraps each one with Providers before
    // storing it.
    return new RoomListFooterController_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(userPreferencesProvider));
  }

  public static RoomListFooterController_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    // Dagger providers are stored as given, with no wrapping.
    return new RoomListFooterController_Factory(stringProvider, userPreferencesProvider);
  }

  public static RoomListFooterController newInstance(StringProvider stringProvider,
      UserPreferences userPreferences) {
    return new RoomListFooterController(stringProvider, userPreferences);
  }
}
