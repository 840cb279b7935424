/*
 * Fluent builder contract for the placeholder room row. Every method returns the builder, so calls
 * chain through id, layout, span size, the bind, unbind and visibility listeners and the
 * single-line flag. Listener parameters use raw types, so no model or holder type is checked at
 * compile time.
 */
package io.valleria.app.features.home.room.list;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface RoomSummaryPlaceHolderItemBuilder {
    /**
     * These overloads let a row be keyed by numbers, strings or a mix of both. A model needs a
     * stable id before it is added to a controller.
     */
    RoomSummaryPlaceHolderItemBuilder id(long id);

    RoomSummaryPlaceHolderItemBuilder id(long id1, long id2);

    RoomSummaryPlaceHolderItemBuilder id(CharSequence key);

    RoomSummaryPlaceHolderItemBuilder id(CharSequence key, long id);

    RoomSummaryPlaceHolderItemBuilder id(CharSequence key, CharSequence... otherKeys);

    RoomSummaryPlaceHolderItemBuilder id(Number... ids);

    RoomSummaryPlaceHolderItemBuilder layout(int layoutRes);

    RoomSummaryPlaceHolderItemBuilder onBind(OnModelBoundListener listener);

    RoomSummaryPlaceHolderItemBuilder onUnbind(OnModelUnboundListener listener);

    RoomSummaryPlaceHolderItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener listener);

    RoomSummaryPlaceHolderItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener);

    RoomSummaryPlaceHolderItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Shares its name and boolean type with the property of the same name on RoomSummaryItem_.
     */
    RoomSummaryPlaceHolderItemBuilder useSingleLineForLastEvent(boolean useSingleLineForLastEvent);
}
