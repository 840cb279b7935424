/*
 * Describes one button row for an Epoxy list. Chained setters store text, text colour, icon,
 * boldness and ripple in the ButtonModel base and return the same instance, and three public
 * listener fields hook into bind, unbind and visibility events. Each property setter calls
 * onMutation first, so Epoxy can refuse changes once the model has been added to a controller.
 * After addTo records the model, handlePreBind and handlePostBind re-check that its state, as
 * captured by hashCode, has not moved, so equals and hashCode must cover every property the holder
 * shows. reset clears everything back to defaults so an instance can be reused.
 */
package app.epoxy.items;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

public class GenericButtonItem extends ButtonModel implements GeneratedModel, TextItemBuilder {

    /**
     * Called after each bind with the model, holder and adapter position. Only whether it is set
     * takes part in equals and hashCode, so swapping one non-null listener for another does not
     * count as a change.
     */
    public OnModelBoundListener<GenericButtonItem, ButtonHolder> boundListener;
    /**
     * Runs after the base class has unbound the holder; see unbindWithListener.
     */
    public OnModelUnboundListener<GenericButtonItem, ButtonHolder> unboundListener;
    /**
     * Notified before the base class handles a visibility state change.
     */
    public OnModelVisibilityStateChangedListener<GenericButtonItem, ButtonHolder> visibilityStateListener;

    @SuppressWarnings("unchecked")
    @Override
    public GenericButtonItem text(String text) {
        // Checks that the model is still mutable before the base setter runs, the same guard every
        // property setter below uses; the id, layout, show and hide overrides further down only
        // delegate to EpoxyModel and narrow the return type.
        onMutation();
        super.setText(text);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public GenericButtonItem valueColorInt(@androidx.annotation.Nullable Integer value) {
        onMutation();
        // The nullable Integer reaches the base unchanged, so null is kept as null, which is also
        // what reset restores.
        super.setTextColor(value);
        return this;
    }

    @Override
    public void unbind(ButtonHolder holder) {
        // Routes through unbindWithListener so the listener fires on every unbind.
        unbindWithListener(holder);
    }

    public void unbindWithListener(ButtonHolder holder) {
        // The base unbind runs first, so the listener receives a holder the base class has already
        // unbound.
        super.unbind(holder);
        // Copying the field to a local keeps the null check and the call on the same reference
        // even if the field is reassigned in between.
        OnModelUnboundListener<GenericButtonItem, ButtonHolder> listener = unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // When validation is on, Epoxy records the model's current state here, and handlePreBind
        // and handlePostBind compare against it.
        addWithDebugValidation(modelCollector);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GenericButtonItem)) return false;
        // Fields owned by the base classes are compared first by super.equals.
        if (!super.equals(o)) return false;
        GenericButtonItem that = (GenericButtonItem) o;
        // Listeners and the click action are compared only by whether they are set, so two items
        // with different non-null click lambdas count as equal.
        if ((boundListener == null) != (that.boundListener == null)) 
            return false;
        
