/*
 * Declares the chainable setters a controller uses to set up an inactive live location message
 * model, each returning the builder so calls can be chained.
 */
package io.valleria.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.chat.api.session.room.model.message.Component;

import java.util.List;

/**
 * Chainable setters of the inactive live location message model.
 */
public interface MessageLiveLocationInactiveItemBuilder {
  /**
   * The id overloads accept numbers, strings or a mix, and each returns the builder.
   */
  MessageLiveLocationInactiveItemBuilder id(long id);

  MessageLiveLocationInactiveItemBuilder id(long id1, long id2);

  MessageLiveLocationInactiveItemBuilder id(CharSequence key);

  MessageLiveLocationInactiveItemBuilder id(
      CharSequence key, long id);

  MessageLiveLocationInactiveItemBuilder id(CharSequence key1,
      CharSequence... key2);

  MessageLiveLocationInactiveItemBuilder id(Number... ids);

  MessageLiveLocationInactiveItemBuilder layout(int layoutRes);

  /**
   * The listener types are tied to MessageLiveLocationInactiveItem_ and its Holder, so callbacks
   * get the concrete model and holder.
   */
  MessageLiveLocationInactiveItemBuilder onBind(OnModelBoundListener<MessageLiveLocationInactiveItem_, MessageLiveLocationInactiveItem.Holder> onModelBoundListener);

  MessageLiveLocationInactiveItemBuilder onUnbind(OnModelUnboundListener<MessageLiveLocationInactiveItem_, MessageLiveLocationInactiveItem.Holder> onModelUnboundListener);

  MessageLiveLocationInactiveItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MessageLiveLocationInactiveItem_, MessageLiveLocationInactiveItem.Holder> onModelVisibilityStateChangedListener);

  MessageLiveLocationInactiveItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MessageLiveLocationInactiveItem_, MessageLiveLocationInactiveItem.Holder> onModelVisibilityChangedListener);

  /**
   * Lets the model take a custom span size in a grid layout.
   */
  MessageLiveLocationInactiveItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * mapWidth and mapHeight are plain ints; no range is enforced by this interface.
   */
  MessageLiveLocationInactiveItemBuilder mapWidth(int mapWidth);

  MessageLiveLocationInactiveItemBuilder mapHeight(int mapHeight);

  MessageLiveLocationInactiveItemBuilder highlighted(boolean highlighted);

  MessageLiveLocationInactiveItemBuilder leftGuideline(int leftGuideline);

  /**
   * One inner list of Component per row of buttons.
   */
  MessageLiveLocationInactiveItemBuilder inlineButtons(List<? extends List<Component>> inlineButtons);

  MessageLiveLocationInactiveItemBuilder attributes(
      AbsMessageItem.Attributes attributes);
}
