/*
 * Declares the fluent setters used to configure the home room header list item model inside an
 * Epoxy controller. These include its counts, its click callback, its id variants, its layout, its
 * span size and its bind and visibility listeners. Every method returns the builder, so calls
 * chain. The model class in the same package implements each setter by writing to its own fields
 * or its superclass.
 */
package io.valleria.app.features.home.room.list.home;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

public interface HomeRoomBetaHeaderItemBuilder {
    /**
     * The Function1 is stored as the click handler. The model compares it only by whether it is
     * null, so swapping one non-null handler for another does not make two models unequal.
     */
    HomeRoomBetaHeaderItemBuilder clickListener(Function1 function1);

    /**
     * The id overloads give the model a stable identity. Ids from a long, a pair of longs, text,
     * text plus a long, or several values feed the same id.
     */
    HomeRoomBetaHeaderItemBuilder id(long j);

    HomeRoomBetaHeaderItemBuilder id(long j, long j2);

    HomeRoomBetaHeaderItemBuilder id(CharSequence charSequence);

    HomeRoomBetaHeaderItemBuilder id(CharSequence charSequence, long j);

    HomeRoomBetaHeaderItemBuilder id(CharSequence charSequence, CharSequence... charSequenceArr);

    HomeRoomBetaHeaderItemBuilder id(Number... numberArr);

    /**
     * Takes a layout resource id, which is passed on to the model's superclass.
     */
    HomeRoomBetaHeaderItemBuilder layout(int i);

    HomeRoomBetaHeaderItemBuilder onBind(OnModelBoundListener<HomeRoomBetaHeaderItem_, HomeRoomBetaHeaderItem.Holder> listener);

    HomeRoomBetaHeaderItemBuilder onUnbind(OnModelUnboundListener<HomeRoomBetaHeaderItem_, HomeRoomBetaHeaderItem.Holder> listener);

    HomeRoomBetaHeaderItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HomeRoomBetaHeaderItem_, HomeRoomBetaHeaderItem.Holder> listener);

    HomeRoomBetaHeaderItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HomeRoomBetaHeaderItem_, HomeRoomBetaHeaderItem.Holder> listener);

    /**
     * Number of rooms shown by the header. It takes part in equals, hashCode and toString, and
     * reset sets it back to 0.
     */
    HomeRoomBetaHeaderItemBuilder roomCount(int i);

    HomeRoomBetaHeaderItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Unread count shown by the header. Like roomCount, it counts toward equality, and reset sets
     * it back to 0.
     */
    HomeRoomBetaHeaderItemBuilder unReadCount(int i);
}
