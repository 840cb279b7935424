/*
 * Declares the chained setters for a merged similar-events timeline model: its attributes,
 * highlight flag and left guideline, the bind, unbind and visibility listeners, the layout, the
 * span size and the id forms. Every method returns the builder, so a caller can chain the calls in
 * any order. MergedSimilarEventsItem_ implements it and narrows each return type to itself.
 */
package io.valleria.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface MergedSimilarEventsItemBuilder {
    /**
     * The attributes type belongs to MergedSimilarEventsItem, so this builder only fits that
     * model.
     */
    MergedSimilarEventsItemBuilder attributes(MergedSimilarEventsItem.Attributes attributes);

    MergedSimilarEventsItemBuilder highlighted(boolean highlighted);
    MergedSimilarEventsItemBuilder leftGuideline(int leftGuideline);
    MergedSimilarEventsItemBuilder onBind(OnModelBoundListener listener);
    MergedSimilarEventsItemBuilder onUnbind(OnModelUnboundListener listener);
    MergedSimilarEventsItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener);
    MergedSimilarEventsItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener listener);
    MergedSimilarEventsItemBuilder layout(int layoutRes);
    MergedSimilarEventsItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The id forms give Epoxy different ways to build one stable id from numbers, text or both.
     */
    MergedSimilarEventsItemBuilder id(long id);
    MergedSimilarEventsItemBuilder id(Number... ids);
    MergedSimilarEventsItemBuilder id(long key1, long key2);
    MergedSimilarEventsItemBuilder id(CharSequence id);
    MergedSimilarEventsItemBuilder id(CharSequence key, CharSequence... ids);
    MergedSimilarEventsItemBuilder id(CharSequence key, long id);
}
