/*
 * Fills the fragment's preferencesStore field from a provider. Callers build it with either create
 * factory. The javax variant first adapts the provider to the Dagger type. Each injectMembers call
 * then reads the provider and passes the value to the static injectPreferencesStore, which other
 * code can also call directly with a ready value.
 */
package io.valleria.app.features.home.room.list.home.layout;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.room.list.home.HomeLayoutPreferencesStore;

public final class HomeLayoutSettingBottomDialogFragment_MembersInjector implements MembersInjector<HomeLayoutSettingBottomDialogFragment> {
  private final Provider<HomeLayoutPreferencesStore> preferencesStoreProvider;

  public HomeLayoutSettingBottomDialogFragment_MembersInjector(
      Provider<HomeLayoutPreferencesStore> preferencesStoreProvider) {
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  /**
   * Adapts a plain javax.inject Provider to dagger Provider.
   */
  public static MembersInjector<HomeLayoutSettingBottomDialogFragment> create(
      javax.inject.Provider<HomeLayoutPreferencesStore> preferencesStoreProvider) {
    return new HomeLayoutSettingBottomDialogFragment_MembersInjector(Providers.asDaggerProvider(preferencesStoreProvider));
  }

  public static MembersInjector<HomeLayoutSettingBottomDialogFragment> create(
      Provider<HomeLayoutPreferencesStore> preferencesStoreProvider) {
    return new HomeLayoutSettingBottomDialogFragment_MembersInjector(preferencesStoreProvider);
  }

  @Override
  public void injectMembers(HomeLayoutSettingBottomDialogFragment instance) {
    // Reads the provider on every call. Whether each read returns a new store depends on how the
    // provider is scoped.
    injectPreferencesStore(instance, preferencesStoreProvider.get());
  }

  public static void injectPreferencesStore(HomeLayoutSettingBottomDialogFragment instance,
      HomeLayoutPreferencesStore preferencesStore) {
    // Writes the field directly, so preferencesStore must stay non-private on the fragment.
    instance.preferencesStore = preferencesStore;
  }
}
