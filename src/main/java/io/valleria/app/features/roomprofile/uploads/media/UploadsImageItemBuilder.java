/*
 * Fluent setter contract for the upload image list item. Every method returns the builder so calls
 * can be chained. It sets an Epoxy id, layout and span size, four lifecycle or visibility
 * listeners, and the item's renderer, image data and Function1 listener. UploadsImageItem_
 * implements it with covariant return types.
 */
package io.valleria.app.features.roomprofile.uploads.media;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.core.imagerender.ImageContentRenderer;

import kotlin.jvm.functions.Function1;

public interface UploadsImageItemBuilder {
    UploadsImageItemBuilder id(long id);

    /**
     * All id overloads set one model id. Folding several numbers or keys into that id is left to
     * EpoxyModel.
     */
    UploadsImageItemBuilder id(Number... ids);

    UploadsImageItemBuilder id(long id1, long id2);

    UploadsImageItemBuilder id(CharSequence key);

    UploadsImageItemBuilder id(CharSequence key, CharSequence... otherKeys);

    UploadsImageItemBuilder id(CharSequence key, long id);

    UploadsImageItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    UploadsImageItemBuilder layout(int layoutRes);

    UploadsImageItemBuilder onBind(OnModelBoundListener listener);

    UploadsImageItemBuilder onUnbind(OnModelUnboundListener listener);

    UploadsImageItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener listener);

    UploadsImageItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener);

    UploadsImageItemBuilder imageContentRenderer(ImageContentRenderer imageContentRenderer);

    UploadsImageItemBuilder data(ImageContentRenderer.ImageData data);

    UploadsImageItemBuilder listener(Function1 listener);
}
