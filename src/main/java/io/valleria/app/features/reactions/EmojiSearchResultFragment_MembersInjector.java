/*
 * Sets the epoxyController field of an EmojiSearchResultFragment to an EmojiSearchResultController
 * read from a stored provider. The typed injectMembers reads the provider on each call and hands
 * the write to the static injectEpoxyController, which callers can also use directly.
 */
package io.valleria.app.features.reactions;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class EmojiSearchResultFragment_MembersInjector implements MembersInjector {
  private final Provider epoxyControllerProvider;

  public EmojiSearchResultFragment_MembersInjector(Provider epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public void injectMembers(EmojiSearchResultFragment instance) {
    injectEpoxyController(instance, (EmojiSearchResultController) epoxyControllerProvider.get());
  }

  @Override
  public void injectMembers(Object instance) {
    // Casts to EmojiSearchResultFragment first, so a wrong object fails with a ClassCastException
    // before the provider is read.
    injectMembers((EmojiSearchResultFragment) instance);
  }

  public static MembersInjector create(
      javax.inject.Provider epoxyControllerProvider) {
    // The Provider overload passes its argument through Providers.asDaggerProvider; the dagger Provider overload stores it as
    // given.
    return new EmojiSearchResultFragment_MembersInjector(Providers.asDaggerProvider(epoxyControllerProvider));
  }

  public static MembersInjector create(
      Provider epoxyControllerProvider) {
    return new EmojiSearchResultFragment_MembersInjector(epoxyControllerProvider);
  }

  public static void injectEpoxyController(EmojiSearchResultFragment instance,
      EmojiSearchResultController epoxyController) {
    // This is a plain field store, so a null controller is stored as it is.
    instance.epoxyController = epoxyController;
  }
}
