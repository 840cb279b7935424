/*
 * Sets the two injected fields of a SpaceHomeFragment from providers. injectMembers pulls one
 * value from each provider on every call and hands it to the static setters, which write the
 * fields directly. The two create overloads differ only in provider type: the javax one adapts
 * each provider with Providers.asDaggerProvider. The static setters can also be called on their
 * own to set a single field.
 */
package io.valleria.app.features.home.space;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.SpaceManager;
import io.valleria.core.settings.UserPreferences;

public final class SpaceHomeFragment_MembersInjector implements MembersInjector<SpaceHomeFragment> {
  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * Supplies the SpaceManager written to the fragment's spaceStateHandler field.
   */
  private final Provider<SpaceManager> spaceStateHandlerProvider;

  public SpaceHomeFragment_MembersInjector(Provider<UserPreferences> userPreferencesProvider,
      Provider<SpaceManager> spaceStateHandlerProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
  }

  public static MembersInjector<SpaceHomeFragment> create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<SpaceManager> spaceStateHandlerProvider) {
    return new SpaceHomeFragment_MembersInjector(userPreferencesProvider, spaceStateHandlerProvider);
  }

  /**
   * Plain javax Providers are adapted to dagger Provider before the injector is built.
   */
  public static MembersInjector<SpaceHomeFragment> create(
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<SpaceManager> spaceStateHandlerProvider) {
    return new SpaceHomeFragment_MembersInjector(
        Providers.asDaggerProvider(userPreferencesProvider),
        Providers.asDaggerProvider(spaceStateHandlerProvider));
  }

  @Override
  public void injectMembers(SpaceHomeFragment instance) {
    // Each call reads the providers afresh, so an unscoped provider gives new objects per
    // injection. User preferences are set before the space manager.
    injectUserPreferencesProvider(instance, userPreferencesProvider.get());
    injectSpaceStateHandler(instance, spaceStateHandlerProvider.get());
  }

  public static void injectUserPreferencesProvider(SpaceHomeFragment instance,
      UserPreferences userPreferencesProvider) {
    instance.userPreferencesProvider = userPreferencesProvider;
  }

  public static void injectSpaceStateHandler(SpaceHomeFragment instance,
      SpaceManager spaceStateHandler) {
    instance.spaceStateHandler = spaceStateHandler;
  }
}
