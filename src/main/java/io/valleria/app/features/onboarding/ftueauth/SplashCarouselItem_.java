/*
 * Epoxy model for one splash carousel slide, adding to SplashCarouselItem setters that return this
 * subclass for chaining, optional bind, unbind and visibility-state listeners, and value-based
 * equals and hashCode. Setters that change model data call onMutation first so Epoxy can catch
 * edits made after the model was added to a controller. handlePreBind and handlePostBind check
 * that state did not change between adding and binding or during the bound listener. reset clears
 * the listeners and item.
 */
package io.valleria.app.features.onboarding.ftueauth;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class SplashCarouselItem_ extends SplashCarouselItem implements GeneratedModel<SplashCarouselItem.Holder>, SplashCarouselItemBuilder {
    /**
     * Listener fields stay null until set; equals and hashCode look only at whether each is set,
     * so swapping one listener for another does not make Epoxy see a changed model.
     */
    private OnModelBoundListener<SplashCarouselItem_, SplashCarouselItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SplashCarouselItem_, SplashCarouselItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SplashCarouselItem_, SplashCarouselItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SplashCarouselItem_, SplashCarouselItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public SplashCarouselItem.Holder createNewHolder(ViewParent parent) {
        // The parent is ignored; each call returns a fresh Holder.
        return new SplashCarouselItem.Holder();
    }

    @Override
    public void handlePostBind(SplashCarouselItem.Holder holder, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The listener runs before the check below, so a listener that changes the model is
            // caught with the bind message.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, SplashCarouselItem.Holder holder, int position) {
        // Runs before binding; fails if the model changed after being added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override 
    public SplashCarouselItem_ hide() {
        // This and the other overrides down to spanSizeOverride only call super and narrow the
        // return type so chained calls keep the SplashCarouselItem_ type.
        super.hide();
        return this;
    }

    @Override
    public SplashCarouselItem_ layout(int ___epoxyLayoutRes) {
        super.layout(___epoxyLayoutRes);
        return this;
    }

    @Override 
    public SplashCarouselItem_ show() {
        super.show();
        return this;
    }

    @Override
    public SplashCarouselItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override 
    public SplashCarouselItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Register a listener for changes in the visibility state of this model's view.
     */
    public SplashCarouselItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SplashCarouselItem_, SplashCarouselItem.Holder> onVisibilityStateChanged) {
        // onMutation comes before the assignment so Epoxy can catch a listener set on a model
        // already added to a controller.
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
        return this;
    }

    @Override
    public void unbind(SplashCarouselItem.Holder holder) {
        // The base class unbinds first, so the listener sees the holder after the superclass has
        // run its unbind logic.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SplashCarouselItem.Holder holder) {
        // The listener is told before the superclass handles the new state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * The given listener is not stored; only marks the model as mutated.
     */
    public SplashCarouselItem_ onVisibilityChanged(OnModelVisibilityChangedListener<SplashCarouselItem_, SplashCarouselItem.Holder> onVisibilityChanged) {
        onMutation();
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SplashCarouselItem.Holder holder) {
        // Only delegates to the superclass; no listener is notified here.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    /**
     * Register to be notified when the view for this model is unbound.
     */
    public SplashCarouselItem_ onUnbind(OnModelUnboundListener<SplashCarouselItem_, SplashCarouselItem.Holder> onUnbind) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onUnbind;
        return this;
    }

    /**
     * Register to be notified when the view for this model is bound, i.e. when the data is
     * attached to the view.
     */
    public SplashCarouselItem_ onBind(OnModelBoundListener<SplashCarouselItem_, SplashCarouselItem.Holder> onBind) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onBind;
        return this;
    }

    @Override
    public SplashCarouselItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SplashCarouselItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SplashCarouselItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SplashCarouselItem_ id(CharSequence key, long id2) {
        super.id(key, id2);
        return this;
    }

    @Override
    public SplashCarouselItem_ id(CharSequence key, CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public SplashCarouselItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SplashCarouselItem_ item(SplashCarouselState.Item item) {
        // The item is model data, so it is marked as a mutation like the listener setters.
        onMutation();
        super.setItem(item);
        return this;
    }

    /**
     * Getter overload of item, reading the value stored by setItem.
     */
    public SplashCarouselState.Item item() {
        return super.getItem();
    }

    @Override
    public SplashCarouselItem_ reset() {
        // Listeners and item are cleared before super.reset, which resets the base model state.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        super.setItem(null);
        super.reset();
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Adds to the controller, then registers for Epoxy's debug validation, which underlies the
        // checks in handlePreBind and handlePostBind.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof, so a subclass instance can compare equal if all checked fields match.
        if (!(o instanceof SplashCarouselItem_)) return false;
        if (!super.equals(o)) return false;
        SplashCarouselItem_ that = (SplashCarouselItem_) o;
        // Compares only whether each listener is present, matching hashCode's 1-or-0 terms.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
        // Null-safe item comparison: two null items are equal, a null and a non-null item are not.
        if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Example: base hash h with only the bound listener set gives 31h+1, then 961h+31, then
        // 29791h+961, and the last line multiplies that by 961 and adds the item's hash.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 961 * result + (getItem() != null ? getItem().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows only the item, followed by the superclass's own text.
        return "SplashCarouselItem_{" +
                "item=" + getItem() +
                "}" + super.toString();
    }
}
