/*
 * Declares the chainable setters for a blank header row model, which has no data of its own: only
 * the ID, layout, span size, and bind, unbind and visibility callbacks typed to BlankHeadItem_ and
 * BlankHeadItem.Holder. BlankHeadItem_ implements each one, returning itself so calls can be
 * chained.
 */
package io.valleria.app.features.home.me;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface BlankHeadItemBuilder {
    /**
     * Alternative ways to give the row its ID from a key, numbers, or both; one is enough.
     */
    BlankHeadItemBuilder id(CharSequence key);

    BlankHeadItemBuilder id(CharSequence key, long id);

    BlankHeadItemBuilder id(long id);

    BlankHeadItemBuilder id(long id1, long id2);

    BlankHeadItemBuilder id(Number... idNumbers);

    BlankHeadItemBuilder id(CharSequence key, CharSequence... idStrings);

    BlankHeadItemBuilder layout(int layoutRes);

    BlankHeadItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    BlankHeadItemBuilder onBind(OnModelBoundListener<BlankHeadItem_, BlankHeadItem.Holder> listener);

    BlankHeadItemBuilder onUnbind(OnModelUnboundListener<BlankHeadItem_, BlankHeadItem.Holder> listener);

    BlankHeadItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BlankHeadItem_, BlankHeadItem.Holder> listener);

    BlankHeadItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BlankHeadItem_, BlankHeadItem.Holder> listener);
}
