/*
 * Injects ReactionButton's emojiSpanify field. injectMembers takes one TextTransformer from the
 * stored provider on each call and assigns it through the static injectEmojiSpanify helper. The
 * two create overloads differ only in whether a javax.inject provider must first be adapted.
 */
package io.valleria.app.features.reactions.widget;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import text.transform.TextTransformer;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReactionButton_MembersInjector implements MembersInjector<ReactionButton> {
  private final Provider<TextTransformer> emojiSpanifyProvider;

  public ReactionButton_MembersInjector(Provider<TextTransformer> emojiSpanifyProvider) {
    this.emojiSpanifyProvider = emojiSpanifyProvider;
  }

  public static MembersInjector<ReactionButton> create(
      javax.inject.Provider<TextTransformer> emojiSpanifyProvider) {
    return new ReactionButton_MembersInjector(Providers.asDaggerProvider(emojiSpanifyProvider));
  }

  public static MembersInjector<ReactionButton> create(
      Provider<TextTransformer> emojiSpanifyProvider) {
    return new ReactionButton_MembersInjector(emojiSpanifyProvider);
  }

  @Override
  public void injectMembers(ReactionButton instance) {
    injectEmojiSpanify(instance, emojiSpanifyProvider.get());
  }

  public static void injectEmojiSpanify(ReactionButton instance, TextTransformer emojiSpanify) {
    // This is a direct field write, so emojiSpanify must be non-private and reachable from this
    // package.
    instance.emojiSpanify = emojiSpanify;
  }
}
