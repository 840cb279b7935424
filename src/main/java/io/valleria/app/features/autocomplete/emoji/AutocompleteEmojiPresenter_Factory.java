package io.valleria.app.features.autocomplete.emoji;

import inject.Factory;
import inject.Provider2;
import inject.ProviderAdapter;

import android.content.Context;

import io.valleria.app.features.reactions.data.EmojiDataSource;

import javax.inject.Provider;

/**
 * Builds an AutocompleteEmojiPresenter from three providers. Each call to get reads all three
 * providers and returns a new presenter.
 */
public final class AutocompleteEmojiPresenter_Factory implements Factory {
  private final Provider2 contextProvider;

  private final Provider2 emojiDataSourceProvider;

  private final Provider2 controllerProvider;

  public AutocompleteEmojiPresenter_Factory(Provider2 contextProvider,
      Provider2 emojiDataSourceProvider,
      Provider2 controllerProvider) {
    this.contextProvider = contextProvider;
    this.emojiDataSourceProvider = emojiDataSourceProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * The providers are untyped. A provider bound to the wrong type fails here with a
   * ClassCastException.
   */
  @Override
  public AutocompleteEmojiPresenter get() {
    return newInstance((Context) contextProvider.get(), (EmojiDataSource) emojiDataSourceProvider.get(),
        (AutocompleteEmojiController) controllerProvider.get());
  }

  /**
   * This overload accepts javax.inject providers. Each one is wrapped by ProviderAdapter, so both
   * overloads store Provider2.
   */
  public static AutocompleteEmojiPresenter_Factory create(Provider contextProvider,
      Provider emojiDataSourceProvider,
      Provider controllerProvider) {
    return new AutocompleteEmojiPresenter_Factory(ProviderAdapter.wrap(contextProvider),
        ProviderAdapter.wrap(emojiDataSourceProvider), ProviderAdapter.wrap(controllerProvider));
  }

  public static AutocompleteEmojiPresenter_Factory create(Provider2 contextProvider,
      Provider2 emojiDataSourceProvider,
      Provider2 controllerProvider) {
    return new AutocompleteEmojiPresenter_Factory(contextProvider, emojiDataSourceProvider, controllerProvider);
  }

  public static AutocompleteEmojiPresenter newInstance(Context context,
      EmojiDataSource emojiDataSource, AutocompleteEmojiController controller) {
    return new AutocompleteEmojiPresenter(context, emojiDataSource, controller);
  }
}
