/*
 * Declares chainable setters for configuring a voice broadcast listening timeline item as an Epoxy
 * model, since every method returns this builder type. The id overloads set the identity Epoxy
 * uses to diff models, and the other setters supply layout, bind and visibility listeners, voice
 * broadcast and message attributes, highlighting, inline buttons and span sizing.
 */
package io.valleria.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;

import io.valleria.chat.api.session.room.model.message.Component;

import java.util.List;

public interface MessageVoiceBroadcastListeningItemBuilder {

    MessageVoiceBroadcastListeningItemBuilder id(long id);

    MessageVoiceBroadcastListeningItemBuilder id(long id1, long id2);

    MessageVoiceBroadcastListeningItemBuilder id(CharSequence key);

    /**
     * Takes one or more keys that together form a single id, so the combination rather than any
     * one key identifies the item.
     */
    MessageVoiceBroadcastListeningItemBuilder id(CharSequence key1, CharSequence... keys);

    MessageVoiceBroadcastListeningItemBuilder id(CharSequence key, long id);

    MessageVoiceBroadcastListeningItemBuilder id(Number... ids);

    MessageVoiceBroadcastListeningItemBuilder layout(int layoutRes);

    /**
     * The listener receives both the model and its Holder, giving it access to the views that were
     * bound.
     */
    MessageVoiceBroadcastListeningItemBuilder onBind(OnModelBoundListener<MessageVoiceBroadcastListeningItem_, MessageVoiceBroadcastListeningItem.Holder> listener);

    MessageVoiceBroadcastListeningItemBuilder onUnbind(OnModelUnboundListener<MessageVoiceBroadcastListeningItem_, MessageVoiceBroadcastListeningItem.Holder> listener);

    MessageVoiceBroadcastListeningItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MessageVoiceBroadcastListeningItem_, MessageVoiceBroadcastListeningItem.Holder> listener);

    MessageVoiceBroadcastListeningItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MessageVoiceBroadcastListeningItem_, MessageVoiceBroadcastListeningItem.Holder> listener);

    /**
     * Takes voice broadcast attributes, which are separate from the general message attributes set
     * through attributes.
     */
    MessageVoiceBroadcastListeningItemBuilder voiceBroadcastAttributes(AbsMessageVoiceBroadcastItem.Attributes voiceBroadcastAttributes);

    MessageVoiceBroadcastListeningItemBuilder highlighted(boolean highlighted);

    MessageVoiceBroadcastListeningItemBuilder leftGuideline(int leftGuideline);

    /**
     * Each element of the outer list is itself a list of Component values.
     */
    MessageVoiceBroadcastListeningItemBuilder inlineButtons(List<? extends List<Component>> inlineButtons);

    MessageVoiceBroadcastListeningItemBuilder attributes(AbsMessageItem.Attributes attributes);

    MessageVoiceBroadcastListeningItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
