/*
 * Wraps the spacer model as an Epoxy list model whose one property is a height in pixels, set
 * through the chained heightInPx setter. It also has optional bind, unbind and visibility
 * listeners. heightInPx calls onMutation before writing the height, so the library can detect a
 * change to a model already in a controller. equals and hashCode cover the height by value and the
 * listeners only by whether each is set. The pre-bind and post-bind checks after addTo compare
 * against that state, and reset puts the height back to 0.
 */
package app.epoxy.items;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class VerticalMarginItem extends SpacerModel
        implements GeneratedModel, VerticalMarginItemBuilder {
    /**
     * Each listener is optional and null by default. When a listener is null, its hook skips the
     * callback, and equality only looks at whether each listener is set.
     */
    public OnModelBoundListener<VerticalMarginItem, SpacerModel.SpacerHolder> boundListener_Epoxy_Generated;
    public OnModelUnboundListener<VerticalMarginItem, SpacerModel.SpacerHolder> unbindListener_Epoxy_Generated;
    public OnModelVisibilityStateChangedListener<VerticalMarginItem, SpacerModel.SpacerHolder> visibilityListener_Epoxy_Generated;

    @Override
    public VerticalMarginItem heightInPx(int height) {
        // No range check happens here: any int, including 0 or a negative value, goes straight to
        // the base setter.
        onMutation();
        super.setHeight(height);
        return this;
    }

    @Override
    public SpacerModel.SpacerHolder createNewHolder(ViewParent parent) {
        // The parent view is not used; each call returns a fresh holder.
        return new SpacerHolder();
    }

    /**
     * Notifies the bound listener first, then checks through hashCode that the model still matches
     * its state when it was added.
     */
    public void onPostBind(SpacerHolder holder, int position) {
        if (boundListener_Epoxy_Generated != null) {
            boundListener_Epoxy_Generated.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void onPreBind(EpoxyViewHolder viewHolder, SpacerHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override()
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Marks the model for the controller's debug checks that the two bind hooks later rely on.
        addWithDebugValidation(controller);
    }

    @Override()
    public VerticalMarginItem hide() {
        super.hide();
        return this;
    }

    @Override()
    public VerticalMarginItem id(long id) {
        super.id(id);
        return this;
    }

    @Override()
    public VerticalMarginItem id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override()
    public VerticalMarginItem id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override()
    public VerticalMarginItem id(CharSequence id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override()
    public VerticalMarginItem id(CharSequence id1, CharSequence... otherIds) {
        super.id(id1, otherIds);
        return this;
    }

    @Override()
    public VerticalMarginItem id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override()
    public VerticalMarginItem layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override()
    public void handlePostBind(Object object, int position) {
        // The library passes the holder as Object, and a holder of any other type fails this cast
        // with ClassCastException.
        onPostBind((SpacerHolder) object, position);
    }

    @Override()
    public void handlePreBind(EpoxyViewHolder viewHolder, Object object, int position) {
        onPreBind(viewHolder, (SpacerHolder) object, position);
    }

    @Override()
    public int hashCode() {
        // With no listeners and a height of 16, a base hash h ends as 31⁵h+16. Two items that
        // differ only in height differ in hash by exactly the height difference, because the
        // height is added last.
        int result = super.hashCode();
        result = 31 * result + (boundListener_Epoxy_Generated != null ? 1 : 0);
        result = 31 * result + (unbindListener_Epoxy_Generated != null ? 1 : 0);
        result = 31 * result + (visibilityListener_Epoxy_Generated != null ? 1 : 0);
        result = 31 * result; // empty slot: adds nothing but shifts the hash
        result = 31 * result + getHeight();
        return result;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int totalViewHeight, int totalViewWidth, SpacerHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
    }

    public void onVisibilityStateChanged(int visibilityState, SpacerHolder holder) {
        if (visibilityListener_Epoxy_Generated != null) {
            visibilityListener_Epoxy_Generated.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override()
    public VerticalMarginItem reset() {
        boundListener_Epoxy_Generated = null;
        unbindListener_Epoxy_Generated = null;
        visibilityListener_Epoxy_Generated = null;
        // The height goes back to 0 through super, so no mutation check runs during reuse.
        super.setHeight(0);
        super.reset();
        return this;
    }

    @Override()
    public VerticalMarginItem show() {
        super.show();
        return this;
    }

    @Override()
    public VerticalMarginItem show(boolean show) {
        super.show(show);
        return this;
    }

    @Override()
    public VerticalMarginItem spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public void unbind(SpacerHolder holder) {
        super.unbind(holder);
        if (unbindListener_Epoxy_Generated != null) {
            unbindListener_Epoxy_Generated.onModelUnbound(this, holder);
        }
    }

    @Override()
    public String toString() {
        return "VerticalMarginItem_{" +
                "heightInPx=" + getHeight() +
                "}" + super.toString();
    }

    @Override()
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VerticalMarginItem)) return false;
        // The base model's own comparison runs first, and the listeners and height are checked
        // only when it matches.
        if (!super.equals(o)) return false;

        VerticalMarginItem that = (VerticalMarginItem) o;
        if ((boundListener_Epoxy_Generated == null) != (that.boundListener_Epoxy_Generated == null)) {
            return false;
        }
        if ((unbindListener_Epoxy_Generated == null) != (that.unbindListener_Epoxy_Generated == null)) {
            return false;
        }
        if ((visibilityListener_Epoxy_Generated == null) != (that.visibilityListener_Epoxy_Generated == null)) {
            return false;
        }
        // The height is compared as a plain int.
        if (getHeight() != that.getHeight()) {
            return false;
        }
        return true;
    }
}
