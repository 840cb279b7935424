/*
 * Declares chainable setters for one reaction row model: its identity, the reaction key, author
 * name, timestamp and click callback it shows, and its layout, span size and lifecycle listeners.
 * Each call returns the builder, so a row is set up in one chain.
 */
package io.valleria.app.features.home.room.detail.timeline.reactions;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import app.text.FormattedEvent;

import kotlin.jvm.functions.Function1;

/**
 * Builder for {@link ReactionInfoSimpleItem} models.
 */
public interface ReactionInfoSimpleItemBuilder {

    ReactionInfoSimpleItemBuilder id(long id);

    /**
     * Two longs are combined into one id, for rows keyed by a pair of numbers.
     */
    ReactionInfoSimpleItemBuilder id(long id, long k);

    ReactionInfoSimpleItemBuilder id(CharSequence charSequence);

    ReactionInfoSimpleItemBuilder id(CharSequence charSequence, long k);

    ReactionInfoSimpleItemBuilder id(Number... ids);

    /**
     * One or more text keys together form the id.
     */
    ReactionInfoSimpleItemBuilder id(CharSequence key, CharSequence... otherKeys);

    ReactionInfoSimpleItemBuilder reactionKey(FormattedEvent reactionKey);

    ReactionInfoSimpleItemBuilder authorDisplayName(String authorDisplayName);

    ReactionInfoSimpleItemBuilder timeStamp(String timeStamp);

    /**
     * In ReactionInfoSimpleItem_, only whether this callback is null takes part in equality, not
     * which function it is.
     */
    ReactionInfoSimpleItemBuilder userClicked(Function1 userClicked);

    ReactionInfoSimpleItemBuilder layout(@LayoutRes int layoutRes);

    ReactionInfoSimpleItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * In ReactionInfoSimpleItem_, passing null clears a previously set bound listener.
     */
    ReactionInfoSimpleItemBuilder onBind(@Nullable OnModelBoundListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> listener);

    ReactionInfoSimpleItemBuilder onUnbind(@Nullable OnModelUnboundListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> listener);

    ReactionInfoSimpleItemBuilder onVisibilityStateChanged(@Nullable OnModelVisibilityStateChangedListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> listener);

    ReactionInfoSimpleItemBuilder onVisibilityChanged(@Nullable OnModelVisibilityChangedListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> listener);
}
