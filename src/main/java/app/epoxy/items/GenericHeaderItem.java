/*
 * A list model that shows a text and a text color through TextModel, adding chainable setters and
 * the listener hooks the Epoxy library calls around binding. The library calls handlePreBind
 * before each bind and handlePostBind after it, and both check that the model still matches the
 * state it had when added; post-bind first fires boundListener. Unbind, visibility and
 * visibility-state callbacks pass through the notify methods, which run the base behavior and the
 * matching listener. equals and hashCode cover text, text color and whether each listener is set,
 * so the controller's diffing treats a new text or color as a changed row.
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

public class GenericHeaderItem extends TextModel
        implements GeneratedModel<TextModel.TextHolder>, GenericTextItemBuilder {
    /**
     * Set directly by callers. Only null versus non-null takes part in equals and hashCode, so
     * replacing one listener with another does not make the model look changed.
     */
    public OnModelBoundListener boundListener;

    public OnModelUnboundListener unboundListener;

    public OnModelVisibilityStateChangedListener visibilityStateListener;

    /**
     * The visibility and unbind overrides only delegate to the public notify methods below, which
     * hold the real behavior.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, TextHolder holder) {
        notifyVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TextHolder holder) {
        notifyVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void unbind(TextHolder holder) {
        notifyUnbound(holder);
    }

    @Override
    public TextHolder createNewHolder(ViewParent parent) {
        return new TextHolder();
    }

    /**
     * Reached through handlePostBind. The listener runs before the validation, so a listener that
     * mutates the model is caught by the check that follows, which compares the current hashCode
     * with the one recorded when the model was added.
     */
    public void notifyBound(TextHolder holder, int position) {
        OnModelBoundListener listener = this.boundListener;
        if (listener != null) listener.onModelBound(this, holder, position);
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs before the bind and catches changes made between addTo and binding, using the same
     * hashCode comparison as notifyBound.
     */
    public void notifyPreBind(EpoxyViewHolder viewHolder, TextHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public GenericHeaderItem hide() {
        super.hide();
        return this;
    }

    /**
     * The base addTo runs first, then addWithDebugValidation records the model's state at the
     * moment it joins the controller; the pre-bind, post-bind and onMutation checks rely on that
     * record.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Each id, show, hide, layout and spanSizeOverride override calls the base and returns this as
     * GenericHeaderItem, so a chain can still reach text() afterwards.
     */
    @Override
    public GenericHeaderItem id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public GenericHeaderItem id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public GenericHeaderItem id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public GenericHeaderItem id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Equality needs the base state equal, the same pattern of null and non-null listeners, and
     * equal text and color. Example: two models with text "A" and the same color, where only one
     * has a boundListener, are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GenericHeaderItem)) return false;
        if (!super.equals(o)) return false;
        GenericHeaderItem that = (GenericHeaderItem) o;
        if ((this.boundListener == null) != (that.boundListener == null)) return false;
        if ((this.unboundListener == null) != (that.unboundListener == null)) return false;
        if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null))
            return false;
        // Null-safe comparison: two null texts match, but null against a value does not. The color
        // check on the next condition works the same way.
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null)
            return false;
        if (getTextColor() != null ? !getTextColor().equals(that.getTextColor()) : that.getTextColor() != null)
            return false;
        return true;
    }

    @Override
    public GenericHeaderItem id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public GenericHeaderItem id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public GenericHeaderItem layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void handlePostBind(TextHolder holder, int position) {
        notifyBound(holder, position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, TextHolder holder, int position) {
        notifyPreBind(viewHolder, holder, position);
    }

    /**
     * Folds the same fields equals uses, in a fixed order, with a 31 multiplier, so equal models
     * hash alike. Example: with base hash h and no listeners, the result before text is h*31^4,
     * then *31 plus the text's hash, then *31 plus the color's hash.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        // this slot always adds 0
        result = 31 * result;
        result = 31 * result + (getText() != null ? getText().hashCode() : 0);
        result = 31 * result + (getTextColor() != null ? getTextColor().hashCode() : 0);
        return result;
    }

    /**
     * Forwards straight to TextModel; no listener exists for this percentage-level callback.
     */
    public void notifyVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, TextHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
    }

    /**
     * The listener sees the new state before TextModel's own handling runs.
     */
    public void notifyVisibilityStateChanged(int visibilityState, TextHolder holder) {
        OnModelVisibilityStateChangedListener listener = this.visibilityStateListener;
        if (listener != null) listener.onVisibilityStateChanged(this, holder, visibilityState);
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * Clears the three listeners, text and color, then the base state. The base setters are called
     * directly, so reset itself triggers no onMutation check.
     */
    @Override
    public GenericHeaderItem reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        super.setText(null);
        super.setTextColor(null);
        super.reset();
        return this;
    }

    @Override
    public GenericHeaderItem show() {
        super.show();
        return this;
    }

    @Override
    public GenericHeaderItem show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public GenericHeaderItem spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * onMutation runs before the value is stored, letting the library reject a change to a model
     * that is already added to a controller.
     */
    @Override
    public GenericHeaderItem text(String text) {
        onMutation();
        super.setText(text);
        return this;
    }

    /**
     * The base unbind runs before the listener. This is the reverse of the visibility-state path,
     * where the listener goes first.
     */
    public void notifyUnbound(TextHolder holder) {
        super.unbind(holder);
        OnModelUnboundListener listener = this.unboundListener;
        if (listener != null) listener.onModelUnbound(this, holder);
    }

    /**
     * Prints text and color inside braces, then appends the base class's own toString.
     */
    @Override
    public String toString() {
        return "GenericHeaderItem_{"
                + "text=" + getText()
                + ", textColor=" + getTextColor()
                + "}"
                + super.toString();
    }
}
