/*
 * Declares the chained setter contract for the home banner header model. Every method returns the
 * builder, so a controller can set the id, layout, click callbacks, display data, renderers and
 * lifecycle listeners in one expression before the model is added to an Epoxy controller.
 */
package io.valleria.app.features.home.room.list.home.header;

import io.valleria.app.features.home.AvatarRenderer;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.mvrx.Async;

import io.valleria.app.features.matrixto.SpaceCardRenderer;
import io.valleria.chat.api.session.room.model.Banner;
import io.valleria.chat.api.session.room.model.CaContent;
import io.valleria.chat.api.session.room.model.TokenPriceInfo;
import io.valleria.core.imagerender.ImageContentRenderer;

import kotlin.jvm.functions.Function1;

/**
 * Fluent builder for the home banner header model.
 */
public interface BannerItemBuilder {
    /**
     * Each id overload sets the model's stable Epoxy id, which the controller uses to match this
     * model across rebuilds of the list.
     */
    BannerItemBuilder id(CharSequence key);

    BannerItemBuilder id(CharSequence key,
                        CharSequence... otherKeys);

    BannerItemBuilder id(long id);

    BannerItemBuilder id(long id1, long id2);

    BannerItemBuilder id(CharSequence key, long id);

    /**
     * The varargs form combines all of the given numbers into a single id.
     */
    BannerItemBuilder id(Number... ids);

    BannerItemBuilder layout(int layoutRes);

    /**
     * Click callbacks are single-argument Kotlin functions taken as a raw Function1, so this
     * interface does not fix the argument type.
     */
    BannerItemBuilder bannerClick(Function1 bannerClick);

    BannerItemBuilder searchClick(Function1 searchClick);

    BannerItemBuilder addRoomClick(Function1 addRoomClick);

    BannerItemBuilder memberCountClick(Function1 memberCountClick);

    BannerItemBuilder caCardClick(Function1 caCardClick);

    /**
     * Async is the Mavericks load-state wrapper, so this value can stand for a pending, failed or
     * finished load and not only a result.
     */
    BannerItemBuilder peopleYouKnow(Async peopleYouKnow);

    BannerItemBuilder spaceCardRenderer(SpaceCardRenderer spaceCardRenderer);

    BannerItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    BannerItemBuilder imageContentRenderer(ImageContentRenderer imageContentRenderer);

    BannerItemBuilder spaceTitle(String spaceTitle);

    BannerItemBuilder spaceDesc(String spaceDesc);

    BannerItemBuilder memberCount(String memberCount);

    BannerItemBuilder caContent(CaContent caContent);

    BannerItemBuilder banner(Banner banner);

    BannerItemBuilder tokenPriceInfo(TokenPriceInfo tokenPriceInfo);

    /**
     * This is a primitive boolean, so unlike the object-valued properties it has no null state and
     * defaults to false.
     */
    BannerItemBuilder enableFlipping(boolean enableFlipping);

    /**
     * The listeners are typed to BannerItem_ and its Holder, so a callback receives the concrete
     * model with all of its values.
     */
    BannerItemBuilder onBind(OnModelBoundListener<BannerItem_, BannerItem.Holder> onModelBoundListener);

    BannerItemBuilder onUnbind(OnModelUnboundListener<BannerItem_, BannerItem.Holder> onModelUnboundListener);

    BannerItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BannerItem_, BannerItem.Holder> onModelVisibilityChangedListener);

    BannerItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BannerItem_, BannerItem.Holder> onModelVisibilityStateChangedListener);

    BannerItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
