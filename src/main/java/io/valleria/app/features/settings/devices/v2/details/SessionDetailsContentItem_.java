/*
 * Epoxy model for one session details row holding a title, a description, a divider flag and a
 * long-click listener. It is configured through chained setters that call onMutation before
 * changing state and return this. Bind, unbind and visibility callbacks also reach the optional
 * listeners stored here. handlePreBind and handlePostBind check that the model was not changed
 * after it was added to a controller. equals and hashCode compare the text and divider by value
 * but compare listeners only by presence, so replacing one non-null listener with another does not
 * count as a change to the model.
 */
package io.valleria.app.features.settings.devices.v2.details;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class SessionDetailsContentItem_ extends SessionDetailsContentItem implements GeneratedModel<SessionDetailsContentItem.Holder>, SessionDetailsContentItemBuilder {
    /**
     * These optional callbacks are set through the builder methods. Each is null until set and
     * goes back to null in reset.
     */
    private OnModelBoundListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public SessionDetailsContentItem_() {
        super();
    }

    @Override
    public SessionDetailsContentItem.Holder createNewHolder(ViewParent parent) {
        // The holder is built with no arguments, and parent is not used here.
        return new SessionDetailsContentItem.Holder();
    }

    @Override
    public void handlePostBind(final SessionDetailsContentItem.Holder holder, int position) {
        // The bound listener runs before the validation below, so any change it makes to the model
        // during bind is reported by that check.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final SessionDetailsContentItem.Holder holder,
            final int position) {
        // Runs before binding, so changes made between adding and binding are reported with their
        // own message, separate from changes made during bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Both steps receive the same controller, and the superclass step comes first.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void unbind(SessionDetailsContentItem.Holder holder) {
        // Unlike the visibility callbacks, the superclass unbind runs before the listener is told.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public SessionDetailsContentItem_ onBind(
            OnModelBoundListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> listener) {
        // Every setter calls onMutation before assigning, so the superclass can check the change
        // while the old state is still in place.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SessionDetailsContentItem_ onUnbind(
            OnModelUnboundListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SessionDetailsContentItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SessionDetailsContentItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SessionDetailsContentItem.Holder holder) {
        // The listener is told before the superclass handles the new state. Its arguments put the
        // model and holder ahead of the state value.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, SessionDetailsContentItem.Holder holder) {
        // Same order as onVisibilityStateChanged: the listener runs first, then the superclass.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public SessionDetailsContentItem_ id(long id) {
        // Each id overload delegates to the superclass and only narrows the return type, so
        // chained calls keep SessionDetailsContentItem_.
        super.id(id);
        return this;
    }

    @Override
    public SessionDetailsContentItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SessionDetailsContentItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SessionDetailsContentItem_ id(CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public SessionDetailsContentItem_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SessionDetailsContentItem_ id(Number... keys) {
        super.id(keys);
        return this;
    }

    @Override
    public SessionDetailsContentItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public SessionDetailsContentItem_ spanSizeOverride(
            com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public SessionDetailsContentItem_ title(String title) {
        // The title, description and hasDivider setters call onMutation and then store through the
        // superclass setters. The matching no-argument methods read values back through the
        // getters.
        onMutation();
        super.setTitle(title);
        return this;
    }

    public String title() {
        return super.getTitle();
    }

    public SessionDetailsContentItem_ description(String description) {
        onMutation();
        super.setDescription(description);
        return this;
    }

    public String description() {
        return super.getDescription();
    }

    public SessionDetailsContentItem_ hasDivider(boolean hasDivider) {
        onMutation();
        super.setHasDivider(hasDivider);
        return this;
    }

    public boolean hasDivider() {
        return super.getHasDivider();
    }

    public SessionDetailsContentItem_ onLongClickListener(
            View.OnLongClickListener onLongClickListener) {
        // This overload and the next one write the same superclass listener, so whichever is
        // called last wins.
        onMutation();
        super.setOnLongClickListener(onLongClickListener);
        return this;
    }

    public View.OnLongClickListener onLongClickListener() {
        return super.getOnLongClickListener();
    }

    public SessionDetailsContentItem_ onLongClickListener(
            OnModelLongClickListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> onLongClickListener) {
        onMutation();
        // A null listener clears the stored listener. Any other listener is wrapped in
        // WrappedEpoxyModelClickListener so it can be stored as a View.OnLongClickListener.
        if (onLongClickListener == null) {
            super.setOnLongClickListener(null);
        } else {
            super.setOnLongClickListener(new WrappedEpoxyModelClickListener(onLongClickListener));
        }
        return this;
    }

    @Override
    public SessionDetailsContentItem_ show() {
        // show and hide delegate to the superclass and return this for chaining.
        super.show();
        return this;
    }

    @Override
    public SessionDetailsContentItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SessionDetailsContentItem_ hide() {
        super.hide();
        return this;
    }

    /**
     * Returns every field to its default, including the four listeners, before the superclass
     * reset. hasDivider goes back to false.
     */
    @Override
    public SessionDetailsContentItem_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setTitle(null);
        super.setDescription(null);
        super.setHasDivider(false);
        super.setOnLongClickListener(null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Instances of any subclass of SessionDetailsContentItem_ can be equal, but a plain
        // SessionDetailsContentItem never is.
        if (!(o instanceof SessionDetailsContentItem_)) return false;
        // The superclass comparison runs first, and the fields here are checked only after it
        // passes.
        if (!super.equals(o)) return false;
        SessionDetailsContentItem_ that = (SessionDetailsContentItem_) o;
        // Listeners compare by presence only, so two models with different non-null bound
        // listeners are still equal.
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
        // A null-safe value comparison: null equals only null, and otherwise String.equals
        // decides. For example, "Name" and "Name" match.
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
            return false;
        }
        if (getHasDivider() != that.getHasDivider()) {
            return false;
        }
        // The long-click listener, whether wrapped or plain, also counts only by presence.
        if ((getOnLongClickListener() == null) != (that.getOnLongClickListener() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Matches equals: each listener slot contributes only 1 or 0, so equal models hash alike.
        // For example, with no listeners set, the first four slots each add 0.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        // Each step multiplies by 31 and adds the slot's value, with int overflow wrapping. If
        // super gives h, there are no listeners and both texts are null, the result is h·31^8 + 31
        // with a divider and h·31^8 without one.
        result = 31 * result + (getHasDivider() ? 1 : 0);
        result = 31 * result + (getOnLongClickListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the title, description, divider flag and long-click listener but none of the other
        // four listeners, then appends the superclass string.
        return "SessionDetailsContentItem_{" +
                "title=" + getTitle() +
                ", description=" + getDescription() +
                ", hasDivider=" + getHasDivider() +
                ", onLongClickListener=" + getOnLongClickListener() +
                "}" + super.toString();
    }

}
