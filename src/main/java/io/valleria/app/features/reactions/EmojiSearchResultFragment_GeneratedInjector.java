/*
 * Declares the single method through which a component injects members into an
 * EmojiSearchResultFragment.
 */
package io.valleria.app.features.reactions;

public interface EmojiSearchResultFragment_GeneratedInjector {
  void injectEmojiSearchResultFragment(EmojiSearchResultFragment emojiSearchResultFragment);
}
