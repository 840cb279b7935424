/*
 * Declares the chaining setters a controller uses to configure a widget tile timeline row, each
 * returning the builder so calls can follow one another; WidgetTileTimelineItem_ implements them.
 */
package io.valleria.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link WidgetTileTimelineItem} models set up with a fluent API.
 */
public interface WidgetTileTimelineItemBuilder {

  /**
   * The id overloads give the row a stable long id from numbers or string keys, which the
   * controller uses to match rows across rebuilds.
   */
  WidgetTileTimelineItemBuilder id(long id);

  WidgetTileTimelineItemBuilder id(long id1, long id2);

  WidgetTileTimelineItemBuilder id(CharSequence key);

  WidgetTileTimelineItemBuilder id(CharSequence key, long id);

  WidgetTileTimelineItemBuilder id(CharSequence key, CharSequence... otherKeys);

  WidgetTileTimelineItemBuilder id(Number... ids);

  WidgetTileTimelineItemBuilder layout(int layoutRes);

  WidgetTileTimelineItemBuilder attributes(WidgetTileTimelineItem.Attributes attributes);

  WidgetTileTimelineItemBuilder highlighted(boolean highlighted);

  WidgetTileTimelineItemBuilder leftGuideline(int leftGuideline);

  /**
   * Listener types name WidgetTileTimelineItem_ and its Holder, so callbacks receive the concrete
   * model and holder.
   */
  WidgetTileTimelineItemBuilder onBind(
      OnModelBoundListener<WidgetTileTimelineItem_, WidgetTileTimelineItem.Holder> listener);

  WidgetTileTimelineItemBuilder onUnbind(
      OnModelUnboundListener<WidgetTileTimelineItem_, WidgetTileTimelineItem.Holder> listener);

  WidgetTileTimelineItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WidgetTileTimelineItem_, WidgetTileTimelineItem.Holder> listener);

  WidgetTileTimelineItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WidgetTileTimelineItem_, WidgetTileTimelineItem.Holder> listener);

  /**
   * Lets a grid layout give this row its own span size.
   */
  WidgetTileTimelineItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

}
