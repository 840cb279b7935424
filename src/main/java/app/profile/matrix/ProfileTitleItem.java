/*
 * Epoxy list model for a title row that holds a title string and the izAi flag and binds to a
 * ProfileBaseHolder. Both setters run onMutation before storing their value. addTo records the
 * hashCode, and handlePreBind and handlePostBind compare against it, so changes made after adding
 * are reported at bind time. The public callback fields are notified from the dispatch methods,
 * and the holder-typed overloads cast to ProfileBaseHolder and pass into them.
 */
package app.profile.matrix;


import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Implements ProfileTitleItemBuilder with narrowed return types and extends ProfileBaseItem.
 */
public class ProfileTitleItem extends ProfileBaseItem implements GeneratedModel, ProfileTitleItemBuilder {
    /**
     * Public callback slots, compared in equals and hashCode only by whether each one is set.
     */
    public OnModelBoundListener onBindListener;
    public OnModelUnboundListener onUnbindListener;
    public OnModelVisibilityStateChangedListener onVisibilityStateChangedListener;

    /**
     * The listener runs first so that the following hash check also catches edits the listener
     * makes during bind.
     */
    public void dispatchBound(ProfileBaseHolder object, int pos) {
        OnModelBoundListener listener = this.onBindListener;
        if (listener != null) {
            listener.onModelBound(this, object, pos);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", pos);
    }

    /**
     * The base unbind runs before the unbind listener is notified.
     */
    public void dispatchUnbind(ProfileBaseHolder object) {
        super.unbind(object);
        OnModelUnboundListener listener = this.onUnbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }

    /**
     * Forwards to the base item, since there is no per-model listener for this event.
     */
    public void dispatchVisibilityChanged(float visibilityPercentH, float visibilityPercentV, int visibleHeight, int visibleWidth, ProfileBaseHolder object) {
        super.onVisibilityChanged(visibilityPercentH, visibilityPercentV, visibleHeight, visibleWidth, object);
    }

    /**
     * The listener is told before the base item handles the new state.
     */
    public void dispatchVisibilityStateChanged(int visibilityState, ProfileBaseHolder object) {
        OnModelVisibilityStateChangedListener listener = this.onVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Runs before bind and throws if the hash no longer matches the one recorded in addTo.
     */
    public void validateBeforeBind(com.airbnb.epoxy.EpoxyViewHolder holder, ProfileBaseHolder object, int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position);
    }

    public ProfileTitleItem hide() {
        super.hide();
        return this;
    }

    /**
     * After the type, base and callback-presence checks, equality depends on a null-safe title
     * comparison and an exact izAi match. For example, the same title with izAi true versus false
     * is unequal.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProfileTitleItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ProfileTitleItem ProfileTitleItem = (ProfileTitleItem) o;
        if ((this.onBindListener == null) != (ProfileTitleItem.onBindListener == null)) {
            return false;
        } else if ((this.onUnbindListener == null) != (ProfileTitleItem.onUnbindListener == null)) {
            return false;
        } else if ((this.onVisibilityStateChangedListener == null)
                != (ProfileTitleItem.onVisibilityStateChangedListener == null)) {
            return false;
        } else if (
            (getTitle() != null ? !getTitle().equals(ProfileTitleItem.getTitle())
                                : ProfileTitleItem.getTitle() != null)) {
            return false;
        } else {
            return getIzAi() == ProfileTitleItem.getIzAi();
        }
    }

    /**
     * Epoxy's post-bind hook, routed to dispatchBound with the typed holder.
     */
    public void handlePostBind(Object object, int position) {
        dispatchBound((ProfileBaseHolder) object, position);
    }

    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object object, int position) {
        validateBeforeBind(holder, (ProfileBaseHolder) object, position);
    }

    /**
     * Follows the same pattern as equals: terms multiplied by 31, 961 (31²) before the title, and
     * izAi last as 0 or 1. With a base hash of 1, no callbacks, a null title and izAi true, the
     * first steps give 28629151, then ×31 + 1 gives 887503682.
     */
    public int hashCode() {
        int polybytes = ((((
                super.hashCode() * 31
                + (this.onBindListener != null ? 1 : 0)) * 31 + (this.onUnbindListener != null ? 1 : 0)) * 31
                         + (this.onVisibilityStateChangedListener != null ? 1 : 0)) * 961
                + (getTitle() != null ? getTitle().hashCode() : 0));
        return (polybytes * 31) + (getIzAi() ? 1 : 0);
    }

