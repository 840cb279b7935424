/*
 * Builds on FormEditableAvatarItem as an Epoxy model with chainable setters for the avatar
 * renderer, matrix item, enabled flag, image URI and the click and delete callbacks. Each setter
 * first calls onMutation, then writes through to the parent's property. Bind, unbind and
 * visibility-state listeners are kept here and called around the parent's lifecycle hooks. equals
 * and hashCode compare value properties by value but callbacks only by whether they are set, which
 * is what Epoxy's diffing and its checks for changes after adding rely on.
 */
package io.valleria.app.features.form;

import io.valleria.app.features.home.AvatarRenderer;

import android.net.Uri;
import android.view.ViewParent;

import app.matrix.MatrixItem;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

/**
 * The listener fields belong to this model instance, and reset clears them together with the
 * parent's properties.
 */
public class FormEditableAvatarItem_ extends FormEditableAvatarItem implements GeneratedModel<FormEditableAvatarItem.Holder>, FormEditableAvatarItemBuilder {
    private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    // Declared but never assigned; onVisibilityChanged(listener) ignores its argument.
    private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public FormEditableAvatarItem.Holder createNewHolder(ViewParent parent) {
        return new FormEditableAvatarItem.Holder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, FormEditableAvatarItem.Holder holder, int position) {
        // Before binding, compares the model's current state with the state recorded when it was
        // added to the controller, and fails with this message if a setter ran in between.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final FormEditableAvatarItem.Holder holder, int position) {
        // The bound listener runs before the check below, so a listener that changes the model
        // during binding is caught by that check.
        OnModelBoundListener listener = this.onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(FormEditableAvatarItem.Holder holder) {
        // The parent unbinds the holder before the unbound listener is told.
        super.unbind(holder);
        OnModelUnboundListener listener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public FormEditableAvatarItem_ onBind(OnModelBoundListener listener) {
        // onMutation rejects the change if the model has already been added to a controller, so
        // listeners must be attached while the model is being built.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public FormEditableAvatarItem_ onUnbind(OnModelUnboundListener listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public FormEditableAvatarItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, FormEditableAvatarItem.Holder holder) {
        // The state listener is called before the parent's own visibility-state handling.
        OnModelVisibilityStateChangedListener listener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public FormEditableAvatarItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
        onMutation();
        super.setAvatarRenderer(avatarRenderer);
        return this;
    }

    /**
     * Getters only read the parent's property and do not call onMutation, so they are allowed
     * after the model has been added.
     */
    public AvatarRenderer avatarRenderer() {
        return super.getAvatarRenderer();
    }

    @Override
    public FormEditableAvatarItem_ matrixItem(MatrixItem matrixItem) {
        onMutation();
        super.setMatrixItem(matrixItem);
        return this;
    }

    public MatrixItem matrixItem() {
        return super.getMatrixItem();
    }

    @Override
    public FormEditableAvatarItem_ enabled(boolean enabled) {
        onMutation();
        super.setEnabled(enabled);
        return this;
    }

    public boolean enabled() {
        return super.getEnabled();
    }

    @Override
    public FormEditableAvatarItem_ imageUri(Uri uri) {
        onMutation();
        super.setImageUri(uri);
        return this;
    }

    public Uri imageUri() {
        return super.getImageUri();
    }

    @Override
    public FormEditableAvatarItem_ clickListener(Function1 function1) {
        onMutation();
        super.setClickListener(function1);
        return this;
    }

    public Function1 clickListener() {
        return super.getClickListener();
    }

    @Override
    public FormEditableAvatarItem_ deleteListener(Function1 function1) {
        onMutation();
        super.setDeleteListener(function1);
        return this;
    }

    public Function1 deleteListener() {
        return super.getDeleteListener();
    }

    @Override
    public FormEditableAvatarItem_ onVisibilityChanged(OnModelVisibilityChangedListener listener) {
        // This still counts as a mutation, so calling it after the model has been added fails like
        // any other setter.
        onMutation();
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, FormEditableAvatarItem.Holder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public FormEditableAvatarItem_ reset() {
        // Every property goes back to its default: references become null and enabled becomes
        // false. The parent's reset runs last.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        super.setAvatarRenderer(null);
        super.setMatrixItem(null);
        super.setEnabled(false);
        super.setImageUri(null);
        super.setClickListener(null);
        super.setDeleteListener(null);
        super.reset();
        return this;
    }

    @Override
    public FormEditableAvatarItem_ hide() {
        // These overrides only narrow the return type to this class, so a chain such as
        // id(...).matrixItem(...) still compiles.
        super.hide();
        return this;
    }

    @Override
    public FormEditableAvatarItem_ show() {
        super.show();
        return this;
    }

    @Override
    public FormEditableAvatarItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public FormEditableAvatarItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public FormEditableAvatarItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FormEditableAvatarItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public FormEditableAvatarItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public FormEditableAvatarItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public FormEditableAvatarItem_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public FormEditableAvatarItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FormEditableAvatarItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The parent adds the model to the controller first. Debug validation then records the
        // state that handlePreBind later compares against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FormEditableAvatarItem_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        FormEditableAvatarItem_ adaptercallbacks = (FormEditableAvatarItem_) obj;
        // Listeners match only on presence. Two models that each hold a different non-null onBind
        // lambda count as equal, so swapping a lambda does not make Epoxy rebind.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (adaptercallbacks.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (adaptercallbacks.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (adaptercallbacks.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // These properties use their own equals. A null on one side matches only a null on the
        // other.
        if (getAvatarRenderer() == null ? adaptercallbacks.getAvatarRenderer() != null : !getAvatarRenderer().equals(adaptercallbacks.getAvatarRenderer())) {
            return false;
        }
        if (getMatrixItem() == null ? adaptercallbacks.getMatrixItem() != null : !getMatrixItem().equals(adaptercallbacks.getMatrixItem())) {
            return false;
        }
        if (getEnabled() != adaptercallbacks.getEnabled()) {
            return false;
        }
        if (getImageUri() == null ? adaptercallbacks.getImageUri() != null : !getImageUri().equals(adaptercallbacks.getImageUri())) {
            return false;
        }
        // Click and delete callbacks are compared only by presence, like the lifecycle listeners.
        if ((getClickListener() == null) != (adaptercallbacks.getClickListener() == null)) {
            return false;
        }
        return (getDeleteListener() == null) == (adaptercallbacks.getDeleteListener() == null);
    }

    @Override
    public int hashCode() {
        // The hash is built in the same order as equals, multiplying by 31 and adding each term.
        // Each listener or callback adds 1 if set and 0 if not. The fixed 0 term keeps the place
        // of the visibility-changed listener, so that listener never changes the hash. For
        // example, two models that differ only in which non-null click callback they hold get the
        // same hash.
        return (((((((((((((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + 0) * 31) + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0)) * 31) + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0)) * 31) + (getEnabled() ? 1 : 0)) * 31) + (getImageUri() != null ? getImageUri().hashCode() : 0)) * 31) + (getClickListener() != null ? 1 : 0)) * 31) + (getDeleteListener() != null ? 1 : 0);
    }

    @Override
    public String toString() {
        // Listeners and callbacks are left out. The parent's description is added after the
        // closing brace.
        return "FormEditableAvatarItem_{avatarRenderer=" + getAvatarRenderer() + ", matrixItem=" + getMatrixItem() + ", enabled=" + getEnabled() + ", imageUri=" + getImageUri() + "}" + super.toString();
    }
}
