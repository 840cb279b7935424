package io.valleria.app.features.reactions;

import Fi.f_2;
import Fi.g_2;

import javax.inject.Provider;

import ui.b_2;

/**
 * This writes epoxyController straight onto the fragment. That field must stay visible within the
 * package and keep its name.
 */
public final class EmojiSearchResultFragment_MembersInjector implements b_2 {
  private final f_2 epoxyControllerProvider;

  public EmojiSearchResultFragment_MembersInjector(f_2 epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public void injectMembers(EmojiSearchResultFragment instance) {
    injectEpoxyController(instance, (EmojiSearchResultController) epoxyControllerProvider.get());
  }

  @Override
  public void injectMembers(Object instance) {
    // Passing anything other than an EmojiSearchResultFragment throws ClassCastException here.
    injectMembers((EmojiSearchResultFragment) instance);
  }

  public static b_2 create(
      Provider epoxyControllerProvider) {
    // The Provider overload passes its argument through g_2.a; the f_2 overload stores it as
    // given.
    return new EmojiSearchResultFragment_MembersInjector(g_2.a(epoxyControllerProvider));
  }

  public static b_2 create(
      f_2 epoxyControllerProvider) {
    return new EmojiSearchResultFragment_MembersInjector(epoxyControllerProvider);
  }

  public static void injectEpoxyController(EmojiSearchResultFragment instance,
      EmojiSearchResultController epoxyController) {
    instance.epoxyController = epoxyController;
  }
}
