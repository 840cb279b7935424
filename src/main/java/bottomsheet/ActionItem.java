/*
 * Epoxy model for one bottom sheet action row, adding chainable setters and bind-time hooks on top
 * of ActionItemBase's fields. A controller fills it through the fluent setters, and each setter
 * calls onMutation before writing. addTo then registers the model and records its state for debug
 * validation. When Epoxy binds it, handlePreBind and handlePostBind check that this state has not
 * changed, and the optional bound, unbound and visibility listeners run around the base behaviour.
 * equals and hashCode define that state for diffing, and they look at the click listener only as
 * set or unset.
 */
package bottomsheet;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import kotlin.jvm.functions.Function1;

/**
 * Epoxy model of a bottom sheet action item.
 */
public class ActionItem extends ActionItemBase implements GeneratedModel, ActionItemBuilder {
    /**
     * Optional callbacks assigned from outside. reset clears all three, and equals and hashCode
     * check only whether each is null, so replacing one listener with another never changes the
     * model's identity.
     */
    public OnModelBoundListener boundListener;
    public OnModelUnboundListener unboundListener;
    public OnModelVisibilityStateChangedListener visibilityStateListener;

    /**
     * show, hide, the id overloads, layout and spanSizeOverride only delegate to the base and
     * return this typed as ActionItem, so a chain can go on to call ActionItem's own setters.
     */
    @Override
    public ActionItem show() {
        super.show();
        return this;
    }

    @Override
    public ActionItem show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ActionItem hide() {
        super.hide();
        return this;
    }

    /**
     * The parent is not used; each call returns a new holder of the base's nested type.
     */
    @Override
    public ActionItemBase.ActionItemHolder createNewHolder(ViewParent parent) {
        return new ActionItemBase.ActionItemHolder();
    }

    @Override
    public ActionItem id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ActionItem id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ActionItem id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ActionItem id(CharSequence key1, long id) {
        super.id(key1, id);
        return this;
    }

    @Override
    public ActionItem id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public ActionItem id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * The bound listener runs before the validation, so a listener that mutates this model during
     * the callback is caught by the check when debug validation is on.
     */
    public void onBind(ActionItemBase.ActionItemHolder holder, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Base cleanup runs first, so the unbound listener is called only after the base unbind has
     * finished.
     */
    @Override
    public void unbind(ActionItemBase.ActionItemHolder holder) {
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    /**
     * The order is the reverse of unbind: the listener hears about the new visibility state before
     * the base class handles it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         ActionItemBase.ActionItemHolder holder) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight,
                                    float percentVisibleWidth,
                                    int visibleHeight,
                                    int visibleWidth,
                                    ActionItemBase.ActionItemHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth, holder);
    }

    @Override
    public ActionItem layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ActionItem spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * The base addTo must run first. addWithDebugValidation then records the model's current
     * state, and the later validate calls compare against that record.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * The holder arrives untyped. The cast throws ClassCastException for any other holder type,
     * and onPreBind then checks state before binding.
     */
    public void handlePreBind(final EpoxyViewHolder viewHolder,
                              final Object dataBindingHolder,
                              final int position) {
        ActionItemBase.ActionItemHolder holder = (ActionItemBase.ActionItemHolder) dataBindingHolder;
        onPreBind(viewHolder, holder, position);
    }

    /**
     * Catches changes made to the model after addTo but before the view is bound.
     */
    public void onPreBind(final EpoxyViewHolder viewHolder,
                          final ActionItemBase.ActionItemHolder holder, final int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position);
    }

    /**
     * Runs after binding: it casts the holder the same way handlePreBind does, then runs onBind's
     * listener and validation.
     */
    public void handlePostBind(final Object dataBindingHolder, final int position) {
        ActionItemBase.ActionItemHolder holder = (ActionItemBase.ActionItemHolder) dataBindingHolder;
        onBind(holder, position);
    }

    /**
     * Drops all listeners and returns every field to 0, false or null before the base reset, so a
     * reused model carries nothing over from its earlier use.
     */
    @Override
    public ActionItem reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        super.setIconRes(0);
        super.setDestructive(false);
        super.setText(null);
        super.setTextRes(0);
        super.setSubMenuItem(false);
        super.setExpanded(false);
        super.setSelected(false);
        super.setShowBetaLabel(false);
        super.setShowExpand(false);
        super.setShowIcon(false);
        super.setListener(null);
        super.reset();
        return this;
    }

