/*
 * Declares the chainable setters a caller uses to build a DefaultItem_, covering identity, layout,
 * the item's own values and the four lifecycle listeners. Each method returns the builder so calls
 * chain, and DefaultItem_ narrows every return type to itself.
 */
package io.valleria.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;

public interface DefaultItemBuilder {
  DefaultItemBuilder id(long id);

  DefaultItemBuilder id(CharSequence id);

  DefaultItemBuilder id(long id1, long id2);

  DefaultItemBuilder id(Number... ids);

  DefaultItemBuilder id(CharSequence key, long id);

  DefaultItemBuilder id(CharSequence key, CharSequence... otherKeys);

  DefaultItemBuilder layout(int layoutRes);

  DefaultItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * DefaultItem_ stores null here on reset.
   */
  DefaultItemBuilder attributes(DefaultItem.Attributes attributes);

  DefaultItemBuilder highlighted(boolean highlighted);

  /**
   * Plain int; reset sets it back to 0.
   */
  DefaultItemBuilder leftGuideline(int leftGuideline);

  DefaultItemBuilder onBind(OnModelBoundListener<DefaultItem_, DefaultItem.Holder> listener);

  DefaultItemBuilder onUnbind(OnModelUnboundListener<DefaultItem_, DefaultItem.Holder> listener);

  DefaultItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DefaultItem_, DefaultItem.Holder> listener);

  DefaultItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DefaultItem_, DefaultItem.Holder> listener);
}
