/*
 * Generated Epoxy model for a progress row that has no fields of its own. It adds chainable id,
 * layout and visibility setters plus four optional lifecycle listeners on top of
 * SettingsProgressItem. Listener setters call onMutation first, so Epoxy can flag a change made
 * after the model was added to a controller. addTo records the model so that handlePreBind and
 * handlePostBind can check it stayed the same across binding. Only listener presence feeds equals
 * and hashCode, so instances with the same base state and the same set of listeners diff as equal.
 */
package io.valleria.app.features.discovery;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify! */
public class SettingsProgressItem_ extends SettingsProgressItem implements GeneratedModel<SettingsProgressItem.Holder>, SettingsProgressItemBuilder {
    /**
     * Each listener is optional and is invoked only when it is non-null. equals and hashCode look
     * only at whether a listener is set.
     */
    private OnModelBoundListener<SettingsProgressItem_, SettingsProgressItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SettingsProgressItem_, SettingsProgressItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SettingsProgressItem_, SettingsProgressItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SettingsProgressItem_, SettingsProgressItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public SettingsProgressItem.Holder createNewHolder(ViewParent parent) {
        // A new Holder is made for each view that Epoxy creates for this model type.
        return new SettingsProgressItem.Holder();
    }

    @Override
    public void handlePostBind(final SettingsProgressItem.Holder object, int position) {
        // This runs after binding with the model, the holder and the adapter position. The
        // validation afterwards catches a listener that changed the model during the bind.
        OnModelBoundListener<SettingsProgressItem_, SettingsProgressItem.Holder> l = onModelBoundListener_epoxyGeneratedModel;
        if (l != null) {
            l.onModelBound(this, object, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, final SettingsProgressItem.Holder object,
            int position) {
        // This checks, before the view is bound, that the model still matches what addTo recorded.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SettingsProgressItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public SettingsProgressItem_ onBind(OnModelBoundListener<SettingsProgressItem_, SettingsProgressItem.Holder> listener) {
        // onMutation precedes each listener assignment so that the change can be caught if the
        // model was already added to a controller.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SettingsProgressItem_ onUnbind(OnModelUnboundListener<SettingsProgressItem_, SettingsProgressItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SettingsProgressItem_ reset() {
        // All four listeners are cleared before the base reset, which leaves the instance as if it
        // were newly built.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.reset();
        return this;
    }

    @Override
    public SettingsProgressItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public SettingsProgressItem_ show() {
        super.show();
        return this;
    }

    @Override
    public SettingsProgressItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, SettingsProgressItem.Holder holder) {
        // The visibility listener receives both percentages and both pixel sizes first, and the
        // base handler runs afterwards.
        OnModelVisibilityChangedListener<SettingsProgressItem_, SettingsProgressItem.Holder> l = onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (l != null) {
            l.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public SettingsProgressItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public void unbind(final SettingsProgressItem.Holder holder) {
        // The base unbind runs first, then the unbound listener.
        super.unbind(holder);
        OnModelUnboundListener<SettingsProgressItem_, SettingsProgressItem.Holder> l = onModelUnboundListener_epoxyGeneratedModel;
        if (l != null) {
            l.onModelUnbound(this, holder);
        }
    }

    @Override
    public SettingsProgressItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<SettingsProgressItem_, SettingsProgressItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SettingsProgressItem.Holder holder) {
        // The state listener is told before the base handler runs.
        OnModelVisibilityStateChangedListener<SettingsProgressItem_, SettingsProgressItem.Holder> l = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (l != null) {
            l.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public SettingsProgressItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SettingsProgressItem_, SettingsProgressItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SettingsProgressItem_ id(long id) {
        // Each id overload delegates to the base and returns this typed as SettingsProgressItem_,
        // so chains keep the generated type.
        super.id(id);
        return this;
    }

    @Override
    public SettingsProgressItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SettingsProgressItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SettingsProgressItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SettingsProgressItem_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SettingsProgressItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // addWithDebugValidation runs after the model is added and records its state for the
        // bind-time checks.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SettingsProgressItem_)) {
            return false;
        }
        // super.equals compares the base model state. With no fields in this class, all that
        // remains is listener presence.
        if (!super.equals(o)) {
            return false;
        }
        SettingsProgressItem_ that = (SettingsProgressItem_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // The models are equal only if both have the same pattern of set and unset listeners. For
        // example, a model with a visibility listener and one without are not equal.
        return (onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) == (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
                && (onModelVisibilityChangedListener_epoxyGeneratedModel == null) == (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // With a base hash of 0 and only the bound listener set, the four steps give 1, 31, 961
        // and 29791.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // No fields of this class are printed between the braces, and the base toString follows.
        return "SettingsProgressItem_{" +
                "}" + super.toString();
    }
}
