/*
 * Epoxy model for the filtered-rooms footer, layered over FilteredRoomFooterItem, that stores the
 * listener, filter text and in-space flag in the parent and adds optional bind, unbind and
 * visibility callbacks. Each property or callback setter first calls onMutation, then writes the
 * value and returns this so calls chain. equals and hashCode cover the three properties plus
 * whether each callback is set. The checks at add time, before bind and after bind compare that
 * hash, so the model must be fully configured before addTo.
 */
package io.valleria.app.features.home.room.filtered;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class FilteredRoomFooterItem_ extends FilteredRoomFooterItem implements GeneratedModel<FilteredRoomFooterItem.Holder>, FilteredRoomFooterItemBuilder {
    /**
     * Optional callback run from handlePostBind; only whether it is null takes part in equals and
     * hashCode.
     */
    private OnModelBoundListener<FilteredRoomFooterItem_, FilteredRoomFooterItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Optional callback run from unbind after the parent's unbind; like the other callbacks, it
     * affects equality only by being set or not.
     */
    private OnModelUnboundListener<FilteredRoomFooterItem_, FilteredRoomFooterItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    // Counts only by presence in hashCode().
    private OnModelVisibilityChangedListener<FilteredRoomFooterItem_, FilteredRoomFooterItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Called before the parent's onVisibilityStateChanged, and likewise compared in equals only by
     * being set or not.
     */
    private OnModelVisibilityStateChangedListener<FilteredRoomFooterItem_, FilteredRoomFooterItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // After the parent adds the model, this records its state for the comparisons in
        // handlePreBind and handlePostBind.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, FilteredRoomFooterItem.Holder object, int position) {
        // Runs before binding and reports an error if the model's hash differs from when it was
        // added, meaning a setter was called after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public void handlePostBind(FilteredRoomFooterItem.Holder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The bound callback receives this model, the holder and its adapter position.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // Checked again after the callback, so a change made during bind, including by the
        // callback, is caught as well.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public FilteredRoomFooterItem_ listener(
            FilteredRoomFooterItem.Listener listener) {
        // Called before the write so Epoxy can flag a change to a model that is already added to a
        // controller.
        onMutation();
        super.setListener(listener);
        return this;
    }

    public FilteredRoomFooterItem.Listener listener() {
        // Getter overload sharing the setter's name; it reads the value stored in the parent
        // without calling onMutation.
        return super.getListener();
    }

    @Override
    public FilteredRoomFooterItem_ currentFilter(String currentFilter) {
        onMutation();
        super.setCurrentFilter(currentFilter);
        return this;
    }

    public String currentFilter() {
        return super.getCurrentFilter();
    }

    @Override
    public FilteredRoomFooterItem_ inSpace(boolean inSpace) {
        onMutation();
        super.setInSpace(inSpace);
        return this;
    }

    public boolean inSpace() {
        return super.getInSpace();
    }

    @Override
    public FilteredRoomFooterItem_ onBind(
            OnModelBoundListener<FilteredRoomFooterItem_, FilteredRoomFooterItem.Holder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public FilteredRoomFooterItem_ onUnbind(
            OnModelUnboundListener<FilteredRoomFooterItem_, FilteredRoomFooterItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public FilteredRoomFooterItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<FilteredRoomFooterItem_, FilteredRoomFooterItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public FilteredRoomFooterItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FilteredRoomFooterItem_, FilteredRoomFooterItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public FilteredRoomFooterItem_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        // Unlike the property setters, this does not call onMutation itself; it only narrows the
        // return type for chaining.
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void unbind(FilteredRoomFooterItem.Holder holder) {
        // The parent unbinds first, so the unbound callback runs after the parent's own unbind
        // work.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public FilteredRoomFooterItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FilteredRoomFooterItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FilteredRoomFooterItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public FilteredRoomFooterItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public FilteredRoomFooterItem_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public FilteredRoomFooterItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public FilteredRoomFooterItem_ layout(
            int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public FilteredRoomFooterItem_ show() {
        super.show();
        return this;
    }

    @Override
    public FilteredRoomFooterItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public FilteredRoomFooterItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public FilteredRoomFooterItem_ reset() {
        // Clears every callback and returns the listener, filter and in-space flag to null and
        // false before the parent's reset, so none of this model's own state survives reuse.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setListener(null);
        super.setCurrentFilter(null);
        super.setInSpace(false);
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, FilteredRoomFooterItem.Holder view) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // The callback gets the new state first, with arguments reordered to this model, the
            // holder and the state, and then the parent handles it.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, FilteredRoomFooterItem.Holder view) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // Same order as above: the callback first, with this model and the holder, then the
            // parent.
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public FilteredRoomFooterItem.Holder createNewHolder(ViewParent parent) {
        return new FilteredRoomFooterItem.Holder();
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field, wrapping on int
        // overflow. With parent hash h, only inSpace true and everything else null, the result is
        // h·31^7 + 1. A callback adds 1 only when set, so two different lambdas hash the same.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
        result = 31 * result + (getCurrentFilter() != null ? getCurrentFilter().hashCode() : 0);
        result = 31 * result + (getInSpace() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists only the three properties, followed by the parent's string; callbacks are left
        // out.
        return "FilteredRoomFooterItem_{" +
                "listener=" + getListener() +
                ", currentFilter=" + getCurrentFilter() +
                ", inSpace=" + getInSpace() +
                "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FilteredRoomFooterItem_)) return false;
        // The parent's comparison runs first; the type test is instanceof, so an instance of a
        // subclass can also pass.
        if (!super.equals(o)) return false;

        FilteredRoomFooterItem_ that = (FilteredRoomFooterItem_) o;
        // Callbacks are compared only by whether each is set, which matches hashCode.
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
        // Null-safe comparison: two nulls match, while null against non-null does not.
        if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) {
            return false;
        }
        if (getCurrentFilter() != null ? !getCurrentFilter().equals(that.getCurrentFilter()) : that.getCurrentFilter() != null) {
            return false;
        }
        if (getInSpace() != that.getInSpace()) {
            return false;
        }
        return true;
    }
}
