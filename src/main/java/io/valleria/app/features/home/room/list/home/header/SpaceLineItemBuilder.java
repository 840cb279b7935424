/*
 * Declares the chainable calls for configuring a SpaceLineItem_ model: ids, layout, bind and
 * unbind listeners, visibility listeners and span size. Each call returns the builder.
 */
package io.valleria.app.features.home.room.list.home.header;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SpaceLineItemBuilder {
  /**
   * The id overloads accept a long, two longs, text keys or numbers as the model's identity.
   */
  SpaceLineItemBuilder id(long id);

  SpaceLineItemBuilder id(long id1, long id2);

  SpaceLineItemBuilder id(CharSequence key);

  SpaceLineItemBuilder id(CharSequence key, CharSequence... otherKeys);

  SpaceLineItemBuilder id(CharSequence key, long value);

  SpaceLineItemBuilder id(Number... ids);

  SpaceLineItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener types name SpaceLineItem_ and its Holder, so callbacks receive that model and
   * view holder.
   */
  SpaceLineItemBuilder onBind(OnModelBoundListener<SpaceLineItem_, SpaceLineItem.Holder> onBind);

  SpaceLineItemBuilder onUnbind(OnModelUnboundListener<SpaceLineItem_, SpaceLineItem.Holder> onUnbind);

  SpaceLineItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SpaceLineItem_, SpaceLineItem.Holder> onVisibilityChanged);

  SpaceLineItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpaceLineItem_, SpaceLineItem.Holder> onVisibilityStateChanged);

  /**
   * Takes a callback that decides how many grid spans the item occupies.
   */
  SpaceLineItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
