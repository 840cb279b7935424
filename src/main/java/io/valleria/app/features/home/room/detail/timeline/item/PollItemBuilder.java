/*
 * Declares the chainable setters of PollItem_, each returning the builder so a model can be set up
 * in one chain. The first setters match PollItem's fields; highlighted, leftGuideline,
 * inlineButtons and attributes match properties of the message base. The rest are Epoxy's model
 * setters: bind and visibility listeners, id overloads, layout, show and hide, span size and
 * reset.
 */
package io.valleria.app.features.home.room.detail.timeline.item;

import app.text.FormattedEvent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.app.features.home.room.detail.timeline.TimelineEventController;
import io.valleria.chat.api.session.room.model.message.Component;

import java.util.List;

/** Chainable setters of PollItem_. */
public interface PollItemBuilder {
  /**
   * Setters of the same names fill PollItem's fields before it is bound.
   */
  PollItemBuilder pollTitle(FormattedEvent pollTitle);

  PollItemBuilder callback(TimelineEventController.Callback callback);

  PollItemBuilder eventId(String eventId);

  PollItemBuilder canVote(boolean canVote);

  PollItemBuilder votesStatus(String votesStatus);

  PollItemBuilder edited(boolean edited);

  PollItemBuilder optionViewStates(List<? extends PollOptionViewState> optionViewStates);

  PollItemBuilder ended(boolean ended);

  PollItemBuilder hasContent(boolean hasContent);

  PollItemBuilder highlighted(boolean highlighted);

  PollItemBuilder leftGuideline(int leftGuideline);

  PollItemBuilder inlineButtons(List<? extends List<Component>> inlineButtons);

  PollItemBuilder attributes(AbsMessageItem.Attributes attributes);

  /**
   * Epoxy calls this listener after the model is bound to a holder, and the next one after it is
   * unbound.
   */
  PollItemBuilder onBind(OnModelBoundListener<PollItem_, PollItem.Holder> listener);

  PollItemBuilder onUnbind(OnModelUnboundListener<PollItem_, PollItem.Holder> listener);

  PollItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PollItem_, PollItem.Holder> listener);

  PollItemBuilder onVisibilityChanged( OnModelVisibilityChangedListener<PollItem_, PollItem.Holder> listener);

  /**
   * Epoxy tells models apart across builds by this id; the other overloads combine several values
   * or keys into one.
   */
  PollItemBuilder id(long id);

  PollItemBuilder id(long id1, long id2);

  PollItemBuilder id(CharSequence key);

  PollItemBuilder id(CharSequence key, CharSequence... otherKeys);

  PollItemBuilder id(CharSequence key, long id);

  PollItemBuilder id(Number... ids);

  PollItemBuilder layout(int layoutRes);

  /**
   * A hidden model stays in the list but takes no space.
   */
  PollItemBuilder show(boolean show);

  PollItemBuilder show();

  PollItemBuilder hide();

  PollItemBuilder spanSizeOverride( EpoxyModel.SpanSizeOverrideCallback spanSizeLookup);

  /**
   * Sets every attribute back to its default.
   */
  PollItemBuilder reset();
}
