/*
 * Declares the chainable setters of the footer model. Each returns the builder so calls can be
 * strung together, covering the id overloads, the layout, the bind, unbind and visibility
 * callbacks, span sizing, and the footer's own listener, filter text and in-space flag.
 * FilteredRoomFooterItem_ implements it, so code holding only this interface can still configure
 * that model.
 */
package io.valleria.app.features.home.room.filtered;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface FilteredRoomFooterItemBuilder {
    FilteredRoomFooterItemBuilder id(long p0);

    FilteredRoomFooterItemBuilder id(long p0, long p1);

    FilteredRoomFooterItemBuilder id(CharSequence p0);

    FilteredRoomFooterItemBuilder id(CharSequence p0, long p1);

    FilteredRoomFooterItemBuilder id(CharSequence p0, CharSequence... p1);

    FilteredRoomFooterItemBuilder id(Number... p0);

    FilteredRoomFooterItemBuilder layout(int p0);

    FilteredRoomFooterItemBuilder listener(FilteredRoomFooterItem.Listener p0);

    FilteredRoomFooterItemBuilder onBind(
            OnModelBoundListener<FilteredRoomFooterItem_, FilteredRoomFooterItem.Holder> p0);

    FilteredRoomFooterItemBuilder onUnbind(
            OnModelUnboundListener<FilteredRoomFooterItem_, FilteredRoomFooterItem.Holder> p0);

    FilteredRoomFooterItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<FilteredRoomFooterItem_, FilteredRoomFooterItem.Holder> p0);

    FilteredRoomFooterItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FilteredRoomFooterItem_, FilteredRoomFooterItem.Holder> p0);

    FilteredRoomFooterItemBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback p0);

    /**
     * Text of the filter the footer refers to; it takes part in the model's equality, so changing
     * it makes the model count as different.
     */
    FilteredRoomFooterItemBuilder currentFilter(String currentFilter);

    FilteredRoomFooterItemBuilder inSpace(boolean inSpace);
}