    /**
     * The Object, EpoxyHolder and app.fontscale.EpoxyHolder overloads all cast to ProfileBaseHolder and
     * route to the dispatch methods; any other holder type throws ClassCastException.
     */
    public void onVisibilityChanged(float visibilityPercentH, float visibilityPercentV,
                                    int visibleHeight, int visibleWidth,
                                    Object object) {
        dispatchVisibilityChanged(visibilityPercentH, visibilityPercentV, visibleHeight, visibleWidth,
                (ProfileBaseHolder) object);
    }

    public void onVisibilityChanged(float visibilityPercentH, float visibilityPercentV,
                                    int visibleHeight, int visibleWidth,
                                    EpoxyHolder holder) {
        dispatchVisibilityChanged(visibilityPercentH, visibilityPercentV, visibleHeight, visibleWidth,
                (ProfileBaseHolder) holder);
    }

    public void onVisibilityStateChanged(int visibilityState, Object object) {
        dispatchVisibilityStateChanged(visibilityState, (ProfileBaseHolder) object);
    }

    public void onVisibilityStateChanged(int visibilityState, EpoxyHolder holder) {
        dispatchVisibilityStateChanged(visibilityState, (ProfileBaseHolder) holder);
    }

    public void unbind(Object object) {
        dispatchUnbind((ProfileBaseHolder) object);
    }

    public void unbind(EpoxyHolder holder) {
        dispatchUnbind((ProfileBaseHolder) holder);
    }

    public ProfileTitleItem id(long id) {
        super.id(id);
        return this;
    }

    public ProfileTitleItem id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public ProfileTitleItem layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Clears the callbacks, the title and izAi without onMutation before the base reset.
     */
    public ProfileTitleItem reset() {
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.onVisibilityStateChangedListener = null;
        super.setTitle(null);
        super.setIzAi(false);
        super.reset();
        return this;
    }

    public ProfileTitleItem show() {
        super.show();
        return this;
    }

    public ProfileTitleItem show(boolean show) {
        super.show(show);
        return this;
    }

    public ProfileTitleItem spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * Prints the title and izAi ahead of the base string.
     */
    public String toString() {
        return "ProfileTitleItem_{title=" + getTitle() + ", izAi=" + getIzAi() + "}" + super.toString();
    }

    /**
     * Overloads for app.fontscale.EpoxyHolder, a different type from Epoxy's EpoxyHolder, cast and
     * dispatch the same way.
     */
    public void onVisibilityStateChanged(int state, app.fontscale.EpoxyHolder epoxyHolder) {
        dispatchVisibilityStateChanged(state, (ProfileBaseHolder) epoxyHolder);
    }

    public void unbind(app.fontscale.EpoxyHolder epoxyHolder) {
        dispatchUnbind((ProfileBaseHolder) epoxyHolder);
    }

    /**
     * Both setters call onMutation first, store through the base item and return this for
     * chaining.
     */
    public ProfileTitleItem title(String title) {
        onMutation();
        super.setTitle(title);
        return this;
    }

    public ProfileTitleItem izAi(boolean izAi) {
        onMutation();
        super.setIzAi(izAi);
        return this;
    }

    /**
     * Returns a new, empty ProfileBaseHolder whenever Epoxy needs one.
     */
    public ProfileBaseHolder createNewHolder(ViewParent viewParent) {
        return new ProfileBaseHolder();
    }

    /**
     * Adds first, then records the hash that the bind-time checks compare against.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * The id overloads only narrow the return type of Epoxy's id methods.
     */
    public ProfileTitleItem id(Number... ids) {
        super.id(ids);
        return this;
    }

    public ProfileTitleItem id(CharSequence key) {
        super.id(key);
        return this;
    }

    public ProfileTitleItem id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public ProfileTitleItem id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }
}
