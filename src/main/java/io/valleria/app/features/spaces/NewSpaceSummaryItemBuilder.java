/*
 * Chainable setters for a NewSpaceSummaryItem Epoxy model that shows one space. They set the
 * model's identity and layout, its listeners, the renderer and item it displays, its flags and
 * unread-count state, and callbacks that each receive that space's MatrixItem. Each setter returns
 * the builder, so calls can be chained.
 */
package io.valleria.app.features.spaces;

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
 * A builder interface to generate {@link NewSpaceSummaryItem} models.
 */
public interface NewSpaceSummaryItemBuilder {

    /**
     * The id overloads accept a number, two numbers, several numbers or text keys, optionally with
     * a number, so the model can be keyed however the caller prefers.
     */
    NewSpaceSummaryItemBuilder id(long id);

    NewSpaceSummaryItemBuilder id(Number... ids);

    NewSpaceSummaryItemBuilder id(long key1, long key2);

    NewSpaceSummaryItemBuilder id(CharSequence key);

    NewSpaceSummaryItemBuilder id(CharSequence key, long id);

    NewSpaceSummaryItemBuilder id(CharSequence key, CharSequence... keys);

    NewSpaceSummaryItemBuilder layout(int layoutRes);

    NewSpaceSummaryItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Unlike the raw header builder, these listener types name the generated model and its Holder,
     * so callbacks receive typed arguments.
     */
    NewSpaceSummaryItemBuilder onBind(OnModelBoundListener<NewSpaceSummaryItem_, NewSpaceSummaryItem.Holder> listener);

    NewSpaceSummaryItemBuilder onUnbind(OnModelUnboundListener<NewSpaceSummaryItem_, NewSpaceSummaryItem.Holder> listener);

    NewSpaceSummaryItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NewSpaceSummaryItem_, NewSpaceSummaryItem.Holder> listener);

    NewSpaceSummaryItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NewSpaceSummaryItem_, NewSpaceSummaryItem.Holder> listener);

    /**
     * The avatarRenderer and matrixItem setters take the renderer and the space's MatrixItem; the
     * callbacks below also receive a MatrixItem.
     */
    NewSpaceSummaryItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    NewSpaceSummaryItemBuilder matrixItem(MatrixItem matrixItem);

    /**
     * Each boolean setter, from expanded through canDrag, takes a plain true or false for its
     * flag.
     */
    NewSpaceSummaryItemBuilder expanded(boolean expanded);

    /**
     * Takes a state value of UnreadCounterBadgeView's own State type.
     */
    NewSpaceSummaryItemBuilder countState(UnreadCounterBadgeView.State countState);

    NewSpaceSummaryItemBuilder selected(boolean selected);

    NewSpaceSummaryItemBuilder hasChildren(boolean hasChildren);

    NewSpaceSummaryItemBuilder canDrag(boolean canDrag);

    /**
     * Called with the space's item; its result tells whether the long press was consumed.
     */
    NewSpaceSummaryItemBuilder onLongClickListener(Function1<? super MatrixItem, Boolean> onLongClickListener);

    /**
     * Returns Unit, so unlike the long-click callback it reports nothing back to the model.
     */
    NewSpaceSummaryItemBuilder onSpaceSelectedListener(Function1<? super MatrixItem, Unit> onSpaceSelectedListener);

    /**
     * Also returns Unit and receives the same MatrixItem as the other callbacks.
     */
    NewSpaceSummaryItemBuilder onToggleExpandListener(Function1<? super MatrixItem, Unit> onToggleExpandListener);

}
