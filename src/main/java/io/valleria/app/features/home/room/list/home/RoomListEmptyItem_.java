/*
 * Epoxy model that carries a StateView empty state and a click callback, adding chainable setters,
 * listener dispatch and value-style equality on top of RoomListEmptyItem. Setters run onMutation
 * before writing emptyData or clickListener through to the superclass. addTo records the model's
 * state so that handlePreBind and handlePostBind can detect a change made after the model was
 * added or during binding. Bound, unbound and visibility callbacks sit in four private fields and
 * run around the superclass's own handling. equals and hashCode feed Epoxy's diffing: emptyData
 * counts by value, callbacks only by presence, and reset nulls all of them.
 */
package io.valleria.app.features.home.room.list.home;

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

import io.valleria.core.platform.StateView;

import kotlin.jvm.functions.Function1;

/**
 * Implements GeneratedModel so the Epoxy adapter calls handlePreBind and handlePostBind around
 * each bind. It also implements the builder interface, so each setter returns this concrete type
 * for chaining.
 */
public class RoomListEmptyItem_ extends RoomListEmptyItem implements GeneratedModel<RoomListEmptyItem.Holder>, RoomListEmptyItemBuilder {
    /**
     * Optional callbacks, null until set through onBind, onUnbind, onVisibilityStateChanged or
     * onVisibilityChanged. equals and hashCode look only at whether each one is null.
     */
    private OnModelBoundListener<RoomListEmptyItem_, RoomListEmptyItem.Holder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<RoomListEmptyItem_, RoomListEmptyItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<RoomListEmptyItem_, RoomListEmptyItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<RoomListEmptyItem_, RoomListEmptyItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public io.valleria.app.features.home.room.list.home.RoomListEmptyItem.Holder createNewHolder(
            @NonNull android.view.ViewParent parent) {
        // The parent argument is not used; each call yields a fresh Holder.
        return new io.valleria.app.features.home.room.list.home.RoomListEmptyItem.Holder();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final RoomListEmptyItem.Holder holder,
            final int position) {
        // Runs before binding and fails through Epoxy's validation if the model's state no longer
        // matches what addTo recorded, which catches a setter called after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final RoomListEmptyItem.Holder holder, final int position) {
        // The bound listener runs before the second state check, so a listener that changes this
        // model makes that check fail with the during-bind message.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @NonNull
    @Override
    public RoomListEmptyItem_ onBind(
            OnModelBoundListener<RoomListEmptyItem_, RoomListEmptyItem.Holder> listener) {
        // onMutation comes before the write so Epoxy can reject a change to a model already added
        // to a controller. The same guard precedes each listener and property setter below.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(@NonNull final RoomListEmptyItem.Holder holder) {
        // The superclass unbind runs first, so the unbound listener is notified only after the
        // model's own unbind work is done.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @NonNull
    @Override
    public RoomListEmptyItem_ onUnbind(
            OnModelUnboundListener<RoomListEmptyItem_, RoomListEmptyItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @NonNull
    @Override
    public RoomListEmptyItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RoomListEmptyItem_, RoomListEmptyItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @NonNull
    @Override
    public RoomListEmptyItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<RoomListEmptyItem_, RoomListEmptyItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public void onVisibilityStateChanged(final int visibilityState, final RoomListEmptyItem.Holder holder) {
        // Same order as onVisibilityChanged: the state listener hears the new state before the
        // superclass handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * The listener hears the change before the superclass handles it.
     */
    public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth, final int visibleHeight,
            final int visibleWidth, final RoomListEmptyItem.Holder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @NonNull
    @Override
    public RoomListEmptyItem_ emptyData(@Nullable final StateView.State.Empty emptyData) {
        // A null value is accepted. equals uses equals() on emptyData, so two models with null
        // emptyData match each other but not one with a value.
        onMutation();
        super.setEmptyData(emptyData);
        return this;
    }

    @Nullable
    public StateView.State.Empty emptyData() {
        return super.getEmptyData();
    }

    @NonNull
    @Override
    public RoomListEmptyItem_ clickListener(
            @Nullable final Function1 clickListener) {
        // Only the presence of a click listener takes part in equals and hashCode. Swapping one
        // non-null lambda for another is therefore not seen as a change by the diff.
        onMutation();
        super.setClickListener(clickListener);
        return this;
    }

    @Nullable
    public Function1 clickListener() {
        return super.getClickListener();
    }

    @NonNull
    @Override
    public RoomListEmptyItem_ id(final long id) {
        // The id, layout, span, show and hide overrides forward to EpoxyModel and return this
        // typed as RoomListEmptyItem_, so a chain can go on to emptyData or clickListener.
        super.id(id);
        return this;
    }

    @NonNull
    @Override
    public RoomListEmptyItem_ id(@Nullable final java.lang.Number... ids) {
        super.id(ids);
        return this;
    }

    @NonNull
    @Override
    public RoomListEmptyItem_ id(final long id1, final long id2) {
        super.id(id1, id2);
        return this;
    }

    @NonNull
    @Override
    public RoomListEmptyItem_ id(@Nullable final java.lang.CharSequence key) {
        super.id(key);
        return this;
    }

    @NonNull
    @Override
    public RoomListEmptyItem_ id(@Nullable final java.lang.CharSequence key, @Nullable final java.lang.CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @NonNull
    @Override
    public RoomListEmptyItem_ id(@Nullable final java.lang.CharSequence key, final long id) {
        super.id(key, id);
        return this;
    }

    @NonNull
    @Override
    public RoomListEmptyItem_ layout(@LayoutRes final int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void addTo(@NonNull final EpoxyController controller) {
        // super.addTo attaches the model, then addWithDebugValidation records its state as the
        // baseline that later validateStateHasNotChangedSinceAdded calls compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @NonNull
    @Override
    public RoomListEmptyItem_ spanSizeOverride(
            @Nullable final EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @NonNull
    @Override
    public RoomListEmptyItem_ reset() {
        // The four listener fields and both properties go back to null before super.reset clears
        // the base model's state.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setEmptyData(null);
        super.setClickListener(null);
        super.reset();
        return this;
    }

    @NonNull
    @Override
    public RoomListEmptyItem_ hide() {
        super.hide();
        return this;
    }

    @NonNull
    @Override
    public RoomListEmptyItem_ show() {
        super.show();
        return this;
    }

    @NonNull
    @Override
    public RoomListEmptyItem_ show(final boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        // A match needs the same generated type and an equal base model. Then emptyData must be
        // equal by value, and the four listeners and clickListener must agree only on being null
        // or non-null.
        if (this == o) {
            return true;
        }
        if (!(o instanceof RoomListEmptyItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        RoomListEmptyItem_ that = (RoomListEmptyItem_) o;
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
        if (getEmptyData() != null ? !getEmptyData().equals(that.getEmptyData()) : that.getEmptyData() != null) {
            return false;
        }
        if ((getClickListener() == null) != (that.getClickListener() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals, adding 1 or 0 for each callback's presence. For example, a super hash of
        // 1 with only a click listener set gives 31^6 + 1 = 887503682; larger values wrap as int
        // arithmetic.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getEmptyData() != null ? getEmptyData().hashCode() : 0);
        result = 31 * result + (getClickListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only emptyData is printed; callbacks are left out, and the base model's toString is
        // appended after the closing brace.
        return "RoomListEmptyItem_{" +
                "emptyData=" + getEmptyData() +
                "}" + super.toString();
    }
}
