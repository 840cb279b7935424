/*
 * Declares the chained setter contract for a blank spacer model whose size is set through
 * blankHeight and blankWidth. Each call returns the builder, so a controller can set the id,
 * layout, size and listeners in one expression.
 */
package io.valleria.app.features.home.room.list.home.header;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Fluent builder for the colored blank spacer model.
 */
public interface ColorBlankItemBuilder {
    ColorBlankItemBuilder id(CharSequence key);

    ColorBlankItemBuilder id(CharSequence key,
                             CharSequence... otherKeys);

    ColorBlankItemBuilder id(long id);

    ColorBlankItemBuilder id(long id1, long id2);

    ColorBlankItemBuilder id(CharSequence key, long id);

    ColorBlankItemBuilder id(Number... ids);

    ColorBlankItemBuilder layout(int layoutRes);

    ColorBlankItemBuilder blankHeight(int blankHeight);

    ColorBlankItemBuilder blankWidth(int blankWidth);

    /**
     * These listener parameters are raw types, so unlike those in BannerItemBuilder the callbacks
     * are not tied to a particular model or holder class.
     */
    ColorBlankItemBuilder onBind(OnModelBoundListener onModelBoundListener);

    ColorBlankItemBuilder onUnbind(OnModelUnboundListener onModelUnboundListener);

    ColorBlankItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener onModelVisibilityChangedListener);

    ColorBlankItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener);

    ColorBlankItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
