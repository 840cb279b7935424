/*
 * Extends StatusTileTimelineItem with chainable setters for attributes, highlighted and
 * leftGuideline, four stored listeners, and the equals and hashCode that Epoxy uses when it diffs
 * and validates models. The setters for the three values and for the listeners call onMutation
 * before they write. After addTo, the model is registered for debug validation, and handlePreBind
 * and handlePostBind check that its hash-backed state has not changed since. Bind, unbind and
 * visibility callbacks pass events to the listeners that are set. The parent handler runs after
 * the visibility listeners and before the unbind listener.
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

public class StatusTileTimelineItem_ extends StatusTileTimelineItem implements GeneratedModel<StatusTileTimelineItem.Holder>, StatusTileTimelineItemBuilder {
    /**
     * Each listener stays null until its setter runs, and reset clears it. Where a listener enters
     * equals or hashCode, only whether it is set counts.
     */
    private OnModelBoundListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public StatusTileTimelineItem.Holder createNewHolder(ViewParent parent) {
        // The parent view is not used. Each call returns a new, empty holder.
        return new StatusTileTimelineItem.Holder();
    }

    @Override
    public void handlePostBind(final StatusTileTimelineItem.Holder object, int position) {
        // The bound listener runs before validation. Any change the listener makes is therefore
        // reported with the during-bind message.
        if(onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, StatusTileTimelineItem.Holder object, final int position) {
        // Runs before binding. It catches changes made between addTo and this bind at the given
        // position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public StatusTileTimelineItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public StatusTileTimelineItem_ onBind(
            OnModelBoundListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> listener) {
        // onMutation runs before the write, so a change it rejects leaves the previous listener in
        // place.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public StatusTileTimelineItem_ onUnbind(
            OnModelUnboundListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public StatusTileTimelineItem_ reset() {
        // Resets the four stored listeners to null, attributes to null, highlighted to false and
        // leftGuideline to 0, then calls super.reset.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        // Uses the parent's setters directly, so these resets skip the onMutation calls made by
        // this class's own setters.
        super.setAttributes(null);
        super.setHighlighted(false);
        super.setLeftGuideline(0);
        super.reset();
        return this;
    }

    @Override
    public StatusTileTimelineItem_ highlighted(boolean highlighted) {
        onMutation();
        // The flag enters both equals and hashCode, so changing it after addTo is caught by the
        // bind-time validation.
        super.setHighlighted(highlighted);
        return this;
    }

    @Override
    public StatusTileTimelineItem_ layout(int layoutRes) {
        // layout, show, hide and spanSizeOverride only delegate and narrow the return type. They
        // make no onMutation call in this class.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public StatusTileTimelineItem_ show() {
        super.show();
        return this;
    }

    @Override
    public StatusTileTimelineItem_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, StatusTileTimelineItem.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // The listener receives the visibility values before the parent's handler runs.
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public StatusTileTimelineItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public StatusTileTimelineItem_ attributes(StatusTileTimelineItem.Attributes attributes) {
        onMutation();
        // The value is stored as given. equals compares it with Attributes.equals, so two separate
        // but equal Attributes objects keep the models equal.
        super.setAttributes(attributes);
        return this;
    }

    @Override
    public StatusTileTimelineItem_ leftGuideline(int leftGuideline) {
        onMutation();
        // leftGuideline is added unchanged into hashCode, so a value of 0 and a value of 16 give
        // different hashes.
        super.setLeftGuideline(leftGuideline);
        return this;
    }

    public StatusTileTimelineItem.Attributes attributes() {
        // The three getters read through the parent with no onMutation call, so they can be used
        // at any time.
        return super.getAttributes();
    }

    public boolean highlighted() {
        return super.getHighlighted();
    }

    public int leftGuideline() {
        return super.getLeftGuideline();
    }

    @Override
    public StatusTileTimelineItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         StatusTileTimelineItem.Holder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // The listener is notified before the parent's visibility-state handler.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void unbind(StatusTileTimelineItem.Holder object) {
        // The parent's unbind runs first, then the listener, so the listener sees the holder after
        // the parent has finished with it.
        super.unbind(object);
        if(onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public StatusTileTimelineItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public StatusTileTimelineItem_ id(long id) {
        // Each id overload forwards to the matching parent overload and returns this as
        // StatusTileTimelineItem_.
        super.id(id);
        return this;
    }

    @Override
    public StatusTileTimelineItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public StatusTileTimelineItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public StatusTileTimelineItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public StatusTileTimelineItem_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public StatusTileTimelineItem_ id(CharSequence key, long secondaryId) {
        super.id(key, secondaryId);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo adds the model first. addWithDebugValidation then records the state that the
        // bind-time checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Checks run in this order: identity, then type, then the parent's state, then this
        // class's fields. An early mismatch returns false right away.
        if (!(o instanceof StatusTileTimelineItem_)) return false;
        if (!super.equals(o)) return false;
        StatusTileTimelineItem_ that = (StatusTileTimelineItem_) o;
        // For these listeners only whether each is set is compared. Swapping one non-null listener
        // for another keeps the models equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // A null-safe check: two null values are equal, a null and a non-null value differ, and
        // otherwise Attributes.equals decides.
        if (getAttributes() != null ? !getAttributes().equals(that.getAttributes()) : that.getAttributes() != null) {
            return false;
        }
        // highlighted and leftGuideline are primitives, so they are compared directly by value.
        if (getHighlighted() != that.getHighlighted()) {
            return false;
        }
        if (getLeftGuideline() != that.getLeftGuideline()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The hash is built by repeatedly multiplying by 31 and adding each part. Example: with a
        // parent hash of 0, no listeners, null attributes, highlighted true and leftGuideline 8,
        // the result stays 0 until highlighted gives 1, then leftGuideline gives 31*1+8 = 39.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + (getAttributes() != null ? getAttributes().hashCode() : 0);
        result = 31 * result + (getHighlighted() ? 1 : 0);
        result = 31 * result + getLeftGuideline();
        return result;
    }

    @Override
    public String toString() {
        // With default values the string reads "StatusTileTimelineItem_{attributes=null,
        // highlighted=false, leftGuideline=0}", followed by the parent's toString.
        return "StatusTileTimelineItem_{"
                + "attributes=" + getAttributes()
                + ", highlighted=" + getHighlighted()
                + ", leftGuideline=" + getLeftGuideline()
                + "}" + super.toString();
    }
}
