/*
 * Dagger factory that builds an AutocompleteEmojiController from an EmojiCompatFont provider. The
 * create overloads accept either a javax.inject provider, which is wrapped into a Dagger provider,
 * or a Dagger provider used as is.
 */
package io.valleria.app.features.autocomplete.emoji;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import text.transform.EmojiCompatFont;

public final class AutocompleteEmojiController_Factory implements Factory<AutocompleteEmojiController> {
  private final Provider<EmojiCompatFont> fontProvider;

  public AutocompleteEmojiController_Factory(Provider<EmojiCompatFont> fontProvider) {
    this.fontProvider = fontProvider;
  }

  @Override
  public AutocompleteEmojiController get() {
    // The font is fetched from the provider on each get(), so each new controller receives
    // whatever font the provider returns at that moment.
    return newInstance(fontProvider.get());
  }

  public static AutocompleteEmojiController_Factory create(
      javax.inject.Provider<EmojiCompatFont> fontProvider) {
    return new AutocompleteEmojiController_Factory(Providers.asDaggerProvider(fontProvider));
  }

  public static AutocompleteEmojiController_Factory create(
      Provider<EmojiCompatFont> fontProvider) {
    return new AutocompleteEmojiController_Factory(fontProvider);
  }

  public static AutocompleteEmojiController newInstance(EmojiCompatFont font) {
    return new AutocompleteEmojiController(font);
  }
}
