package io.valleria.app.features.settings.devices.v2.details;

import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chainable setters for SessionDetailsContentItem_. Each call returns the builder, so a row can be
 * configured in one expression before it is added to an EpoxyController.
 */
public interface SessionDetailsContentItemBuilder {

    SessionDetailsContentItemBuilder id(CharSequence id);

    SessionDetailsContentItemBuilder id(CharSequence id, long secondaryKey);

    /**
     * All keys together form a single model id, so the same key sequence always gives the same id.
     */
    SessionDetailsContentItemBuilder id(CharSequence id, CharSequence... otherIds);

    SessionDetailsContentItemBuilder id(Number... ids);

    SessionDetailsContentItemBuilder id(long id);

    SessionDetailsContentItemBuilder id(long id1, long id2);

    /**
     * The layout of this model
     */
    SessionDetailsContentItemBuilder layout(int res);

    /**
     * Set a listener for this model to be notified when it is bound in an adapter
     */
    SessionDetailsContentItemBuilder onBind(OnModelBoundListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> listener);

    /**
     * Set a listener for this model to be notified when it is unbound in an adapter
     */
    SessionDetailsContentItemBuilder onUnbind(OnModelUnboundListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> listener);

    SessionDetailsContentItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> listener);

    /**
     * Set a listener for this model to be notified when its visibility state changes.
     */
    SessionDetailsContentItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> listener);

    /**
     * Set a listener for this model to be notified when an item (View) in the adapter is long clicked
     */
    SessionDetailsContentItemBuilder onLongClickListener(OnModelLongClickListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> listener);

    /**
     * Set a listener for this model to be notified when an item (View) in the adapter is long clicked
     */
    SessionDetailsContentItemBuilder onLongClickListener(View.OnLongClickListener listener);

    /**
     * Callback to define how many spans this item uses in a GridLayoutManager.
     */
    SessionDetailsContentItemBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Title, description and divider all take part in equals and hashCode, so changing any of them
     * makes Epoxy treat the model as changed and rebind it.
     */
    SessionDetailsContentItemBuilder title(String title);

    SessionDetailsContentItemBuilder description(String description);

    SessionDetailsContentItemBuilder hasDivider(boolean hasDivider);

}
