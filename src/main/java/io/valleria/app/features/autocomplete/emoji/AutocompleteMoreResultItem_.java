/*
 * Wraps the "more results" row model for an Epoxy list, adding chainable setters and four optional
 * lifecycle listeners but no data properties of its own. The listener setters call onMutation()
 * before storing a value. addTo records the model's state, and the pre- and post-bind checks
 * confirm it has not changed since. Because equals and hashCode see only the base model and
 * whether each listener is set, two instances with the same base state and the same listener
 * presence count as the same for Epoxy's comparisons.
 */
package io.valleria.app.features.autocomplete.emoji;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class AutocompleteMoreResultItem_ extends AutocompleteMoreResultItem implements GeneratedModel<AutocompleteMoreResultItem.Holder>, AutocompleteMoreResultItemBuilder {
    /**
     * Optional listeners, null when unset. Each is called from the matching lifecycle method below
     * and counted in equals and hashCode only by whether it is set.
     */
    private OnModelBoundListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public Holder createNewHolder(ViewParent parent) {
        // The parent is ignored; every call returns a fresh Holder.
        return new Holder();
    }

    /**
     * The id, layout and span overrides only narrow the return type to this class for chaining;
     * the base model keeps the values.
     */
    @Override
    public AutocompleteMoreResultItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AutocompleteMoreResultItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AutocompleteMoreResultItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AutocompleteMoreResultItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AutocompleteMoreResultItem_ id(CharSequence key,
        CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public AutocompleteMoreResultItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public AutocompleteMoreResultItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public AutocompleteMoreResultItem_ spanSizeOverride(
        EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * show and hide only narrow the return type; the base model keeps the shown flag.
     */
    @Override
    public AutocompleteMoreResultItem_ show() {
        super.show();
        return this;
    }

    @Override
    public AutocompleteMoreResultItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AutocompleteMoreResultItem_ hide() {
        super.hide();
        return this;
    }

    /**
     * Stored for handlePostBind, which calls it after each bind with this model, the holder and
     * the position.
     */
    @Override
    public AutocompleteMoreResultItem_ onBind(
        OnModelBoundListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> onModelBoundListener
    ) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    /**
     * Stored for unbind, which calls it after the base class's unbind returns.
     */
    @Override
    public AutocompleteMoreResultItem_ onUnbind(
        OnModelUnboundListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> onModelUnboundListener
    ) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    /**
     * Stored for onVisibilityStateChanged, which calls it before passing the state to the base
     * class.
     */
    @Override
    public AutocompleteMoreResultItem_ onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> onModelVisibilityStateChangedListener
    ) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    // The listener is kept and the mutation is recorded.
    @Override
    public AutocompleteMoreResultItem_ onVisibilityChanged(
        OnModelVisibilityChangedListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> onModelVisibilityChangedListener
    ) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public AutocompleteMoreResultItem_ reset() {
        // All four listeners are cleared before the base reset. With no properties of its own,
        // this class then leaves the rest to super.reset().
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.reset();
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final AutocompleteMoreResultItem.Holder object, final int position) {
        // Fails if the state differs from the one recorded at add time, which catches listener
        // setters called after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final AutocompleteMoreResultItem.Holder object, int position) {
        // The bound listener runs before the second check, so a listener that changes the model
        // during binding is caught with the "during the bind call" message.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(AutocompleteMoreResultItem.Holder object) {
        // Base unbinding first, then the listener.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder object) {
        // Listener first, then the base class.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, Holder object) {
        // The listener gets the model and the holder first, then the four measurements in the same
        // order as this method's parameters.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo adds the model to the controller, and addWithDebugValidation then records
        // the baseline that the bind-time checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        // Only the instance type, base equality and whether each of the four listeners is set are
        // compared. Two models whose listeners are different non-null objects still compare equal.
        if (this == o) {
            return true;
        }
        if (!(o instanceof AutocompleteMoreResultItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AutocompleteMoreResultItem_ that = (AutocompleteMoreResultItem_) o;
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
        return true;
    }

    @Override
    public int hashCode() {
        // With a base hash of 5 and only the unbind listener set, the steps give 31*5+0=155,
        // 31*155+1=4806, 31*4806+0=148986 and 31*148986+0=4618566.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // There are no fields of its own to show, so the braces stay empty and the base model's
        // text follows them.
        return "AutocompleteMoreResultItem_{" +
            "}" + super.toString();
    }
}
