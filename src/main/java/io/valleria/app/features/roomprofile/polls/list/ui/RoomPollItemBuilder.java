/*
 * Declares the chainable setters for a RoomPollItem model. Each setter returns the builder so
 * calls can be strung together, and RoomPollItem_ implements them with its own type as the return.
 */
package io.valleria.app.features.roomprofile.polls.list.ui;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.app.features.home.room.detail.timeline.item.PollOptionViewState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public interface RoomPollItemBuilder {
    RoomPollItemBuilder id(long id);

    /**
     * The id overloads accept numbers, strings or mixes of both, and in RoomPollItem_ each one
     * forwards to the base model's id handling.
     */
    RoomPollItemBuilder id(long id, long idSuffix);

    RoomPollItemBuilder id(CharSequence id);

    RoomPollItemBuilder id(CharSequence id, long idSuffix);

    RoomPollItemBuilder id(CharSequence id, CharSequence... idSuffixes);

    RoomPollItemBuilder id(Number... ids);

    RoomPollItemBuilder formattedDate(String value);

    RoomPollItemBuilder title(String value);

    /**
     * Only ended-poll option states are accepted for the winners list.
     */
    RoomPollItemBuilder winnerOptions(List<PollOptionViewState.PollEnded> value);

    RoomPollItemBuilder totalVotesStatus(String value);

    /**
     * Raw Function1, so the click callback's argument and result types are not checked here.
     */
    RoomPollItemBuilder clickListener(Function1 value);

    RoomPollItemBuilder layout(int id);

    RoomPollItemBuilder onBind(OnModelBoundListener<RoomPollItem_, RoomPollItem.Holder> value);

    RoomPollItemBuilder onUnbind(OnModelUnboundListener<RoomPollItem_, RoomPollItem.Holder> value);

    RoomPollItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RoomPollItem_, RoomPollItem.Holder> value);

    RoomPollItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomPollItem_, RoomPollItem.Holder> value);

    RoomPollItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback value);
}
