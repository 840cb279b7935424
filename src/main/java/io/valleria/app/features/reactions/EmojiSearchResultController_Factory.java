/*
 * Builds an EmojiSearchResultController from a StringProvider and an EmojiCompatFont held as two
 * stored providers. get reads both providers on each call and passes the values to newInstance,
 * which calls the controller's constructor with the string provider first and the font second.
 */
package io.valleria.app.features.reactions;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import text.transform.EmojiCompatFont;

import io.valleria.core.resources.StringProvider;

public final class EmojiSearchResultController_Factory implements Factory {
  private final Provider stringProvider;

  private final Provider fontProvider;

  public EmojiSearchResultController_Factory(Provider stringProvider,
      Provider fontProvider) {
    this.stringProvider = stringProvider;
    this.fontProvider = fontProvider;
  }

  @Override
  public EmojiSearchResultController get() {
    // The field named stringProvider is itself a Provider whose value must be a StringProvider; a
    // value of any other type fails this cast.
    return newInstance((StringProvider) stringProvider.get(), (EmojiCompatFont) fontProvider.get());
  }

  public static EmojiSearchResultController_Factory create(javax.inject.Provider stringProvider,
      javax.inject.Provider fontProvider) {
    // The Provider overload passes each argument through Providers.asDaggerProvider; the dagger Provider overload stores them as
    // given.
    return new EmojiSearchResultController_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(fontProvider));
  }

  public static EmojiSearchResultController_Factory create(Provider stringProvider,
      Provider fontProvider) {
    return new EmojiSearchResultController_Factory(stringProvider, fontProvider);
  }

  /**
   * Static entry point that skips the providers and takes ready values.
   */
  public static EmojiSearchResultController newInstance(StringProvider stringProvider,
      EmojiCompatFont font) {
    return new EmojiSearchResultController(stringProvider, font);
  }
}
