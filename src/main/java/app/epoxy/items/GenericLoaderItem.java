/*
 * A list model with no data fields of its own, built on GenericLoaderItemBase; it adds chainable
 * id, show, hide and layout setters and the listener hooks the Epoxy library calls. handlePreBind
 * and handlePostBind check that the model is unchanged since addTo recorded its state, and
 * post-bind calls boundListener first. Unbind and visibility-state callbacks run the base behavior
 * and the matching listener. equals and hashCode look only at the base state and whether each
 * listener is set, so two loaders with equal base state and the same listener pattern compare
 * equal.
 */
package app.epoxy.items;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class GenericLoaderItem extends GenericLoaderItemBase
        implements GeneratedModel<GenericLoaderItemBase.GenericLoaderHolder>, GenericLoaderItemBuilder {
    /**
     * Only whether a listener is set counts in equals and hashCode, not which listener it is.
     */
    public OnModelBoundListener boundListener;

    public OnModelUnboundListener unboundListener;

    public OnModelVisibilityStateChangedListener visibilityStateListener;

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, GenericLoaderHolder holder) {
        notifyVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, GenericLoaderHolder holder) {
        notifyVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void unbind(GenericLoaderHolder holder) {
        notifyUnbound(holder);
    }

    @Override
    public GenericLoaderHolder createNewHolder(ViewParent parent) {
        return new GenericLoaderHolder();
    }

    /**
     * Reached through handlePostBind. The listener runs before the check, so a mutation made
     * inside it is reported with the "during the bind call" message.
     */
    public void notifyBound(GenericLoaderHolder holder, int position) {
        OnModelBoundListener listener = this.boundListener;
        if (listener != null) listener.onModelBound(this, holder, position);
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs before the bind and catches any change made between addTo and binding, by comparing
     * against the state recorded then.
     */
    public void notifyPreBind(EpoxyViewHolder viewHolder, GenericLoaderHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public void notifyVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, GenericLoaderHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
    }

    /**
     * The listener is notified before the base class handles the new state.
     */
    public void notifyVisibilityStateChanged(int visibilityState, GenericLoaderHolder holder) {
        OnModelVisibilityStateChangedListener listener = this.visibilityStateListener;
        if (listener != null) listener.onVisibilityStateChanged(this, holder, visibilityState);
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * The hide, id, layout, show and spanSizeOverride overrides call the base and return this as
     * GenericLoaderItem, so a chain keeps the concrete type.
     */
    @Override
    public GenericLoaderItem hide() {
        super.hide();
        return this;
    }

    @Override
    public GenericLoaderItem id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public GenericLoaderItem id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public GenericLoaderItem id(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * The base addTo runs first, then addWithDebugValidation records the state that the pre-bind
     * and post-bind checks compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public GenericLoaderItem id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public GenericLoaderItem id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public GenericLoaderItem id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public GenericLoaderItem layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Beyond identity and type, only the base state and which listeners are null decide equality.
     * Example: two loaders that differ only because one has an unboundListener are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GenericLoaderItem)) return false;
        if (!super.equals(o)) return false;
        GenericLoaderItem that = (GenericLoaderItem) o;
        if ((this.boundListener == null) != (that.boundListener == null)) return false;
        if ((this.unboundListener == null) != (that.unboundListener == null)) return false;
        if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null))
            return false;
        return true;
    }

    /**
     * The base unbind runs before the unbound listener.
     */
    public void notifyUnbound(GenericLoaderHolder holder) {
        super.unbind(holder);
        OnModelUnboundListener listener = this.unboundListener;
        if (listener != null) listener.onModelUnbound(this, holder);
    }

    /**
     * Only the listeners need clearing here, since the model has no fields of its own; the rest is
     * left to the base reset.
     */
    @Override
    public GenericLoaderItem reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        super.reset();
        return this;
    }

    @Override
    public void handlePostBind(GenericLoaderHolder holder, int position) {
        notifyBound(holder, position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, GenericLoaderHolder holder, int position) {
        notifyPreBind(viewHolder, holder, position);
    }

    /**
     * Example: with base hash h and no listeners, each of the four steps multiplies by 31, giving
     * h*31^4. Setting only boundListener instead gives h*31^4 + 31^3.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        // this slot always adds 0
        result = 31 * result;
        return result;
    }

    @Override
    public GenericLoaderItem show() {
        super.show();
        return this;
    }

    @Override
    public GenericLoaderItem show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public GenericLoaderItem spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * The empty braces reflect that the model has no fields of its own; the base class's toString
     * follows.
     */
    @Override
    public String toString() {
        return "GenericLoaderItem_{"
                + "}"
                + super.toString();
    }
}
