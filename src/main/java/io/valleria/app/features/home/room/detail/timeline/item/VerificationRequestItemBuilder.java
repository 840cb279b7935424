package io.valleria.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.app.features.home.room.detail.timeline.TimelineEventController;
import io.valleria.lib.core.utils.timer.Clock;

/**
 * A builder interface for creating VerificationRequestItem models.
 */
public interface VerificationRequestItemBuilder {

    /**
     * Content callback
     */
    VerificationRequestItemBuilder callback(TimelineEventController.Callback callback);

    /**
     * Base content attributes
     */
    VerificationRequestItemBuilder attributes(
        VerificationRequestItem.Attributes attributes
    );

    /**
     * Whether the item is highlighted
     */
    VerificationRequestItemBuilder highlighted(boolean highlighted);

    /**
     * Left guideline of the item
     */
    VerificationRequestItemBuilder leftGuideline(int leftGuideline);

    /**
     * Clock used by the item
     */
    VerificationRequestItemBuilder clock(Clock clock);

    /**
     * Set an id for this model
     */
    VerificationRequestItemBuilder id(long id);

    /**
     * Set an id for this model
     */
    VerificationRequestItemBuilder id(long id1, long id2);

    /**
     * Set an id for this model
     */
    VerificationRequestItemBuilder id(CharSequence id);

    /**
     * Set an id for this model
     */
    VerificationRequestItemBuilder id(CharSequence key1, long key2);

    /**
     * Set an id for this model
     */
    VerificationRequestItemBuilder id(CharSequence key1, CharSequence... keys);

    /**
     * Set an id for this model
     */
    VerificationRequestItemBuilder id(Number... keys);

    /**
     * Sets a layout for this model.
     */
    VerificationRequestItemBuilder layout(int layoutId);

    /**
     * A {@link OnModelBoundListener} to invoke when this model is bound.
     * <p>
     * Only the last listener set will be called.
     */
    VerificationRequestItemBuilder onBind(
        OnModelBoundListener<VerificationRequestItem_, VerificationRequestItem.Holder> listener
    );

    /**
     * A {@link OnModelUnboundListener} to invoke when this model is unbound.
     * <p>
     * Only the last listener set will be called.
     */
    VerificationRequestItemBuilder onUnbind(
        OnModelUnboundListener<VerificationRequestItem_, VerificationRequestItem.Holder> listener
    );

    /**
     * A {@link OnModelVisibilityStateChangedListener} to invoke when the visibility state of the model changes.
     * <p>
     * Only the last listener set will be called.
     */
    VerificationRequestItemBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<VerificationRequestItem_, VerificationRequestItem.Holder> listener
    );

    /**
     * Marks the model as changed; the {@link OnModelVisibilityChangedListener} is not kept.
     */
    VerificationRequestItemBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<VerificationRequestItem_, VerificationRequestItem.Holder> listener
    );

    /**
     * Sets a callback that picks how many grid spans this model takes, given the total span count,
     * its position and the item count. Like every setter in this builder it returns the builder
     * for chaining. Only the last callback set is used. The attribute setters above are
     * independent of each other, so they can be called in any order before the model is added to a
     * controller.
     */
    VerificationRequestItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

}
