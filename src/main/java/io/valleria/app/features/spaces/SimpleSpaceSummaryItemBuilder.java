/*
 * Declares the chainable setters for building a space summary model, each returning the builder so
 * calls can be strung together. It covers Epoxy identity and layout through the id overloads,
 * layout and spanSizeOverride, then display properties, then callbacks typed as Function1.
 * Lifecycle listeners are typed against SimpleSpaceSummaryItem_ and its Holder, so the listener
 * receives the concrete model.
 */
package io.valleria.app.features.spaces;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

public interface SimpleSpaceSummaryItemBuilder {
  /**
   * The id overloads give the model a stable identity for Epoxy, which treats models with the same
   * id as the same item when diffing.
   */
  SimpleSpaceSummaryItemBuilder id(long id);

  SimpleSpaceSummaryItemBuilder id(long id1, long id2);

  SimpleSpaceSummaryItemBuilder id(CharSequence key);

  SimpleSpaceSummaryItemBuilder id(CharSequence key, CharSequence... otherKeys);

  SimpleSpaceSummaryItemBuilder id(CharSequence key1, long key2);

  SimpleSpaceSummaryItemBuilder id(Number... ids);

  SimpleSpaceSummaryItemBuilder layout(int layoutRes);

  SimpleSpaceSummaryItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  SimpleSpaceSummaryItemBuilder matrixItem(MatrixItem matrixItem);

  SimpleSpaceSummaryItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  /**
   * Display flags; how each one changes the view is decided by the implementing model, not by this
   * interface.
   */
  SimpleSpaceSummaryItemBuilder expanded(boolean expanded);

  SimpleSpaceSummaryItemBuilder showName(boolean showName);

  SimpleSpaceSummaryItemBuilder canDrag(boolean canDrag);

  SimpleSpaceSummaryItemBuilder hasChildren(boolean hasChildren);

  /**
   * unReadCount is an int and viewAlpha a float; this interface enforces no range on either.
   */
  SimpleSpaceSummaryItemBuilder unReadCount(int unReadCount);

  SimpleSpaceSummaryItemBuilder viewAlpha(float viewAlpha);

  SimpleSpaceSummaryItemBuilder selected(boolean selected);

  SimpleSpaceSummaryItemBuilder izHighlighted(boolean izHighlighted);

  /**
   * Callback setters take a raw Function1, so the argument type the callback receives is not
   * checked here.
   */
  SimpleSpaceSummaryItemBuilder onLongClickListener(
      Function1 onLongClickListener);

  SimpleSpaceSummaryItemBuilder onSpaceSelectedListener(
      Function1 onSpaceSelectedListener);

  SimpleSpaceSummaryItemBuilder onToggleExpandListener(
      Function1 onToggleExpandListener);

  /**
   * Each lifecycle listener receives the concrete SimpleSpaceSummaryItem_ and its Holder.
   */
  SimpleSpaceSummaryItemBuilder onBind(
      OnModelBoundListener<SimpleSpaceSummaryItem_, SimpleSpaceSummaryItem.Holder> listener);

  SimpleSpaceSummaryItemBuilder onUnbind(
      OnModelUnboundListener<SimpleSpaceSummaryItem_, SimpleSpaceSummaryItem.Holder> listener);

  SimpleSpaceSummaryItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SimpleSpaceSummaryItem_, SimpleSpaceSummaryItem.Holder> listener);

  SimpleSpaceSummaryItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SimpleSpaceSummaryItem_, SimpleSpaceSummaryItem.Holder> listener);
}
