/*
 * Epoxy list model that carries a single title string for a ProfileDescHolder. The title setter
 * runs onMutation before storing the value. addTo records the hashCode, and the pre- and post-bind
 * hooks compare it again, so a title change after adding is reported when the view is bound.
 * Listeners on the public fields are notified around bind, unbind and visibility-state changes,
 * and each holder-typed overload casts to ProfileDescHolder before delegating.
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
 * Implements ProfileDescItemBuilder with narrowed return types so that chains stay on this class.
 */
public class ProfileDescItem extends ProfileDescBaseItem implements GeneratedModel, ProfileDescItemBuilder {
    /**
     * Public callback slots. equals and hashCode consider only whether each one is set.
     */
    public OnModelBoundListener onBindListener;
    public OnModelUnboundListener onUnbindListener;
    public OnModelVisibilityStateChangedListener onVisibilityStateChangedListener;

    /**
     * The listener runs first and the hash check second, so a listener that edits the model during
     * bind is also caught.
     */
    public void dispatchBound(ProfileDescHolder object, int pos) {
        OnModelBoundListener listener = this.onBindListener;
        if (listener != null) {
            listener.onModelBound(this, object, pos);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", pos);
    }

    /**
     * The base unbind runs before the listener is told.
     */
    public void dispatchUnbind(ProfileDescHolder object) {
        super.unbind(object);
        OnModelUnboundListener listener = this.onUnbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }

    public void dispatchVisibilityChanged(float visibilityPercentH, float visibilityPercentV, int visibleHeight, int visibleWidth, ProfileDescHolder object) {
        super.onVisibilityChanged(visibilityPercentH, visibilityPercentV, visibleHeight, visibleWidth, object);
    }

    /**
     * The listener hears the new state before the base item does.
     */
    public void dispatchVisibilityStateChanged(int visibilityState, ProfileDescHolder object) {
        OnModelVisibilityStateChangedListener listener = this.onVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public void validateBeforeBind(com.airbnb.epoxy.EpoxyViewHolder holder, ProfileDescHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public ProfileDescItem hide() {
        super.hide();
        return this;
    }

    public ProfileDescItem id(long id) {
        super.id(id);
        return this;
    }

    public ProfileDescItem id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public ProfileDescItem layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Clears the callbacks and the title without onMutation, then resets the base EpoxyModel state
     * through super.reset().
     */
    public ProfileDescItem reset() {
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.onVisibilityStateChangedListener = null;
        super.setTitle(null);
        super.reset();
        return this;
    }

    public ProfileDescItem show() {
        super.show();
        return this;
    }

    public ProfileDescItem show(boolean show) {
        super.show(show);
        return this;
    }

    public ProfileDescItem spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * Only the title is shown, ahead of the base string.
     */
    public String toString() {
        return "ProfileDescItem_{title=" + getTitle() + "}" + super.toString();
    }

    /**
     * Casts to ProfileDescHolder, so any other holder type throws ClassCastException.
     */
    public void onVisibilityChanged(float visibilityPercentH, float visibilityPercentV, int visibleHeight, int visibleWidth, Object object) {
        dispatchVisibilityChanged(visibilityPercentH, visibilityPercentV, visibleHeight, visibleWidth, (ProfileDescHolder) object);
    }

    public void onVisibilityChanged(float visibilityPercentH, float visibilityPercentV, int visibleHeight, int visibleWidth, EpoxyHolder holder) {
        dispatchVisibilityChanged(visibilityPercentH, visibilityPercentV, visibleHeight, visibleWidth, (ProfileDescHolder) holder);
    }

    public void onVisibilityStateChanged(int visibilityState, Object object) {
        dispatchVisibilityStateChanged(visibilityState, (ProfileDescHolder) object);
    }

    public void onVisibilityStateChanged(int visibilityState, EpoxyHolder holder) {
        dispatchVisibilityStateChanged(visibilityState, (ProfileDescHolder) holder);
    }

    public void onVisibilityStateChanged(int visibilityState, app.fontscale.EpoxyHolder holder) {
        dispatchVisibilityStateChanged(visibilityState, (ProfileDescHolder) holder);
    }

    /**
     * All three unbind overloads end in dispatchUnbind.
     */
    public void unbind(Object object) {
        dispatchUnbind((ProfileDescHolder) object);
    }

    public void unbind(EpoxyHolder holder) {
        dispatchUnbind((ProfileDescHolder) holder);
    }

    public void unbind(app.fontscale.EpoxyHolder holder) {
        dispatchUnbind((ProfileDescHolder) holder);
    }

    /**
     * onMutation runs before the title is stored, which guards against changing a model that is
     * already added to a controller.
     */
    public ProfileDescItem title(String title) {
        onMutation();
        super.setTitle(title);
        return this;
    }

    /**
     * Returns a new, empty ProfileDescHolder each time Epoxy needs one.
     */
    public ProfileDescHolder createNewHolder(ViewParent viewParent) {
        return new ProfileDescHolder();
    }

    /**
     * The hash recorded by addWithDebugValidation after adding is what the later bind checks
     * compare against.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public ProfileDescItem id(Number... ids) {
        super.id(ids);
        return this;
    }

    public ProfileDescItem id(CharSequence key) {
        super.id(key);
        return this;
    }

    public ProfileDescItem id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public ProfileDescItem id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    /**
     * Epoxy's post-bind hook, which passes the typed holder to dispatchBound.
     */
    public void handlePostBind(Object object, int position) {
        dispatchBound((ProfileDescHolder) object, position);
    }

    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object object, int position) {
        validateBeforeBind(holder, (ProfileDescHolder) object, position);
    }

    /**
     * With no callbacks and a null title this reduces to super.hashCode() × 31^5, because the
     * value is multiplied by 31 three times and then by 961 (31²), and it wraps on overflow. For
     * example, a base hash of 2 gives 57258302.
     */
    public int hashCode() {
        return (((((((super.hashCode() * 31) + (this.onBindListener != null ? 1 : 0)) * 31) + (this.onUnbindListener != null ? 1 : 0)) * 31) + (this.onVisibilityStateChangedListener != null ? 1 : 0)) * 961) + (getTitle() != null ? getTitle().hashCode() : 0);
    }

    /**
     * Checks the type and base fields first, then callback presence, then a null-safe title
     * comparison. Two items with null titles are equal.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProfileDescItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ProfileDescItem ProfileDescItem = (ProfileDescItem) o;
        if ((this.onBindListener == null) != (ProfileDescItem.onBindListener == null)) {
            return false;
        }
        if ((this.onUnbindListener == null) != (ProfileDescItem.onUnbindListener == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener == null) != (ProfileDescItem.onVisibilityStateChangedListener == null)) {
            return false;
        }
        // The ternary yields true when the titles differ, and the outer negation turns that into
        // the result.
        return !(getTitle() != null ? !getTitle().equals(ProfileDescItem.getTitle()) : ProfileDescItem.getTitle() != null);
    }
}
