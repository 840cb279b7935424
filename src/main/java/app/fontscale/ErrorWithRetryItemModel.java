/*
 * Extends ErrorItemBase as an Epoxy list model whose error text and retry callback are set through
 * chained builder calls, each returning the same instance. When the model is added to a controller
 * its state is recorded, and the pre- and post-bind hooks check that it has not changed since
 * then. Bind, unbind and visibility callbacks arrive through several overloads, are cast to
 * ErrorItemBase.ErrorItemHolder, and pass into the dispatch and notify methods. Those methods call
 * the optional public listeners around the base class behaviour. equals and hashCode cover the
 * text and listener presence, so Epoxy can tell when one model differs from another.
 */
package app.fontscale;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

public class ErrorWithRetryItemModel extends ErrorItemBase
        implements GeneratedModel, ErrorWithRetryItemBuilder {
    /**
     * These are optional callbacks that reset() clears. equals and hashCode only look at whether
     * each one is set, not at which instance it is.
     */
    public OnModelBoundListener boundListener;
    public OnModelUnboundListener unboundListener;
    public OnModelVisibilityStateChangedListener visibilityStateListener;
    @Override
    public void addTo(EpoxyController modelCollector) {
        // The base add runs first, then addWithDebugValidation records the model's state; the
        // later validateStateHasNotChangedSinceAdded calls compare against that record.
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }
    @Override
    public ErrorItemBase.ErrorItemHolder createNewHolder(ViewParent parent) {
        // The parent view is not used; each call returns a fresh, empty holder.
        return new ErrorItemBase.ErrorItemHolder();
    }
    @Override
    public void handlePostBind(final Object object, int position) {
        // A holder of any type other than ErrorItemHolder fails this cast with ClassCastException.
        dispatchPostBind((ErrorItemBase.ErrorItemHolder) object, position);
    }
    public void dispatchPostBind(final ErrorItemBase.ErrorItemHolder object,
            int position) {
        // The bound listener runs before the validation on the next line, so any change it makes
        // to hashed state is caught there with the during-bind message.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, EpoxyHolder view) {
        notifyVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (ErrorItemBase.ErrorItemHolder)view);
    }
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, Object object) {
        notifyVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (ErrorItemBase.ErrorItemHolder)object);
    }
    @Override
    public void handlePreBind(final EpoxyViewHolder eModel, final Object object,
            int position) {
        dispatchPreBind(eModel, (ErrorItemBase.ErrorItemHolder) object, position);
    }
    public void dispatchPreBind(final EpoxyViewHolder eModel,
            final ErrorItemBase.ErrorItemHolder object, int position) {
        // Only validation happens before binding; no listener is called at this stage.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
    @Override
    public void onVisibilityStateChanged(int visibilityState, app.fontscale.EpoxyHolder view) {
        notifyVisibilityStateChanged(visibilityState, (ErrorItemBase.ErrorItemHolder)view);
    }
    @Override
    public void onVisibilityStateChanged(int visibilityState, EpoxyHolder view) {
        notifyVisibilityStateChanged(visibilityState, (ErrorItemBase.ErrorItemHolder)view);
    }
    @Override
    public void onVisibilityStateChanged(int visibilityState, Object object) {
        notifyVisibilityStateChanged(visibilityState, (ErrorItemBase.ErrorItemHolder)object);
    }
    @Override
    public ErrorWithRetryItemModel id(long id) {
        super.id(id);
        return this;
    }
    @Override
    public ErrorWithRetryItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }
    @Override
    public ErrorWithRetryItemModel id(CharSequence key) {
        super.id(key);
        return this;
    }
    @Override
    public ErrorWithRetryItemModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
    @Override
    public ErrorWithRetryItemModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }
    @Override
    public ErrorWithRetryItemModel id(Number... ids) {
        super.id(ids);
        return this;
    }
    @Override
    public ErrorWithRetryItemModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }
    @Override
    public ErrorWithRetryItemModel hide() {
        super.hide();
        return this;
    }
    @Override
    public ErrorWithRetryItemModel show() {
        super.show();
        return this;
    }
    @Override
    public ErrorWithRetryItemModel show(boolean show) {
        super.show(show);
        return this;
    }
    @Override
    public ErrorWithRetryItemModel reset() {
        // Listeners and both base fields are cleared before super.reset(), so a reused instance
        // starts with no text and no retry callback.
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        super.setText(null);
        super.setListener(null);
        super.reset();
        return this;
    }
    @Override
    public ErrorWithRetryItemModel text(String text) {
        // onMutation() runs before the value changes, so Epoxy can reject edits to a model that is
        // already added to a controller.
        onMutation();
        super.setText(text);
        return this;
    }
    @Override
    public ErrorWithRetryItemModel listener(Function1 listener) {
        // Uses the same mutation guard as text(); the callback is stored as an untyped Function1.
        onMutation();
        super.setListener(listener);
        return this;
    }
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErrorWithRetryItemModel)) return false;
        if (!super.equals(o)) return false;
        ErrorWithRetryItemModel that = (ErrorWithRetryItemModel) o;
        // Listeners are compared only for presence, so two models holding different non-null
        // listeners still count as equal here.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        // Text is compared by value, and two null texts are treated as equal.
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
            return false;
        }
        // The retry listener is also compared only for presence, so swapping one callback for
        // another does not make the models differ.
        if ((getListener() == null) != (that.getListener() == null)) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each step multiplies by 31 and adds one field, wrapping on int overflow. Example: with
        // base hash h, no model listeners, null text and a retry listener set, the result is
        // 31^6·h + 1.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        // empty slot, contributes nothing
        result = 31 * result;
        result = 31 * result + (getText() != null ? getText().hashCode() : 0);
        result = 31 * result + (getListener() != null ? 1 : 0);
        return result;
    }
    @Override
    public String toString() {
        // Only the text is printed, followed by the base class description; the listeners are left
        // out.
        return "ErrorWithRetryItem_{" +
            "text=" + getText() +
            "}" + super.toString();
    }
    @Override
    public void unbind(app.fontscale.EpoxyHolder object) {
        // Each unbind overload casts to ErrorItemHolder and sends the holder to notifyUnbound.
        notifyUnbound((ErrorItemBase.ErrorItemHolder) object);
    }
    @Override
    public void unbind(EpoxyHolder object) {
        notifyUnbound((ErrorItemBase.ErrorItemHolder) object);
    }
    @Override
    public void unbind(Object object) {
        notifyUnbound((ErrorItemBase.ErrorItemHolder) object);
    }
    public void notifyUnbound(final ErrorItemBase.ErrorItemHolder object) {
        // The base unbind runs first, and the unbound listener is called only after it.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }
    @Override
    public ErrorWithRetryItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
    public void notifyVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, final ErrorItemBase.ErrorItemHolder object) {
        // Only forwards to the base class; no listener is called for changes in visible size.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }
    public void notifyVisibilityStateChanged(int visibilityState, final ErrorItemBase.ErrorItemHolder object) {
        // Unlike notifyUnbound, here the listener fires before the base class handles the new
        // state.
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }
}
