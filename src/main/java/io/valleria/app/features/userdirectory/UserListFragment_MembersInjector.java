package io.valleria.app.features.userdirectory;

import inject.Provider2;
import inject.ProviderAdapter;

import io.valleria.core.utils.DimensionConverter;

import javax.inject.Provider;

import ui.MembersInjector;

/**
 * Fills the controller and dimension converter fields of a fragment that already exists, rather
 * than passing them through its constructor.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserListFragment_MembersInjector implements MembersInjector<UserListFragment> {
  private final Provider2<UserListController> userListControllerProvider;

  private final Provider2<DimensionConverter> dimensionConverterProvider;

  public UserListFragment_MembersInjector(
      Provider2<UserListController> userListControllerProvider,
      Provider2<DimensionConverter> dimensionConverterProvider) {
    this.userListControllerProvider = userListControllerProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
  }

  @Override
  public void injectMembers(UserListFragment instance) {
    // Sets the controller first, then the converter. Each provider is queried once per injected
    // fragment.
    injectUserListController(instance, userListControllerProvider.get());
    injectDimensionConverter(instance, dimensionConverterProvider.get());
  }

  public static MembersInjector<UserListFragment> create(
      Provider<UserListController> userListControllerProvider,
      Provider<DimensionConverter> dimensionConverterProvider) {
    return new UserListFragment_MembersInjector(ProviderAdapter.adapt(userListControllerProvider), ProviderAdapter.adapt(dimensionConverterProvider));
  }

  public static MembersInjector<UserListFragment> create(
      Provider2<UserListController> userListControllerProvider,
      Provider2<DimensionConverter> dimensionConverterProvider) {
    return new UserListFragment_MembersInjector(userListControllerProvider, dimensionConverterProvider);
  }

  // This writes the field from another class, so the field must stay visible within this package.
  public static void injectDimensionConverter(UserListFragment instance,
      DimensionConverter dimensionConverter) {
    instance.dimensionConverter = dimensionConverter;
  }

  public static void injectUserListController(UserListFragment instance,
      UserListController userListController) {
    instance.userListController = userListController;
  }
}
