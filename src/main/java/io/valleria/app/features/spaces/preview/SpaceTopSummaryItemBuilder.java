/*
 * Chained setter interface for the SpaceTopSummaryItem_ model. Each method sets the layout, the
 * member count text, the topic, the Epoxy id, the span size or a lifecycle listener, and returns
 * the builder.
 */
package io.valleria.app.features.spaces.preview;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SpaceTopSummaryItemBuilder {

    SpaceTopSummaryItemBuilder layout(int layoutRes);

    /**
     * Takes text, so the count must be formatted before it is passed in.
     */
    SpaceTopSummaryItemBuilder formattedMemberCount(String formattedMemberCount);

    SpaceTopSummaryItemBuilder topic(String topic);

    /**
     * The id overloads combine keys into the model id that Epoxy uses to match models between
     * builds.
     */
    SpaceTopSummaryItemBuilder id(CharSequence key);

    SpaceTopSummaryItemBuilder id(CharSequence key, long secondaryKey);

    SpaceTopSummaryItemBuilder id(long id);

    SpaceTopSummaryItemBuilder id(long id, long secondaryId);

    SpaceTopSummaryItemBuilder id(CharSequence key, CharSequence... otherKeys);

    SpaceTopSummaryItemBuilder id(Number... ids);

    /**
     * Callback that lets a grid layout give this item a custom span size.
     */
    SpaceTopSummaryItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Listener types are tied to SpaceTopSummaryItem_ and its Holder, so callbacks receive the
     * concrete model and holder.
     */
    SpaceTopSummaryItemBuilder onBind(
        OnModelBoundListener<SpaceTopSummaryItem_, SpaceTopSummaryItem.Holder> listener);

    SpaceTopSummaryItemBuilder onUnbind(
        OnModelUnboundListener<SpaceTopSummaryItem_, SpaceTopSummaryItem.Holder> listener);

    SpaceTopSummaryItemBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<SpaceTopSummaryItem_, SpaceTopSummaryItem.Holder> listener);

    SpaceTopSummaryItemBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<SpaceTopSummaryItem_, SpaceTopSummaryItem.Holder> listener);

}
