/*
 * Declares the chainable setters for a sub-space list model: four listener hooks, room id, title,
 * avatar URL, avatar renderer, depth, the id overloads, layout and span size, each returning the
 * builder so calls can be chained.
 */
package io.valleria.app.features.spaces.preview;

import io.valleria.app.features.home.AvatarRenderer;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SubSpaceItemBuilder {

  /**
   * The listener types are tied to SubSpaceItem_ and its Holder, so a callback receives the
   * concrete model.
   */
  SubSpaceItemBuilder onBind(
      OnModelBoundListener<SubSpaceItem_, SubSpaceItem.Holder> onModelBoundListener);

  SubSpaceItemBuilder onUnbind(
      OnModelUnboundListener<SubSpaceItem_, SubSpaceItem.Holder> onModelUnboundListener);

  SubSpaceItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubSpaceItem_, SubSpaceItem.Holder> onModelVisibilityStateChangedListener);

  SubSpaceItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SubSpaceItem_, SubSpaceItem.Holder> onModelVisibilityChangedListener);

  SubSpaceItemBuilder roomId(String roomId);

  SubSpaceItemBuilder title(String title);

  SubSpaceItemBuilder avatarUrl(String avatarUrl);

  SubSpaceItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  /**
   * Depth is a plain int; SubSpaceItem_ compares it by value and reset sets it back to 0.
   */
  SubSpaceItemBuilder depth(int depth);

  /**
   * These overloads let a caller key the model by a number, a string, or a mix of both;
   * SubSpaceItem_ forwards each one to its base class.
   */
  SubSpaceItemBuilder id(long id);

  SubSpaceItemBuilder id(long id1, long id2);

  SubSpaceItemBuilder id(CharSequence key);

  SubSpaceItemBuilder id(CharSequence key1, long id1);

  SubSpaceItemBuilder id(CharSequence key1, CharSequence... otherKeys);

  SubSpaceItemBuilder id(Number... ids);

  SubSpaceItemBuilder layout(int layoutRes);

  SubSpaceItemBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride);
}
