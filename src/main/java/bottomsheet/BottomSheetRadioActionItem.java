/*
 * Epoxy model for a bottom-sheet radio action row, keeping a title or title resource, a selected
 * flag, a description and a click listener in BottomSheetItemBase through its setters. Every
 * builder method returns this so calls can be chained, and the four attribute setters call
 * onMutation first so Epoxy can check that the model is not edited after being added to a
 * controller. During binding, handlePreBind checks that nothing changed since the model was added,
 * and handlePostBind runs the optional bind listener and then checks again. Unbind and visibility
 * events go to optional listeners, and equals and hashCode compare attribute values but only
 * whether each listener is set.
 */
package bottomsheet;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;

import kotlin.jvm.functions.Function1;

/**
 * The id, layout, show, hide and spanSizeOverride overrides only delegate to the base model and
 * narrow the return type for chaining.
 */
public class BottomSheetRadioActionItem extends BottomSheetItemBase
        implements GeneratedModel<BottomSheetItemHolder>, TitledActionBuilder {

    @Override
    public BottomSheetRadioActionItem description(@Nullable String description) {
        // Calling onMutation before storing the value lets Epoxy check whether the model is being
        // changed after it was added to a controller; title, selected and listener follow the same
        // order.
        onMutation();
        super.setDescription(description);
        return this;
    }

    @Override
    public BottomSheetRadioActionItem hide() {
        super.hide();
        return this;
    }

    @Override
    public BottomSheetRadioActionItem id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void addTo(@NonNull EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    @Override
    public BottomSheetRadioActionItem id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public BottomSheetRadioActionItem id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BottomSheetRadioActionItem id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public BottomSheetRadioActionItem id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    /**
     * Listeners count only by whether they are set: two items with equal title, title resource,
     * selected flag and description but different non-null click listeners compare equal, while an
     * item with a listener and one without do not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BottomSheetRadioActionItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BottomSheetRadioActionItem that = (BottomSheetRadioActionItem) o;
        if ((bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        // Null-safe comparison: two null titles match, but a null and a non-null title do not; the
        // title resource and description use the same pattern.
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (getTitleRes() != null ? !getTitleRes().equals(that.getTitleRes()) : that.getTitleRes() != null) {
            return false;
        }
        // Because selected is compared by value, toggling it makes the new model unequal to the
        // old one.
        if (getSelected() != that.getSelected()) {
            return false;
        }
        if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
            return false;
        }
        return (getListener() == null) == (that.getListener() == null);
    }

    @Override
    public BottomSheetRadioActionItem id(@Nullable Number... key) {
        super.id(key);
        return this;
    }

    @Override
    public BottomSheetRadioActionItem layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final BottomSheetItemHolder holder, final int position) {
        validateBeforeBind(viewHolder, holder, position);
    }

    @Override
    public void handlePostBind(final BottomSheetItemHolder holder, final int position) {
        notifyBound(holder, position);
    }

    @Override
    public BottomSheetItemHolder createNewHolder(@NonNull ViewParent parent) {
        return new BottomSheetItemHolder();
    }

    @Override
    public BottomSheetRadioActionItem listener(@Nullable Function1 listener) {
        onMutation();
        super.setListener(listener);
        return this;
    }

    /**
     * Uses the same fields as equals so that equal models hash alike; each listener adds only 1 or
     * 0, so a set click listener adds 1 in the last step.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        // 961 == 31 * 31
        result = 961 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getTitleRes() != null ? getTitleRes().hashCode() : 0);
        result = 31 * result + (getSelected() ? 1 : 0);
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        result = 31 * result + (getListener() != null ? 1 : 0);
        return result;
    }

    /**
     * Clears all three Epoxy listeners and returns every attribute to its default (null, or false
     * for selected) before the base reset runs.
     */
    @Override
    public BottomSheetRadioActionItem reset() {
        bindListener = null;
        unbindListener = null;
        visibilityStateListener = null;
        super.setTitle(null);
        super.setTitleRes(null);
        super.setSelected(false);
        super.setDescription(null);
        super.setListener(null);
        super.reset();
        return this;
    }

    @Override
    public BottomSheetRadioActionItem selected(boolean selected) {
        onMutation();
        super.setSelected(selected);
        return this;
    }

    @Override
    public BottomSheetRadioActionItem show() {
        super.show();
        return this;
    }

    @Override
    public BottomSheetRadioActionItem show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BottomSheetRadioActionItem spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public BottomSheetRadioActionItem title(@Nullable String title) {
        onMutation();
        super.setTitle(title);
        return this;
    }

    @Override
    public void unbind(@NonNull BottomSheetItemHolder holder) {
        // The base unbind runs before the unbind listener, so the listener sees the holder after
        // the base class has handled it.
        super.unbind(holder);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, @NonNull final BottomSheetItemHolder holder) {
        // The listener is told about the new state before the base class handles it.
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public String toString() {
        // Listeners are left out of the text; only the four attributes are printed, followed by
        // the base description.
        return "BottomSheetRadioActionItem_{" +
                "title=" + getTitle() +
                ", titleRes=" + getTitleRes() +
                ", selected=" + getSelected() +
                ", description=" + getDescription() +
                "}" + super.toString();
    }
    
    /**
     * Public and set directly by callers; null means no callback, and equals and hashCode look
     * only at whether it is set. The unbind and visibility listeners follow the same rule.
     */
    public OnModelBoundListener<BottomSheetRadioActionItem, BottomSheetItemHolder> bindListener;
    
    public OnModelUnboundListener<BottomSheetRadioActionItem, BottomSheetItemHolder> unbindListener;
    
    public OnModelVisibilityStateChangedListener<BottomSheetRadioActionItem, BottomSheetItemHolder> visibilityStateListener;
    
    /**
     * Called from handlePostBind; the state check comes after the listener, so a bind listener
     * that edits the model fails validation with the bind-call message.
     */
    public void notifyBound(@NonNull final BottomSheetItemHolder holder, final int position) {
        if (bindListener != null) {
            bindListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
    
    /**
     * Runs from handlePreBind, before any listener, so an edit made after adding and before
     * binding is reported separately from one made by the bind listener.
     */
    public void validateBeforeBind(@NonNull final EpoxyViewHolder viewHolder,
                                @NonNull final BottomSheetItemHolder holder, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, @NonNull BottomSheetItemHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
    }
}
