/*
 * Declares the chainable setters for a blank round row model: ID, layout, span size, and bind,
 * unbind and visibility callbacks typed to BlankRoundItem_ and BlankRoundItem.Holder. Each method
 * returns the builder so calls can be strung together, and there is no setter for row data.
 */
package io.valleria.app.features.home.me;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface BlankRoundItemBuilder {
    /**
     * Six alternative ways to set the row's ID from a string key, numbers, or both; one is enough.
     */
    BlankRoundItemBuilder id(CharSequence key);

    BlankRoundItemBuilder id(CharSequence key, long id);

    BlankRoundItemBuilder id(long id);

    BlankRoundItemBuilder id(long id1, long id2);

    BlankRoundItemBuilder id(Number... idNumbers);

    BlankRoundItemBuilder id(CharSequence key, CharSequence... idStrings);

    BlankRoundItemBuilder layout(int layoutRes);

    BlankRoundItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    BlankRoundItemBuilder onBind(OnModelBoundListener<BlankRoundItem_, BlankRoundItem.Holder> listener);

    BlankRoundItemBuilder onUnbind(OnModelUnboundListener<BlankRoundItem_, BlankRoundItem.Holder> listener);

    BlankRoundItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BlankRoundItem_, BlankRoundItem.Holder> listener);

    BlankRoundItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BlankRoundItem_, BlankRoundItem.Holder> listener);
}
