package io.valleria.app.features.home.room.list.home.layout;

import provider.Provider2;
import provider.ProviderAdapter;

import io.valleria.app.features.home.room.list.home.HomeLayoutPreferencesStore;

import javax.inject.Provider;

import members.MembersInjector;

/**
 * Assigns preferencesStore directly, so that field must stay visible to this package.
 */
public final class HomeLayoutSettingBottomDialogFragment_MembersInjector implements MembersInjector<HomeLayoutSettingBottomDialogFragment> {
  private final Provider2<HomeLayoutPreferencesStore> preferencesStoreProvider;

  public HomeLayoutSettingBottomDialogFragment_MembersInjector(
      Provider2<HomeLayoutPreferencesStore> preferencesStoreProvider) {
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  /**
   * Adapts a plain javax.inject Provider to Provider2.
   */
  public static MembersInjector<HomeLayoutSettingBottomDialogFragment> create(
      Provider<HomeLayoutPreferencesStore> preferencesStoreProvider) {
    return new HomeLayoutSettingBottomDialogFragment_MembersInjector(ProviderAdapter.wrap(preferencesStoreProvider));
  }

  public static MembersInjector<HomeLayoutSettingBottomDialogFragment> create(
      Provider2<HomeLayoutPreferencesStore> preferencesStoreProvider) {
    return new HomeLayoutSettingBottomDialogFragment_MembersInjector(preferencesStoreProvider);
  }

  @Override
  public void injectMembers(HomeLayoutSettingBottomDialogFragment instance) {
    // Each call asks the provider again. Whether that yields a new store depends on its binding.
    injectPreferencesStore(instance, preferencesStoreProvider.get());
  }

  public static void injectPreferencesStore(HomeLayoutSettingBottomDialogFragment instance,
      HomeLayoutPreferencesStore preferencesStore) {
    instance.preferencesStore = preferencesStore;
  }
}
