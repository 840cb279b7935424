/*
 * Wraps a text header row for Epoxy lists, giving it a chainable builder API and the bind, unbind
 * and visibility hooks Epoxy calls. Only textRes calls onMutation before storing. The id, layout,
 * show, hide and span calls forward to the base model. Bind checks compare against the state
 * recorded in addTo, and the optional listeners fire around the base model's own handling.
 * Equality and hashing compare text and textRes by value but compare listeners only by whether
 * they are set.
 */
package app.ui.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class TextHeaderItem extends TextHeaderBaseModel implements GeneratedModel<TextHeaderBaseModel.TextHeaderHolder>, TextHeaderModelBuilder {
    /**
     * Optional callback run after each bind and before the post-bind state check; null means none.
     */
    public OnModelBoundListener<TextHeaderItem, TextHeaderBaseModel.TextHeaderHolder> boundListener;
    /**
     * Optional callback run after the base model's own unbind; null means none.
     */
    public OnModelUnboundListener<TextHeaderItem, TextHeaderBaseModel.TextHeaderHolder> unboundListener;
    /**
     * Optional callback told of visibility-state changes before the base model handles them; null
     * means none.
     */
    public OnModelVisibilityStateChangedListener<TextHeaderItem, TextHeaderBaseModel.TextHeaderHolder> visibilityStateListener;

    /**
     * Each id overload forwards to the base model and returns this, so chained calls keep the
     * TextHeaderItem type.
     */
    @Override
    public TextHeaderItem id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TextHeaderItem id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TextHeaderItem id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public TextHeaderItem id(CharSequence id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TextHeaderItem id(CharSequence id1, CharSequence... otherIds) {
        super.id(id1, otherIds);
        return this;
    }

    @Override
    public TextHeaderItem id(Number... modelIds) {
        super.id(modelIds);
        return this;
    }

    @Override
    public TextHeaderItem layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * onMutation runs before storing, so changing an already added header is reported; null is the
     * unset value that reset() restores.
     */
    @Override
    public TextHeaderItem textRes(Integer textRes) {
        onMutation();
        super.setTextRes(textRes);
        return this;
    }

    @Override
    public TextHeaderItem show() {
        super.show();
        return this;
    }

    @Override
    public TextHeaderItem show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TextHeaderItem hide() {
        super.hide();
        return this;
    }

    /**
     * Returns a new holder on every call; the parent view is not used.
     */
    @Override
    public TextHeaderBaseModel.TextHeaderHolder createNewHolder(ViewParent parent) {
        return new TextHeaderBaseModel.TextHeaderHolder();
    }

    /**
     * Runs the base add first, then records the state that the bind-time checks compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, TextHeaderBaseModel.TextHeaderHolder holder, int position) {
        notifyPreBind(viewHolder, holder, position);
    }

    /**
     * Reports with this message if the header changed after addTo and before this bind.
     */
    public void notifyPreBind(EpoxyViewHolder viewHolder, TextHeaderBaseModel.TextHeaderHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(TextHeaderBaseModel.TextHeaderHolder holder, int position) {
        notifyBound(holder, position);
    }

    /**
     * The listener runs before the check, so a listener that mutates the header is caught.
     */
    public void notifyBound(TextHeaderBaseModel.TextHeaderHolder holder, int position) {
        OnModelBoundListener<TextHeaderItem, TextHeaderBaseModel.TextHeaderHolder> listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TextHeaderBaseModel.TextHeaderHolder holder) {
        dispatchVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    /**
     * There is no listener for raw visibility changes, so this only forwards to the base model.
     */
    public void dispatchVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TextHeaderBaseModel.TextHeaderHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TextHeaderBaseModel.TextHeaderHolder holder) {
        dispatchVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * The listener runs first, then the base model.
     */
    public void dispatchVisibilityStateChanged(int visibilityState, TextHeaderBaseModel.TextHeaderHolder holder) {
        OnModelVisibilityStateChangedListener<TextHeaderItem, TextHeaderBaseModel.TextHeaderHolder> listener = this.visibilityStateListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void unbind(TextHeaderBaseModel.TextHeaderHolder holder) {
        dispatchUnbind(holder);
    }

    /**
     * The base model unbinds first, and the listener runs afterwards.
     */
    public void dispatchUnbind(TextHeaderBaseModel.TextHeaderHolder holder) {
        super.unbind(holder);
        OnModelUnboundListener<TextHeaderItem, TextHeaderBaseModel.TextHeaderHolder> listener = this.unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public TextHeaderItem spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Clears the listeners, text, which has no builder setter here, and textRes, then lets the
     * base model reset its own state.
     */
    @Override
    public TextHeaderItem reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        super.setText(null);
        super.setTextRes(null);
        super.reset();
        return this;
    }

    /**
     * Listeners are left out, and the base model's string follows the brace.
     */
    @Override
    public String toString() {
        return "TextHeaderItem_{text=" + getText() + ", textRes=" + getTextRes() + "}" + super.toString();
    }

    /**
     * Headers with different listener objects but the same text, textRes and base state are equal,
     * because listeners count only as set or null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TextHeaderItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TextHeaderItem that = (TextHeaderItem) o;
        if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        // Null-safe: two null texts compare equal, and equals is never called on null.
        if (getText() != null) {
            if (!getText().equals(that.getText())) {
                return false;
            }
        } else if (that.getText() != null) {
            return false;
        }
        if (getTextRes() != null) {
            if (!getTextRes().equals(that.getTextRes())) {
                return false;
            }
        } else if (that.getTextRes() != null) {
            return false;
        }
        return true;
    }

    /**
     * Example: if super.hashCode() is 0, no listeners are set, text is null and textRes is 5, then
     * result4 is 0 and result5 is 0 * 31 + 5 = 5.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        int result2 = (result * 31) + (this.boundListener != null ? 1 : 0);
        int result3 = (result2 * 31) + (this.unboundListener != null ? 1 : 0);
        int result4 = (result3 * 31) + (this.visibilityStateListener != null ? 1 : 0);
        // 961 = 31 * 31: one more slot that always hashes to 0
        int result5 = (((result4 * 961) + (getText() != null ? getText().hashCode() : 0)) * 31) + (getTextRes() != null ? getTextRes().hashCode() : 0);
        // Unlike the radio button row, nothing is added after text and textRes.
        return result5;
    }
}
