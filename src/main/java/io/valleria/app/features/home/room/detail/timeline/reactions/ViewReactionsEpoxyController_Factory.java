package io.valleria.app.features.home.room.detail.timeline.reactions;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import javax.inject.Provider;

import resources.StringProvider;

import text.transform.TextTransformer;

/**
 * Builds ViewReactionsEpoxyController from a string provider and an emoji text transformer.
 */
public final class ViewReactionsEpoxyController_Factory implements c_2 {
  private final f_2 stringProvider;

  private final f_2 emojiSpanifyProvider;

  public ViewReactionsEpoxyController_Factory(f_2 stringProvider,
      f_2 emojiSpanifyProvider) {
    this.stringProvider = stringProvider;
    this.emojiSpanifyProvider = emojiSpanifyProvider;
  }

  @Override
  public ViewReactionsEpoxyController get() {
    // Both dependencies are fetched when get() runs, and a new controller is built on every call.
    return newInstance((StringProvider) stringProvider.get(), (TextTransformer) emojiSpanifyProvider.get());
  }

  public static ViewReactionsEpoxyController_Factory create(
      Provider stringProvider, Provider emojiSpanifyProvider) {
    // Raw providers are wrapped with g_2.a; the result is the same as the f_2 overload below.
    return new ViewReactionsEpoxyController_Factory(g_2.a(stringProvider), g_2.a(emojiSpanifyProvider));
  }

  public static ViewReactionsEpoxyController_Factory create(
      f_2 stringProvider, f_2 emojiSpanifyProvider) {
    return new ViewReactionsEpoxyController_Factory(stringProvider, emojiSpanifyProvider);
  }

  /**
   * Builds directly from ready values, with no providers involved.
   */
  public static ViewReactionsEpoxyController newInstance(StringProvider stringProvider,
      TextTransformer emojiSpanify) {
    return new ViewReactionsEpoxyController(stringProvider, emojiSpanify);
  }
}
