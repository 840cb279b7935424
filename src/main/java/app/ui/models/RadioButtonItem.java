/*
 * Wraps a radio button row for Epoxy lists, giving it a chainable builder API and the bind, unbind
 * and visibility hooks Epoxy calls. The selected, listener and titleRes setters call onMutation
 * before storing, so Epoxy can catch changes made after the model was added. The id, layout, show,
 * hide and span calls just forward to the base model. Around each bind, the code checks that the
 * state still matches what addTo recorded, and the optional bound, unbound and visibility-state
 * listeners fire next to the base model's own handling. Equality and hashing compare data by value
 * but compare listeners only by whether they are set.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class RadioButtonItem extends RadioButtonBaseModel implements GeneratedModel<RadioButtonBaseModel.RadioButtonHolder>, RadioButtonModelBuilder {
    /**
     * Optional callback run after each bind and before the post-bind state check; null means none.
     */
    public OnModelBoundListener<RadioButtonItem, RadioButtonBaseModel.RadioButtonHolder> boundListener;
    /**
     * Optional callback run after the base model's own unbind; null means none.
     */
    public OnModelUnboundListener<RadioButtonItem, RadioButtonBaseModel.RadioButtonHolder> unboundListener;
    /**
     * Optional callback told of each visibility-state change before the base model handles it;
     * null means none.
     */
    public OnModelVisibilityStateChangedListener<RadioButtonItem, RadioButtonBaseModel.RadioButtonHolder> visibilityStateListener;

    /**
     * Each id overload forwards to the base model and returns this, so chained calls keep the
     * RadioButtonItem type.
     */
    @Override
    public RadioButtonItem id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RadioButtonItem id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RadioButtonItem id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public RadioButtonItem id(CharSequence id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RadioButtonItem id(CharSequence id1, CharSequence... otherIds) {
        super.id(id1, otherIds);
        return this;
    }

    @Override
    public RadioButtonItem id(Number... modelIds) {
        super.id(modelIds);
        return this;
    }

    @Override
    public RadioButtonItem layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * onMutation runs before the value is stored, so a change to a model that is already added is
     * reported before it takes effect.
     */
    @Override
    public RadioButtonItem selected(boolean selected) {
        onMutation();
        super.setSelected(selected);
        return this;
    }

    /**
     * Only whether a callback is set counts for equals and hashCode, so replacing one lambda with
     * another does not make the model differ.
     */
    @Override
    public RadioButtonItem listener(Function1<? super Integer, Unit> listener) {
        onMutation();
        super.setListener(listener);
        return this;
    }

    /**
     * Takes a nullable Integer; null is the unset value that reset() restores.
     */
    @Override
    public RadioButtonItem titleRes(Integer titleRes) {
        onMutation();
        super.setTitleRes(titleRes);
        return this;
    }

    @Override
    public RadioButtonItem show() {
        super.show();
        return this;
    }

    @Override
    public RadioButtonItem show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RadioButtonItem hide() {
        super.hide();
        return this;
    }

    /**
     * Returns a new holder on every call; the parent view is not used.
     */
    @Override
    public RadioButtonBaseModel.RadioButtonHolder createNewHolder(ViewParent parent) {
        return new RadioButtonBaseModel.RadioButtonHolder();
    }

    /**
     * Runs the base add first, then addWithDebugValidation records the state that the later
     * pre-bind and post-bind checks compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, RadioButtonBaseModel.RadioButtonHolder holder, int position) {
        notifyPreBind(viewHolder, holder, position);
    }

    /**
     * Reports with this message if the model changed after addTo and before this bind; the
     * position identifies the row in the report.
     */
    public void notifyPreBind(EpoxyViewHolder viewHolder, RadioButtonBaseModel.RadioButtonHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(RadioButtonBaseModel.RadioButtonHolder holder, int position) {
        notifyBound(holder, position);
    }

    /**
     * The listener runs before the check, so a bound listener that mutates the model is caught by
     * the "during the bind call" validation.
     */
    public void notifyBound(RadioButtonBaseModel.RadioButtonHolder holder, int position) {
        OnModelBoundListener<RadioButtonItem, RadioButtonBaseModel.RadioButtonHolder> listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RadioButtonBaseModel.RadioButtonHolder holder) {
        dispatchVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    /**
     * There is no listener field for raw visibility changes, so this only forwards to the base
     * model.
     */
    public void dispatchVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RadioButtonBaseModel.RadioButtonHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RadioButtonBaseModel.RadioButtonHolder holder) {
        dispatchVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * The listener sees the new state before the base model handles it, which is the opposite
     * order from dispatchUnbind.
     */
    public void dispatchVisibilityStateChanged(int visibilityState, RadioButtonBaseModel.RadioButtonHolder holder) {
        OnModelVisibilityStateChangedListener<RadioButtonItem, RadioButtonBaseModel.RadioButtonHolder> listener = this.visibilityStateListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void unbind(RadioButtonBaseModel.RadioButtonHolder holder) {
        dispatchUnbind(holder);
    }

    /**
     * The base model unbinds first, and the unbound listener then runs with the holder already
     * released by the base.
     */
    public void dispatchUnbind(RadioButtonBaseModel.RadioButtonHolder holder) {
        super.unbind(holder);
        OnModelUnboundListener<RadioButtonItem, RadioButtonBaseModel.RadioButtonHolder> listener = this.unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public RadioButtonItem spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Clears the listeners and every data field, including title, which has no builder setter
     * here; selected returns to false, and then the base model resets its own state.
     */
    @Override
    public RadioButtonItem reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        super.setTitle(null);
        super.setTitleRes(null);
        super.setSelected(false);
        super.setListener(null);
        super.reset();
        return this;
    }

    /**
     * Listeners are left out, and the base model's string is appended after the closing brace.
     */
    @Override
    public String toString() {
        return "RadioButtonItem_{title=" + getTitle() + ", titleRes=" + getTitleRes() + ", selected=" + getSelected() + "}" + super.toString();
    }

    /**
     * Two items with different listener lambdas but the same title, titleRes, selected and base
     * state are equal, because listeners are compared only by whether they are null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RadioButtonItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        RadioButtonItem that = (RadioButtonItem) o;
        if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        // The null checks make two null titles compare equal and avoid calling equals on null.
        if (getTitle() != null) {
            if (!getTitle().equals(that.getTitle())) {
                return false;
            }
        } else if (that.getTitle() != null) {
            return false;
        }
        if (getTitleRes() != null) {
            if (!getTitleRes().equals(that.getTitleRes())) {
                return false;
            }
        } else if (that.getTitleRes() != null) {
            return false;
        }
        if (getSelected() != that.getSelected()) {
            return false;
        }
        return (getListener() == null) == (that.getListener() == null);
    }

    /**
     * Follows the same presence-only rule for listeners as equals, so equal items hash equally.
     * Example: if super.hashCode() is 0, only boundListener is set, title and titleRes are null
     * and selected is false, the steps give 1, 31, 961, then 961 * 961 * 31 = 28629151 for
     * result5.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        int result2 = (result * 31) + (this.boundListener != null ? 1 : 0);
        int result3 = (result2 * 31) + (this.unboundListener != null ? 1 : 0);
        int result4 = (result3 * 31) + (this.visibilityStateListener != null ? 1 : 0);
        // 961 = 31 * 31: one more slot that always hashes to 0
        int result5 = (((result4 * 961) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + (getTitleRes() != null ? getTitleRes().hashCode() : 0);
        // A true selected adds 1 and a set listener adds 1; int overflow wraps. Continuing the
        // example, 28629151 * 961 wraps to 1742810335.
        return (((result5 * 31) + (getSelected() ? 1 : 0)) * 31) + (getListener() == null ? 0 : 1);
    }
}
