/*
 * Declares the single method a component uses to inject members into an
 * EmojiReactionPickerActivity.
 */
package io.valleria.app.features.reactions;

public interface EmojiReactionPickerActivity_GeneratedInjector {
  void injectEmojiReactionPickerActivity(
      EmojiReactionPickerActivity emojiReactionPickerActivity);
}
