/*
 * Declares the chainable setup calls for a day separator item model: the day text it shows, plus
 * identity through several id overloads, layout, span size and optional bind, unbind and
 * visibility callbacks. Each call returns the builder so calls can be chained.
 */
package io.valleria.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * The listener type parameters name DaySeparatorItem_ and DaySeparatorItem.Holder, so callbacks
 * receive the concrete model and its holder.
 */
public interface DaySeparatorItemBuilder {
    DaySeparatorItemBuilder formattedDay(String formattedDay);

    DaySeparatorItemBuilder id(long id);

    DaySeparatorItemBuilder id(long id, long id2);

    DaySeparatorItemBuilder id(CharSequence key);

    DaySeparatorItemBuilder id(CharSequence key, long id);

    DaySeparatorItemBuilder id(CharSequence key, CharSequence... others);

    DaySeparatorItemBuilder id(Number... ids);

    DaySeparatorItemBuilder layout(int layoutRes);

    DaySeparatorItemBuilder onBind(OnModelBoundListener<DaySeparatorItem_, DaySeparatorItem.Holder> onModelBoundListener);

    DaySeparatorItemBuilder onUnbind(OnModelUnboundListener<DaySeparatorItem_, DaySeparatorItem.Holder> onModelUnboundListener);

    DaySeparatorItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DaySeparatorItem_, DaySeparatorItem.Holder> onModelVisibilityStateChangedListener);

    DaySeparatorItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DaySeparatorItem_, DaySeparatorItem.Holder> onModelVisibilityChangedListener);

    /**
     * Accepts an Epoxy callback that decides how many grid spans the item takes.
     */
    DaySeparatorItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
