package io.valleria.app.features.home.room.list;

import di.Factory;
import di.Provider2;
import di.ProviderAdapter;

import io.valleria.core.settings.UserPreferences;

import javax.inject.Provider;

import resources.StringProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RoomListFooterController_Factory implements Factory<RoomListFooterController> {
  // Providers are stored instead of values. Each get() asks them again and builds a new controller
  // from what they return at that moment.
  private final Provider2<StringProvider> stringProvider;

  private final Provider2<UserPreferences> userPreferencesProvider;

  public RoomListFooterController_Factory(Provider2<StringProvider> stringProvider,
      Provider2<UserPreferences> userPreferencesProvider) {
    this.stringProvider = stringProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public RoomListFooterController get() {
    return newInstance(stringProvider.get(), userPreferencesProvider.get());
  }

  public static RoomListFooterController_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    // This overload accepts javax.inject providers and wraps each one with ProviderAdapter before
    // storing it.
    return new RoomListFooterController_Factory(ProviderAdapter.asDaggerProvider(stringProvider), ProviderAdapter.asDaggerProvider(userPreferencesProvider));
  }

  public static RoomListFooterController_Factory create(
      Provider2<StringProvider> stringProvider,
      Provider2<UserPreferences> userPreferencesProvider) {
    return new RoomListFooterController_Factory(stringProvider, userPreferencesProvider);
  }

  public static RoomListFooterController newInstance(StringProvider stringProvider,
      UserPreferences userPreferences) {
    return new RoomListFooterController(stringProvider, userPreferences);
  }
}
