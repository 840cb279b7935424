package io.valleria.app.features.home.space;

import internal.DaggerProvider;
import internal.ProviderAdapter;

import io.valleria.app.SpaceManager;
import io.valleria.core.settings.UserPreferences;

import javax.inject.Provider;

import injection.MembersInjector;

/**
 * Assigns SpaceHomeFragment's injected fields directly. The providers are queried on every
 * injectMembers call, so whether instances are shared depends on their scope.
 */
public final class SpaceHomeFragment_MembersInjector implements MembersInjector<SpaceHomeFragment> {
  private final DaggerProvider<UserPreferences> userPreferencesProvider;

  private final DaggerProvider<SpaceManager> spaceStateHandlerProvider;

  public SpaceHomeFragment_MembersInjector(DaggerProvider<UserPreferences> userPreferencesProvider,
      DaggerProvider<SpaceManager> spaceStateHandlerProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
  }

  public static MembersInjector<SpaceHomeFragment> create(
      DaggerProvider<UserPreferences> userPreferencesProvider,
      DaggerProvider<SpaceManager> spaceStateHandlerProvider) {
    return new SpaceHomeFragment_MembersInjector(userPreferencesProvider, spaceStateHandlerProvider);
  }

  /**
   * Plain javax Providers are adapted to DaggerProvider before the injector is built.
   */
  public static MembersInjector<SpaceHomeFragment> create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<SpaceManager> spaceStateHandlerProvider) {
    return new SpaceHomeFragment_MembersInjector(
        ProviderAdapter.asDaggerProvider(userPreferencesProvider),
        ProviderAdapter.asDaggerProvider(spaceStateHandlerProvider));
  }

  @Override
  public void injectMembers(SpaceHomeFragment instance) {
    // Fields are set in a fixed order: userPreferencesProvider, then spaceStateHandler.
    injectUserPreferencesProvider(instance, userPreferencesProvider.get());
    injectSpaceStateHandler(instance, spaceStateHandlerProvider.get());
  }

  /**
   * This is static so a field can be set from a ready value without any provider. The field holds
   * a UserPreferences value despite its name.
   */
  public static void injectUserPreferencesProvider(SpaceHomeFragment instance,
      UserPreferences userPreferencesProvider) {
    instance.userPreferencesProvider = userPreferencesProvider;
  }

  public static void injectSpaceStateHandler(SpaceHomeFragment instance,
      SpaceManager spaceStateHandler) {
    instance.spaceStateHandler = spaceStateHandler;
  }
}
