/*
 * Declares the chainable setters used to configure a MessageLocationItem model, each returning the
 * builder so calls can be strung together. MessageLocationItem_ implements every method, stores
 * each value in the item and narrows the return type to itself.
 */
package io.valleria.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.app.features.home.room.detail.location.LocationPinProvider;

import io.valleria.chat.api.session.room.model.message.Component;

import app.matrix.MatrixItem;

import java.util.List;

/**
 * A builder interface to set values on a MessageLocationItem.
 */
public interface MessageLocationItemBuilder {

    MessageLocationItemBuilder id(long id);
    MessageLocationItemBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback);
    MessageLocationItemBuilder id(CharSequence key);
    MessageLocationItemBuilder layout(int layoutRes);
    /**
     * The listener types are fixed to MessageLocationItem_ and its Holder, so a callback receives
     * the concrete model rather than this interface.
     */
    MessageLocationItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MessageLocationItem_, MessageLocationItem.Holder> listener);
    MessageLocationItemBuilder id(CharSequence key, long secondaryKey);
    MessageLocationItemBuilder id(long key1, long key2);
    MessageLocationItemBuilder attributes(AbsMessageItem.Attributes attributes);
    MessageLocationItemBuilder id(Number... ids);
    /**
     * In the implementing model, only whether a provider is set affects equality, not which
     * provider it is.
     */
    MessageLocationItemBuilder locationPinProvider(LocationPinProvider locationPinProvider);
    MessageLocationItemBuilder highlighted(boolean highlighted);
    MessageLocationItemBuilder onBind(OnModelBoundListener<MessageLocationItem_, MessageLocationItem.Holder> listener);
    MessageLocationItemBuilder onUnbind(OnModelUnboundListener<MessageLocationItem_, MessageLocationItem.Holder> listener);
    MessageLocationItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MessageLocationItem_, MessageLocationItem.Holder> listener);
    MessageLocationItemBuilder inlineButtons(List<? extends List<Component>> inlineButtons);
    /**
     * The URL may be null; the implementation resets it to null and compares it null-safely.
     */
    MessageLocationItemBuilder locationUrl(String locationUrl);
    MessageLocationItemBuilder mapHeight(int mapHeight);
    MessageLocationItemBuilder id(CharSequence key, CharSequence... otherKeys);
    MessageLocationItemBuilder leftGuideline(int leftGuideline);
    /**
     * The pin item takes full part in equality, so changing it marks the model as changed.
     */
    MessageLocationItemBuilder pinMatrixItem(MatrixItem pinMatrixItem);
    MessageLocationItemBuilder mapWidth(int mapWidth);

}
