/*
 * Fills the bottom sheet's epoxyController field from a provider. injectMembers pulls a controller
 * each time it runs and hands it to the static injectEpoxyController, which assigns the field.
 */
package io.valleria.app.features.home.room.detail.timeline.readreceipts;

import dagger.MembersInjector;
import dagger.internal.Providers;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisplayReadReceiptsBottomSheet_MembersInjector implements MembersInjector<DisplayReadReceiptsBottomSheet> {
  // Held for the injector's lifetime; get() is called once per injection, so whether controllers
  // are shared depends on the provider's binding.
  private final dagger.internal.Provider<DisplayReadReceiptsController> epoxyControllerProvider;

  public DisplayReadReceiptsBottomSheet_MembersInjector(
      dagger.internal.Provider<DisplayReadReceiptsController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<DisplayReadReceiptsBottomSheet> create(
      dagger.internal.Provider<DisplayReadReceiptsController> epoxyControllerProvider) {
    return new DisplayReadReceiptsBottomSheet_MembersInjector(epoxyControllerProvider);
  }

  // Overload for plain javax.inject providers. It wraps them into Dagger's provider type so both
  // create paths build the same injector.
  public static MembersInjector<DisplayReadReceiptsBottomSheet> create(
      Provider<DisplayReadReceiptsController> epoxyControllerProvider) {
    return new DisplayReadReceiptsBottomSheet_MembersInjector(Providers.asDaggerProvider(epoxyControllerProvider));
  }

  @Override
  public void injectMembers(DisplayReadReceiptsBottomSheet instance) {
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  public static void injectEpoxyController(DisplayReadReceiptsBottomSheet instance,
      DisplayReadReceiptsController epoxyController) {
    // Writes the field directly, so epoxyController must stay non-private and in this package.
    instance.epoxyController = epoxyController;
  }
}
