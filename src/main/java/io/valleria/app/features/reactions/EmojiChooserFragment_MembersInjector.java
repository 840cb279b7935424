/*
 * Fills the emojiRecyclerAdapter field of an EmojiChooserFragment from a stored provider.
 * injectMembers reads the provider on each call and hands the result to the static
 * injectEmojiRecyclerAdapter, which callers can also use to set the field directly without a
 * provider.
 */
package io.valleria.app.features.reactions;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class EmojiChooserFragment_MembersInjector implements MembersInjector {
  private final Provider emojiRecyclerAdapterProvider;

  public EmojiChooserFragment_MembersInjector(Provider emojiRecyclerAdapterProvider) {
    this.emojiRecyclerAdapterProvider = emojiRecyclerAdapterProvider;
  }

  public void injectMembers(EmojiChooserFragment instance) {
    injectEmojiRecyclerAdapter(instance, (EmojiRecyclerAdapter) emojiRecyclerAdapterProvider.get());
  }

  @Override
  public void injectMembers(Object instance) {
    // The untyped entry point casts to EmojiChooserFragment, so any other object fails with a
    // ClassCastException before the provider is read.
    injectMembers((EmojiChooserFragment) instance);
  }

  public static MembersInjector create(
      javax.inject.Provider emojiRecyclerAdapterProvider) {
    // The Provider overload passes its argument through Providers.asDaggerProvider; the dagger Provider overload stores it as
    // given.
    return new EmojiChooserFragment_MembersInjector(Providers.asDaggerProvider(emojiRecyclerAdapterProvider));
  }

  public static MembersInjector create(
      Provider emojiRecyclerAdapterProvider) {
    return new EmojiChooserFragment_MembersInjector(emojiRecyclerAdapterProvider);
  }

  public static void injectEmojiRecyclerAdapter(EmojiChooserFragment instance,
      EmojiRecyclerAdapter emojiRecyclerAdapter) {
    instance.emojiRecyclerAdapter = emojiRecyclerAdapter;
  }
}
