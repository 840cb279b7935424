/*
 * Epoxy model for a loading row that holds a loading text and a show-loader flag, both stored
 * through the ControllerContext superclass's update methods. The setters call onMutation before
 * changing anything and return this, so calls chain through the LoadingItemModelBuilder interface.
 * Each Epoxy callback casts the holder to ControllerContext.LoadingItemHolder, whatever its
 * parameter type, and routes into one dispatch method. That method pairs the optional listener
 * with the superclass behaviour. equals and hashCode cover the text, the flag and which listeners
 * are set, and the bind checks fail if that state changes after the model is added to a
 * controller.
 */
package app.fontscale;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

/**
 * Epoxy model for a loading item.
 */
public class LoadingItem extends ControllerContext
        implements com.airbnb.epoxy.GeneratedModel, LoadingItemModelBuilder {

    /**
     * Each listener is invoked only when non-null, from onPostBind, dispatchUnbind and
     * dispatchVisibilityStateChanged. equals and hashCode see only whether it is null, and reset
     * clears all three.
     */
    public OnModelBoundListener bindListener;
    public OnModelUnboundListener unbindListener;
    public OnModelVisibilityStateChangedListener visibilityStateListener;

    /**
     * onVisibilityChanged, unbind and onVisibilityStateChanged each have overloads taking Object
     * or an EpoxyHolder type. Every overload casts to LoadingItemHolder and forwards to the
     * matching dispatch method, so a holder of any other class throws ClassCastException.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, com.airbnb.epoxy.EpoxyHolder object) {
        ControllerContext.LoadingItemHolder itemHolder = (ControllerContext.LoadingItemHolder) object;
        dispatchVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, itemHolder);
    }

    @Override
    public void unbind(Object obj) {
        ControllerContext.LoadingItemHolder itemHolder = (ControllerContext.LoadingItemHolder) obj;
        dispatchUnbind(itemHolder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, final Object object) {
        ControllerContext.LoadingItemHolder itemHolder = (ControllerContext.LoadingItemHolder) object;
        dispatchVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, itemHolder);
    }

    @Override
    public void onVisibilityStateChanged(int viewVisibilityState, final Object object) {
        ControllerContext.LoadingItemHolder itemHolder = (ControllerContext.LoadingItemHolder) object;
        dispatchVisibilityStateChanged(viewVisibilityState, itemHolder);
    }

    @Override
    public void onVisibilityStateChanged(int viewVisibilityState, EpoxyHolder holder) {
        ControllerContext.LoadingItemHolder itemHolder = (ControllerContext.LoadingItemHolder) holder;
        dispatchVisibilityStateChanged(viewVisibilityState, itemHolder);
    }

    @Override
    public void unbind(EpoxyHolder obj) {
        ControllerContext.LoadingItemHolder itemHolder = (ControllerContext.LoadingItemHolder) obj;
        dispatchUnbind(itemHolder);
    }

    @Override
    public void onVisibilityStateChanged(int viewVisibilityState, com.airbnb.epoxy.EpoxyHolder holder) {
        ControllerContext.LoadingItemHolder itemHolder = (ControllerContext.LoadingItemHolder) holder;
        dispatchVisibilityStateChanged(viewVisibilityState, itemHolder);
    }

    @Override
    public void unbind(com.airbnb.epoxy.EpoxyHolder holder) {
        ControllerContext.LoadingItemHolder itemHolder = (ControllerContext.LoadingItemHolder) holder;
        dispatchUnbind(itemHolder);
    }

    /**
     * This method and the id, layout, show and spanSizeOverride overrides only delegate and narrow
     * the return type, so a chain started on LoadingItem keeps its setters.
     */
    @Override
    public LoadingItem hide() {
        super.hide();
        return this;
    }

    /**
     * The parent view is ignored; every call returns a new, empty holder.
     */
    @Override
    public ControllerContext.LoadingItemHolder createNewHolder(ViewParent parent) {
        return new ControllerContext.LoadingItemHolder();
    }

    /**
     * Reached from handlePostBind with the bound holder and its adapter position.
     */
    public void onPostBind(final ControllerContext.LoadingItemHolder object, int position) {
        if (bindListener != null) {
            bindListener.onModelBound(this, object, position);
        }
        // Runs after the listener, so a change made during bind or by the bind listener itself is
        // also caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public LoadingItem id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Reached from handlePreBind. The controller and holder are unused, and only a change made
     * between addTo and this bind is checked.
     */
    public void onPreBind(final EpoxyViewHolder controller, final ControllerContext.LoadingItemHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public LoadingItem id(long id, long secondaryId) {
        super.id(id, secondaryId);
        return this;
    }

    /**
     * Equal only when the superclass agrees and the text, the loader flag and the null-ness of
     * each listener all match. Two different non-null listeners count as the same.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof LoadingItem))
            return false;
        if (!super.equals(o)) {
            return false;
        } else {
            LoadingItem model = (LoadingItem) o;
            if ((bindListener == null) != (model.bindListener == null)) {
                return false;
            }
            if ((unbindListener == null) != (model.unbindListener == null)) {
                return false;
            }
            if ((visibilityStateListener == null) != (model.visibilityStateListener == null)) {
                return false;
            }
            if (getLoadingText() != null ? !getLoadingText().equals(model.getLoadingText()) : model.getLoadingText() != null) {
                return false;
            }
            if (getShowLoader() != model.getShowLoader()) {
                return false;
            }
            return true;
        }
    }

    @Override
    public LoadingItem id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LoadingItem id(CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public LoadingItem id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public void handlePostBind(Object holder, int position) {
        onPostBind((ControllerContext.LoadingItemHolder) holder, position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, Object holder, int position) {
        onPreBind(controller, (ControllerContext.LoadingItemHolder) holder, position);
    }

    /**
     * Mixes in the same values that equals compares, in the same order, so equal models get equal
     * hashes.
     */
    @Override
    public int hashCode() {

        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        // 961 is 31 squared. With super hash 1, all listeners set, null text and the loader on,
        // the steps give 32, 993, 30784, 29583424 and finally 917086145.
        result = 961 * result + (getLoadingText() != null ? getLoadingText().hashCode() : 0);
        result = 31 * result + (!getShowLoader() ? 0 : 1);
        return result;
    }

    @Override
    public LoadingItem id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public LoadingItem layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * onMutation comes first, so if it throws, the stored text is left unchanged.
     */
    @Override
    public LoadingItem loadingText(String loadingText) {
        onMutation();
        super.updateLoadingText(loadingText);
        return this;
    }

    public void dispatchVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                          int visibleHeight, int visibleWidth, ControllerContext.LoadingItemHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Swapping one non-null listener for another leaves equals and hashCode unchanged; only
     * setting or clearing it changes them.
     */
    @Override
    public LoadingItem onVisibilityStateChanged(OnModelVisibilityStateChangedListener visibilityStateChangedListener) {
        onMutation();
        this.visibilityStateListener = visibilityStateChangedListener;
        return this;
    }

    /**
     * The superclass adds the model, then Epoxy's addWithDebugValidation sets up what
     * validateStateHasNotChangedSinceAdded compares against at bind time.
     */
    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    /**
     * The listener is told of the new state before the superclass handles it.
     */
    public void dispatchVisibilityStateChanged(int viewVisibilityState,
                                               ControllerContext.LoadingItemHolder object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, viewVisibilityState);
        }
        super.onVisibilityStateChanged(viewVisibilityState, object);
    }

    /**
     * Clears the listeners, the text and the flag through the update methods without onMutation,
     * then lets the superclass reset. Afterwards the text is null and the loader is off.
     */
    @Override
    public LoadingItem reset() {
        bindListener = null;
        unbindListener = null;
        visibilityStateListener = null;
        super.updateLoadingText(null);
        super.updateShowLoader(false);
        super.reset();
        return this;
    }

    @Override
    public LoadingItem show() {
        super.show();
        return this;
    }

    @Override
    public LoadingItem show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LoadingItem setShowLoader(boolean showLoader) {
        onMutation();
        super.updateShowLoader(showLoader);
        return this;
    }

    @Override
    public LoadingItem spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override) {
        super.spanSizeOverride(override);
        return this;
    }

    /**
     * Superclass unbind runs first, so the listener is called after the holder has been unbound.
     */
    public void dispatchUnbind(ControllerContext.LoadingItemHolder object) {
        super.unbind(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
    }

    /**
     * After reset the model prints LoadingItem_{loadingText=null, showLoader=false} followed by
     * the superclass string.
     */
    @Override
    public String toString() {
        return "LoadingItem_{"
                + "loadingText=" + getLoadingText()
                + ", showLoader=" + getShowLoader()
                + "}"
                + super.toString();
    }

}
