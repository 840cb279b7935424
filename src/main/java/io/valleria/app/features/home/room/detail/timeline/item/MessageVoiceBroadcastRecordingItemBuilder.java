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
 * A builder interface to set attributes on MessageVoiceBroadcastRecordingItem
 *
 */
public interface MessageVoiceBroadcastRecordingItemBuilder {

  /**
   * Each id overload sets the stable id that identifies this item across rebuilds; the overloads
   * differ only in the key types they combine into that id.
   */
  MessageVoiceBroadcastRecordingItemBuilder id(long id);

  MessageVoiceBroadcastRecordingItemBuilder id(Number... ids);

  MessageVoiceBroadcastRecordingItemBuilder id(long key1, long key2);

  MessageVoiceBroadcastRecordingItemBuilder id(CharSequence key);

  MessageVoiceBroadcastRecordingItemBuilder id(CharSequence key1, CharSequence... other);

  MessageVoiceBroadcastRecordingItemBuilder id(CharSequence key1, long key2);

  /**
   * Property setters return the builder so calls can be chained; the nullable ones accept null to
   * clear the value.
   */
  MessageVoiceBroadcastRecordingItemBuilder highlighted(boolean highlighted);

  MessageVoiceBroadcastRecordingItemBuilder leftGuideline(int leftGuideline);

  MessageVoiceBroadcastRecordingItemBuilder voiceBroadcastAttributes(
      @Nullable AbsMessageVoiceBroadcastItem.Attributes voiceBroadcastAttributes);

  MessageVoiceBroadcastRecordingItemBuilder inlineButtons(
      @Nullable List<? extends List<Component>> inlineButtons);

  MessageVoiceBroadcastRecordingItemBuilder attributes(@Nullable AbsMessageItem.Attributes attributes);

  /**
   * @param layoutRes The layout resource id of the layout for this model.
   */
  MessageVoiceBroadcastRecordingItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Set a mutable lifecycle listener that will be called when this model is bound to a view.
   */
  MessageVoiceBroadcastRecordingItemBuilder onBind(OnModelBoundListener<MessageVoiceBroadcastRecordingItem_, MessageVoiceBroadcastRecordingItem.Holder> onModelBoundListener_epoxyGeneratedModel);

  /**
   * Set a mutable lifecycle listener that will be called when this model is unbound from a view.
   */
  MessageVoiceBroadcastRecordingItemBuilder onUnbind(OnModelUnboundListener<MessageVoiceBroadcastRecordingItem_, MessageVoiceBroadcastRecordingItem.Holder> onModelUnboundListener_epoxyGeneratedModel);

  /**
   * Set a mutable lifecycle listener that will be called when this model's visibility state changes.
   */
  MessageVoiceBroadcastRecordingItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MessageVoiceBroadcastRecordingItem_, MessageVoiceBroadcastRecordingItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel);

  /**
   * In MessageVoiceBroadcastRecordingItem_ the listener passed here is not kept, so it is never
   * called, unlike the other lifecycle listeners.
   */
  MessageVoiceBroadcastRecordingItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MessageVoiceBroadcastRecordingItem_, MessageVoiceBroadcastRecordingItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel);

  /**
   * Set an override used to determine the grid span size for this model.
   *
   * @param spanSizeOverride The callback used to get the span size, or null to remove the callback.
   */
  MessageVoiceBroadcastRecordingItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
