package io.valleria.app.features.onboarding.ftueauth;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chainable setters for a carousel item model. Every method returns the builder, so calls can be
 * strung together.
 */
public interface SplashCarouselItemBuilder {
    /**
     * Set the layout res for this model.
     * @param variationId The R.layout id to use for this instance.
     */
    SplashCarouselItemBuilder layout(int variationId);

    /**
     * Register a listener for changes in the visibility state of this model's view.
     */
    SplashCarouselItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SplashCarouselItem_, SplashCarouselItem.Holder> onVisibilityStateChanged);

    /**
     * Register to be notified when the view for this model is bound, i.e. when the data is
     * attached to the view.
     */
    SplashCarouselItemBuilder onBind(OnModelBoundListener<SplashCarouselItem_, SplashCarouselItem.Holder> onBind);

    /**
     * Register a listener for a change in the visibility of this model's view.
     */
    SplashCarouselItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SplashCarouselItem_, SplashCarouselItem.Holder> onVisibilityChanged);

    /**
     * Register to be notified when the view for this model is unbound.
     */
    SplashCarouselItemBuilder onUnbind(OnModelUnboundListener<SplashCarouselItem_, SplashCarouselItem.Holder> onUnbind);

    /**
     * Sets the item this model shows. The item takes part in the model's equals and hashCode, so a
     * different item counts as a changed model.
     */
    SplashCarouselItemBuilder item(SplashCarouselState.Item item);

    SplashCarouselItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Each id overload sets the model's id from its arguments. Models that must be told apart in
     * one list need distinct ids.
     */
    SplashCarouselItemBuilder id(Number... ids);

    SplashCarouselItemBuilder id(long id);

    SplashCarouselItemBuilder id(long id1, long id2);

    SplashCarouselItemBuilder id(CharSequence key);

    SplashCarouselItemBuilder id(CharSequence key1, long id2);

    SplashCarouselItemBuilder id(CharSequence key, CharSequence... keys);

}
