package io.valleria.app.features.home.room.detail.timeline.item;

import io.valleria.app.features.home.AvatarRenderer;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import app.user.User;

/**
 * A builder interface for creating TypingItem models.
 */
public interface TypingItemBuilder {

    /**
     * Renderer for the avatar
     */
    TypingItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    /**
     * Users shown as typing
     */
    TypingItemBuilder users(List<User> users);

    /**
     * Set an id for this model
     */
    TypingItemBuilder id(long id);

    /**
     * Set an id for this model
     */
    TypingItemBuilder id(long id1, long id2);

    /**
     * Set an id for this model
     */
    TypingItemBuilder id(CharSequence id);

    /**
     * Set an id for this model
     */
    TypingItemBuilder id(CharSequence key1, long key2);

    /**
     * Set an id for this model
     */
    TypingItemBuilder id(CharSequence key1, CharSequence... keys);

    /**
     * Set an id for this model
     */
    TypingItemBuilder id(Number... keys);

    /**
     * Sets a layout for this model.
     */
    TypingItemBuilder layout(int layoutId);

    /**
     * A {@link OnModelBoundListener} to invoke when this model is bound.
     * <p>
     * Only the last listener set will be called.
     */
    TypingItemBuilder onBind(
        OnModelBoundListener<TypingItem_, TypingItem.TypingHolder> listener
    );

    /**
     * A {@link OnModelUnboundListener} to invoke when this model is unbound.
     * <p>
     * Only the last listener set will be called.
     */
    TypingItemBuilder onUnbind(
        OnModelUnboundListener<TypingItem_, TypingItem.TypingHolder> listener
    );

    /**
     * A {@link OnModelVisibilityStateChangedListener} to invoke when the visibility state of the model changes.
     * <p>
     * Only the last listener set will be called.
     */
    TypingItemBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<TypingItem_, TypingItem.TypingHolder> listener
    );

    /**
     * Marks the model as changed; the {@link OnModelVisibilityChangedListener} is not kept.
     */
    TypingItemBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<TypingItem_, TypingItem.TypingHolder> listener
    );

    /**
     * Sets a callback that picks how many grid spans this model takes, given the total span count,
     * its position and the item count. Like every setter here it returns the builder, so calls can
     * be chained. Setting it again replaces the earlier callback.
     */
    TypingItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

}
