/*
 * Wraps MessageLocationItem as an Epoxy model with chainable setters, optional bind, unbind and
 * visibility listeners, and value-based equality. The setters call onMutation() and then store
 * each value in the parent: map size, URL, pin item, pin provider, highlight, guideline, inline
 * buttons and attributes. Listener fields live here and fire around Epoxy's pre-bind, post-bind,
 * unbind and visibility callbacks. equals and hashCode cover every property, but the pin provider
 * and the listeners count only as set or unset. The bind checks fail if the model changed after
 * addTo recorded its state.
 */
package io.valleria.app.features.home.room.detail.timeline.item;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.app.features.home.room.detail.location.LocationPinProvider;

import io.valleria.chat.api.session.room.model.message.Component;

import app.matrix.MatrixItem;

import java.util.List;

public class MessageLocationItem_ extends MessageLocationItem implements GeneratedModel<MessageLocationItem.Holder>, MessageLocationItemBuilder {
    /**
     * Only the presence of each listener feeds equals and hashCode, so replacing a listener with
     * another non-null one does not mark the model as changed.
     */
    private OnModelBoundListener<MessageLocationItem_, MessageLocationItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MessageLocationItem_, MessageLocationItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MessageLocationItem_, MessageLocationItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MessageLocationItem_, MessageLocationItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public MessageLocationItem_() {
        super();
    }

    
    @Override
    public MessageLocationItem_ attributes(AbsMessageItem.Attributes attributes) {
        // onMutation comes before the store so Epoxy can flag a change to a model that is already
        // in a controller.
        onMutation();
        super.setAttributes(attributes);
        return this;
    }

    @Override
    public MessageLocationItem.Holder createNewHolder(ViewParent parent) {
        // The parent view is not used; a new Holder is returned on every call.
        return new MessageLocationItem.Holder();
    }

