/*
 * Declares the chainable setup calls for the timeline read-marker model: identifiers, four
 * lifecycle listener hooks, layout and span size. It offers no content setter. A model configured
 * through it therefore varies only by id, layout, span size and listeners.
 */
package io.valleria.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for creating {@link TimelineReadMarkerItem} models.
 */
public interface TimelineReadMarkerItemBuilder {

    /**
     * The six id overloads take a long, two longs, a list of numbers, or character-sequence keys,
     * and each one returns the builder.
     */
    TimelineReadMarkerItemBuilder id(long arg0);

    TimelineReadMarkerItemBuilder id(Number... arg0);

    TimelineReadMarkerItemBuilder id(long arg0, long arg1);

    TimelineReadMarkerItemBuilder id(CharSequence arg0, CharSequence... arg1);

    TimelineReadMarkerItemBuilder id(CharSequence arg0, long arg1);

    TimelineReadMarkerItemBuilder id(CharSequence arg0);

    /**
     * The listener hooks are typed on TimelineReadMarkerItem_ and its Holder, so callbacks receive
     * the concrete model and its holder.
     */
    TimelineReadMarkerItemBuilder onBind(OnModelBoundListener<TimelineReadMarkerItem_, TimelineReadMarkerItem.Holder> arg0);

    TimelineReadMarkerItemBuilder onUnbind(OnModelUnboundListener<TimelineReadMarkerItem_, TimelineReadMarkerItem.Holder> arg0);

    TimelineReadMarkerItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TimelineReadMarkerItem_, TimelineReadMarkerItem.Holder> arg0);

    TimelineReadMarkerItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TimelineReadMarkerItem_, TimelineReadMarkerItem.Holder> arg0);

    TimelineReadMarkerItemBuilder layout(int arg0);

    /**
     * Takes Epoxy's callback that decides the number of grid spans the marker occupies.
     */
    TimelineReadMarkerItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);
}
