package io.valleria.app.features.grouplist;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.app.features.home.room.list.UnreadCounterBadgeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Chainable setters for a SimpleHomeSpaceSummaryItem_; each call returns the builder. Compared
 * with NewHomeSpaceSummaryItemBuilder, it also takes a MatrixItem, an AvatarRenderer and a
 * showName flag.
 */
public interface SimpleHomeSpaceSummaryItemBuilder {

    /**
     * As in the other builder, the id identifies the model when diffing and should stay the same
     * for the same item across rebuilds.
     */
    SimpleHomeSpaceSummaryItemBuilder id(long id);

    SimpleHomeSpaceSummaryItemBuilder id(long id1, long id2);

    SimpleHomeSpaceSummaryItemBuilder id(CharSequence id);

    SimpleHomeSpaceSummaryItemBuilder id(CharSequence id, long id1);

    SimpleHomeSpaceSummaryItemBuilder id(CharSequence id, CharSequence... idStrings);

    SimpleHomeSpaceSummaryItemBuilder id(Number... ids);

    /**
     * @param layoutRes Layout resource ID to be used to create views for this model
     */
    SimpleHomeSpaceSummaryItemBuilder layout(int layoutRes);

    SimpleHomeSpaceSummaryItemBuilder text(String text);

    SimpleHomeSpaceSummaryItemBuilder matrixItem(MatrixItem matrixItem);

    SimpleHomeSpaceSummaryItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    SimpleHomeSpaceSummaryItemBuilder showName(boolean showName);

    SimpleHomeSpaceSummaryItemBuilder selected(boolean selected);

    SimpleHomeSpaceSummaryItemBuilder listener(Function1<? super String, Unit> listener);

    SimpleHomeSpaceSummaryItemBuilder countState(UnreadCounterBadgeView.State countState);

    SimpleHomeSpaceSummaryItemBuilder showSeparator(boolean showSeparator);

    SimpleHomeSpaceSummaryItemBuilder iconRes(int iconRes);

    SimpleHomeSpaceSummaryItemBuilder useImageTint(boolean useImageTint);

    /**
     * Set the OnModelBoundListener which will be called when this model has been fully bound to its view
     * <p>
     * <p/>Note: Do not modify the holder or update view properties within this callback, as the holder and view may be relinquished to another model.
     * Instead, apply view changes within a relevant DidBind callback.
     */
    SimpleHomeSpaceSummaryItemBuilder onBind(OnModelBoundListener<SimpleHomeSpaceSummaryItem_, SimpleHomeSpaceSummaryItem.Holder> onModelBoundListener);

    /**
     * Set the OnModelUnboundListener which will be called when this model has has been unbound from its view
     * <p>
     * <p/>Note: Do not modify the holder or update view properties within this callback, as the holder and view may be relinquished to another model.
     * Instead, apply view changes within a relevant WillUnbind callback.
     */
    SimpleHomeSpaceSummaryItemBuilder onUnbind(OnModelUnboundListener<SimpleHomeSpaceSummaryItem_, SimpleHomeSpaceSummaryItem.Holder> onModelUnboundListener);

    /**
     * Set a callback to listen for changes to this models visibility on screen
     */
    SimpleHomeSpaceSummaryItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SimpleHomeSpaceSummaryItem_, SimpleHomeSpaceSummaryItem.Holder> onModelVisibilityChangedListener);

    /**
     * Set a callback to listen for changes to the visibility state of this model.
     */
    SimpleHomeSpaceSummaryItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SimpleHomeSpaceSummaryItem_, SimpleHomeSpaceSummaryItem.Holder> onModelVisibilityStateChangedListener);

    /**
     * Override the default span size
     */
    SimpleHomeSpaceSummaryItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
