/*
 * Declares the chainable setup calls for a call tile timeline item model: its attributes,
 * highlight flag and left guideline, plus identity, layout, span size and optional bind, unbind
 * and visibility callbacks. Each call returns the builder, so a model can be configured in one
 * expression.
 */
package io.valleria.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * CallTileTimelineItem_ implements every method here with a return of its own type, and each of
 * its property setters calls onMutation before storing.
 */
public interface CallTileTimelineItemBuilder {
    CallTileTimelineItemBuilder attributes(CallTileTimelineItem.Attributes attributes);

    CallTileTimelineItemBuilder highlighted(boolean highlighted);

    CallTileTimelineItemBuilder id(long id);

    CallTileTimelineItemBuilder id(long id, long id2);

    CallTileTimelineItemBuilder id(CharSequence key);

    CallTileTimelineItemBuilder id(CharSequence key, long id);

    CallTileTimelineItemBuilder id(CharSequence key, CharSequence... others);

    CallTileTimelineItemBuilder id(Number... ids);

    CallTileTimelineItemBuilder layout(int layoutRes);

    /**
     * The guideline is a plain int; CallTileTimelineItem_.reset sets it back to 0.
     */
    CallTileTimelineItemBuilder leftGuideline(int leftGuideline);

    CallTileTimelineItemBuilder onBind(OnModelBoundListener<CallTileTimelineItem_, CallTileTimelineItem.Holder> onModelBoundListener);

    CallTileTimelineItemBuilder onUnbind(OnModelUnboundListener<CallTileTimelineItem_, CallTileTimelineItem.Holder> onModelUnboundListener);

    CallTileTimelineItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CallTileTimelineItem_, CallTileTimelineItem.Holder> onModelVisibilityStateChangedListener);

    CallTileTimelineItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CallTileTimelineItem_, CallTileTimelineItem.Holder> onModelVisibilityChangedListener);

    CallTileTimelineItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
