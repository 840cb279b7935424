/*
 * Declares the chainable setters for the text message Epoxy model; every method returns the
 * builder, so a model can be set up in one chain of calls. The id overloads give the model its
 * identity among the list's models. Most other setters fill the fields that MessageTextItem reads
 * in bind, plus the shared message attributes. The last four register listeners for the model's
 * bind, unbind and visibility events, each typed with the model class and MessageTextItem.Holder.
 */
package io.valleria.app.features.home.room.detail.timeline.item;

import android.text.method.MovementMethod;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import app.pill.EventHtmlRenderer;
import io.noties.markwon.MarkwonPlugin;
import io.valleria.app.features.home.room.detail.timeline.url.PreviewUrlCallback;
import io.valleria.app.features.home.room.detail.timeline.url.PreviewUrlRetriever;
import io.valleria.chat.api.session.room.model.message.Component;
import io.valleria.core.imagerender.ImageContentRenderer;
import options.BindingOptions;
import text.MessageText;

import java.util.List;

public interface MessageTextItemBuilder {
    /**
     * Epoxy matches models between list updates by this id, so it must be stable and unique among
     * the models shown together.
     */
    MessageTextItemBuilder id(long id);

    MessageTextItemBuilder id(long id1, long id2);

    /**
     * A string key, such as an event id, is hashed into the model's numeric id.
     */
    MessageTextItemBuilder id(CharSequence key);

    MessageTextItemBuilder id(CharSequence key, long id);

    MessageTextItemBuilder id(CharSequence key1, CharSequence... keys);

    MessageTextItemBuilder id(Number... ids);

    /**
     * The layout resource the model inflates for its view.
     */
    MessageTextItemBuilder layout(int layoutRes);

    /**
     * Lets a grid layout decide how many spans this model takes.
     */
    MessageTextItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    MessageTextItemBuilder searchForPills(boolean searchForPills);

    MessageTextItemBuilder message(MessageText message);

    MessageTextItemBuilder bindingOptions(BindingOptions bindingOptions);

    /**
     * Makes MessageTextItem.bind use 44 sp instead of 15 sp for the text.
     */
    MessageTextItemBuilder useBigFont(boolean useBigFont);

    /**
     * Leaving this null makes bind hide the link preview and register no preview listener.
     */
    MessageTextItemBuilder previewUrlRetriever(PreviewUrlRetriever previewUrlRetriever);

    MessageTextItemBuilder previewUrlCallback(PreviewUrlCallback previewUrlCallback);

    MessageTextItemBuilder imageContentRenderer(ImageContentRenderer imageContentRenderer);

    MessageTextItemBuilder movementMethod(MovementMethod movementMethod);

    MessageTextItemBuilder markwonPlugins(List<? extends MarkwonPlugin> markwonPlugins);

    MessageTextItemBuilder markdownRender(EventHtmlRenderer markdownRender);

    MessageTextItemBuilder useRichTextEditorStyle(boolean useRichTextEditorStyle);

    MessageTextItemBuilder useBubbleStyle(boolean useBubbleStyle);

    MessageTextItemBuilder highlighted(boolean highlighted);

    MessageTextItemBuilder leftGuideline(int leftGuideline);

    MessageTextItemBuilder inlineButtons(List<? extends List<Component>> inlineButtons);

    /**
     * The shared message attributes; MessageTextItem takes the event id for its preview listener
     * from their informationData.
     */
    MessageTextItemBuilder attributes(AbsMessageItem.Attributes attributes);

    /**
     * Called when the model has bound its holder.
     */
    MessageTextItemBuilder onBind(OnModelBoundListener<MessageTextItem_, MessageTextItem.Holder> listener);

    MessageTextItemBuilder onUnbind(OnModelUnboundListener<MessageTextItem_, MessageTextItem.Holder> listener);

    /**
     * Epoxy reports visibility only while a visibility tracker is attached to the RecyclerView.
     */
    MessageTextItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MessageTextItem_, MessageTextItem.Holder> listener);

    MessageTextItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<MessageTextItem_, MessageTextItem.Holder> listener);
}
