/*
 * Fluent setter contract for the poll-type selection list model. Each method returns the builder
 * so calls can be chained, and together they cover the item's poll type and radio-group listener,
 * its list identity, layout, span size, and its bind, unbind and visibility callbacks.
 * PollTypeSelectionItem_ implements it, returning its own concrete type.
 */
package io.valleria.app.features.poll.create;

import android.widget.RadioGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.chat.api.session.room.model.message.PollType;

/**
 * A builder interface to ease building {PollTypeSelectionItem}.
 */
public interface PollTypeSelectionItemBuilder {
  /**
   * Set the value for {@code pollType}
   *
   */
  PollTypeSelectionItemBuilder pollType(PollType value);

  /**
   * Set the value for {@code pollTypeChangedListener}
   *
   */
  PollTypeSelectionItemBuilder pollTypeChangedListener(RadioGroup.OnCheckedChangeListener value);

  /**
   * The id overloads give the model its stable identity in the list; models with equal ids are
   * matched as the same row when the list is diffed.
   */
  PollTypeSelectionItemBuilder id(CharSequence key);

  PollTypeSelectionItemBuilder id(CharSequence key, long secondaryKey);

  PollTypeSelectionItemBuilder id(CharSequence key, CharSequence... other);

  PollTypeSelectionItemBuilder id(Number... ids);

  PollTypeSelectionItemBuilder id(long id);

  PollTypeSelectionItemBuilder id(long id1, long id2);

  /**
   * Overrides the layout resource the model inflates for its row.
   */
  PollTypeSelectionItemBuilder layout(int layoutRes);

  PollTypeSelectionItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * The callback types are bound to PollTypeSelectionItem_ and its Holder, so each listener
   * receives the concrete model and its views.
   */
  PollTypeSelectionItemBuilder onBind(OnModelBoundListener<PollTypeSelectionItem_, PollTypeSelectionItem.Holder> listener);

  PollTypeSelectionItemBuilder onUnbind(OnModelUnboundListener<PollTypeSelectionItem_, PollTypeSelectionItem.Holder> listener);

  PollTypeSelectionItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PollTypeSelectionItem_, PollTypeSelectionItem.Holder> listener);

  PollTypeSelectionItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PollTypeSelectionItem_, PollTypeSelectionItem.Holder> listener);
}
