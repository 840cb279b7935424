/*
 * A list row model whose title, description, style, two icon resource ids, an
 * indeterminate-progress flag, two button actions and a click action are held in GenericItemBase;
 * this class adds chainable setters and the listener hooks the Epoxy library calls. Each setter
 * calls onMutation first, then stores the value through the base class's matching Value setter,
 * and reset clears every field. Bind, unbind and visibility callbacks go through the notify
 * methods, which run the base behavior and the matching listener; the pre-bind and post-bind
 * checks compare the state with the one recorded in addTo. equals and hashCode decide when diffing
 * sees the row as changed, so changing only a button action leaves the model equal to its earlier
 * self.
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

import app.text.FormattedEvent;

import io.valleria.app.core.ui.list.ItemStyle;

import kotlin.jvm.functions.Function1;

public class GenericItem extends GenericItemBase
        implements GeneratedModel<GenericItemBase.GenericItemHolder>, GenericItemBuilder {
    /**
     * Only whether each listener is set counts in equals and hashCode, not which listener it is.
     */
    public OnModelBoundListener boundListener;

    public OnModelUnboundListener unboundListener;

    public OnModelVisibilityStateChangedListener visibilityStateListener;

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, GenericItemHolder holder) {
        notifyVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, GenericItemHolder holder) {
        notifyVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void unbind(GenericItemHolder holder) {
        notifyUnbound(holder);
    }

    /**
     * Forwards straight to the base class; there is no listener for this percentage-level
     * callback.
     */
    public void notifyVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, GenericItemHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
    }

    /**
     * The listener is notified before the base class handles the new state.
     */
    public void notifyVisibilityStateChanged(int visibilityState, GenericItemHolder holder) {
        OnModelVisibilityStateChangedListener listener = this.visibilityStateListener;
        if (listener != null) listener.onVisibilityStateChanged(this, holder, visibilityState);
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * Both icon ids go back to 0 and the flag to false, everything else to null. The base setters
     * are called directly, so reset triggers no onMutation check.
     */
    @Override
    public GenericItem reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        super.setButtonActionValue(null);
        super.setDestructiveButtonActionValue(null);
        super.setStyleValue(null);
        super.setEndIconResourceIdValue(0);
        super.setTitleIconResourceIdValue(0);
        super.setHasIndeterminateProcessValue(false);
        super.setTitleValue(null);
        super.setDescriptionValue(null);
        super.setItemClickAction(null);
        super.reset();
        return this;
    }

    /**
     * The show, hide, id, layout and spanSizeOverride overrides call the base and return this as
     * GenericItem, so a chain keeps access to the row's own setters.
     */
    @Override
    public GenericItem show() {
        super.show();
        return this;
    }

    @Override
    public GenericItem show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public GenericItem spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Every setter in this class follows the same order: onMutation first, so the library can
     * reject a change to an already added model, and then the store.
     */
    @Override
    public GenericItem setStyle(ItemStyle style) {
        onMutation();
        super.setStyleValue(style);
        return this;
    }

    @Override
    public GenericItem setButtonAction(FormattedEvent buttonAction) {
        onMutation();
        super.setButtonActionValue(buttonAction);
        return this;
    }

    @Override
    public GenericItem setTitleIconResourceId(int titleIconResourceId) {
        onMutation();
        super.setTitleIconResourceIdValue(titleIconResourceId);
        return this;
    }

    /**
     * The base unbind runs before the unbound listener.
     */
    public void notifyUnbound(GenericItemHolder holder) {
        super.unbind(holder);
        OnModelUnboundListener listener = this.unboundListener;
        if (listener != null) listener.onModelUnbound(this, holder);
    }

    /**
     * addWithDebugValidation records the row's state when it is added. The pre-bind and post-bind
     * checks later compare against that record.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Example: two rows with the same title "Pay", description, style, icons and flag, each with a
     * different non-null click lambda, are equal. Making one click action null makes them unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GenericItem)) return false;
        if (!super.equals(o)) return false;
        GenericItem that = (GenericItem) o;
        if ((this.boundListener == null) != (that.boundListener == null)) return false;
        if ((this.unboundListener == null) != (that.unboundListener == null)) return false;
        if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null))
            return false;
        // Null-safe comparisons: two nulls match, but null against a value does not. The
        // description and style checks below work the same way.
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)
            return false;
        if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null)
            return false;
        if (getStyle() != null ? !getStyle().equals(that.getStyle()) : that.getStyle() != null)
            return false;
        // The icon ids and the flag are primitives, so they are compared with != directly.
        if (getEndIconResourceId() != that.getEndIconResourceId()) return false;
        if (getTitleIconResourceId() != that.getTitleIconResourceId()) return false;
        if (isHasIndeterminateProcess() != that.isHasIndeterminateProcess()) return false;
        // the button actions are read but not compared
        getButtonAction();
        that.getButtonAction();
        getDestructiveButtonAction();
        that.getDestructiveButtonAction();
        // Only the presence of a click action is compared, because two lambdas rarely compare
        // equal even when they do the same thing.
        return (this.getItemClickAction() == null) == (that.getItemClickAction() == null);
    }

    @Override
    public void handlePostBind(GenericItemHolder holder, int position) {
        notifyBound(holder, position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, GenericItemHolder holder, int position) {
        notifyPreBind(viewHolder, holder, position);
    }

    /**
     * Mixes the fields equals uses, in the same order, with a 31 multiplier, which keeps equal
     * rows hashing alike. Example: with base hash h and no listeners, the hash is h*31^4 before
     * the title's hash is added.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        // this slot always adds 0
        result = 31 * result;
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        result = 31 * result + (getStyle() != null ? getStyle().hashCode() : 0);
        // The resource ids are added as raw ints. Example: with everything else equal,
        // endIconResourceId 0 and 5 give hashes that differ by 5*31^6.
        result = 31 * result + getEndIconResourceId();
        result = 31 * result + getTitleIconResourceId();
        result = 31 * result + (isHasIndeterminateProcess() ? 1 : 0);
        // the button actions are read but each slot adds 0
        getButtonAction();
        getDestructiveButtonAction();
        result = 31 * result;
        result = 31 * result;
        // Adds 1 or 0 for the click action, matching the presence-only test in equals.
        result = 31 * result + (getItemClickAction() != null ? 1 : 0);
        return result;
    }

    @Override
    public GenericItemHolder createNewHolder(ViewParent parent) {
        return new GenericItemHolder();
    }

    @Override
    public GenericItem setDestructiveButtonAction(FormattedEvent destructiveButtonAction) {
        onMutation();
        super.setDestructiveButtonActionValue(destructiveButtonAction);
        return this;
    }

    @Override
    public GenericItem setEndIconResourceId(int endIconResourceId) {
        onMutation();
        super.setEndIconResourceIdValue(endIconResourceId);
        return this;
    }

    /**
     * Reached through handlePostBind. The listener fires before the check, so a listener that
     * mutates the row is caught by the "during the bind call" validation.
     */
    public void notifyBound(GenericItemHolder holder, int position) {
        OnModelBoundListener listener = this.boundListener;
        if (listener != null) listener.onModelBound(this, holder, position);
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs before the bind and catches changes made between addTo and binding.
     */
    public void notifyPreBind(EpoxyViewHolder viewHolder, GenericItemHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public GenericItem setHasIndeterminateProcess(boolean hasIndeterminateProcess) {
        onMutation();
        super.setHasIndeterminateProcessValue(hasIndeterminateProcess);
        return this;
    }

    @Override
    public GenericItem hide() {
        super.hide();
        return this;
    }

    @Override
    public GenericItem id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public GenericItem id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public String toString() {
        // the button actions are read but always printed as null
        getButtonAction();
        getDestructiveButtonAction();
        // Lists the fields inside braces and then appends the base class's toString.
        return "GenericItem_{"
                + "title=" + getTitle()
                + ", description=" + getDescription()
                + ", style=" + getStyle()
                + ", endIconResourceId=" + getEndIconResourceId()
                + ", titleIconResourceId=" + getTitleIconResourceId()
                + ", hasIndeterminateProcess=" + isHasIndeterminateProcess()
                + ", buttonAction=" + null
                + ", destructiveButtonAction=" + null
                + "}"
                + super.toString();
    }

    @Override
    public GenericItem id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public GenericItem id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public GenericItem id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public GenericItem id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Takes a raw Function1 and stores it as given. Because only its presence counts in equals and
     * hashCode, swapping one lambda for another is not seen as a change by diffing.
     */
    @Override
    public GenericItem itemClickAction(Function1 itemClickAction) {
        onMutation();
        super.setItemClickAction(itemClickAction);
        return this;
    }

    @Override
    public GenericItem layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }
}
