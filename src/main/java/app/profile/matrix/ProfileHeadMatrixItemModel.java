/*
 * Epoxy list model for a profile header row whose avatar renderer, matrix item and AI flag are
 * stored in BaseProfileHeadMatrixItemModel. Setters call onMutation and then write through to the
 * base class. addTo records the model's hash for debug validation, and the pre- and post-bind
 * hooks compare against it, so a value changed after adding, or inside a bind listener, fails
 * Epoxy's check. The holder-typed overloads cast and funnel into a few handle and notify methods,
 * which run the optional bound, unbound and visibility listeners around the base behaviour.
 */
package app.profile.matrix;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.app.features.home.AvatarRenderer;
import app.matrix.MatrixItem;

/**
 * Only the three listener fields live here; the row's data sits in the base class, and this class
 * adds casting, listener calls and validation around it.
 */
public class ProfileHeadMatrixItemModel
        extends BaseProfileHeadMatrixItemModel
        implements GeneratedModel,
        ProfileAvatarItemBuilder {
    /**
     * Run after each bind in notifyPostBind. equals and hashCode only check whether it is set, so
     * swapping one lambda for another keeps two models equal.
     */
    public OnModelBoundListener onBindListener_Epoxy;
    /**
     * Run in handleUnbind, after the base unbind has finished.
     */
    public OnModelUnboundListener onUnbindListener_Epoxy;
    /**
     * Run in handleVisibilityStateChanged, before the base handler sees the state.
     */
    public OnModelVisibilityStateChangedListener onVisibilityStateChangedListener_Epoxy;

    /**
     * Each visibility and unbind overload, whether it takes app.fontscale.EpoxyHolder, Epoxy's
     * EpoxyHolder or Object, casts to ProfileHeadMatrixItemHolder and delegates. A holder of any
     * other type throws ClassCastException.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, EpoxyHolder holder) {
        handleVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
                (BaseProfileHeadMatrixItemModel.ProfileHeadMatrixItemHolder) holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, app.fontscale.EpoxyHolder holder) {
        handleVisibilityStateChanged(visibilityState, (BaseProfileHeadMatrixItemModel.ProfileHeadMatrixItemHolder) holder);
    }

    @Override
    public void unbind(app.fontscale.EpoxyHolder holder) {
        handleUnbind((BaseProfileHeadMatrixItemModel.ProfileHeadMatrixItemHolder) holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, Object holder) {
        handleVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
                (BaseProfileHeadMatrixItemModel.ProfileHeadMatrixItemHolder) holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EpoxyHolder holder) {
        handleVisibilityStateChanged(visibilityState, (BaseProfileHeadMatrixItemModel.ProfileHeadMatrixItemHolder) holder);
    }

    @Override
    public void unbind(EpoxyHolder holder) {
        handleUnbind((BaseProfileHeadMatrixItemModel.ProfileHeadMatrixItemHolder) holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object holder) {
        handleVisibilityStateChanged(visibilityState, (BaseProfileHeadMatrixItemModel.ProfileHeadMatrixItemHolder) holder);
    }

    @Override
    public void unbind(Object holder) {
        handleUnbind((BaseProfileHeadMatrixItemModel.ProfileHeadMatrixItemHolder) holder);
    }

    @Override
    public void handlePostBind(final Object object, int position) {
        notifyPostBind((BaseProfileHeadMatrixItemModel.ProfileHeadMatrixItemHolder) object, position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder items,
            final Object object, final int position) {
        notifyPreBind(items, (BaseProfileHeadMatrixItemModel.ProfileHeadMatrixItemHolder) object, position);
    }

    /**
     * Ignores the ViewParent and returns an empty holder; Epoxy binds the item view into it
     * afterwards.
     */
    @Override
    public BaseProfileHeadMatrixItemModel.ProfileHeadMatrixItemHolder createNewHolder(ViewParent parent) {
        return new BaseProfileHeadMatrixItemModel.ProfileHeadMatrixItemHolder();
    }

    /**
     * onMutation comes before the write because it is Epoxy's hook for spotting changes to a model
     * already added to a controller. Without it, such a change would surface only at the later
     * hash check.
     */
    @Override
    public ProfileHeadMatrixItemModel avatarRenderer(
            AvatarRenderer avatarRenderer) {
        onMutation();
        super.setAvatarRenderer(avatarRenderer);
        return this;
    }

    @Override
    public ProfileHeadMatrixItemModel matrixItem(MatrixItem matrixItem) {
        onMutation();
        super.setMatrixItem(matrixItem);
        return this;
    }

    @Override
    public ProfileHeadMatrixItemModel izAi(boolean izAi) {
        onMutation();
        super.setIzAi(izAi);
        return this;
    }

    /**
     * Forwards the visibility percentages unchanged, because this class keeps no listener for this
     * event.
     */
    public void handleVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, BaseProfileHeadMatrixItemModel.ProfileHeadMatrixItemHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * The listener gets the model, the holder and the raw state int before the base handler runs.
     */
    public void handleVisibilityStateChanged(int visibilityState, final BaseProfileHeadMatrixItemModel.ProfileHeadMatrixItemHolder object) {
        if (this.onVisibilityStateChangedListener_Epoxy != null) {
            this.onVisibilityStateChangedListener_Epoxy.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * The base unbind runs first, so the listener sees the holder only after the base class's
     * unbind work is done.
     */
    public void handleUnbind(final BaseProfileHeadMatrixItemModel.ProfileHeadMatrixItemHolder object) {
        super.unbind(object);
        if (this.onUnbindListener_Epoxy != null) {
            this.onUnbindListener_Epoxy.onModelUnbound(this, object);
        }
    }

    /**
     * Compares the current hash with the one recorded in addTo, so a setter called after the model
     * joined a controller is reported here along with the position.
     */
    public void notifyPreBind(final EpoxyViewHolder items, final BaseProfileHeadMatrixItemModel.ProfileHeadMatrixItemHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bind listener runs before the second hash check, so a listener that mutates the model is
     * reported as a change during the bind call.
     */
    public void notifyPostBind(final BaseProfileHeadMatrixItemModel.ProfileHeadMatrixItemHolder object, final int position) {
        if (this.onBindListener_Epoxy != null) {
            this.onBindListener_Epoxy.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Clears the three listeners and the three row values before the base reset, so nothing set
     * through this builder carries over when the model is reused.
     */
    @Override
    public ProfileHeadMatrixItemModel reset() {
        this.onBindListener_Epoxy = null;
        this.onUnbindListener_Epoxy = null;
        this.onVisibilityStateChangedListener_Epoxy = null;
        super.setAvatarRenderer(null);
        super.setMatrixItem(null);
        super.setIzAi(false);
        super.reset();
        return this;
    }

    /**
     * show, hide, spanSizeOverride, the id overloads and layout only narrow the return type to
     * this class, so chained calls keep access to the row setters; they add no checks of their
     * own.
     */
    @Override
    public ProfileHeadMatrixItemModel show() {
        super.show();
        return this;
    }

    @Override
    public ProfileHeadMatrixItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ProfileHeadMatrixItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ProfileHeadMatrixItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public ProfileHeadMatrixItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ProfileHeadMatrixItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ProfileHeadMatrixItemModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public ProfileHeadMatrixItemModel id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public ProfileHeadMatrixItemModel id(CharSequence charSequence, CharSequence... otherCharSequence) {
        super.id(charSequence, otherCharSequence);
        return this;
    }

    @Override
    public ProfileHeadMatrixItemModel id(Number... pojo) {
        super.id(pojo);
        return this;
    }

    @Override
    public ProfileHeadMatrixItemModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * The base addTo inserts the model; addWithDebugValidation then records the hashCode that
     * notifyPreBind and notifyPostBind compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    /**
     * Epoxy's diffing uses this to decide whether a row needs rebinding. After the identity, type
     * and base-model checks, listeners count only by presence, renderer and item use null-safe
     * equals, and izAi is compared directly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ProfileHeadMatrixItemModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            ProfileHeadMatrixItemModel that = (ProfileHeadMatrixItemModel) o;
            if ((
                    this.onBindListener_Epoxy == null) != (that.onBindListener_Epoxy == null)) {
                return false;
            } else if ((
                    this.onUnbindListener_Epoxy == null) != (that.onUnbindListener_Epoxy == null)) {
                return false;
            } else if ((
                    this.onVisibilityStateChangedListener_Epoxy == null)
                    != (that.onVisibilityStateChangedListener_Epoxy == null)) {
                return false;
            } else {
                if (this.getAvatarRenderer() != null) {
                    if (!this.getAvatarRenderer().equals(that.getAvatarRenderer())) {
                        return false;
                    }
                } else if (that.getAvatarRenderer() != null) {
                    return false;
                }
                if (this.getMatrixItem() != null) {
                    if (!this.getMatrixItem().equals(that.getMatrixItem())) {
                        return false;
                    }
                } else if (that.getMatrixItem() != null) {
                    return false;
                }
                return this.getIzAi() == that.getIzAi();
            }
        }
    }

    /**
     * Folds the same values as equals with a factor of 31, so equal models hash equally; the debug
     * checks also use it, so none of these values may change after addTo. For example, two models
     * alike except for izAi hash exactly 1 apart, because izAi adds 1 or 0 in the last step.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.onBindListener_Epoxy != null ? 1 : 0);
        result = 31 * result + (this.onUnbindListener_Epoxy != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityStateChangedListener_Epoxy != null ? 1 : 0);
        // empty slot of a visibility-changed listener, which this model never holds
        result = 31 * result;
        result = 31 * result + (this.getAvatarRenderer() != null ? this.getAvatarRenderer().hashCode() : 0);
        result = 31 * result + (this.getMatrixItem() != null ? this.getMatrixItem().hashCode() : 0);
        result = 31 * result + (this.getIzAi() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the three row values, leaves out the listeners and appends the base model's
        // description.
        return "ProfileHeadMatrixItem_{avatarRenderer=" + this.getAvatarRenderer() + ", matrixItem=" + this.getMatrixItem() + ", izAi=" + this.getIzAi() + "}" + super.toString();
    }
}
