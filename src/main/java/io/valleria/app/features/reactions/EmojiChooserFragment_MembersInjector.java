package io.valleria.app.features.reactions;

import Fi.f_2;
import Fi.g_2;

import javax.inject.Provider;

import ui.b_2;

/**
 * This writes emojiRecyclerAdapter straight onto the fragment. That field must stay visible within
 * the package and keep its name.
 */
public final class EmojiChooserFragment_MembersInjector implements b_2 {
  private final f_2 emojiRecyclerAdapterProvider;

  public EmojiChooserFragment_MembersInjector(f_2 emojiRecyclerAdapterProvider) {
    this.emojiRecyclerAdapterProvider = emojiRecyclerAdapterProvider;
  }

  public void injectMembers(EmojiChooserFragment instance) {
    injectEmojiRecyclerAdapter(instance, (EmojiRecyclerAdapter) emojiRecyclerAdapterProvider.get());
  }

  @Override
  public void injectMembers(Object instance) {
    // Passing anything other than an EmojiChooserFragment throws ClassCastException here.
    injectMembers((EmojiChooserFragment) instance);
  }

  public static b_2 create(
      Provider emojiRecyclerAdapterProvider) {
    // The Provider overload passes its argument through g_2.a; the f_2 overload stores it as
    // given.
    return new EmojiChooserFragment_MembersInjector(g_2.a(emojiRecyclerAdapterProvider));
  }

  public static b_2 create(
      f_2 emojiRecyclerAdapterProvider) {
    return new EmojiChooserFragment_MembersInjector(emojiRecyclerAdapterProvider);
  }

  public static void injectEmojiRecyclerAdapter(EmojiChooserFragment instance,
      EmojiRecyclerAdapter emojiRecyclerAdapter) {
    instance.emojiRecyclerAdapter = emojiRecyclerAdapter;
  }
}
