/*
 * Epoxy model for a no-result row whose only field is a text, held by the NoResultItemBase
 * superclass through setText. Each Epoxy callback casts the holder to
 * NoResultItemBase.NoResultItemHolder, whatever its parameter type, and routes into one dispatch
 * method. That method combines an optional listener with the superclass behaviour. The text setter
 * calls onMutation before storing and returns this for chaining through NoResultItemModelBuilder.
 * equals and hashCode cover the text and which listeners are set, and the bind checks fail if that
 * state changes after the model has been added to a controller.
 */
package app.fontscale;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

public class NoResultItem extends NoResultItemBase implements com.airbnb.epoxy.GeneratedModel, NoResultItemModelBuilder {
    /**
     * Each listener runs only when non-null. equals and hashCode look only at whether it is set,
     * and reset clears all three.
     */
    public OnModelBoundListener bindListener;
    public OnModelUnboundListener unbindListener;
    public OnModelVisibilityStateChangedListener visibilityStateListener;

    /**
     * Every onVisibilityChanged, onVisibilityStateChanged and unbind overload casts its argument
     * to NoResultItemHolder and forwards to a dispatch method, so a holder of any other class
     * throws ClassCastException.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, com.airbnb.epoxy.EpoxyHolder object) {
        NoResultItemBase.NoResultItemHolder itemHolder = (NoResultItemBase.NoResultItemHolder) object;
        dispatchVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, itemHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i, EpoxyHolder holder) {
        NoResultItemBase.NoResultItemHolder itemHolder = (NoResultItemBase.NoResultItemHolder) holder;
        dispatchVisibilityStateChanged(i, itemHolder);
    }

    @Override
    public void unbind(EpoxyHolder obj) {
        NoResultItemBase.NoResultItemHolder itemHolder = (NoResultItemBase.NoResultItemHolder) obj;
        dispatchUnbind(itemHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i, com.airbnb.epoxy.EpoxyHolder holder) {
        NoResultItemBase.NoResultItemHolder itemHolder = (NoResultItemBase.NoResultItemHolder) holder;
        dispatchVisibilityStateChanged(i, itemHolder);
    }

    @Override
    public void unbind(com.airbnb.epoxy.EpoxyHolder holder) {
        NoResultItemBase.NoResultItemHolder itemHolder = (NoResultItemBase.NoResultItemHolder) holder;
        dispatchUnbind(itemHolder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object object) {
        NoResultItemBase.NoResultItemHolder itemHolder = (NoResultItemBase.NoResultItemHolder) object;
        dispatchVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, itemHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i, Object object) {
        NoResultItemBase.NoResultItemHolder itemHolder = (NoResultItemBase.NoResultItemHolder) object;
        dispatchVisibilityStateChanged(i, itemHolder);
    }

    @Override
    public void unbind(Object obj) {
        NoResultItemBase.NoResultItemHolder itemHolder = (NoResultItemBase.NoResultItemHolder) obj;
        dispatchUnbind(itemHolder);
    }

    /**
     * Like the id, layout, show and spanSizeOverride overrides, this delegates unchanged and
     * returns this typed as NoResultItem, so chains keep the text setter.
     */
    @Override
    public NoResultItem hide() {
        super.hide();
        return this;
    }

    @Override
    public NoResultItemBase.NoResultItemHolder createNewHolder(ViewParent parent) {
        return new NoResultItemBase.NoResultItemHolder();
    }

    /**
     * Called via handlePostBind. The listener runs before the check, so a change it makes to the
     * model is also reported.
     */
    public void onPostBind(final NoResultItemBase.NoResultItemHolder object, int position) {
        if (bindListener != null) {
            bindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public NoResultItem id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Called via handlePreBind. Only the position is used, to report a change made after addTo and
     * before this bind.
     */
    public void onPreBind(final EpoxyViewHolder controller, final NoResultItemBase.NoResultItemHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public NoResultItem id(long id, long secondaryId) {
        super.id(id, secondaryId);
        return this;
    }

    /**
     * After the superclass adds the model, Epoxy's addWithDebugValidation sets up the state that
     * the bind-time checks compare with.
     */
    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);

    }

    @Override
    public NoResultItem id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NoResultItem id(CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public NoResultItem id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public NoResultItem id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Equal only when the superclass agrees, the texts match or are both null, and each listener
     * is null on both or set on both. The listener objects themselves are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof NoResultItem))
            return false;
        if (!super.equals(o)) {
            return false;
        }
        NoResultItem model = (NoResultItem) o;
        if ((bindListener == null) != (model.bindListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (model.unbindListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (model.visibilityStateListener == null)) {
            return false;
        }
        if (getText() != null ? !getText().equals(model.getText()) : model.getText() != null) {
            return false;
        }
        return true;
    }

    @Override
    public NoResultItem layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public void dispatchVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
                                          NoResultItemBase.NoResultItemHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * The visibility listener sees the new state before the superclass handles it.
     */
    public void dispatchVisibilityStateChanged(int viewVisibilityState,
                                               NoResultItemBase.NoResultItemHolder object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, viewVisibilityState);
        }
        super.onVisibilityStateChanged(viewVisibilityState, object);
    }

    @Override
    public void handlePostBind(Object holder, int position) {
        onPostBind((NoResultItemBase.NoResultItemHolder) holder, position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, Object holder, int position) {
        onPreBind(controller, (NoResultItemBase.NoResultItemHolder) holder, position);
    }

    /**
     * Uses the same values as equals, in the same order, so equal models hash alike.
     */
    @Override
    public int hashCode() {

        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        // 961 is 31 squared. For example, super hash 1, no listeners and null text give 31, 961,
        // 29791 and then 28629151.
        result = 961 * result + (getText() != null ? getText().hashCode() : 0);
        return result;
    }

    /**
     * Clears the listeners, and the text through setText, without onMutation, then defers to the
     * superclass reset.
     */
    @Override
    public NoResultItem reset() {
        bindListener = null;
        unbindListener = null;
        visibilityStateListener = null;
        super.setText(null);
        super.reset();
        return this;
    }

    @Override
    public NoResultItem show() {
        super.show();
        return this;
    }

    @Override
    public NoResultItem show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NoResultItem spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override) {
        super.spanSizeOverride(override);
        return this;
    }

    /**
     * onMutation runs before setText, so when it throws the old text remains.
     */
    @Override
    public NoResultItem text(String text) {
        onMutation();
        super.setText(text);
        return this;
    }

    /**
     * Superclass unbind happens first; the listener is notified afterwards.
     */
    public void dispatchUnbind(NoResultItemBase.NoResultItemHolder object) {
        super.unbind(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
    }

    /**
     * A model with null text prints NoResultItem_{text=null} before the superclass string.
     */
    @Override
    public String toString() {
        return "NoResultItem_{"
                + "text=" + getText()
                + "}"
                + super.toString();
    }
}
