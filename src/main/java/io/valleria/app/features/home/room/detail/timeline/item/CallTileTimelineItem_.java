/*
 * Wraps CallTileTimelineItem as an Epoxy model that adds three chainable properties, attributes,
 * highlighted and leftGuideline, stored through the base class setters, plus four optional event
 * listeners. Every property or listener setter calls onMutation before writing. handlePreBind and
 * handlePostBind verify that the state recorded by addTo's debug validation has not changed, and
 * the bind, unbind and visibility callbacks forward to the listeners around the base behaviour.
 * equals and hashCode combine the base model, whether listeners are set, and the three property
 * values, so a changed property makes a model differ while a fresh listener instance does not.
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

public class CallTileTimelineItem_ extends CallTileTimelineItem
        implements GeneratedModel<CallTileTimelineItem.Holder>, CallTileTimelineItemBuilder {
    private OnModelBoundListener<CallTileTimelineItem_, CallTileTimelineItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CallTileTimelineItem_, CallTileTimelineItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CallTileTimelineItem_, CallTileTimelineItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CallTileTimelineItem_, CallTileTimelineItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Fails with this message when the model's state no longer matches what was recorded when it
     * was added to the controller.
     */
    public void handlePreBind(EpoxyViewHolder viewHolder, Holder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The parent view is not needed; each call returns a new empty Holder.
     */
    @Override
    public Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    @Override
    public CallTileTimelineItem_ hide() {
        super.hide();
        return this;
    }

    /**
     * Listener setters call onMutation before storing, so Epoxy can reject a change to an already
     * added model; null removes the listener.
     */
    @Override
    public CallTileTimelineItem_ onBind(OnModelBoundListener<CallTileTimelineItem_, Holder> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    /**
     * The bound listener runs first, so a listener that mutates the model during binding is caught
     * by the check that follows.
     */
    @Override
    public void handlePostBind(Holder holder, int position) {
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public CallTileTimelineItem_ onUnbind(OnModelUnboundListener<CallTileTimelineItem_, Holder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    /**
     * Properties go back to their defaults, null attributes, no highlight and a 0 guideline,
     * through the base setters directly, so no onMutation call is made here before super.reset.
     */
    @Override
    public CallTileTimelineItem_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setAttributes(null);
        super.setHighlighted(false);
        super.setLeftGuideline(0);
        super.reset();
        return this;
    }

    @Override
    public CallTileTimelineItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public CallTileTimelineItem_ show() {
        super.show();
        return this;
    }

    @Override
    public CallTileTimelineItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public CallTileTimelineItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * The base unbind runs before the unbound listener, the opposite order from the visibility
     * callbacks below.
     */
    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    /**
     * The listener is told about the new visibility state before the base model reacts to it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder holder) {
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public CallTileTimelineItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CallTileTimelineItem_, Holder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public CallTileTimelineItem_ onVisibilityChanged(OnModelVisibilityChangedListener<CallTileTimelineItem_, Holder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder holder) {
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    /**
     * Stores through the base setter after onMutation; null is accepted and is the value reset
     * restores.
     */
    @Override
    public CallTileTimelineItem_ attributes(CallTileTimelineItem.Attributes attributes) {
        onMutation();
        super.setAttributes(attributes);
        return this;
    }

    /**
     * A plain getter with no onMutation check, so it can be read at any time, including after the
     * model has been added.
     */
    public CallTileTimelineItem.Attributes attributes() {
        return super.getAttributes();
    }

    /**
     * Follows the same onMutation-then-store order as attributes; reset restores false.
     */
    @Override
    public CallTileTimelineItem_ highlighted(boolean highlighted) {
        onMutation();
        super.setHighlighted(highlighted);
        return this;
    }

    public boolean highlighted() {
        return super.getHighlighted();
    }

    /**
     * Any int is stored as given, and reset restores 0.
     */
    @Override
    public CallTileTimelineItem_ leftGuideline(int leftGuideline) {
        onMutation();
        super.setLeftGuideline(leftGuideline);
        return this;
    }

    public int leftGuideline() {
        return super.getLeftGuideline();
    }

    /**
     * Each id overload delegates to the base model and only narrows the return type for chaining.
     */
    @Override
    public CallTileTimelineItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CallTileTimelineItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CallTileTimelineItem_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public CallTileTimelineItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CallTileTimelineItem_ id(CharSequence key, CharSequence... others) {
        super.id(key, others);
        return this;
    }

    @Override
    public CallTileTimelineItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Registers with the controller, then records the model's state for the later bind checks.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Attributes are compared with equals after a null check on both sides, while highlighted and
     * leftGuideline are compared by value; listeners count only by whether they are set, and the
     * visibility-changed listener not at all.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CallTileTimelineItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CallTileTimelineItem_ that = (CallTileTimelineItem_) o;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((getAttributes() == null ? that.getAttributes() != null : !getAttributes().equals(that.getAttributes())) || getHighlighted() != that.getHighlighted() || getLeftGuideline() != that.getLeftGuideline()) {
            return false;
        }
        return true;
    }

    /**
     * Worked example: base hash 0, no listeners, null attributes, highlighted true and guideline 8
     * give (0*31+1)*31+8 = 39.
     */
    @Override
    public int hashCode() {
        // 961 = 31 * 31: the visibility-changed listener slot always contributes 0
        return (((((super.hashCode() * 31 + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31
                + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31
                + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 961
                + (getAttributes() != null ? getAttributes().hashCode() : 0)) * 31 + (getHighlighted() ? 1 : 0)) * 31
                + getLeftGuideline();
    }

    /**
     * The three property values are printed before the base model's own text.
     */
    public String toString() {
        return "CallTileTimelineItem_{attributes=" + getAttributes() + ", highlighted=" + getHighlighted() + ", leftGuideline=" + getLeftGuideline() + "}" + super.toString();
    }
}
