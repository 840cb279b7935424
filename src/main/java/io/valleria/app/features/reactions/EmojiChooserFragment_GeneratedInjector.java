/*
 * Declares the single method through which a component injects members into an
 * EmojiChooserFragment.
 */
package io.valleria.app.features.reactions;

public interface EmojiChooserFragment_GeneratedInjector {
  void injectEmojiChooserFragment(EmojiChooserFragment emojiChooserFragment);
}
