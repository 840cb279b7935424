/*
 * Wraps BlankItem as an Epoxy model that stores four optional listeners and forwards bind, unbind
 * and visibility events to them around the base behaviour. Each listener setter calls onMutation
 * before storing. handlePreBind and handlePostBind check that nothing changed after the model was
 * added or during binding, which relies on addTo having registered it through
 * addWithDebugValidation. Equality and hashing add to the base model only whether listeners are
 * set, so a rebuilt model with a fresh listener instance still compares equal.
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

public class BlankItem_ extends BlankItem
        implements GeneratedModel<BlankItem.BlankHolder>, BlankItemBuilder {
    /**
     * Each listener slot starts null and is invoked only when non-null; reset sets all four back
     * to null.
     */
    private OnModelBoundListener<BlankItem_, BlankItem.BlankHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BlankItem_, BlankItem.BlankHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BlankItem_, BlankItem.BlankHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BlankItem_, BlankItem.BlankHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Runs before the holder is bound and fails with this message if the model's state differs
     * from what was recorded when it was added to the controller.
     */
    public void handlePreBind(EpoxyViewHolder viewHolder, BlankHolder blankHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The holder needs nothing from the parent view, so a new empty BlankHolder is returned on
     * each call.
     */
    public BlankItem.BlankHolder createNewHolder(ViewParent parent) {
        return new BlankItem.BlankHolder();
    }

    public BlankItem_ hide() {
        super.hide();
        return this;
    }

    /**
     * onMutation comes first so Epoxy can reject a change to a model already added to a controller
     * before the field is overwritten; passing null removes the listener.
     */
    public BlankItem_ onBind(OnModelBoundListener<BlankItem_, BlankItem.BlankHolder> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    /**
     * The bound listener runs before the second check, so a listener that mutates the model during
     * binding is caught by it.
     */
    public void handlePostBind(BlankItem.BlankHolder blankHolder, int position) {
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, blankHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public BlankItem_ onUnbind(OnModelUnboundListener<BlankItem_, BlankHolder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    /**
     * Unlike the listener setters, this does not itself call onMutation, and it returns this so a
     * new chain can start from a cleared model.
     */
    public BlankItem_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.reset();
        return this;
    }

    public BlankItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public BlankItem_ show() {
        super.show();
        return this;
    }

    public BlankItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public BlankItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * The base unbind runs before the unbound listener, so the listener sees the holder after the
     * item's own cleanup.
     */
    public void unbind(BlankHolder holder) {
        super.unbind(holder);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    /**
     * The order is reversed from unbind: the listener hears about the new visibility state before
     * the base model handles it.
     */
    public void onVisibilityStateChanged(int visibilityState, BlankHolder holder) {
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public BlankItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BlankItem_, BlankItem.BlankHolder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    public BlankItem_ onVisibilityChanged(OnModelVisibilityChangedListener<BlankItem_, BlankHolder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BlankHolder holder) {
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    /**
     * Each id overload delegates to the base model and only narrows the return type to BlankItem_
     * for chaining.
     */
    public BlankItem_ id(long id) {
        super.id(id);
        return this;
    }

    public BlankItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public BlankItem_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    public BlankItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public BlankItem_ id(CharSequence key, CharSequence... others) {
        super.id(key, others);
        return this;
    }

    public BlankItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Registration with the controller is followed by addWithDebugValidation, which records the
     * state that the pre-bind and post-bind checks later compare against.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Compares the base model, then only whether the bound, unbound and visibility-state listeners
     * are set, never which instances they are; the visibility-changed listener takes no part.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BlankItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BlankItem_ that = (BlankItem_) o;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        return (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) == (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null);
    }

    /**
     * Uses a 31 multiplier per slot with a fixed 0 for the last one; for example, with base hash h
     * and only the bound listener set, ((31h+1)*31)*31*31 gives 923521h + 29791.
     */
    public int hashCode() {
        return (31 * ((31 * ((31 * ((31 * super.hashCode()) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0))) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0))) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0))) + 0;
    }

    /**
     * The braces stay empty because this model adds no properties of its own beyond the listeners.
     */
    public String toString() {
        return "BlankItem_{}" + super.toString();
    }
}
