/*
 * Concrete Epoxy model for the home banner header. The display values, renderers and click
 * callbacks live in the BannerItem base class and are written through its setters, while the four
 * lifecycle listeners are fields of this class. A controller configures the model through the
 * chained setters, each of which calls onMutation first so that Epoxy can reject changes made
 * after the model was added. addTo registers the model for debug validation, and the pre-bind and
 * post-bind hooks then check that its state hash is unchanged. equals and hashCode decide whether
 * Epoxy rebinds the view when the list is diffed, and reset returns every value to null or false.
 */
package io.valleria.app.features.home.room.list.home.header;

import android.view.ViewParent;

import io.valleria.app.features.home.AvatarRenderer;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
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
 * Generated Epoxy model for {@link BannerItem} with a fluent builder API.
 */
public class BannerItem_ extends BannerItem
        implements GeneratedModel<BannerItem.Holder>, BannerItemBuilder {
    /**
     * The four listener fields are held here rather than in BannerItem. equals and hashCode only
     * check whether each one is null, so replacing one listener with another does not count as a
     * change.
     */
    private OnModelBoundListener<BannerItem_, BannerItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BannerItem_, BannerItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BannerItem_, BannerItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BannerItem_, BannerItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Each no-argument method reads back the matching BannerItem property and pairs with the
     * one-argument setter of the same name further down.
     */
    public Function1 addRoomClick() {
        return super.getAddRoomClick();
    }

    public AvatarRenderer avatarRenderer() {
        return super.getAvatarRenderer();
    }

    public Banner banner() {
        return super.getBanner();
    }

    public Function1 bannerClick() {
        return super.getBannerClick();
    }

    public Function1 caCardClick() {
        return super.getCaCardClick();
    }

    public CaContent caContent() {
        return super.getCaContent();
    }

    public boolean enableFlipping() {
        return super.getEnableFlipping();
    }

    public ImageContentRenderer imageContentRenderer() {
        return super.getImageContentRenderer();
    }

    public String memberCount() {
        return super.getMemberCount();
    }

    public Function1 memberCountClick() {
        return super.getMemberCountClick();
    }

    public Async peopleYouKnow() {
        return super.getPeopleYouKnow();
    }

    public Function1 searchClick() {
        return super.getSearchClick();
    }

    public SpaceCardRenderer spaceCardRenderer() {
        return super.getSpaceCardRenderer();
    }

    public String spaceDesc() {
        return super.getSpaceDesc();
    }

    public String spaceTitle() {
        return super.getSpaceTitle();
    }

    public TokenPriceInfo tokenPriceInfo() {
        return super.getTokenPriceInfo();
    }

    @Override
    public BannerItem.Holder createNewHolder(ViewParent parent) {
        // A fresh Holder is made for every new view, and the parent is not used.
        return new BannerItem.Holder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, BannerItem.Holder object, int position) {
        // The message is reported if the current state hash differs from the one recorded at
        // addTo, which means a setter ran between building the model and binding it.
        String str = "The model was changed between being added to the controller and being bound.";
        validateStateHasNotChangedSinceAdded(str, position);
    }

    @Override
    public void handlePostBind(BannerItem.Holder object, int position) {
        // The bound listener runs at the end of binding, and the state check comes after it so
        // that a listener which changes the model is also caught.
        OnModelBoundListener<BannerItem_, BannerItem.Holder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }

        String str = "The model was changed during the bind call.";
        validateStateHasNotChangedSinceAdded(str, position);
    }

    @Override
    public BannerItem_ id(CharSequence key) {
        // The id overloads forward to EpoxyModel and only narrow the return type to BannerItem_,
        // so chained calls keep the concrete type.
        super.id(key);
        return this;
    }

    @Override
    public BannerItem_ id(CharSequence key,
                          CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public BannerItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BannerItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public BannerItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public BannerItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public BannerItem_ addRoomClick(Function1 addRoomClick) {
        // onMutation runs before the write so that Epoxy can refuse a change to an already-added
        // model before any value is altered.
        onMutation();
        super.setAddRoomClick(addRoomClick);
        return this;
    }

    @Override
    public BannerItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
        onMutation();
        super.setAvatarRenderer(avatarRenderer);
        return this;
    }

    @Override
    public BannerItem_ banner(Banner banner) {
        onMutation();
        super.setBanner(banner);
        return this;
    }

    @Override
    public BannerItem_ bannerClick(Function1 bannerClick) {
        onMutation();
        super.setBannerClick(bannerClick);
        return this;
    }

    @Override
    public BannerItem_ caCardClick(Function1 caCardClick) {
        onMutation();
        super.setCaCardClick(caCardClick);
        return this;
    }

    @Override
    public BannerItem_ caContent(CaContent caContent) {
        onMutation();
        super.setCaContent(caContent);
        return this;
    }

    @Override
    public BannerItem_ enableFlipping(boolean enableFlipping) {
        // enableFlipping is part of equals and hashCode, so toggling it makes Epoxy treat the
        // model as changed and rebind it.
        onMutation();
        super.setEnableFlipping(enableFlipping);
        return this;
    }

    @Override
    public BannerItem_ imageContentRenderer(ImageContentRenderer imageContentRenderer) {
        onMutation();
        super.setImageContentRenderer(imageContentRenderer);
        return this;
    }

    @Override
    public BannerItem_ memberCount(String memberCount) {
        onMutation();
        super.setMemberCount(memberCount);
        return this;
    }

    @Override
    public BannerItem_ memberCountClick(Function1 memberCountClick) {
        onMutation();
        super.setMemberCountClick(memberCountClick);
        return this;
    }

    @Override
    public BannerItem_ peopleYouKnow(Async peopleYouKnow) {
        onMutation();
        super.setPeopleYouKnow(peopleYouKnow);
        return this;
    }

    @Override
    public BannerItem_ searchClick(Function1 searchClick) {
        onMutation();
        super.setSearchClick(searchClick);
        return this;
    }

    @Override
    public BannerItem_ spaceCardRenderer(SpaceCardRenderer spaceCardRenderer) {
        onMutation();
        super.setSpaceCardRenderer(spaceCardRenderer);
        return this;
    }

    @Override
    public BannerItem_ spaceDesc(String spaceDesc) {
        onMutation();
        super.setSpaceDesc(spaceDesc);
        return this;
    }

    @Override
    public BannerItem_ spaceTitle(String spaceTitle) {
        onMutation();
        super.setSpaceTitle(spaceTitle);
        return this;
    }

    @Override
    public BannerItem_ tokenPriceInfo(TokenPriceInfo tokenPriceInfo) {
        onMutation();
        super.setTokenPriceInfo(tokenPriceInfo);
        return this;
    }

    @Override
    public BannerItem_ layout(int layoutRes) {
        // layout, show, hide and spanSizeOverride forward to EpoxyModel and only narrow the return
        // type.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public BannerItem_ show() {
        super.show();
        return this;
    }

    @Override
    public BannerItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BannerItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public BannerItem_ reset() {
        // The listeners are dropped first. Then every BannerItem property is set to null and
        // enableFlipping to false, and the EpoxyModel reset runs last.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setBannerClick(null);
        super.setSearchClick(null);
        super.setAddRoomClick(null);
        super.setMemberCountClick(null);
        super.setCaCardClick(null);
        super.setPeopleYouKnow(null);
        super.setSpaceCardRenderer(null);
        super.setAvatarRenderer(null);
        super.setImageContentRenderer(null);
        super.setSpaceTitle(null);
        super.setSpaceDesc(null);
        super.setMemberCount(null);
        super.setCaContent(null);
        super.setBanner(null);
        super.setTokenPriceInfo(null);
        super.setEnableFlipping(false);
        super.reset();
        return this;
    }

    @Override
    public BannerItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(BannerItem.Holder holder) {
        // The unbind listener is told only after BannerItem's own unbind has run on the holder.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public BannerItem_ onBind(OnModelBoundListener<BannerItem_, BannerItem.Holder> onModelBoundListener) {
        // Setting a listener also goes through onMutation because whether a listener is present is
        // part of equals and hashCode, so it counts as model state.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public BannerItem_ onUnbind(OnModelUnboundListener<BannerItem_, BannerItem.Holder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public BannerItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BannerItem_, BannerItem.Holder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BannerItem.Holder holder) {
        // The order is the reverse of unbind: the listener hears the new visibility state before
        // the base class handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    // The visibility-changed listener is kept and the mutation is recorded.
    @Override
    public BannerItem_ onVisibilityChanged(OnModelVisibilityChangedListener<BannerItem_, BannerItem.Holder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth,
                                    BannerItem.Holder holder) {
        // The listener again runs before the base class. It receives the height values ahead of
        // the width values, in the order this method passes them on.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // After the base addTo, addWithDebugValidation registers the model for Epoxy's debug
        // checks, giving the pre-bind and post-bind validation a recorded hash to compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @SuppressWarnings({ "EqualsWhichDoesntCheckParameterClass", "NonFinalFieldReferenceInEquals" })
    @Override
    public boolean equals(Object o) {
        // Two models can match only if both are BannerItem_ and the EpoxyModel fields compare
        // equal.
        if (this == o) return true;
        if (!(o instanceof BannerItem_)) return false;
        if (!super.equals(o)) return false;
        BannerItem_ that = (BannerItem_) o;
        // Listeners and the five click callbacks count only by being set or null, so a different
        // callback instance alone never triggers a rebind.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
        if ((this.getBannerClick() == null) != (that.getBannerClick() == null)) {
            return false;
        }
        if ((this.getSearchClick() == null) != (that.getSearchClick() == null)) {
            return false;
        }
        if ((this.getAddRoomClick() == null) != (that.getAddRoomClick() == null)) {
            return false;
        }
        if ((this.getMemberCountClick() == null) != (that.getMemberCountClick() == null)) {
            return false;
        }
        if ((this.getCaCardClick() == null) != (that.getCaCardClick() == null)) {
            return false;
        }
        // This is a null-safe comparison: the values match when both are null, or when this
        // value's equals accepts the other. The renderers, texts and data objects below are all
        // compared this way.
        if (getPeopleYouKnow() != null ? !getPeopleYouKnow().equals(that.getPeopleYouKnow()) : that.getPeopleYouKnow() != null) return false;
        if (getSpaceCardRenderer() != null ? !getSpaceCardRenderer().equals(that.getSpaceCardRenderer()) : that.getSpaceCardRenderer() != null) return false;
        if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) return false;
        if (getImageContentRenderer() != null ? !getImageContentRenderer().equals(that.getImageContentRenderer()) : that.getImageContentRenderer() != null) return false;
        if (getSpaceTitle() != null ? !getSpaceTitle().equals(that.getSpaceTitle()) : that.getSpaceTitle() != null) return false;
        if (getSpaceDesc() != null ? !getSpaceDesc().equals(that.getSpaceDesc()) : that.getSpaceDesc() != null) return false;
        if (getMemberCount() != null ? !getMemberCount().equals(that.getMemberCount()) : that.getMemberCount() != null) return false;
        if (getCaContent() != null ? !getCaContent().equals(that.getCaContent()) : that.getCaContent() != null) return false;
        if (getBanner() != null ? !getBanner().equals(that.getBanner()) : that.getBanner() != null) return false;
        if (getTokenPriceInfo() != null ? !getTokenPriceInfo().equals(that.getTokenPriceInfo()) : that.getTokenPriceInfo() != null) return false;
        // enableFlipping is checked last, as a direct boolean comparison.
        return getEnableFlipping() == that.getEnableFlipping();
    }

    @Override
    public int hashCode() {
        // The hash follows equals part by part, so equal models also hash equally. Each step
        // multiplies the running value by 31 and adds the next part: for example, a running value
        // of 2 becomes 2*31+1 = 63 when a click callback is set and 62 when it is null. Overflow
        // simply wraps, as int arithmetic does.
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + ((getBannerClick() == null ? 0 : 1));
        _result = 31 * _result + ((getSearchClick() == null ? 0 : 1));
        _result = 31 * _result + ((getAddRoomClick() == null ? 0 : 1));
        _result = 31 * _result + ((getMemberCountClick() == null ? 0 : 1));
        _result = 31 * _result + ((getCaCardClick() == null ? 0 : 1));
        _result = 31 * _result + (getPeopleYouKnow() != null ? getPeopleYouKnow().hashCode() : 0);
        _result = 31 * _result + (getSpaceCardRenderer() != null ? getSpaceCardRenderer().hashCode() : 0);
        _result = 31 * _result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
        _result = 31 * _result + (getImageContentRenderer() != null ? getImageContentRenderer().hashCode() : 0);
        _result = 31 * _result + (getSpaceTitle() != null ? getSpaceTitle().hashCode() : 0);
        _result = 31 * _result + (getSpaceDesc() != null ? getSpaceDesc().hashCode() : 0);
        _result = 31 * _result + (getMemberCount() != null ? getMemberCount().hashCode() : 0);
        _result = 31 * _result + (getCaContent() != null ? getCaContent().hashCode() : 0);
        _result = 31 * _result + (getBanner() != null ? getBanner().hashCode() : 0);
        _result = 31 * _result + (getTokenPriceInfo() != null ? getTokenPriceInfo().hashCode() : 0);
        _result = 31 * _result + (getEnableFlipping() ? 1 : 0);
        return _result;
    }

    @Override
    public String toString() {
        // The text lists the display values and renderers but leaves out the click callbacks and
        // listeners, then appends EpoxyModel's own description.
        return "BannerItem_{" +
                "peopleYouKnow=" + getPeopleYouKnow() +
                ", spaceCardRenderer=" + getSpaceCardRenderer() +
                ", avatarRenderer=" + getAvatarRenderer() +
                ", imageContentRenderer=" + getImageContentRenderer() +
                ", spaceTitle=" + getSpaceTitle() +
                ", spaceDesc=" + getSpaceDesc() +
                ", memberCount=" + getMemberCount() +
                ", caContent=" + getCaContent() +
                ", banner=" + getBanner() +
                ", tokenPriceInfo=" + getTokenPriceInfo() +
                ", enableFlipping=" + getEnableFlipping() +
                "}" + super.toString();
    }
}