        if ((unboundListener == null) != (that.unboundListener == null)) 
            return false;
        
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) 
            return false;
        
        // Text, colour and icon are nullable objects and use the null-safe equals pattern, while
        // gravity, bold and ripple are primitives compared with !=.
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) return false;
        if ((getItemClickAction() == null) != (that.getItemClickAction() == null)) 
            return false;
        
        if (getTextColor() != null ? !getTextColor().equals(that.getTextColor()) : that.getTextColor() != null) return false;
        if (getIconRes() != null ? !getIconRes().equals(that.getIconRes()) : that.getIconRes() != null) return false;
        if (getGravity() != that.getGravity()) return false;
        if (isBold() != that.isBold()) return false;
        if (getRippleEnabled() != that.getRippleEnabled()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field in the same order equals checks them,
        // so equal items hash equally; for example, with every listener null, a base hash h
        // becomes 29791 * h (31 cubed) before the text step.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        // 961 == 31 * 31
        result = 961 * result + (getText() != null ? getText().hashCode() : 0);
        // Adds 1 or 0 for the click action, matching equals, which also looks only at whether it
        // is null.
        result = 31 * result + (getItemClickAction() != null ? 1 : 0);
        result = 31 * result + (getTextColor() != null ? getTextColor().hashCode() : 0);
        result = 31 * result + (getIconRes() != null ? getIconRes().hashCode() : 0);
        // Gravity is an int and is added directly.
        result = 31 * result + getGravity();
        result = 31 * result + (isBold() ? 1 : 0);
        result = 31 * result + (getRippleEnabled() ? 1 : 0);
        return result;
    }

    @Override
    public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder holder, final Object object, int position) {
        // Pre-bind only validates; no listener is told before binding.
        notifyPreBind(holder, (ButtonHolder) object, position);
    }

    @Override
    public void handlePostBind(final Object object, int position) {
        notifyPostBind((ButtonHolder) object, position);
    }

    @Override
    public ButtonHolder createNewHolder(ViewParent parent) {
        // The parent view is not used; each call returns a fresh, empty holder.
        return new ButtonHolder();
    }

    @SuppressWarnings("unchecked")
    @Override
    public GenericButtonItem bold(boolean bold) {
        onMutation();
        super.setBold(bold);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public GenericButtonItem itemClickAction(@Nullable Function1 itemClickAction) {
        onMutation();
        super.setItemClickAction(itemClickAction);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public GenericButtonItem titleIconResourceId(int titleIconResourceId) {
        onMutation();
        // The int becomes the icon resource, while reset stores null in the same property, so
        // getIconRes can be null and equals compares it as an object.
        super.setIconRes(titleIconResourceId);
        return this;
    }

    public void notifyPostBind(ButtonHolder holder, int position) {
        OnModelBoundListener<GenericButtonItem, ButtonHolder> listener = boundListener;
        if (listener != null) {
            // The listener runs before the check below, so a listener that changes the model
            // during bind is caught by it.
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void notifyPreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, ButtonHolder holder, int position) {
        // Compares the current state with the one recorded in addTo, which catches setter calls
        // made after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public GenericButtonItem hide() {
        super.hide();
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public GenericButtonItem rippleEnabled(boolean rippleEnabled) {
        onMutation();
        super.setRippleEnabled(rippleEnabled);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public GenericButtonItem id(long id) {
        super.id(id);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public GenericButtonItem id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public GenericButtonItem id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public GenericButtonItem id(@Nullable CharSequence key, long id2) {
        super.id(key, id2);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public GenericButtonItem id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public GenericButtonItem id(Number... ids) {
        super.id(ids);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public GenericButtonItem layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public String toString() {
        // The ripple flag is printed under the key highlight.
        return "GenericButtonItem_{"
                + "text=" + getText()
                + ", textColor=" + getTextColor()
                + ", iconRes=" + getIconRes()
                + ", gravity=" + getGravity()
                + ", bold=" + isBold()
                + ", highlight=" + getRippleEnabled()
                + "}"
                + super.toString();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ButtonHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ButtonHolder object) {
        // Routed through notifyVisibilityStateChanged so the listener is told before the base
        // class handles the change.
        notifyVisibilityStateChanged(visibilityState, object);
    }

    public void notifyVisibilityStateChanged(int visibilityState, ButtonHolder object) {
        OnModelVisibilityStateChangedListener<GenericButtonItem, ButtonHolder> listener = visibilityStateListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @SuppressWarnings("unchecked")
    @Override
    public GenericButtonItem reset() {
        // Properties are cleared through the super setters rather than the chained ones, so no
        // onMutation check runs during reset.
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        super.setText(null);
        super.setItemClickAction(null);
        super.setTextColor(null);
        super.setIconRes(null);
        // 0 and false are the values reset uses for gravity, bold and ripple.
        super.setGravity(0);
        super.setBold(false);
        super.setRippleEnabled(false);
        // EpoxyModel's own reset runs last, after this class's properties are cleared.
        super.reset();
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public GenericButtonItem show() {
        super.show();
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public GenericButtonItem show(boolean show) {
        super.show(show);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public GenericButtonItem spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
}
