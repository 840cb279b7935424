/*
 * Declares the chainable setters for the HeadLineItem model. It covers the base model's id
 * overloads, layout and span override, plus bind, unbind and visibility listener hooks typed on
 * HeadLineItem_ and its Holder. There are no data setters, so only identity, layout and listeners
 * can be configured through it.
 */
package io.valleria.app.features.home.me;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface HeadLineItemBuilder {
  HeadLineItemBuilder id(CharSequence key);

  HeadLineItemBuilder id(CharSequence key, CharSequence... otherKeys);

  HeadLineItemBuilder id(long id);

  HeadLineItemBuilder id(CharSequence key, long secondaryKey);

  HeadLineItemBuilder id(Number... ids);

  HeadLineItemBuilder id(long id1, long id2);

  HeadLineItemBuilder layout(int layoutRes);

  HeadLineItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The listener type fixes both the model and the holder to HeadLineItem, so a listener written
   * for another item's model does not compile here.
   */
  HeadLineItemBuilder onBind(
      OnModelBoundListener<HeadLineItem_, HeadLineItem.Holder> onModelBoundListener);

  HeadLineItemBuilder onUnbind(
      OnModelUnboundListener<HeadLineItem_, HeadLineItem.Holder> onModelUnboundListener);

  HeadLineItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeadLineItem_, HeadLineItem.Holder> onModelVisibilityStateChangedListener);

  HeadLineItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HeadLineItem_, HeadLineItem.Holder> onModelVisibilityChangedListener);
}
