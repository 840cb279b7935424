/*
 * Declares the fluent setters for building a MentionItem_ Epoxy model: identity, layout and
 * lifecycle listeners, then the mention's title, content, event time, rendering helpers, avatar
 * renderer, matrix item, movement method and callback. Every setter returns the builder so calls
 * can be chained.
 */
package io.valleria.app.features.systemnotification;

import app.pill.EventHtmlRenderer;

import io.valleria.app.features.home.AvatarRenderer;

import android.text.method.MovementMethod;

import app.matrix.MatrixItem;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

public interface MentionItemBuilder {
    /**
     * Each id overload sets the model's Epoxy identifier from a different key shape; Epoxy uses
     * that identifier to match models between list updates.
     */
    MentionItemBuilder id(long id);

    MentionItemBuilder id(long id1, long id2);

    MentionItemBuilder id(CharSequence key);

    MentionItemBuilder id(CharSequence key, long id);

    MentionItemBuilder id(CharSequence key, CharSequence... keys);

    MentionItemBuilder id(Number... ids);

    MentionItemBuilder layout(int layoutRes);

    MentionItemBuilder onBind(OnModelBoundListener<MentionItem_, MentionItem.Holder> listener);

    MentionItemBuilder onUnbind(OnModelUnboundListener<MentionItem_, MentionItem.Holder> listener);

    MentionItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MentionItem_, MentionItem.Holder> listener);

    MentionItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MentionItem_, MentionItem.Holder> listener);

    MentionItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    MentionItemBuilder mentionTitle(String mentionTitle);

    MentionItemBuilder mentionContent(String mentionContent);

    MentionItemBuilder eventTime(String eventTime);

    MentionItemBuilder markdownRender(EventHtmlRenderer markdownRender);

    MentionItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    MentionItemBuilder matrixItem(MatrixItem matrixItem);

    MentionItemBuilder movementMethod(MovementMethod movementMethod);

    /**
     * A raw Function1 carries no declared argument or return type, so the implementing model
     * decides what it passes when invoking it.
     */
    MentionItemBuilder listener(Function1 jumpToEventToRead);
}
