/*
 * Fluent contract for building the emoji autocomplete item model. Every method returns the builder
 * so calls can be chained, covering the Epoxy id, layout and span settings, lifecycle listeners
 * typed to AutocompleteEmojiItem_ and its Holder, and the item's own data.
 */
package io.valleria.app.features.autocomplete.emoji;

import android.graphics.Typeface;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.app.features.reactions.data.EmojiItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface used to create an autocomplete emoji item model.
 */
public interface AutocompleteEmojiItemBuilder {
  /**
   * Each id overload sets the model's Epoxy id, which Epoxy uses to match models across rebuilds
   * when diffing.
   */
  AutocompleteEmojiItemBuilder id(long id);

  AutocompleteEmojiItemBuilder id(long id1, long id2);

  AutocompleteEmojiItemBuilder id(CharSequence key);

  AutocompleteEmojiItemBuilder id(CharSequence key1, CharSequence... keys);

  AutocompleteEmojiItemBuilder id(CharSequence key, long id);

  AutocompleteEmojiItemBuilder id(Number... ids);

  AutocompleteEmojiItemBuilder layout(int layoutRes);

  AutocompleteEmojiItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * These listeners receive the concrete AutocompleteEmojiItem_ model and its Holder rather than
   * the builder type.
   */
  AutocompleteEmojiItemBuilder onBind(
      OnModelBoundListener<AutocompleteEmojiItem_, AutocompleteEmojiItem.Holder> listener);

  AutocompleteEmojiItemBuilder onUnbind(
      OnModelUnboundListener<AutocompleteEmojiItem_, AutocompleteEmojiItem.Holder> listener);

  AutocompleteEmojiItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AutocompleteEmojiItem_, AutocompleteEmojiItem.Holder> listener
  );

  AutocompleteEmojiItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AutocompleteEmojiItem_, AutocompleteEmojiItem.Holder> listener
  );

  AutocompleteEmojiItemBuilder emojiTypeFace(Typeface typeface);

  AutocompleteEmojiItemBuilder emojiItem(EmojiItem emojiItem);

  /**
   * Takes a Kotlin function that receives the clicked View and returns Unit, so a Kotlin lambda
   * can be passed directly.
   */
  AutocompleteEmojiItemBuilder onClickListener(Function1<? super View, Unit> onClickListener);
}
