/*
 * Declares the chained setters used to configure a SpaceRoomLeaveItem_ model: identity, layout,
 * its MatrixItem, lifecycle and visibility listeners, and span size. Every method returns the
 * builder so calls can be chained, and SpaceRoomLeaveItem_ implements each one by returning itself
 * after applying the setting.
 */
package io.valleria.app.features.spaces.manage;

import app.matrix.MatrixItem;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for {@link SpaceRoomLeaveItem_}.
 */
public interface SpaceRoomLeaveItemBuilder {
  /**
   * The id overloads derive the model's identity from a long, a string, several numbers, two
   * longs, or a key with extra parts. In SpaceRoomLeaveItem_ each one forwards to the matching
   * Epoxy id method.
   */
  SpaceRoomLeaveItemBuilder id(long id);

  SpaceRoomLeaveItemBuilder id(CharSequence key);

  SpaceRoomLeaveItemBuilder id(Number... ids);

  SpaceRoomLeaveItemBuilder id(long id1, long id2);

  SpaceRoomLeaveItemBuilder id(CharSequence key, CharSequence... otherKeys);

  SpaceRoomLeaveItemBuilder id(CharSequence key, long id);

  /**
   * Sets the layout resource passed through to the Epoxy model.
   */
  SpaceRoomLeaveItemBuilder layout(int layoutRes);

  /**
   * The MatrixItem the model holds. In SpaceRoomLeaveItem_ it takes part in equals, hashCode and
   * toString.
   */
  SpaceRoomLeaveItemBuilder matrixItem(MatrixItem matrixItem);

  /**
   * The listener types are bound to SpaceRoomLeaveItem_ and its Holder, so callbacks receive the
   * concrete model and holder without casting.
   */
  SpaceRoomLeaveItemBuilder onBind(OnModelBoundListener<SpaceRoomLeaveItem_, SpaceRoomLeaveItem.Holder> listener);

  SpaceRoomLeaveItemBuilder onUnbind(OnModelUnboundListener<SpaceRoomLeaveItem_, SpaceRoomLeaveItem.Holder> listener);

  SpaceRoomLeaveItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SpaceRoomLeaveItem_, SpaceRoomLeaveItem.Holder> listener);

  SpaceRoomLeaveItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpaceRoomLeaveItem_, SpaceRoomLeaveItem.Holder> listener);

  /**
   * The callback lets the model choose its own span in a grid layout instead of the default.
   */
  SpaceRoomLeaveItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
