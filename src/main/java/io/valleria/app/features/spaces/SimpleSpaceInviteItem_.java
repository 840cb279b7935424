/*
 * Wraps SimpleSpaceInviteItem as an Epoxy model that a controller can build with chained calls,
 * compare and bind. Each property setter calls onMutation before writing through to the base
 * class. The four lifecycle listener fields are kept here and invoked around the base class's
 * bind, unbind and visibility callbacks. Equality and hashCode compare inviter, matrixItem and
 * selected by value, but the renderer and every callback only by whether it is null, so Epoxy's
 * diff treats a model carrying a fresh lambda as unchanged. handlePreBind and handlePostBind check
 * that the model's state has not changed since addTo added it to a controller.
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

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import kotlin.jvm.functions.Function1;

public class SimpleSpaceInviteItem_ extends SimpleSpaceInviteItem implements GeneratedModel<SimpleSpaceInviteItem.Holder>, SimpleSpaceInviteItemBuilder {
    /**
     * Optional callbacks set by onBind, onUnbind, onVisibilityStateChanged and
     * onVisibilityChanged; each stays null until set and is cleared again by reset.
     */
    private OnModelBoundListener<SimpleSpaceInviteItem_, SimpleSpaceInviteItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SimpleSpaceInviteItem_, SimpleSpaceInviteItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SimpleSpaceInviteItem_, SimpleSpaceInviteItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SimpleSpaceInviteItem_, SimpleSpaceInviteItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public SimpleSpaceInviteItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
        // onMutation runs before the write so Epoxy's debug validation can report a change made to
        // a model that was already added to a controller.
        onMutation();
        super.setAvatarRenderer(avatarRenderer);
        return this;
    }

    /**
     * The no-argument overload is the getter; it reads straight from the base class and does not
     * call onMutation.
     */
    public AvatarRenderer avatarRenderer() {
        return super.getAvatarRenderer();
    }

    @Override
    public SimpleSpaceInviteItem_ inviter(String inviter) {
        onMutation();
        super.setInviter(inviter);
        return this;
    }

    public String inviter() {
        return super.getInviter();
    }

    @Override
    public SimpleSpaceInviteItem_ matrixItem(MatrixItem matrixItem) {
        onMutation();
        super.setMatrixItem(matrixItem);
        return this;
    }

    public MatrixItem matrixItem() {
        return super.getMatrixItem();
    }

    @Override
    public SimpleSpaceInviteItem_ onLongClickListener(
            Function1 onLongClickListener) {
        onMutation();
        super.setOnLongClickListener(onLongClickListener);
        return this;
    }

    public Function1 onLongClickListener() {
        return super.getOnLongClickListener();
    }

    @Override
    public SimpleSpaceInviteItem_ onInviteSelectedListener(
            Function1 onInviteSelectedListener) {
        onMutation();
        super.setOnInviteSelectedListener(onInviteSelectedListener);
        return this;
    }

    public Function1 onInviteSelectedListener() {
        return super.getOnInviteSelectedListener();
    }

    /**
     * selected is a primitive, so it cannot be null and returns to false on reset.
     */
    @Override
    public SimpleSpaceInviteItem_ selected(boolean selected) {
        onMutation();
        super.setSelected(selected);
        return this;
    }

    public boolean selected() {
        return super.getSelected();
    }

    /**
     * Replaces any earlier bound listener, since only one is kept per model; passing null removes
     * it.
     */
    @Override
    public SimpleSpaceInviteItem_ onBind(
            OnModelBoundListener<SimpleSpaceInviteItem_, SimpleSpaceInviteItem.Holder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SimpleSpaceInviteItem_ onUnbind(
            OnModelUnboundListener<SimpleSpaceInviteItem_, SimpleSpaceInviteItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SimpleSpaceInviteItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SimpleSpaceInviteItem_, SimpleSpaceInviteItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Marks the model as mutated and stores the given listener.
     */
    @Override
    public SimpleSpaceInviteItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<SimpleSpaceInviteItem_, SimpleSpaceInviteItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * show, show(boolean) and hide only narrow the return type for chaining; they call no
     * onMutation here and leave any checks to the base class.
     */
    @Override
    public SimpleSpaceInviteItem_ show() {
        super.show();
        return this;
    }

    @Override
    public SimpleSpaceInviteItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SimpleSpaceInviteItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public Holder createNewHolder(ViewParent parent) {
        // The parent is ignored; every call returns a new, separate Holder.
        return new Holder();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final Holder object,
                              final int position) {
        // Runs before binding and fails if the model's state now differs from its state when it
        // was added, as happens when a setter is called in between.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final Holder object, final int position) {
        // The bound listener runs after the bind, and the second validation then catches bind code
        // or the listener changing the model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(Holder object) {
        // The base unbind runs first, so the listener sees the holder after the base class's
        // unbind has finished.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder object) {
        // Unlike unbind, the listener is called before the base class handles the new visibility
        // state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int totalHeightVisibleInPixels,
                                    int totalWidthVisibleInPixels, Holder object) {
        // The listener sees the visibility change before the base class handles it.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeightVisibleInPixels, totalWidthVisibleInPixels);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisibleInPixels, totalWidthVisibleInPixels, object);
    }

    /**
     * Each id overload delegates to the base id and returns this, so chained calls stay typed as
     * SimpleSpaceInviteItem_.
     */
    @Override
    public SimpleSpaceInviteItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SimpleSpaceInviteItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SimpleSpaceInviteItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SimpleSpaceInviteItem_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SimpleSpaceInviteItem_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public SimpleSpaceInviteItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SimpleSpaceInviteItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public SimpleSpaceInviteItem_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base addTo runs first; addWithDebugValidation then adds the model with the
        // validation state that handlePreBind and handlePostBind later compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public SimpleSpaceInviteItem_ reset() {
        // Restores every field to its default, listeners and object properties to null and
        // selected to false, without going through onMutation, and only then lets the base class
        // reset its own state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setAvatarRenderer(null);
        super.setInviter(null);
        super.setMatrixItem(null);
        super.setOnLongClickListener(null);
        super.setOnInviteSelectedListener(null);
        super.setSelected(false);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SimpleSpaceInviteItem_)) return false;
        // The base model's own fields are compared first; a mismatch there ends the check.
        if (!super.equals(o)) return false;
        SimpleSpaceInviteItem_ that = (SimpleSpaceInviteItem_) o;
        // Listeners are compared only by null-ness: two models whose bound listeners are different
        // non-null lambdas still count as equal here.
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
        // The renderer is also compared only by presence, never by identity or value.
        if ((getAvatarRenderer() == null) != (that.getAvatarRenderer() == null)) {
            return false;
        }
        // inviter and matrixItem are compared with equals; both null counts as equal.
        if (getInviter() != null ? !getInviter().equals(that.getInviter()) : that.getInviter() != null) {
            return false;
        }
        if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
            return false;
        }
        // Click callbacks follow the same presence-only rule as the lifecycle listeners.
        if ((getOnLongClickListener() == null) != (that.getOnLongClickListener() == null)) {
            return false;
        }
        if ((getOnInviteSelectedListener() == null) != (that.getOnInviteSelectedListener() == null)) {
            return false;
        }
        if (getSelected() != that.getSelected()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: presence-checked fields add 1 or 0 and value fields add their own hash,
        // so swapping one non-null listener for another leaves the result unchanged. For example,
        // with every field null and selected false each of the ten steps adds 0, giving
        // super.hashCode() times 31 to the tenth power, wrapped by int overflow.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getAvatarRenderer() != null ? 1 : 0);
        result = 31 * result + (getInviter() != null ? getInviter().hashCode() : 0);
        result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
        result = 31 * result + (getOnLongClickListener() != null ? 1 : 0);
        result = 31 * result + (getOnInviteSelectedListener() != null ? 1 : 0);
        result = 31 * result + (getSelected() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only avatarRenderer, inviter, matrixItem and selected are listed; listener fields are
        // left out, and the base class's string is appended after the closing brace.
        return "SimpleSpaceInviteItem_{" +
                "avatarRenderer=" + getAvatarRenderer() +
                ", inviter=" + getInviter() +
                ", matrixItem=" + getMatrixItem() +
                ", selected=" + getSelected() +
                "}" + super.toString();
    }
}
