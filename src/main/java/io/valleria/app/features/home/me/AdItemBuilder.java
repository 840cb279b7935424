/*
 * Declares the chainable setters a caller uses to configure an ad row model in an Epoxy list.
 * AdItem_ implements every one, each returning the model itself, so calls can be strung together.
 * The setters cover the row's ID, the ad data and its helpers, layout and span size, and bind,
 * unbind and visibility callbacks typed to AdItem_ and AdItem.Holder.
 */
package io.valleria.app.features.home.me;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.auth.api.session.accountdata.model.AdContent;
import io.valleria.core.imagerender.ImageContentRenderer;
import io.valleria.core.settings.VectorLocale;

import kotlin.jvm.functions.Function1;

public interface AdItemBuilder {
    /**
     * The six id overloads are alternative ways to give the model its ID, from a string key,
     * numbers, or both; one is enough.
     */
    AdItemBuilder id(CharSequence key);

    AdItemBuilder id(CharSequence key, long id);

    AdItemBuilder id(long id);

    AdItemBuilder id(long id1, long id2);

    AdItemBuilder id(Number... idNumbers);

    AdItemBuilder id(CharSequence key, CharSequence... idStrings);

    AdItemBuilder adContent(AdContent adContent);

    /**
     * Takes a raw Function1, so any one-argument Kotlin lambda fits; AdItem_ compares it only by
     * whether it is set.
     */
    AdItemBuilder clickListener(Function1 clickListener);

    AdItemBuilder imageContentRenderer(ImageContentRenderer imageContentRenderer);

    AdItemBuilder vectorLocale(VectorLocale vectorLocale);

    AdItemBuilder layout(int layoutRes);

    AdItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    AdItemBuilder onBind(OnModelBoundListener<AdItem_, AdItem.Holder> listener);

    AdItemBuilder onUnbind(OnModelUnboundListener<AdItem_, AdItem.Holder> listener);

    AdItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AdItem_, AdItem.Holder> listener);

    AdItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AdItem_, AdItem.Holder> listener);
}
