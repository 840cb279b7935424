/*
 * Declares the chained setup calls for a room-summary list entry shown inside a space, used with
 * the Epoxy library to configure a RoomSummaryForSpaceItem_ model before it is added to a list.
 * Every method returns the builder itself, so a caller can set identity, layout, display data and
 * listeners in one expression. The interface sets no order for these calls. The listener setters
 * are typed to the model and its Holder, so their callbacks receive both.
 */
package io.valleria.app.features.home.room.list;

import io.valleria.app.features.home.AvatarRenderer;

import android.view.View;

import app.matrix.MatrixItem;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import app.text.FormattedEvent;

import presence.UserPresence;

import io.valleria.chat.api.session.crypto.model.RoomEncryptionTrustLevel;
import io.valleria.core.room.RoomListDisplayMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Model builder for RoomSummaryForSpaceItem.
 */
public interface RoomSummaryForSpaceItemBuilder {

    RoomSummaryForSpaceItemBuilder layout(int layoutRes);

    /**
     * These id overloads give the model its Epoxy identity, which the library uses to match models
     * between list rebuilds, so ids should be unique within one built list.
     */
    RoomSummaryForSpaceItemBuilder id(long id);

    RoomSummaryForSpaceItemBuilder id(CharSequence key);

    RoomSummaryForSpaceItemBuilder id(long id0, long id1);

    RoomSummaryForSpaceItemBuilder id(CharSequence key0, long id1);

    RoomSummaryForSpaceItemBuilder id(CharSequence key0, CharSequence... otherKeys);

    RoomSummaryForSpaceItemBuilder id(Number... ids);

    /**
     * The callback lets a grid layout ask this model for its span count instead of using the
     * default.
     */
    RoomSummaryForSpaceItemBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    RoomSummaryForSpaceItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    RoomSummaryForSpaceItemBuilder displayMode(RoomListDisplayMode displayMode);

    RoomSummaryForSpaceItemBuilder izPublic(boolean izPublic);

    RoomSummaryForSpaceItemBuilder favourite(boolean favourite);

    RoomSummaryForSpaceItemBuilder matrixItem(MatrixItem matrixItem);

    RoomSummaryForSpaceItemBuilder encryptionTrustLevel(
            RoomEncryptionTrustLevel encryptionTrustLevel);

    RoomSummaryForSpaceItemBuilder showSelected(boolean showSelected);

    RoomSummaryForSpaceItemBuilder showPresence(boolean showPresence);

    RoomSummaryForSpaceItemBuilder showHighlighted(boolean showHighlighted);

    RoomSummaryForSpaceItemBuilder userPresence(UserPresence userPresence);

    RoomSummaryForSpaceItemBuilder lastFormattedEvent(FormattedEvent lastFormattedEvent);

    RoomSummaryForSpaceItemBuilder lastEventTime(String lastEventTime);

    RoomSummaryForSpaceItemBuilder subtitle(String subtitle);

    RoomSummaryForSpaceItemBuilder unreadNotificationCount(int unreadNotificationCount);

    RoomSummaryForSpaceItemBuilder hasUnreadMessage(boolean hasUnreadMessage);

    RoomSummaryForSpaceItemBuilder hasDraft(boolean hasDraft);

    RoomSummaryForSpaceItemBuilder draftContent(String draftContent);

    RoomSummaryForSpaceItemBuilder hasFailedSending(boolean hasFailedSending);

    RoomSummaryForSpaceItemBuilder latestSendUser(MatrixItem latestSendUser);

    RoomSummaryForSpaceItemBuilder useSingleLineForLastEvent(boolean useSingleLineForLastEvent);

    RoomSummaryForSpaceItemBuilder typingMessage(String typingMessage);

    RoomSummaryForSpaceItemBuilder izMute(boolean izMute);

    /**
     * This takes a Kotlin Function1, so a Java lambda passed here must return Unit.INSTANCE.
     */
    RoomSummaryForSpaceItemBuilder itemClickListener(
            Function1<? super View, Unit> itemClickListener);

    /**
     * This overload takes a plain view listener; the next one receives the model and its holder as
     * well as the view.
     */
    RoomSummaryForSpaceItemBuilder itemLongClickListener(
            View.OnLongClickListener itemLongClickListener);

    RoomSummaryForSpaceItemBuilder itemLongClickListener(
            OnModelLongClickListener<RoomSummaryForSpaceItem_, RoomSummaryForSpaceItem.Holder> itemLongClickListener);

    /**
     * Epoxy runs these callbacks after the model is bound to its holder or unbound from it, which
     * is where per-view work can be started or released.
     */
    RoomSummaryForSpaceItemBuilder onBind(
            OnModelBoundListener<RoomSummaryForSpaceItem_, RoomSummaryForSpaceItem.Holder> onModelBoundListener);

    RoomSummaryForSpaceItemBuilder onUnbind(
            OnModelUnboundListener<RoomSummaryForSpaceItem_, RoomSummaryForSpaceItem.Holder> onModelUnboundListener);

    /**
     * Epoxy reports visibility events only while a visibility tracker is attached to the
     * RecyclerView, so these callbacks may never fire without one.
     */
    RoomSummaryForSpaceItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RoomSummaryForSpaceItem_, RoomSummaryForSpaceItem.Holder> onModelVisibilityStateChangedListener);

    RoomSummaryForSpaceItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<RoomSummaryForSpaceItem_, RoomSummaryForSpaceItem.Holder> onModelVisibilityChangedListener);

}
