/*
 * Sets a ViewReactionsBottomSheet's epoxyController field from a provider. injectMembers asks the
 * provider for a value on every call and passes it to the static setter, which writes the field
 * directly.
 */
package io.valleria.app.features.home.room.detail.timeline.reactions;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ViewReactionsBottomSheet_MembersInjector implements MembersInjector {
  private final Provider epoxyControllerProvider;

  public ViewReactionsBottomSheet_MembersInjector(
      Provider epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector create(
      javax.inject.Provider epoxyControllerProvider) {
    // The raw Provider overload wraps its argument with Providers.asDaggerProvider; otherwise it behaves the same as
    // the overload below.
    return new ViewReactionsBottomSheet_MembersInjector(Providers.asDaggerProvider(epoxyControllerProvider));
  }

  public static MembersInjector create(
      Provider epoxyControllerProvider) {
    return new ViewReactionsBottomSheet_MembersInjector(epoxyControllerProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // The untyped entry point casts first; an instance of another type throws ClassCastException.
    injectMembers((ViewReactionsBottomSheet) instance);
  }

  public void injectMembers(ViewReactionsBottomSheet instance) {
    // The provider's value is cast to the controller type before assignment, so a provider of
    // another type fails here.
    injectEpoxyController(instance, (ViewReactionsEpoxyController) epoxyControllerProvider.get());
  }

  /**
   * Static, so a caller holding a controller can set the field without any provider.
   */
  public static void injectEpoxyController(ViewReactionsBottomSheet instance,
      ViewReactionsEpoxyController epoxyController) {
    instance.epoxyController = epoxyController;
  }
}
