package io.valleria.app.features.home.room.detail.timeline.reactions;

import Fi.f_2;
import Fi.g_2;

import javax.inject.Provider;

import ui.b_2;

/**
 * Sets the sheet's epoxyController field from a provider.
 */
public final class ViewReactionsBottomSheet_MembersInjector implements b_2 {
  private final f_2 epoxyControllerProvider;

  public ViewReactionsBottomSheet_MembersInjector(
      f_2 epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static b_2 create(
      Provider epoxyControllerProvider) {
    // The raw Provider overload wraps its argument with g_2.a; otherwise it behaves the same as
    // the overload below.
    return new ViewReactionsBottomSheet_MembersInjector(g_2.a(epoxyControllerProvider));
  }

  public static b_2 create(
      f_2 epoxyControllerProvider) {
    return new ViewReactionsBottomSheet_MembersInjector(epoxyControllerProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((ViewReactionsBottomSheet) instance);
  }

  public void injectMembers(ViewReactionsBottomSheet instance) {
    // Calls get() on every injection. Whether that yields a new controller depends on how the
    // provider is scoped.
    injectEpoxyController(instance, (ViewReactionsEpoxyController) epoxyControllerProvider.get());
  }

  public static void injectEpoxyController(ViewReactionsBottomSheet instance,
      ViewReactionsEpoxyController epoxyController) {
    // Writes the field directly, so epoxyController must stay non-private on
    // ViewReactionsBottomSheet.
    instance.epoxyController = epoxyController;
  }
}
