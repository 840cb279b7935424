package io.valleria.app.features.autocomplete.emoji;

import inject.Factory;
import inject.Provider2;
import inject.ProviderAdapter;

import text.transform.EmojiCompatFont;

import javax.inject.Provider;

public final class AutocompleteEmojiController_Factory implements Factory<AutocompleteEmojiController> {
  private final Provider2<EmojiCompatFont> fontProvider;

  public AutocompleteEmojiController_Factory(Provider2<EmojiCompatFont> fontProvider) {
    this.fontProvider = fontProvider;
  }

  @Override
  public AutocompleteEmojiController get() {
    // The font is fetched from the provider on each get(), so every controller gets whatever the
    // provider returns at that moment.
    return newInstance(fontProvider.get());
  }

  /**
   * Wraps a javax Provider so that both provider kinds end up in the same field type.
   */
  public static AutocompleteEmojiController_Factory create(
      Provider<EmojiCompatFont> fontProvider) {
    return new AutocompleteEmojiController_Factory(ProviderAdapter.wrap(fontProvider));
  }

  public static AutocompleteEmojiController_Factory create(
      Provider2<EmojiCompatFont> fontProvider) {
    return new AutocompleteEmojiController_Factory(fontProvider);
  }

  public static AutocompleteEmojiController newInstance(EmojiCompatFont font) {
    return new AutocompleteEmojiController(font);
  }
}
