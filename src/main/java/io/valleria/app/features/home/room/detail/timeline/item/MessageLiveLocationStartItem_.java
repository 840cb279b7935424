/*
 * Wraps MessageLiveLocationStartItem as an Epoxy model with chainable setters, optional bind,
 * unbind and visibility listeners, and value-based equality. Each property setter calls
 * onMutation() and then stores the value through the parent's setter. The parent keeps the map
 * size, highlight, guideline, inline buttons and attributes, while this class adds only the four
 * listener fields. Epoxy calls handlePreBind before binding, handlePostBind after it and unbind
 * later, and the matching listener fires around each step. equals and hashCode cover every stored
 * property so that diffing can tell when a model with the same id must be rebound.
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

import io.valleria.chat.api.session.room.model.message.Component;

import java.util.List;

public class MessageLiveLocationStartItem_ extends MessageLiveLocationStartItem implements GeneratedModel<MessageLiveLocationStartItem.Holder>, MessageLiveLocationStartItemBuilder {
    /**
     * Listeners are held per model instance; equals and hashCode look only at whether each one is
     * set, never at which object it is.
     */
    private OnModelBoundListener<MessageLiveLocationStartItem_, MessageLiveLocationStartItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MessageLiveLocationStartItem_, MessageLiveLocationStartItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MessageLiveLocationStartItem_, MessageLiveLocationStartItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MessageLiveLocationStartItem_, MessageLiveLocationStartItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public MessageLiveLocationStartItem_() {
        super();
    }

    
    @Override
    public MessageLiveLocationStartItem_ attributes(AbsMessageItem.Attributes attributes) {
        // onMutation runs before the value is stored so Epoxy can flag a change made after this
        // model was added to a controller.
        onMutation();
        super.setAttributes(attributes);
        return this;
    }

    @Override
    public MessageLiveLocationStartItem.Holder createNewHolder(ViewParent parent) {
        // The parent argument is ignored; each call returns a new Holder.
        return new MessageLiveLocationStartItem.Holder();
    }

    @Override
    public void handlePostBind(MessageLiveLocationStartItem.Holder object, int position) {
        // The bound listener runs before the validation, so a listener that changes this model
        // while it is being bound makes the check below fail with the "during the bind call"
        // message.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, MessageLiveLocationStartItem.Holder holder,
            int position) {
        // Fails if any setter ran between addTo and this bind, by comparing against the state
        // recorded by addWithDebugValidation.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound."
        , position);
    }

    @Override
    public MessageLiveLocationStartItem_ hide() {
        // hide, show, layout and spanSizeOverride only delegate and narrow the return type, so a
        // chain keeps access to this class's setters.
        super.hide();
        return this;
    }

    @Override
    public MessageLiveLocationStartItem_ highlighted(boolean highlighted) {
        onMutation();
        super.setHighlighted(highlighted);
        return this;
    }

    /**
    
    @param inlineButtons Object contains lists of list of inline buttons*/
    @Override
    public MessageLiveLocationStartItem_ inlineButtons(List<? extends List<Component>> inlineButtons) {
        // A null list is allowed: reset stores null, and equals and hashCode handle null
        // explicitly.
        onMutation();
        super.setInlineButtons(inlineButtons);
        return this;
    }

    /**
    
    @param leftGuideline Left guideline*/
    @Override
    public MessageLiveLocationStartItem_ leftGuideline(int leftGuideline) {
        // Stored as a plain int; equals and hashCode compare it by value, and reset puts it back
        // to 0.
        onMutation();
        super.setLeftGuideline(leftGuideline);
        return this;
    }

    /**
    
    @param mapHeight Map height*/
    @Override
    public MessageLiveLocationStartItem_ mapHeight(int mapHeight) {
        onMutation();
        super.setMapHeight(mapHeight);
        return this;
    }

    /**
    
    @param mapWidth Map width*/
    @Override
    public MessageLiveLocationStartItem_ mapWidth(int mapWidth) {
        onMutation();
        super.setMapWidth(mapWidth);
        return this;
    }

    @Override
    public MessageLiveLocationStartItem_ onBind(OnModelBoundListener<MessageLiveLocationStartItem_, MessageLiveLocationStartItem.Holder> listener) {
        onMutation();
        // Swapping one non-null listener for another leaves equals and hashCode unchanged, because
        // only presence is compared; going from null to set changes both.
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MessageLiveLocationStartItem_ onUnbind(OnModelUnboundListener<MessageLiveLocationStartItem_, MessageLiveLocationStartItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MessageLiveLocationStartItem_ reset() {
        // Clears the listeners and puts each property back to its default (0, false or null)
        // before the parent reset, so a reused model carries nothing over from its earlier use.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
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
    public MessageLiveLocationStartItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public MessageLiveLocationStartItem_ show() {
        super.show();
        return this;
    }

    @Override
    public MessageLiveLocationStartItem_ spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * These getters have no get prefix and read the same parent state that the chainable setters
     * write.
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
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            MessageLiveLocationStartItem.Holder holder) {
        // The listener sees the change before the parent's own handling runs.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public MessageLiveLocationStartItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MessageLiveLocationStartItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<MessageLiveLocationStartItem_, MessageLiveLocationStartItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MessageLiveLocationStartItem.Holder holder) {
        // As with the other visibility callback, the listener fires first and the parent handling
        // follows.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void unbind(MessageLiveLocationStartItem.Holder holder) {
        // The parent unbind finishes first, and only then does the unbound listener get the
        // holder.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public MessageLiveLocationStartItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MessageLiveLocationStartItem_, MessageLiveLocationStartItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MessageLiveLocationStartItem_ id(long id) {
        // The id overloads only delegate and narrow the return type; this class adds no id check
        // to equals and leaves that to super.equals.
        super.id(id);
        return this;
    }

    @Override
    public MessageLiveLocationStartItem_ id(Number... idNumbers) {
        super.id(idNumbers);
        return this;
    }

    @Override
    public MessageLiveLocationStartItem_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public MessageLiveLocationStartItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MessageLiveLocationStartItem_ id(CharSequence key, CharSequence... other) {
        super.id(key, other);
        return this;
    }

    @Override
    public MessageLiveLocationStartItem_ id(CharSequence key, long firstSubkey) {
        super.id(key, firstSubkey);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Adds the model first and then records its state for the pre-bind and post-bind checks,
        // so a setter called after this point makes those checks fail.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // The instanceof check rejects other model types before super.equals and the field
        // comparisons run.
        if (!(o instanceof MessageLiveLocationStartItem_)) return false;
        if (!super.equals(o)) return false;

        MessageLiveLocationStartItem_ that = (MessageLiveLocationStartItem_) o;

        // Each line is true when exactly one side has that listener set, so two different non-null
        // listeners still count as equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
        if (getMapWidth() != that.getMapWidth()) return false;
        if (getMapHeight() != that.getMapHeight()) return false;
        if (getHighlighted() != that.getHighlighted()) return false;
        if (getLeftGuideline() != that.getLeftGuideline()) return false;
        // Null-safe comparison: two nulls match, but null and an empty list do not.
        if (getInlineButtons() != null ? !getInlineButtons().equals(that.getInlineButtons()) : that.getInlineButtons() != null) return false;
        if (getAttributes() != null ? !getAttributes().equals(that.getAttributes()) : that.getAttributes() != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each step multiplies by 31 and adds one term, and int overflow wraps silently; from a
        // super hash of 0 with all four listeners set, the first four steps give 1, 32, 993 and
        // 30784.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // The expression x != 0 ? x : 0 is just x, so a mapWidth of 300 adds 300 at this step.
        result = 31 * result + (getMapWidth() != 0 ? getMapWidth(): 0);
        result = 31 * result + (getMapHeight() != 0 ? getMapHeight(): 0);
        result = 31 * result + (getHighlighted() ? 1 : 0);
        result = 31 * result + (getLeftGuideline() != 0 ? getLeftGuideline(): 0);
        result = 31 * result + (getInlineButtons() != null ? getInlineButtons().hashCode() : 0);
        result = 31 * result + (getAttributes() != null ? getAttributes().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The listeners are left out of the text, and the parent's text follows the closing brace.
        return "MessageLiveLocationStartItem_{" +
                "mapWidth=" + getMapWidth() +
                ", mapHeight=" + getMapHeight() +
                ", highlighted=" + getHighlighted() +
                ", leftGuideline=" + getLeftGuideline() +
                ", inlineButtons=" + getInlineButtons() +
                ", attributes=" + getAttributes() +
                "}" + super.toString();
    }
}
