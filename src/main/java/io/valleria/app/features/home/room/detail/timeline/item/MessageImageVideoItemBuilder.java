/*
 * Declares the chainable setter contract for the MessageImageVideoItem_ model. Every method
 * returns MessageImageVideoItemBuilder, so a caller can set the renderer, media data, mode,
 * listeners, id and layout in one expression. The property setters come first, followed by the id,
 * layout, listener and span setters that mirror the base model's own. Unlike the file item, it
 * carries a renderer, a mode and a click callback but no download tracker.
 */
package io.valleria.app.features.home.room.detail.timeline.item;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;
import io.valleria.chat.api.session.room.model.message.Component;
import io.valleria.core.imagerender.ImageContentRenderer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate EpoxyModels from MessageImageVideoItem.
 */
public interface MessageImageVideoItemBuilder {

    MessageImageVideoItemBuilder imageContentRenderer(ImageContentRenderer imageContentRenderer);

    MessageImageVideoItemBuilder mediaData(ImageContentRenderer.ImageData mediaData);

    MessageImageVideoItemBuilder mode(ImageContentRenderer.Mode mode);

    MessageImageVideoItemBuilder playable(boolean playable);

    /**
     * The click callback is a Kotlin function from View to Unit, so a Java caller must return
     * Unit.INSTANCE from it.
     */
    MessageImageVideoItemBuilder clickListener(Function1<? super View, Unit> clickListener);

    MessageImageVideoItemBuilder contentUploadStateTrackerBinder(ContentUploadStateTrackerBinder contentUploadStateTrackerBinder);

    MessageImageVideoItemBuilder highlighted(boolean highlighted);

    MessageImageVideoItemBuilder leftGuideline(int leftGuideline);

    MessageImageVideoItemBuilder inlineButtons(List<? extends List<Component>> inlineButtons);

    MessageImageVideoItemBuilder attributes(AbsMessageItem.Attributes attributes);

    MessageImageVideoItemBuilder id(CharSequence id);

    /**
     * The first key and the extra keys are both marked nullable, so null parts are allowed when
     * composing an id.
     */
    MessageImageVideoItemBuilder id(@org.jetbrains.annotations.Nullable CharSequence key, @org.jetbrains.annotations.Nullable CharSequence... otherKeys);

    MessageImageVideoItemBuilder id(CharSequence id, long startingId);

    MessageImageVideoItemBuilder id(long id);

    MessageImageVideoItemBuilder id(long id1, long id2);

    MessageImageVideoItemBuilder id(Number... ids);

    MessageImageVideoItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * Listener types name the concrete MessageImageVideoItem_ and its Holder, so callbacks receive
     * the model without casting.
     */
    MessageImageVideoItemBuilder onBind(OnModelBoundListener<MessageImageVideoItem_, MessageImageVideoItem.Holder> listener);

    MessageImageVideoItemBuilder onUnbind(OnModelUnboundListener<MessageImageVideoItem_, MessageImageVideoItem.Holder> listener);

    MessageImageVideoItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MessageImageVideoItem_, MessageImageVideoItem.Holder> listener);

    MessageImageVideoItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MessageImageVideoItem_, MessageImageVideoItem.Holder> listener);

    /**
     * Sets an Epoxy SpanSizeOverrideCallback, which decides how many grid spans the model occupies
     * when placed in a grid.
     */
    MessageImageVideoItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