    @Override
    public void handlePostBind(MessageLocationItem.Holder object, int position) {
        // Because the listener runs before the check, a listener that mutates this model during
        // binding makes the validation below fail.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, MessageLocationItem.Holder holder,
            int position) {
        // Catches setters called after addTo but before binding, by comparing with the state
        // recorded when the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound."
        , position);
    }

    @Override
    public MessageLocationItem_ hide() {
        // Visibility and layout calls delegate without an onMutation here and return this typed as
        // MessageLocationItem_.
        super.hide();
        return this;
    }

    @Override
    public MessageLocationItem_ highlighted(boolean highlighted) {
        onMutation();
        super.setHighlighted(highlighted);
        return this;
    }

    /**
    
    @param inlineButtons Object contains lists of list of inline buttons*/
    @Override
    public MessageLocationItem_ inlineButtons(List<? extends List<Component>> inlineButtons) {
        // The value may be null; equals and hashCode treat null and an empty list as different.
        onMutation();
        super.setInlineButtons(inlineButtons);
        return this;
    }

    /**
    
    @param leftGuideline Left guideline*/
    @Override
    public MessageLocationItem_ leftGuideline(int leftGuideline) {
        onMutation();
        super.setLeftGuideline(leftGuideline);
        return this;
    }

    @Override
    public MessageLocationItem_ locationPinProvider(LocationPinProvider locationPinProvider) {
        // Only null versus non-null of this provider is compared in equals and hashCode, so
        // swapping one provider for another keeps the model equal.
        onMutation();
        super.setLocationPinProvider(locationPinProvider);
        return this;
    }

    /**
    
    @param locationUrl Location url*/
    @Override
    public MessageLocationItem_ locationUrl(String locationUrl) {
        // Compared with String.equals, so a change in any character marks the model as changed;
        // null matches only null.
        onMutation();
        super.setLocationUrl(locationUrl);
        return this;
    }

    /**
    
    @param mapHeight Map height*/
    @Override
    public MessageLocationItem_ mapHeight(int mapHeight) {
        // Compared as a plain int in equals, and it adds its own value to hashCode.
        onMutation();
        super.setMapHeight(mapHeight);
        return this;
    }

    /**
    
    @param mapWidth Map width*/
    @Override
    public MessageLocationItem_ mapWidth(int mapWidth) {
        onMutation();
        super.setMapWidth(mapWidth);
        return this;
    }

    @Override
    public MessageLocationItem_ onBind(OnModelBoundListener<MessageLocationItem_, MessageLocationItem.Holder> listener) {
        onMutation();
        // Setting the listener counts as a mutation, because going from null to set changes equals
        // and hashCode.
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MessageLocationItem_ onUnbind(OnModelUnboundListener<MessageLocationItem_, MessageLocationItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MessageLocationItem_ pinMatrixItem(MatrixItem pinMatrixItem) {
        // Compared with its own equals, so the pin item type must define value equality for the
        // diff to skip unchanged rows.
        onMutation();
        super.setPinMatrixItem(pinMatrixItem);
        return this;
    }

    @Override
    public MessageLocationItem_ reset() {
        // Every listener and property goes back to its default (null, 0 or false) before the
        // parent reset, leaving no value from an earlier use.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setHighlighted(false);
        super.setLeftGuideline(0);
        super.setLocationUrl(null);
        super.setPinMatrixItem(null);
        super.setMapWidth(0);
        super.setMapHeight(0);
        super.setLocationPinProvider(null);
        super.setInlineButtons(null);
        super.setAttributes(null);
        super.reset();
        return this;
    }

    @Override
    public MessageLocationItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public MessageLocationItem_ show() {
        super.show();
        return this;
    }

    @Override
    public MessageLocationItem_ spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * These getters read the parent state that the setters above write; they carry no get prefix.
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

    public LocationPinProvider locationPinProvider() {
        return super.getLocationPinProvider();
    }

    public String locationUrl() {
        return super.getLocationUrl();
    }

    public int mapHeight() {
        return super.getMapHeight();
    }

    public int mapWidth() {
        return super.getMapWidth();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            MessageLocationItem.Holder holder) {
        // The listener gets the new visibility figures before the parent's own handling runs.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    public MatrixItem pinMatrixItem() {
        return super.getPinMatrixItem();
    }

    @Override
    public MessageLocationItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MessageLocationItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<MessageLocationItem_, MessageLocationItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MessageLocationItem.Holder holder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // The state listener fires first and the parent handling follows, the same order as
            // the other visibility callback.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void unbind(MessageLocationItem.Holder holder) {
        // The parent unbind completes before the unbound listener is called with the holder.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public MessageLocationItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MessageLocationItem_, MessageLocationItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MessageLocationItem_ id(long id) {
        // The id overloads delegate and narrow the return type; any id comparison is left to
        // super.equals.
        super.id(id);
        return this;
    }

    @Override
    public MessageLocationItem_ id(Number... idNumbers) {
        super.id(idNumbers);
        return this;
    }

    @Override
    public MessageLocationItem_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public MessageLocationItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MessageLocationItem_ id(CharSequence key, CharSequence... other) {
        super.id(key, other);
        return this;
    }

    @Override
    public MessageLocationItem_ id(CharSequence key, long firstSubkey) {
        super.id(key, firstSubkey);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Adds to the controller first, then records the state that handlePreBind and
        // handlePostBind compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Non-matching types fail here before super.equals and the field comparisons run.
        if (!(o instanceof MessageLocationItem_)) return false;
        if (!super.equals(o)) return false;

        MessageLocationItem_ that = (MessageLocationItem_) o;

        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
        if (getHighlighted() != that.getHighlighted()) return false;
        if (getLeftGuideline() != that.getLeftGuideline()) return false;
        // Null-safe: two null URLs are equal, and a null URL never equals a set one.
        if (getLocationUrl() != null ? !getLocationUrl().equals(that.getLocationUrl()) : that.getLocationUrl() != null) return false;
        if (getPinMatrixItem() != null ? !getPinMatrixItem().equals(that.getPinMatrixItem()) : that.getPinMatrixItem() != null) return false;
        if (getMapWidth() != that.getMapWidth()) return false;
        if (getMapHeight() != that.getMapHeight()) return false;
        // Only presence is compared: two different non-null providers are treated as equal.
        if ((getLocationPinProvider() == null) != (that.getLocationPinProvider() == null)) return false;
        if (getInlineButtons() != null ? !getInlineButtons().equals(that.getInlineButtons()) : that.getInlineButtons() != null) return false;
        if (getAttributes() != null ? !getAttributes().equals(that.getAttributes()) : that.getAttributes() != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each step computes 31 times the result plus one term, and int overflow wraps; with a
        // super hash of 0 and only the bound listener set, the first four steps give 1, 31, 961
        // and 29791.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getHighlighted() ? 1 : 0);
        // The expression x != 0 ? x : 0 equals x, so a leftGuideline of 12 adds 12 at this step.
        result = 31 * result + (getLeftGuideline() != 0 ? getLeftGuideline(): 0);
        result = 31 * result + (getLocationUrl() != null ? getLocationUrl().hashCode() : 0);
        result = 31 * result + (getPinMatrixItem() != null ? getPinMatrixItem().hashCode() : 0);
        result = 31 * result + (getMapWidth() != 0 ? getMapWidth(): 0);
        result = 31 * result + (getMapHeight() != 0 ? getMapHeight(): 0);
        // Mirrors equals: the provider adds 1 when set and 0 when not, whatever its own hash would
        // be.
        result = 31 * result + (getLocationPinProvider() != null ? 1 : 0);
        result = 31 * result + (getInlineButtons() != null ? getInlineButtons().hashCode() : 0);
        result = 31 * result + (getAttributes() != null ? getAttributes().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The listeners are omitted; the provider prints through its own toString, and the
        // parent's text is appended last.
        return "MessageLocationItem_{" +
                "highlighted=" + getHighlighted() +
                ", leftGuideline=" + getLeftGuideline() +
                ", locationUrl=" + getLocationUrl() +
                ", pinMatrixItem=" + getPinMatrixItem() +
                ", mapWidth=" + getMapWidth() +
                ", mapHeight=" + getMapHeight() +
                ", locationPinProvider=" + getLocationPinProvider() +
                ", inlineButtons=" + getInlineButtons() +
                ", attributes=" + getAttributes() +
                "}" + super.toString();
    }
}
