package io.valleria.app.features.spaces;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.app.features.home.room.list.UnreadCounterBadgeView;

import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link NewSpaceSummaryItem} models.
 */
public interface NewSpaceSummaryItemBuilder {

    /**
     * Every setter returns the builder, so model configuration chains.
     */
    NewSpaceSummaryItemBuilder id(long id);

    NewSpaceSummaryItemBuilder id(Number... ids);

    NewSpaceSummaryItemBuilder id(long key1, long key2);

    NewSpaceSummaryItemBuilder id(CharSequence key);

    NewSpaceSummaryItemBuilder id(CharSequence key, long id);

    NewSpaceSummaryItemBuilder id(CharSequence key, CharSequence... keys);

    NewSpaceSummaryItemBuilder layout(int layoutRes);

    NewSpaceSummaryItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    NewSpaceSummaryItemBuilder onBind(OnModelBoundListener listener);

    NewSpaceSummaryItemBuilder onUnbind(OnModelUnboundListener listener);

    NewSpaceSummaryItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener);

    /**
     * The header model's implementation of this setter keeps nothing. This interface alone does
     * not fix that behaviour.
     */
    NewSpaceSummaryItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener listener);

    NewSpaceSummaryItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    NewSpaceSummaryItemBuilder matrixItem(MatrixItem matrixItem);

    NewSpaceSummaryItemBuilder expanded(boolean expanded);

    NewSpaceSummaryItemBuilder countState(UnreadCounterBadgeView.State countState);

    NewSpaceSummaryItemBuilder selected(boolean selected);

    NewSpaceSummaryItemBuilder hasChildren(boolean hasChildren);

    NewSpaceSummaryItemBuilder canDrag(boolean canDrag);

    /**
     * Function1 is raw here, so argument and result types are not checked at compile time. A
     * mismatch surfaces only as a cast failure when the callback runs.
     */
    NewSpaceSummaryItemBuilder onLongClickListener(Function1 onLongClickListener);

    /**
     * Raw like the long-click listener, so the caller must pass a function accepting whatever the
     * model supplies.
     */
    NewSpaceSummaryItemBuilder onSpaceSelectedListener(Function1 onSpaceSelectedListener);

    /**
     * Same raw Function1 typing, so argument mismatches appear only when the callback runs.
     */
    NewSpaceSummaryItemBuilder onToggleExpandListener(Function1 onToggleExpandListener);

}
