package io.valleria.app.features.reactions.widget;

import di.Provider2;
import di.ProviderAdapter;

import text.transform.TextTransformer;

import javax.inject.Provider;

import members.MembersInjector;

/**
 * The provider is read on every injectMembers call, so each injected view gets whatever the
 * provider returns at that moment.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReactionButton_MembersInjector implements MembersInjector<ReactionButton> {
  private final Provider2<TextTransformer> emojiSpanifyProvider;

  public ReactionButton_MembersInjector(Provider2<TextTransformer> emojiSpanifyProvider) {
    this.emojiSpanifyProvider = emojiSpanifyProvider;
  }

  public static MembersInjector<ReactionButton> create(
      Provider<TextTransformer> emojiSpanifyProvider) {
    return new ReactionButton_MembersInjector(ProviderAdapter.adapt(emojiSpanifyProvider));
  }

  public static MembersInjector<ReactionButton> create(
      Provider2<TextTransformer> emojiSpanifyProvider) {
    return new ReactionButton_MembersInjector(emojiSpanifyProvider);
  }

  @Override
  public void injectMembers(ReactionButton instance) {
    injectEmojiSpanify(instance, emojiSpanifyProvider.get());
  }

  // Assigns the field directly, so emojiSpanify in ReactionButton must stay accessible from this
  // package and cannot be private.
  public static void injectEmojiSpanify(ReactionButton instance, TextTransformer emojiSpanify) {
    instance.emojiSpanify = emojiSpanify;
  }
}
