/*
 * Sets the epoxyController field of a ThreePidsSettingsFragment. injectMembers takes one
 * controller from the provider and passes it to the static setter. The create overloads accept
 * either a dagger or a javax.inject provider.
 */
package io.valleria.app.features.settings.threepids;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ThreePidsSettingsFragment_MembersInjector implements MembersInjector<ThreePidsSettingsFragment> {
  // Queried on every injectMembers call; the fragment field stays unset until that call.
  private final Provider<ThreePidsSettingsController> epoxyControllerProvider;

  public ThreePidsSettingsFragment_MembersInjector(
      Provider<ThreePidsSettingsController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<ThreePidsSettingsFragment> create(
      javax.inject.Provider<ThreePidsSettingsController> epoxyControllerProvider) {
    // Wraps the javax.inject provider so that this injector always holds a dagger Provider.
    return new ThreePidsSettingsFragment_MembersInjector(Providers.asDaggerProvider(epoxyControllerProvider));
  }

  public static MembersInjector<ThreePidsSettingsFragment> create(
      Provider<ThreePidsSettingsController> epoxyControllerProvider) {
    return new ThreePidsSettingsFragment_MembersInjector(epoxyControllerProvider);
  }

  @Override
  public void injectMembers(ThreePidsSettingsFragment instance) {
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  public static void injectEpoxyController(ThreePidsSettingsFragment instance,
      ThreePidsSettingsController epoxyController) {
    // Static, so a component that already holds a controller can set the field without going
    // through a provider.
    instance.epoxyController = epoxyController;
  }
}
