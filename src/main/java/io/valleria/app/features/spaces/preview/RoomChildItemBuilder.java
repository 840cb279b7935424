/*
 * Chained setter interface for the RoomChildItem_ list model. Each method sets one field, the
 * model id, the span size or a lifecycle listener, and returns the builder so calls can be strung
 * together.
 */
package io.valleria.app.features.spaces.preview;

import io.valleria.app.features.home.AvatarRenderer;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface RoomChildItemBuilder {

    /**
     * Layout resource inflated for this row.
     */
    RoomChildItemBuilder layout(int layoutRes);

    RoomChildItemBuilder roomId(String roomId);

    RoomChildItemBuilder title(String title);

    RoomChildItemBuilder topic(String topic);

    /**
     * Takes text rather than a number, so the caller formats the count before passing it in.
     */
    RoomChildItemBuilder memberCount(String memberCount);

    RoomChildItemBuilder avatarUrl(String avatarUrl);

    RoomChildItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    /**
     * Plain int; RoomChildItem_.reset puts it back to 0.
     */
    RoomChildItemBuilder depth(int depth);

    /**
     * The id overloads combine one or more keys into the model id, which Epoxy uses to match
     * models between builds.
     */
    RoomChildItemBuilder id(CharSequence key);

    RoomChildItemBuilder id(CharSequence key, long secondaryKey);

    RoomChildItemBuilder id(long id);

    RoomChildItemBuilder id(long id, long secondaryId);

    RoomChildItemBuilder id(CharSequence key, CharSequence... otherKeys);

    RoomChildItemBuilder id(Number... ids);

    /**
     * Callback that lets a grid layout give this row a custom span size.
     */
    RoomChildItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Listener types are tied to RoomChildItem_ and its Holder, so callbacks receive the concrete
     * model and holder.
     */
    RoomChildItemBuilder onBind(
        OnModelBoundListener<RoomChildItem_, RoomChildItem.Holder> listener);

    RoomChildItemBuilder onUnbind(
        OnModelUnboundListener<RoomChildItem_, RoomChildItem.Holder> listener);

    RoomChildItemBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<RoomChildItem_, RoomChildItem.Holder> listener);

    RoomChildItemBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<RoomChildItem_, RoomChildItem.Holder> listener);

}
