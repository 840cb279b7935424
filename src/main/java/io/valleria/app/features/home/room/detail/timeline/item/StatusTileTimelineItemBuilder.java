/*
 * Declares the chainable setup calls for the status tile timeline model: identifiers, four
 * lifecycle listener hooks, layout, span size, and the three display values attributes,
 * highlighted and leftGuideline. Each call returns the builder. StatusTileTimelineItem_ implements
 * them, so callers can chain the calls on the concrete model.
 */
package io.valleria.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for creating {@link StatusTileTimelineItem} models.
 */
public interface StatusTileTimelineItemBuilder {

    /**
     * The six id overloads cover a long, two longs, a list of numbers, and character-sequence
     * keys. Each one returns the builder for chaining.
     */
    StatusTileTimelineItemBuilder id(long arg0);

    StatusTileTimelineItemBuilder id(Number... arg0);

    StatusTileTimelineItemBuilder id(long arg0, long arg1);

    StatusTileTimelineItemBuilder id(CharSequence arg0, CharSequence... arg1);

    StatusTileTimelineItemBuilder id(CharSequence arg0, long arg1);

    StatusTileTimelineItemBuilder id(CharSequence arg0);

    /**
     * The listener hooks are typed on StatusTileTimelineItem_ and its Holder, so a callback
     * receives the concrete model and its holder.
     */
    StatusTileTimelineItemBuilder onBind(OnModelBoundListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> arg0);

    StatusTileTimelineItemBuilder onUnbind(OnModelUnboundListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> arg0);

    StatusTileTimelineItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> arg0);

    StatusTileTimelineItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> arg0);

    StatusTileTimelineItemBuilder layout(int arg0);

    /**
     * Takes Epoxy's callback that decides how many grid spans this model occupies.
     */
    StatusTileTimelineItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);

    /**
     * @param attributes Attributes for [StatusTileTimelineItem]
     */
    StatusTileTimelineItemBuilder attributes(StatusTileTimelineItem.Attributes attributes);

    /**
     * @param highlighted The highlighted property
     */
    StatusTileTimelineItemBuilder highlighted(boolean highlighted);

    /**
     * @param leftGuideline The leftGuideline property
     */
    StatusTileTimelineItemBuilder leftGuideline(int leftGuideline);
}
