/*
 * Declares the chainable setters of RoomSummaryItem_. Each call sets one attribute or option and
 * returns the builder, so a row is described in one chained expression, as RoomSummaryItemFactory
 * does. The attribute setters match the fields of RoomSummaryItem one for one. The rest are
 * Epoxy's model options: id, layout, visibility, span size and lifecycle listeners.
 */
package io.valleria.app.features.home.room.list;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.app.features.home.AvatarRenderer;
import io.valleria.chat.api.session.crypto.model.RoomEncryptionTrustLevel;
import io.valleria.core.room.RoomListDisplayMode;

import app.matrix.MatrixItem;
import app.text.FormattedEvent;
import presence.UserPresence;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The chainable setters of RoomSummaryItem_, as the Kotlin model builder sees them.
 */
public interface RoomSummaryItemBuilder {
    RoomSummaryItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);
    RoomSummaryItemBuilder displayMode(RoomListDisplayMode displayMode);
    RoomSummaryItemBuilder encryptionTrustLevel(RoomEncryptionTrustLevel encryptionTrustLevel);
    RoomSummaryItemBuilder hasDraft(boolean hasDraft);
    RoomSummaryItemBuilder hasFailedSending(boolean hasFailedSending);
    RoomSummaryItemBuilder hasUnreadMessage(boolean hasUnreadMessage);
    RoomSummaryItemBuilder hide();
    RoomSummaryItemBuilder itemClickListener(Function1<? super View, Unit> itemClickListener);
    RoomSummaryItemBuilder izAi(boolean izAi);
    RoomSummaryItemBuilder izPublic(boolean izPublic);
    RoomSummaryItemBuilder lastEventTime(String lastEventTime);
    RoomSummaryItemBuilder lastFormattedEvent(FormattedEvent lastFormattedEvent);
    RoomSummaryItemBuilder matrixItem(MatrixItem matrixItem);
    /**
     * onBind and onUnbind take listeners that receive the model and its holder when the row is
     * bound to a view or released from it.
     */
    RoomSummaryItemBuilder onBind(OnModelBoundListener<RoomSummaryItem_, RoomSummaryItem.Holder> onBind);
    RoomSummaryItemBuilder onUnbind(OnModelUnboundListener<RoomSummaryItem_, RoomSummaryItem.Holder> onUnbind);
    /**
     * The visibility listeners report the row's visible share or visibility state as the list
     * scrolls.
     */
    RoomSummaryItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RoomSummaryItem_, RoomSummaryItem.Holder> onVisibilityChanged);
    RoomSummaryItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomSummaryItem_, RoomSummaryItem.Holder> onVisibilityStateChanged);
    /**
     * reset returns the attributes to their defaults.
     */
    RoomSummaryItemBuilder reset();
    RoomSummaryItemBuilder showAddedState(boolean showAddedState);
    RoomSummaryItemBuilder showHighlighted(boolean showHighlighted);
    RoomSummaryItemBuilder showPresence(boolean showPresence);
    RoomSummaryItemBuilder showSelected(boolean showSelected);
    RoomSummaryItemBuilder showSelectedImage(boolean showSelectedImage);
    RoomSummaryItemBuilder subtitle(String subtitle);
    RoomSummaryItemBuilder typingMessage(String typingMessage);
    RoomSummaryItemBuilder unreadNotificationCount(int unreadNotificationCount);
    RoomSummaryItemBuilder useSingleLineForLastEvent(boolean useSingleLineForLastEvent);
    RoomSummaryItemBuilder userPresence(UserPresence userPresence);
    /**
     * There are two long-click forms. One passes the model, its holder and the view to an Epoxy
     * listener. The other takes a plain View.OnLongClickListener, the form RoomSummaryItem.bind
     * calls after its haptic feedback.
     */
    RoomSummaryItemBuilder itemLongClickListener(OnModelLongClickListener<RoomSummaryItem_, RoomSummaryItem.Holder> listener);
    RoomSummaryItemBuilder itemLongClickListener(View.OnLongClickListener itemLongClickListener);
    /**
     * layout replaces the row's default layout resource.
     */
    RoomSummaryItemBuilder layout(int layoutRes);
    RoomSummaryItemBuilder show();
    RoomSummaryItemBuilder show(boolean show);
    /**
     * spanSizeOverride lets the model choose its span in a grid layout.
     */
    RoomSummaryItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
    /**
     * The id overloads turn a number, several numbers, or one or more text keys into the model's
     * single stable id. The factory passes the room id as text, so the same room keeps the same
     * row across rebuilds.
     */
    RoomSummaryItemBuilder id(long id);
    RoomSummaryItemBuilder id(Number... ids);
    RoomSummaryItemBuilder id(long id1, long id2);
    RoomSummaryItemBuilder id(CharSequence key);
    RoomSummaryItemBuilder id(CharSequence key, CharSequence... otherKeys);
    RoomSummaryItemBuilder id(CharSequence key, long id);
}
