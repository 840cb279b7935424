package io.valleria.app.features.grouplist;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.app.features.home.room.list.UnreadCounterBadgeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Chainable setters for a NewHomeSpaceSummaryItem_. Every call returns the builder, so settings
 * can be chained before the model is added to a controller.
 */
public interface NewHomeSpaceSummaryItemBuilder {

    /**
     * All id overloads set the model's id. Epoxy uses it to match this model to its previous
     * version when diffing, so keep it the same for the same space across rebuilds.
     */
    NewHomeSpaceSummaryItemBuilder id(long id);

    NewHomeSpaceSummaryItemBuilder id(long id1, long id2);

    NewHomeSpaceSummaryItemBuilder id(CharSequence id);

    NewHomeSpaceSummaryItemBuilder id(CharSequence id, long id1);

    NewHomeSpaceSummaryItemBuilder id(CharSequence id, CharSequence... idStrings);

    NewHomeSpaceSummaryItemBuilder id(Number... ids);

    /**
     * @param layoutRes Layout resource ID to be used to create views for this model
     */
    NewHomeSpaceSummaryItemBuilder layout(int layoutRes);

    NewHomeSpaceSummaryItemBuilder text(String text);

    NewHomeSpaceSummaryItemBuilder selected(boolean selected);

    /**
     * Only whether a listener is set affects model equality. Replacing one listener with another
     * does not by itself cause a rebind.
     */
    NewHomeSpaceSummaryItemBuilder listener(Function1<? super String, Unit> listener);

    /**
     * countState may be null. It is compared with equals, so a new State equal to the old one
     * causes no rebind.
     */
    NewHomeSpaceSummaryItemBuilder countState(UnreadCounterBadgeView.State countState);

    NewHomeSpaceSummaryItemBuilder showSeparator(boolean showSeparator);

    NewHomeSpaceSummaryItemBuilder iconRes(int iconRes);

    NewHomeSpaceSummaryItemBuilder useImageTint(boolean useImageTint);

    /**
     * Set the OnModelBoundListener which will be called when this model has been fully bound to its view
     * <p>
     * <p/>Note: Do not modify the holder or update view properties within this callback, as the holder and view may be relinquished to another model.
     * Instead, apply view changes within a relevant DidBind callback.
     */
    NewHomeSpaceSummaryItemBuilder onBind(OnModelBoundListener<NewHomeSpaceSummaryItem_, NewHomeSpaceSummaryItem.Holder> onModelBoundListener);

    /**
     * Set the OnModelUnboundListener which will be called when this model has has been unbound from its view
     * <p>
     * <p/>Note: Do not modify the holder or update view properties within this callback, as the holder and view may be relinquished to another model.
     * Instead, apply view changes within a relevant WillUnbind callback.
     */
    NewHomeSpaceSummaryItemBuilder onUnbind(OnModelUnboundListener<NewHomeSpaceSummaryItem_, NewHomeSpaceSummaryItem.Holder> onModelUnboundListener);

    /**
     * Set a callback to listen for changes to this models visibility on screen
     */
    NewHomeSpaceSummaryItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NewHomeSpaceSummaryItem_, NewHomeSpaceSummaryItem.Holder> onModelVisibilityChangedListener);

    /**
     * Set a callback to listen for changes to the visibility state of this model.
     */
    NewHomeSpaceSummaryItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NewHomeSpaceSummaryItem_, NewHomeSpaceSummaryItem.Holder> onModelVisibilityStateChangedListener);

    /**
     * Override the default span size
     */
    NewHomeSpaceSummaryItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
