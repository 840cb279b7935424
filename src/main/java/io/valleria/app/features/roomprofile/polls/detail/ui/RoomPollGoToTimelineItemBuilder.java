/*
 * Declares the chainable setup calls for a RoomPollGoToTimelineItem_ model: id overloads, layout,
 * four lifecycle listeners, span size and a click listener. Every method returns the builder
 * itself, so calls can be chained in one expression.
 */
package io.valleria.app.features.roomprofile.polls.detail.ui;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface RoomPollGoToTimelineItemBuilder {

  RoomPollGoToTimelineItemBuilder id(long id);

  RoomPollGoToTimelineItemBuilder id(long id1, long id2);

  RoomPollGoToTimelineItemBuilder id(CharSequence key);

  RoomPollGoToTimelineItemBuilder id(CharSequence key, long id);

  RoomPollGoToTimelineItemBuilder id(Number... ids);

  RoomPollGoToTimelineItemBuilder id(CharSequence key1, CharSequence... keys);

  RoomPollGoToTimelineItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listeners are typed on RoomPollGoToTimelineItem_ and its Holder, so a callback receives the
   * concrete model and holder without casting.
   */
  RoomPollGoToTimelineItemBuilder onBind(OnModelBoundListener<RoomPollGoToTimelineItem_, RoomPollGoToTimelineItem.Holder> listener);

  RoomPollGoToTimelineItemBuilder onUnbind(OnModelUnboundListener<RoomPollGoToTimelineItem_, RoomPollGoToTimelineItem.Holder> listener);

  RoomPollGoToTimelineItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomPollGoToTimelineItem_, RoomPollGoToTimelineItem.Holder> listener);

  RoomPollGoToTimelineItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RoomPollGoToTimelineItem_, RoomPollGoToTimelineItem.Holder> listener);

  RoomPollGoToTimelineItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Takes a Kotlin function of the clicked View that returns Unit, so a Kotlin lambda can be
   * passed directly.
   */
  RoomPollGoToTimelineItemBuilder clickListener(Function1<? super View, Unit> clickListener);
}
