/*
 * Declares the chainable setters for the "more results" autocomplete row: identity, layout, span
 * size and four lifecycle listeners. Every method returns the builder, so calls can be chained.
 */
package io.valleria.app.features.autocomplete.emoji;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface AutocompleteMoreResultItemBuilder {
    AutocompleteMoreResultItemBuilder id(long id);

    AutocompleteMoreResultItemBuilder id(Number... ids);

    AutocompleteMoreResultItemBuilder id(long id1, long id2);

    AutocompleteMoreResultItemBuilder id(CharSequence key);

    AutocompleteMoreResultItemBuilder id(CharSequence key,
            CharSequence... keys);

    AutocompleteMoreResultItemBuilder id(CharSequence key, long id);

    AutocompleteMoreResultItemBuilder layout(int layoutRes);

    AutocompleteMoreResultItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The listener types name AutocompleteMoreResultItem_ and its Holder, so callbacks receive
     * that concrete model. AutocompleteMoreResultItem_ stores each listener after onMutation() and
     * calls it at the matching bind, unbind or visibility event.
     */
    AutocompleteMoreResultItemBuilder onBind(
            OnModelBoundListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> onModelBoundListener);

    AutocompleteMoreResultItemBuilder onUnbind(
            OnModelUnboundListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> onModelUnboundListener);

    AutocompleteMoreResultItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> onModelVisibilityStateChangedListener);

    AutocompleteMoreResultItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> onModelVisibilityChangedListener);
}
