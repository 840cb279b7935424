/*
 * Defines chainable setters for a NewSubSpaceSummaryItem row model, each returning the builder so
 * calls can be strung together while a controller builds its list. The lifecycle listener types
 * are parameterised on NewSubSpaceSummaryItem_ and its Holder, so callbacks receive that concrete
 * model. Compared with the setters in NewSpaceSummaryItem_, it adds indent and
 * onSubSpaceSelectedListener and has no onSpaceSelectedListener, canDrag, show or hide.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to set property values on a NewSubSpaceSummaryItem
 */
public interface NewSubSpaceSummaryItemBuilder {
  /**
   * The id overloads let a caller key the row by a number, a string, two longs, or a mix of
   * values.
   */
  NewSubSpaceSummaryItemBuilder id(long id);

  NewSubSpaceSummaryItemBuilder id(@Nullable CharSequence key);

  NewSubSpaceSummaryItemBuilder id(long id1, long id2);

  NewSubSpaceSummaryItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  NewSubSpaceSummaryItemBuilder id(@Nullable CharSequence key, long id);

  NewSubSpaceSummaryItemBuilder id(Number... ids);

  NewSubSpaceSummaryItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * The bound listener receives the NewSubSpaceSummaryItem_ instance and its Holder, not the base
   * model type.
   */
  NewSubSpaceSummaryItemBuilder onBind(
      OnModelBoundListener<NewSubSpaceSummaryItem_, NewSubSpaceSummaryItem.Holder> onBind);

  NewSubSpaceSummaryItemBuilder onUnbind(
      OnModelUnboundListener<NewSubSpaceSummaryItem_, NewSubSpaceSummaryItem.Holder> onUnbind);

  NewSubSpaceSummaryItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewSubSpaceSummaryItem_, NewSubSpaceSummaryItem.Holder> onVisibilityStateChanged);

  /**
   * This takes the percentage and pixel visibility callback, separate from the visibility-state
   * callback above.
   */
  NewSubSpaceSummaryItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NewSubSpaceSummaryItem_, NewSubSpaceSummaryItem.Holder> onVisibilityChanged);

  NewSubSpaceSummaryItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  NewSubSpaceSummaryItemBuilder countState(UnreadCounterBadgeView.State countState);

  NewSubSpaceSummaryItemBuilder expanded(boolean expanded);

  NewSubSpaceSummaryItemBuilder hasChildren(boolean hasChildren);

  /**
   * This is the only int-valued property here; the interface itself enforces no range on it.
   */
  NewSubSpaceSummaryItemBuilder indent(int indent);

  NewSubSpaceSummaryItemBuilder matrixItem(MatrixItem matrixItem);

  /**
   * This callback returns Boolean, whereas the selection and expand callbacks below return Unit.
   */
  NewSubSpaceSummaryItemBuilder onLongClickListener(
      Function1<? super MatrixItem, Boolean> onLongClickListener);

  NewSubSpaceSummaryItemBuilder onSubSpaceSelectedListener(
      Function1<? super MatrixItem, Unit> onSubSpaceSelectedListener);

  NewSubSpaceSummaryItemBuilder onToggleExpandListener(
      Function1<? super MatrixItem, Unit> onToggleExpandListener);

  NewSubSpaceSummaryItemBuilder selected(boolean selected);

  /**
   * A null callback is accepted here, as the annotation states.
   */
  NewSubSpaceSummaryItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
