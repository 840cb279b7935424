/*
 * Declares the chained setters that configure a SpaceLeaveHeadItem_ model: bind, unbind and
 * visibility listeners, title and description strings, span size, id and layout. Each method
 * returns the builder for chaining, and SpaceLeaveHeadItem_ implements them with returns of its
 * own type.
 */
package io.valleria.app.features.spaces.manage;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to set the properties of {@link SpaceLeaveHeadItem_}
 */
public interface SpaceLeaveHeadItemBuilder {

  /**
   * Listener types are parameterised on SpaceLeaveHeadItem_ and its Holder, so callbacks receive
   * the concrete model.
   */
  SpaceLeaveHeadItemBuilder onBind(
      OnModelBoundListener<SpaceLeaveHeadItem_, SpaceLeaveHeadItem.Holder> listener);

  SpaceLeaveHeadItemBuilder onUnbind(
      OnModelUnboundListener<SpaceLeaveHeadItem_, SpaceLeaveHeadItem.Holder> listener);

  SpaceLeaveHeadItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceLeaveHeadItem_, SpaceLeaveHeadItem.Holder> listener);

  SpaceLeaveHeadItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceLeaveHeadItem_, SpaceLeaveHeadItem.Holder> listener);

  SpaceLeaveHeadItemBuilder title(String title);

  SpaceLeaveHeadItemBuilder desc(String desc);

  SpaceLeaveHeadItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The id overloads let a caller form the model id from longs, strings, a string with a long, or
   * a list of numbers.
   */
  SpaceLeaveHeadItemBuilder id(long id);

  SpaceLeaveHeadItemBuilder id(long id1, long id2);

  SpaceLeaveHeadItemBuilder id(CharSequence key);

  SpaceLeaveHeadItemBuilder id(CharSequence key1, CharSequence... otherKeys);

  SpaceLeaveHeadItemBuilder id(CharSequence key, long id);

  SpaceLeaveHeadItemBuilder id(Number... ids);

  SpaceLeaveHeadItemBuilder layout(int layoutRes);
}
