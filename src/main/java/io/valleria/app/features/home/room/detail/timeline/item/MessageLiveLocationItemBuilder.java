/*
 * Declares the chained setters for a live-location message model, with listener types bound to
 * MessageLiveLocationItem_ and its Holder. Every method returns the builder so calls can chain. It
 * covers Epoxy ids, layout, listeners, span size and the item's data: current user id, end-of-live
 * date-time, location URL, pin provider, pin item, map size, highlight, guideline, inline buttons,
 * attributes and date formatter.
 */
package io.valleria.app.features.home.room.detail.timeline.item;

import io.valleria.core.date.DateFormatter;

import io.valleria.app.features.home.room.detail.location.LocationPinProvider;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.chat.api.session.room.model.message.Component;

import java.util.List;

import app.matrix.MatrixItem;

import org.threeten.bp.LocalDateTime;

public interface MessageLiveLocationItemBuilder {

    /**
     * The id overloads give several ways to form the model's id from numbers or character
     * sequences, and Epoxy reduces each of them to a single long id.
     */
    MessageLiveLocationItemBuilder id(long id);

    MessageLiveLocationItemBuilder id(long idPrimary, long idSecondary);

    MessageLiveLocationItemBuilder id(CharSequence idPrimary, long idSecondary);

    MessageLiveLocationItemBuilder id(CharSequence key);

    /**
     * keyFormatArgs are combined with key, so the same key with different arguments gives
     * different ids.
     */
    MessageLiveLocationItemBuilder id(CharSequence key, CharSequence... keyFormatArgs);

    MessageLiveLocationItemBuilder id(Number... keys);

    MessageLiveLocationItemBuilder layout(int layoutRes);

    /**
     * The callbacks receive the concrete MessageLiveLocationItem_ and its Holder, not a base model
     * type.
     */
    MessageLiveLocationItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MessageLiveLocationItem_, MessageLiveLocationItem.Holder> onVisibilityStateChanged);

    MessageLiveLocationItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<MessageLiveLocationItem_, MessageLiveLocationItem.Holder> onVisibilityChanged);

    MessageLiveLocationItemBuilder attributes(AbsMessageItem.Attributes attributes);

    MessageLiveLocationItemBuilder currentUserId(String currentUserId);

    MessageLiveLocationItemBuilder endOfLiveDateTime(LocalDateTime endOfLiveDateTime);

    MessageLiveLocationItemBuilder highlighted(boolean highlighted);

    MessageLiveLocationItemBuilder inlineButtons(List<? extends List<Component>> inlineButtons);

    MessageLiveLocationItemBuilder leftGuideline(int leftGuideline);

    MessageLiveLocationItemBuilder locationPinProvider(LocationPinProvider locationPinProvider);

    MessageLiveLocationItemBuilder locationUrl(String locationUrl);

    MessageLiveLocationItemBuilder mapHeight(int mapHeight);

    MessageLiveLocationItemBuilder mapWidth(int mapWidth);

    MessageLiveLocationItemBuilder pinMatrixItem(MatrixItem pinMatrixItem);

    MessageLiveLocationItemBuilder vectorDateFormatter(
            DateFormatter vectorDateFormatter);

    /**
     * onBind's listener runs after a bind, and onUnbind's listener runs when the view is unbound.
     */
    MessageLiveLocationItemBuilder onBind(
            OnModelBoundListener<MessageLiveLocationItem_, MessageLiveLocationItem.Holder> onBind);

    MessageLiveLocationItemBuilder onUnbind(
            OnModelUnboundListener<MessageLiveLocationItem_, MessageLiveLocationItem.Holder> onUnbind);

    MessageLiveLocationItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
