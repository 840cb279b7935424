/*
 * Epoxy model for the add-app tile, layering chainable setters, listener dispatch and value-style
 * equality onto AppAddItem. The itemWidth, itemHeight and listener setters call onMutation before
 * writing through to the superclass, so a change after the model is added can be rejected. A bind
 * passes through handlePreBind's state check, then the bound listener, then a second check in
 * handlePostBind. equals compares width and height by value and the listener by presence only, so
 * the diff treats a swapped callback as unchanged.
 */
package io.valleria.app.features.home.room.list.home.apps;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
 * GeneratedModel makes the adapter route binds through the handle methods; the builder interface
 * fixes the set of chainable setters.
 */
public class AppAddItem_ extends AppAddItem implements GeneratedModel<AppAddItem.Holder>, AppAddItemBuilder {
    /**
     * Callback set by onBind. equals and hashCode only consider whether it is null.
     */
    private OnModelBoundListener<AppAddItem_, AppAddItem.Holder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<AppAddItem_, AppAddItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<AppAddItem_, AppAddItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<AppAddItem_, AppAddItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public AppAddItem.Holder createNewHolder(
            @NonNull android.view.ViewParent parent) {
        // The parent is unused; each call returns a new Holder.
        return new AppAddItem.Holder();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final AppAddItem.Holder holder,
            final int position) {
        // Fails if the model's state differs from the state addTo recorded, which catches a setter
        // called between adding and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final AppAddItem.Holder holder, final int position) {
        // The listener is called before the second check, so any change it makes to this model is
        // reported as a change during bind.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @NonNull
    @Override
    public AppAddItem_ onBind(
            OnModelBoundListener<AppAddItem_, AppAddItem.Holder> listener) {
        // onMutation precedes the write so Epoxy can refuse a change to a model already added to a
        // controller.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(@NonNull final AppAddItem.Holder holder) {
        // The superclass unbind finishes before the unbound listener is told.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @NonNull
    @Override
    public AppAddItem_ onUnbind(
            OnModelUnboundListener<AppAddItem_, AppAddItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @NonNull
    @Override
    public AppAddItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AppAddItem_, AppAddItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @NonNull
    @Override
    public AppAddItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<AppAddItem_, AppAddItem.Holder> listener) {
        // The listener is not kept.
        onMutation();
        return this;
    }

    public void onVisibilityStateChanged(final int visibilityState, final AppAddItem.Holder holder) {
        // The state listener is notified before the superclass handles the new visibility state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth, final int visibleHeight,
            final int visibleWidth, final AppAddItem.Holder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @NonNull
    @Override
    public AppAddItem_ itemWidth(final int itemWidth) {
        // A width change of even 1 makes equals false and shifts hashCode, so the diff rebinds the
        // tile.
        onMutation();
        super.setItemWidth(itemWidth);
        return this;
    }

    public int itemWidth() {
        return super.getItemWidth();
    }

    @NonNull
    @Override
    public AppAddItem_ itemHeight(final int itemHeight) {
        onMutation();
        super.setItemHeight(itemHeight);
        return this;
    }

    public int itemHeight() {
        return super.getItemHeight();
    }

    @NonNull
    @Override
    public AppAddItem_ listener(
            @Nullable final Function1 listener) {
        // A null listener is accepted. Replacing one non-null listener with another does not
        // change equality.
        onMutation();
        super.setListener(listener);
        return this;
    }

    @Nullable
    public Function1 listener() {
        return super.getListener();
    }

    @NonNull
    @Override
    public AppAddItem_ id(final long id) {
        // The id, layout, span, show and hide overrides only forward to EpoxyModel and return this
        // as AppAddItem_, so a chain can continue with itemWidth or listener.
        super.id(id);
        return this;
    }

    @NonNull
    @Override
    public AppAddItem_ id(@Nullable final java.lang.Number... ids) {
        super.id(ids);
        return this;
    }

    @NonNull
    @Override
    public AppAddItem_ id(final long id1, final long id2) {
        super.id(id1, id2);
        return this;
    }

    @NonNull
    @Override
    public AppAddItem_ id(@Nullable final java.lang.CharSequence key) {
        super.id(key);
        return this;
    }

    @NonNull
    @Override
    public AppAddItem_ id(@Nullable final java.lang.CharSequence key, @Nullable final java.lang.CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @NonNull
    @Override
    public AppAddItem_ id(@Nullable final java.lang.CharSequence key, final long id) {
        super.id(key, id);
        return this;
    }

    @NonNull
    @Override
    public AppAddItem_ layout(@LayoutRes final int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void addTo(@NonNull final EpoxyController controller) {
        // addWithDebugValidation runs after super.addTo and records the baseline state used by the
        // pre-bind and post-bind checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @NonNull
    @Override
    public AppAddItem_ spanSizeOverride(
            @Nullable final EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @NonNull
    @Override
    public AppAddItem_ reset() {
        // Clears the bound, unbound and visibility-state listeners, sets width and height to 0 and
        // nulls the listener, then lets super.reset clear the base state.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        super.setItemWidth(0);
        super.setItemHeight(0);
        super.setListener(null);
        super.reset();
        return this;
    }

    @NonNull
    @Override
    public AppAddItem_ hide() {
        super.hide();
        return this;
    }

    @NonNull
    @Override
    public AppAddItem_ show() {
        super.show();
        return this;
    }

    @NonNull
    @Override
    public AppAddItem_ show(final boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        // Requires the same generated type and an equal base model. Width and height must be
        // equal, and the three listener fields plus listener must agree on being null or non-null.
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppAddItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AppAddItem_ that = (AppAddItem_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (getItemWidth() != that.getItemWidth()) {
            return false;
        }
        if (getItemHeight() != that.getItemHeight()) {
            return false;
        }
        if ((getListener() == null) != (that.getListener() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Callbacks contribute 1 or 0 for presence, while width and height are added as-is. With a
        // super hash of 0, no callbacks, width 100 and height 50, the steps give 100, then 3150,
        // then 97650.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + getItemWidth();
        result = 31 * result + getItemHeight();
        result = 31 * result + (getListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints width and height only, followed by the base model's toString.
        return "AppAddItem_{" +
                "itemWidth=" + getItemWidth() +
                ", itemHeight=" + getItemHeight() +
                "}" + super.toString();
    }
}
