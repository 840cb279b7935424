/*
 * Builds and tracks an Epoxy model for an inactive live-location message, on top of
 * MessageLiveLocationInactiveItem. Each chained data setter calls onMutation before writing
 * through to the parent's setter and returns this, so calls chain and Epoxy can catch edits made
 * after the model was added. Bound, unbound and visibility-state listeners sit in private fields
 * and are called from handlePostBind, unbind and onVisibilityStateChanged. equals and hashCode
 * compare map size, highlight, guideline, inline buttons and attributes, plus whether each
 * listener is set; Epoxy's diffing uses them to decide whether a row must be rebound.
 */
package io.valleria.app.features.home.room.detail.timeline.item;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.ModelCollector;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.chat.api.session.room.model.message.Component;

import java.util.List;

public class MessageLiveLocationInactiveItem_ extends MessageLiveLocationInactiveItem implements GeneratedModel<MessageLiveLocationInactiveItem.Holder>, MessageLiveLocationInactiveItemBuilder {
    /**
     * These listener fields count in equals only by being null or not, never by identity, so
     * replacing one non-null listener with another leaves two models equal.
     */
    private OnModelBoundListener<MessageLiveLocationInactiveItem_, Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MessageLiveLocationInactiveItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MessageLiveLocationInactiveItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MessageLiveLocationInactiveItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    public MessageLiveLocationInactiveItem_() {
    }

    /**
     * onMutation runs before the value changes so that Epoxy can flag a change to a model that has
     * already been added to a controller.
     */
    @Override
    public MessageLiveLocationInactiveItem_ attributes(AbsMessageItem.Attributes attributes) {
        onMutation();
        super.setAttributes(attributes);
        return this;
    }

    @Override
    public Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    @Override
    public void handlePostBind(MessageLiveLocationInactiveItem.Holder object, int position) {
        OnModelBoundListener<MessageLiveLocationInactiveItem_, Holder> listener = onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, MessageLiveLocationInactiveItem.Holder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public MessageLiveLocationInactiveItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public MessageLiveLocationInactiveItem_ highlighted(boolean highlighted) {
        onMutation();
        super.setHighlighted(highlighted);
        return this;
    }

    @Override
    public MessageLiveLocationInactiveItem_ inlineButtons(List<? extends List<Component>> inlineButtons) {
        onMutation();
        super.setInlineButtons(inlineButtons);
        return this;
    }

    @Override
    public MessageLiveLocationInactiveItem_ leftGuideline(int leftGuideline) {
        onMutation();
        super.setLeftGuideline(leftGuideline);
        return this;
    }

    @Override
    public MessageLiveLocationInactiveItem_ mapHeight(int mapHeight) {
        onMutation();
        super.setMapHeight(mapHeight);
        return this;
    }

    @Override
    public MessageLiveLocationInactiveItem_ mapWidth(int mapWidth) {
        onMutation();
        super.setMapWidth(mapWidth);
        return this;
    }

    @Override
    public MessageLiveLocationInactiveItem_ onBind(OnModelBoundListener<MessageLiveLocationInactiveItem_, Holder> listener) {
        onMutation();
        onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MessageLiveLocationInactiveItem_ onUnbind(OnModelUnboundListener<MessageLiveLocationInactiveItem_, Holder> listener) {
        onMutation();
        onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MessageLiveLocationInactiveItem_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        super.setMapWidth(0);
        super.setMapHeight(0);
        super.setHighlighted(false);
        super.setLeftGuideline(0);
        super.setInlineButtons(null);
        super.setAttributes(null);
        super.reset();
        return this;
    }

    @Override
    public MessageLiveLocationInactiveItem_ layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public MessageLiveLocationInactiveItem_ show() {
        super.show();
        return this;
    }

    @Override
    public MessageLiveLocationInactiveItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    /**
     * These getters read through the parent without calling onMutation, so they can be used after
     * the model is added.
     */
    public AbsMessageItem.Attributes attributes() {
        return super.getAttributes();
    }

    public boolean highlighted() {
        return super.getHighlighted();
    }

    public List<? extends List<Component>> inlineButtons() {
        return super.getInlineButtons();
    }

    public int leftGuideline() {
        return super.getLeftGuideline();
    }

    public int mapHeight() {
        return super.getMapHeight();
    }

    public int mapWidth() {
        return super.getMapWidth();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeightPx, int visibleWidthPx, MessageLiveLocationInactiveItem.Holder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, object);
    }

    @Override
    public MessageLiveLocationInactiveItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MessageLiveLocationInactiveItem_ onVisibilityChanged(OnModelVisibilityChangedListener<MessageLiveLocationInactiveItem_, Holder> listener) {
        onMutation();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MessageLiveLocationInactiveItem.Holder object) {
        OnModelVisibilityStateChangedListener<MessageLiveLocationInactiveItem_, Holder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void unbind(MessageLiveLocationInactiveItem.Holder object) {
        super.unbind(object);
        OnModelUnboundListener<MessageLiveLocationInactiveItem_, Holder> listener = onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }

    @Override
    public MessageLiveLocationInactiveItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MessageLiveLocationInactiveItem_, Holder> listener) {
        onMutation();
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MessageLiveLocationInactiveItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MessageLiveLocationInactiveItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MessageLiveLocationInactiveItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MessageLiveLocationInactiveItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MessageLiveLocationInactiveItem_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public MessageLiveLocationInactiveItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public void addTo(ModelCollector collector) {
        super.addTo(collector);
        addWithDebugValidation(collector);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MessageLiveLocationInactiveItem_)) return false;
        if (!super.equals(o)) return false;
        MessageLiveLocationInactiveItem_ that = (MessageLiveLocationInactiveItem_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (getMapWidth() != that.getMapWidth()) {
            return false;
        }
        if (getMapHeight() != that.getMapHeight()) {
            return false;
        }
        if (getHighlighted() != that.getHighlighted()) {
            return false;
        }
        if (getLeftGuideline() != that.getLeftGuideline()) {
            return false;
        }
        if (getInlineButtons() != null ? !getInlineButtons().equals(that.getInlineButtons()) : that.getInlineButtons() != null) {
            return false;
        }
        return getAttributes() != null ? getAttributes().equals(that.getAttributes()) : that.getAttributes() == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + getMapWidth();
        result = 31 * result + getMapHeight();
        result = 31 * result + (getHighlighted() ? 1 : 0);
        result = 31 * result + getLeftGuideline();
        result = 31 * result + (getInlineButtons() != null ? getInlineButtons().hashCode() : 0);
        result = 31 * result + (getAttributes() != null ? getAttributes().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MessageLiveLocationInactiveItem_{" +
                "mapWidth=" + getMapWidth() +
                ", mapHeight=" + getMapHeight() +
                ", highlighted=" + getHighlighted() +
                ", leftGuideline=" + getLeftGuideline() +
                ", inlineButtons=" + getInlineButtons() +
                ", attributes=" + getAttributes() +
                "}" + super.toString();
    }
}
