/*
 * Declares the chainable setters for the load-more row of the room polls list, implemented by
 * RoomPollLoadMoreItem_: each call returns the builder, so id, layout, lifecycle listeners, span
 * override, loading flag and click callback can be set in one expression before the model is
 * added.
 */
package io.valleria.app.features.roomprofile.polls.list.ui;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

public interface RoomPollLoadMoreItemBuilder {

  RoomPollLoadMoreItemBuilder id(long id);

  RoomPollLoadMoreItemBuilder id(CharSequence id);

  RoomPollLoadMoreItemBuilder id(long id1, long id2);

  RoomPollLoadMoreItemBuilder id(CharSequence id, long id2);

  RoomPollLoadMoreItemBuilder id(CharSequence id, CharSequence... idN);

  RoomPollLoadMoreItemBuilder id(Number... ids);

  RoomPollLoadMoreItemBuilder layout(int layoutRes);

  RoomPollLoadMoreItemBuilder onBind(
      OnModelBoundListener<RoomPollLoadMoreItem_, RoomPollLoadMoreItem.Holder> listener);

  RoomPollLoadMoreItemBuilder onUnbind(
      OnModelUnboundListener<RoomPollLoadMoreItem_, RoomPollLoadMoreItem.Holder> listener);

  RoomPollLoadMoreItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomPollLoadMoreItem_, RoomPollLoadMoreItem.Holder> listener);

  RoomPollLoadMoreItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomPollLoadMoreItem_, RoomPollLoadMoreItem.Holder> listener);

  RoomPollLoadMoreItemBuilder spanSizeOverride(SpanSizeOverrideCallback callback);

  RoomPollLoadMoreItemBuilder loadingMore(boolean loadingMore);

  /**
   * Raw Function1 with no type arguments; RoomPollLoadMoreItem_ stores it through the parent's
   * setter and compares it only by whether it is null.
   */
  RoomPollLoadMoreItemBuilder clickListener(Function1 clickListener);
}
