/*
 * Chainable setters for a NewSpaceListHeaderItem Epoxy model: identity, layout, span size and
 * lifecycle listeners. Each setter returns the builder so calls can be strung together.
 */
package io.valleria.app.features.spaces;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link NewSpaceListHeaderItem} models.
 */
public interface NewSpaceListHeaderItemBuilder {

    NewSpaceListHeaderItemBuilder id(long id);

    /**
     * The id overloads take a number, two numbers, several numbers or text keys, optionally with a
     * number, and all of them set the model's id.
     */
    NewSpaceListHeaderItemBuilder id(Number... ids);

    NewSpaceListHeaderItemBuilder id(long key1, long key2);

    NewSpaceListHeaderItemBuilder id(CharSequence key);

    NewSpaceListHeaderItemBuilder id(CharSequence key, long id);

    NewSpaceListHeaderItemBuilder id(CharSequence key, CharSequence... keys);

    NewSpaceListHeaderItemBuilder layout(int layoutRes);

    NewSpaceListHeaderItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Listener types are raw here, so any bound, unbound or visibility listener is accepted
     * without type checks.
     */
    NewSpaceListHeaderItemBuilder onBind(OnModelBoundListener listener);

    NewSpaceListHeaderItemBuilder onUnbind(OnModelUnboundListener listener);

    NewSpaceListHeaderItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener);

    NewSpaceListHeaderItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener listener);

}
