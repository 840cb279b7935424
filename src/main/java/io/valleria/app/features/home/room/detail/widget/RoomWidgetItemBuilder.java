package io.valleria.app.features.home.room.detail.widget;

import io.valleria.chat.api.session.widgets.model.Widget;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder for the widget item Epoxy model {@link RoomWidgetItem_}.
 */
public interface RoomWidgetItemBuilder {

    /**
     * @param id The unique id for this model.
     */
    RoomWidgetItemBuilder id(long id);

    /**
     * Sets the unique id of this model from two parts.
     */
    RoomWidgetItemBuilder id(long id1, long id2);

    /**
     * @param id The unique id for this model.
     */
    RoomWidgetItemBuilder id(CharSequence id);

    /**
     * Sets the unique id of this model from two parts.
     */
    RoomWidgetItemBuilder id(CharSequence id1, long id2);

    /**
     * @param id        The unique id for this model.
     * @param otherIds  Other ids that can be used to identify this model.
     */
    RoomWidgetItemBuilder id(CharSequence id, CharSequence... otherIds);

    /**
     * @param ids The ids that identify this model.
     */
    RoomWidgetItemBuilder id(Number... ids);

    /**
     * Add a listener that will be called when a model view:
     * <ul>
     *     <li>Is attached to the window</li>
     *     <li>Becomes visible on screen (could be scrolled, layout changes, etc)</li>
     *     <li>Becomes non-visible on the screen (detached from window, scrolled off screen, etc)</li>
     * </ul>
     */
    RoomWidgetItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RoomWidgetItem_, RoomWidgetItem.Holder> listener);

    /**
     * Add a listener that will be called when a model view is:
     * <ul>
     *     <li>Scrolled on or off screen</li>
     *     <li>Added or removed from window</li>
     *     <li>Attached or detached from window</li>
     *     <li>Layout changes</li>
     * </ul>
     * <p>
     * This will be called very frequently during scrolling so code in here should
     * be kept to a minimum.
     */
    RoomWidgetItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<RoomWidgetItem_, RoomWidgetItem.Holder> listener);

    /**
     * Set a listener that will be called when this model is bound to a view.
     */
    RoomWidgetItemBuilder onBind(OnModelBoundListener<RoomWidgetItem_, RoomWidgetItem.Holder> listener);

    /**
     * Set a listener that will be called when this model is unbound from a view.
     */
    RoomWidgetItemBuilder onUnbind(OnModelUnboundListener<RoomWidgetItem_, RoomWidgetItem.Holder> listener);

    /**
     * The layout resource that is used for this model.
     */
    RoomWidgetItemBuilder layout(int layoutRes);

    /**
     * If this model is part of a RecyclerView with N spans, you can change the span size
     * of this model with the given callback.
     */
    RoomWidgetItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    /**
     * Sets the widget to show. Models compare it by value, so a different widget makes the model
     * unequal and the item is rebound.
     */
    RoomWidgetItemBuilder widget(Widget widget);

    /**
     * Click callback that receives the widget. Equality only checks whether it is null, so
     * swapping one non-null callback for another does not rebind the item.
     */
    RoomWidgetItemBuilder widgetClicked(Function1<? super Widget, Unit> widgetClicked);

    /**
     * Optional icon resource. It is boxed so null can mean no icon, and reset clears it to null.
     * It is compared by value.
     */
    RoomWidgetItemBuilder iconRes(Integer iconRes);
}
