package io.valleria.app.features.reactions;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import io.valleria.app.features.reactions.data.EmojiDataSource;

import javax.inject.Provider;

/**
 * get() creates a new EmojiChooserViewModel each call. Whether the EmojiDataSource is shared
 * depends on what its provider returns.
 */
public final class EmojiChooserViewModel_Factory implements c_2 {
  private final f_2 emojiDataSourceProvider;

  public EmojiChooserViewModel_Factory(f_2 emojiDataSourceProvider) {
    this.emojiDataSourceProvider = emojiDataSourceProvider;
  }

  @Override
  public EmojiChooserViewModel get() {
    return newInstance((EmojiDataSource) emojiDataSourceProvider.get());
  }

  public static EmojiChooserViewModel_Factory create(Provider emojiDataSourceProvider) {
    // The Provider argument goes through g_2.a; the f_2 overload stores it as given.
    return new EmojiChooserViewModel_Factory(g_2.a(emojiDataSourceProvider));
  }

  public static EmojiChooserViewModel_Factory create(f_2 emojiDataSourceProvider) {
    return new EmojiChooserViewModel_Factory(emojiDataSourceProvider);
  }

  public static EmojiChooserViewModel newInstance(EmojiDataSource emojiDataSource) {
    return new EmojiChooserViewModel(emojiDataSource);
  }
}
