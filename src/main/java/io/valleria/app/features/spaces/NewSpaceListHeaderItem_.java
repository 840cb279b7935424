/*
 * Epoxy model for the space-list header that adds chainable setters and lifecycle-listener support
 * to NewSpaceListHeaderItem. Setters for bound, unbound and visibility-state listeners store them
 * after calling onMutation. The bind hooks call these listeners and then check that the model was
 * not changed after it was added to a controller. equals and hashCode look at whether each
 * listener is present, not at the listener itself, and reset clears all three before resetting the
 * base model.
 */
package io.valleria.app.features.spaces;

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
 * Generated file. Do not modify! *
 */
public class NewSpaceListHeaderItem_ extends NewSpaceListHeaderItem
        implements GeneratedModel<NewSpaceListHeaderItem.Holder>, NewSpaceListHeaderItemBuilder {
    /**
     * Null until onBind sets it; handlePostBind calls it after each bind.
     */
    private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
    /**
     * Called from unbind after the base unbind has run.
     */
    private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
    /**
     * Called from onVisibilityStateChanged before the base handler.
     */
    private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    public NewSpaceListHeaderItem_() {
        super();
    }

    @Override
    public NewSpaceListHeaderItem.Holder createNewHolder(ViewParent parent) {
        // Each call creates a new holder that is not tied to the parent passed in.
        return new NewSpaceListHeaderItem.Holder();
    }

    @Override
    public NewSpaceListHeaderItem_ id(long id) {
        // Delegates to the base id and returns this typed as the generated class, so chains keep
        // this type.
        super.id(id);
        return this;
    }

    @Override
    public NewSpaceListHeaderItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NewSpaceListHeaderItem_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public NewSpaceListHeaderItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NewSpaceListHeaderItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public NewSpaceListHeaderItem_ id(CharSequence key, CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public NewSpaceListHeaderItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public NewSpaceListHeaderItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public NewSpaceListHeaderItem_ onBind(OnModelBoundListener listener) {
        // onMutation runs before the field changes, so Epoxy can flag a change made after the
        // model was added.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }


    @Override
    public NewSpaceListHeaderItem_ onUnbind(OnModelUnboundListener listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }


    @Override
    public NewSpaceListHeaderItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }


    @Override
    public NewSpaceListHeaderItem_ onVisibilityChanged(OnModelVisibilityChangedListener listener) {
        // The visibility-changed listener is not kept.
        onMutation();
        return this;
    }


    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state when it is added, so the bind checks below can compare against
        // it.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, NewSpaceListHeaderItem.Holder object, final int position) {
        // Fails if the model differs from its state when added, before the bind starts.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final NewSpaceListHeaderItem.Holder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The listener runs before the check below, so a listener that alters the model is
            // caught as a change during bind.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(NewSpaceListHeaderItem.Holder object) {
        // The base unbind runs first, then the listener sees the already unbound holder.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }

    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, NewSpaceListHeaderItem.Holder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // The listener is told first, then the base model handles the new state.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, NewSpaceListHeaderItem.Holder object) {
        // Only forwards to the base model, because no visibility-changed listener is stored.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public NewSpaceListHeaderItem_ show() {
        // show, show(boolean) and hide delegate to the base model and return this for chaining.
        super.show();
        return this;
    }

    @Override
    public NewSpaceListHeaderItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NewSpaceListHeaderItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NewSpaceListHeaderItem_)) {
            return false;
        }
        // Base-model fields are compared first; listeners below are compared only by whether each
        // is set.
        if (!super.equals(o)) {
            return false;
        }
        NewSpaceListHeaderItem_ that = (NewSpaceListHeaderItem_) o;
        // Presence decides: two models whose bound listeners are different non-null lambdas still
        // count as equal, so swapping one lambda for another does not make the models unequal.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 if set and 0 if null, matching equals; with only the bound listener
        // set, the three steps add 1, 0 and 0.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // Slot for the visibility-changed listener, which is never kept.
        result = 31 * result;
        return result;
    }

    @Override
    public String toString() {
        // Only the base model's text follows the class name; listeners are not shown.
        return "NewSpaceListHeaderItem_{}"
                + super.toString();
    }

    @Override
    public NewSpaceListHeaderItem_ reset() {
        // Listeners are cleared before the base reset, leaving the model as if newly built.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        super.reset();
        return this;
    }




}
