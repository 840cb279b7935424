package io.valleria.app.features.home.room.detail.widget;

import io.valleria.chat.api.session.widgets.model.Widget;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Epoxy model for {@link RoomWidgetItem} with a fluent builder.
 */
public class RoomWidgetItem_ extends RoomWidgetItem
        implements GeneratedModel<RoomWidgetItem.Holder>, RoomWidgetItemBuilder {

    /**
     * Listeners count only by null or non-null in equals and hashCode, so replacing one listener
     * with another leaves the model equal.
     */
    private OnModelBoundListener<RoomWidgetItem_, RoomWidgetItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<RoomWidgetItem_, RoomWidgetItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<RoomWidgetItem_, RoomWidgetItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<RoomWidgetItem_, RoomWidgetItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Each new view gets a fresh holder; the parent is not used.
     */
    @Override
    public RoomWidgetItem.Holder createNewHolder(ViewParent parent) {
        return new RoomWidgetItem.Holder();
    }


    /**
     * This is called after the model is bound to a view.
     *
     */
    @Override
    public void handlePostBind(final RoomWidgetItem.Holder holder, int position) {

        // The listener runs before the check, so a listener that changes this model makes the
        // validation below fail.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * This is called when a model is about to be bound.
     *
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder modelToBind,
                                 RoomWidgetItem.Holder holder,
                                 int position) {

        // Fails if a setter changed the model after it was added to a controller and before this
        // bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Sets the listener to be called when this model is bound.
     * <p>
     * Note that the {@link OnModelBoundListener}
     * and {@link OnModelUnboundListener} listeners are
     * appropriate callbacks for model state changes, while the
     * {@link android.view.View.OnAttachStateChangeListener} interface
     * is not.
     * <p>
     * This is different than {@link OnModelVisibilityStateChangedListener}, which is
     * called on detach from the window, even if the model was not explicitly removed from a view.
     *
     * @param listener The listener to be called when this model is bound to a view, or null to remove
     *                 the current listener.
     * @return The builder to continue configuring the model.
     */
    @Override
    public RoomWidgetItem_ onBind(
            OnModelBoundListener<RoomWidgetItem_, RoomWidgetItem.Holder> listener) {
        // Called before each write so Epoxy can reject changes made after the model was added to a
        // controller.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }


    /**
     * Sets the listener to be called when this model is unbound.
     * <p>
     * Note that the {@link OnModelBoundListener}
     * and {@link OnModelUnboundListener} listeners are
     * appropriate callbacks for model state changes, while the
     * {@link android.view.View.OnAttachStateChangeListener} interface
     * is not.
     * <p>
     * This is different than {@link OnModelVisibilityStateChangedListener}, which is
     * called on detach from the window, even if the model was not explicitly removed from a view.
     *
     * @param listener The listener to be called when this model is unbound from a view, or null to remove
     *                 the current listener.
     * @return The builder to continue configuring the model.
     */
    @Override
    public RoomWidgetItem_ onUnbind(OnModelUnboundListener<RoomWidgetItem_, RoomWidgetItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }


    /**
     * Register a listener that will be called when a model view is:
     * <ul>
     * <li>Attached to the window</li>
     * <li>Becomes visible on screen (could be scrolled, layout changes, etc)</li>
     * <li>Becomes non-visible on the screen (detached from window, scrolled off screen, etc)</li>
     * </ul>
     * <p>
     * Note that the {@link OnModelVisibilityStateChangedListener} listener is neither
     * equivalent to a listener for {@link android.view.View.OnAttachStateChangeListener} or
     * {@link android.view.View#setOnClickListener(android.view.View.OnClickListener)},
     * as the latter ones tell you whether an _individual_ view has been attached or clicked, regardless
     * of whether Epoxy considers it to be shown or hidden, whereas
     * {@link OnModelVisibilityStateChangedListener} gives you the framework to determine when
     * an epoxy item is actually showing or not.
     */
    @Override
    public RoomWidgetItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RoomWidgetItem_, RoomWidgetItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }


    /**
     * Accepts a listener for when this model view is scrolled on or off screen,
     * added or removed from window, attached or detached from window, or layout changes.
     * <p>
     * The listener is not stored; visibility changes are only passed on to the superclass.
     */
    @Override
    public RoomWidgetItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<RoomWidgetItem_, RoomWidgetItem.Holder> listener) {
        onMutation();
        return this;
    }


    @Override
    public void onVisibilityStateChanged(int visibilityState, RoomWidgetItem.Holder holder) {
        // The listener sees the new state before the superclass handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                           int totalHeightVisible, int totalWidthVisible,
                                           RoomWidgetItem.Holder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible,
                totalWidthVisible, holder);
    }

    @Override
    public void unbind(RoomWidgetItem.Holder holder) {
        // The superclass unbinds first, so the listener receives the holder after it has been
        // unbound.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public RoomWidgetItem_ layout(int layoutRes) {
        // Overridden only to return this type, so chained calls keep the builder methods.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public RoomWidgetItem_ show() {
        super.show();
        return this;
    }

    @Override
    public RoomWidgetItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RoomWidgetItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public RoomWidgetItem_ widget(Widget widget) {
        onMutation();
        // Stored in the superclass; the getter below reads the same value.
        super.setWidget(widget);
        return this;
    }

    public Widget widget() {
        return super.getWidget();
    }

    @Override
    public RoomWidgetItem_ widgetClicked(Function1<? super Widget, Unit> widgetClicked) {
        onMutation();
        super.setWidgetClicked(widgetClicked);
        return this;
    }

    public Function1<? super Widget, Unit> widgetClicked() {
        return super.getWidgetClicked();
    }

    @Override
    public RoomWidgetItem_ iconRes(Integer iconRes) {
        onMutation();
        super.setIconRes(iconRes);
        return this;
    }

    public Integer iconRes() {
        return super.getIconRes();
    }

    @Override
    public RoomWidgetItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public RoomWidgetItem_ reset() {
        // Every stored field is cleared before the superclass reset, so a reused model carries no
        // old listener or data.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        super.setWidget(null);
        super.setWidgetClicked(null);
        super.setIconRes(null);
        super.reset();
        return this;
    }


    @Override
    public RoomWidgetItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RoomWidgetItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RoomWidgetItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RoomWidgetItem_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public RoomWidgetItem_ id(CharSequence id, CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public RoomWidgetItem_ id(CharSequence id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Records the model as added, which the pre-bind and post-bind validation checks later
        // compare against.
        addWithDebugValidation(epoxyController);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RoomWidgetItem_)) return false;
        // The superclass compares its own state first; the checks below add this model's fields.
        if (!super.equals(o)) return false;
        RoomWidgetItem_ that = (RoomWidgetItem_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // The widget is compared by value, and null matches only null.
        if (getWidget() != null ? !getWidget().equals(that.getWidget()) : that.getWidget() != null)
            return false;
        // Only the callback's presence counts, so two different non-null callbacks compare equal.
        if ((getWidgetClicked() == null) != (that.getWidgetClicked() == null)) return false;
        return getIconRes() != null ? getIconRes().equals(that.getIconRes()) : that.getIconRes() == null;

    }


    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds 1 or 0. For example, two models that differ only in
        // which bound listener they hold get the same hash.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getWidget() != null ? getWidget().hashCode() : 0);
        result = 31 * result + (getWidgetClicked() != null ? 1 : 0);
        // Null hashes to 0 here and matches only null in equals, so null and a set icon stay
        // distinct.
        result = 31 * result + (getIconRes() != null ? getIconRes().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists only the widget and icon; listeners and the callback are left out.
        return "RoomWidgetItem_{" +
                "widget=" + getWidget() +
                ", iconRes=" + getIconRes() +
                "}" + super.toString();
    }


}
