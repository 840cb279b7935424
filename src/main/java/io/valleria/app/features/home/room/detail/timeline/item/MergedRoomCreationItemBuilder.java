/*
 * Declares the chainable setters for building a MergedRoomCreationItem_, in the same shape as
 * DefaultItemBuilder, with one added setter for a text MovementMethod. Every method returns the
 * builder so calls can be chained.
 */
package io.valleria.app.features.home.room.detail.timeline.item;

import android.text.method.MovementMethod;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;

public interface MergedRoomCreationItemBuilder {
  MergedRoomCreationItemBuilder id(long id);

  MergedRoomCreationItemBuilder id(CharSequence id);

  MergedRoomCreationItemBuilder id(long id1, long id2);

  MergedRoomCreationItemBuilder id(Number... ids);

  MergedRoomCreationItemBuilder id(CharSequence key, long id);

  MergedRoomCreationItemBuilder id(CharSequence key, CharSequence... otherKeys);

  MergedRoomCreationItemBuilder layout(int layoutRes);

  MergedRoomCreationItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Attributes here is the type nested in MergedRoomCreationItem, not the one in DefaultItem.
   */
  MergedRoomCreationItemBuilder attributes(MergedRoomCreationItem.Attributes attributes);

  MergedRoomCreationItemBuilder leftGuideline(int leftGuideline);

  MergedRoomCreationItemBuilder highlighted(boolean highlighted);

  /**
   * Takes an Android MovementMethod, the object a TextView uses to handle cursor movement,
   * scrolling and link selection.
   */
  MergedRoomCreationItemBuilder movementMethod(MovementMethod movementMethod);

  /**
   * The listener types are tied to MergedRoomCreationItem_ and its Holder, so a listener receives
   * the concrete model and holder without casting.
   */
  MergedRoomCreationItemBuilder onBind(
      OnModelBoundListener<MergedRoomCreationItem_, MergedRoomCreationItem.Holder> listener);

  MergedRoomCreationItemBuilder onUnbind(
      OnModelUnboundListener<MergedRoomCreationItem_, MergedRoomCreationItem.Holder> listener);

  /**
   * Takes a listener for visibility state events; a separate listener type covers the visibility
   * percentages below.
   */
  MergedRoomCreationItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MergedRoomCreationItem_, MergedRoomCreationItem.Holder> listener);

  MergedRoomCreationItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MergedRoomCreationItem_, MergedRoomCreationItem.Holder> listener);
}
