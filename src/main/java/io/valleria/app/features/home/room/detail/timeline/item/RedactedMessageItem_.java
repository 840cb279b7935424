/*
 * Adds chained setters, listener slots and Epoxy bookkeeping to the redacted-message timeline
 * model. Setters call onMutation and then store the value in the superclass, while this class
 * holds only the four listeners. After configuration, addTo attaches the model and records it.
 * Pre-bind and post-bind checks then reject any change made since that point. equals and hashCode
 * compare the content values plus listener presence, and this comparison is how two models are
 * judged the same.
 */
package io.valleria.app.features.home.room.detail.timeline.item;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.chat.api.session.room.model.message.Component;

import java.util.List;

public class RedactedMessageItem_ extends RedactedMessageItem implements GeneratedModel<RedactedMessageItem.Holder>, RedactedMessageItemBuilder {
    /**
     * Only null-ness of these slots takes part in equals and hashCode, so replacing one listener
     * with another does not change either result.
     */
    private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * The parent is ignored, and a new Holder is created on each call.
     */
    @Override
    public Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    @Override
    public RedactedMessageItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Throws with this message if the model was changed after addTo but before Epoxy started
     * binding it.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, RedactedMessageItem.Holder holder,
            final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Calling the listener before validating means a mutation made inside the bound listener is
     * caught here.
     */
    public void handlePostBind(final Holder holder, int position) {
        OnModelBoundListener listener = onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The unbound listener is notified only after the superclass has unbound the holder.
     */
    @Override
    public void unbind(RedactedMessageItem.Holder holder) {
        super.unbind(holder);
        OnModelUnboundListener listener = onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    /**
     * onMutation runs before the value is stored, so a change to a model that was already added is
     * rejected before any state moves.
     */
    @Override
    public RedactedMessageItem_ highlighted(boolean highlighted) {
        onMutation();
        super.setHighlighted(highlighted);
        return this;
    }

    public boolean highlighted() {
        return super.getHighlighted();
    }

    /**
     * The guideline is a plain int. reset puts it back to 0, and hashCode adds it as it is.
     */
    public RedactedMessageItem_ leftGuideline(int leftGuideline) {
        onMutation();
        super.setLeftGuideline(leftGuideline);
        return this;
    }

    public int leftGuideline() {
        return super.getLeftGuideline();
    }

    /**
     * Compared with the nested lists' own equals, so rows holding equal components in the same
     * order match even as separate list objects.
     */
    public RedactedMessageItem_ inlineButtons(List<? extends List<Component>> inlineButtons) {
        onMutation();
        super.setInlineButtons(inlineButtons);
        return this;
    }

    public List<? extends List<Component>> inlineButtons() {
        return super.getInlineButtons();
    }

    /**
     * Unlike the renderer in the read-receipts model, attributes are compared by value through
     * their own equals and hashCode.
     */
    public RedactedMessageItem_ attributes(AbsMessageItem.Attributes attributes) {
        onMutation();
        super.setAttributes(attributes);
        return this;
    }

    public AbsMessageItem.Attributes attributes() {
        return super.getAttributes();
    }

    /**
     * Attaching a listener is a mutation as well, because listener presence changes equals.
     */
    public RedactedMessageItem_ onBind(
            OnModelBoundListener onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    public RedactedMessageItem_ onUnbind(
            OnModelUnboundListener onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    public RedactedMessageItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    // The listener is kept and the mutation is recorded.
    @Override
    public RedactedMessageItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    /**
     * The registered listener is called first with this model, then the superclass handles the new
     * visibility state.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, RedactedMessageItem.Holder holder) {
        OnModelVisibilityStateChangedListener listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * Passes all four measurements to the listener, then unchanged to the superclass.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, RedactedMessageItem.Holder holder) {
        OnModelVisibilityChangedListener listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    /**
     * Nulls every listener, sets highlighted to false, leftGuideline to 0, and inline buttons and
     * attributes to null. The superclass reset runs last, so a reused model starts from defaults.
     */
    @Override
    public RedactedMessageItem_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setHighlighted(false);
        super.setLeftGuideline(0);
        super.setInlineButtons(null);
        super.setAttributes(null);
        super.reset();
        return this;
    }

    @Override
    public RedactedMessageItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public RedactedMessageItem_ show() {
        super.show();
        return this;
    }

    @Override
    public RedactedMessageItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RedactedMessageItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RedactedMessageItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RedactedMessageItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RedactedMessageItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RedactedMessageItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public RedactedMessageItem_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    /**
     * The controller attachment comes first, and addWithDebugValidation then records the model for
     * the bind-time checks.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public RedactedMessageItem_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Fails fast on type, superclass equality and listener presence before comparing the content
     * fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RedactedMessageItem_)) return false;
        if (!super.equals(o)) return false;

        RedactedMessageItem_ that = (RedactedMessageItem_) o;

        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) { return false; }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) { return false; }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) { return false; }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) { return false; }
        if (getHighlighted() != that.getHighlighted()) { return false; }
        if (getLeftGuideline() != that.getLeftGuideline()) { return false; }
        if (getInlineButtons() != null ? !getInlineButtons().equals(that.getInlineButtons()) : that.getInlineButtons() != null) { return false; }
        // Returns false when the attributes differ, and true when both are null or equal.
        return !(getAttributes() != null ? !getAttributes().equals(that.getAttributes()) : that.getAttributes() != null);
    }

    /**
     * Follows the same field order as equals, multiplying by 31 before adding each part.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getHighlighted() ? 1 : 0);
        // The guideline goes in directly. For example, a result r with leftGuideline 16 becomes
        // 31r+16.
        result = 31 * result + getLeftGuideline();
        result = 31 * result + (getInlineButtons() != null ? getInlineButtons().hashCode() : 0);
        result = 31 * result + (getAttributes() != null ? getAttributes().hashCode() : 0);
        return result;
    }

    /**
     * Shows the four content properties followed by the superclass string. Listeners are left out.
     */
    @Override
    public String toString() {
        return "RedactedMessageItem_{" +
                "highlighted=" + getHighlighted() +
                ", leftGuideline=" + getLeftGuideline() +
                ", inlineButtons=" + getInlineButtons() +
                ", attributes=" + getAttributes() +
                "}" + super.toString();
    }
}
