/*
 * Declares the chained setters that configure a redacted-message timeline model before it is added
 * to an Epoxy controller. Each method returns the builder for further calls. Besides the id,
 * layout and span-size options, the content is a highlight flag, a left guideline value, the
 * inline buttons and the message attributes. Four listener methods attach bind, unbind and
 * visibility callbacks.
 */
package io.valleria.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.chat.api.session.room.model.message.Component;

import java.util.List;

public interface RedactedMessageItemBuilder {
    RedactedMessageItemBuilder id(long id);

    RedactedMessageItemBuilder id(long id, long idSuffix);

    RedactedMessageItemBuilder id(CharSequence id);

    RedactedMessageItemBuilder id(CharSequence id, long idSuffix);

    RedactedMessageItemBuilder id(CharSequence id, CharSequence... idSuffixes);

    /**
     * The varargs form builds one id from any number of numeric parts, where the other numeric
     * forms take one or two longs.
     */
    RedactedMessageItemBuilder id(Number... ids);

    RedactedMessageItemBuilder layout(int layoutRes);

    RedactedMessageItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    RedactedMessageItemBuilder highlighted(boolean highlighted);

    RedactedMessageItemBuilder leftGuideline(int leftGuideline);

    /**
     * The outer list holds lists of Component, and the wildcard accepts any list whose elements
     * are lists of Component.
     */
    RedactedMessageItemBuilder inlineButtons(List<? extends List<Component>> inlineButtons);

    RedactedMessageItemBuilder attributes(AbsMessageItem.Attributes attributes);

    RedactedMessageItemBuilder onBind(
            OnModelBoundListener onModelBoundListener);

    RedactedMessageItemBuilder onUnbind(
            OnModelUnboundListener onModelUnboundListener);

    RedactedMessageItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener);

    RedactedMessageItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener onModelVisibilityChangedListener);
}
