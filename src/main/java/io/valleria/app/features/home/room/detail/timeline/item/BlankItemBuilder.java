/*
 * Declares the chainable setup calls for a blank timeline item model: identity through one of
 * several id overloads, layout, span size, and optional callbacks for bind, unbind and visibility
 * events. Each call returns the builder, so a model can be configured in one chain before it is
 * added.
 */
package io.valleria.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * BlankItem_ implements this with overrides that return BlankItem_ itself, so a chain keeps the
 * concrete model type.
 */
public interface BlankItemBuilder {
    BlankItemBuilder id(long id);

    BlankItemBuilder id(long id, long id2);

    BlankItemBuilder id(CharSequence key);

    BlankItemBuilder id(CharSequence key, long id);

    BlankItemBuilder id(CharSequence key, CharSequence... others);

    BlankItemBuilder id(Number... ids);

    BlankItemBuilder layout(int layoutRes);

    BlankItemBuilder onBind(OnModelBoundListener<BlankItem_, BlankItem.BlankHolder> onModelBoundListener);

    BlankItemBuilder onUnbind(OnModelUnboundListener<BlankItem_, BlankItem.BlankHolder> onModelUnboundListener);

    BlankItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BlankItem_, BlankItem.BlankHolder> onModelVisibilityStateChangedListener);

    BlankItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BlankItem_, BlankItem.BlankHolder> onModelVisibilityChangedListener);

    BlankItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
