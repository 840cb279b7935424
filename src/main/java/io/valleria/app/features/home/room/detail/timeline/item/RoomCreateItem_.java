/*
 * Extends RoomCreateItem with chainable setters, four stored listeners and value-based equals and
 * hashCode, which Epoxy uses when it diffs and validates models. The text and listener setters
 * call onMutation before they write, and every setter returns this as RoomCreateItem_ so chains
 * keep the concrete type. addTo registers the model for debug validation. handlePreBind and
 * handlePostBind then check that its hash-backed state has not changed since then, so fields
 * counted in hashCode must not be changed after the model is added. The bind, unbind and
 * visibility callbacks pass events to the listeners that are set.
 */
package io.valleria.app.features.home.room.detail.timeline.item;

import app.text.FormattedEvent;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class RoomCreateItem_ extends RoomCreateItem implements GeneratedModel<RoomCreateItem.Holder>, RoomCreateItemBuilder {
    /**
     * Each listener stays null until its setter runs, and reset clears it. Only whether a listener
     * is set enters equals and hashCode, never which object it is.
     */
    private OnModelBoundListener<RoomCreateItem_, RoomCreateItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<RoomCreateItem_, RoomCreateItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<RoomCreateItem_, RoomCreateItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<RoomCreateItem_, RoomCreateItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public RoomCreateItem.Holder createNewHolder(ViewParent parent) {
        // The parent view is not used. Each call returns a new, empty holder.
        return new RoomCreateItem.Holder();
    }

    @Override
    public void handlePostBind(final RoomCreateItem.Holder object, int position) {
        // The bound listener runs before the validation check. Any change the listener makes to
        // the model is therefore reported with the during-bind message.
        if(onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, RoomCreateItem.Holder object, final int position) {
        // Runs before any binding work. It catches changes made between addTo and this bind at the
        // given position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public RoomCreateItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public RoomCreateItem_ onBind(
            OnModelBoundListener<RoomCreateItem_, RoomCreateItem.Holder> listener) {
        // onMutation runs before the field is written, so a change it rejects leaves the old
        // listener in place.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public RoomCreateItem_ onUnbind(
            OnModelUnboundListener<RoomCreateItem_, RoomCreateItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public RoomCreateItem_ reset() {
        // Clears the four stored listeners and the text before super.reset, so a reset model
        // keeps none of them.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        // Calls super.setText rather than text(null), so clearing the value does not pass through
        // this class's onMutation call.
        super.setText(null);
        super.reset();
        return this;
    }

    @Override
    public RoomCreateItem_ text(FormattedEvent text) {
        onMutation();
        // Stores the value through the parent's setter. The text() getter further down reads it
        // back without any check.
        super.setText(text);
        return this;
    }

    @Override
    public RoomCreateItem_ layout(int layoutRes) {
        // layout, show, hide and spanSizeOverride only delegate and narrow the return type. Unlike
        // the text and listener setters, they make no onMutation call in this class.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public RoomCreateItem_ show() {
        super.show();
        return this;
    }

    @Override
    public RoomCreateItem_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, RoomCreateItem.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // The listener receives the visibility values before the parent's handler runs,
            // together with this model and the holder.
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public RoomCreateItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * A plain getter with no onMutation call, so reading the text is allowed at any time.
     */
    public FormattedEvent text() {
        return super.getText();
    }

    @Override
    public void unbind(RoomCreateItem.Holder object) {
        // The parent's unbind runs first and the listener second, so the listener sees the holder
        // after the parent has finished with it.
        super.unbind(object);
        if(onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public RoomCreateItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<RoomCreateItem_, RoomCreateItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         RoomCreateItem.Holder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // As with the other visibility callback, the listener is notified before the parent's
            // handler.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public RoomCreateItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RoomCreateItem_, RoomCreateItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public RoomCreateItem_ id(long id) {
        // Each id overload hands its arguments to the matching parent overload and returns this,
        // so the chain keeps the RoomCreateItem_ type.
        super.id(id);
        return this;
    }

    @Override
    public RoomCreateItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RoomCreateItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RoomCreateItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RoomCreateItem_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public RoomCreateItem_ id(CharSequence key, long secondaryId) {
        super.id(key, secondaryId);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo adds the model to the controller first. addWithDebugValidation then records
        // the state that the pre-bind and post-bind checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        // Checks run in this order: identity, then type, then the parent's state, then this
        // class's fields. A cheap mismatch therefore returns early.
        if (o == this) return true;
        if (!(o instanceof RoomCreateItem_)) return false;
        if (!super.equals(o)) return false;
        RoomCreateItem_ that = (RoomCreateItem_) o;
        // Only whether each listener is set is compared. Replacing one non-null listener with
        // another keeps two models equal, while one set and one null makes them differ.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // A null-safe comparison: two null texts are equal, a null and a non-null text differ, and
        // otherwise FormattedEvent.equals decides.
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 if it is set and 0 if not, which matches equals. Example: with a
        // parent hash of 0, only the bound listener set and a null text, the result runs 1, 31,
        // 961, 29791, 923521. Larger values wrap under int overflow.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getText() != null ? getText().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // With a null text the string reads "RoomCreateItem_{text=null}", followed directly by the
        // parent's own toString output.
        return "RoomCreateItem_{"
                + "text=" + getText()
                + "}" + super.toString();
    }
}
