/*
 * Builds an EmojiChooserViewModel around an EmojiDataSource taken from a stored provider; get
 * reads that provider on each call, and newInstance makes a new view model every time.
 */
package io.valleria.app.features.reactions;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.reactions.data.EmojiDataSource;

public final class EmojiChooserViewModel_Factory implements Factory {
  private final Provider emojiDataSourceProvider;

  public EmojiChooserViewModel_Factory(Provider emojiDataSourceProvider) {
    this.emojiDataSourceProvider = emojiDataSourceProvider;
  }

  @Override
  public EmojiChooserViewModel get() {
    // A provider that yields something other than an EmojiDataSource fails here with a
    // ClassCastException.
    return newInstance((EmojiDataSource) emojiDataSourceProvider.get());
  }

  public static EmojiChooserViewModel_Factory create(javax.inject.Provider emojiDataSourceProvider) {
    // The Provider argument goes through Providers.asDaggerProvider; the dagger Provider overload stores it as given.
    return new EmojiChooserViewModel_Factory(Providers.asDaggerProvider(emojiDataSourceProvider));
  }

  public static EmojiChooserViewModel_Factory create(Provider emojiDataSourceProvider) {
    return new EmojiChooserViewModel_Factory(emojiDataSourceProvider);
  }

  /**
   * Static path that takes the data source directly, skipping the provider.
   */
  public static EmojiChooserViewModel newInstance(EmojiDataSource emojiDataSource) {
    return new EmojiChooserViewModel(emojiDataSource);
  }
}
