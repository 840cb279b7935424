/*
 * Declares chained setters for an Epoxy model of a poll detail row, RoomPollDetailItem_. They
 * cover identity and layout, bind, unbind and visibility listeners, span sizing, and the row's
 * poll data: question, votes status, formatted date, ended state, option view states, event id,
 * callback and whether voting is allowed. Every method returns the builder, so a controller can
 * configure a row in one chained expression.
 */
package io.valleria.app.features.roomprofile.polls.detail.ui;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.app.features.home.room.detail.timeline.item.PollOptionViewState;

import java.util.List;

public interface RoomPollDetailItemBuilder {
  /**
   * Epoxy uses the id to match models between builds, so it should stay the same for the same poll
   * row. These overloads build that id from numbers or strings.
   */
  RoomPollDetailItemBuilder id(long id);

  RoomPollDetailItemBuilder id(long id1, long id2);

  RoomPollDetailItemBuilder id(CharSequence key);

  RoomPollDetailItemBuilder id(CharSequence key, long secondaryKey);

  RoomPollDetailItemBuilder id(CharSequence key, CharSequence... otherKeys);

  RoomPollDetailItemBuilder id(Number... ids);

  RoomPollDetailItemBuilder layout(int layoutRes);

  /**
   * The bound and unbound listeners receive both the model and its RoomPollDetailItem.Holder.
   */
  RoomPollDetailItemBuilder onBind(OnModelBoundListener<RoomPollDetailItem_, RoomPollDetailItem.Holder> listener);

  RoomPollDetailItemBuilder onUnbind(OnModelUnboundListener<RoomPollDetailItem_, RoomPollDetailItem.Holder> listener);

  RoomPollDetailItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomPollDetailItem_, RoomPollDetailItem.Holder> listener);

  RoomPollDetailItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomPollDetailItem_, RoomPollDetailItem.Holder> listener);

  /**
   * Lets a grid layout give this row a custom span count instead of the default.
   */
  RoomPollDetailItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  RoomPollDetailItemBuilder question(String question);

  RoomPollDetailItemBuilder votesStatus(String votesStatus);

  RoomPollDetailItemBuilder formattedDate(String formattedDate);

  RoomPollDetailItemBuilder ended(boolean ended);

  /**
   * Accepts any list whose elements are PollOptionViewState or a subtype.
   */
  RoomPollDetailItemBuilder optionViewStates(List<? extends PollOptionViewState> optionViewStates);

  RoomPollDetailItemBuilder eventId(String eventId);

  RoomPollDetailItemBuilder callback(RoomPollDetailController.Callback callback);

  RoomPollDetailItemBuilder canVote(boolean canVote);
}
