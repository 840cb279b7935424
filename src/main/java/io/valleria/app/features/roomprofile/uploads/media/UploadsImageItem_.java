/*
 * Epoxy model for one image in the room uploads media list, adding listener storage, mutation
 * checks and value equality to UploadsImageItem. Each setter calls onMutation before changing
 * state, so Epoxy can reject changes once the model is added to a controller. handlePreBind and
 * handlePostBind check that nothing changed between adding and binding, or during the bind itself.
 * The four lifecycle listeners live in private fields and are called from the bind, unbind and
 * visibility hooks. equals and hashCode compare the renderer and data by value, but listeners only
 * by whether they are set.
 */
package io.valleria.app.features.roomprofile.uploads.media;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;

import io.valleria.core.imagerender.ImageContentRenderer;

import kotlin.jvm.functions.Function1;

public class UploadsImageItem_ extends UploadsImageItem implements GeneratedModel<UploadsImageItem.Holder>, UploadsImageItemBuilder {
    /**
     * The listener fields stay null until set and are cleared by reset. Only whether each one is
     * set counts in equals and hashCode.
     */
    private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;

    public UploadsImageItem_ id(long id) {
        super.id(id);
        return this;
    }

    public UploadsImageItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public UploadsImageItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public UploadsImageItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public UploadsImageItem_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public UploadsImageItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public UploadsImageItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    public UploadsImageItem_ hide() {
        super.hide();
        return this;
    }

    public UploadsImageItem_ show() {
        super.show();
        return this;
    }

    public UploadsImageItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    public UploadsImageItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * onMutation runs before the write, and Epoxy throws there if the model was already added. So
     * listeners must be set before addTo.
     */
    public UploadsImageItem_ onBind(OnModelBoundListener onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    public UploadsImageItem_ onUnbind(OnModelUnboundListener onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    public UploadsImageItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    // The listener is kept and receives visibility-change callbacks.
    public UploadsImageItem_ onVisibilityChanged(OnModelVisibilityChangedListener onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    /**
     * Clears the four listeners, then sets the renderer, data and Function1 listener to null
     * through the base setters, and only then lets the base reset its own state.
     */
    public UploadsImageItem_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setImageContentRenderer(null);
        super.setData(null);
        super.setListener(null);
        super.reset();
        return this;
    }

    public void handlePreBind(final EpoxyViewHolder objectHelper, final UploadsImageItem.Holder holder, final int position) {
        // Runs before the holder is bound. If the model's state differs from what was recorded
        // when it was added, validation fails with this message and position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UploadsImageItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        UploadsImageItem_ that = (UploadsImageItem_) o;
        // Listeners compare only by null-ness. Two models holding different lambdas are still
        // equal, so a rebuild that passes a new lambda each time does not count as a change.
        if ((onModelBoundListener_epoxyGeneratedModel == null)
                != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null)
                != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Renderer and data use equals: both null counts as equal, and exactly one null counts as
        // different.
        if (getImageContentRenderer() != null ? !getImageContentRenderer().equals(that.getImageContentRenderer()) : that.getImageContentRenderer() != null) {
            return false;
        }
        if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
            return false;
        }
        // The Function1 listener, like the Epoxy listeners, counts only by whether it is set.
        if ((getListener() == null) != (that.getListener() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field into the base hash with a multiplier of 31; set listeners add 1 and
        // unset ones add 0, matching equals. Example: with base hash h, only the bound listener
        // set and everything else null, the result is h·31^7 + 31^6, wrapping on int overflow.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getImageContentRenderer() != null ? getImageContentRenderer().hashCode() : 0);
        result = 31 * result + (getData() != null ? getData().hashCode() : 0);
        result = 31 * result + (getListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners are left out of the text, and the base toString is appended after the closing
        // brace.
        return "UploadsImageItem_{" +
                "imageContentRenderer=" + getImageContentRenderer() +
                ", data=" + getData() +
                "}" + super.toString();
    }

    @Override
    public Holder createNewHolder(ViewParent viewParent) {
        return new UploadsImageItem.Holder();
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder holder) {
        // The registered listener sees the visibility numbers first, and the base handling runs
        // after it.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    public void handlePostBind(Holder holder, int position) {
        // The bound listener runs before the check. A listener that changes the model therefore
        // fails with the changed-during-bind message.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public UploadsImageItem_ data(ImageContentRenderer.ImageData data) {
        // Null is accepted, and reset uses the same base setter to clear the data.
        onMutation();
        super.setData(data);
        return this;
    }

    public void unbind(UploadsImageItem.Holder holder) {
        // Runs in the reverse order of bind: the base unbind runs first, and the unbound listener
        // is told afterwards.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    public void onVisibilityStateChanged(int visibilityState, UploadsImageItem.Holder holder) {
        // As with onVisibilityChanged, the listener is called before the base method.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public UploadsImageItem_ imageContentRenderer(ImageContentRenderer imageContentRenderer) {
        onMutation();
        super.setImageContentRenderer(imageContentRenderer);
        return this;
    }

    /**
     * The getters read state back without calling onMutation, so they stay usable after the model
     * is added.
     */
    public ImageContentRenderer imageContentRenderer() {
        return super.getImageContentRenderer();
    }

    public ImageContentRenderer.ImageData data() {
        return super.getData();
    }

    @Override
    public UploadsImageItem_ listener(Function1 listener) {
        onMutation();
        super.setListener(listener);
        return this;
    }

    public Function1 listener() {
        return super.getListener();
    }
}
