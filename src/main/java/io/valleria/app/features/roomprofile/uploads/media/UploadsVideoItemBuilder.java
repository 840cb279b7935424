/*
 * Fluent setter contract for the upload video item, matching the image builder with two
 * differences. Its listeners are typed to UploadsVideoItem_ and its Holder, and its data is
 * VideoContentRenderer.Data rather than image data. Each method returns the builder so calls can
 * be chained.
 */
package io.valleria.app.features.roomprofile.uploads.media;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.app.features.media.VideoContentRenderer;
import io.valleria.core.imagerender.ImageContentRenderer;

import kotlin.jvm.functions.Function1;

public interface UploadsVideoItemBuilder {
    UploadsVideoItemBuilder id(long id);

    UploadsVideoItemBuilder id(Number... ids);

    UploadsVideoItemBuilder id(long id1, long id2);

    UploadsVideoItemBuilder id(CharSequence key);

    UploadsVideoItemBuilder id(CharSequence key, CharSequence... otherKeys);

    UploadsVideoItemBuilder id(CharSequence key, long id);

    UploadsVideoItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    UploadsVideoItemBuilder layout(int layoutRes);

    /**
     * The typed listener parameters let callbacks receive the video model and its holder without
     * casts, unlike the raw listener types in the image builder.
     */
    UploadsVideoItemBuilder onBind(OnModelBoundListener<UploadsVideoItem_, UploadsVideoItem.Holder> listener);

    UploadsVideoItemBuilder onUnbind(OnModelUnboundListener<UploadsVideoItem_, UploadsVideoItem.Holder> listener);

    UploadsVideoItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<UploadsVideoItem_, UploadsVideoItem.Holder> listener);

    UploadsVideoItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UploadsVideoItem_, UploadsVideoItem.Holder> listener);

    /**
     * The renderer here is the same ImageContentRenderer type the image builder takes, while the
     * content comes from VideoContentRenderer.Data.
     */
    UploadsVideoItemBuilder imageContentRenderer(ImageContentRenderer imageContentRenderer);

    UploadsVideoItemBuilder data(VideoContentRenderer.Data data);

    UploadsVideoItemBuilder listener(Function1 listener);
}