    /**
     * Every setter calls onMutation before writing its field, which lets Epoxy reject a change to
     * a model that is already added to a controller.
     */
    @Override
    public ActionItem iconRes(int iconRes) {
        onMutation();
        super.setIconRes(iconRes);
        return this;
    }

    @Override
    public ActionItem showExpand(boolean showExpand) {
        onMutation();
        super.setShowExpand(showExpand);
        return this;
    }

    @Override
    public ActionItem textRes(int textRes) {
        onMutation();
        super.setTextRes(textRes);
        return this;
    }

    @Override
    public ActionItem destructive(boolean destructive) {
        onMutation();
        super.setDestructive(destructive);
        return this;
    }

    @Override
    public ActionItem selected(boolean selected) {
        onMutation();
        super.setSelected(selected);
        return this;
    }

    /**
     * A raw Function1 click callback. Because equals and hashCode only check whether it is null,
     * swapping one non-null lambda for another does not make Epoxy treat the row as changed.
     */
    @Override
    public ActionItem listener(Function1 listener) {
        onMutation();
        super.setListener(listener);
        return this;
    }

    public ActionItem showIcon(boolean showIcon) {
        onMutation();
        super.setShowIcon(showIcon);
        return this;
    }

    /**
     * Writes the flag that getExpanded reads back, which toString prints as expanded.
     */
    public ActionItem setExpandable(boolean expandable) {
        onMutation();
        super.setExpanded(expandable);
        return this;
    }

    public ActionItem subMenuItem(boolean subMenuItem) {
        onMutation();
        super.setSubMenuItem(subMenuItem);
        return this;
    }

    /**
     * Plain-string text is stored alongside textRes, and equals compares both, so a model may
     * carry either one or both.
     */
    public ActionItem text(String text) {
        onMutation();
        super.setText(text);
        return this;
    }

    /**
     * Lists the displayed fields but leaves out the click listener, then appends the base class's
     * own description.
     */
    @Override
    public String toString() {
        return "BottomSheetActionItem_{"
                + "iconRes=" + getIconRes()
                + ", showIcon=" + getShowIcon()
                + ", text=" + getText()
                + ", textRes=" + getTextRes()
                + ", showExpand=" + getShowExpand()
                + ", expanded=" + getExpanded()
                + ", selected=" + getSelected()
                + ", subMenuItem=" + getSubMenuItem()
                + ", destructive=" + getDestructive()
                + ", showBetaLabel=" + getShowBetaLabel()
                + "}"
                + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ActionItem)) return false;
        if (!super.equals(o)) return false;
        ActionItem that = (ActionItem) o;
        // Listeners count only as present or absent, matching the 1 or 0 that hashCode adds for
        // each.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if (this.getIconRes() != that.getIconRes()) return false;
        if (this.getShowIcon() != that.getShowIcon()) return false;
        // Text is compared with equals and null is handled on both sides, so two null texts count
        // as equal.
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) return false;
        if (getTextRes() != that.getTextRes()) return false;
        if (this.getShowExpand() != that.getShowExpand()) return false;
        if (this.getExpanded() != that.getExpanded()) return false;
        if (this.getSelected() != that.getSelected()) return false;
        if (this.getSubMenuItem() != that.getSubMenuItem()) return false;
        if (this.getDestructive() != that.getDestructive()) return false;
        if (this.getShowBetaLabel() != that.getShowBetaLabel()) return false;
        if ((getListener() == null) != (that.getListener() == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each term mirrors one check in equals, so equal models always hash alike. Epoxy's debug
        // validation relies on this hash, so a field left out here could change without being
        // noticed.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        // 961 = 31 * 31: one more slot that always hashes to 0
        result = 961 * result + getIconRes();
        result = 31 * result + (getShowIcon() ? 1 : 0);
        result = 31 * result + (getText() != null ? getText().hashCode() : 0);
        result = 31 * result + getTextRes();
        result = 31 * result + (getShowExpand() ? 1 : 0);
        result = 31 * result + (getExpanded() ? 1 : 0);
        // A true selected flag adds 1 here, and each of the four steps after it multiplies by 31.
        // Two models that differ only in selected therefore hash 31^4 = 923521 apart, modulo int
        // overflow.
        result = 31 * result + (getSelected() ? 1 : 0);
        result = 31 * result + (getSubMenuItem() ? 1 : 0);
        result = 31 * result + (getDestructive() ? 1 : 0);
        result = 31 * result + (getShowBetaLabel() ? 1 : 0);
        result = 31 * result + (getListener() != null ? 1 : 0);
        return result;
    }
}
