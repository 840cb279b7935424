/*
 * Fills UserListFragment's userListController and dimensionConverter fields from two providers.
 * injectMembers asks each provider once per call and writes the controller before the converter.
 * The static inject methods assign the fields directly, which requires those fields to be
 * reachable from this package, and any earlier values are overwritten. The create overloads wrap
 * javax.inject providers or take Dagger providers as they are.
 */
package io.valleria.app.features.userdirectory;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.utils.DimensionConverter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserListFragment_MembersInjector implements MembersInjector<UserListFragment> {
  private final Provider<UserListController> userListControllerProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  public UserListFragment_MembersInjector(
      Provider<UserListController> userListControllerProvider,
      Provider<DimensionConverter> dimensionConverterProvider) {
    this.userListControllerProvider = userListControllerProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
  }

  @Override
  public void injectMembers(UserListFragment instance) {
    // Each injectMembers call gets fresh values from both providers, so calling it again replaces
    // the fragment's current controller and converter.
    injectUserListController(instance, userListControllerProvider.get());
    injectDimensionConverter(instance, dimensionConverterProvider.get());
  }

  public static MembersInjector<UserListFragment> create(
      javax.inject.Provider<UserListController> userListControllerProvider,
      javax.inject.Provider<DimensionConverter> dimensionConverterProvider) {
    // javax.inject providers are converted with Providers.asDaggerProvider, while the overload
    // below stores its providers unchanged.
    return new UserListFragment_MembersInjector(Providers.asDaggerProvider(userListControllerProvider), Providers.asDaggerProvider(dimensionConverterProvider));
  }

  public static MembersInjector<UserListFragment> create(
      Provider<UserListController> userListControllerProvider,
      Provider<DimensionConverter> dimensionConverterProvider) {
    return new UserListFragment_MembersInjector(userListControllerProvider, dimensionConverterProvider);
  }

  // These static setters can be called without an injector instance and do no checks, so a null
  // argument simply leaves the field null.
  public static void injectDimensionConverter(UserListFragment instance,
      DimensionConverter dimensionConverter) {
    instance.dimensionConverter = dimensionConverter;
  }

  public static void injectUserListController(UserListFragment instance,
      UserListController userListController) {
    instance.userListController = userListController;
  }
}
