/*
 * Declares the chainable setters for a space summary list row: identity and layout from the Epoxy
 * model API, the row's data and display flags, three click callbacks, and bind, unbind and
 * visibility listeners. Every method returns the builder, so calls can be chained in one
 * expression.
 */
package io.valleria.app.features.spaces;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.app.features.home.room.list.UnreadCounterBadgeView;

import kotlin.jvm.functions.Function1;

public interface SpaceSummaryItemBuilder {

    /**
     * The id overloads offer different ways to form a row identity from numbers, strings or a mix
     * of both.
     */
    SpaceSummaryItemBuilder id(long id);

    SpaceSummaryItemBuilder id(long id1, long id2);

    SpaceSummaryItemBuilder id(CharSequence key);

    SpaceSummaryItemBuilder id(CharSequence key1, CharSequence... key2);

    SpaceSummaryItemBuilder id(CharSequence key, long id);

    SpaceSummaryItemBuilder id(Number... ids);

    SpaceSummaryItemBuilder layout(@LayoutRes int layoutRes);

    SpaceSummaryItemBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    SpaceSummaryItemBuilder matrixItem(MatrixItem matrixItem);

    SpaceSummaryItemBuilder description(String description);

    SpaceSummaryItemBuilder countState(UnreadCounterBadgeView.State countState);

    SpaceSummaryItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    /**
     * indent takes a plain int; no range is enforced by this interface.
     */
    SpaceSummaryItemBuilder indent(int indent);

    SpaceSummaryItemBuilder canDrag(boolean canDrag);

    SpaceSummaryItemBuilder selected(boolean selected);

    SpaceSummaryItemBuilder showSeparator(boolean showSeparator);

    SpaceSummaryItemBuilder expanded(boolean expanded);

    SpaceSummaryItemBuilder hasChildren(boolean hasChildren);

    /**
     * The three callbacks use raw Function1, so argument and return types are not checked, and
     * each may be null.
     */
    SpaceSummaryItemBuilder listener(
            @Nullable Function1 listener);

    SpaceSummaryItemBuilder onMore(
            @Nullable Function1 onMore);

    SpaceSummaryItemBuilder toggleExpand(
            @Nullable Function1 toggleExpand);

    /**
     * Listeners are typed to SpaceSummaryItem_ and its Holder, so callbacks receive that concrete
     * model rather than the builder.
     */
    SpaceSummaryItemBuilder onBind(
            OnModelBoundListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> onModelBoundListener);

    SpaceSummaryItemBuilder onUnbind(
            OnModelUnboundListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> onModelUnboundListener);

    SpaceSummaryItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> onModelVisibilityStateChangedListener);

    SpaceSummaryItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> onModelVisibilityChangedListener);
}
