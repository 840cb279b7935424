package io.valleria.app.features.reactions;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import text.transform.EmojiCompatFont;

import javax.inject.Provider;

import info.StringProvider;

/**
 * get() builds a new EmojiSearchResultController from a string provider and an emoji font, reading
 * both providers on every call.
 */
public final class EmojiSearchResultController_Factory implements c_2 {
  private final f_2 stringProvider;

  private final f_2 fontProvider;

  public EmojiSearchResultController_Factory(f_2 stringProvider,
      f_2 fontProvider) {
    this.stringProvider = stringProvider;
    this.fontProvider = fontProvider;
  }

  @Override
  public EmojiSearchResultController get() {
    // A provider yielding another type fails here with ClassCastException.
    return newInstance((StringProvider) stringProvider.get(), (EmojiCompatFont) fontProvider.get());
  }

  public static EmojiSearchResultController_Factory create(Provider stringProvider,
      Provider fontProvider) {
    // The Provider overload passes each argument through g_2.a; the f_2 overload stores them as
    // given.
    return new EmojiSearchResultController_Factory(g_2.a(stringProvider), g_2.a(fontProvider));
  }

  public static EmojiSearchResultController_Factory create(f_2 stringProvider,
      f_2 fontProvider) {
    return new EmojiSearchResultController_Factory(stringProvider, fontProvider);
  }

  public static EmojiSearchResultController newInstance(StringProvider stringProvider,
      EmojiCompatFont font) {
    return new EmojiSearchResultController(stringProvider, font);
  }
}
