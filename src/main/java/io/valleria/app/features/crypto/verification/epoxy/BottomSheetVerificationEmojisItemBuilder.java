package io.valleria.app.features.crypto.verification.epoxy;

import emoji.EmojiRepresentation;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to build a new instance of {@link BottomSheetVerificationEmojisItem_} with initially set attributes.
 *
 * @see BottomSheetVerificationEmojisItem_
 */
public interface BottomSheetVerificationEmojisItemBuilder {
  /**
   * Each id overload replaces the previous id. Ids should stay stable across rebuilds and unique
   * within one controller so Epoxy can match models when diffing.
   */
  BottomSheetVerificationEmojisItemBuilder id(long id);

  BottomSheetVerificationEmojisItemBuilder id(long id, long id2);

  BottomSheetVerificationEmojisItemBuilder id(CharSequence key);

  BottomSheetVerificationEmojisItemBuilder id(CharSequence key, long id);

  BottomSheetVerificationEmojisItemBuilder id(CharSequence key, CharSequence... otherKeys);

  BottomSheetVerificationEmojisItemBuilder id(Number... ids);

  /**
   * Replaces the default layout resource for this model.
   */
  BottomSheetVerificationEmojisItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Seven slots, numbered 0 through 6, are each set by their own call and are independent of one
   * another.
   */
  BottomSheetVerificationEmojisItemBuilder emojiRepresentation0(
      EmojiRepresentation emojiRepresentation0);

  BottomSheetVerificationEmojisItemBuilder emojiRepresentation1(
      EmojiRepresentation emojiRepresentation1);

  BottomSheetVerificationEmojisItemBuilder emojiRepresentation2(
      EmojiRepresentation emojiRepresentation2);

  BottomSheetVerificationEmojisItemBuilder emojiRepresentation3(
      EmojiRepresentation emojiRepresentation3);

  BottomSheetVerificationEmojisItemBuilder emojiRepresentation4(
      EmojiRepresentation emojiRepresentation4);

  BottomSheetVerificationEmojisItemBuilder emojiRepresentation5(
      EmojiRepresentation emojiRepresentation5);

  BottomSheetVerificationEmojisItemBuilder emojiRepresentation6(
      EmojiRepresentation emojiRepresentation6);

  /**
   * Register a listener for when the view for this model is bound to a view holder for the model.
   */
  BottomSheetVerificationEmojisItemBuilder onBind(
      OnModelBoundListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> listener);

  /**
   * Register a listener for when the view for this model is unbound from a view holder for the
   * model.
   */
  BottomSheetVerificationEmojisItemBuilder onUnbind(
      OnModelUnboundListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> listener);

  /**
   * Register a listener for when the visibility state of the view for this model changes.
   */
  BottomSheetVerificationEmojisItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> listener);

  BottomSheetVerificationEmojisItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> listener);

  /**
   * Passing null removes any override, so the default span size applies.
   */
  BottomSheetVerificationEmojisItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
