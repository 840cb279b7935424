/*
 * Declares the chainable setup calls for the room-creation timeline model: six id overloads, four
 * lifecycle listener hooks, layout, span size and the FormattedEvent it shows. RoomCreateItem_
 * implements every call and returns itself, so callers can chain the calls on the concrete model.
 */
package io.valleria.app.features.home.room.detail.timeline.item;

import app.text.FormattedEvent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for creating {@link RoomCreateItem} models.
 */
public interface RoomCreateItemBuilder {

    /**
     * The six id overloads accept a long, two longs, a list of numbers, or character-sequence
     * keys. Each one sets the model's identity and returns the builder.
     */
    RoomCreateItemBuilder id(long arg0);

    RoomCreateItemBuilder id(Number... arg0);

    RoomCreateItemBuilder id(long arg0, long arg1);

    RoomCreateItemBuilder id(CharSequence arg0, CharSequence... arg1);

    RoomCreateItemBuilder id(CharSequence arg0, long arg1);

    RoomCreateItemBuilder id(CharSequence arg0);

    /**
     * The listener hooks are typed on RoomCreateItem_ and its Holder, so a callback receives the
     * concrete model and the holder it is working with.
     */
    RoomCreateItemBuilder onBind(OnModelBoundListener<RoomCreateItem_, RoomCreateItem.Holder> arg0);

    RoomCreateItemBuilder onUnbind(OnModelUnboundListener<RoomCreateItem_, RoomCreateItem.Holder> arg0);

    RoomCreateItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomCreateItem_, RoomCreateItem.Holder> arg0);

    RoomCreateItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RoomCreateItem_, RoomCreateItem.Holder> arg0);

    RoomCreateItemBuilder layout(int arg0);

    RoomCreateItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);

    /**
     * Sets the event the item displays. RoomCreateItem_ runs its mutation check before it stores
     * the value.
     */
    RoomCreateItemBuilder text(FormattedEvent arg0);
}
