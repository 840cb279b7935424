/*
 * Declares chainable setters for a summary list item model, covering its identity, content,
 * display flags, click callbacks and Epoxy lifecycle listeners. Every method returns the builder,
 * so an EpoxyController can set up one model in a single chain of calls.
 */
package io.valleria.app.features.home.room.list.home.apps;

import io.valleria.app.features.home.AvatarRenderer;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

import app.matrix.MatrixItem;

/**
 * A builder interface for models with hand written implementations to use so that they have a DSL
 * style API in your epoxy controllers like any generated models do.
 */
public interface AppSummaryItemBuilder {
  /**
   * The id overloads set the model's stable identity across list rebuilds; Epoxy combines the
   * given keys or numbers into one id.
   */
  AppSummaryItemBuilder id(CharSequence key, CharSequence... otherKeys);

  AppSummaryItemBuilder id(CharSequence key, long secondaryKey);

  AppSummaryItemBuilder id(CharSequence key);

  AppSummaryItemBuilder id(long id);

  AppSummaryItemBuilder id(long id1, long id2);

  AppSummaryItemBuilder id(Number... ids);

  AppSummaryItemBuilder description(String description);

  /**
   * Takes the MatrixItem whose data the item shows, alongside the free-text description above.
   */
  AppSummaryItemBuilder matrixItem(MatrixItem item);

  /**
   * showDeleteBtn, selected and canDrag are plain flags, while itemWidth takes the width as an
   * int.
   */
  AppSummaryItemBuilder showDeleteBtn(boolean showDeleteBtn);

  AppSummaryItemBuilder selected(boolean isSelected);

  AppSummaryItemBuilder itemWidth(int width);

  AppSummaryItemBuilder canDrag(boolean canDrag);

  AppSummaryItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  /**
   * Each click-style callback receives the View that was acted on and returns Unit.
   */
  AppSummaryItemBuilder onViewBingListener(Function1<? super android.view.View, kotlin.Unit> onViewBing);

  AppSummaryItemBuilder onDeleteListener(Function1<? super android.view.View, kotlin.Unit> listener);

  AppSummaryItemBuilder onLongClickListener(Function1<? super android.view.View, kotlin.Unit> listener);

  AppSummaryItemBuilder listener(Function1<? super android.view.View, kotlin.Unit> listener);

  /**
   * layout takes a layout resource id, and spanSizeOverride sets how many grid columns the item
   * spans.
   */
  AppSummaryItemBuilder layout(int res);

  AppSummaryItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The lifecycle listeners are typed to AppSummaryItem_ and its Holder, so each receives the
   * concrete model and the holder it was bound to.
   */
  AppSummaryItemBuilder onBind(OnModelBoundListener<AppSummaryItem_, AppSummaryItem.Holder> listener);

  AppSummaryItemBuilder onUnbind(OnModelUnboundListener<AppSummaryItem_, AppSummaryItem.Holder> listener);

  AppSummaryItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AppSummaryItem_, AppSummaryItem.Holder> listener);

  AppSummaryItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AppSummaryItem_, AppSummaryItem.Holder> listener);
}
