/*
 * Fluent builder contract for the MessageLiveLocationStartItem_ Epoxy model, in which every method
 * returns the builder so calls can be chained. Besides data setters such as map size and inline
 * button rows, it exposes bind, unbind and visibility listener hooks and the Epoxy id overloads
 * that key the model for diffing.
 */
package io.valleria.app.features.home.room.detail.timeline.item;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.chat.api.session.room.model.message.Component;

import java.util.List;

/**
 * A builder interface to set attributes on a MessageLiveLocationStartItem_ model
 */
public interface MessageLiveLocationStartItemBuilder {
  MessageLiveLocationStartItemBuilder layout(@LayoutRes int layoutRes);

  MessageLiveLocationStartItemBuilder attributes(AbsMessageItem.Attributes attributes);

  MessageLiveLocationStartItemBuilder highlighted(boolean highlighted);

  MessageLiveLocationStartItemBuilder leftGuideline(int leftGuideline);

  MessageLiveLocationStartItemBuilder mapWidth(int mapWidth);

  MessageLiveLocationStartItemBuilder mapHeight(int mapHeight);

  /**
   * Takes a list of lists of Component. The wildcard lets callers pass any List subtype for the
   * outer list.
   */
  MessageLiveLocationStartItemBuilder inlineButtons(List<? extends List<Component>> inlineButtons);

  /**
   * Listeners are typed to the generated model and its Holder, so a callback receives the concrete
   * model and holder types.
   */
  MessageLiveLocationStartItemBuilder onBind(
      OnModelBoundListener<MessageLiveLocationStartItem_, MessageLiveLocationStartItem.Holder> listener);

  MessageLiveLocationStartItemBuilder onUnbind(
      OnModelUnboundListener<MessageLiveLocationStartItem_, MessageLiveLocationStartItem.Holder> listener);

  MessageLiveLocationStartItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageLiveLocationStartItem_, MessageLiveLocationStartItem.Holder> listener);

  MessageLiveLocationStartItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageLiveLocationStartItem_, MessageLiveLocationStartItem.Holder> listener);

  MessageLiveLocationStartItemBuilder spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * These overloads let the id be formed from text, numbers or a mix of both, and their
   * annotations allow null keys.
   */
  MessageLiveLocationStartItemBuilder id(@Nullable CharSequence key);

  MessageLiveLocationStartItemBuilder id(@Nullable CharSequence key, long value);

  MessageLiveLocationStartItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  MessageLiveLocationStartItemBuilder id(long value);

  MessageLiveLocationStartItemBuilder id(long value1, long value2);

  MessageLiveLocationStartItemBuilder id(@Nullable Number... ids);
}
