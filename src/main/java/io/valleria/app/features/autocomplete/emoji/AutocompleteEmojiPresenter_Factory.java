/*
 * Builds AutocompleteEmojiPresenter instances from three providers: a Context, an EmojiDataSource
 * and an AutocompleteEmojiController. Each get() call pulls a value from every provider, casts it
 * to the expected type and passes all three to newInstance, so every call builds a new presenter.
 * The providers are stored untyped, so a provider that yields the wrong type fails with a
 * ClassCastException only when get() runs.
 */
package io.valleria.app.features.autocomplete.emoji;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import io.valleria.app.features.reactions.data.EmojiDataSource;

public final class AutocompleteEmojiPresenter_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider emojiDataSourceProvider;

  private final Provider controllerProvider;

  public AutocompleteEmojiPresenter_Factory(Provider contextProvider,
      Provider emojiDataSourceProvider,
      Provider controllerProvider) {
    this.contextProvider = contextProvider;
    this.emojiDataSourceProvider = emojiDataSourceProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public AutocompleteEmojiPresenter get() {
    return newInstance((Context) contextProvider.get(), (EmojiDataSource) emojiDataSourceProvider.get(),
        (AutocompleteEmojiController) controllerProvider.get());
  }

  /**
   * This overload accepts javax.inject providers. Each one is wrapped by Providers, so both
   * overloads store dagger Provider.
   */
  public static AutocompleteEmojiPresenter_Factory create(javax.inject.Provider contextProvider,
      javax.inject.Provider emojiDataSourceProvider,
      javax.inject.Provider controllerProvider) {
    return new AutocompleteEmojiPresenter_Factory(Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(emojiDataSourceProvider), Providers.asDaggerProvider(controllerProvider));
  }

  /**
   * Stores the given providers as they are, without wrapping.
   */
  public static AutocompleteEmojiPresenter_Factory create(Provider contextProvider,
      Provider emojiDataSourceProvider,
      Provider controllerProvider) {
    return new AutocompleteEmojiPresenter_Factory(contextProvider, emojiDataSourceProvider, controllerProvider);
  }

  /**
   * Calls the constructor directly, so callers that already hold the three objects need no
   * providers.
   */
  public static AutocompleteEmojiPresenter newInstance(Context context,
      EmojiDataSource emojiDataSource, AutocompleteEmojiController controller) {
    return new AutocompleteEmojiPresenter(context, emojiDataSource, controller);
  }
}
