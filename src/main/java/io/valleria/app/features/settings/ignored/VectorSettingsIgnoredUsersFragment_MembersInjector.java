/*
 * Sets the ignored users controller on a VectorSettingsIgnoredUsersFragment from a provider.
 * injectMembers asks the provider for a value on each call and hands it to the static setter.
 * Callers can also use that setter directly with a value of their own.
 */
package io.valleria.app.features.settings.ignored;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VectorSettingsIgnoredUsersFragment_MembersInjector implements MembersInjector<VectorSettingsIgnoredUsersFragment> {
  // Queried once per injectMembers call; whether it returns the same controller each time depends
  // on its binding.
  private final Provider<IgnoredUsersController> ignoredUsersControllerProvider;

  public VectorSettingsIgnoredUsersFragment_MembersInjector(
      Provider<IgnoredUsersController> ignoredUsersControllerProvider) {
    this.ignoredUsersControllerProvider = ignoredUsersControllerProvider;
  }

  public static MembersInjector<VectorSettingsIgnoredUsersFragment> create(
      Provider<IgnoredUsersController> ignoredUsersControllerProvider) {
    return new VectorSettingsIgnoredUsersFragment_MembersInjector(ignoredUsersControllerProvider);
  }

  // Overload for a javax Provider. It is wrapped with Providers, so both paths store a
  // dagger Provider.
  public static MembersInjector<VectorSettingsIgnoredUsersFragment> create(
      javax.inject.Provider<IgnoredUsersController> ignoredUsersControllerProvider) {
    return new VectorSettingsIgnoredUsersFragment_MembersInjector(Providers.asDaggerProvider(ignoredUsersControllerProvider));
  }

  @Override
  public void injectMembers(VectorSettingsIgnoredUsersFragment instance) {
    injectIgnoredUsersController(instance, ignoredUsersControllerProvider.get());
  }

  public static void injectIgnoredUsersController(VectorSettingsIgnoredUsersFragment instance,
      IgnoredUsersController ignoredUsersController) {
    // Writes the field directly, so that field must stay visible to this package.
    instance.ignoredUsersController = ignoredUsersController;
  }
}
