/*
 * Builds a ViewReactionsEpoxyController from a string provider and a text transformer. get takes
 * one value from each provider on every call and passes them to newInstance, so each call
 * constructs a new controller. The create overloads build the factory from either kind of
 * provider.
 */
package io.valleria.app.features.home.room.detail.timeline.reactions;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.StringProvider;

import text.transform.TextTransformer;

public final class ViewReactionsEpoxyController_Factory implements Factory {
  private final Provider stringProvider;

  private final Provider emojiSpanifyProvider;

  public ViewReactionsEpoxyController_Factory(Provider stringProvider,
      Provider emojiSpanifyProvider) {
    this.stringProvider = stringProvider;
    this.emojiSpanifyProvider = emojiSpanifyProvider;
  }

  @Override
  public ViewReactionsEpoxyController get() {
    // Each provider's value is cast to the parameter type; a provider of another type throws
    // ClassCastException here.
    return newInstance((StringProvider) stringProvider.get(), (TextTransformer) emojiSpanifyProvider.get());
  }

  public static ViewReactionsEpoxyController_Factory create(
      javax.inject.Provider stringProvider, javax.inject.Provider emojiSpanifyProvider) {
    // Raw providers are wrapped with Providers.asDaggerProvider; the result is the same as the dagger Provider overload below.
    return new ViewReactionsEpoxyController_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(emojiSpanifyProvider));
  }

  public static ViewReactionsEpoxyController_Factory create(
      Provider stringProvider, Provider emojiSpanifyProvider) {
    return new ViewReactionsEpoxyController_Factory(stringProvider, emojiSpanifyProvider);
  }

  /**
   * Lets a caller construct the controller from values it already holds, skipping the providers.
   */
  public static ViewReactionsEpoxyController newInstance(StringProvider stringProvider,
      TextTransformer emojiSpanify) {
    return new ViewReactionsEpoxyController(stringProvider, emojiSpanify);
  }
}
